/*
 * Collects and submits an errand order for one service type. The type arrives as a JSON list plus
 * an index in the launching intent. The type's sorted detail entries decide, position by position
 * (0–14), which form rows are shown, with what hint and title, and which ones are required. Edits
 * to sites, weight and money fields go to the presenter, which estimates a price and calls back
 * into showCash to refresh the coupon text and total. Pressing ensure validates the form, requires
 * a finished estimate, and then either submits straight away through normalPay or opens a pay
 * dialog whose choice goes to normalPay or prePay. Results from the site, contact, coupon, camera
 * and payment screens all return through onActivityResult, keyed by request code.
 */
package com.garvoza.client.paotui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.UsualSiteActivity;
import com.garvoza.client.base.activity.ValidCouponActivity;
import com.garvoza.client.base.adapter.SiteAdapter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.HorizontalPageLayoutManager;
import com.garvoza.client.base.view.PagingScrollHelper;
import com.garvoza.client.base.view.PayDialog;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.base.view.decoration.DividerItemDecoration;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.PhoneHelper;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MoneyWatcher;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.adapter.PTPicAdapter;
import com.garvoza.client.paotui.adapter.PTServiceAdapter;
import com.garvoza.client.paotui.adapter.PTType2Adapter;
import com.garvoza.client.paotui.contract.PTVerifyContract;
import com.garvoza.client.paotui.entry.PTType;
import com.garvoza.client.paotui.model.PTVModelImp;
import com.garvoza.client.paotui.presenter.PTVPresenter;

import java.io.File;
import java.util.Collections;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

@Route(path = "/paotui/PaotuiVerifyActivity")
public class PaotuiVerifyActivity extends MVPActivity<PTVPresenter, PTVModelImp> implements PTVerifyContract.PTVView, PTType2Adapter.OnSingleClickListener, MultiStateView.OnClickStateListener, SiteAdapter.OnSiteClickListener {
    private static final String TAG = "PaotuiVerifyActivity";

