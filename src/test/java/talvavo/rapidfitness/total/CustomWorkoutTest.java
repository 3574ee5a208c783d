/*
 * Walks the custom-workout flow from end to end. Exercises are ticked in ExerciseChoice and named
 * in SaveCustom, then listed, edited and deleted in CustomWorkout, and finally one is chosen on
 * Home and started in Workout. Screens are chained by next, which asserts the class of the intent
 * the previous screen started before building it. row idles the main looper and finds a laid-out
 * list child by its text. insertCustom writes the same row the first test saves straight into the
 * database, so the edit, delete and run tests start from a known workout, and customRows reads
 * back what the screens stored.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Custom workouts: ExerciseChoice -> SaveCustom -> CustomWorkout (list, edit, delete), chosen on Home, run in Workout. */
@RunWith(RobolectricTestRunner.class)
public class CustomWorkoutTest {

    /** Follows the activity that {@code from} started last and brings it up. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the target class first makes a wrong navigation fail here by name, instead of
        // later with an unrelated error.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static CustomWorkout customFromHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.bCustom).performClick();
        return next(home, CustomWorkout.class);
    }

    /** The laid-out child of {@code list} whose {@code textId} view reads {@code text}. */
    private static View row(ViewGroup list, int textId, String text) {
        // Only laid-out children are searched, so the wanted row must fit on screen; idling first
        // lets the adapter lay them out.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = (TextView) list.getChildAt(i).findViewById(textId);
            if (tv != null && tv.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void tick(ExpandableListView list, int group, String... names) {
        // The group is expanded and selected so its children are laid out where row can find them.
        // Collapsing it afterwards leaves the next group's children as the only ones to search.
        list.expandGroup(group);
        list.setSelectedGroup(group);
        for (String name : names) row(list, R.id.tvItem, name).performClick();
        list.collapseGroup(group);
    }

    private static void insertCustom(String name) {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Exercise slots hold 1, 87 and 2, the remaining slots are 0, and exercise and rest times
        // are 30000 and 60000 ms. These are the same values the tick-and-save test reads back for
        // Morning.
        db.insertRow(1, 87, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, name, 30000, 60000, R.drawable.custom_icon);
        db.close();
    }

    private static Cursor customRows(Activity a) {
        DBAdapter db = new DBAdapter(a);
        db.open();
        // The adapter is left open and the cursor returned, and callers read columns straight away
        // without moving the cursor.
        return db.getCustomRows();
    }

    @Test
    public void ticksInTwoGroupsAreSavedInTickOrderAndListed() {
        CustomWorkout custom = customFromHome();
        assertEquals(View.VISIBLE, custom.findViewById(R.id.bNewWorkout).getVisibility());
        custom.findViewById(R.id.bNewWorkout).performClick();
        ExerciseChoice choice = next(custom, ExerciseChoice.class);
        ExpandableListView list = (ExpandableListView) choice.findViewById(R.id.exerciseList);

        // Ticks are numbered in the order they are made across groups: Squats 1, Push-Ups 2 from
        // group 9, then Calf Raises 3 and Step-Ups 4.
        tick(list, 0, "Squats");
        tick(list, 9, "Push-Ups");
        tick(list, 0, "Calf Raises", "Step-Ups");
        // Unticking the 3rd also unticks the 4th; the next tick is numbered 3.
        list.expandGroup(0);
        list.setSelectedGroup(0);
        row(list, R.id.tvItem, "Calf Raises").performClick();
        assertFalse(((CheckBox) row(list, R.id.tvItem, "Step-Ups").findViewById(R.id.checkBox)).isChecked());
        row(list, R.id.tvItem, "Alternating Lunges").performClick();
        assertEquals("3", ((TextView) row(list, R.id.tvItem, "Alternating Lunges").findViewById(R.id.tvPosition)).getText().toString());

        // button1 hands the ticked exercises to SaveCustom as numbered extras. With three still
        // ticked, there is no exercise4.
        choice.findViewById(R.id.button1).performClick();
        SaveCustom save = next(choice, SaveCustom.class);
        assertFalse(save.getIntent().hasExtra("exercise4"));
        ((EditText) save.findViewById(R.id.etName)).setText("Morning");
        save.findViewById(R.id.bSave).performClick();

        Cursor c = customRows(save);
        assertEquals(1, c.getCount());
        // Column 0 is skipped; columns 1-4 are exercise slots, 21 is the name, 22 and 23 are the
        // exercise and rest times in milliseconds, and 24 is the icon.
        assertEquals("1 87 2 0 Morning 30000 60000 " + R.drawable.custom_icon, c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3)
                + " " + c.getInt(4) + " " + c.getString(21) + " " + c.getInt(22) + " " + c.getInt(23) + " " + c.getInt(24));
        c.close();
        Intent back = shadowOf(save).peekNextStartedActivity();
        // CLEAR_TOP returns to the existing CustomWorkout rather than stacking another one above
        // ExerciseChoice.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        CustomWorkout listed = next(save, CustomWorkout.class);
        row((ListView) listed.findViewById(R.id.customList), R.id.tvName, "Morning");
    }

    @Test
    public void editStoresNameAndDurationsWithinTenTo180Seconds() {
        insertCustom("Morning");
        CustomWorkout custom = customFromHome();
        ListView list = (ListView) custom.findViewById(R.id.customList);
        View r = row(list, R.id.tvName, "Morning");
        // A short click on the saved row opens its edit dialog, filled from that row.
        list.performItemClick(r, 0, list.getItemIdAtPosition(0));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Morning", ((EditText) d.findViewById(R.id.etName)).getText().toString());
        assertEquals("2.   Push-Ups", ((TextView) d.findViewById(R.id.tvExercise2)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.exerciseRow3).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.exerciseRow4).getVisibility());

        // Forty plus steps take exercise time from 30 s to its 180 s cap. Twenty minus steps take
        // rest from 60 s down to its 10 s floor, and one plus then gives 15 s, which fits a 5 s
        // step.
        for (int i = 0; i < 40; i++) d.findViewById(R.id.bExercisePlus).performClick();
        for (int i = 0; i < 20; i++) d.findViewById(R.id.bRestMinus).performClick();
        d.findViewById(R.id.bRestPlus).performClick();
        ((EditText) d.findViewById(R.id.etName)).setText("Evening");
        d.findViewById(R.id.bSave).performClick();

        Cursor c = customRows(custom);
        assertEquals("Evening 180000 15000", c.getString(21) + " " + c.getInt(22) + " " + c.getInt(23));
        c.close();
        // The list shows the new name without the screen being reopened.
        row(list, R.id.tvName, "Evening");
    }

