/*
 * Gives callers one entry point to the remote API and to locally stored data. Remote calls pass
 * straight to the service interface after the token is turned into an Authorization header value.
 * Local reads are wrapped in Singles so the preference lookup runs only on subscription. The token
 * saved by saveAccessToken under the "token" key is the one getAccessToken later returns.
 */
package com.norvobex.etisalusher.data;

import com.norvobex.etisalusher.data.local.SharedPrefencesHelper;
import com.norvobex.etisalusher.data.remote.EtisalUsherService;
import com.norvobex.etisalusher.data.remote.User;
import com.norvobex.etisalusher.ui.events.Event;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.http.Body;

/**
 * DataManager: provides an API to access all accessable data in the app.
 */
public class DataManager {

    EtisalUsherService service;


    SharedPrefencesHelper sharedPrefencesHelper;


    @Inject
    public DataManager(EtisalUsherService service, SharedPrefencesHelper sharedPrefencesHelper) {
        this.service = service;
        this.sharedPrefencesHelper = sharedPrefencesHelper;
    }


    /**
     * Network operation to retrieve events data.
     *
     * @return the events response
     */
    public Single<Response<ArrayList<Event>>> getEvents(String token) {
        // A token "abc" is sent as the header value "Token abc".
        return service.getEvents("Token " + token);
    }

    public Single<Response<User>> getAttendeeInformation(String token, String attendeeId) {
        return service.getAttendeeInformation("Token " + token, attendeeId);
    }

    public Single<Response<User>> updateAttendeeInformation(String token, String attendeeId, User user) {
        return service.updateAttendeeInformation("Token " + token, attendeeId, user);
    }

    public Single<Event> getEvent(String id) {
        // Deferred: nothing is read until subscription, and the read runs on whichever scheduler
        // subscribes.
        return Single.fromCallable(new Callable<Event>() {
            @Override
            public Event call() throws Exception {
                return sharedPrefencesHelper.get(id);
            }
        });
    }

    public void setEvent(String id, Object o) {
        // Stored as JSON; a null object or a null or empty id throws IllegalArgumentException.
        sharedPrefencesHelper.put(id, o);
    }

    public Single<Response<HashMap<String, String>>> login(@Body HashMap hashMap) {
        return service.login(hashMap);
    }

    public void saveAccessToken(String token) {
        sharedPrefencesHelper.putSingleString("token", token);
    }

    public Single<String> getAccessToken() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Reads the same key that saveAccessToken writes.
                return sharedPrefencesHelper.getValue("token");
            }
        });
    }
}
