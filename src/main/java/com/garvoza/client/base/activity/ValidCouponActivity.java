/*
 * Shows the coupons passed in as a JSON string and returns the index the user picks as the
 * activity result, where -1 means no coupon. The incoming index decides which entry starts
 * checked: one coupon row or the separate no-coupon row. A coupon tap and the no-coupon row both
 * set RESULT_OK with COUPON_INDEX and then finish.
 */
package com.garvoza.client.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.R;
import com.garvoza.client.base.adapter.ValidCouponAdapter;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.lib.http.GsonUtil;

import java.util.List;

public class ValidCouponActivity extends GeneralActivity {

    /**
     * Intent extra holding the coupons as a JSON array string, parsed into Coupon2 items.
     */
    public static final String COUPON_LIST = "coupon_list";
    /**
     * Intent extra used in both directions: on entry it holds the currently chosen index, on exit
     * the picked one; -1 means no coupon.
     */
    public static final String COUPON_INDEX = "coupon_index";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.q3)
    ImageView ivNoCouponCheck;

    /**
     * Returns -1 so the caller knows no coupon should be applied.
     */
    @OnClick(R.id.not_use_coupon)
    void notUseCoupon() {
        Intent intent = new Intent();
        intent.putExtra(COUPON_INDEX, -1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.choice_coupon));

        String list = getIntent().getStringExtra(COUPON_LIST);
        // A missing extra defaults to 0, so the first coupon starts selected.
        int index = getIntent().getIntExtra(COUPON_INDEX, 0);
        List<Coupon2> coupons = GsonUtil.parseToList(list, Coupon2[].class);
        // Only an index inside the list marks a coupon. With three coupons, index 1 checks the
        // second one, while 3 or -1 checks none.
        if (coupons != null && !coupons.isEmpty()) {
            if (index >= 0 && index < coupons.size()) {
                Coupon2 coupon2 = coupons.get(index);
                coupon2.selected = true;
            }
        }
        // The no-coupon row is checked only for -1; any other index, in range or not, leaves it
        // unchecked.
        if (index == -1)
            ivNoCouponCheck.setImageResource(R.mipmap.icon_selected);
        else
            ivNoCouponCheck.setImageResource(R.mipmap.icon_normal);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupon.setLayoutManager(manager);
        ValidCouponAdapter adapter = new ValidCouponAdapter(coupons);
        // The adapter reports the tapped position, which is passed back unchanged as the result
        // index.
        adapter.setCouponClickListener(new ValidCouponAdapter.CouponClickListener() {
            @Override
            public void onCouponClick(int index) {
                Intent intent = new Intent();
                intent.putExtra(COUPON_INDEX, index);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvCoupon.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_valid_coupon;
    }
}
