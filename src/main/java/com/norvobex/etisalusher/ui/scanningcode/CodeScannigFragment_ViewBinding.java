/*
 * Connects the scanner layout to a CodeScannigFragment. It binds the scanner view and the text
 * view to their fields and makes a click on the scanner view call scan. unbind clears both fields
 * and removes the click listener, and it may run only once.
 */
package com.norvobex.etisalusher.ui.scanningcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CodeScannigFragment_ViewBinding implements Unbinder {
  private CodeScannigFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the fields are cleared.
   */
  private View view2131230726;

  @UiThread
  public CodeScannigFragment_ViewBinding(final CodeScannigFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error message names both of
    // them.
    view = Utils.findRequiredView(source, R.id.ZXingScannerView, "field 'zXingScannerView' and method 'scan'");
    target.zXingScannerView = Utils.castView(view, R.id.ZXingScannerView, "field 'zXingScannerView'", ZXingScannerView.class);
    view2131230726 = view;
    // The debouncing listener drops clicks that follow each other in quick succession, so a fast
    // double tap does not call scan twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scan();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeScannigFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zXingScannerView = null;
    target.textView = null;

    view2131230726.setOnClickListener(null);
    view2131230726 = null;
  }
}
