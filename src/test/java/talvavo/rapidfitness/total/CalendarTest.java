/*
 * Seeds workout history rows and streak preferences, opens the calendar from Home, and drives its
 * Caldroid month grid, its menu items and its dialogs. openFromHome builds the screen from the
 * intent Home started and idles the main looper before any cell is read. position maps a calendar
 * day to its grid index, and background reads the drawable resource a cell was built from. The
 * first test follows one history day through marking, selection, totals and the details dialog.
 * The second checks the stats dialog on a broken streak, and that a new workout restarts the
 * count.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.DateGridFragment;

import hirondelle.date4j.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Calendar from Home: marked days, day totals, the details, stats and information dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    private static CalendarActivity openFromHome(Home home) {
        home.findViewById(R.id.bCalendar).performClick();
        CalendarActivity screen = Robolectric.buildActivity(CalendarActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs the pending main-thread tasks so the grid has its children before getChildAt is
        // used on it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Position of the day in the shown month's grid (the first page of Caldroid's pager). */
    private static int position(DateGridFragment page, Calendar day) {
        // date4j months run 1-12 while Calendar.MONTH runs 0-11, hence the +1; the year is never
        // compared.
        List<DateTime> dates = page.getGridAdapter().getDatetimeList();
        for (int i = 0; i < dates.size(); i++) {
            DateTime d = dates.get(i);
            if (d.getMonth() == day.get(Calendar.MONTH) + 1 && d.getDay() == day.get(Calendar.DAY_OF_MONTH)) {
                return i;
            }
        }
        // Reached only if the day is not on the first page's grid.
        throw new AssertionError("day not shown");
    }

    private static int background(GridView grid, int position) {
        // A cell's state is checked by the resource ID its background came from, not by pixels.
        return shadowOf(grid.getChildAt(position).getBackground()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void historyDayIsMarkedTotalledAndListedInDetails() {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        // Two days back keeps the day in the current month; on the 1st or 2nd it moves two days
        // forward instead. For example, on the 2nd it picks the 4th, so today and the test day
        // share the first grid page.
        day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) > 2 ? -2 : 2);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        DBAdapter db = new DBAdapter(home);
        db.open();
        String date = String.valueOf(DateFormat.format("yyyy-MM-dd", day.getTime()));
        // The flag after the date counts a beginner workout and the next one an intermediate
        // workout. With one of each on the day, its totals below come out 1, 1 and 0.
        db.insertHistoryRow(date, 0, 1, 0, 0, 0, "Chest Workout", R.drawable.intermediate_icon, 2, "01:05 PM", "00:42:45");
        db.insertHistoryRow(date, 1, 0, 0, 0, 0, "Leg Workout", R.drawable.beginner_icon, 1, "03:00 PM", "00:10:00");
        db.close();

        CalendarActivity screen = openFromHome(home);
        View shown = screen.getWindow().getDecorView();
        // The screen opens with an information dialog, and its bOkay button closes it.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.bOkay).performClick();
        assertFalse(info.isShowing());
        // Today has no workouts: its totals are 0 and it is selected.
        assertEquals("0", text(shown, R.id.tvBeginner));
        DateGridFragment page = ((CaldroidFragment) screen.getSupportFragmentManager().findFragmentById(R.id.calendar1)).getFragments().get(0);
        GridView grid = page.getGridView();
        int dayPos = position(page, day), todayPos = position(page, today);
        assertEquals(R.drawable.calendar_workout_cell, background(grid, dayPos));
        assertEquals(R.drawable.calendar_selected_cell, background(grid, todayPos));

        // Clicking the history day moves the selection. Its cell switches to the selected-workout
        // drawable, today falls back to plain white, and the totals follow the clicked day.
        grid.performItemClick(grid.getChildAt(dayPos), dayPos, dayPos);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(shown, R.id.tvBeginner));
        assertEquals("1", text(shown, R.id.tvIntermediate));
        assertEquals("0", text(shown, R.id.tvAdvanced));
        assertEquals(R.drawable.calendar_workout_cell_selected, background(grid, dayPos));
        assertEquals(R.color.caldroid_white, background(grid, todayPos));

        // performItemClick covers only short clicks, so the long press goes through the grid's
        // listener directly.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(dayPos), dayPos, dayPos);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // The title shows dd-MM-yyyy, while the rows were stored under yyyy-MM-dd.
        assertEquals(String.valueOf(DateFormat.format("dd-MM-yyyy", day.getTime())), text(details.getWindow().getDecorView(), R.id.tvTitle));
        ListView workouts = (ListView) details.findViewById(R.id.workoutList);
        assertEquals(2, workouts.getChildCount());
        // The order of the two rows is not asserted, so the chest row is picked by its name.
        View chest = text(workouts.getChildAt(0), R.id.tvName).equals("Chest Workout") ? workouts.getChildAt(0) : workouts.getChildAt(1);
        assertEquals("Chest Workout", text(chest, R.id.tvName));
        assertEquals("01:05 PM", text(chest, R.id.tvStartTime));
        assertEquals("00:42:45", text(chest, R.id.tvDuration));
        assertEquals(R.drawable.intermediate_icon, shadowOf(((ImageView) chest.findViewById(R.id.ivWorkout)).getDrawable()).getCreatedFromResId());
        details.dismiss();

        // A long press on a day without workouts opens no dialog.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(todayPos), todayPos, todayPos);
        // The latest dialog is still the details dialog, which proves no new dialog was created.
        assertSame(details, ShadowDialog.getLatestDialog());

        shadowOf(screen).clickMenuItem(R.id.bInformation);
        Dialog again = ShadowDialog.getLatestDialog();
        // The information menu item shows a fresh dialog with the same bOkay button as the one at
        // start.
        assertTrue(again != details && again.isShowing() && again.findViewById(R.id.bOkay) != null);
    }

    @Test
    public void statsOnBrokenStreakThenWorkoutStartsStreakAtOne() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // As Workout keeps the streak: last counted day (dd-MM-yyyy) and the count.
        Calendar threeDaysAgo = Calendar.getInstance();
        // Three days back leaves a gap of more than one day, so the stored count of 4 is no longer
        // current.
        threeDaysAgo.add(Calendar.DAY_OF_MONTH, -3);
        SharedPreferences lastDay = home.getSharedPreferences("consecutiveDay", 0);
        SharedPreferences count = home.getSharedPreferences("consecutive", 0);
        lastDay.edit().putString("consecutiveDay", String.valueOf(DateFormat.format("dd-MM-yyyy", threeDaysAgo.getTime()))).commit();
        count.edit().putInt("consecutive", 4).commit();
        home.getSharedPreferences("beginnerWorkouts", 0).edit().putInt("beginnerWorkouts", 7).commit();

        CalendarActivity screen = openFromHome(home);
        shadowOf(screen).clickMenuItem(R.id.bStats);
        Dialog stats = ShadowDialog.getLatestDialog();
        // Stats shows 0 although 4 is stored, because the last counted day is too old.
        assertEquals("0", text(stats.getWindow().getDecorView(), R.id.tvConsecutiveDays));
        assertEquals("7", text(stats.getWindow().getDecorView(), R.id.tvBeginner));
        stats.findViewById(R.id.bDismiss).performClick();
        assertFalse(stats.isShowing());

        // Runs a whole workout through PostWorkoutTest's helper. The broken streak then restarts
        // at 1 rather than becoming 5, and the last counted day becomes today.
        PostWorkoutTest.runWorkoutFromHome(home);
        assertEquals(1, count.getInt("consecutive", -1));
        assertEquals(String.valueOf(DateFormat.format("dd-MM-yyyy", Calendar.getInstance().getTime())), lastDay.getString("consecutiveDay", ""));
    }
}
