/*
 * Callbacks through which a confirmation presenter reports the outcome of an attendee update.
 */
package com.norvobex.etisalusher.ui.confirmationresult;

import com.norvobex.etisalusher.base.BaseView;

public interface ConfirmationMVPView extends BaseView{
    void confirmationSuccess();
    void confirmationError();
    void connectionError();
}
