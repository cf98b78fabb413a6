// Stand-in for Material's NavigationView: a row for each item of its app:menu. A tap performs
// the item: its android:onClick method, else the item selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.Navigation;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final PopupMenu popup;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
        popup.inflate(Navigation.attributeResource(attrs, "menu"));
        final Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            final TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(48, 32, 48, 32);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(v -> menu.performIdentifierAction(item.getItemId(), 0));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        // The listener's result is passed on but no item is marked checked, where NavigationView
        // checks the selected item when the listener returns true.
        popup.setOnMenuItemClickListener(listener::onNavigationItemSelected);
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setCompoundDrawableTintList(tint);
        }
    }
}
