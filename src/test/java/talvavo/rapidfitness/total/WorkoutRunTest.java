/*
 * Plays whole workouts end to end on Robolectric's paused main looper. play picks a workout in
 * Home's first-run dialog and builds Workout from the intent Home fires; idle moves the clock on,
 * and runToEnd advances one second at a time, noting each new screen until the activity finishes.
 * Intervals can be shortened first through the Intervals screen, and the workout played afterwards
 * must use them. Results are checked against the resource strings, the DBAdapter rows, the toasts
 * shown, and the intent that opens PostWorkout with its list of awards.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Running a workout chosen on Home: timers, pause, previous/next, circuits, history and awards. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutRunTest {

    /**
     * The application context used for resources, shared preferences and the database; every
     * activity built in one test shares it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by play(groupPosition, row) and used by play(), which clicks Play on this same Home.
     */
    private Home home;

    @Before
    public void sounds() {
        // Gives every sound a 100 ms length and no preparation delay, so Robolectric's media
        // player has media info for any data source the workout sets.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Original 7 chosen on the first run, its intervals shortened through Intervals. */
    @Test
    public void originalSevenRunsEveryExerciseAndRestThenOpensPostWorkout() {
        // Intervals position 8 holds the timings of the workout played next, as the 240 s total
        // below needs.
        shortIntervals(8);
        Workout w = play(10, 0);
        List<String> seen = new ArrayList<>();
        int seconds = runToEnd(w, seen);

        String[] names = app.getResources().getStringArray(R.array.exercises_workout);
        List<String> expected = new ArrayList<>();
        // Columns 1 to 12 of row 33 are 1-based positions in exercises_workout, one per exercise
        // of this workout.
        Cursor row = db().getRow(33);
        for (int k = 1; k <= 12; k++) {
            // A rest comes before every exercise but the first, and it already has the title of
            // the exercise after it.
            if (k > 1) {
                expected.add("Exercise " + k + " of 12: rest");
            }
            expected.add("Exercise " + k + " of 12: " + names[row.getInt(k) - 1]);
        }
        assertEquals(expected, seen);
        // 5 s countdown, 12 exercises and 11 rests of 10 s, and the 5 s side switch of the last one
        assertEquals(240, seconds);

        Intent post = shadowOf(w).getNextStartedActivity();
        assertEquals(PostWorkout.class.getName(), post.getComponent().getClassName());
        // Achievement 13 is the only award for this first run.
        assertEquals(Arrays.asList(13), post.getIntegerArrayListExtra("achievementList"));
        // PostWorkout is set up before the history is read, so the history row is checked only
        // after the whole hand-off from Workout has run.
        Robolectric.buildActivity(PostWorkout.class, post).setup();
        Cursor history = db().getHistoryRows();
        assertEquals(1, history.getCount());
        // History column 1 holds today's date as yyyy-MM-dd, and column 7 the workout's name.
        assertEquals(DateFormat.format("yyyy-MM-dd", new Date()).toString(), history.getString(1));
        assertEquals("Original 7 Workout", history.getString(7));
    }

    /** The ring and the time stop while paused and go on from where they stopped. */
    @Test
    public void tapOnTheRingPausesAndResumesAndBackAsksFirst() {
        Workout w = play(10, 0);
        // With the default intervals the timer reads 25 after 15 s.
        idle(15);
        assertEquals("25", text(w, R.id.tvTimer));
        // The ring gets touch events instead of performClick.
        tap(w.findViewById(R.id.sbTimer));
        assertEquals(View.VISIBLE, w.findViewById(R.id.ivPaused).getVisibility());
        // A minute of idling while paused leaves the timer at 25.
        idle(60);
        assertEquals("25", text(w, R.id.tvTimer));
        tap(w.findViewById(R.id.sbTimer));
        idle(1);
        assertEquals("24", text(w, R.id.tvTimer));

        // Back opens an exit dialog and the timer stays put while it shows; No resumes it, and the
        // activity keeps running.
        w.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        idle(30);
        assertEquals("24", text(w, R.id.tvTimer));
        exit.findViewById(R.id.bNo).performClick();
        idle(1);
        assertEquals("23", text(w, R.id.tvTimer));
        assertFalse(w.isFinishing());
    }

    /** Next, Previous and the swipes step exercise, rest, exercise; the timers they set up stay paused. */
    @Test
    public void nextAndPreviousMoveByOneExerciseWhilePaused() {
        Workout w = play(10, 0);
        String[] names = app.getResources().getStringArray(R.array.exercises_workout);
        Cursor row = db().getRow(33);
        idle(15);
        tap(w.findViewById(R.id.sbTimer));
        // Previous is hidden on the first exercise.
        assertEquals(View.INVISIBLE, w.findViewById(R.id.bPrevious).getVisibility());

        // Next lands on the rest before exercise 2: the title already says 2, and the small name
        // shows the exercise to come.
        w.findViewById(R.id.bNext).performClick();
        assertEquals("Exercise 2 of 12", w.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, w.findViewById(R.id.tvRest).getVisibility());
        assertEquals(names[row.getInt(2) - 1], text(w, R.id.tvExerciseNameSmall));
        // A leftward swipe, x from 300 to 50, moves on like Next, from the rest to exercise 2
        // itself.
        swipe(w.findViewById(R.id.workoutLayout), 300, 50);
        idle(20);
        // The new exercise timer stays at its full 30 s through 20 s of idling, because stepping
        // does not resume.
        assertEquals("30", text(w, R.id.tvTimer));
        assertEquals("Exercise 2 of 12", w.getSupportActionBar().getTitle());
        assertEquals(names[row.getInt(2) - 1], text(w, R.id.tvExerciseName));
        assertEquals(View.VISIBLE, w.findViewById(R.id.tvExerciseName).getVisibility());

        // A rightward swipe goes back to the rest, and Previous from there goes back to exercise
        // 1.
        swipe(w.findViewById(R.id.workoutLayout), 50, 300);
        assertEquals(View.VISIBLE, w.findViewById(R.id.tvRest).getVisibility());
        w.findViewById(R.id.bPrevious).performClick();
        assertEquals("Exercise 1 of 12", w.getSupportActionBar().getTitle());
        assertEquals(names[row.getInt(1) - 1], text(w, R.id.tvExerciseName));
        assertEquals(View.INVISIBLE, w.findViewById(R.id.bPrevious).getVisibility());

        // One tap resumes, and the exercise timer counts down from 30.
        tap(w.findViewById(R.id.sbTimer));
        idle(1);
        assertEquals("29", text(w, R.id.tvTimer));
    }

    /** The information item pauses and shows the exercise; Okay resumes. */
    @Test
    public void informationShowsTheCurrentExercise() {
        Workout w = play(10, 0);
        // Column 1 of row 33 is the first exercise's id. It indexes the names and descriptions and
        // names the drawable exercise<id>_small.
        int id = db().getRow(33).getInt(1);
        idle(15);
        shadowOf(w).clickMenuItem(R.id.bInformation);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(app.getResources().getStringArray(R.array.exercises_workout)[id - 1], text(info, R.id.tvExerciseName));
        assertEquals(app.getResources().getStringArray(R.array.exercise_descriptions)[id - 1], text(info, R.id.tvExerciseDescription));
        // Compares the resource id the drawable was made from, not its pixels.
        assertEquals(app.getResources().getIdentifier("exercise" + id + "_small", "drawable", app.getPackageName()),
                shadowOf(((ImageView) info.findViewById(R.id.ivExercise)).getDrawable()).getCreatedFromResId());
        // While the dialog is open the timer stays at 25; only Okay sets it going again.
        idle(20);
        assertEquals("25", text(w, R.id.tvTimer));
        info.findViewById(R.id.bOkay).performClick();
        idle(1);
        assertEquals("24", text(w, R.id.tvTimer));
    }

    /** Workouts 52-54 run their list twice per circuit, in the second circuit too (fatburnerCount set back). */
    @Test
    public void fatBurnerRunsItsListTwiceInEachOfTwoCircuits() {
        shortIntervals(14);
        home = Robolectric.buildActivity(Home.class).setup().get();
        // Group 17, then its row 1. The circuits list's row 1 gives two circuits, as the titles
        // checked below show.
        clickRow(R.id.workoutList, 17);
        clickRow(R.id.workoutList, 1);
        home.findViewById(R.id.bCircuits).performClick();
        clickRow(R.id.circuitList, 1);
        Workout w = play();
        List<String> seen = new ArrayList<>();
        runToEnd(w, seen);

        // The rest after the first circuit shows the completed-circuit notice under the title of
        // exercise 1, the start of the second circuit.
        assertTrue(seen.contains("Exercise 1 of 6: rest [Circuit 1 of 2 completed!]"));
        int rounds = 0;
        // Toasts are matched by the text of their android.R.id.message view, which is there only
        // because TargetSdkToast attaches it.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            rounds += ((TextView) toast.getView().findViewById(android.R.id.message)).getText().equals("Round 2!") ? 1 : 0;
        }
        // One Round 2 toast per circuit, so two circuits give two.
        assertEquals(2, rounds);
        // Each circuit writes its own history row.
        assertEquals(2, db().getHistoryRows().getCount());
        assertEquals(PostWorkout.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }

    /** Full-body extreme fills all twenty slots: its last exercise ends the workout, with no rest or second record after it. */
    @Test
    public void twentySlotWorkoutEndsAfterItsLastExercise() {
        shortIntervals(12);
        // Group 14, row 3, fills twenty slots; its timings come from Intervals position 12.
        Workout w = play(14, 3);
        List<String> seen = new ArrayList<>();
        runToEnd(w, seen);
        assertTrue(seen.toString(), seen.get(seen.size() - 1).startsWith("Exercise 20 of 20: "));
        // A further minute after the end shows that no rest timer was left running and that no
        // second history row was written.
        idle(60);
        assertFalse(w.restTimerRunning);
        assertEquals(1, db().getHistoryRows().getCount());
    }

    /** Every other total of the master achievement (35) is met; no explosive or fat-burner workout yet. */
    @Test
    public void masterAchievementNeedsAnExplosiveAndAFatBurnerWorkout() {
        // Seeds the counters straight into the preference files the app reads, each file named
        // after its own key.
        for (String counter : new String[] {"beginnerWorkouts", "intermediateWorkouts", "advancedWorkouts", "customWorkouts"}) {
            app.getSharedPreferences(counter, 0).edit().putInt(counter, 25).commit();
        }
        app.getSharedPreferences("extremeWorkouts", 0).edit().putInt("extremeWorkouts", 5).commit();
        for (String tier : new String[] {"consecutiveDayAchievement", "dailyCircuitsAchievement", "weeklyTrainingAchievement"}) {
            app.getSharedPreferences(tier, 0).edit().putInt(tier, 4).commit();
        }
        // Original 7 and Advanced 7 are done once each, with 150 workouts in all.
        app.getSharedPreferences("achievementPrefs", 0).edit().putInt("original7Workouts", 1)
                .putInt("advanced7Workouts", 1).putInt("workouts", 150).commit();
        shortIntervals(12);
        // Group 14, row 0 is played, and achievement 35 must still be withheld after it.
        Workout w = play(14, 0);
        runToEnd(w, new ArrayList<>());
        List<Integer> awarded = shadowOf(w).getNextStartedActivity().getIntegerArrayListExtra("achievementList");
        assertFalse(awarded.toString(), awarded.contains(35));
    }

    /** Intervals: the group's exercises and rests at 10 s (their least), the countdown at 5 s. */
    private void shortIntervals(int groupPosition) {
        Intervals intervals = Robolectric.buildActivity(Intervals.class).setup().get();
        ListView list = (ListView) intervals.findViewById(R.id.intervalList);
        // No view is passed and the position doubles as the id; the listener opens the dialog for
        // that group.
        list.performItemClick(null, groupPosition, groupPosition);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ten presses of each minus button bring every value down to its least, even if it gets
        // there sooner. The countdown's minus button is on the activity, not in the dialog.
        for (int k = 0; k < 10; k++) {
            dialog.findViewById(R.id.bExerciseMinus).performClick();
            dialog.findViewById(R.id.bRestMinus).performClick();
            intervals.findViewById(R.id.bMinus).performClick();
        }
        // Only Save stores the shortened values.
        dialog.findViewById(R.id.bSave).performClick();
    }

    /** First run of Home: the group at groupPosition, its difficulty row, then play. */
    private Workout play(int groupPosition, int row) {
        // A new Home each time, so its first-run dialog holding the workout list is the latest
        // dialog, the one clickRow reads.
        home = Robolectric.buildActivity(Home.class).setup().get();
        clickRow(R.id.workoutList, groupPosition);
        clickRow(R.id.workoutList, row);
        return play();
    }

    private Workout play() {
        home.findViewById(R.id.bWorkout).performClick();
        // Workout is built from the very intent Play fired, so the chosen workout reaches it.
        return Robolectric.buildActivity(Workout.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Lets the workout run to its end, noting each screen ("title: exercise", or rest) as it changes. */
    private static int runToEnd(Workout w, List<String> seen) {
        int seconds = 0;
        // The 1000 s cap keeps a workout that never ends from hanging the test; it then fails,
        // listing every screen seen so far.
        while (seconds < 1000) {
            idle(1);
            seconds++;
            // This is checked before any view is read, so the count returned is the second in
            // which the activity finished.
            if (w.isFinishing()) {
                return seconds;
            }
            // A rest is recognised by the exercise name being hidden.
            boolean rest = w.findViewById(R.id.tvExerciseName).getVisibility() != View.VISIBLE;
            TextView circuits = (TextView) w.findViewById(R.id.tvCircuits);
            String screen = w.getSupportActionBar().getTitle() + ": " + (rest ? "rest" : text(w, R.id.tvExerciseName))
                    + (circuits.getVisibility() == View.VISIBLE ? " [" + circuits.getText() + "]" : "");
            // Only changes are kept, so each screen appears once however many seconds it lasts.
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(screen)) {
                seen.add(screen);
            }
        }
        throw new AssertionError("the workout did not end: " + seen);
    }

    private static void clickRow(int listId, int position) {
        // The list is looked up in the latest dialog, so this works only while the dialog holding
        // listId is the one shown last.
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(listId);
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart with no movement, make a tap, not a swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        // One move at the midpoint gives the gesture its direction; the events are 40 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    private static void idle(int seconds) {
        // Runs every main-looper task due within that time and moves the clock on, so the timers
        // tick as they would in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private DBAdapter db() {
        // Opens a new adapter on every call; none is closed.
        DBAdapter db = new DBAdapter(app);
        db.open();
        return db;
    }
}
