/*
 * Callback that receives the adapter position of a tapped list item.
 */
package com.norvobex.etisalusher.ui.events;

public interface OnRecyclerViewClickListener {
    void OnClick(int position);
}
