/*
 * Looks up an attendee by token and scanned id through DataManager and reports the outcome to the
 * attached CodeScanMVPView. The request runs on the io scheduler and answers on the main thread.
 * Status 200 hands the User body to showUserResult, while the other outcomes go to showError with
 * a message built from the status, the error body or the exception. The scanner fragment attaches
 * the view in onResume and detaches it in onPause, so results that arrive while it is paused are
 * dropped.
 */
package com.norvobex.etisalusher.ui.scanningcode;

import com.norvobex.etisalusher.base.BasePresenter;
import com.norvobex.etisalusher.data.DataManager;
import com.norvobex.etisalusher.data.remote.User;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class CodeScanPresnter extends BasePresenter<CodeScanMVPView> implements IPresenterScanCode {
    private DataManager manager;

    @Inject
    public CodeScanPresnter(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public void attachView(CodeScanMVPView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * Requires an attached view; when offline only noInternetConnection is called. The token is
     * taken from the host activity.
     */
    public void validateUser(String token, String attendeeId) {

        // Without an attached view no request is sent and nothing is reported.
        if (isViewAttached())
            if (isNetworkAvailable(getMvpView().getContext())) {
                manager.getAttendeeInformation(token, attendeeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<User>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Response<User> response) {
                                // A view detached meanwhile gets nothing. 200 passes the body on.
                                // 404 is reported as the text "404", which the scanner fragment
                                // checks for. Any other code passes the error body's text.
                                if (getMvpView() == null) return;
                                if (response.code() == 200) {

                                    getMvpView().showUserResult(response.body());
                                } else if (response.code() == 404)
                                    getMvpView().showError("" + response.code());

                                else {
                                    try {
                                        // For a status such as 500 the raw error body is read as
                                        // text. Reading can throw IOException, and the exception
                                        // message is passed on instead.
                                        getMvpView().showError(response.errorBody().string());
                                    } catch (IOException e) {
                                        getMvpView().showError(e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network and parsing failures arrive here. The message is passed
                                // on only when a view is still attached, and the scanner fragment
                                // acts only on the text "404".
                                if (getMvpView() != null)
                                    getMvpView().showError(e.getMessage());

                            }
                        });

            } else getMvpView().noInternetConnection();
    }
}
