/*
 * Fills one tile of the online game list from a GameModel2: its English name and an image loaded
 * from a URL. A tap opens the game's URL in webFragment.
 */
package app.zalmera;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.daltevel.gameforfamilyapp.R;
import com.daltevel.gameforfamilyapp.zalmera.model.GameModel2;

import androidx.navigation.Navigation;

import lib.kit.list.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class GameViewHolder extends BaseViewHolder<GameModel2> {
    public ImageView imageView;
    public TextView nameText;
    public LinearLayout container;

    public GameViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.tileImage);
        nameText = itemView.findViewById(R.id.name);
        container = itemView.findViewById(R.id.tileContainer);
    }

    @Override
    public void bind(Activity activity, final GameModel2 gameModel, int position) {
        // An early return skips the text, image and listener, so the tile keeps whatever an
        // earlier bind set, including its tap handler.
        if (gameModel == null)
            return;
        nameText.setText(gameModel.getName().getEnName());
        // Unlike ItemViewHolder, no error image is set, and the image comes from a URL rather than
        // a drawable name.
        Picasso.with(activity).load(gameModel.getAssets().getImage_url()).placeholder(R.mipmap.ic_launcher)
                .into(imageView);

        container.setOnClickListener(v -> {
            NavController navController = Navigation.findNavController(activity, R.id.navHostFragment);
            Bundle bundle = new Bundle();
            // Only the game URL is passed, so webFragment must read it under the key url.
            bundle.putString("url", gameModel.getGame_url());
            navController.navigate(R.id.webFragment, bundle);
        });
    }
}
