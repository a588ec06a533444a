/*
 * Callbacks the login presenter uses to report a token or a rejected login.
 */
package com.norvobex.etisalusher.ui.login;

import com.norvobex.etisalusher.base.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(String token);

    void onLoginFailure();
}
