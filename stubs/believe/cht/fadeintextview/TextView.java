// Stand-in for FadeInTextView (believe.cht:fadeintextview, not served here): a TextView that
// reveals its text one letter every letter duration; getText() is always the whole text.
package believe.cht.fadeintextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView extends AppCompatTextView {

    private long mLetterDuration = 50;
    private CharSequence mFullText = "";
    private int mShown;
    private final Runnable mReveal = this::revealNext;

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLetterDuration(long letterDuration) {
        mLetterDuration = letterDuration;
    }

    public boolean isAnimating() {
        return mShown < mFullText.length();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView constructor sets the text before this class's fields exist.
        if (mReveal == null) {
            super.setText(text, type);
            return;
        }
        removeCallbacks(mReveal);
        mFullText = text == null ? "" : text;
        mShown = 0;
        revealNext();
    }

    private void revealNext() {
        SpannableString shown = new SpannableString(mFullText);
        if (mShown < mFullText.length()) {
            shown.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), mShown, mFullText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(shown, BufferType.SPANNABLE);
        if (mShown < mFullText.length()) {
            mShown++;
            postDelayed(mReveal, mLetterDuration);
        }
    }
}
