/*
 * View contract for the scanner screen: showUserResult receives a found attendee and showError
 * receives a failure message.
 */
package com.norvobex.etisalusher.ui.scanningcode;

import com.norvobex.etisalusher.base.BaseView;
import com.norvobex.etisalusher.data.remote.User;

public interface CodeScanMVPView extends BaseView {
    void showUserResult(User user);

    void showError(String message);

}
