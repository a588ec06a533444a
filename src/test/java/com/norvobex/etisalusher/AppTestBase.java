package com.norvobex.etisalusher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.norvobex.etisalusher.ui.splash.SplashActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the app as Android would, against a MockWebServer that the app is pointed at; Rx runs
 * on the test thread.
 */
public abstract class AppTestBase {

    protected MockWebServer server;

    /** The controller of the activity that {@link #next} launched last, to leave and resume it. */
    protected static ActivityController<? extends Activity> controller;

    /** What the app threw inside Rx, which would crash it on a device. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
        System.setProperty("etisalusher.api", server.url("/").toString());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void stopServer() throws IOException {
        // Runs what the main looper still holds, such as ButterKnife's re-enabling of clicks,
        // which is static and would otherwise stay off for the next test.
        idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty("etisalusher.api");
        server.shutdown();
        assertTrue("the app crashed: " + crashes, crashes.isEmpty());
    }

    protected static void saveToken(String token) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", token).commit();
    }

    protected static String savedToken() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("token", null);
    }

    protected void enqueue(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    /** Launches the splash, the app's launcher activity, and answers the activity it opens. */
    protected static AppCompatActivity start() {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Launches the activity that {@code from} started, with the intent it used. */
    @SuppressWarnings("unchecked")
    protected static AppCompatActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent).setup();
            AppCompatActivity activity = (AppCompatActivity) controller.get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment shown(AppCompatActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
