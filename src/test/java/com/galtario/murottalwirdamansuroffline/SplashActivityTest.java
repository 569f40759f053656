/*
 * Robolectric checks of the splash screen against a local HTTP server. A version document at
 * /v2server.json names the playlist URL and a jver number. The splash compares that number with
 * the stored jsVersion preference to decide whether to download and parse the playlist into
 * preferences and the database. The server, its body map and the firebase_database_url system
 * property are shared by every test in the class and set up once. Network work runs off the main
 * thread, so waitFor polls while idling the main looper, and openedAfterDelay checks that
 * MainActivity starts only after the splash delay.
 */
package com.galtario.murottalwirdamansuroffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.galtario.murottalwirdamansuroffline.Activity.DelayedStartRunnable;
import com.galtario.murottalwirdamansuroffline.Activity.MainActivity;
import com.galtario.murottalwirdamansuroffline.Activity.ParseTaskRunnable;
import com.galtario.murottalwirdamansuroffline.Activity.ServiceTimeoutRunnable;
import com.galtario.murottalwirdamansuroffline.Activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import helper.DatabaseHelper;
import helper.Preferences;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Bodies served by the local database and playlist server, by path. */
    static final Map<String, String> served = new ConcurrentHashMap<>();
    static HttpServer server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the actual port is read back below to build
        // base.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Unknown paths get 404. A missing or empty body is sent with length -1, which tells
            // HttpServer there is no body; 0 would mean a chunked body of unknown length.
            String body = served.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
        // Set once for the class, so each test's version read is answered from the served map.
        System.setProperty("firebase_database_url", base);
    }

    @AfterClass
    public static void stopServer() {
        // Stops with no grace period once all tests are done.
        server.stop(0);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds
        // of wall time. The idle is needed because results from background threads are posted back
        // to the main thread.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserted once more after the loop, so a condition that never holds fails the test
        // instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    static Intent openedAfterDelay(SplashActivity splash) {
        // The two checks pin the launch between 2400 ms and 2500 ms of simulated time: nothing has
        // started at 2400, and MainActivity has started by 2500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private SplashActivity startOnline(int jver, String playlist) throws InterruptedException {
        // The version document names the playlist path on this server and the given jver. Building
        // the activity triggers the read, and waiting for URL_SERVER confirms the document was
        // parsed before the test goes on.
        served.put("/v2server.json", "{\"jsonURI\": \"" + base + "/playlist.json\", \"jver\": " + jver + "}");
        served.put("/playlist.json", playlist);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> Preferences.getString("URL_SERVER", context).equals(base + "/playlist.json"));
        return splash;
    }

    @Test
    public void newerVersionLoadsThePlaylistThenOpensMain() throws Exception {
        // Stored version 2 is below the served 3, so the playlist is downloaded and parsed;
        // jsVersion turning to 3 marks the end of that work.
        Preferences.saveInteger("jsVersion", 2, context);
        SplashActivity splash = startOnline(3, "{\"adnetwork\": [{\"type\": \"admob\", \"startapp_appid\": \"app-7\"}],"
                + " \"category\": [{\"catname\": \"Juz 30\", \"catimg\": \"juz.png\"}],"
                + " \"items\": [{\"file\": \"https://audio.test/a.mp3\", \"title\": \"An-Naba\", \"description\": \"Juz 30\", \"type\": \"naba.png\"},"
                + " {\"file\": \"https://audio.test/b.mp3\", \"title\": \"An-Naziat\", \"description\": \"Juz 30\", \"type\": \"naziat.png\"}]}");
        waitFor(() -> Preferences.getInteger("jsVersion", context) == 3);

        // Both items share the description Juz 30 and come back in file order, so An-Naziat is at
        // index 1.
        assertEquals(2, new DatabaseHelper(context).getAllDataPlaylistType("Juz 30").size());
        assertEquals("An-Naziat", new DatabaseHelper(context).getAllDataPlaylistType("Juz 30").get(1).title);
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), "category"));
        assertEquals("admob", Preferences.getString("type", context));
        assertEquals("app-7", Preferences.getString("startapp_appid", context));
        // The playlist has no admob_openapp entry, yet the saved value equals the bundled string
        // resource.
        assertEquals(context.getString(R.string.admob_open_app), Preferences.getString("admob_openapp", context));
        assertTrue(Preferences.getBoolean("newInstall", context));
        // Along this path newInstall becomes true and versioncode becomes -1.
        assertEquals(-1, Preferences.getInteger("versioncode", context));
        assertEquals(MainActivity.class.getName(), openedAfterDelay(splash).getComponent().getClassName());
    }

    @Test
    public void sameVersionSkipsTheReloadAndOpensMain() throws Exception {
        // Stored and served versions are both 3, so the body {} is never parsed: type stays empty
        // and no rows are added.
        Preferences.saveInteger("jsVersion", 3, context);
        SplashActivity splash = startOnline(3, "{}");

        assertEquals(MainActivity.class.getName(), openedAfterDelay(splash).getComponent().getClassName());
        assertEquals("", Preferences.getString("type", context));
        assertEquals(0, new DatabaseHelper(context).getAllDataPlaylistType("Juz 30").size());
    }

    @Test
    public void unreadablePlaylistKeepsTheStoredVersionAndMovesOn() throws Exception {
        Preferences.saveInteger("jsVersion", 3, context);
        // Served version 4 points to a body that is not JSON. Parsing fails, so jsVersion keeps 3
        // and no ad type is stored, yet newInstall is still set and MainActivity still opens.
        SplashActivity splash = startOnline(4, "not json");
        waitFor(() -> Preferences.getBoolean("newInstall", context));

        assertEquals(3, Preferences.getInteger("jsVersion", context));
        assertEquals("", Preferences.getString("type", context));
        assertEquals(MainActivity.class.getName(), openedAfterDelay(splash).getComponent().getClassName());
    }

    @Test
    public void refusedVersionReadStillOpensMain() throws Exception {
        // Without a version document the server answers 404. Removing the entry matters because
        // served is static and an earlier test may have left it.
        served.remove("/v2server.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> {
            // Each round also advances the clock by 100 ms so the splash delay can elapse; peek
            // leaves the Intent in place for the get below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineSaysSoAndOpensMain() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The offline message replaces the progress text, and the usual delay still leads to
        // MainActivity.
        assertEquals(context.getString(R.string.loadingnocon), ((TextView) splash.findViewById(R.id.text_progress)).getText().toString());
        assertEquals(MainActivity.class.getName(), openedAfterDelay(splash).getComponent().getClassName());
    }

    @Test
    public void modeZeroRunnablesAndBridgesRunTheSplashSteps() throws Exception {
        // Equal versions (9 and 9) skip the automatic parse, so newInstall is still false and the
        // runnables below do the work by hand.
        Preferences.saveInteger("jsVersion", 9, context);
        SplashActivity splash = startOnline(9, "{\"adnetwork\": [{\"type\": \"startapp\", \"startapp_appid\": \"app-9\"}], \"category\": [],"
                + " \"items\": [{\"file\": \"https://audio.test/c.mp3\", \"title\": \"Al-Kahf\", \"description\": \"Juz 15\", \"type\": \"kahf.png\"}]}");
        assertFalse(Preferences.getBoolean("newInstall", context));

        // Mode 0 of each runnable drives one splash step directly. The timeout step sets
        // newInstall and versioncode -1; the parse step reads the given playlist URL into
        // preferences and the database; the delayed-start step opens MainActivity and finishes the
        // splash.
        new ServiceTimeoutRunnable(splash, 0).run();
        assertTrue(Preferences.getBoolean("newInstall", context));
        assertEquals(-1, Preferences.getInteger("versioncode", context));
        new ParseTaskRunnable(splash, 0, base + "/playlist.json").run();
        assertEquals("startapp", Preferences.getString("type", context));
        assertEquals("Al-Kahf", new DatabaseHelper(context).getAllDataPlaylistType("Juz 15").get(0).title);
        new DelayedStartRunnable(splash, 0).run();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
