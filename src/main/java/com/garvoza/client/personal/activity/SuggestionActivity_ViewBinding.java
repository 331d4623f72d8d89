/*
 * Ties SuggestionActivity's toolbar and suggestion EditText to its layout and makes the commit
 * button call target.commit(). unbind nulls the fields and takes the click listener off the
 * button.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Holds the commit button so unbind can remove its listener; the button is bound for its click
   * only, not to a field of the activity.
   */
  private View view2131689786;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view2131689786 = view;
    // The debouncing listener drops a further tap that arrives before the first has been handled,
    // so one quick double tap runs commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSuggestion = null;

    view2131689786.setOnClickListener(null);
    view2131689786 = null;
  }
}
