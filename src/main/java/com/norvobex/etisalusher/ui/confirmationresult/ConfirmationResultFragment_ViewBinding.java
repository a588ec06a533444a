/*
 * Binds the four result views of a ConfirmationResultFragment from an inflated layout and wires
 * the refresh view's click to openRegister; unbind clears all of it. The constructor looks up each
 * id in source and fails if a view is missing or has the wrong type.
 */
package com.norvobex.etisalusher.ui.confirmationresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

public class ConfirmationResultFragment_ViewBinding implements Unbinder {
  private ConfirmationResultFragment target;

  private View refreshView;

  @UiThread
  public ConfirmationResultFragment_ViewBinding(final ConfirmationResultFragment target, View source) {
    this.target = target;

    View view;
    target.status_icon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'status_icon'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The refresh view is fetched untyped first, so the same reference can be cast into
    // refreshImage and also kept in refreshView for clearing the listener.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refreshImage' and method 'openRegister'");
    target.refreshImage = Utils.castView(view, R.id.refresh, "field 'refreshImage'", ImageView.class);
    refreshView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not open
    // two registration screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationResultFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_icon = null;
    target.statusText = null;
    target.message = null;
    target.refreshImage = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
