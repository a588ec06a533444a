/*
 * Binds the tab layout, pager and event name text of the registration layout to the matching
 * fields of a RegiesterFragment, and clears those fields on unbind. Each lookup throws if the id
 * is missing or the view has the wrong type, so a broken layout fails as soon as the view is
 * created.
 */
package com.norvobex.etisalusher.ui.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

public class RegiesterFragment_ViewBinding implements Unbinder {
  private RegiesterFragment target;

  @UiThread
  public RegiesterFragment_ViewBinding(RegiesterFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.eventNameText = Utils.findRequiredViewAsType(source, R.id.event_name_txt, "field 'eventNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiesterFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment no longer holds the old view
    // hierarchy.
    target.tabLayout = null;
    target.viewPager = null;
    target.eventNameText = null;
  }
}
