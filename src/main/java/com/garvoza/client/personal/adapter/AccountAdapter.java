/*
 * Binds account records from BaseMoreAdapter's mList to list rows. Each row shows the time, a
 * signed amount coloured by direction, the balance and the payment type. Row taps go to an
 * optional listener. Every element of mList is cast to AccountItem, so the list must hold only
 * that type.
 */
package com.garvoza.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.entry.AccountItem;

public class AccountAdapter extends BaseMoreAdapter {
    /**
     * These three values are static, so all instances share them. Each construction with a
     * non-null context overwrites them; a null context leaves them at their current values, which
     * start as null and 0.
     */
    private static String YUAN;
    private static int RED;
    private static int GREEN;
    private OnAccountClickListener listener;

    public AccountAdapter(Context context) {
        if (context != null) {
            YUAN = context.getString(R.string.yuan);
            RED = context.getResources().getColor(R.color.red);
            GREEN = context.getResources().getColor(R.color.green);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false);
        return new AccountHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        AccountHolder aHolder = (AccountHolder) holder;
        final AccountItem item = (AccountItem) mList.get(position);
        aHolder.time.setText(CommonUtil.dateFormat(item.recordCreatedStr, "yyyy-MM-dd HH:mm"));
        // Only amounts above zero get green and a leading plus. Zero and negative amounts take the
        // red branch with no sign added, so 0 shows in red without "+". Any minus comes from the
        // formatted number itself.
        if (item.recordMoney > 0) {
            aHolder.payMoney.setTextColor(GREEN);
            aHolder.payMoney.setText("+" + CommonUtil.d2s(item.recordMoney, "0.00") + YUAN);
        } else {
            aHolder.payMoney.setTextColor(RED);
            aHolder.payMoney.setText(CommonUtil.d2s(item.recordMoney, "0.00") + YUAN);
        }
        aHolder.balance.setText(CommonUtil.d2s(item.recordBalance, "0.00") + YUAN);
        // The payment type is followed by a colon, so a type "Cash" shows "Cash:".
        aHolder.payType.setText(item.recordPayType + ":");

        // A new click listener is set on every bind and captures this row's item. The listener
        // field is read at tap time, so it may be set after binding.
        aHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAccountClick(item);
                }
            }
        });
    }

    private class AccountHolder extends RecyclerView.ViewHolder {
        TextView payMoney;
        TextView time;
        TextView balance;
        TextView payType;
        /**
         * Keeps the row's root view so onBindHolder can attach the tap listener to it.
         */
        View itemView;
        AccountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            payMoney = (TextView) itemView.findViewById(R.id.ac_pay_money);
            time = (TextView) itemView.findViewById(R.id.ac_time);
            balance = (TextView) itemView.findViewById(R.id.ac_balance);
            payType = (TextView) itemView.findViewById(R.id.ac_pay_type);
        }
    }

    public interface OnAccountClickListener {
        void onAccountClick(AccountItem accountItem);
    }

    /**
     * Passing null stops click reporting, because the click handler checks for null.
     */
    public void setOnAccountClickListener(OnAccountClickListener listener) {
        this.listener = listener;
    }
}
