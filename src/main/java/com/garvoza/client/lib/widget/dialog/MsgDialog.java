/*
 * Collects title, message and button texts in a Builder, then builds a single AlertDialog from
 * them in the private constructor. Only parts that were set are passed on, so a button appears
 * only if its text was given. Each button listener is wrapped to dismiss first and then call the
 * caller's listener, and the setters return this so calls can be chained before show.
 */
package com.garvoza.client.lib.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示弹窗: a title, a message and up to two buttons. Each button closes the dialog and then runs
 * its listener. It wraps an AlertDialog so that setCancelable can return this dialog for chaining
 * ({@code builder.create().setCancelable(false).show()}).
 */
public class MsgDialog {

    private final AlertDialog mDialog;

    /**
     * Only Builder.create calls this, and the AlertDialog is created at once, so later Builder
     * changes do not reach it.
     */
    private MsgDialog(Builder builder) {
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context);
        if (builder.title != null) {
            b.setTitle(builder.title);
        }
        if (builder.message != null) {
            b.setMessage(builder.message);
        }
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, wrap(builder.positiveListener));
        }
        if (builder.negativeText != null) {
            b.setNegativeButton(builder.negativeText, wrap(builder.negativeListener));
        }
        mDialog = b.create();
    }

    /**
     * A null listener is allowed: that button then just closes the dialog.
     */
    private static DialogInterface.OnClickListener wrap(final OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        };
    }

    public MsgDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public MsgDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Dismissing only while showing makes a call on a hidden dialog do nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * Resource-id setters resolve their strings through the context as soon as they are called.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The listener may be null; wrap then makes the button only close the dialog.
         */
        public Builder setPositiveButton(int textRes, OnClickListener listener) {
            this.positiveText = context.getString(textRes);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, OnClickListener listener) {
            this.negativeText = context.getString(textRes);
            this.negativeListener = listener;
            return this;
        }

        public MsgDialog create() {
            return new MsgDialog(this);
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
