/*
 * Recharge screen: shows the member passed in the launching Intent, lets the user pick a preset
 * amount or type one, picks a payment channel, and after a confirmation dialog asks the presenter
 * to start the recharge. The amount radio group and the amount text field both write payMoney and
 * are kept mutually exclusive: checking a preset empties the text, and typing unchecks the preset.
 * payType starts from the channels enabled in shared preferences and then follows rgType.
 * recharge() checks the minimum amount and the channel before showing the dialog, and a UnionPay
 * result that comes back through onActivityResult is reported as a toast.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.MsgDialog;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.contract.RechargeContract;
import com.garvoza.client.personal.model.RechargeModel;
import com.garvoza.client.personal.presenter.RechargePresenter;

public class RechargeActivity extends MVPActivity<RechargePresenter, RechargeModel> implements RadioGroup.OnCheckedChangeListener, RechargeContract.RView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.recharge_account)
    TextView tvAccount;
    @BindView(R2.id.recharge_name)
    TextView tvName;
    @BindView(R2.id.recharge_balance)
    TextView tvBalance;
    @BindView(R2.id.rc_et_money)
    EditText etMoney;
    @BindView(R2.id.rg_money)
    RadioGroup rgMoney;
    @BindView(R2.id.rg_type)
    RadioGroup rgType;
    @BindView(R2.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R2.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R2.id.rb_unionpay)
    RadioButton rbUnionpay;

    /**
     * Amount in yuan, the unit appended when it is shown. The preset buttons and the text watcher
     * write it, and recharge() reads it. It stays 0 until one of them sets it.
     */
    private double payMoney;
    /**
     * Channel code passed to the presenter. It starts as the first channel shown (Alipay, WeChat,
     * UnionPay; 0 when none is) and changes when another channel button is checked.
     */
    private int payType = 2;// 1微信 2支付宝 5银联

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_recharge2));

        Intent intent = getIntent();
        // This is null when the extra is missing. initViews then leaves the three member labels
        // unchanged but still wires every listener.
        Member pMember = intent.getParcelableExtra("pMember");
        initViews(pMember);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge;
    }

    private void initViews(Member pMember) {
        if (pMember != null) {
            tvAccount.setText(getString(R.string.p_recharge_account) + "：" + pMember.memberAccount);
            tvName.setText(getString(R.string.p_name) + "：" + pMember.memberName);
            tvBalance.setText(CommonUtil.d2s(pMember.memberBalance) + getString(R.string.yuan));
        }

        // One listener serves both groups, and onCheckedChanged tells them apart by group id.
        rgMoney.setOnCheckedChangeListener(this);
        rgType.setOnCheckedChangeListener(this);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String start = s.toString();
                // A lone leading "0" is removed as soon as it is typed, so the amount cannot start
                // with zero. Clearing the Editable here runs this watcher again with empty text.
                if (start.length() == 1 && "0".equals(start)) {
                    s.clear();
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Text that does not parse, for example a lone ".", gives 0, which
                        // recharge() then rejects as below the minimum.
                        payMoney = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        payMoney = 0;
                    }

                    // Typing while a preset is checked unchecks it. clearCheck fires
                    // onCheckedChanged with -1, which matches no preset id, so the amount just
                    // parsed is kept. The text is then set again and the cursor placed after the
                    // first character. With no preset checked any more, this re-entry does not
                    // loop.
                    if (rgMoney.getCheckedRadioButtonId() != -1) {
                        rgMoney.clearCheck();

                        etMoney.setText(s);
                        etMoney.setSelection(1);
                    }
                } else if (rgMoney.getCheckedRadioButtonId() == -1) {
                    payMoney = 0;
                }
            }
        });

        // 根据保存的配置显示对应支付渠道
        SharedPreferences sp = App.getMyPreferences();
        // Each channel flag defaults to false, so a channel with no stored flag stays hidden.
        boolean aliPay = sp.getBoolean("aliPay", false);
        boolean wxPay = sp.getBoolean("wxPay", false);
        boolean unionPay = sp.getBoolean("unionPay", false);
        setVisibility(rbAlipay, aliPay);
        setVisibility(rbWechat, wxPay);
        setVisibility(rbUnionpay, unionPay);
        // When Alipay is hidden, the default moves to the next visible channel in the order
        // WeChat, then UnionPay. The value 0 means none is shown, which recharge() reports as
        // unavailable. Example: aliPay false, wxPay false and unionPay true give 5.
        if (!aliPay) {
            payType = wxPay ? 1 : (unionPay ? 5 : 0);
        }
    }

    private void setVisibility(View view, boolean isShow) {
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int id = group.getId();
        if (id == R.id.rg_money) {
            if (group.getCheckedRadioButtonId() != -1) {
                // Checking a preset empties the text field. The watcher then sees empty text while
                // a preset is checked and leaves payMoney alone, and the preset amount is assigned
                // just below.
                etMoney.setText(null);
            }

            if (checkedId == R.id.rb_lv1) {
                payMoney = 100.0d;
            } else if (checkedId == R.id.rb_lv2) {
                payMoney = 300.0d;
            } else if (checkedId == R.id.rb_lv3) {
                payMoney = 500.0d;
            } else if (checkedId == R.id.rb_lv4) {
                payMoney = 1000.0d;
            }
        } else if (id == R.id.rg_type) {
            if (checkedId == R.id.rb_alipay) {
                payType = 2;
            } else if (checkedId == R.id.rb_wechat) {
                payType = 1;
            } else if (checkedId == R.id.rb_unionpay) {
                payType = 5;
            }
        }
    }

    @OnClick(R2.id.recharge_ensure)
    void recharge() {
        // 100 is the minimum. A typed 99.5, or an empty field with payMoney at 0, shows the
        // minimum-amount toast and opens no dialog.
        if (payMoney < 100.0) {
            MToast.showToast(this, R.string.p_min_money2);
        } else if (payType == 0) {
            MToast.showToast(this, R.string.lib_pay_unavailable);
        } else {
            // payType can only be 1, 2 or 5 here, so one of the branches below always sets msg.
            String msg = null;
            if (payType == 2) {
                msg = getString(R.string.p_use_alipay);
            } else if (payType == 1) {
                msg = getString(R.string.p_use_wechat);
            } else if (payType == 5) {
                msg = getString(R.string.p_use_unionpay);
            }

            // Builds the message from the channel prompt, then d2s of the amount, the yuan string
            // and "?". For example, a 300 preset with Alipay gives the Alipay prompt followed by
            // d2s(300.0).
            msg = msg + CommonUtil.d2s(payMoney) + getString(R.string.yuan) + "?";
            new MsgDialog.Builder(this)
                    .setTitle(R.string.tips3)
                    .setMessage(msg)
                    .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The phone, amount and channel are all read when the user confirms,
                            // not when the dialog is built. The phone is null if none is stored.
                            String phone = App.getMyPreferences().getString("phone", null);
                            mPresenter.recharge(RechargeActivity.this, phone, payMoney, payType);
                        }
                    })
                    .setNegativeButton(R.string.no, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    })
                    .create().show();
        }
    }

    /**
     * --------------- View 相关 -------------------------
     */

    @Override
    public void showLoading() {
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

    /**
     * 银联支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the handler whatever the request or result code; only the
        // pay_result extra decides the toast.
        handleUnionPayResult(data);
    }

    private void handleUnionPayResult(Intent data) {
        // 结果判断
        if (data != null) {
            String str = data.getStringExtra("pay_result");
            // The comparisons ignore case. Any other value, or a missing extra, shows nothing.
            if ("fail".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_pay_fail);
            } else if ("cancel".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_cancel_pay);
            } else if ("success".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_pay_succeed);
            }
        }
    }
}
