/*
 * Backs a list or grid with an in-memory model list. setItems replaces the contents and tells the
 * view to redraw. getView reuses rows by keeping each row's holder in the row view's tag, so
 * createViewHolder runs once per inflated row while bind runs every time a row is shown.
 */
package lib.kit.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of models: each row inflates layoutRes once, keeps the holder that
 * createViewHolder makes, and binds the row's model to it.
 */
public abstract class BaseAdapter<M, VH extends BaseViewHolder<M>> extends android.widget.BaseAdapter {
    public final Activity activity;
    public final int layoutRes;
    /**
     * The adapter owns this list, and setItems copies the models into it, so later changes to the
     * caller's list are not seen until setItems is called again.
     */
    public final List<M> items = new ArrayList<>();

    public BaseAdapter(Activity activity, int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    public abstract VH createViewHolder(View view);

    /** One column unless a subclass says otherwise. */
    public ListLayout<?> createLayout() {
        return new ListLayout<>();
    }

    public void setItems(List<M> models) {
        items.clear();
        items.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public M getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so a model's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflating with attachToRoot false applies the parent's layout params without adding
            // the row, leaving that to the list view.
            view = activity.getLayoutInflater().inflate(layoutRes, parent, false);
            // The holder is stored once, when the row is first inflated; a recycled convertView
            // already carries it, so the cast below assumes every row came from this adapter.
            view.setTag(createViewHolder(view));
        }
        ((VH) view.getTag()).bind(activity, items.get(position), position);
        return view;
    }
}
