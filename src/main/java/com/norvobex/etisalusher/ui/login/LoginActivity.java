/*
 * Login screen: reads a username and password, checks that both are filled, and hands them to the
 * injected presenter, which reports back through the LoginView callbacks. onCreate binds the
 * views, then injects and attaches the presenter; onDestroy detaches it. On success the returned
 * token is passed to MainActivity under the key "token" and this screen closes. Failure and
 * no-connection results each show a toast.
 */
package com.norvobex.etisalusher.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseActivity;
import com.norvobex.etisalusher.ui.main.MainActivity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.email) EditText email;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.login_progress_bar) ProgressBar progressBar;

    String emailStr;
    String passwordStr;

    @Inject
    LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Injection has to come before attachView on the next line, because presenter stays null
        // until this call sets it.
        activityComponent().inject(this);
        presenter.attachView(this);
        emailStr = "";
        passwordStr = "";
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.login_button)
    void login() {
        // Each empty field shows its own toast, so with both empty two toasts appear and the
        // method returns before any request is sent.
        if (!TextUtils.isEmpty(email.getText())) {
            emailStr = email.getText().toString();
        } else {
            emailStr = "";
            Toast.makeText(this, "Please, enter your username", Toast.LENGTH_SHORT).show();
        }
        if (!TextUtils.isEmpty(password.getText())) {
            passwordStr = password.getText().toString();
        } else {
            passwordStr = "";
            Toast.makeText(this, "Please, enter your password", Toast.LENGTH_SHORT).show();
        }
        if (passwordStr.equals("") || emailStr.equals("")) {
            return;
        }
        presenter.login(emailStr, passwordStr);
    }

    private void startMainActivity(Bundle bundle) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLoginSuccess(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        startMainActivity(bundle);
        // finish removes the login screen, so pressing Back in MainActivity does not return to it.
        finish();
    }

    @Override
    public void onLoginFailure() {
        Toast.makeText(this, "username or password is incorrect", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noInternetConnection() {
        Toast.makeText(getContext(), "Check your Internet connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
