/*
 * Reuses the base list screen with favourites read from the database, replacing the static
 * mItemFavorite on every resume; a tap sends the row's own index, because playPosition is not
 * overridden.
 */
package com.galtario.murottalwirdamansuroffline.Fragments;

import android.content.Context;

import com.galtario.murottalwirdamansuroffline.R;

import helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import model.AudioItem;

/**
 * The favourites saved in the database, listed and opened like the audio list.
 */
public class FavoriteFragment extends AudioListFragment {
    public static List<AudioItem> mItemFavorite = new ArrayList<>();

    /**
     * Each call opens a new helper and replaces the list, so the rows come back in insertion
     * order.
     */
    public static void showdataFavorite(Context context) {
        mItemFavorite = new DatabaseHelper(context).getAllDataFavorite();
    }

    @Override
    List<AudioItem> loadItems(Context context) {
        showdataFavorite(context);
        return mItemFavorite;
    }

    @Override
    int titleId() {
        return R.string.nav_favorite;
    }
}
