/*
 * Fills five text views from string arguments. Tapping the watch button opens the YouTube watch
 * page for the youtubeId argument.
 */
package com.daltevel.gameforfamilyapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltevel.gameforfamilyapp.R;

/**
 * One game's texts from its arguments, and a button that opens its YouTube video.
 */
public class DetailsFragment extends Fragment {
    /**
     * KEYS and VIEWS are parallel: KEYS[i] fills VIEWS[i], so both arrays must keep the same
     * length and order.
     */
    public static final String[] KEYS = {"name", "content", "need", "howToPlay", "suggestions"};
    public static final int[] VIEWS = {R.id.title, R.id.content, R.id.need, R.id.howToPlay, R.id.suggestions};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_details, container, false);
        final Bundle args = getArguments();
        for (int i = 0; i < KEYS.length; i++) {
            ((TextView) view.findViewById(VIEWS[i])).setText(args.getString(KEYS[i]));
        }
        // The id is appended to the watch URL as it is. args is the bundle captured when the view
        // was created.
        view.findViewById(R.id.watch).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + args.getString("youtubeId")))));
        return view;
    }
}
