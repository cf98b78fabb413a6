/*
 * Holds a column count that apply copies onto a GridView; setSpanCount has to be called before
 * apply, because apply reads the field only once.
 */
package lib.kit.list;

import android.widget.GridView;

/** How a list lays out its rows: the number of columns of its grid. */
public class ListLayout<T> {
    public int spanCount = 1;

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void apply(GridView grid) {
        grid.setNumColumns(spanCount);
    }
}
