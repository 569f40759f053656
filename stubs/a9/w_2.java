// Stand-in for the realtime database's repo: reads <url>/<path>.json on a background thread and answers
// each registered listener on the main thread: the value, or onCancelled when the read is refused.
package a9;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONTokener;

import v8.DataSnapshot;
import v8.DatabaseError;
import v8.ValueEventListener;

public class w_2 {
    private final String url;
    private final List<s0_2> registrations = new CopyOnWriteArrayList<>();

    public w_2(String url) {
        this.url = url;
    }

    public void addEventRegistration(s0_2 registration) {
        registrations.add(registration);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable answer;
            // Each registration makes one HTTP GET and never hears of later changes, unlike the
            // Firebase SDK, whose value listeners are called again on every change.
            try (InputStream in = new URL(url + "/" + registration.querySpec.path + ".json").openStream()) {
                Object value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
                DataSnapshot snapshot = new DataSnapshot(new v8.DatabaseReference(this, registration.querySpec.path), value);
                answer = () -> registration.listener.onDataChange(snapshot);
            } catch (IOException | JSONException e) {
                answer = () -> registration.listener.onCancelled(new DatabaseError(e.getMessage()));
            }
            Runnable deliver = answer;
            main.post(() -> {
                if (registrations.contains(registration)) {
                    deliver.run();
                }
            });
        }).start();
    }

    public void removeEventListener(ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }
}
