/*
 * Operations an events presenter offers: loading the list with a token and storing a chosen event.
 */
package com.norvobex.etisalusher.ui.events;

public interface IPresenterEvents {

    void loadEvents(String token);
    void setEvent(Event event);

}
