/*
 * Connects MapZC's view fields and click handlers to views found under a given root view. The
 * constructor looks up each required id, assigns the view to the fragment's field, and for
 * clickable ids installs a DebouncingOnClickListener that calls the matching fragment method. It
 * keeps each clickable view in a private field. unbind undoes this by clearing the fragment's view
 * fields and removing each stored listener, and it works only once.
 */
package com.garvoza.client.zhuanche.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.zhuanche.R;

public class MapZC_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private MapZC target;

  /**
   * Each of these private View fields keeps one clickable view so that unbind can remove its
   * listener later. Several of them, such as to_start, have no field in the fragment.
   */
  private View view2131689827;

  private View view2131689889;

  private View view2131689890;

  private View view2131689887;

  private View view2131689888;

  private View view2131689825;

  private View view2131689749;

  private View view2131689883;

  /**
   * The quoted text in each lookup names the field or method, and appears in the error raised when
   * source has no view with that id.
   */
  @UiThread
  public MapZC_ViewBinding(final MapZC target, View source) {
    this.target = target;

    View view;
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_out_set_place, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvEnd'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    // rl_time is both the viewTime field and the choiceTime click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'viewTime' and method 'choiceTime'");
    target.viewTime = view;
    view2131689827 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not run the handler twice, for example opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime();
      }
    });
    target.viewNo = Utils.findRequiredView(source, R.id.rl_no, "field 'viewNo'");
    target.imvNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'imvNo'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_start, "method 'choiceStart'");
    view2131689889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_end, "method 'choiceEnd'");
    view2131689890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_location, "method 'location'");
    view2131689887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'showMore'");
    view2131689888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_out_set_place, "method 'toOutCollect'");
    view2131689825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOutCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_to_place, "method 'toEndCollect'");
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEndCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure, "method 'toZhuanChe'");
    view2131689883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuanChe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a repeated call fails at the null check instead
    // of clearing fields again.
    MapZC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.mTabLayout = null;
    target.etNo = null;
    target.viewTime = null;
    target.viewNo = null;
    target.imvNo = null;
    target.tvTime = null;

    // Removing each listener drops the reference from the view back to the fragment, and then the
    // stored view itself is released.
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689889.setOnClickListener(null);
    view2131689889 = null;
    view2131689890.setOnClickListener(null);
    view2131689890 = null;
    view2131689887.setOnClickListener(null);
    view2131689887 = null;
    view2131689888.setOnClickListener(null);
    view2131689888 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
  }
}
