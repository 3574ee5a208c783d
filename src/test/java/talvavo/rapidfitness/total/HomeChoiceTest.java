/*
 * Robolectric tests of how Home picks the workout that Workout later runs: the group chosen in
 * WorkoutChoice, the difficulty dialog, the first-run dialogs, the circuit count and the random
 * toggle. Each test builds Home through home(), which sets the firstRun preference before the
 * activity exists. The test then drives the real views and checks two things: what Home shows, and
 * the values it writes to the preference files that Workout reads. play() stands in for starting a
 * workout by clicking Play and reading back the row that Workout will load.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing the workout on Home: group, difficulty (also on first run), circuits, random order. */
@RunWith(RobolectricTestRunner.class)
public class HomeChoiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<Home> home(boolean firstRun) {
        // commit() writes synchronously, so the flag is stored before setup() runs Home's create
        // and resume. With true, Home opens its first-run dialog; with false, Home starts with no
        // dialog.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("firstRun", firstRun).commit();
        return Robolectric.buildActivity(Home.class).setup();
    }

    /** Clicks a row of the list in the latest dialog, after it has been laid out. */
    private static void clickDialogRow(int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(id);
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int stored(String file, String key) {
        // -1 is the result when the key has never been written, so an assertion fails clearly if
        // nothing was stored.
        return context.getSharedPreferences(file, 0).getInt(key, -1);
    }

    /** Play starts Workout, which runs the row it reads from the preferences. */
    private int play(Home home) {
        home.findViewById(R.id.bWorkout).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Workout.class.getName(), started.getComponent().getClassName());
        return stored(Workout.workoutSelected, "workoutSelected");
    }

    private static int imageOf(Home home) {
        // getCreatedFromResId gives the resource id the drawable was inflated from, so tests can
        // compare it with an R.drawable constant.
        return shadowOf(((ImageView) home.findViewById(R.id.ivWorkout)).getDrawable()).getCreatedFromResId();
    }

    private static String nameOf(Home home) {
        return ((TextView) home.findViewById(R.id.tvWorkout)).getText().toString();
    }

    @Test
    public void groupChosenInWorkoutChoiceShowsOnHome() {
        ActivityController<Home> controller = home(false);
        Home home = controller.get();
        // The click only records the started intent; WorkoutChoice is built by hand below from
        // that same intent.
        home.findViewById(R.id.bWorkoutChoice).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WorkoutChoice.class.getName(), intent.getComponent().getClassName());
        // Home is paused and stopped as if WorkoutChoice covered it, so the later restart/resume
        // makes Home read the new choice again.
        controller.pause().stop();
        WorkoutChoice choice = Robolectric.buildActivity(WorkoutChoice.class, intent).setup().get();
        ListView groups = (ListView) choice.findViewById(R.id.workoutList);

        // Row 18 is the custom group; with no custom workouts in the fresh database, WorkoutChoice
        // shows a toast and stays open.
        shadowOf(groups).performItemClick(18);
        assertEquals("You have no Custom workouts", ShadowToast.getTextOfLatestToast());
        assertFalse(choice.isFinishing());

        shadowOf(groups).performItemClick(2);
        assertTrue(choice.isFinishing());
        // Home reads the stored choice only on returning to the foreground, so the name and
        // picture checks must follow this lifecycle round trip.
        controller.restart().start().resume();
        // The test expects group row 2 to store workout row 5 in Home's workoutSelected file.
        assertEquals(5, stored(Home.workoutSelected, "workoutSelected"));
        assertEquals("Beginner", nameOf(home));
        assertEquals(R.drawable.beginner_icon, imageOf(home));
        assertEquals(R.drawable.workout_chest_button,
                shadowOf(home.findViewById(R.id.bWorkoutChoice).getBackground()).getCreatedFromResId());
    }

    @Test
    public void difficultyChosenOnHomeIsShownAndPlayed() {
        Home home = home(false).get();
        home.findViewById(R.id.workoutSelectionLayout).performClick();
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.workoutList);
        // The difficulty dialog for the default group offers four rows.
        assertEquals(4, rows.getAdapter().getCount());
        clickDialogRow(R.id.workoutList, 1);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Intermediate", nameOf(home));
        assertEquals(R.drawable.intermediate_icon, imageOf(home));
        // Workout reads its own workoutSelected file, so 44 shows Home copied the chosen row
        // across when Play was pressed.
        assertEquals(44, play(home));
    }

    @Test
    public void firstRunOriginal7IsWhatHomeKeepsAndPlays() {
        ActivityController<Home> controller = home(true);
        Home home = controller.get();
        // Row 10 of the first-run group dialog opens a second dialog, which has a single
        // difficulty row.
        clickDialogRow(R.id.workoutList, 10);
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.workoutList);
        assertEquals(1, rows.getAdapter().getCount());
        clickDialogRow(R.id.workoutList, 0);

        // Pausing and resuming shows the choice survives Home's own resume, not only the dialog's
        // immediate update.
        controller.pause().resume();
        assertEquals("Original 7", nameOf(home));
        // Original 7 hides the name and picture: Home's own picture, not a list row's.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ivWorkout).getVisibility());
        assertEquals(33, play(home));
    }

    @Test
    public void circuitListTimesTheSelectedRowAndStoresTheChoice() {
        Home home = home(false).get();
        home.findViewById(R.id.bCircuits).performClick();
        // The circuit dialog's list lays out its rows only after the looper idles; without it
        // getChildCount() would be 0.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.circuitList);
        // Row 43 (Full-Body Beginner): 7 exercises of 30 s, 60 s rests; k circuits = 630 k - 60 s.
        String[] times = {"00:09:30", "00:20:00", "00:30:30", "00:41:00", "00:51:30"};
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) {
            // Worked example: k = 3 gives 630 × 3 − 60 = 1830 s, which is 00:30:30.
            assertEquals(times[i], ((TextView) rows.getChildAt(i).findViewById(R.id.tvDuration)).getText().toString());
        }
        // Position 2 is the third row, so 3 circuits are stored and the third circuit picture is
        // shown.
        shadowOf(rows).performItemClick(2);
        assertEquals(3, stored(Workout.circuits, "circuits"));
        assertEquals(R.drawable.circuit3_button,
                shadowOf(home.findViewById(R.id.bCircuits).getBackground()).getCreatedFromResId());
    }

    @Test
    public void randomToggleIsStoredForWorkout() {
        Home home = home(false).get();
        home.findViewById(R.id.bRandom).performClick();
        // One click from the default turns random order on; the test reads the flag from Workout's
        // random file.
        assertTrue(context.getSharedPreferences(Workout.random, 0).getBoolean("random", false));
    }
}
