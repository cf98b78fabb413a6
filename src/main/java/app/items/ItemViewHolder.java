/*
 * Holds the views of one item_game row and fills them from a GameItem: title and content text, an
 * image looked up by drawable name, and a tap handler. A tap sends the item's text fields in a
 * Bundle to detailsFragment and then asks the MainActivity to refresh its ads.
 */
package app.items;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.daltevel.gameforfamilyapp.R;
import com.daltevel.gameforfamilyapp.activity.MainActivity;

import androidx.navigation.Navigation;

import app.model.GameItem;

import lib.kit.list.BaseViewHolder;
import com.squareup.picasso.Picasso;

public class ItemViewHolder extends BaseViewHolder<GameItem> {
    public LinearLayout container;
    public TextView titleText;
    public TextView contentText;
    public ImageView imageView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        titleText = itemView.findViewById(R.id.title);
        contentText = itemView.findViewById(R.id.content);
        imageView = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(Activity activity, final GameItem model, int position) {
        titleText.setText(model.getName());
        contentText.setText(model.getContent());

        // Finds the drawable named by the model's image field in this app's package; getIdentifier
        // yields 0 when no drawable has that name.
        int imageId = activity.getResources().getIdentifier(model.getImage(), "drawable",
                activity.getPackageName());

        Picasso.with(activity).load(imageId).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                .into(imageView);

        // The lambda captures this bind's model, so each rebind replaces the handler with one for
        // the row's current item.
        container.setOnClickListener(v -> {
            NavController navController = Navigation.findNavController(activity, R.id.navHostFragment);
            Bundle bundle = new Bundle();
            bundle.putString("name", model.getName());
            bundle.putString("content", model.getContent());
            bundle.putString("need", model.getNeed());
            bundle.putString("howToPlay", model.getHowToPlay());
            // The bundle key is plural while the getter is singular, so the details screen must
            // read it as suggestions.
            bundle.putString("suggestions", model.getSuggestion());
            bundle.putString("youtubeId", model.getYoutubeId());

            // Navigation comes before refreshAds, and the cast requires the bound activity to be a
            // MainActivity.
            navController.navigate(R.id.detailsFragment, bundle);
            ((MainActivity) activity).refreshAds();
        });
    }
}
