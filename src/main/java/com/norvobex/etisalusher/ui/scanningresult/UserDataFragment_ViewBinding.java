/*
 * ButterKnife binding for UserDataFragment. It fills the three TextViews from the root view and
 * routes clicks on R.id.confirm to confirm(). unbind() can run once; it nulls the fields and
 * removes the click listener.
 */
package com.norvobex.etisalusher.ui.scanningresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

/**
 * Binds the attendee texts and the confirm click. unbind clears them.
 */
public class UserDataFragment_ViewBinding implements Unbinder {
  private UserDataFragment target;

  /**
   * Kept only so that unbind() can remove the listener it set.
   */
  private View confirmView;

  @UiThread
  public UserDataFragment_ViewBinding(final UserDataFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    target.eventNameText = Utils.findRequiredViewAsType(source, R.id.event_name_txt, "field 'eventNameText'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'userStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks until a task posted to the main looper
    // re-enables them, so a quick double tap calls confirm() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventNameText = null;
    target.userName = null;
    target.userStatus = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
