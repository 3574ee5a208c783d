/*
 * Seeds the counters a workout leaves behind, opens Achievements from Home and checks what it
 * builds from them: the progress bar, the percent label and the achievement list rows. The prefs
 * are written after Home is set up but before the click, so Achievements reads them in its own
 * setup. The activity Home started is built from the captured intent, because Robolectric records
 * a started intent without launching it.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Achievements screen from Home: rows, highlights and progress from Workout's counters. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    /**
     * Background colour the adapter gives an earned row. The null checks below require that rows
     * not earned have no background at all.
     */
    private static final int EARNED = 0x40517398;

    @Test
    public void countersHighlightEarnedRowsAndSetProgress() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Written as Workout writes them: each counter in a prefs file of its own name.
        home.getSharedPreferences("beginnerWorkouts", 0).edit().putInt("beginnerWorkouts", 12).commit();
        home.getSharedPreferences("consecutiveDayAchievement", 0).edit().putInt("consecutiveDayAchievement", 1).commit();
        // Original 7 goes in the shared achievementPrefs file under its own key, unlike the two
        // counters above, which each have a file of their own.
        home.getSharedPreferences("achievementPrefs", 0).edit().putInt("original7Workouts", 1).commit();

        home.findViewById(R.id.bAchievements).performClick();
        Achievements screen = Robolectric.buildActivity(Achievements.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Beginner 10+ earns 2 points, a first streak tier 1, Original 7 1: 4 of 31 points.
        assertEquals(4, ((SeekBar) screen.findViewById(R.id.sbAchievementProgress)).getProgress());
        // 4 of 31 is about 12.9%, so the label shows 13 and not the 12 that truncating would give.
        assertEquals("13%", ((TextView) screen.findViewById(R.id.tvPercent)).getText().toString());

        ListView list = (ListView) screen.findViewById(R.id.achievementList);
        ListAdapter adapter = list.getAdapter();
        // Row positions are list positions, not achievement numbers, since title rows such as
        // position 27 take a place in the count of 36.
        assertEquals(36, adapter.getCount());
        assertEquals("Consecutive Days", title(adapter.getView(27, null, list)));
        View row = adapter.getView(2, null, list);
        assertEquals("Beginner II", title(row));
        assertEquals("Complete 10 beginner workouts", ((TextView) row.findViewById(R.id.tvAchievement)).getText().toString());
        assertEquals(R.drawable.beginner_2, shadowOf(((ImageView) row.findViewById(R.id.ivAchievement)).getDrawable()).getCreatedFromResId());
        // Twelve beginner workouts reach rows 1 and 2 but not row 3, and a first streak tier
        // reaches row 28 but not row 29. Each counter therefore lights only the tiers it reaches,
        // which the null checks below confirm.
        for (int position : new int[]{1, 2, 13, 28}) {
            assertEquals("row " + position, EARNED, ((ColorDrawable) adapter.getView(position, null, list).getBackground()).getColor());
        }
        for (int position : new int[]{3, 4, 29, 33}) {
            assertNull("row " + position, adapter.getView(position, null, list).getBackground());
        }
    }

    /**
     * Each row is built fresh by getView with a null convertView, so reading it does not depend on
     * recycled views.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvAchievementTitle)).getText().toString();
    }
}
