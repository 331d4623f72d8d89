/*
 * Shows the signed-in member's profile summary and acts as a hub of buttons that open the order,
 * settings, profile, expand, account, coupon, recharge, message, invoice and collect screens.
 * initOnCreate and onRestart both ask the presenter for member info. The presenter answers through
 * showMember, which fills the header views and remembers the member in mMember for the profile and
 * recharge intents. A null member shows a dialog that can only be confirmed, and confirming logs
 * the user out. showLoading and dismissLoading map the presenter's progress signals onto the base
 * class's loading indicator.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.MsgDialog;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.contract.PersonalCenterContract;
import com.garvoza.client.personal.model.PersonCenterModel;
import com.garvoza.client.personal.presenter.PersonalCenterPresenter;

/**
 * 个人中心
 */
@Route(path = "/personal/PersonalCenterActivity")
public class PersonalCenterActivity extends MVPActivity<PersonalCenterPresenter, PersonCenterModel> implements
        PersonalCenterContract.PView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.personal_lv)
    ImageView personalLv;
    @BindView(R.id.personal_head)
    ImageView personalHead;
    @BindView(R.id.personal_name)
    TextView personalName;
    @BindView(R.id.personal_balance)
    TextView personalBalance;
    @BindView(R.id.personal_coupon)
    TextView personalCoupon;
    @BindView(R.id.personal_number)
    TextView personalNumber;
    @BindView(R.id.personal_mileage)
    TextView personalMileage;
    /**
     * Made visible in initOnCreate only when the service_zhuanche preference is true; otherwise it
     * keeps the visibility set in the layout.
     */
    @BindView(R.id.p_collect)
    View viewCollect;

    /**
     * Holds the last member passed to showMember. It is null until the first non-null result, so
     * the profile or recharge intent built before then carries a null extra.
     */
    private Member mMember;

    /**
     * Opens the order screen through an ARouter path rather than a class, so this module does not
     * refer to that activity's class.
     */
    @OnClick(R.id.p_order)
    void toOrder() {
        ARouter.getInstance().build("/base/OrderActivity").navigation();
    }

    @OnClick(R.id.p_settings)
    void toSetUp() {
        Intent intent = new Intent(this, SetUpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.personal_head)
    void toPersonalData() {
        Intent intent = new Intent(this, ThePersonalDataActivity.class);
        // Passing Member as an extra requires it to be Parcelable or Serializable. The receiver
        // gets the last loaded member, or null if none has loaded yet.
        intent.putExtra("pMember", mMember);
        // Shared-element transition on the avatar; the next screen must give its image the same
        // transition name, default_head, for the animation to link the two views.
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, personalHead, "default_head");
        ActivityCompat.startActivity(this, intent, options.toBundle());
    }

    @OnClick(R.id.p_expand)
    void toExpand() {
        Intent intent = new Intent(this, ExpandActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.p_account)
    void toAccount() {
        Intent intent = new Intent(this, AccountActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.p_coupon)
    void toCoupon() {
        Intent intent = new Intent(this, CouponsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.p_recharge)
    void toRecharge() {
        Intent intent = new Intent(this, RechargeActivity.class);
        // Same pMember key as the profile screen, so the recharge screen starts from the member
        // data already shown here.
        intent.putExtra("pMember", mMember);
        startActivity(intent);
    }

    @OnClick(R.id.p_message)
    void toMessage() {
        Intent intent = new Intent(this, NoticeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.p_invoice)
    void toInvoice() {
        Intent intent = new Intent(this, InvoiceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.p_collect)
    void toCollect() {
        ARouter.getInstance().build("/zhuanche/CollectDriverActivity").navigation();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_personal_center));
        // Reads the preference with a default of false, so when the key is absent the collect
        // entry stays as the layout defines it.
        boolean isZhuanChe = App.getMyPreferences().getBoolean("service_zhuanche", false);
        if (isZhuanChe) {
            viewCollect.setVisibility(View.VISIBLE);
        }

        // Requests member info on creation; the result comes back through showMember, or through
        // memberChanged when the presenter decides the member has changed.
        mPresenter.loadMemberInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this activity, so balance, name or other edits made in the
        // child screens appear without recreating it.
        mPresenter.loadMemberInfo();
    }

    @Override
    public void showMember(Member m) {
        // A null member is not shown as empty fields; it leads to the logout dialog instead.
        if (m != null) {
            mMember = m;
            Glide.with(this).load(m.memberHead)
                    .placeholder(R.mipmap.default_head)
                    .dontAnimate()
                    .into(personalHead);
            // Calling equals on the literal means a null memberType does not throw, and any
            // unmatched type, including null, gets the normal icon.
            if ("VIP用户".equals(m.memberType)) {
                personalLv.setImageResource(R.mipmap.p_lv_vip);
            } else if ("企业用户".equals(m.memberType)) {
                personalLv.setImageResource(R.mipmap.p_lv_business);
            } else {
                personalLv.setImageResource(R.mipmap.p_lv_normal);
            }
            // For example, name A and gender B give "A  B", with two spaces between them. If the
            // member can sign, the sign-member label is added in parentheses: "A  B(" plus the
            // label plus ")".
            String name = m.memberName + "  " + m.memberGender;
            if (m.memberCanSign) {
                name += "(" + getString(R.string.p_sign_member) + ")";
            }
            personalName.setText(name);
            // CommonUtil.d2s turns the double into display text; the label, the colon and the
            // currency unit come from resources or literals around it.
            personalBalance.setText(getString(R.string.p_balance) + "：" +
                    CommonUtil.d2s(m.memberBalance) + getString(R.string.yuan));
            personalCoupon.setText(getString(R.string.p_coupon) + "：" +
                    CommonUtil.d2s(m.memberCoupon) + getString(R.string.yuan));
            personalNumber.setText(m.memberAccount);
            personalMileage.setText(CommonUtil.d2s(m.memberMileage) + getString(R.string.mileage));
        } else {
            memberChanged();
        }
    }

    @Override
    public void memberChanged() {
        // The dialog has only a positive button and setCancelable(false), so back or outside taps
        // cannot dismiss it; the only way out is EMUtil.loginOut.
        new MsgDialog.Builder(this)
                .setTitle(R.string.tips3)
                .setMessage(R.string.p_info_change)
                .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        EMUtil.loginOut(PersonalCenterActivity.this);
                    }
                })
                .create().setCancelable(false).show();
    }

    @Override
    public void showLoading() {
        // Passes true to the base class's loadingShow; dismissLoading below pairs with it.
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

}