    @Test
    public void deleteRemovesTheWorkoutAndShowsNewWorkout() {
        insertCustom("Morning");
        CustomWorkout custom = customFromHome();
        ListView list = (ListView) custom.findViewById(R.id.customList);
        // With a workout saved, bNewWorkout is hidden; deleting the last workout brings it back.
        assertEquals(View.GONE, custom.findViewById(R.id.bNewWorkout).getVisibility());
        list.performItemClick(row(list, R.id.tvName, "Morning"), 0, list.getItemIdAtPosition(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.bDelete).performClick();
        assertEquals(0, customRows(custom).getCount());
        assertEquals(View.VISIBLE, custom.findViewById(R.id.bNewWorkout).getVisibility());
    }

    @Test
    public void noExerciseTickedShowsToastAndStaysPut() {
        CustomWorkout custom = customFromHome();
        // The menu item with the same id also opens ExerciseChoice.
        shadowOf(custom).clickMenuItem(R.id.bNewWorkout);
        ExerciseChoice choice = next(custom, ExerciseChoice.class);
        choice.findViewById(R.id.button1).performClick();
        assertEquals("Please select at least one exercise", ShadowToast.getTextOfLatestToast());
        // Null means the screen started no activity.
        assertNull(shadowOf(choice).getNextStartedActivity());
    }

    @Test
    public void emptyNameShowsToastAndSavesNothing() {
        // A single exercise extra is enough to open SaveCustom directly, without ExerciseChoice.
        Intent intent = new Intent().putExtra("exercise1", 1);
        SaveCustom save = Robolectric.buildActivity(SaveCustom.class, intent).setup().get();
        save.findViewById(R.id.bSave).performClick();
        assertEquals("Please enter a name for your workout", ShadowToast.getTextOfLatestToast());
        assertEquals(0, customRows(save).getCount());
        assertNull(shadowOf(save).getNextStartedActivity());
    }

    @Test
    public void savedWorkoutIsChosenOnHomeAndRunsInWorkout() {
        // Gives every media source a duration of 100 and no preparation delay, so the media
        // Workout uses can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        insertCustom("Morning");
        org.robolectric.android.controller.ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        home.get().findViewById(R.id.bWorkoutChoice).performClick();
        WorkoutChoice choice = next(home.get(), WorkoutChoice.class);
        ListView groups = (ListView) choice.findViewById(R.id.workoutList);
        // The row at position 18 selects the saved custom workout, as Home's Morning label shows
        // afterwards; picking it finishes the chooser.
        groups.performItemClick(null, 18, 18);
        assertTrue(choice.isFinishing());
        // Pausing and resuming Home makes it reread the choice and relabel tvWorkout.
        home.pause().resume();
        assertEquals("Morning", ((TextView) home.get().findViewById(R.id.tvWorkout)).getText().toString());

        home.get().findViewById(R.id.bWorkout).performClick();
        Workout workout = next(home.get(), Workout.class);
        assertEquals("Squats", ((TextView) workout.findViewById(R.id.tvExerciseName)).getText().toString());
        // Three exercises come from the saved row, and the first, id 1, is Squats.
        assertEquals("Exercise 1 of 3", workout.getSupportActionBar().getTitle().toString());
    }
}
