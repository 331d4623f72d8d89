/*
 * Fetches the rental rules through the presenter and shows them in a vertical list. showRule
 * flattens each category into a header row followed by its notice rows. Tapping a row passes that
 * row's notice text to Rule2Activity.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.adapter.RuleAdapter;
import com.garvoza.client.rentcar.contract.RuleContract;
import com.garvoza.client.rentcar.entry.Rule;
import com.garvoza.client.rentcar.entry.RuleLocation;
import com.garvoza.client.rentcar.model.RuleModel;
import com.garvoza.client.rentcar.presenter.RulePresenter;

import java.util.ArrayList;
import java.util.List;

/*
* 租车规则活动
* */
public class RuleActivity extends MVPActivity<RulePresenter, RuleModel> implements RuleAdapter.OnRuleClickListener, RuleContract.RuleView {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_rule)
    RecyclerView rvRule;
    private RuleAdapter adapter;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        //标题
        setToolbar(toolbar,getString(R.string.rent_rule2));
        //RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRule.setLayoutManager(manager);
        // The click listener is attached before the adapter goes into the RecyclerView, so rows
        // are clickable from the first layout.
        adapter = new RuleAdapter();
        adapter.setOnRuleClickListener(this);
        rvRule.setAdapter(adapter);
        //请求数据
        mPresenter.queryRules();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_rule;
    }

    /**
     * Called by the adapter with the notice text of the tapped row, which becomes the "rules"
     * extra that Rule2Activity displays.
     */
    @Override
    public void OnRuleClick(String notice) {
        Intent intent = new Intent(this,Rule2Activity.class);
        intent.putExtra("rules",notice);
        startActivity(intent);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this,msg);
    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    /**
     * Builds a flat list. For example, category A with notices a1 and a2 plus category B with no
     * notices becomes [header A, a1, a2], and B is dropped entirely.
     */
    @Override
    public void showRule(List<Rule> rules) {
        // A null or empty result leaves whatever the adapter already shows untouched.
        if (rules != null && !rules.isEmpty()){
            List<RuleLocation> ruleLocations = new ArrayList<>();
            for (Rule rule : rules) {
                // Categories without notices are skipped so no header appears with nothing under
                // it.
                if (rule.notice != null && !rule.notice.isEmpty()){
                    // Header rows have the flag true, the category name as the title and no body
                    // text.
                    ruleLocations.add(new RuleLocation(true,rule.categoryName,null));
                    for (Rule.Notice notice : rule.notice) {
                        // Notice rows have the flag false and carry both the title and the full
                        // notice text used on click.
                        ruleLocations.add(new RuleLocation(false,notice.title,notice.notice));
                    }
                }
            }
            //刷新
            adapter.setData(ruleLocations);
        }
    }
}
