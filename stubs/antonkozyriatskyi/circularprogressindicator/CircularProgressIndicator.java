// Stand-in for CircularProgressIndicator (antonkozyriatskyi, not served here): keeps a progress
// and its maximum and draws a ring with the done part as an arc and the count in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a light grey ring with a green arc, clockwise from the top, for progress over maximum, and
 * the progress as a whole number in the middle; unlike the library, this stub reads no XML
 * attributes.
 */
public class CircularProgressIndicator extends View {

    private double mProgress;
    private double mMaxProgress = 100;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(6 * density);
        mTrackPaint.setColor(Color.LTGRAY);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(6 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#2E7D32"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(20 * density);
        mTextPaint.setColor(Color.DKGRAY);
    }

    /**
     * The library makes setProgress(current, max) public; this stub keeps it private.
     */
    private void setProgress(double current, double max) {
        mMaxProgress = max;
        mProgress = current;
        invalidate();
    }

    public void setCurrentProgress(double current) {
        setProgress(current, mMaxProgress);
    }

    public void setMaxProgress(double max) {
        setProgress(mProgress, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mTrackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        mOval.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(mOval, mTrackPaint);
        double part = mMaxProgress > 0 ? Math.min(1, Math.max(0, mProgress / mMaxProgress)) : 0;
        canvas.drawArc(mOval, -90, (float) (360 * part), false, mArcPaint);
        float y = mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(String.valueOf((long) mProgress), mOval.centerX(), y, mTextPaint);
    }
}
