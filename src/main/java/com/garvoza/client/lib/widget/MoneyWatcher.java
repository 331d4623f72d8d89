package com.garvoza.client.lib.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入: keeps the EditText a plain amount. At most {@code limit} digits after the point
 * (2 unless set), a leading point becomes "0.", no leading zeros ("05" becomes "5"), and when a
 * maximum is set a larger amount is replaced by the maximum.
 */
public class MoneyWatcher implements TextWatcher {

    private final EditText mEditText;
    private int mLimit = 2;
    private double mMaxMoney = -1;

    public MoneyWatcher(EditText editText) {
        this.mEditText = editText;
    }

    /** The largest amount accepted; a negative value means no maximum. */
    public MoneyWatcher setMaxMoney(double maxMoney) {
        this.mMaxMoney = maxMoney;
        return this;
    }

    /** How many digits may follow the decimal point. */
    public MoneyWatcher setLimit(int limit) {
        this.mLimit = limit;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            // replace calls this watcher again; the fixed text then passes unchanged
            s.replace(0, s.length(), fixed);
            if (mEditText != null && mEditText.getText() == s) {
                mEditText.setSelection(s.length());
            }
        }
    }

    String fix(String text) {
        if (text.isEmpty()) {
            return text;
        }
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        while (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            text = text.substring(1);
        }
        int point = text.indexOf('.');
        if (point >= 0) {
            if (mLimit <= 0) {
                text = text.substring(0, point);
            } else if (text.length() - point - 1 > mLimit) {
                text = text.substring(0, point + mLimit + 1);
            }
        }
        if (mMaxMoney >= 0) {
            double value;
            try {
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return text;
            }
            if (value > mMaxMoney) {
                text = format(mMaxMoney);
            }
        }
        return text;
    }

    /** The maximum as text, with no more decimals than the limit and no trailing zeros. */
    private String format(double money) {
        java.math.BigDecimal value = java.math.BigDecimal.valueOf(money)
                .setScale(Math.max(0, mLimit), java.math.RoundingMode.DOWN)
                .stripTrailingZeros();
        return value.compareTo(java.math.BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
    }
}
