// Stand-in for CompoundButtonGroup (com.llollox:compoundbuttongroup, not served here): a vertical
// LinearLayout of radio buttons (android:choiceMode="singleChoice", the default) or check boxes
// (android:choiceMode="multipleChoice"), one per entry of android:entries or setEntries().
package com.llollox.androidprojects.compoundbuttongroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompoundButtonGroup extends LinearLayout {

    public interface OnButtonSelectedListener {
        void onButtonSelected(int position, String value, boolean isChecked);
    }

    private static final int MULTIPLE_CHOICE = 2; // android:choiceMode="multipleChoice"
    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.entries, android.R.attr.choiceMode};

    private final boolean mMultiple;
    private List<String> mEntries = new ArrayList<>();
    private final List<Integer> mChecked = new ArrayList<>();
    private OnButtonSelectedListener mListener;

    public CompoundButtonGroup(Context context) {
        this(context, null);
    }

    public CompoundButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence[] entries = a.getTextArray(0);
        mMultiple = a.getInt(1, 1) == MULTIPLE_CHOICE;
        a.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                mEntries.add(entry.toString());
            }
            reDraw();
        }
    }

    public void setEntries(List<String> entries) {
        mEntries = new ArrayList<>(entries);
        mChecked.clear();
        reDraw();
    }

    /** Builds one button per entry, keeping the checked positions. */
    public void reDraw() {
        removeAllViews();
        for (int i = 0; i < mEntries.size(); i++) {
            CompoundButton button = mMultiple ? new CheckBox(getContext()) : new RadioButton(getContext());
            button.setText(mEntries.get(i));
            button.setChecked(mChecked.contains(i));
            final int position = i;
            button.setOnClickListener(v -> onButtonClicked(position));
            addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setCheckedPosition(int position) {
        mChecked.clear();
        mChecked.add(position);
        showChecked();
    }

    public void setCheckedPositions(List<Integer> positions) {
        mChecked.clear();
        mChecked.addAll(positions);
        showChecked();
    }

    public List<Integer> getCheckedPositions() {
        List<Integer> positions = new ArrayList<>(mChecked);
        Collections.sort(positions);
        return positions;
    }

    public void setOnButtonSelectedListener(OnButtonSelectedListener listener) {
        mListener = listener;
    }

    private void onButtonClicked(int position) {
        boolean checked = ((CompoundButton) getChildAt(position)).isChecked();
        if (!mMultiple) {
            mChecked.clear();
            checked = true;
        }
        mChecked.remove(Integer.valueOf(position));
        if (checked) {
            mChecked.add(position);
        }
        showChecked();
        if (mListener != null) {
            mListener.onButtonSelected(position, mEntries.get(position), checked);
        }
    }

    private void showChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            ((CompoundButton) getChildAt(i)).setChecked(mChecked.contains(i));
        }
    }
}
