/*
 * View contract for the registration screen, adding a callback that receives the loaded event.
 */
package com.norvobex.etisalusher.ui.registration;

import com.norvobex.etisalusher.base.BaseView;
import com.norvobex.etisalusher.ui.events.Event;

public interface RegistrationView extends BaseView {
    void showSavedEvent(Event event);
}
