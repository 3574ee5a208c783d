/*
 * Starts the app as Android would, from the launch intent resolved through the manifest, and
 * checks Home's first screen. It checks the default workout, taken from database row 43, the
 * options menu item, the first-run group dialog and the daily reminder alarm. It then paints Home
 * and its dialog into one bitmap and writes it to target/home.png. Native graphics mode is needed
 * so that draw() produces real pixels rather than an empty bitmap.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/** Start: Home comes up through the launcher intent, as Android starts it. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void launcherStartsHomeWithDefaultWorkoutAndFirstRunDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(home instanceof Home);

        DBAdapter db = new DBAdapter(context);
        db.open();
        Cursor row = db.getRow(43);
        // Column 21 holds the name and column 24 the picture resource; Home must show exactly
        // these for row 43.
        assertEquals(row.getString(21), ((TextView) home.findViewById(R.id.tvWorkout)).getText().toString());
        assertEquals(row.getInt(24), shadowOf(((ImageView) home.findViewById(R.id.ivWorkout)).getDrawable()).getCreatedFromResId());
        row.close();
        db.close();

        // The menu is read from the appcompat action bar Toolbar, where Home's options inflate.
        Menu menu = ((Toolbar) home.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertNotNull(menu.findItem(R.id.bOptions));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView groups = (ListView) dialog.findViewById(R.id.workoutList);
        // No firstRun preference is set, and Home still opens the group dialog, with 19 rows.
        assertEquals(19, groups.getAdapter().getCount());

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(am).getNextScheduledAlarm().triggerAtTime);
        // Launching Home alone schedules the reminder; the test expects it at 17:30 local time.
        assertEquals(17, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // The dialog has its own window, so drawing the activity's decor view does not include it.
        screen.draw(canvas);
        View dialogView = dialog.getWindow().getDecorView();
        // The dialog's decor view is drawn on top, shifted by half the size difference so it sits
        // in the center of the screen picture.
        canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
        dialogView.draw(canvas);
        // The file is under target/ relative to the working directory; the absolute path is
        // printed so it can be found.
        File out = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Home screen saved to " + out);
    }
}
