/*
 * Looks up the login screen's two text fields, progress bar and login button in a view tree and
 * assigns them to the activity's fields, then routes button clicks to login(). unbind clears those
 * fields and the listener, and it can run only once.
 */
package com.norvobex.etisalusher.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230824;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, the window's decor view is the tree searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'login'");
    view2131230824 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // which keeps a double tap from sending two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.progressBar = null;

    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
