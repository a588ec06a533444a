/*
 * Fetches the event list through DataManager, hands it to the attached EventsMVPView and saves a
 * chosen event. loadEvents needs an attached view and an available network. It subscribes on the
 * io scheduler, observes on the Android main thread and maps the reply to onEventsLoaded or
 * onEventsNotLoaded. setEvent stores the event in DataManager under the key "event".
 */
package com.norvobex.etisalusher.ui.events;

import com.norvobex.etisalusher.base.BasePresenter;
import com.norvobex.etisalusher.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

public class EventsPresenter extends BasePresenter<EventsMVPView> implements IPresenterEvents {

    /**
     * Set both by the constructor and by the members injector, so after the factory's get the
     * field holds the members injector's instance.
     */
    @Inject
    DataManager dataManager;

    @Override
    public void attachView(EventsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Inject
    public EventsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadEvents(String access_token) {
        if(isViewAttached()){
            if(isNetworkAvailable(getMvpView().getContext())){
                dataManager.getEvents(access_token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SingleObserver<Response<ArrayList<Event>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Response<ArrayList<Event>> e) {
                                // The view is checked again because it may have been detached
                                // while the request was in flight.
                                if(getMvpView()!=null){
                                    // Non-200 replies report their status code as the error.
                                    if(e.code()==200)
                                        getMvpView().onEventsLoaded(e.body());
                                    else
                                        getMvpView().onEventsNotLoaded("" + e.code());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The Throwable's message goes to onEventsNotLoaded and may be
                                // null.
                                if(getMvpView()!=null)
                                  getMvpView().onEventsNotLoaded(e.getMessage());
                            }
                        });
            }
            else    getMvpView().connectionError();
        }
    }

    @Override
    public void setEvent(Event event) {
        dataManager.setEvent("event", event);
    }


}
