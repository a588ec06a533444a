/*
 * Callbacks through which an events presenter hands back a loaded list, an error message or a
 * connection failure.
 */
package com.norvobex.etisalusher.ui.events;

import com.norvobex.etisalusher.base.BaseView;

import java.util.ArrayList;

public interface EventsMVPView extends BaseView {

    void onEventsLoaded(ArrayList<Event> events);
    void onEventsNotLoaded(String errorMsg);
    void connectionError();

}
