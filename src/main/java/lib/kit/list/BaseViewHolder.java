/*
 * Caches one row's views so a reused row can be rebound to another model and position without
 * looking its views up again.
 */
package lib.kit.list;

import android.app.Activity;
import android.view.View;

/** Holds the views of one row and binds a model to them. */
public abstract class BaseViewHolder<M> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(Activity activity, M model, int position);
}
