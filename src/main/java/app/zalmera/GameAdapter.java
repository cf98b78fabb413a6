/*
 * Binds GameModel2 items to item_online_game tiles and gives the list a ListLayout set to three
 * spans.
 */
package app.zalmera;

import android.app.Activity;
import android.view.View;

import com.daltevel.gameforfamilyapp.R;
import com.daltevel.gameforfamilyapp.zalmera.model.GameModel2;

import lib.kit.list.BaseAdapter;
import lib.kit.list.ListLayout;

public class GameAdapter extends BaseAdapter<GameModel2, GameViewHolder> {

    public GameAdapter(Activity activity) {
        super(activity, R.layout.item_online_game);
    }

    @Override
    public GameViewHolder createViewHolder(View view) {
        return new GameViewHolder(view);
    }

    @Override
    public ListLayout<?> createLayout() {
        // A new layout is built on every call, always with span count 3, and is returned as the
        // wildcard type.
        ListLayout layoutManager = new ListLayout<>();
        layoutManager.setSpanCount(3);
        return layoutManager;
    }
}
