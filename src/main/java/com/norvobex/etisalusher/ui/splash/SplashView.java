package com.norvobex.etisalusher.ui.splash;

import com.norvobex.etisalusher.base.BaseView;

/**
 * Where the app goes from its start: the login screen, or the main screen with a saved token.
 */
public interface SplashView extends BaseView {
    void openLogin();

    void openMain(String token);
}
