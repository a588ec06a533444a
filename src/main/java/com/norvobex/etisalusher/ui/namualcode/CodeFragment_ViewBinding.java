/*
 * Assigns the send button and the code text field from a fragment's inflated root view to the
 * fragment's fields, and clears them on unbind, which throws if called twice.
 */
package com.norvobex.etisalusher.ui.namualcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

public class CodeFragment_ViewBinding implements Unbinder {
  private CodeFragment target;

  /**
   * No click listener is set here, because CodeFragment sets the button's listener itself in
   * onCreateView.
   */
  @UiThread
  public CodeFragment_ViewBinding(CodeFragment target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'button'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.editText = null;
  }
}
