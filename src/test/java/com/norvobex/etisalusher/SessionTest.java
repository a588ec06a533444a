/*
 * Robolectric tests for start-up routing, the login form and logout, run against a mock web server
 * whose answers are queued before each action. The login helper fills the two fields and clicks
 * the button on the activity start() opens. Tests then check the recorded request, the saved
 * token, toasts and the next started activity.
 */
package com.norvobex.etisalusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.norvobex.etisalusher.ui.login.LoginActivity;
import com.norvobex.etisalusher.ui.main.MainActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Jobs 1, 2 and 8: the start, logging in and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AppTestBase {

    /**
     * The cast holds only when start() opens the login screen, which these tests rely on when no
     * token is saved.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity login = (LoginActivity) start();
        ((EditText) login.findViewById(R.id.email)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void withTokenTheAppOpensMainWithIt() {
        saveToken("abc");
        // The empty array answers the events request MainActivity makes as it starts.
        enqueue(200, "[]");
        MainActivity main = (MainActivity) start();
        assertEquals("abc", main.getToken());
    }

    @Test
    public void blankFieldsAreRefusedAndNothingIsSent() {
        // With both fields empty two toasts appear, the latest about the password; the next call
        // shows a username alone is still refused.
        login("", "");
        assertEquals("Please, enter your password", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        login("usher", "");
        // Neither refused attempt reaches the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void loginSavesTheTokenAndOpensMainWithIt() throws InterruptedException {
        enqueue(200, "{\"token\":\"abc\"}");
        LoginActivity login = login("usher", "secret");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/login", request.getPath());
        // The pattern accepts the username and password fields in either order, since JSON field
        // order isn't fixed.
        assertTrue(request.getBody().readUtf8().matches(
                "\\{(\"username\":\"usher\",?|\"password\":\"secret\",?){2}}"));
        assertEquals("abc", savedToken());
        assertTrue(login.isFinishing());
        // Queued before next() because the main screen requests events as soon as it starts.
        enqueue(200, "[]");
        assertEquals("abc", ((MainActivity) next(login)).getToken());
    }

    @Test
    public void wrongPasswordShowsTheFailure() {
        enqueue(400, "{\"error\":\"wrong\"}");
        LoginActivity login = login("usher", "wrong");
        assertEquals("username or password is incorrect", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(savedToken());
    }

    @Test
    public void aLoginRequestThatFailsShowsTheConnectionError() throws IOException {
        // With the server shut down the request fails at the connection, not with an HTTP status,
        // and that case shows the connection message.
        server.shutdown();
        LoginActivity login = login("usher", "secret");
        assertEquals("Check your Internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutForgetsTheTokenAndReturnsToLogin() {
        saveToken("abc");
        enqueue(200, "[]");
        MainActivity main = (MainActivity) start();
        main.findViewById(R.id.logout).performClick();
        // Logout saves an empty string rather than removing the token, yet a fresh start() still
        // opens login, so an empty token is treated as no token.
        assertEquals("", savedToken());
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(start() instanceof LoginActivity);
    }
}
