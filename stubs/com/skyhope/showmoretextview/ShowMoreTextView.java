// Stand-in for ShowMoreTextView (com.skyhope:showmoretextview, not served here): a TextView that
// shows its first lines and opens to the whole text on a tap (a second tap closes it). getText()
// is always the whole text; the more/less labels and colours are kept but not drawn.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowMoreTextView extends AppCompatTextView {

    private int mShowingLine;
    private boolean mExpanded;
    private String mShowMoreText = "";
    private String mShowLessText = "";
    private int mShowMoreColor;
    private int mShowLessColor;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mShowingLine > 0) {
                mExpanded = !mExpanded;
                applyLines();
            }
        });
    }

    public void setShowingLine(int lines) {
        mShowingLine = lines;
        mExpanded = false;
        applyLines();
    }

    public void addShowMoreText(String text) {
        mShowMoreText = text;
    }

    public void addShowLessText(String text) {
        mShowLessText = text;
    }

    public void setShowMoreColor(int color) {
        mShowMoreColor = color;
    }

    public void setShowLessTextColor(int color) {
        mShowLessColor = color;
    }

    private void applyLines() {
        if (mShowingLine > 0 && !mExpanded) {
            setMaxLines(mShowingLine);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }
}
