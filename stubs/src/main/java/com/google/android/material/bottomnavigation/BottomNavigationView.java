// Stand-in for Material BottomNavigationView: a row of tabs built from its app:menu; tapping a tab or setSelectedItemId selects an item and reports it to the OnNavigationItemSelectedListener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private final LinearLayout tabs;
    private OnNavigationItemSelectedListener listener;
    private ColorStateList itemIconTintList;
    private int selectedItemId;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // app:menu (aapt may store the app namespace as res-auto or as the package's own namespace)
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                int menuRes = attrs.getAttributeResourceValue(i, 0);
                if (menuRes != 0) inflateMenu(menuRes);
            }
        }
    }

    private void inflateMenu(int resId) {
        // Any number of items is accepted here, but the library throws IllegalArgumentException
        // when the menu holds more than five.
        new MenuInflater(getContext()).inflate(resId, menu);
        if (menu.size() > 0 && selectedItemId == 0) {
            selectedItemId = menu.getItem(0).getItemId();
            menu.getItem(0).setChecked(true);
        }
        buildTabs();
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
        buildTabs();
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) select(item);
    }

    private void select(MenuItem item) {
        // Selecting the item that is already selected calls this listener again; when a reselected
        // listener is set, the library sends the event there instead, and this stub has no such
        // listener.
        boolean accept = listener == null || listener.onNavigationItemSelected(item);
        if (!accept) return;
        for (int i = 0; i < menu.size(); i++) menu.getItem(i).setChecked(menu.getItem(i) == item);
        selectedItemId = item.getItemId();
        buildTabs();
    }

    private void buildTabs() {
        tabs.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
            boolean checked = item.getItemId() == selectedItemId;
            // Tab text colours are fixed here; the library takes them from itemTextColor or the
            // theme.
            tab.setTextColor(checked ? Color.rgb(0xE0, 0x40, 0x80) : Color.GRAY);
            if (item.getIcon() != null) {
                android.graphics.drawable.Drawable icon = item.getIcon().mutate();
                int size = (int) (24 * density);
                icon.setBounds(0, 0, size, size);
                if (itemIconTintList != null) icon.setTintList(itemIconTintList);
                tab.setCompoundDrawables(null, icon, null, null);
            }
            tab.setOnClickListener(v -> select(item));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
