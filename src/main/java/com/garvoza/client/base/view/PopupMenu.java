/*
 * Popup menu shown beside a view with an arrow graphic. The constructor inflates the layout and
 * measures it once to learn its width and how far the arrow's centre sits from its right edge. It
 * also hides or shows items according to type and status. show uses those two measured numbers to
 * place the popup so the arrow lines up with the anchor's content centre. Each item click is
 * reported to the listener as one of the int constants, and then the popup is dismissed.
 */
package com.garvoza.client.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvoza.client.base.R;

public class PopupMenu extends PopupWindow implements View.OnClickListener {

    /**
     * Codes handed to OnMenuClickListener; their values do not follow menu order.
     */
    public static final int CALL = 3;
    public static final int CANCEL = 2;
    public static final int URGE = 1;
    public static final int EMERENCY_PHONE = 4;
    public static final int SHARE_LINE = 5;

    private OnMenuClickListener mOnMenuClickListener;

    /**
     * Measured in the constructor and read in show; since the popup width is WRAP_CONTENT, this is
     * the width it is expected to take.
     */
    private int viewWidth;
    private int offset = 0;

    @SuppressLint("InflateParams")
    public PopupMenu(Context context, int type, int status) {
        super();
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable());
        View view = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        setContentView(view);

        // UNSPECIFIED specs let the layout report its natural size before it is attached, because
        // show needs the width in advance.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        viewWidth = view.getMeasuredWidth();
        View mCalloutRight = view.findViewById(R.id.popup_jiantou);

        mCalloutRight.measure(w, h);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mCalloutRight.getLayoutParams();
        // offset is the arrow's right margin plus half its width, e.g. 10 + 20/2 = 20 px, its
        // centre's distance from the popup's right edge.
        offset = params.rightMargin;
        offset += mCalloutRight.getMeasuredWidth() / 2;

        TextView chui = (TextView) view.findViewById(R.id.p_chui_chui);
        TextView cancel = (TextView) view.findViewById(R.id.p_cancel);
        TextView call = (TextView) view.findViewById(R.id.p_call_service);
        TextView jinji = (TextView) view.findViewById(R.id.call_emergencyPhone);
        TextView share = (TextView) view.findViewById(R.id.p_share);
        View line = view.findViewById(R.id.pop_line);
        View shareLine = view.findViewById(R.id.p_share_line);

        chui.setOnClickListener(this);
        cancel.setOnClickListener(this);
        call.setOnClickListener(this);
        jinji.setOnClickListener(this);
        share.setOnClickListener(this);

        // Any non-zero status hides the urge item and its divider.
        if (status != 0) {
            chui.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // The share item and its divider are made visible only for type 2 with status 4; otherwise
        // they keep the visibility set in the layout.
        if (type == 2){
            if (status == 4) {
                share.setVisibility(View.VISIBLE);
                shareLine.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setOnClickListener(OnMenuClickListener onMenuClickListener) {

        this.mOnMenuClickListener = onMenuClickListener;
    }

    public void show(View anchor) {

        int[] mLocation = new int[2];
        int mX;
        int mY;
        anchor.getLocationInWindow(mLocation);

        int leftPadding = anchor.getPaddingLeft();
        int rightPadding = anchor.getPaddingRight();
        int w = anchor.getWidth() - leftPadding - rightPadding;

        // Example: an anchor at x=100, width 80, padding 10 on each side gives w=60. With
        // viewWidth 200 and offset 30, mX = 30+100-200+10+30 = -30. The popup's right edge is then
        // at 170 and the arrow centre at 140, the middle of the anchor's content.
        mX = w / 2 + mLocation[0] - viewWidth + leftPadding + offset;
        // The popup's top is 12 px below the anchor's vertical middle.
        mY = mLocation[1] + anchor.getHeight() / 2 + 12;

        // NO_GRAVITY makes mX and mY offsets from the window's top-left, matching the
        // getLocationInWindow coordinates.
        int popupGravity = Gravity.NO_GRAVITY;
        showAtLocation(anchor, popupGravity, mX, mY);
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void onClick(View v) {

        // Clicks with no listener set still close the menu.
        if (mOnMenuClickListener != null && v != null) {
            int id = v.getId();
            if (id == R.id.p_chui_chui) {
                mOnMenuClickListener.setMenuOnClickListener(URGE);
            } else if (id == R.id.p_cancel) {
                mOnMenuClickListener.setMenuOnClickListener(CANCEL);
            } else if (id == R.id.p_call_service) {
                mOnMenuClickListener.setMenuOnClickListener(CALL);
            } else if (id == R.id.call_emergencyPhone) {
                mOnMenuClickListener.setMenuOnClickListener(EMERENCY_PHONE);
            } else if (id == R.id.p_share) {
                mOnMenuClickListener.setMenuOnClickListener(SHARE_LINE);
            }
        }
        dismiss();
    }

    public interface OnMenuClickListener {

        void setMenuOnClickListener(int type);

    }
}
