/*
 * Runs a countdown on the main looper that can be restarted, paused and resumed. start, pause,
 * resume and cancel change cdtState and bump cdtRun, and each step is a posted cdtStep that works
 * out the time left from elapsedRealtime instead of counting ticks, so a late step never shifts
 * the end time. A step either finishes the timer, or calls onTick and schedules the next step in
 * line with the interval. All state changes are synchronized on the timer.
 */
package talvavo.rapidfitness.total;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that calls onTick every countDownInterval milliseconds and onFinish at the end,
 * like android.os.CountDownTimer, but it can also be paused and resumed. Ticks run on the main
 * thread.
 *
 * Workout's anonymous subclasses call Workout's own methods (next, previous, finish, ...) by their
 * simple names, so this class has no other members than the public ones below and private ones
 * with unusual names.
 */
public abstract class CountDownTimer {

    /**
     * cdtIdle before the first start, cdtRunning while counting, cdtHeld while paused, cdtStopped
     * after a finish or a cancel.
     */
    private static final int cdtIdle = 0;
    private static final int cdtRunning = 1;
    private static final int cdtHeld = 2;
    private static final int cdtStopped = 3;

    private final long cdtMillisInFuture;
    private final long cdtInterval;
    /**
     * Bound to the main looper, so onTick and onFinish run on the UI thread whichever thread calls
     * start.
     */
    private final Handler cdtHandler = new Handler(Looper.getMainLooper());
    private final Runnable cdtStep = new Runnable() {
        @Override
        public void run() {
            cdtRunStep();
        }
    };
    /** One of cdtIdle, cdtRunning, cdtHeld or cdtStopped. */
    private int cdtState = cdtIdle;
    /** While running: the elapsedRealtime at which the timer ends. */
    private long cdtEndAt;
    /** While paused: the milliseconds still to go. */
    private long cdtLeftWhenHeld;
    /** Changes on every start, pause, resume and cancel, so a step can tell it was overtaken. */
    private int cdtRun = 0;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        cdtMillisInFuture = millisInFuture;
        cdtInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts the countdown from the full length, also when it ran or was paused before. */
    public synchronized final CountDownTimer start() {
        // Removing any pending step first means a restart never leaves two step chains running
        // side by side.
        cdtHandler.removeCallbacks(cdtStep);
        cdtRun++;
        // Even a zero-length timer finishes on the next step, after the caller has stored it.
        cdtState = cdtRunning;
        cdtEndAt = SystemClock.elapsedRealtime() + cdtMillisInFuture;
        cdtHandler.post(cdtStep);
        return this;
    }

    /** Stops the countdown for good. onFinish is not called. */
    public synchronized final void cancel() {
        cdtHandler.removeCallbacks(cdtStep);
        cdtRun++;
        cdtState = cdtStopped;
    }

    /** Stops the countdown and keeps the time left. Does nothing unless it is running. */
    public synchronized final void pause() {
        if (cdtState != cdtRunning) {
            return;
        }
        cdtHandler.removeCallbacks(cdtStep);
        cdtRun++;
        // Clamped at zero, so a pause that lands just after the end resumes into an immediate
        // finish rather than a negative time.
        cdtLeftWhenHeld = Math.max(0, cdtEndAt - SystemClock.elapsedRealtime());
        cdtState = cdtHeld;
    }

    /** Goes on from the time kept by pause. Does nothing unless it is paused. */
    public synchronized final void resume() {
        if (cdtState != cdtHeld) {
            return;
        }
        cdtRun++;
        cdtState = cdtRunning;
        cdtEndAt = SystemClock.elapsedRealtime() + cdtLeftWhenHeld;
        cdtHandler.post(cdtStep);
    }

    private synchronized void cdtRunStep() {
        if (cdtState != cdtRunning) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long left = cdtEndAt - now;
        if (left <= 0) {
            // The state is set to stopped before onFinish, so onFinish can call start again and
            // begin a fresh run.
            cdtState = cdtStopped;
            onFinish();
            return;
        }
        int run = cdtRun;
        onTick(left);
        // onTick may have paused, cancelled or restarted this timer; then that call has taken
        // over the scheduling.
        if (run != cdtRun || cdtState != cdtRunning) {
            return;
        }
        // Near the end, the last step is scheduled for the end itself (left 400 with a 50 ms tick
        // gives 350). Otherwise the next tick keeps the interval rhythm and skips whole intervals
        // when onTick took longer than one. For example, interval 1000 and an onTick of 2300 ms
        // give -1300, then -300, then a delay of 700.
        long tickTook = SystemClock.elapsedRealtime() - now;
        long delay;
        if (left < cdtInterval) {
            delay = Math.max(0, left - tickTook);
        } else {
            delay = cdtInterval - tickTook;
            while (delay < 0) {
                delay += cdtInterval;
            }
        }
        cdtHandler.postDelayed(cdtStep, delay);
    }
}
