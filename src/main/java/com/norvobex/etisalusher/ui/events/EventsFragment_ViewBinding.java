/*
 * ButterKnife binding for EventsFragment. The constructor fills recyclerView and progressBar from
 * the root view, and unbind() nulls both so the fragment stops holding views it no longer shows.
 */
package com.norvobex.etisalusher.ui.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvobex.etisalusher.R;

/**
 * Finds the list and the progress bar by id and assigns them to the fragment. unbind clears them
 * again.
 */
public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  @UiThread
  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException; the quoted field name
    // appears in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sessions_rv, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragment target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
