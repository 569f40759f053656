/*
 * Shows a titled list of audio items and opens the player on a tap. Each resume reloads the rows
 * through loadItems, and subclasses change only the source, the title through titleId and the
 * index sent as "POSITION" through playPosition. The base source is the bundled JSON asset, parsed
 * into the static mItemList, which is shared with code outside the fragment. A tap copies the
 * tapped item's fields into intent extras for PlayerActivity.
 */
package com.galtario.murottalwirdamansuroffline.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtario.murottalwirdamansuroffline.Activity.PlayerActivity;
import com.galtario.murottalwirdamansuroffline.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import model.AudioItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bundled audio list; a tap opens the player on the tapped item.
 */
public class AudioListFragment extends Fragment {
    /**
     * Static and shared beyond this screen: loadJSON replaces the whole list rather than adding to
     * it, so any reader holding the old reference keeps the old entries.
     */
    public static List<AudioItem> mItemList = new ArrayList<>();
    ListView listView;

    /**
     * Reloads the bundled entries (those whose type contains "ASSET") from assets/audio_list.json.
     */
    public static void loadJSON(Context context) {
        List<AudioItem> items = new ArrayList<>();
        // Try-with-resources closes the asset stream on every path, including a parse failure.
        try (InputStream in = context.getAssets().open("audio_list.json")) {
            JSONArray array = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // A substring test, so any type that contains "ASSET" anywhere is kept and every
                // other type is skipped.
                if (item.getString("type").contains("ASSET")) {
                    items.add(new AudioItem(item.getString("file"), item.getString("title"),
                            item.getString("description"), item.getString("type")));
                }
            }
        } catch (Exception e) {
            // A missing asset, malformed JSON or an entry without one of the four keys ends
            // parsing here, keeping the entries read before it.
            e.printStackTrace();
        }
        // Assigned even after a failure, so the list becomes empty or partial rather than keeping
        // its previous contents.
        mItemList = items;
    }

    List<AudioItem> loadItems(Context context) {
        loadJSON(context);
        return mItemList;
    }

    int titleId() {
        return R.string.nav_home;
    }

    /**
     * The base list sends the tapped row's index unchanged; PlaylistFragment overrides this with
     * an index inside one description.
     */
    int playPosition(List<AudioItem> items, int position) {
        return position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ((TextView) view.findViewById(R.id.listTitle)).setText(titleId());
        listView = view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets changes made in the player, such as new favourites, show
        // when the user returns.
        List<AudioItem> items = loadItems(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items));
        // The listener captures this resume's items, so a tapped position always indexes the same
        // list the adapter shows.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            AudioItem item = items.get(position);
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            intent.putExtra("POSITION", playPosition(items, position));
            intent.putExtra("ID_AUDIO", item.file);
            intent.putExtra("ID_NAME", item.title);
            intent.putExtra("ID_DESCRIPTION", item.description);
            // The item's type is sent under the "ID_IMAGE" key.
            intent.putExtra("ID_IMAGE", item.type);
            startActivity(intent);
        });
    }
}
