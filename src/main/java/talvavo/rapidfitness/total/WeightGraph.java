/*
 * Plots the weights as a line with a dot at each point. onDraw scans for the lowest and highest
 * value, spaces the points evenly across the padded width, and maps the highest weight to the top
 * edge and the lowest to the bottom. setWeights replaces the array and redraws; an empty array
 * draws nothing.
 */
package talvavo.rapidfitness.total;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * WeightTracker's plain line graph: the weights in the order given (oldest first), scaled between
 * the lowest and the highest, one point per entry joined by lines.
 */
public class WeightGraph extends View {
	float[] weights = new float[0];
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WeightGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.parseColor("#AB3334"));
		paint.setStrokeWidth(4);
	}

	public void setWeights(float[] weights) {
		this.weights = weights;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// min and max start at opposite extremes so the first weight sets both.
		float pad = 10, min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (float w : weights) {
			min = Math.min(min, w);
			max = Math.max(max, w);
		}
		// A flat line (one entry, or all equal) is drawn across the middle.
		float range = max > min ? max - min : 1;
		float width = getWidth() - 2 * pad, height = getHeight() - 2 * pad;
		float lastX = 0, lastY = 0;
		for (int i = 0; i < weights.length; i++) {
			// Three weights on a 220 px wide view give an inner width of 200 and x positions 10,
			// 110 and 210.
			float x = pad + (weights.length > 1 ? width * i / (weights.length - 1) : width / 2);
			// Flipped because screen y grows downward: weights 70 and 80 in an inner height of 100
			// put 80 at y 10 and 70 at y 110.
			float y = pad + (max > min ? height * (max - weights[i]) / range : height / 2);
			if (i > 0)
				canvas.drawLine(lastX, lastY, x, y, paint);
			canvas.drawCircle(x, y, 6, paint);
			lastX = x;
			lastY = y;
		}
	}
}
