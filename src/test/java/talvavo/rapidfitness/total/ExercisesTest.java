/*
 * Covers browsing exercises: Home to WorkoutList to ExerciseList to ExerciseListLarge, the
 * dumbbell notice, the video menu item, and the intervals dialog over workout rows in the
 * database. openFromHome and openLarge build screens from captured or hand-made intents, and swipe
 * feeds a down-move-up touch sequence to page through exercises. assertShows checks the action bar
 * title, name, description and image against the resource arrays and drawables indexed by exercise
 * id. durations reads the exercise and rest times in milliseconds that the intervals dialog edits.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Browse exercises: Home -> WorkoutList -> ExerciseList -> ExerciseListLarge, and the interval editor. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    /** Home's bExercises, then WorkoutList's button for the workout: the ExerciseList that opens. */
    private static ExerciseList openFromHome(int workout) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.bExercises).performClick();
        WorkoutList list = Robolectric.buildActivity(WorkoutList.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Button ids are looked up by name, so 8 presses bWorkout8.
        list.findViewById(list.getResources().getIdentifier("bWorkout" + workout, "id", list.getPackageName())).performClick();
        return Robolectric.buildActivity(ExerciseList.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static ExerciseListLarge openLarge(int workout, int slot) {
        // Skips the list screen; slot is the 1-based position within the workout, and workout is
        // the same number that openFromHome takes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseListLarge.class)
                .putExtra("currentExercise", slot).putExtra("workout", workout);
        return Robolectric.buildActivity(ExerciseListLarge.class, intent).setup().get();
    }

    private static void swipe(View view, float fromX, float toX) {
        // All three events share one down time, and y stays at 300, so only the horizontal travel
        // of 400 matters.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    private static void assertShows(ExerciseListLarge large, int position, int[] ids) {
        // Exercise ids are 1-based: position 1 of the back workout is id 77, which reads index 76
        // of each array and drawable exercise77.
        int id = ids[position - 1];
        assertEquals("Exercise " + position + " of " + ids.length, large.getSupportActionBar().getTitle());
        assertEquals(large.getResources().getStringArray(R.array.exercises)[id - 1],
                ((TextView) large.findViewById(R.id.tvExerciseName)).getText().toString());
        assertEquals(large.getResources().getStringArray(R.array.exercise_descriptions)[id - 1],
                ((TextView) large.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals(large.getResources().getIdentifier("exercise" + id, "drawable", large.getPackageName()),
                shadowOf(((ImageView) large.findViewById(R.id.ivExercise)).getDrawable()).getCreatedFromResId());
    }

    /** The back workout (slot 8 is id 36, the default of unused slot 36): swipe to the end and back. */
    @Test
    public void backWorkoutListsItsExercisesAndSwipesThroughThemBothWays() {
        ExerciseList list = openFromHome(8);
        assertEquals("Back Workout", list.getSupportActionBar().getTitle());
        int[] ids = {77, 78, 79, 70, 82, 84, 83, 36, 80, 81, 86};
        String[] names = list.getResources().getStringArray(R.array.exercises);
        for (int k = 1; k <= ids.length; k++) {
            Button button = (Button) list.findViewById(list.getResources().getIdentifier("bExercise" + k, "id", list.getPackageName()));
            // endsWith leaves room for text in front of the name on each button.
            assertTrue(button.getText().toString().endsWith(names[ids[k - 1] - 1]));
        }

        list.findViewById(R.id.bExercise1).performClick();
        ExerciseListLarge large = Robolectric.buildActivity(ExerciseListLarge.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View screen = large.findViewById(R.id.exerciseListLargeLayout);
        // Each right-to-left swipe advances one exercise; positions 1 to 10 are checked on the
        // way.
        for (int k = 1; k < ids.length; k++) {
            assertShows(large, k, ids);
            swipe(screen, 400, 0);
        }
        // One more swipe reaches 11, the last. The backward loop checks 11 down to 2, and the
        // final swipe lands on 1.
        swipe(screen, 400, 0);
        for (int k = ids.length; k > 1; k--) {
            assertShows(large, k, ids);
            swipe(screen, 0, 400);
        }
        swipe(screen, 0, 400);
        assertShows(large, 1, ids);
    }

    /** The dumbbell notice: not for legs, shown for arms, then never again. */
    @Test
    public void dumbbellNoticeShowsOnceForDumbbellWorkouts() {
        openFromHome(1);
        // Workout 1 shows no notice.
        assertEquals(0, notices());
        openFromHome(3);
        assertEquals(1, notices());
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.bOkay).performClick();
        assertFalse(notice.isShowing());
        // Opening workout 7 adds no notice, so the count stays at 1.
        openFromHome(7);
        assertEquals(1, notices());
    }

    private static int notices() {
        int n = 0;
        // A notice is counted as any shown dialog with a bOkay button, across every screen opened
        // in the test.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.bOkay) != null) n++;
        return n;
    }

    /** The video item: the video app's search when it is installed, the web search when not. */
    @Test
    public void videoSearchesInTheAppOrElseOnTheWeb() {
        // With activity checking on, starting an intent that no registered activity resolves
        // fails. The filters registered below therefore decide which intent the screen may send.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        // At first only a browser is registered, so the menu item falls back to an http view
        // intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        ExerciseListLarge large = openLarge(8, 8);
        shadowOf(large).clickMenuItem(R.id.bVideo);
        Intent started = shadowOf(large).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The query is the exercise name for slot 8, in lower case with + for spaces.
        assertEquals("http://www.youtube.com/results?search_query=inverted+rows", started.getDataString());

        ComponentName app = new ComponentName("com.google.android.youtube", "Search");
        IntentFilter search = new IntentFilter(Intent.ACTION_SEARCH);
        search.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        // Once an activity in the video app's package handles ACTION_SEARCH, the same menu item
        // sends a search to that package instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, search);
        shadowOf(large).clickMenuItem(R.id.bVideo);
        started = shadowOf(large).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, started.getAction());
        assertEquals("com.google.android.youtube", started.getPackage());
        assertEquals("inverted rows", started.getStringExtra(SearchManager.QUERY));
    }

    private static int[] durations(DBAdapter db, int id) {
        Cursor row = db.getRow(id);
        // Columns 22 and 23 are the exercise and rest times in milliseconds.
        int[] d = {row.getInt(22), row.getInt(23)};
        row.close();
        return d;
    }

    private static void click(Dialog dialog, int id, int times) {
        for (int i = 0; i < times; i++) dialog.findViewById(id).performClick();
    }

    /** Back intervals: steps stop at 10 and 180 s; Save writes rows 29-32 (what Workout reads), no neighbour. */
    @Test
    public void intervalsEditorSavesTheWorkoutsRowsWithinBounds() {
        ExerciseList list = openFromHome(8);
        DBAdapter db = new DBAdapter(list);
        db.open();
        // Rows 28 and 33 sit just before and after the back workout's rows 29-32, and the save
        // must leave them unchanged.
        int[] before = durations(db, 33);
        int[] first = durations(db, 29);
        shadowOf(list).clickMenuItem(R.id.bIntervals);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView exercise = (TextView) dialog.findViewById(R.id.tvExerciseDuration);
        TextView rest = (TextView) dialog.findViewById(R.id.tvRestDuration);
        assertEquals("BACK INTERVALS", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("" + first[0] / 1000, exercise.getText().toString());
        assertEquals("" + first[1] / 1000, rest.getText().toString());

        // Forty minus steps stop exercise time at 10 s, and one plus gives 15. Forty plus steps
        // stop rest time at 180 s, and one minus gives 175.
        click(dialog, R.id.bExerciseMinus, 40);
        click(dialog, R.id.bExercisePlus, 1);
        click(dialog, R.id.bRestPlus, 40);
        click(dialog, R.id.bRestMinus, 1);
        assertEquals("15", exercise.getText().toString());
        assertEquals("175", rest.getText().toString());
        click(dialog, R.id.bSave, 1);
        assertFalse(dialog.isShowing());
        // The dialog shows seconds while the rows store milliseconds, so 15 s is written as 15000.
        for (int id = 29; id <= 32; id++) {
            assertEquals(15000, durations(db, id)[0]);
            assertEquals(175000, durations(db, id)[1]);
        }
        assertEquals(before[1], durations(db, 33)[1]);
        assertEquals(first[1], durations(db, 28)[1]);
        db.close();
    }

    /** Original 7: Reset gives its own defaults (30 s, 10 s); Cancel stores nothing. */
    @Test
    public void intervalsResetAndCancelStoreNothing() {
        // Workout 9 opens ExerciseList directly, without going through Home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseList.class).putExtra("workout", 9);
        ExerciseList list = Robolectric.buildActivity(ExerciseList.class, intent).setup().get();
        DBAdapter db = new DBAdapter(list);
        db.open();
        int[] before = durations(db, 33);
        shadowOf(list).clickMenuItem(R.id.bIntervals);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.bExercisePlus, 3);
        // Reset changes only the numbers in the dialog, to 30 and 10.
        click(dialog, R.id.bReset, 1);
        assertEquals("30", ((TextView) dialog.findViewById(R.id.tvExerciseDuration)).getText().toString());
        assertEquals("10", ((TextView) dialog.findViewById(R.id.tvRestDuration)).getText().toString());
        click(dialog, R.id.bCancel, 1);
        assertFalse(dialog.isShowing());
        // After Cancel, row 33 still holds what it held before the dialog opened.
        int[] after = durations(db, 33);
        assertEquals(before[0], after[0]);
        assertEquals(before[1], after[1]);
        db.close();
    }
}
