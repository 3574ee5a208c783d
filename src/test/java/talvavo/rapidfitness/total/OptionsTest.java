/*
 * Drives the Options screen reached from Home's menu and checks what each list row changes. It
 * covers the sound setting, countdown and group intervals, data reset, store and share links, and
 * backup and restore to a local file or to Dropbox. openOptions() must run first, because it sets
 * the controller, activity and database fields the helpers share. It also makes AsyncTasks run
 * inline, so each backup or restore has finished when the click returns. The backup tests follow a
 * fixed order: makeData(), back up, loseData(), restore, then assertDataBack().
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dropbox.client2.android.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Options, opened from Home's menu: sound, intervals, reset, links, local and Dropbox backup/restore. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    /**
     * Kept so the Dropbox tests can pause and resume Options, as when returning from the sign-in
     * activity.
     */
    private ActivityController<Options> controller;
    private Options options;
    private DBAdapter db;

    private Intent started(Class<?> cls) {
        Intent next = shadowOf(options).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private void openOptions() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.bOptions);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Options.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(Options.class, next).setup();
        options = controller.get();
        db = new DBAdapter(options).open();
        // Running tasks on the calling thread makes backup and restore finish inside the click, so
        // the toast and the data can be checked at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void row(int position) {
        ListView list = (ListView) options.findViewById(R.id.optionsList);
        // The row must be laid out: getChildAt returns null for rows off screen, which is why
        // linksOpenTheirIntents uses a taller screen.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling lets work posted by the button, such as closing the dialog or showing a toast,
        // run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs(String name) {
        return options.getSharedPreferences(name, 0);
    }

    private int count(Cursor c) {
        int n = c.getCount();
        // Closes the cursor as it counts, so callers can pass a fresh query inline without leaking
        // it.
        c.close();
        return n;
    }

    private int soundPicture() {
        return shadowOf(options.findViewById(R.id.bSound).getBackground()).getCreatedFromResId();
    }

    /** History row, custom workout, weight entry, countdown, sound off and reminder sound, as the app's screens write them. */
    private void makeData() {
        db.insertHistoryRow("2024-01-01", 1, 0, 0, 0, 0, "Legs", R.drawable.extreme_icon, 1, "10:00", "5:00");
        db.insertRow(1, 2, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Mine", 30000, 60000, R.drawable.extreme_icon);
        db.insertWeightRow("70", "kg", "2024-01-01", "1 Jan");
        prefs("countdown").edit().putInt("countdown", 7000).commit();
        prefs("soundchosen").edit().putString("soundchosen", "content://chime").commit();
        // Row 2 flips sound from its default on to off, so the stored sound value becomes 0.
        row(2);
    }

    /** Reset, then undo the rest by hand as the other screens would. */
    private void loseData() {
        // Reset clears history only; custom workouts, weights and the sound choice are wiped by
        // hand so the restore must bring each back.
        row(7);
        tap(R.id.bYes);
        db.deleteAllCustom();
        db.deleteAllWeight();
        prefs("soundchosen").edit().putString("soundchosen", "Default").commit();
        // Clicking the sound row again turns sound back on, so the restore has to set it off
        // again.
        row(2);
        assertEquals(0, count(db.getHistoryRows()));
        assertEquals(R.drawable.sound_on_button, soundPicture());
    }

    private void assertDataBack() {
        assertEquals(1, count(db.getHistoryRows()));
        assertEquals(1, count(db.getCustomRows()));
        assertEquals(1, count(db.getWeightRows()));
        // The fallbacks differ from the saved values (10000 vs 7000, 1 vs 0), so a key missing
        // after restore fails the test.
        assertEquals(7000, prefs("countdown").getInt("countdown", 10000));
        assertEquals(0, prefs("sound").getInt("sound", 1));
        assertEquals("content://chime", prefs("soundchosen").getString("soundchosen", null));
    }

    @Test
    public void soundRowTogglesSettingAndPicture() {
        openOptions();
        // 14 rows in all; the test only checks the count, not how many are on screen.
        assertEquals(14, ((ListView) options.findViewById(R.id.optionsList)).getAdapter().getCount());
        assertEquals(R.drawable.sound_on_button, soundPicture());
        row(2);
        assertEquals(0, prefs("sound").getInt("sound", 1));
        assertEquals(R.drawable.sound_off_button, soundPicture());
        row(2);
        assertEquals(1, prefs("sound").getInt("sound", 0));
        assertEquals(R.drawable.sound_on_button, soundPicture());
    }

    @Test
    public void intervalsSaveCountdownAndGroupDurations() {
        openOptions();
        prefs("countdown").edit().putInt("countdown", 59000).commit();
        row(3);
        Intervals intervals = Robolectric.buildActivity(Intervals.class, started(Intervals.class)).setup().get();
        intervals.findViewById(R.id.bPlus).performClick();
        intervals.findViewById(R.id.bPlus).performClick();
        // Two presses from 59000 end at 60000, so the countdown stops at 60 seconds rather than
        // going past it.
        assertEquals(60000, prefs("countdown").getInt("countdown", 0));
        assertEquals("60", ((TextView) intervals.findViewById(R.id.tvCountdownDuration)).getText().toString());

        ListView groups = (ListView) intervals.findViewById(R.id.intervalList);
        groups.performItemClick(groups.getChildAt(1), 1, 1); // chest: ids 5 to 8
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bExercisePlus).performClick();
        dialog.findViewById(R.id.bRestPlus).performClick();
        dialog.findViewById(R.id.bReset).performClick();
        dialog.findViewById(R.id.bExerciseMinus).performClick();
        dialog.findViewById(R.id.bRestPlus).performClick();
        // The asserted 25000 and 65000 show that reset undid the first two presses, leaving one
        // exercise minus and one rest plus saved.
        dialog.findViewById(R.id.bSave).performClick();
        assertFalse(dialog.isShowing());
        // The bounds are exclusive, so this returns rows 5 to 8, the chest group, and the count of
        // 4 confirms it.
        Cursor c = db.getWorkoutRows(4, 9);
        assertEquals(4, c.getCount());
        do {
            assertEquals(25000, c.getInt(22));
            assertEquals(65000, c.getInt(23));
        } while (c.moveToNext());
        c.close();
        c = db.getRow(9);
        // Row 9 lies outside the group and keeps 30000, so the save touched only the chosen group.
        assertEquals(30000, c.getInt(22));
        c.close();
    }

    @Test
    public void resetClearsHistoryAndCountersAfterYes() {
        openOptions();
        db.insertHistoryRow("2024-01-01", 1, 0, 0, 0, 0, "Legs", R.drawable.extreme_icon, 1, "10:00", "5:00");
        prefs("beginnerWorkouts").edit().putInt("beginnerWorkouts", 3).commit();
        prefs("achievementPrefs").edit().putInt("workouts", 4).commit();
        row(7);
        // Answering No must leave the history row in place; the same dialog is reopened for Yes.
        tap(R.id.bNo);
        assertEquals(1, count(db.getHistoryRows()));
        row(7);
        tap(R.id.bYes);
        assertEquals(0, count(db.getHistoryRows()));
        // Both counter files are emptied entirely, not just the keys written above.
        assertTrue(prefs("beginnerWorkouts").getAll().isEmpty());
        assertTrue(prefs("achievementPrefs").getAll().isEmpty());
        assertEquals("Data has been reset!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h1000dp") // all 14 rows on screen
    public void linksOpenTheirIntents() {
        openOptions();
        row(9);
        assertEquals("market://details?id=" + options.getPackageName(), shadowOf(options).getNextStartedActivity().getDataString());
        row(11);
        assertTrue(shadowOf(options).getNextStartedActivity().getDataString().startsWith("market://search"));
        row(12);
        Intent share = shadowOf(options).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(options.getPackageName()));
        row(13);
        assertEquals("https://samplestudio.example/privacy-policy", shadowOf(options).getNextStartedActivity().getDataString());
        // From here on, starting an activity that nothing resolves fails, so the email row falls
        // back to its toast; this must come after the other links.
        shadowOf(options.getApplication()).checkActivities(true);
        row(10);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localBackupResetRestoreBringsDataBack() {
        openOptions();
        makeData();
        row(5);
        // In the backup dialog, row1 is the local target and row2 is Dropbox; Yes confirms.
        tap(R.id.row1);
        tap(R.id.bYes);
        assertEquals("Backup successful!", ShadowToast.getTextOfLatestToast());
        // The local backup is one file in a Rapid Fitness folder in external storage, named after
        // the app.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Rapid Fitness/" + options.getString(R.string.app_name) + " Backup").isFile());

        loseData();
        row(6);
        tap(R.id.row1);
        tap(R.id.bYes);
        assertEquals("Backup successfully restored!", ShadowToast.getTextOfLatestToast());
        assertDataBack();
        // After restore, the sound picture shows off again, so Options reads the restored
        // preference and not only the stored data.
        assertEquals(R.drawable.sound_off_button, soundPicture());
    }

    @Test
    public void dropboxBackupResetRestoreBringsDataBackAndLocalStaysLocal() {
        openOptions();
        makeData();
        row(5);
        tap(R.id.row2);
        // The first Dropbox use starts the sign-in activity; the backup continues only after
        // Options resumes.
        started(AuthActivity.class);
        controller.pause().resume(); // back from sign-in
        tap(R.id.bYes);
        assertEquals("Backup successful!", ShadowToast.getTextOfLatestToast());
        String name = options.getString(R.string.app_name) + " Dropbox Backup";
        // Under the test environment the Dropbox copy appears as a file in a Dropbox folder in
        // external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Dropbox/" + name).isFile());

        loseData();
        File local = new File(Environment.getExternalStorageDirectory(), "Rapid Fitness/" + name);
        local.delete();
        // Deleting the local copy and its folder shows the restore reads from Dropbox alone and
        // can recreate the app folder.
        local.getParentFile().delete(); // as on a new phone: no app folder
        row(6);
        tap(R.id.row2);
        tap(R.id.bYes); // signed in already: the restore dialog asks
        assertEquals("Backup successfully restored!", ShadowToast.getTextOfLatestToast());
        assertDataBack();

        // A later local backup writes the local file, with its toast.
        ShadowToast.reset();
        row(5);
        tap(R.id.row1);
        tap(R.id.bYes);
        assertEquals("Backup successful!", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Rapid Fitness/" + options.getString(R.string.app_name) + " Backup").isFile());
    }

    @Test
    public void dropboxRestoreWithNoFileStoredShowsError() {
        openOptions();
        // Only the folder is created, so the Dropbox lookup, not a missing local folder, is what
        // fails.
        new File(Environment.getExternalStorageDirectory(), "Rapid Fitness").mkdirs(); // a phone that has had a local backup
        row(6);
        tap(R.id.row2);
        started(AuthActivity.class);
        controller.pause().resume(); // back from sign-in: the restore starts at once
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No file named " + options.getString(R.string.app_name) + " Dropbox Backup was found in Dropbox.",
                ShadowToast.getTextOfLatestToast());
        // The failure closes the restore dialog as well as showing the error toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
