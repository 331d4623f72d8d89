/*
 * Lets the user rate one rental order. The order id comes from the launching intent, and the star
 * rating starts at five. Tapping ensure sends the id, the star mark and the typed text to the
 * presenter. On success the activity shows a toast, closes any open RentOrderDetailsActivity and
 * finishes itself.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.contract.RentEstimateContract;
import com.garvoza.client.rentcar.model.RentEstimateModelImp;
import com.garvoza.client.rentcar.presenter.RentEstimatePresenter;

/*
* 租车订单评价页
* */
public class RentOrderEstimateActivity extends MVPActivity<RentEstimatePresenter, RentEstimateModelImp> implements RentEstimateContract.RentEstimateView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rating)
    RatingBar ratingBar;
    @BindView(R2.id.et_content)
    EditText etContent;

    @OnClick(R2.id.ensure)
    void rate(){
        // Sends whatever is on screen when the button is tapped; the text may be empty, and
        // orderId is 0 if the intent carried no id.
        mPresenter.rate(orderId,ratingBar.getStarMark(),etContent.getText().toString());
    }

    /**
     * Filled in initOnCreate, which runs before the user can reach the ensure button.
     */
    private long orderId ;


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar,getString(R.string.rent_order_estimate));
        // Five stars is the default the user sees and submits unless they change it.
        ratingBar.setStarMark(5);

        Intent intent = getIntent();
        // A missing "rent_order_id" extra yields 0 rather than an error.
        orderId  = intent.getLongExtra("rent_order_id",0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_order_estimate;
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

    @Override
    public void rateSucceed() {
        MToast.showToast(this,getString(R.string.rent_evaluate_success));
        // Closes the details page as well, so going back does not land on the order that was just
        // rated.
        ActivityManager.getInstance().finishActivity(RentOrderDetailsActivity.class);
        finish();
    }
}
