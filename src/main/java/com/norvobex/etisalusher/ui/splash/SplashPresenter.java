/*
 * Decides the first screen. openNextScreen reads the saved token through DataManager off the main
 * thread and, back on the main thread, calls the attached SplashView's openLogin or openMain.
 */
package com.norvobex.etisalusher.ui.splash;

import com.norvobex.etisalusher.base.BasePresenter;
import com.norvobex.etisalusher.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Reads the saved token and tells the view which screen comes next.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    private DataManager manager;

    @Inject
    public SplashPresenter(DataManager manager) {
        this.manager = manager;
    }

    /**
     * An empty token, the value when none was saved, opens the login screen.
     */
    void openNextScreen() {
        // Before attachView, or after detachView, the call is a no-op: no token is read.
        if (isViewAttached()) {
            // The read runs on the io scheduler, and the result arrives on the main thread, where
            // the activity callbacks must run.
            manager.getAccessToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String token) {
                            // A saved token "abc" leads to openMain("abc"); only an empty string
                            // leads to openLogin().
                            if (token.isEmpty())
                                getMvpView().openLogin();
                            else
                                getMvpView().openMain(token);
                        }

                        // A failed read calls neither view method, so no next screen opens.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
