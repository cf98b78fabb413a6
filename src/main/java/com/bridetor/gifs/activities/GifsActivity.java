/*
 * Shows GIF images in a three-column grid. It reads the shared GifsSetup, loads its ads and asks
 * GifApi for the GIFs of the setup's environment. When the list arrives, it fills the grid with
 * image views that Picasso loads by URL. GifsSetup.init must have run before the activity starts,
 * because instance is read directly.
 */
package com.bridetor.gifs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.gifs.api.GifApi;
import com.bridetor.gifs.model.Gif;
import com.bridetor.gifs.setup.GifsSetup;
import com.daltevel.gameforfamilyapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import lib.kit.list.ListCallback;

/**
 * A grid of the GIFs that the GIF service lists for the setup's environment.
 */
public class GifsActivity extends AppCompatActivity {
    public GridView grid;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GifsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module);
        grid = findViewById(R.id.list);
        grid.setNumColumns(3);

        final GifsSetup setup = GifsSetup.instance;
        setup.loadAds(this);

        setup.createApi(R.string.gif_base_url, GifApi.class)
                .getGifs(setup.env)
                .enqueue(new ListCallback<Gif>(this) {
                    @Override
                    public void onList(List<Gif> gifs) {
                        // Resource id 0 is allowed here because getView is overridden and never
                        // inflates a layout.
                        grid.setAdapter(new ArrayAdapter<Gif>(GifsActivity.this, 0, gifs) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                // This adapter only ever returns ImageViews, so a recycled view
                                // can be cast back and reused.
                                final ImageView image = convertView != null
                                        ? (ImageView) convertView : new ImageView(getContext());
                                // 240 is in pixels. It gives cells a height before their image
                                // arrives.
                                image.setMinimumHeight(240);
                                Picasso.with(getContext()).load(getItem(position).url).into(image);
                                return image;
                            }
                        });
                    }
                });
    }
}
