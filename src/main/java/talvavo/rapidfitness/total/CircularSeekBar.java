/*
 * Draws a progress ring. setMax and setProgress store a value and invalidate, and onDraw then fits
 * the largest ring into the padded area, paints the full grey track and lays a red arc over it for
 * the share progress/max. The stroke width scales with the ring, so the view looks the same at any
 * size.
 */
package talvavo.rapidfitness.total;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The timer ring in Workout: a grey track with a coloured arc, drawn clockwise from the top, for
 * the share progress/max. Workout sets both in milliseconds.
 */
public class CircularSeekBar extends View {

    private int max = 100;
    private int progress = 0;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    public CircularSeekBar(Context context) {
        super(context);
        setupPaints();
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaints();
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPaints();
    }

    private void setupPaints() {
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#AB3334"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The shorter side sets the diameter so the ring stays circular; it is centred along the
        // longer side.
        float diameter = Math.min(width, height);
        if (diameter <= 0) {
            return;
        }
        // The stroke is 8% of the diameter, and the bounds are inset by half a stroke on each side
        // so the thick line is not clipped: a diameter of 200 gives a stroke of 16 and an oval box
        // 184 across, starting 8 in.
        float stroke = diameter * 0.08f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - diameter) / 2 + stroke / 2;
        float top = getPaddingTop() + (height - diameter) / 2 + stroke / 2;
        ringBounds.set(left, top, left + diameter - stroke, top + diameter - stroke);
        canvas.drawOval(ringBounds, trackPaint);
        // Nothing is drawn over the track when max is 0 or less (this also avoids dividing by
        // zero) or when there is no progress. Progress above max is clamped to a full circle. The
        // start angle -90 is twelve o'clock, because Android angles start at three o'clock and
        // grow clockwise. For example, progress 15000 of max 60000 sweeps 90 degrees.
        if (max > 0 && progress > 0) {
            float sweep = 360f * Math.min(progress, max) / max;
            canvas.drawArc(ringBounds, -90, sweep, false, progressPaint);
        }
    }
}
