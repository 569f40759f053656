package com.galtario.murottalwirdamansuroffline.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtario.murottalwirdamansuroffline.Fragments.AudioListFragment;
import com.galtario.murottalwirdamansuroffline.Fragments.FavoriteFragment;
import com.galtario.murottalwirdamansuroffline.R;

/**
 * The main screen: the bundled audio list above the favourites.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.audioList, new AudioListFragment())
                    .add(R.id.favoriteList, new FavoriteFragment())
                    .commit();
        }
    }
}
