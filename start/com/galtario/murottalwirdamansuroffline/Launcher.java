/*
 * Drives the app's launch path in one Robolectric test. A local HTTP server answers reads from
 * files, and the splash is pumped until it starts another activity. The server is stopped before
 * any results are read, and the main screen is built from the intent the splash sent.
 */
package com.galtario.murottalwirdamansuroffline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galtario.murottalwirdamansuroffline.Activity.MainActivity;
import com.galtario.murottalwirdamansuroffline.Activity.SplashActivity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import helper.DatabaseHelper;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as the launcher does, against the database and playlist JSON in
 * stubs/data served on localhost:8089, and prints what the main screen shows once the splash moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/", exchange -> {
            // The request path is joined under stubs/data, relative to the working directory: GET
            // /a/b.json reads stubs/data/a/b.json.
            Path file = Path.of("stubs/data", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            // A missing or empty file gives 404 with length -1, meaning no body; otherwise the
            // server sends 200 with the exact byte count.
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("firebase_database_url", "http://localhost:8089");
        // Both providers are set up before the splash, as Android starts content providers before
        // any activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.galtario.murottalwirdamansuroffline.lifecycle-process");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galtario.murottalwirdamansuroffline.com.squareup.picasso");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The loop runs at most 200 rounds. In each round, the real sleep lets background threads
        // finish and post their work, then idleFor runs what reached the main looper and moves its
        // clock 100 ms ahead. That caps the wait at about 10 s of wall time and 20 s of looper
        // time.
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        server.stop(0);
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.text_progress)).getText());
        // Unlike peekNextStartedActivity in the loop, this call removes the intent from the
        // shadow's list.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("The splash did not move on");
        }
        System.out.println("Playlist loaded from the database: "
                + new DatabaseHelper(splash).getAllDataPlaylistType("Wird").size() + " items in \"Wird\"");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Each list container holds views with the same ids, so the lookups are scoped to the
        // container.
        for (int id : new int[]{R.id.audioList, R.id.favoriteList, R.id.playlistList}) {
            ViewGroup list = main.findViewById(id);
            ListView items = list.findViewById(R.id.listView);
            System.out.println("Main screen, " + ((TextView) list.findViewById(R.id.listTitle)).getText() + ":");
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                System.out.println("  " + items.getAdapter().getItem(i));
            }
        }
    }
}
