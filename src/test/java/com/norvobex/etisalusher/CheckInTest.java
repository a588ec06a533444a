/*
 * Robolectric tests that drive check-in end to end. Each test saves a token, queues MockWebServer
 * responses in the order the app will ask for them, starts the app from the splash, picks the
 * first event, and then types or scans a code. Assertions read the fragment in R.id.container, the
 * texts on screen and the requests the server recorded, so each step's enqueued responses have to
 * match the requests it sends. Camera tests register a Robolectric camera and feed the scanner an
 * NV21 frame that contains a QR code.
 */
package com.norvobex.etisalusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationResultFragment;
import com.norvobex.etisalusher.ui.events.EventsFragment;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment;
import com.norvobex.etisalusher.ui.scanningresult.UserDataFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** Jobs 5, 6 and 7: scanning or typing an attendee's code, and confirming the attendance. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends AppTestBase {

    /**
     * Lookup body for an attendee who has not yet checked in; confirming should send this record
     * with approved set to attended.
     */
    private static final String ATTENDEE = "{\"name\":\"Mona Adel\",\"approved\":\"approved\"}";

    /** Logs in with a saved token and picks the first event, "Opening". */
    private MainActivity registration() {
        // A non-empty saved token makes the splash open the main screen directly. The events
        // response is queued before start because the events list is the first request sent.
        saveToken("abc");
        enqueue(200, EventsTest.EVENTS);
        MainActivity main = (MainActivity) start();
        ((RecyclerView) main.findViewById(R.id.sessions_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the fragment change posted by the row click, so callers begin on the registration
        // screen that later tests check for.
        idle();
        return main;
    }

    private static Fragment typeCode(MainActivity main, String code) {
        ((EditText) main.findViewById(R.id.editText_code)).setText(code);
        main.findViewById(R.id.send_code).performClick();
        return shown(main);
    }

    private static Fragment confirm(MainActivity main) {
        main.findViewById(R.id.confirm).performClick();
        return shown(main);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * getRequestCount counts every request received so far, including ones already taken, so this
     * returns the latest request only when none has been taken before.
     */
    private RecordedRequest lastRequest() throws InterruptedException {
        RecordedRequest request = null;
        // With the events load and one lookup received, the loop takes two requests and returns
        // the lookup.
        for (int i = server.getRequestCount(); i > 0; i--) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        return request;
    }

    @Test
    public void typedCodeOpensTheAttendeeAndConfirmingReturnsToRegistration() throws InterruptedException {
        MainActivity main = registration();
        enqueue(200, ATTENDEE);
        assertTrue(typeCode(main, "1001") instanceof UserDataFragment);
        assertEquals("Mona Adel", text(main, R.id.user_name));
        assertEquals("Opening", text(main, R.id.event_name_txt));
        RecordedRequest lookup = lastRequest();
        assertEquals("GET /api/attendee/1001 HTTP/1.1", lookup.getRequestLine());
        // The saved token is sent in the Authorization header with a "Token " prefix.
        assertEquals("Token abc", lookup.getHeader("Authorization"));

        enqueue(200, "{\"name\":\"Mona Adel\",\"approved\":\"attended\"}");
        assertTrue(confirm(main) instanceof ConfirmationResultFragment);
        // After lastRequest drained the earlier requests, the PUT is the only one left to take.
        RecordedRequest update = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT /api/attendee/1001 HTTP/1.1", update.getRequestLine());
        assertTrue(update.getBody().readUtf8().contains("\"approved\":\"attended\""));
        // At 3.9 s the confirmation is still showing; 100 ms later, at 4 s, registration is back.
        // Together the two checks pin the automatic return to that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(shown(main) instanceof ConfirmationResultFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown(main) instanceof RegiesterFragment);
    }

    @Test
    public void unknownCodeShowsNotFoundAndRefreshReturnsToRegistration() {
        MainActivity main = registration();
        enqueue(404, "{\"error\":\"attendee not found\"}");
        typeCode(main, "9999");
        assertEquals(main.getString(R.string.user_not_found), text(main, R.id.user_name));
        confirm(main);
        assertEquals(main.getString(R.string.user_not_found), text(main, R.id.message));
        // Two requests, the events list and the lookup, show that confirming an unknown attendee
        // sent no update.
        assertEquals(2, server.getRequestCount());
        View refresh = main.findViewById(R.id.refresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        refresh.performClick();
        assertTrue(shown(main) instanceof RegiesterFragment);
    }

    @Test
    public void anAttendeeAlreadyAttendedShowsTheErrorAndSendsNothing() {
        MainActivity main = registration();
        enqueue(200, "{\"name\":\"Sara Fathy\",\"approved\":\"attended\"}");
        typeCode(main, "1003");
        confirm(main);
        assertEquals(main.getString(R.string.error), text(main, R.id.status_text));
        assertEquals(main.getString(R.string.error_status), text(main, R.id.message));
        // The count is still 2, so an attendee already marked attended is refused without a PUT.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aRefusedUpdateShowsTheError() {
        MainActivity main = registration();
        enqueue(200, ATTENDEE);
        typeCode(main, "1001");
        // Queued after the lookup has been answered, so the 401 goes to the update and not to the
        // lookup.
        enqueue(401, "{\"error\":\"invalid token\"}");
        confirm(main);
        assertEquals(main.getString(R.string.error_status), text(main, R.id.message));
        assertEquals(View.VISIBLE, main.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void anUpdateThatFailsShowsTheErrorAndKeepsTheStatus() throws IOException {
        MainActivity main = registration();
        enqueue(200, ATTENDEE);
        typeCode(main, "1001");
        // With the server stopped, the update cannot connect and fails without any HTTP response.
        server.shutdown();
        confirm(main);
        assertEquals(main.getString(R.string.error), text(main, R.id.status_text));
        assertEquals(View.VISIBLE, main.findViewById(R.id.refresh).getVisibility());
        // Back returns to the attendee screen on the back stack, and its status must still read
        // approved after the failed update.
        main.onBackPressed();
        assertTrue(shown(main) instanceof UserDataFragment);
        assertEquals("approved", text(main, R.id.user_status));
    }

    @Test
    public void checkInGoesOnAfterTheUsherLeavesTheAppBriefly() {
        MainActivity main = registration();
        // Stopping and restarting before the lookup checks that the flow still continues after the
        // usher leaves and comes back.
        controller.pause().stop();
        controller.restart().start().resume();
        enqueue(200, ATTENDEE);
        assertTrue(typeCode(main, "1001") instanceof UserDataFragment);
        enqueue(200, "{\"name\":\"Mona Adel\",\"approved\":\"attended\"}");
        confirm(main);
        // The 4 s delay passes while the activity is stopped; after resume, the screen must still
        // have returned to registration.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        controller.restart().start().resume();
        assertTrue(shown(main) instanceof RegiesterFragment);
    }

    @Test
    public void aLookupThatBreaksOffWithoutAMessageStaysOnTheCode() {
        MainActivity main = registration();
        // Chunked encoding with no body and a disconnect at the end breaks the read off. The app
        // has to stay on the code screen, and the base class's after-test check fails if the error
        // reached Rx's global handler.
        server.enqueue(new MockResponse().setHeader("Transfer-Encoding", "chunked")
                .setSocketPolicy(SocketPolicy.DISCONNECT_AT_END));
        assertTrue(typeCode(main, "1001") instanceof RegiesterFragment);
    }

    @Test
    public void aBlankCodeSendsNothing() {
        MainActivity main = registration();
        assertTrue(typeCode(main, "") instanceof RegiesterFragment);
        // Only the events request was made, so a blank code reached the server with nothing.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void scannedCodeIsLookedUp() throws Exception {
        MainActivity main = registrationWithCamera();
        enqueue(200, "{\"name\":\"Karim Nabil\",\"approved\":\"approved\"}");
        scan(main, "1002");
        assertTrue(shown(main) instanceof UserDataFragment);
        assertEquals("GET /api/attendee/1002 HTTP/1.1", lastRequest().getRequestLine());
        assertEquals("Karim Nabil", text(main, R.id.user_name));
    }

    @Test
    public void aLookupAnsweredAfterLeavingRegistrationIsDropped() throws Exception {
        MainActivity main = registrationWithCamera();
        TestScheduler network = new TestScheduler();
        // Swapped in after registration, so the events load still ran synchronously; from this
        // point on, io work waits until triggerActions().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        enqueue(200, ATTENDEE);
        scan(main, "1001");
        idle();
        // Back leaves registration for the events list before the queued lookup has run.
        main.onBackPressed();
        network.triggerActions();
        // The answer that arrives late must not open the attendee screen over the events list.
        assertTrue(shown(main) instanceof EventsFragment);
    }

    /** Registration, with Robolectric's camera running in the scanner tab. */
    private MainActivity registrationWithCamera() throws InterruptedException {
        // Robolectric reports no camera until one is registered; scan() later opens camera id 0.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A sensor turned 90 degrees matches the portrait turn that qrFrame applies to the frame.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        MainActivity main = registration();
        ZXingScannerView scanner = main.findViewById(R.id.ZXingScannerView);
        // Polls up to 500 times, 10 ms apart (about 5 s at most), until the scanner has added a
        // child view. The sleep lets work on other threads go on, and idle() runs what that work
        // posts to the main looper.
        for (int i = 0; i < 500 && scanner.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return main;
    }

    /** Shows the scanner a camera frame that holds the given code. */
    private static void scan(MainActivity main, String code) throws Exception {
        ZXingScannerView scanner = main.findViewById(R.id.ZXingScannerView);
        // Robolectric's camera supplies the preview size, which sets the frame's width and height.
        Camera camera = Camera.open(0);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Calling onPreviewFrame hands the frame to the scanner the way a camera preview callback
        // would.
        scanner.onPreviewFrame(qrFrame(scanner, code, size.width, size.height), camera);
    }

    /**
     * An NV21 frame whose luminance plane holds a QR code inside the scanner's framing rectangle,
     * which is given in the frame turned by 90 degrees, as a portrait screen sees it.
     */
    private static byte[] qrFrame(ZXingScannerView scanner, String text, int width, int height) throws Exception {
        android.graphics.Rect rect = scanner.getFramingRectInPreview(height, width);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, rect.width(), rect.height());
        // NV21 holds width*height luminance bytes followed by half as many chroma bytes; for 640
        // by 480 that is 307200 + 153600 = 460800. Only the luminance plane is written; the chroma
        // part keeps the array's zeros.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Maps landscape frame pixel (x, y) to portrait point (height-1-y, x). For
                // example, with height 480, frame row 0 becomes portrait column 479.
                int turnedX = height - 1 - y;
                // Pixels outside the framing rectangle stay white; inside it, the QR matrix is
                // read at the offset from the rectangle's top-left corner.
                boolean black = rect.contains(turnedX, x) && code.get(turnedX - rect.left, x - rect.top);
                // Luminance 0 is dark and 255 is white; the byte cast stores 255 as -1, which
                // reads back as 255 when taken as unsigned.
                frame[y * width + x] = (byte) (black ? 0 : 255);
            }
        }
        return frame;
    }
}
