/*
 * Turns flings on a view into four direction callbacks. onTouch feeds every event to a
 * GestureDetector whose listener claims the down event, then decides in onFling whether the
 * gesture was a swipe. Subclasses override only the callbacks they need; the others do nothing.
 */
package talvavo.rapidfitness.total;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onSwipeLeft, onSwipeRight, onSwipeTop or onSwipeBottom when a fling over the view is long
 * and fast enough. The down event is taken so that the fling can be seen; every other event that
 * is not a swipe is passed on, so a tap's up event still reaches the activity's onTouchEvent (and a
 * ScrollView still scrolls).
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector swipeDetector;
    private final float swipeMinDistance;
    private final float swipeMinVelocity;

    public OnSwipeTouchListener(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Both thresholds are 60 dp turned into pixels, so a swipe needs the same physical length
        // and speed on any screen: at density 2 that is 120 px and 120 px per second.
        swipeMinDistance = 60 * density;
        swipeMinVelocity = 60 * density;
        swipeDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned as-is, so the view consumes only the events the
        // listener claimed.
        return swipeDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // With either event missing, no swipe is reported and the fling is passed on.
            if (e1 == null || e2 == null) {
                return false;
            }
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // The dominant axis decides: a mostly horizontal fling is never reported as vertical,
            // even when its vertical part meets the thresholds, and equal movement goes to the
            // vertical branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > swipeMinDistance && Math.abs(velocityX) > swipeMinVelocity) {
                    // Screen x grows to the right and y grows downward, so a positive diffY is a
                    // swipe toward the bottom.
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            } else if (Math.abs(diffY) > swipeMinDistance
                    && Math.abs(velocityY) > swipeMinVelocity) {
                if (diffY > 0) {
                    onSwipeBottom();
                } else {
                    onSwipeTop();
                }
                return true;
            }
            return false;
        }
    }
}
