/*
 * Builds a grid of online game tiles. It reads the online_games.json asset as GameModel2 entries
 * through MainFragment.readAsset and hands them to GameAdapter. The adapter's layout is applied to
 * the grid before the adapter is set.
 */
package com.daltevel.gameforfamilyapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.daltevel.gameforfamilyapp.R;
import com.daltevel.gameforfamilyapp.zalmera.model.GameModel2;

import app.zalmera.GameAdapter;

/**
 * The online games, read from online_games.json, as tiles.
 */
public class GamesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final GridView grid = (GridView) inflater.inflate(R.layout.fragment_list, container, false);
        final GameAdapter adapter = new GameAdapter(getActivity());
        // Unlike the family games, these keep the order they have in the file.
        adapter.setItems(MainFragment.readAsset(getActivity(), "online_games.json", GameModel2[].class));
        adapter.createLayout().apply(grid);
        grid.setAdapter(adapter);
        return grid;
    }
}
