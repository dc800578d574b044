// Stand-in for MaterialSearchBar (com.github.mancj:MaterialSearchBar, not served here): a
// LinearLayout holding one EditText; the keyboard's search action confirms the text.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MaterialSearchBar extends LinearLayout {

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        /**
         * This bar has no buttons, so this method is never called here, while the library calls it
         * for its navigation and speech buttons.
         */
        void onButtonClicked(int buttonCode);
    }

    private final EditText mSearchEdit;
    private OnSearchActionListener mListener;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mSearchEdit = new EditText(context);
        mSearchEdit.setSingleLine(true);
        mSearchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && mListener != null) {
                mListener.onSearchConfirmed(mSearchEdit.getText());
                return true;
            }
            return false;
        });
        mSearchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (mListener != null) {
                mListener.onSearchStateChanged(hasFocus);
            }
        });
        addView(mSearchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        mListener = listener;
    }
}
