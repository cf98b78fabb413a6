/*
 * Binds GameItem models to item_game rows, creating one ItemViewHolder for each inflated row view.
 */
package app.items;

import android.app.Activity;
import android.view.View;

import com.daltevel.gameforfamilyapp.R;

import app.model.GameItem;

import lib.kit.list.BaseAdapter;

public class ItemAdapter extends BaseAdapter<GameItem, ItemViewHolder> {

    public ItemAdapter(Activity activity) {
        super(activity, R.layout.item_game);
    }

    @Override
    public ItemViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view);
    }
}
