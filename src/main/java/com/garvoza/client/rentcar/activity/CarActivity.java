/*
 * Shows the cars for hire between the pickup and return times held in the RentData singleton, and
 * lets the user sort by price, filter, and start a booking. initOnCreate fills the time and place
 * headers from RentData and hands paging, refresh and empty states to a MoreHelper fed by the
 * presenter; loadSucceed and loadFail pass presenter results back to that helper. Tapping a car
 * stores it in mRentCar and asks the presenter for the user's real-name status; realNameResult
 * then opens RealNameActivity or the booking dialog for that stored car. The price panel priceView
 * is toggled by its header button and closed by its own tap, a sort choice, or Back.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.adapter.RentCarAdapter;
import com.garvoza.client.rentcar.contract.CarContract;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.entry.Screen;
import com.garvoza.client.rentcar.model.CarModelImp;
import com.garvoza.client.rentcar.presenter.CarPresenterImp;
import com.garvoza.client.rentcar.view.RentCarDialog;

import java.util.List;

public class CarActivity extends MVPActivity<CarPresenterImp, CarModelImp> implements RentCarAdapter.OnRentCarListener, CarContract.CarView, RadioGroup.OnCheckedChangeListener {
    /**
     * Request code that onActivityResult matches to the filter screen's result.
     */
    private static final int REQ_SCREEN = 1;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;
    @BindView(R.id.tv_qu_time)
    TextView tvQuTime;
    @BindView(R.id.tv_huan_time)
    TextView tvHuanTime;
    @BindView(R.id.tv_qu_address)
    TextView tvQuAddress;
    @BindView(R.id.tv_huan_address)
    TextView tvHuanAddress;
    @BindView(R.id.rg_price)
    RadioGroup rgPrice;
    @BindView(R.id.price_view)
    View priceView;
    private RentCarAdapter adapter;
    private MoreHelper moreHelper;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Car chosen last in onRentCar. realNameResult reads it, so it must be set before the
     * presenter replies.
     */
    private RentCar mRentCar;


    @OnClick(R.id.tv_rule)
    void toRule() {
        Intent ruleIntent = new Intent(this, RuleActivity.class);
        startActivity(ruleIntent);
    }

    /**
     * Tapping the panel itself closes it with the exit animation; nothing happens if it is already
     * hidden.
     */
    @OnClick(R.id.price_view)
    void hide() {
        if (priceView.getVisibility() == View.VISIBLE) {
            priceView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rent_out));
            priceView.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.screen)
    void toScreen() {
        Intent intent = new Intent(this, ScreenActivity.class);
        startActivityForResult(intent, REQ_SCREEN);
    }

    /**
     * Toggles the price panel: it is shown with the enter animation if hidden, otherwise played
     * out and set to gone.
     */
    @OnClick(R.id.view_price)
    void toViewPrice() {
        if (priceView.getVisibility() != View.VISIBLE) {
            priceView.setVisibility(View.VISIBLE);
            Animation animIn = AnimationUtils.loadAnimation(this, R.anim.rent_in);
            priceView.startAnimation(animIn);
        } else {
            priceView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rent_out));
            priceView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(this.toolbar, getString(R.string.rent_choose_type));
        rgPrice.setOnCheckedChangeListener(this);
        // Both timestamps come from RentData and are also passed to the adapter below, so the
        // header and the list use the same rental window.
        long quTime = RentData.getInstance().bookTime;
        long huanTime = RentData.getInstance().backTime;
        tvQuTime.setText(CommonUtil.dateFormat(quTime, "MM/dd HH:mm"));
        tvHuanTime.setText(CommonUtil.dateFormat(huanTime, "MM/dd HH:mm"));
        // The pickup label comes from the store name when the booking is at a store, else from the
        // site name. A null store or site leaves the layout's default text.
        if (RentData.getInstance().isBookStore()) {
            RentStore store = RentData.getInstance().getBookStore();
            if (store != null) {
                tvQuAddress.setText(store.shopName);
            }
        } else {
            Site site = RentData.getInstance().getBookSite();
            if (site != null) {
                tvQuAddress.setText(site.name);
            }
        }
        if (RentData.getInstance().isBackStore()) {
            RentStore store = RentData.getInstance().getBackStore();
            if (store != null) {
                tvHuanAddress.setText(store.shopName);
            }
        } else {
            Site site = RentData.getInstance().getBackSite();
            if (site != null) {
                tvHuanAddress.setText(site.name);
            }
        }

        RentCarAdapter adapter = new RentCarAdapter(this, quTime, huanTime);
        adapter.setOnRentCarListener(this);
        // MoreHelper takes the presenter, state view, refresh layout, list and adapter together
        // and drives paging through them.
        moreHelper = new MoreHelper(this, mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_car;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void loadFail(boolean isFirst) {
        moreHelper.loadFile(isFirst);
    }

    @Override
    public void loadSucceed(List<RentCar> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void onRentCar(int pos, RentCar rentCar) {
        this.mRentCar = rentCar;
        // The phone number saved in preferences is the key for the real-name query; an empty
        // string is sent when none is stored.
        String phone = App.getMyPreferences().getString("phone", "");
        mPresenter.queryRealName(phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or missing data are ignored, so the current list stays.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_SCREEN:
                    Screen screen = data.getParcelableExtra("screen");
                    // The state view is reset to content and the spinner shown before the filtered
                    // query starts, so its result lands in a visible list.
                    stateView.setStatus(MultiStateView.STATE_CONTENT);
                    refreshLayout.setRefreshing(true);
                    mPresenter.queryByScreen(screen);
                    break;
            }
        }

    }

    @Override
    public void realNameResult(int status) {
        // Status 1 sends the user to RealNameActivity, and 2 or 3 opens RentCarDialog for
        // mRentCar. Any other value does nothing.
        if (status == 1) {
            Intent intent = new Intent(this, RealNameActivity.class);
            startActivity(intent);
        } else if (status == 3 || status == 2) {
            RentCarDialog dialog = new RentCarDialog(this, mRentCar);
            dialog.show();
        }

    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Choosing a sort order also closes the price panel if it is open.
        if (priceView.getVisibility() == View.VISIBLE) {
            priceView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rent_out));
            priceView.setVisibility(View.GONE);
        }
        // asc maps to setPrice(1) and desc to setPrice(0). The refresh spinner is started before
        // the reload request.
        if (checkedId == R.id.asc) {
            refreshLayout.setRefreshing(true);
            mPresenter.setPrice(1);
        } else if (checkedId == R.id.desc) {
            refreshLayout.setRefreshing(true);
            mPresenter.setPrice(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Back first closes an open price panel and returns false without passing the key on. Only
        // when the panel is hidden does Back reach the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && priceView.getVisibility() == View.VISIBLE) {
            priceView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rent_out));
            priceView.setVisibility(View.GONE);
            flag = false;
            return flag;
        }
        return super.onKeyDown(keyCode, event);
    }

}
