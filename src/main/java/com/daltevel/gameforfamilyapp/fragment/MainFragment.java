/*
 * Builds the family-games grid from the games.json asset, sorted by name. It also provides
 * readAsset, which GamesFragment uses as well, to turn a JSON array asset into a list.
 */
package com.daltevel.gameforfamilyapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.daltevel.gameforfamilyapp.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.items.ItemAdapter;
import app.model.GameItem;
import app.util.ItemSorter;

/**
 * The family games, read from games.json and sorted by name.
 */
public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final GridView grid = (GridView) inflater.inflate(R.layout.fragment_list, container, false);
        // The list is sorted before it reaches the adapter, so the grid shows it by name.
        final List<GameItem> items = readAsset(getActivity(), "games.json", GameItem[].class);
        ItemSorter.sortByName(items);

        final ItemAdapter adapter = new ItemAdapter(getActivity());
        adapter.setItems(items);
        adapter.createLayout().apply(grid);
        grid.setAdapter(adapter);
        return grid;
    }

    /** The entries of a JSON array in the app's assets. */
    public static <T> List<T> readAsset(Context context, String fileName, Class<T[]> type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName))) {
            // Gson parses the whole array into T[]. It is copied into an ArrayList because
            // Arrays.asList gives a fixed-size list, so callers may add or remove entries.
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, type)));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException naming the
            // file, so callers need no try block. try-with-resources closes the reader, and with
            // it the asset stream, either way.
            throw new IllegalStateException("cannot read " + fileName, e);
        }
    }
}
