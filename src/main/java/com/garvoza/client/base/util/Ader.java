/*
 * Decides whether to show an ad dialog for a list of events and shows it. canShow compares the
 * highest event id with the one saved under type + "_maxId" in shared preferences. A newer id
 * shows the ad; otherwise EMUtil.isNextDay on the saved "_showTime" decides. show then records the
 * id and the current time, and builds an AdDialog whose listener loads each banner with Glide and
 * opens the event link in the web activity through ARouter.
 */
package com.garvoza.client.base.util;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.dialog.AdDialog;

import java.util.List;

public class Ader {

    private Fragment mFragment;

    private List<Event> mEvents;
    private String type;

    /**
     * Set by canShow as a side effect and read by show; stays -1 when canShow rejects its input.
     */
    private long mMax = -1;

    public Ader(Fragment fragment, String type, List<Event> events) {
        this.mFragment = fragment;
        this.type = type;
        this.mEvents = events;
    }

    private boolean canShow() {
        boolean result = false;
        // Needs a visible fragment with an activity and a non-empty event list, otherwise the
        // result is false and mMax is unchanged.
        if (mFragment != null && !TextUtils.isEmpty(type) && mEvents != null && !mEvents.isEmpty() && mFragment.isVisible() && mFragment.getActivity() != null) {
            // Starting at 0 means non-positive ids never raise the maximum; ids 3, 7, 5 give 7.
            long max = 0;
            for (Event e : mEvents) {
                if (e.id > max) {
                    max = e.id;
                }
            }

            SharedPreferences sp = App.getMyPreferences();
            long max_id = sp.getLong(type + "_maxId", 0);
            long time = sp.getLong(type + "_showTime", 0);
            // Saved 5 with max 7 shows the ad and records 7; saved 7 with max 7 leaves the
            // decision to the time check.
            if (max_id < max) {
                //当活动 id 大于保存的 id 时 显示广告
                mMax = max;
                result = true;
            } else {
                //当距离上次显示时 超过一天 显示广告
                mMax = max_id;
                result = EMUtil.isNextDay(time);
            }

        }
        return result;
    }

    public void show() {
        // mMax > 0 rejects the case where no event id and no saved id is positive.
        if (canShow() && mMax > 0) {
            SharedPreferences.Editor editor = App.getPreferencesEditor();
            editor.putLong(type + "_maxId", mMax);
            // The preferences are written before the visibility check below, so a dialog that ends
            // up not shown still counts as shown.
            editor.putLong(type + "_showTime", System.currentTimeMillis());
            editor.apply();
            final AdDialog dialog = new AdDialog(mFragment.getActivity(), mEvents);
            dialog.setOnSwitchListener(new AdDialog.OnAdListener() {
                @Override
                public void onSwitch(int position, AppCompatImageView bannerView) {
                    Event event = mEvents.get(position);
                    if (event != null) {
                        String url;
                        // The business image is preferred, and the centre image is used when it is
                        // empty.
                        if (!TextUtils.isEmpty(event.businessActivityImage)) {
                            url =  event.businessActivityImage;
                        }else{
                            url =  event.centreActivityImage;
                        }
                        Glide.with(mFragment.getActivity()).load(url)
                                .transform(new GlideRoundTransform(mFragment.getActivity(), 2))
                                .dontAnimate().into(bannerView);
                    }
                }

                @Override
                public void onClick(int position) {
                    Event event = mEvents.get(position);
                    if (event != null) {
                        ARouter.getInstance().
                                build("/base/WebActivity").
                                withString("this is web url", event.chainedAddress)
                                .withString("this is web title", App.getMyString(R.string.event)).navigation();
                    }
                }
            });

            // The fragment's visibility is checked once more right before the dialog is shown.
            if(mFragment != null && mFragment.isVisible()){
                dialog.show();
            }
        }
    }

}
