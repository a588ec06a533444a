/*
 * Finds the logout view in the activity's view tree and makes clicks on it call
 * MainActivity.logout(). unbind removes that listener and drops the stored view and target; a
 * second unbind throws.
 */
package com.norvobex.etisalusher.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131230826;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without a root view, the window's decor view is the tree searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230826.setOnClickListener(null);
    view2131230826 = null;
  }
}
