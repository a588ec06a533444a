/*
 * Sends an attendee update through DataManager and reports the outcome to the attached
 * ConfirmationMVPView. confirm runs the request on the io scheduler, delivers the reply on the
 * Android main thread and maps it to one of the three view callbacks. attachView must come first,
 * because confirm does nothing while no view is attached.
 */
package com.norvobex.etisalusher.ui.confirmationresult;

import com.norvobex.etisalusher.base.BasePresenter;
import com.norvobex.etisalusher.data.DataManager;
import com.norvobex.etisalusher.data.remote.User;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class ConfirmationPresenter extends BasePresenter<ConfirmationMVPView> {

    private DataManager manager;

    @Inject
    public ConfirmationPresenter(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public void attachView(ConfirmationMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Only a reply with status code 200 counts as success; any other code, such as 404 or 500,
     * calls confirmationError. When the network check fails, no request is sent and
     * connectionError is called at once.
     */
    void confirm(String token, String id, User user) {
        if (isViewAttached()) {
            if (isNetworkAvailable(getMvpView().getContext())) {
                manager.updateAttendeeInformation(token, id, user)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<User> userResponse) {
                        if (userResponse.code() == 200)
                            getMvpView().confirmationSuccess();
                        else
                            getMvpView().confirmationError();
                        }

                    // A request that fails, such as on a timeout, is reported as a connection error.
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().connectionError();
                    }
                });

            } else {
                getMvpView().connectionError();
            }
        }


    }
}
