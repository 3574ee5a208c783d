/*
 * Posts the workout reminder each time the alarm set by Notifications and Home fires. Every
 * setting is read from a preference file named after its own key, with the same defaults
 * Notifications shows: reminders on, vibration off, sound off, no ringtone picked. The
 * notification opens Home and clears itself when tapped, and its fixed id 0 makes a new reminder
 * replace one still showing.
 */
package talvavo.rapidfitness.total;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

/**
 * Fired by the reminder alarm (Home, Notifications). Posts the reminder, which opens Home, unless
 * reminders are off; it vibrates and sounds as set on the Notifications screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reminders default to on (1), so a fresh install posts the reminder; any other stored
        // value returns before anything is built.
        if (context.getSharedPreferences(Options.NotificationState, Context.MODE_PRIVATE).getInt(Options.NotificationState, 1) != 1) {
            return;
        }
        Intent home = new Intent(context, Home.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP brings back
        // an existing Home instead of stacking another on top of it.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.custom_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Time for today's workout!")
                .setContentIntent(PendingIntent.getActivity(context, 0, home, 0))
                .setAutoCancel(true);
        if (context.getSharedPreferences(Options.VibrationState, Context.MODE_PRIVATE).getInt(Options.VibrationState, 0) == 1) {
            // The pattern is delay, on, off, on in milliseconds: no delay, then two 500 ms buzzes
            // with a 250 ms gap.
            builder.setVibrate(new long[] { 0, 500, 250, 500 });
        }
        // Sound needs both the sound box ticked and a ringtone actually picked (noneSelected 0);
        // choosing silent in the picker sets noneSelected to 1 and so mutes the reminder.
        if (context.getSharedPreferences(Options.SoundState, Context.MODE_PRIVATE).getInt(Options.SoundState, 0) == 1
                && context.getSharedPreferences(Options.noneSelected, Context.MODE_PRIVATE).getInt(Options.noneSelected, 1) == 0) {
            builder.setSound(Uri.parse(context.getSharedPreferences(Options.notificationSound, Context.MODE_PRIVATE)
                    .getString(Options.notificationSound, "Default")));
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, builder.build());
    }
}
