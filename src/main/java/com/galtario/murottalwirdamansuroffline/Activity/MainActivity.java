package com.galtario.murottalwirdamansuroffline.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtario.murottalwirdamansuroffline.Fragments.AudioListFragment;
import com.galtario.murottalwirdamansuroffline.Fragments.FavoriteFragment;
import com.galtario.murottalwirdamansuroffline.Fragments.PlaylistFragment;
import com.galtario.murottalwirdamansuroffline.R;

/**
 * The main screen: the bundled audio list above the favourites and the downloaded playlist; it checks the store for an update.
 */
public class MainActivity extends AppCompatActivity {
    w7.b_2 appUpdateManager;

    /**
     * Answers the update check: the update flow starts only when the store offers an update.
     */
    public static void handleResult(MainActivity activity, w7.a_2 appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == w7.a_2.UPDATE_AVAILABLE) {
            activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start. After recreation the fragment manager restores the three
        // fragments itself, and adding them again would stack duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.audioList, new AudioListFragment())
                    .add(R.id.favoriteList, new FavoriteFragment())
                    .add(R.id.playlistList, new PlaylistFragment())
                    .commit();
        }
        // Unlike the fragment setup above, the update check runs on every creation, recreation
        // included.
        appUpdateManager = new w7.b_2();
        appUpdateManager.getAppUpdateInfo(new ListenerAdapter(this));
    }
}
