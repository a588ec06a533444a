/*
 * Loads the event stored under the key "event" through DataManager and hands it to the attached
 * RegistrationView. The fetch runs on the io scheduler and its result arrives on the Android main
 * thread, so showSavedEvent may touch views. Without an attached view nothing happens, and when
 * offline noInternetConnection is called instead of fetching.
 */
package com.norvobex.etisalusher.ui.registration;

import com.norvobex.etisalusher.base.BasePresenter;
import com.norvobex.etisalusher.data.DataManager;
import com.norvobex.etisalusher.ui.events.Event;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterationPresenter extends BasePresenter<RegistrationView> {

    private DataManager dataManager;

    @Inject
    public RegisterationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void attachView(RegistrationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The network check uses the view's context, so it is reached only after isViewAttached has
     * passed.
     */
    public void loadSelected() {
        if (isViewAttached())
            if (isNetworkAvailable(getMvpView().getContext())) {
                dataManager.getEvent("event")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Event>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Event event) {
                                getMvpView().showSavedEvent(event);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            } else getMvpView().noInternetConnection();
    }
}
