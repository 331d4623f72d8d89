/*
 * Connects InviteFriendActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up the toolbar, image and text views and attaches a click listener to each of
 * the five share buttons, and unbind undoes all of it. Each button view is kept in a field only so
 * that unbind can remove its listener.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View view2131689780;

  private View view2131689779;

  private View view2131689777;

  private View view2131689778;

  private View view2131689781;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong class, naming the
    // field or method in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imvShare = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'imvShare'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'toQQ'");
    view2131689780 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone, "method 'toQzone'");
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQzone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'toWechat'");
    view2131689777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moments, "method 'toMoments'");
    view2131689778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "method 'toSms'");
    view2131689781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws. target is cleared first to mark the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imvShare = null;
    target.tvContent = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the activity through target.
    view2131689780.setOnClickListener(null);
    view2131689780 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689777.setOnClickListener(null);
    view2131689777 = null;
    view2131689778.setOnClickListener(null);
    view2131689778 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;
  }
}
