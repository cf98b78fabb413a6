/*
 * Browses the sticker service in one grid. onCreate colours the action bar from the shared
 * StickersSetup, loads its ads and lists the category names. Tapping a category loads its packs
 * into the same grid, replacing the categories. StickersSetup.init and setColor must run before
 * the activity starts.
 */
package com.bridetor.wastickers.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.wastickers.api.StickerApi;
import com.bridetor.wastickers.model.StickerPack;
import com.bridetor.wastickers.remote.Category;
import com.bridetor.wastickers.remote.Pack;
import com.bridetor.wastickers.setup.StickersSetup;
import com.daltevel.gameforfamilyapp.R;

import java.util.ArrayList;
import java.util.List;

import lib.kit.list.ListCallback;

/**
 * Lists the sticker service's categories; tapping one lists its packs with their sticker count
 * and total size.
 */
public class WAStickersActivity extends AppCompatActivity {
    public GridView list;
    /**
     * Kept so that loadPacks reuses the API built in onCreate.
     */
    public StickerApi api;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WAStickersActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module);
        list = findViewById(R.id.list);

        final StickersSetup setup = StickersSetup.instance;
        // setup.color holds a resource id, which getColor resolves here.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(setup.color)));
        setup.loadAds(this);

        api = setup.createApi(R.string.sticker_base_url, StickerApi.class);
        api.getCategories().enqueue(new ListCallback<Category>(this) {
            @Override
            public void onList(List<Category> categories) {
                final List<String> names = new ArrayList<>();
                for (Category category : categories) {
                    names.add(category.name);
                }
                list.setAdapter(new ArrayAdapter<>(WAStickersActivity.this, android.R.layout.simple_list_item_1, names));
                // The click reads the categories list from this same response, so each position
                // maps to the category whose name is shown there.
                list.setOnItemClickListener((parent, view, position, id) -> loadPacks(categories.get(position).id));
            }
        });
    }

    public void loadPacks(String categoryId) {
        api.getPacks(categoryId).enqueue(new ListCallback<Pack>(this) {
            @Override
            public void onList(List<Pack> remotePacks) {
                final List<String> rows = new ArrayList<>();
                for (Pack pack : remotePacks) {
                    // Each remote Pack becomes a StickerPack. Its row shows the name, publisher,
                    // sticker count and totalSize as StickerPack reports them.
                    final StickerPack stickerPack = new StickerPack(pack.identifier, pack.name,
                            pack.publisher, pack.name, getPackageName());
                    stickerPack.setStickers(pack.stickers);
                    rows.add(stickerPack.name + "\n" + stickerPack.publisher + " · "
                            + stickerPack.getStickers().size() + " stickers · " + stickerPack.totalSize + " bytes");
                }
                // Cleared so a tap on a pack row is not handled as a category tap, which would
                // index the old category list.
                list.setOnItemClickListener(null);
                list.setAdapter(new ArrayAdapter<>(WAStickersActivity.this, android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
