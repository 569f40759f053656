/*
 * Robolectric checks of the application class. Preferences are written first, and then onCreate is
 * called again by hand so it rereads them, setting the global night mode and the ad setup. The
 * app-open tests register the lifecycle-process provider so that process start and stop events
 * reach AppOpenManager, and they read what happened from ShadowLog by tag. One test reaches the
 * private static appOpenManager field and its loadTime by reflection to age the loaded ad.
 */
package com.galtario.murottalwirdamansuroffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galtario.murottalwirdamansuroffline.Activity.MainActivity;
import com.galtario.murottalwirdamansuroffline.AdNetwork.AdConfig;
import com.galtario.murottalwirdamansuroffline.AdNetwork.AppOpenManager;
import com.galtario.murottalwirdamansuroffline.AdNetwork.MyApplication;

import helper.Preferences;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void resetNightMode() {
        // The default night mode is process-wide static state. Resetting it keeps the first
        // assertion of nightModeFollowsTheSavedFlags true, whatever test ran before.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static List<String> logs(String tag) {
        // Returns only the message text of each log entry for the tag, in logging order, so tests
        // can compare whole sequences.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void nightModeFollowsTheSavedFlags() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        Preferences.saveBoolean("theme_default", true, app);
        Preferences.saveBoolean("uiMode", true, app);
        // onCreate is invoked directly so the saved flags are read again. With both flags true the
        // mode becomes MODE_NIGHT_YES; turning uiMode off then gives MODE_NIGHT_NO.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        Preferences.saveBoolean("uiMode", false, app);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void adsOffOnlyCallsShowToast() {
        Preferences.saveBoolean(AdConfig.STATUS_AD, false, app);
        Preferences.saveString("type", "admob", app);
        app.onCreate();
        // With ads turned off, onCreate writes exactly one AdConfig log entry.
        assertEquals(1, logs("AdConfig").size());
        // Registering the lifecycle-process provider lets process lifecycle events fire. Even so,
        // no AppOpenManager line appears, so no app-open manager reacts when ads are off.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.galtario.murottalwirdamansuroffline.lifecycle-process");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logs("AppOpenManager").isEmpty());
    }

    @Test
    public void appOpenAdIsFetchedThenShownOnTheNextReturnToTheForeground() throws Exception {
        Preferences.saveString("type", "admob", app);
        app.onCreate();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.galtario.murottalwirdamansuroffline.lifecycle-process");
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // No ad is loaded yet at the first start, so it reports that it cannot show one; idling
        // afterwards lets the load complete.
        assertEquals(List.of("Can not show ad.", "onStart"), logs("AppOpenManager"));
        shadowOf(Looper.getMainLooper()).idle();

        first.pause().stop();
        // The lifecycle-process library delays its process stop event. One second of idle time
        // lets that event pass, so the next start counts as a return to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // The second start finds the loaded ad and shows it, appending two lines to the earlier
        // two.
        assertEquals(List.of("Can not show ad.", "onStart", "Will show ad.", "onStart"), logs("AppOpenManager"));

        // The shown ad was replaced by a fresh one; one loaded over 4 hours ago is not shown.
        shadowOf(Looper.getMainLooper()).idle();
        Field managerField = MyApplication.class.getDeclaredField("appOpenManager");
        managerField.setAccessible(true);
        // get(null) works because appOpenManager is a static field.
        AppOpenManager manager = (AppOpenManager) managerField.get(null);
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Moves loadTime 5 × 3,600,000 = 18,000,000 ms into the past, five hours back.
        loadTime.set(manager, System.currentTimeMillis() - 5 * 3600000L);
        second.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Index 4 is the fifth message, the first line of the third start: the aged ad is refused.
        assertEquals("Can not show ad.", logs("AppOpenManager").get(4));
    }
}
