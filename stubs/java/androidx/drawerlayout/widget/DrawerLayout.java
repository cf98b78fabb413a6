// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child with a horizontal
// layout_gravity is the drawer, shown over the content when open and gone when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    public View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            if (params.gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == (gravity & Gravity.HORIZONTAL_GRAVITY_MASK)) {
                return getChildAt(i);
            }
        }
        // A missing drawer gives null here, so openDrawer and closeDrawer throw
        // NullPointerException, where DrawerLayout throws IllegalArgumentException.
        return null;
    }

    public void openDrawer(int gravity) {
        findDrawer(gravity).setVisibility(VISIBLE);
        findDrawer(gravity).bringToFront();
    }

    public void closeDrawer(int gravity) {
        findDrawer(gravity).setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }
}
