// Stand-in for ChipNavigationBar (com.ismaeldivita:chip-navigation-bar, not served here): a row of
// clickable items read from the menu in app:cnb_menuResource; each item view has the menu item's id.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    /**
     * Every item gets these fixed colours, while the library takes each item's icon, text and
     * background colours from its menu attributes.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#2E7D32");
    private static final int UNSELECTED_COLOR = Color.GRAY;

    private OnItemSelectedListener mListener;
    private int mSelectedId = View.NO_ID;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are always laid out in a row, while the library can also lay them out vertically
        // through cnb_orientationMode.
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        int menuRes = a.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        a.recycle();
        if (menuRes != 0) {
            setMenuResource(menuRes);
        }
    }

    private void setMenuResource(int menuRes) {
        removeAllViews();
        mSelectedId = View.NO_ID;
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView child = new TextView(getContext());
            child.setId(item.getItemId());
            // Each item shows its title at all times in this stub, while in the library an
            // unselected item shows only its icon and its title appears once it is selected.
            child.setText(item.getTitle());
            child.setGravity(Gravity.CENTER);
            child.setPadding(8, 16, 8, 16);
            child.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            child.setClickable(true);
            child.setOnClickListener(v -> setItemSelected(v.getId(), true));
            addView(child, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            showSelection(child, false);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Selecting an item that is not yet selected marks it and tells the listener, as a click does. */
    public void setItemSelected(int id, boolean isSelected) {
        View target = findViewById(id);
        if (target == null || target.getParent() != this) {
            return;
        }
        if (!isSelected) {
            if (mSelectedId == id) {
                showSelection(target, false);
                mSelectedId = View.NO_ID;
            }
            return;
        }
        if (mSelectedId == id) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            showSelection(getChildAt(i), getChildAt(i) == target);
        }
        mSelectedId = id;
        if (mListener != null) {
            mListener.onItemSelected(id);
        }
    }

    private void showSelection(View child, boolean selected) {
        child.setSelected(selected);
        TextView text = (TextView) child;
        text.setTextColor(selected ? Color.WHITE : UNSELECTED_COLOR);
        text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        text.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
    }
}
