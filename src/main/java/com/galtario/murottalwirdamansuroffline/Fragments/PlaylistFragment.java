package com.galtario.murottalwirdamansuroffline.Fragments;

import android.content.Context;

import com.galtario.murottalwirdamansuroffline.R;

import helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import model.AudioItem;

/**
 * The playlist downloaded by the splash; a tap opens the player on that row within its description's playlist.
 */
public class PlaylistFragment extends AudioListFragment {
    public static List<AudioItem> mItemPlaylist = new ArrayList<>();

    public static void showdataPlaylist(Context context) {
        mItemPlaylist = new DatabaseHelper(context).getAllDataPlaylist();
    }

    @Override
    List<AudioItem> loadItems(Context context) {
        showdataPlaylist(context);
        return mItemPlaylist;
    }

    @Override
    int titleId() {
        return R.string.nav_playlist;
    }

    /**
     * The row's index among the rows of its description, the list that PlayerActivity loads for it.
     */
    @Override
    int playPosition(List<AudioItem> items, int position) {
        // Counts earlier rows with the same description. With rows A (Juz 30), B (Juz 29), C (Juz
        // 30), tapping C at position 2 gives 1. That is C's place in the id-ordered Juz 30 list
        // the player loads.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i).description.equals(items.get(position).description)) {
                index++;
            }
        }
        return index;
    }
}
