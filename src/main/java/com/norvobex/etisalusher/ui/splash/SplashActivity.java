/*
 * Launcher activity. It injects a SplashPresenter, attaches itself as the view and asks the
 * presenter to decide. The presenter calls back openLogin or openMain, and each of these starts
 * the next activity and then finishes this one, so Back cannot return to the splash.
 */
package com.norvobex.etisalusher.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.norvobex.etisalusher.base.BaseActivity;
import com.norvobex.etisalusher.ui.login.LoginActivity;
import com.norvobex.etisalusher.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * The launcher: opens the login screen, or the main screen when a token is saved, then closes.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line; without it, presenter is still null.
        activityComponent().inject(this);
        // Attaching comes before openNextScreen(), because the presenter does nothing while no
        // view is attached.
        presenter.attachView(this);
        presenter.openNextScreen();
    }

    @Override
    public void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void openMain(String token) {
        // The same "token" extra that LoginActivity passes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("token", token);
        startActivity(intent);
        finish();
    }

    @Override
    public void noInternetConnection() {
        // Shows a long toast and leaves the activity open.
        Toast.makeText(this, "Check your Internet connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        // Gives presenters a Context, for example the one isNetworkAvailable needs.
        return this;
    }
}
