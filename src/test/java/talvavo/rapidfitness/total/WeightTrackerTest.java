/*
 * Drives the weight tracker through Robolectric as a user would: each test opens it from Home's
 * menu, types weights and clicks buttons or list rows, then reads back the list adapter's rows,
 * the graph's weights array and the shared preferences. The helpers look views up by id again
 * every time, so each assertion sees the adapter as it is after the last click. Dialogs and toasts
 * come from Robolectric's record of the latest one shown, so a test reads them right after the
 * action that raised them.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Weight tracker: opened from Home's menu; entries, goal weight and unit system. */
@RunWith(RobolectricTestRunner.class)
public class WeightTrackerTest {

    /**
     * Checks that the menu item really starts WeightTracker, then builds it from that same intent,
     * so whatever Home put in the intent is kept.
     */
    private static WeightTracker open() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.bWeightTracker);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WeightTracker.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WeightTracker.class, started).setup().get();
    }

    /**
     * An empty string is typed as it is, so validation of a blank field can be tested.
     */
    private static void add(WeightTracker tracker, String weight) {
        ((EditText) tracker.findViewById(R.id.etWeight)).setText(weight);
        tracker.findViewById(R.id.bAdd).performClick();
    }

    private static ListAdapter list(WeightTracker tracker) {
        return ((ListView) tracker.findViewById(R.id.weightList)).getAdapter();
    }

    /** The text of a view in the list row at position. */
    private static String row(WeightTracker tracker, int position, int viewId) {
        ListView list = (ListView) tracker.findViewById(R.id.weightList);
        // The row view is built fresh from the adapter with nothing to recycle, so its text
        // reflects the current data and not a row already on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(viewId)).getText().toString();
    }

    private static Dialog tapRow(WeightTracker tracker, int position) {
        ListView list = (ListView) tracker.findViewById(R.id.weightList);
        // The returned dialog is simply the latest one shown, which is taken to be the one this
        // click opened.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void twoEntriesListedNewestFirstAndGraphedOldestFirst() throws Exception {
        WeightTracker tracker = open();
        add(tracker, "80");
        Thread.sleep(1100); // the stored date has whole seconds, taken from the real clock
        add(tracker, "79.5");

        assertEquals(2, list(tracker).getCount());
        // Position 0 is the newer entry: 79.5 was added last, so the list runs newest first.
        assertEquals("79.5", row(tracker, 0, R.id.tvWeight));
        assertEquals("kg", row(tracker, 0, R.id.tvUnit));
        assertEquals("80", row(tracker, 1, R.id.tvWeight));
        // The graph holds the same weights in the opposite order, oldest first. A tolerance of 0
        // asks for an exact match, which holds because 80 and 79.5 are exact binary fractions.
        assertArrayEquals(new float[] {80f, 79.5f}, ((WeightGraph) tracker.findViewById(R.id.graph)).weights, 0f);
        Cursor c = (Cursor) list(tracker).getItem(0);
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, since the value comes from the real
        // clock.
        assertTrue(c.getString(DBAdapter.COL_DATE_WEIGHT).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void tapEditsAnEntry() {
        WeightTracker tracker = open();
        add(tracker, "80");
        Dialog dialog = tapRow(tracker, 0);
        EditText weight = (EditText) dialog.findViewById(R.id.etDialogWeight);
        assertEquals("80", weight.getText().toString());
        weight.setText("78");
        dialog.findViewById(R.id.bSave).performClick();

        // A valid save closes the dialog, unlike a blank weight, where it stays open.
        assertFalse(dialog.isShowing());
        assertEquals("78", row(tracker, 0, R.id.tvWeight));
        assertArrayEquals(new float[] {78f}, ((WeightGraph) tracker.findViewById(R.id.graph)).weights, 0f);
    }

    @Test
    public void tapDeletesAnEntry() {
        WeightTracker tracker = open();
        add(tracker, "80");
        add(tracker, "81");
        // Both entries are added within one second, so their order is not fixed. The test reads
        // which weight sits at position 1 instead of assuming 80.
        String kept = row(tracker, 1, R.id.tvWeight);
        tapRow(tracker, 0).findViewById(R.id.bDelete).performClick();

        assertEquals(1, list(tracker).getCount());
        assertEquals(kept, row(tracker, 0, R.id.tvWeight));
        assertArrayEquals(new float[] {Float.parseFloat(kept)}, ((WeightGraph) tracker.findViewById(R.id.graph)).weights, 0f);
    }

    @Test
    public void deleteAllAsksFirst() {
        WeightTracker tracker = open();
        add(tracker, "80");
        add(tracker, "81");
        shadowOf(tracker).clickMenuItem(R.id.bDeleteAll);
        // No must leave both entries; only Yes clears them.
        ShadowDialog.getLatestDialog().findViewById(R.id.bNo).performClick();
        assertEquals(2, list(tracker).getCount());

        shadowOf(tracker).clickMenuItem(R.id.bDeleteAll);
        ShadowDialog.getLatestDialog().findViewById(R.id.bYes).performClick();
        assertEquals(0, list(tracker).getCount());
        // An empty list gives an empty weights array, not null, or length would throw.
        assertEquals(0, ((WeightGraph) tracker.findViewById(R.id.graph)).weights.length);
        assertEquals("All entries deleted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyWeightShowsToastAndSavesNothing() {
        WeightTracker tracker = open();
        add(tracker, "");
        assertEquals("Please enter a valid weight", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(tracker).getCount());

        add(tracker, "80");
        // Clears the earlier toast, so the next assertion can pass only if Save in the dialog
        // raised its own.
        ShadowToast.reset();
        Dialog dialog = tapRow(tracker, 0);
        ((EditText) dialog.findViewById(R.id.etDialogWeight)).setText(" ");
        // A single space is turned down just as an empty field is.
        dialog.findViewById(R.id.bSave).performClick();
        assertEquals("Please enter a valid weight", ShadowToast.getTextOfLatestToast());
        // A rejected weight keeps the dialog open and the stored 80 unchanged.
        assertTrue(dialog.isShowing());
        assertEquals("80", row(tracker, 0, R.id.tvWeight));
    }

    @Test
    public void goalAndUnitKeptWhereBackupReadsThem() {
        WeightTracker tracker = open();
        shadowOf(tracker).clickMenuItem(R.id.bGoalWeight);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDialogWeight)).setText("70");
        dialog.findViewById(R.id.bSave).performClick();
        shadowOf(tracker).clickMenuItem(R.id.bImperial);

        // Uses the preference file and key names from Options, so the tracker and Options must
        // agree on them.
        SharedPreferences prefs = tracker.getSharedPreferences(Options.WEIGHT_PREFS, 0);
        assertEquals("70", prefs.getString(Options.GOAL_WEIGHT, "-"));
        // Imperial is stored as unit system 1.
        assertEquals(1, prefs.getInt(Options.UNIT_SYSTEM, 0));
        // A second, newly built tracker has to restore the goal and the lbs unit from those
        // preferences alone.
        WeightTracker again = open();
        assertEquals("Goal weight: 70 lbs", ((TextView) again.findViewById(R.id.tvGoal)).getText().toString());
        add(again, "150");
        assertEquals("lbs", row(again, 0, R.id.tvUnit));
    }
}
