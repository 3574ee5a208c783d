/*
 * Tests the reminder feature end to end, starting from Home's menu. openFromHome() clicks the menu
 * item, checks that Notifications was started, and builds it from that intent. The tests then set
 * the time and interval through the real dialogs, read the alarm back from the shadow
 * AlarmManager, and fire it so AlarmReceiver runs. posted() idles the main looper first so a
 * queued broadcast has been handled before notifications are read.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Reminders: the Notifications screen (from Home's menu) sets or cancels the alarm; AlarmReceiver posts the reminder. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Obtained once per test instance from the same application context the activities use, so its
     * shadow sees their alarms.
     */
    private final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    private Notifications openFromHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.bNotifications);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Notifications.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(Notifications.class, started).setup().get();
    }

    private NotificationManager posted() {
        shadowOf(Looper.getMainLooper()).idle();
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void timeAndIntervalSetTheAlarmAndOffCancelsIt() {
        Notifications screen = openFromHome();
        screen.findViewById(R.id.bTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker as a user would; the positive button applies it through the
        // dialog's listener.
        picker.updateTime(6, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.bInterval).performClick();
        AlertDialog intervals = (AlertDialog) ShadowDialog.getLatestDialog();
        // Interval row 2 gives a repeat of three days, asserted below as 3 × 86400000 ms.
        shadowOf(intervals.getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        // The trigger is at 6:45 on a day not yet past, so the alarm is never set in the past.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(3 * 86400000L, alarm.interval);

        // Reminders start on, so one click on cbReminder turns them off, and the scheduled alarm
        // must disappear.
        screen.findViewById(R.id.cbReminder).performClick();
        assertNull(shadowOf(am).getNextScheduledAlarm());
    }

    @Test
    public void alarmPostsReminderThatOpensHomeWithVibrationAndChosenSound() throws Exception {
        Notifications screen = openFromHome();
        screen.findViewById(R.id.cbVibration).performClick();
        screen.findViewById(R.id.cbSound).performClick();
        screen.findViewById(R.id.bRingtone).performClick();
        // The ringtone button starts the system picker for a result; receiveResult feeds back a
        // picked URI as the picker would.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(screen).receiveResult(pick, Notifications.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));

        // Sending the alarm's own PendingIntent reaches AlarmReceiver exactly as the scheduled
        // alarm would.
        shadowOf(am).getNextScheduledAlarm().operation.send();
        Notification posted = shadowOf(posted()).getAllNotifications().get(0);
        // The notification must carry the picked tone and a non-empty vibration pattern, since
        // both boxes were checked above.
        assertEquals(tone, posted.sound);
        assertTrue(posted.vibrate.length > 0);
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Home.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void alarmPostsNothingWhenRemindersAreOff() throws Exception {
        openFromHome().findViewById(R.id.cbReminder).performClick();
        // The broadcast goes straight to AlarmReceiver, so the test shows the receiver itself
        // checks the reminder setting.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        assertEquals(0, shadowOf(posted()).getAllNotifications().size());
    }
}
