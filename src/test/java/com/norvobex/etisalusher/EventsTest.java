/*
 * Robolectric tests that drive the events screen against a mock web server: each test saves a
 * token, queues one canned HTTP answer, starts the app, then checks the request sent and the views
 * shown. The answer is queued before start() because the events request is made while the activity
 * starts, as the first test's takeRequest after start() shows. Three tests share the same
 * two-event array.
 */
package com.norvobex.etisalusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** Jobs 3 and 4: the events list, and picking an event. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends AppTestBase {

    /**
     * Two events in this order, so list position 1 is Summit with id 2; the index-based assertions
     * below depend on it.
     */
    static final String EVENTS = "[{\"id\":1,\"name\":\"Opening\"},{\"id\":2,\"name\":\"Summit\"}]";

    @Test
    public void listShowsTheEventsLoadedWithTheToken() throws InterruptedException {
        saveToken("abc");
        enqueue(200, EVENTS);
        RecyclerView list = start().findViewById(R.id.sessions_rv);
        // Waits up to five seconds for the request that start() issued; on timeout it returns
        // null, and the test then fails at getPath.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/events", request.getPath());
        // The saved token travels in the Authorization header behind the Token prefix.
        assertEquals("Token abc", request.getHeader("Authorization"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Summit", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    @Test
    public void anUnauthorizedAnswerListsNothing() {
        saveToken("old");
        enqueue(401, "{\"error\":\"invalid token\"}");
        MainActivity main = (MainActivity) start();
        // After a 401 the list is left with no adapter at all rather than an empty one, and the
        // progress view is hidden.
        assertNull(((RecyclerView) main.findViewById(R.id.sessions_rv)).getAdapter());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void anEventPickedBeforeTheAppRestartedIsReadBack() {
        saveToken("abc");
        // Stores the picked event as JSON under the key event, as if chosen in an earlier run;
        // commit() writes synchronously, so the value is there before start().
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("event", "{\"id\":2,\"name\":\"Summit\"}").commit();
        enqueue(200, EVENTS);
        MainActivity main = (MainActivity) start();
        // commitNow runs the transaction at once, so the fragment's views exist for the lookup
        // below.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new RegiesterFragment()).commitNow();
        assertEquals("Summit", ((TextView) main.findViewById(R.id.event_name_txt)).getText().toString());
    }

    @Test
    public void tappingAnEventOpensItsRegistration() {
        saveToken("abc");
        enqueue(200, EVENTS);
        MainActivity main = (MainActivity) start();
        ((RecyclerView) main.findViewById(R.id.sessions_rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(shown(main) instanceof RegiesterFragment);
        assertEquals("Summit", ((TextView) main.findViewById(R.id.event_name_txt)).getText().toString());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("QR Code", tabs.getTabAt(0).getText());
        assertEquals("User Code", tabs.getTabAt(1).getText());
        // Opening registration asks for camera permission as its first requested permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }
}
