/*
 * Sends the login request for a LoginView and turns the reply into view callbacks. login first
 * checks that a view is attached and the network is up, then posts the credentials as a map
 * through DataManager on an IO thread, with results observed on the main thread. A 200 reply saves
 * the token and passes it on, and other codes report failure. detachView disposes the pending
 * request so no callback reaches a detached view.
 */
package com.norvobex.etisalusher.ui.login;

import com.norvobex.etisalusher.base.BasePresenter;
import com.norvobex.etisalusher.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginView> {

    DataManager manager;
    /**
     * Holds only the most recent request; a second login before the first ends replaces it, and
     * only that newer one is cancelled on detach.
     */
    private Disposable disposable;

    @Inject
    public LoginPresenter(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public void attachView(LoginView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // A request still running is cancelled, so it calls back no view.
        if (disposable != null) disposable.dispose();
    }

    void login(String userName, String password) {
        if (isViewAttached()) {
            if (isNetworkAvailable(getMvpView().getContext())) {
            HashMap<String, String> userData = new HashMap<>();
            userData.put("username", userName);
            userData.put("password", password);

            manager.login(userData).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<Response<HashMap<String, String>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onSuccess(Response<HashMap<String, String>> loginResponse) {
                            // Only a 200 status counts as success; a 401, for example, goes to
                            // onLoginFailure. The token read here is the one LoginActivity
                            // forwards to MainActivity.
                            if (loginResponse.code() == 200) {
                                String token = loginResponse.body().get("token");
                                manager.saveAccessToken(token);
                                getMvpView().onLoginSuccess(token);
                            } else {
                                getMvpView().onLoginFailure();
                            }
                        }

                        // A request that fails, such as on a timeout, is reported as no connection.
                        @Override
                        public void onError(Throwable e) {
                            getMvpView().noInternetConnection();
                        }
                    });
            } else {
                getMvpView().noInternetConnection();
            }
        }
    }
}