    /**
     * Request codes for startActivityForResult; onActivityResult routes on them. Any code not
     * listed there, and not 101 (camera), is handled as a payment result.
     */
    private static final int RQ_START_USUAL = 1;
    private static final int RQ_END_USUAL = 2;
    private static final int RQ_S_CONTACTS = 3;
    private static final int RQ_E_CONTACTS = 4;
    private static final int RQ_START_SITE = 5;
    private static final int RQ_END_SITE = 6;
    private static final int RQ_CHOICE_COUPON = 7;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.filtrate)
    View filtrate; // 过滤点触
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;

    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.state_view)
    MultiStateView stateView;

    @BindView(R.id.ll_need)
    View llNeed; // 购买需求
    @BindView(R.id.buy_edit)
    EditText etBuy;
    @BindView(R.id.buy_title)
    TextView tvBuy;

    @BindView(R.id.pt_set_time_rel)
    View timeView;
    @BindView(R.id.pt_out_time_txt)
    TextView tvTimeTitle;
    @BindView(R.id.pt_out_time)
    TextView appointTime;
    /**
     * Filled only by the time picker's positive button. normalPay and prePay read them only when
     * the time text is something other than "now" or empty.
     */
    private String dayStr;
    private String hourStr;
    private String minStr;

    @BindView(R.id.start_place_con)
    View startPlace;
    @BindView(R.id.pt_start_place)
    TextView ptStartPlace;
    /**
     * Set to currentSite when detail position 2 is marked default, and later by the site pickers,
     * the search list or the swap button. It may stay null.
     */
    private Site startSite;

    @BindView(R.id.start_detail_view)
    View startDetailView;
    @BindView(R.id.start_title)
    TextView tvST;
    @BindView(R.id.start_detail)
    EditText etStartDetail;

    @BindView(R.id.end_place_con)
    View endPlace;
    @BindView(R.id.pt_end_place)
    TextView ptEndPlace;
    /**
     * Set to currentSite when detail position 4 is marked default, and later by the end pickers or
     * the swap button.
     */
    private Site endSite;

    @BindView(R.id.end_detail_view)
    View endDetailView;
    @BindView(R.id.end_title)
    TextView tvTitle;
    @BindView(R.id.end_detail)
    EditText etDetail;

    @BindView(R.id.s_phone_view)
    View sPhoneView;
    @BindView(R.id.start_contract_txt)
    TextView sContractTitle;
    @BindView(R.id.start_contract_phone)
    EditText startContractPhone;
    @BindView(R.id.start_contract_name)
    EditText startContractName;

    @BindView(R.id.end_phone_view)
    View ePhoneView;
    @BindView(R.id.end_contract_txt)
    TextView eContractTitle;
    @BindView(R.id.end_contract_phone)
    EditText endContractPhone;
    @BindView(R.id.end_contract_name)
    EditText endContractName;

    @BindView(R.id.change_icon)
    View changePlace;
    @BindView(R.id.phone_center)
    View phoneCenter;

    @BindView(R.id.view_weight)
    View weightView;
    @BindView(R.id.et_weight)
    EditText etWeight;

    @BindView(R.id.price_con)
    View priceView;
    @BindView(R.id.edit_price)
    EditText etPrice;
    @BindView(R.id.unknown_price)
    CheckBox cbUnknownPrice;

    @BindView(R.id.reward_con)
    View rewardView;
    @BindView(R.id.edit_reward)
    EditText etReward;

    @BindView(R.id.value_rl)
    View valueView;
    @BindView(R.id.edit_value)
    EditText etValue;

    @BindView(R.id.photo_view)
    View photoView;
    @BindView(R.id.pt_photo_rv)
    RecyclerView rvPhoto;
    @BindView(R.id.hint_take_photo)
    TextView hintTakePhoto;
    private PTPicAdapter photoAdapter;

    @BindView(R.id.rl_things)
    View thingsView;
    @BindView(R.id.et_things)
    EditText etThings;

    @BindView(R.id.pt_rv)
    RecyclerView ptRV;
    /**
     * Stays null when the type has no tips, so normalPay and prePay then send null tips.
     */
    private PTType2Adapter ptTipAdapter;

    @BindView(R.id.service_view)
    View serviceView;
    @BindView(R.id.pt_service_rv)
    RecyclerView ptServiceRv;
    private PTServiceAdapter ptServiceAdapter;

    @BindView(R.id.coupon_money)
    TextView tvCoupon;
    /**
     * Index last returned by the coupon screen; it is sent back so that screen can preselect it.
     */
    private int couponIndex;
    private Coupon2 mCoupon2;
    /**
     * True only when the type's ifPrepay is exactly "1". It picks both the button label and the
     * pay path in ensureOrder.
     */
    private boolean mIsPrePay;

    @BindView(R.id.total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ensure)
    Button btnEnsure;

    private PagingScrollHelper scrollHelper = new PagingScrollHelper();

    /**
     * Stored only by showCash with a non-null budget. Until an estimate arrives it is null, which
     * blocks ensureOrder and the fee detail screen.
     */
    private Budget mBudget;
    /**
     * Reset to 0 on every showCash and set to the coupon deduction when a coupon applies. prePay
     * passes it to the presenter.
     */
    private double mCouponSubMoney; // 记录优惠券抵扣金额
    private Site currentSite;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // 开始时选中的地址 -- 自定义 extra
        currentSite = getIntent().getParcelableExtra("start_site");
        // 当前 跑腿 在 对应类型列表的位置
        int index = getIntent().getIntExtra("pao_tui_index", 0);
        // An index is accepted only if it falls inside the parsed list. For example, with three
        // types an index of 3 or -1 shows a data error and closes the screen.
        String json = getIntent().getStringExtra("pao_tui_type");
        List<PTType> ptTypes = GsonUtil.parseToList(json, PTType[].class);
        if (ptTypes == null || ptTypes.isEmpty() || index >= ptTypes.size() || index < 0) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            PTType type = ptTypes.get(index);
            initViews(type);
            initTips(type);

            // The presenter receives the activity and the type before coupons are queried.
            // checkParameter later reads the type back through getPTType.
            mPresenter.setActivity(this);
            mPresenter.setPTType(type);
            mPresenter.queryCoupons();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_activity_verify;
    }

    @SuppressLint("SetTextI18n")
    private void initViews(PTType type) {
        mIsPrePay = TextUtils.equals("1", type.ifPrepay);
        if (mIsPrePay) {
            btnEnsure.setText(R.string.pt_to_prepay);
        } else {
            btnEnsure.setText(R.string.pt_create_order);
        }

        // Tapping the price area while it shows the error state asks the presenter to estimate
        // again.
        statePrice.setOnClickStateListener(new MultiStateView.OnClickStateListener() {
            @Override
            public void onClickState(int state, View view) {
                if (state == MultiStateView.STATE_ERROR) {
                    mPresenter.rePrice();
                }
            }
        });

        setToolbar(toolbar, type.typeName);

        // With no detail entries, the method returns here. The rows keep their layout visibility,
        // and the photo adapter, service adapter, IME actions and text watchers below are never
        // set up.
        if (type.typeDetailed == null || type.typeDetailed.isEmpty()) {
            LogUtil.e(TAG, "mType.typeDetailed or typeDetailed is empty ");
            return;
        }

        List<PTType.TypeDetailed> typeDetailedList = type.typeDetailed;
        // Sorts the shared list in place. The sorted position alone decides which row each entry
        // configures, and checkParameter re-sorts and relies on the same positions.
        Collections.sort(typeDetailedList);
        setOneView(typeDetailedList, 0, llNeed, etBuy, tvBuy);
        setOneView(typeDetailedList, 1, timeView, appointTime, tvTimeTitle);
        setOneView(typeDetailedList, 2, startPlace, ptStartPlace, null);
        setOneView(typeDetailedList, 3, startDetailView, etStartDetail, tvST);
        setOneView(typeDetailedList, 4, endPlace, ptEndPlace, null);
        setOneView(typeDetailedList, 5, endDetailView, etDetail, tvTitle);
        setOneView(typeDetailedList, 6, sPhoneView, startContractPhone, sContractTitle);
        setOneView(typeDetailedList, 7, ePhoneView, endContractPhone, eContractTitle);
        setOneView(typeDetailedList, 8, weightView, etWeight, null);
        setOneView(typeDetailedList, 9, priceView, etPrice, null);
        setOneView(typeDetailedList, 10, rewardView, etReward, null);
        setOneView(typeDetailedList, 11, valueView, etValue, null);
        // The photo row uses the "take photo" text as its hint view, so that view's text is
        // cleared and given the prompt as hint.
        setOneView(typeDetailedList, 12, photoView, hintTakePhoto, null);
        setOneView(typeDetailedList, 13, thingsView, etThings, null);
        // The service row gets only a visibility change; it has no hint or title view.
        setOneView(typeDetailedList, 14, serviceView, null, null);

        // normalPay and prePay treat this literal as "order now".
        appointTime.setText("现在");
        // The photo adapter exists only when position 12 made the photo row visible. Otherwise it
        // stays null, and choicePhoto shows the upload-limit toast.
        if (photoView.getVisibility() == View.VISIBLE) {
            LinearLayoutManager photoLayoutManager = new LinearLayoutManager(this);
            photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPhoto.setLayoutManager(photoLayoutManager);
            photoAdapter = new PTPicAdapter(this, hintTakePhoto);
            rvPhoto.setAdapter(photoAdapter);
        }

        // The middle phone control is kept only when both the start and end phone rows are shown.
        if (sPhoneView.getVisibility() != View.VISIBLE || ePhoneView.getVisibility() != View.VISIBLE) {
            phoneCenter.setVisibility(View.GONE);
        }

        // The site swap icon is hidden when either side has neither its place row nor its detail
        // row visible.
        if ((startPlace.getVisibility() != View.VISIBLE && startDetailView.getVisibility() != View.VISIBLE)
                || (endPlace.getVisibility() != View.VISIBLE && endDetailView.getVisibility() != View.VISIBLE)) {
            changePlace.setVisibility(View.GONE);
        }

        // These sites can only be non-null here if setOneView applied a default just above.
        if (startSite != null) {
            ptStartPlace.setText(startSite.name);
        }
        if (endSite != null) {
            ptEndPlace.setText(endSite.name);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ptServiceRv.setLayoutManager(linearLayoutManager);
        ptServiceAdapter = new PTServiceAdapter(type.typeServise);
        ptServiceRv.setAdapter(ptServiceAdapter);

        etBuy.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etStartDetail.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etDetail.setImeOptions(EditorInfo.IME_ACTION_DONE);
        startContractPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        startContractName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        endContractPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        endContractName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etThings.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etPrice.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etReward.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etValue.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Each money field gets its own watcher, so any edit to price, reward or insured value
        // recomputes the total from the last budget.
        etPrice.addTextChangedListener(new PriceTextWatcher());
        etReward.addTextChangedListener(new PriceTextWatcher());
        etValue.addTextChangedListener(new PriceTextWatcher());

        etWeight.addTextChangedListener(new MoneyWatcher(etWeight).setLimit(1));
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every weight edit sends the parsed weight to the presenter and triggers a new
                // estimate with the current sites.
                double weight = CommonUtil.s2d(s.toString());
                mPresenter.setWeight(weight);
                mPresenter.estimateThePrice(startSite, endSite);
            }
        });
    }

    /**
     * Shows the row when the entry is required or marked to show, and hides it otherwise; a
     * required row is therefore always visible. A position past the list end or a null entry
     * leaves the row untouched. Positions 2, 4, 6 and 7 also apply defaults when isDefault is 1.
     */
    private void setOneView(List<PTType.TypeDetailed> typeDetailedList, int index, View showView, TextView hintView, TextView titleView) {
        if (typeDetailedList == null || typeDetailedList.isEmpty() || index >= typeDetailedList.size()) {
            return;
        }
        PTType.TypeDetailed type = typeDetailedList.get(index);
        if (type == null) {
            return;
        }
        if (type.isRequire == 1 || type.isShow == 1) {
            showView.setVisibility(View.VISIBLE);
            if (hintView != null) {
                hintView.setHint(type.prompt);
                // The text is cleared so the prompt shows as a hint instead of leftover layout
                // text.
                hintView.setText(null);
            }
            if (titleView != null) {
                titleView.setText(type.name);
            }
        } else {
            showView.setVisibility(View.GONE);
        }

        // The default start or end site is whatever site the launcher passed, which may be null.
        if (index == 2 && type.isDefault == 1) {
            startSite = currentSite;
        }
        if (index == 4 && type.isDefault == 1) {
            endSite = currentSite;
        }
        if (index == 6 && type.isDefault == 1) {
            // Both contact fields are pre-filled from the stored user "phone" and "user_name"
            // preferences. Position 7 does the same for the end contact.
            String passengerPhone = App.getMyPreferences().getString("phone", null);
            String passengerName = App.getMyPreferences().getString("user_name", null);
            startContractPhone.setText(passengerPhone);
            startContractName.setText(passengerName);
        }
        if (index == 7 && type.isDefault == 1) {
            String passengerPhone = App.getMyPreferences().getString("phone", null);
            String passengerName = App.getMyPreferences().getString("user_name", null);
            endContractPhone.setText(passengerPhone);
            endContractName.setText(passengerName);
        }
    }

    /**
     * Picks the tip grid size from the tip count. Four or fewer tips use one row of four at 70dp
     * height; for example, six tips use two rows of four at 65dp × 2 = 130dp. The search result
     * list and the search state listener are wired only in this branch.
     */
    private void initTips(PTType type) {
        if (type == null || type.typeTips == null || type.typeTips.isEmpty()) {
            ptRV.setVisibility(View.GONE);
        } else {
            HorizontalPageLayoutManager manager;
            int height;
            if (type.typeTips.size() <= 4) {
                manager = new HorizontalPageLayoutManager(1, 4);
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f * 1, getResources().getDisplayMetrics());
            } else {
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f * 2, getResources().getDisplayMetrics());
                manager = new HorizontalPageLayoutManager(2, 4);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            ptRV.setLayoutParams(layoutParams);
            ptRV.setLayoutManager(manager);
            ptRV.addItemDecoration(new DividerItemDecoration(this));
            // The third argument is true unless the type's allowTips is exactly "1".
            ptTipAdapter = new PTType2Adapter(this, type.typeTips, !"1".equals(type.allowTips));
            ptTipAdapter.setSingleClickListener(this);
            ptRV.setAdapter(ptTipAdapter);

            // Attaches page-by-page scrolling to the tip grid.
            scrollHelper.setUpRecycleView(ptRV);

            LinearLayoutManager manager2 = new LinearLayoutManager(this);
            manager2.setAutoMeasureEnabled(true);
            rvFiltrate.setLayoutManager(manager2);
            ptSiteAdapter = new SiteAdapter();
            ptSiteAdapter.setOnSiteClickListener(this);
            rvFiltrate.setAdapter(ptSiteAdapter);

            stateView.setOnClickStateListener(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from every launched screen, payment included, are dropped
        // here.
        if (resultCode != RESULT_OK) {
            LogUtil.e(TAG, "request fail");
            return;
        }

        if (data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }

        switch (requestCode) {
            case RQ_START_USUAL:
            case RQ_START_SITE:
                // Both site pickers return the chosen site under this same extra key. A null site
                // leaves the current choice and the estimate as they were.
                Site site = data.getParcelableExtra("this is site flag");
                if (site != null) {
                    startSite = site;
                    ptStartPlace.setText(startSite.name);
                    mPresenter.estimateThePrice(startSite, endSite);
                }
                break;

            case RQ_END_USUAL:
            case RQ_END_SITE:
                Site site2 = data.getParcelableExtra("this is site flag");
                if (site2 != null) {
                    endSite = site2;
                    ptEndPlace.setText(endSite.name);
                    mPresenter.estimateThePrice(startSite, endSite);
                }
                break;

            case RQ_S_CONTACTS:
                // resultCode is always RESULT_OK at this point. A null result from the contact
                // lookup shows a failure toast and leaves the fields unchanged.
                PhoneHelper.UserPhone sPhone = PhoneHelper.handleResult(this, resultCode, data);
                if (sPhone == null) {
                    MToast.showToast(this, R.string.phone_fail);
                } else {
                    startContractPhone.setText(sPhone.phoneNo);
                    startContractName.setText(sPhone.name);
                }
                break;

            case RQ_E_CONTACTS:
                PhoneHelper.UserPhone ePhone = PhoneHelper.handleResult(this, resultCode, data);
                if (ePhone == null) {
                    MToast.showToast(this, R.string.phone_fail);
                } else {
                    endContractPhone.setText(ePhone.phoneNo);
                    endContractName.setText(ePhone.name);
                }
                break;

            case RQ_CHOICE_COUPON:
                // -1 (no coupon) gives a null coupon, which clears the choice.
                int index = data.getIntExtra("coupon_index", 0);
                Coupon2 coupon = mPresenter.getCoupon(index);
                couponIndex = index;
                mCoupon2 = coupon;
                mPresenter.setCoupon(coupon);
                showCash(mBudget, mCoupon2);
                break;

            // Request code 101 is the camera return. Its file path is added only when the photo
            // row was set up.
            case 101:
                // 拍照返回
                if (photoAdapter != null) {
                    photoAdapter.addPhoto(data.getStringExtra("CAMEAR_PATH"));
                }
                break;

            default:
                // Every unlisted request code reaches here, so any such result is read as a
                // payment outcome.
                handleUnionPayResult(data);
                break;
        }
    }

    private void handleUnionPayResult(Intent data) {
        if (data == null) {
            return;
        }
        String resultStr = data.getStringExtra("pay_result");
        // Matching ignores case. A missing or unrecognised value does nothing; only "success"
        // finishes the order flow.
        if ("fail".equalsIgnoreCase(resultStr)) {
            MToast.showToast(this, R.string.base_pay_fail);
        } else if ("cancel".equalsIgnoreCase(resultStr)) {
            MToast.showToast(this, R.string.base_cancel_pay);
        } else if ("success".equalsIgnoreCase(resultStr)) {
            createOrderSucceed();
        }
    }

    @OnClick(R.id.pt_start_common)
    void toStartCommon() {
        Intent intent = new Intent(this, UsualSiteActivity.class);
        startActivityForResult(intent, RQ_START_USUAL);
    }

    @OnClick(R.id.pt_start_place)
    void toStartPlace() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        startActivityForResult(intent, RQ_START_SITE);
    }

    @OnClick(R.id.pt_end_common)
    void toEndCommon() {
        Intent intent = new Intent(this, UsualSiteActivity.class);
        startActivityForResult(intent, RQ_END_USUAL);
    }

    @OnClick(R.id.pt_end_place)
    void toEndPlace() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        startActivityForResult(intent, RQ_END_SITE);
    }

    @OnClick(R.id.change_icon)
    void changeSite() {
        if (startDetailView.getVisibility() == View.VISIBLE && endDetailView.getVisibility() == View.VISIBLE) {
            String temp = etStartDetail.getText().toString();
            etStartDetail.setText(etDetail.getText().toString());
            etDetail.setText(temp);
        }
        if (startPlace.getVisibility() == View.VISIBLE && endPlace.getVisibility() == View.VISIBLE) {
            Site tempSite = startSite;
            startSite = endSite;
            endSite = tempSite;
            ptStartPlace.setText(startSite == null ? null : startSite.name);
            ptEndPlace.setText(endSite == null ? null : endSite.name);
        }
    }

    @OnClick(R.id.change_phone_icon)
    void changePhone() {
        if (sPhoneView.getVisibility() == View.VISIBLE && ePhoneView.getVisibility() == View.VISIBLE) {
            String p = startContractPhone.getText().toString();
            String n = startContractName.getText().toString();
            startContractPhone.setText(endContractPhone.getText().toString());
            startContractName.setText(endContractName.getText().toString());
            endContractPhone.setText(p);
            endContractName.setText(n);
        }
    }

    @OnClick(R.id.value_wen)
    void showValue() {
        String url = App.getMyPreferences().getString("protect_content", null);
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/base/WebActivity")
                    .withString("this is web url", url)
                    .withString("this is web title", getString(R.string.pt_value))
                    .navigation();
        }
    }

    @OnClick(R.id.ensure)
    void ensureOrder() {
        if (!checkParameter()) {
            return;
        }
        if (statePrice.getCurrentState() != MultiStateView.STATE_CONTENT || mBudget == null) {
            MToast.showToast(this, "预估价格失败");
            return;
        }
        //黑名单中
        boolean isBlack = App.getMyPreferences().getBoolean("memberInBlackList", false);
        if (isBlack) {
            MToast.showToast(this, R.string.back_list);
            return;
        }
        // 默认首选 余额支付
        String payType;
        // "coupon" is used only when the coupon covers the whole delivery fee and the budget is
        // positive. For example, a budget of 10 with no weight fee and a 12 deduction gives
        // couponShouldPay = max(0, -2) = 0, so "coupon". Item price, reward and insured value are
        // not part of couponShouldPay.
        if (couponShouldPay <= 0d && mBudget.money > 0) {
            // 全部抵扣，使用优惠券支付
            payType = "coupon";
        } else {
            payType = "balance";
        }
        if (!mIsPrePay) {
            // Non-prepay types submit right away with useBalance false.
            normalPay(payType, false);
        } else {
            SharedPreferences sp = App.getMyPreferences();
            boolean alipay = sp.getBoolean("aliPay", false);       // 是否支持支付宝
            boolean wechat = sp.getBoolean("wxPay", false);       // 是否支持微信
            boolean union = sp.getBoolean("unionPay", false);     // 是否支持银行卡支付
            boolean canSign = sp.getBoolean("can_sign_pay", false);      // 是否支持签约支付

            // Balance is always offered, while the other methods follow stored flags. The amount
            // shown in the dialog is parsed back from the total text on screen.
            new PayDialog.Builder(this)
                    .setAliPay(alipay)
                    .setWxPay(wechat).setBalance(true).setUnion(union).setOverdraw(canSign)
                    .setCancelOutside(true).setPayMoney(CommonUtil.s2d(tvTotalMoney.getText().toString()))
                    .setPayClickListener(new PayDialog.OnPayClickListener() {
                        @Override
                        public void toPay(int type) {
                            switch (type) {
                                case PayDialog.TYPE_WX:
                                    prePay("weixin");
                                    break;

                                case PayDialog.TYPE_ALIPAY:
                                    prePay("alipay");
                                    break;

                                case PayDialog.TYPE_SIGN:
                                    normalPay("sign", true);
                                    break;

                                case PayDialog.TYPE_BALANCE:
                                    normalPay("balance", true);
                                    break;

                                case PayDialog.TYPE_UNION:
                                    prePay("unionpay");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create().show();
        }
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.coupon_money)
    void choiceCoupon() {
        // The coupon screen opens only when the presenter holds at least one coupon. The list is
        // sent to it as JSON together with the current index.
        List<Coupon2> couponList = mPresenter.getAllCoupon();
        if (couponList == null || couponList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ValidCouponActivity.class);
        intent.putExtra("coupon_index", couponIndex);
        intent.putExtra("coupon_list", GsonUtil.toJson(couponList));
        startActivityForResult(intent, RQ_CHOICE_COUPON);
    }

    @OnClick(R.id.img_wen)
    void toFeeDetail() {
        if (mBudget == null) {
            return;
        }
        double valueMoney = CommonUtil.s2d(etValue.getText().toString());
        Intent intent = new Intent(this, PTFeeDetailActivity.class);
        intent.putExtra("budget", mBudget);
        intent.putExtra("goods_thanks_money", getOtherMoney() - valueMoney);
        intent.putExtra("vouchered", valueMoney);
        intent.putExtra("weight_money", mBudget.weightPrice);
        startActivity(intent);
    }

    @OnClick(R.id.pt_set_time_rel)
    void choiceTime() {
        final TimePickerDialog.Builder timeBuilder = new TimePickerDialog.Builder(this);
        timeBuilder.setTitle(getString(R.string.base_choice_time));
        timeBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        timeBuilder.setPositiveButton(getString(R.string.ensure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dayStr = timeBuilder.getDayStr();
                hourStr = timeBuilder.getHourStr();
                minStr = timeBuilder.getMinStr();
                appointTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
                dialog.dismiss();
            }
        });
        timeBuilder.create().show();
    }

    @OnCheckedChanged(R.id.unknown_price)
    void checkPrice(boolean checked) {
        if (checked) {
            etPrice.setText(null);
            etPrice.setEnabled(false);
            showCash(mBudget, mCoupon2);
        } else {
            etPrice.setEnabled(true);
        }
    }

    @OnClick(R.id.filtrate)
    void hide() {
        showFiltrate(false);
    }

    @OnClick(R.id.contract_icon_1)
    void toSContract() {
        getContacts(RQ_S_CONTACTS);
    }

    @OnClick(R.id.contract_icon_2)
    void toEContract() {
        getContacts(RQ_E_CONTACTS);
    }

    @OnClick(R.id.photo_view)
    void choicePhoto() {
        boolean isEnable = photoAdapter != null && photoAdapter.getItemCount() < 5;
        if (isEnable) {
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setPreviewEnabled(false)
                    .setCrop(true)
                    .setCropXY(450, 450)
                    .setCropColors(R.color.colorPrimaryDark, R.color.colorPrimaryDark)
                    .start(this);
        } else {
            MToast.showToast(this, R.string.pt_upload_limit);
        }
    }

    private boolean checkParameter() {
        // Validation fails with a data error when the type or its detail list is missing or empty.
        // It sorts the list the same way initViews did, so positions line up with the rows.
        final PTType type = mPresenter.getPTType();
        if (type==null || type.typeDetailed == null) {
            MToast.showToast(this, R.string.data_error);
            return false;
        }
        List<PTType.TypeDetailed> typeDetailedList = type.typeDetailed;
        if (typeDetailedList.isEmpty()) {
            MToast.showToast(this, R.string.data_error);
            return false;
        }
        Collections.sort(typeDetailedList);

        // 跟布局视图一一对应
        TextView[] hintViews = new TextView[]{ etBuy, appointTime, ptStartPlace, etStartDetail, ptEndPlace,
                etDetail, startContractPhone, endContractPhone, etWeight, etPrice, etReward, etValue, hintTakePhoto, etThings };

        for (int i = 0; i < hintViews.length; i++) {
            if (!checkOneParameter(typeDetailedList, i, hintViews[i])) {
                return false;
            }
        }

        // 附加服务
        PTType.TypeDetailed type14 = typeDetailedList.size() > 14 ? typeDetailedList.get(14) : null;
        if (type14 != null && ptServiceAdapter != null) {
            String addServices = ptServiceAdapter.getServiceStr();
            if (type14.isRequire == 1 && TextUtils.isEmpty(addServices)) {
                MToast.showToast(this, "请选择附加服务");
                return false;
            }
        }

        return true;
    }

    /**
     *
     * @param typeDetailedList 有顺序
     * @param index    typeDetailedList 中的序号
     * @param hintView 需要检查的 View
     * @return 是否通过检查
     */
    private boolean checkOneParameter(List<PTType.TypeDetailed> typeDetailedList, int index, TextView hintView) {
        if (typeDetailedList == null || typeDetailedList.isEmpty()) {
            MToast.showToast(this, R.string.data_error);
            return false;
        }
        if (index >= typeDetailedList.size()) {
            MToast.showToast(this, R.string.data_error);
            return false;
        }
        PTType.TypeDetailed type = typeDetailedList.get(index);
        if (type == null) {
            MToast.showToast(this, R.string.data_error);
        } else if (type.isRequire == 1 && TextUtils.isEmpty(hintView.getText())
                && index != 12 && index != 9) {
            MToast.showToast(this, type.name + "不能为空");
        } else if (index == 9 && type.isRequire == 1 && (!cbUnknownPrice.isChecked() && TextUtils.isEmpty(hintView.getText()))) {
            MToast.showToast(this, type.name + "不能为空");
        } else if (index == 12 && type.isRequire == 1 && (photoAdapter == null || photoAdapter.getItemCount() <= 0)) {
            MToast.showToast(this, type.name + "不能为空");
        } else {
            return true;
        }
        return false;
    }
    private double getOtherMoney() {
        // Adds the item price (forced to 0 when unknown is checked), the reward and the insured
        // value. This is the part of the total shown beyond the delivery fee.
        double price = CommonUtil.s2d(etPrice.getText().toString());
        if (cbUnknownPrice.isChecked()) {
            price = 0d;
        }
        double reward = CommonUtil.s2d(etReward.getText().toString());
        double valueMoney = CommonUtil.s2d(etValue.getText().toString());
        return price + reward + valueMoney;
    }

    private void getContacts(final int contactsCode) {
        // Asks for READ_CONTACTS with permission request code 1. On grant, it opens the contact
        // picker under contactsCode, and onActivityResult then fills the start or end contact.
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                PhoneHelper.getContacts(PaotuiVerifyActivity.this, contactsCode);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(PaotuiVerifyActivity.this, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(PaotuiVerifyActivity.this, rootView, R.string.tips, permissions, requestCode);
            }
        }, 1, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 普通支付，包括余额支付、签约支付和优惠券
     */
    @SuppressLint("SetTextI18n")
    private void normalPay(String payType, boolean useBalance) {
        // 时间为空或为“现在”时取当前时间
        long serverTime;
        String timeStr = appointTime.getText().toString();
        if (timeView.getVisibility() != View.VISIBLE) {
            // A hidden time row sends -1. "现在", "現在" or an empty text sends the current time.
            // Otherwise the picked time must not be earlier than now, or the order is not sent.
            serverTime = -1L;
        } else if (TextUtils.equals("現在", timeStr) || TextUtils.equals("现在", timeStr) || TextUtils.isEmpty(timeStr)) {
            serverTime = System.currentTimeMillis();
        } else {
            serverTime = TimePickerDialog.getTime(dayStr, hourStr, minStr);
            if (serverTime < System.currentTimeMillis()) {
                MToast.showToast(this, R.string.server_time_error);
                return;
            }
        }

        String addServices = null;
        String tips = null;
        if (ptServiceAdapter != null) {
            addServices = ptServiceAdapter.getServiceStr();
        }
        if (ptTipAdapter != null) {
            tips = ptTipAdapter.getTipStr();
        }
        // -1 stands for "no coupon". The photo list is null when the photo row was never set up.
        long couponId = mCoupon2 == null ? -1 : mCoupon2.couponId;
        List<File> list = photoAdapter == null ? null : photoAdapter.getPhotoFiles();
        // Arguments are positional, so their order must match the presenter's createPtOrder
        // signature.
        mPresenter.createPtOrder(startSite, endSite, mBudget, serverTime, couponId, list, etThings.getText().toString(),
                startContractPhone.getText().toString(), endContractPhone.getText().toString(), etWeight.getText().toString(),
                etBuy.getText().toString(), etPrice.getText().toString(), etReward.getText().toString(), addServices, tips,
                etStartDetail.getText().toString(), etDetail.getText().toString(), useBalance, payType, etValue.getText().toString());
    }

    /**
     * 微信，支付宝和银行卡支付
     */
    @SuppressLint("SetTextI18n")
    private void prePay(String payType) {
        // 时间为空或为“现在”时取当前时间
        long serverTime;
        String timeStr = appointTime.getText().toString();
        if (timeView.getVisibility() != View.VISIBLE) {
            serverTime = -1L;
        } else if (TextUtils.equals("現在", timeStr) || TextUtils.equals("现在", timeStr) || TextUtils.isEmpty(timeStr)) {
            serverTime = System.currentTimeMillis();
        } else {
            serverTime = TimePickerDialog.getTime(dayStr, hourStr, minStr);
            if (serverTime < System.currentTimeMillis()) {
                MToast.showToast(this, R.string.server_time_error);
                return;
            }
        }

        String addServices = null;
        String tips = null;
        if (ptServiceAdapter != null) {
            addServices = ptServiceAdapter.getServiceStr();
        }
        if (ptTipAdapter != null) {
            tips = ptTipAdapter.getTipStr();
        }
        long couponId = mCoupon2 == null ? -1 : mCoupon2.couponId;
        List<File> list = photoAdapter == null ? null : photoAdapter.getPhotoFiles();
        // Unlike normalPay, this also sends the displayed total and the coupon deduction, both as
        // computed by the last showCash.
        double totalMoney = CommonUtil.s2d(tvTotalMoney.getText());
        mPresenter.createPreOrder(startSite, endSite, mBudget, serverTime, couponId, list, etThings.getText().toString(),
                startContractPhone.getText().toString(), endContractPhone.getText().toString(), etWeight.getText().toString(),
                etBuy.getText().toString(), etPrice.getText().toString(), etReward.getText().toString(), addServices, tips,
                etStartDetail.getText().toString(), etDetail.getText().toString(), payType, totalMoney, mCouponSubMoney, etValue.getText().toString());
    }

    /**
     * Tracks the price estimate state. The estimate callbacks at the end of the class move it
     * between loading, error and content, and ensureOrder requires content.
     */
    @BindView(R.id.price_state)
    MultiStateView statePrice;

    /**
     * Delivery fee left after the coupon, never negative. ensureOrder reads it to choose "coupon"
     * or "balance".
     */
    private double couponShouldPay;

    @Override
    public void showCash(Budget budget, Coupon2 coupon2) {
        if (budget == null) {
            return;
        }
        mBudget = budget;
        // The passed coupon replaces the stored one, so a presenter call with null clears the
        // current choice.
        mCoupon2 = coupon2;
        mCouponSubMoney = 0;
        double otherMoney = getOtherMoney();
        double shouldMoney = budget.money + budget.weightPrice;

        if (coupon2 != null) {
            double subMoney = EMUtil.subMoney(coupon2.couponType, coupon2.couponDiscount, coupon2.couponMoney, shouldMoney);
            tvCoupon.setText("优惠券已抵扣" + CommonUtil.d2s(subMoney, "0.00") + "元");
            shouldMoney = Math.max(0, shouldMoney - subMoney);
            mCouponSubMoney = subMoney;
        } else {
            tvCoupon.setText("暂无优惠券");
        }
        couponShouldPay = shouldMoney;
        // 物品总价、赏金、保价加到一块显示
        tvTotalMoney.setText(CommonUtil.d2s(shouldMoney + otherMoney, "0.00"));
    }

    @Override
    public void createOrderSucceed() {
        ARouter.getInstance().build("/base/OrderActivity").withString("this_is_service_flag", "service_paotui").navigation();
        finish();
    }

    // 输入金额主要是以下几个：
    // case 9: priceView -- 预计物品价值
    // case 10: rewardView -- 跑腿赏金
    // case 11: valueView -- 保价
    private class PriceTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            showCash(mBudget, mCoupon2);
        }
    }

    //------------------------------------------ 过滤 ---------------------------------------------------------------

    private SiteAdapter ptSiteAdapter;

    /**
     * 显示或隐藏 模糊过滤列表
     *
     * @param isShow 是否显示
     */
    private void showFiltrate(boolean isShow) {
        if (isShow && filtrate.getVisibility() != View.VISIBLE) {
            filtrate.setVisibility(View.VISIBLE);
            filtrate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pt_in));
            filtrate.setEnabled(true);
        } else if (!isShow && filtrate.getVisibility() == View.VISIBLE) {
            filtrate.setEnabled(false);
            filtrate.setVisibility(View.GONE);
            filtrate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pt_out));
        }
    }

    /**
     * 模糊查询
     *
     * @param show    允许模糊查询
     * @param keyword 模糊查询的关键字
     */
    @Override
    public void onSingleClick(boolean show, String keyword) {
        if (TextUtils.isEmpty(keyword) || !show) {
            showFiltrate(false);
            return;
        }
        showFiltrate(true);
        mPresenter.searchInCity(keyword);
    }

    @Override
    public void onClickState(int state, View view) {
        if (state != MultiStateView.STATE_CONTENT && state != MultiStateView.STATE_LOADING) {
            showFiltrate(false);
        }
    }

    @Override
    public void onSiteClick(Site site) {
        if (startPlace.getVisibility() == View.VISIBLE && site != null) {
            startSite = site;
            ptStartPlace.setText(startSite.name);
            mPresenter.estimateThePrice(startSite, endSite);
        }
        showFiltrate(false);
    }

    /**
     * 在过滤列表出现的情况下，回退键将过滤列表隐藏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the search overlay first, and only leaves the screen when the overlay is not
        // visible.
        if (keyCode == KeyEvent.KEYCODE_BACK && filtrate.getVisibility() == View.VISIBLE) {
            showFiltrate(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void setSearchState(int state) {
        stateView.setStatus(state);
    }

    @Override
    public void searchResult(List<Site> list) {
        if (list == null || list.isEmpty()) {
            stateView.setStatus(MultiStateView.STATE_EMPTY);
        } else {
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            ptSiteAdapter.setData(list);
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
    public void estimateBegin() {
        statePrice.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void estimateFail() {
        statePrice.setStatus(MultiStateView.STATE_ERROR);
    }

    @Override
    public void estimateSucceed() {
        statePrice.setStatus(MultiStateView.STATE_CONTENT);
    }
}
