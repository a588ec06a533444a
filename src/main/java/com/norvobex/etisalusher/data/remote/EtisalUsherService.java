/*
 * Declares the HTTP API as a Retrofit interface. Every call returns an RxJava Single of the full
 * Response, so callers can inspect status codes as well as bodies. The nested Creator assembles
 * the client stack: OkHttp with a logging interceptor, Gson for JSON bodies, and the RxJava2
 * adapter that allows the Single return types.
 */
package com.norvobex.etisalusher.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvobex.etisalusher.ui.events.Event;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Etisal Service class
 */
public interface EtisalUsherService {

    /**
     * Default host, used unless the etisalusher.api system property is set.
     */
    String BASE_URL = "https://api.host.example";
    String USERCODE = "userCode";
    String ORG_ID = "orgid";
    String USHERID = "usherid";
    String APPLICATION_ID = "appId";
    String EVENT_ID = "eventId";
    String SESSION_ID = "sessionId";
    /**
     * Must match the {attendee_id} placeholder in the attendee paths below.
     */
    String USER_ID = "attendee_id";
    String AUTHERIZED = "Authorization";

    /**
     * Leading slashes make every path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @GET("/api/events")
    Single<Response<ArrayList<Event>>> getEvents(@Header("Authorization") String token);


    @GET("/api/attendee/{attendee_id}")
    Single<Response<User>> getAttendeeInformation(@Header("Authorization") String token, @Path(USER_ID) String attendee_id);

    @PUT("/api/attendee/{attendee_id}")
    Single<Response<User>> updateAttendeeInformation(@Header(AUTHERIZED) String token, @Path(USER_ID) String attendee_id, @Body User user);

    @POST("/api/login")
    Single<Response<HashMap<String, String>>> login(@Body HashMap hashMap);

    class Creator {

        /**
         * Each call builds a new client and a new Retrofit instance.
         */
        public static EtisalUsherService newUsherAPIService() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Log only request lines and status codes so tokens and credentials stay out of the log
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            Gson gson = new GsonBuilder().create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("etisalusher.api", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();

            return retrofit.create(EtisalUsherService.class);
        }
    }

}
