/*
 * Lets the user switch the reminder, its vibration and its sound, and pick its time, repeat
 * interval and ringtone. Each control commits its value to the preference file named after the
 * key. setAlarm then refreshes the button labels and re-arms or cancels the repeating alarm that
 * fires AlarmReceiver, which reads the same files when it posts. The defaults used here (on,
 * 17:30, every day, no sound) must stay in step with AlarmReceiver's.
 */
package talvavo.rapidfitness.total;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * The reminder settings. Each value lives in the preference file of the same name as its key
 * (Options' names, which its backup saves); every change sets Home's alarm again or cancels it.
 */
public class Notifications extends ActionBarActivity implements View.OnClickListener {

	/**
	 * Each field is a separate preference file, opened in onCreate, that holds a single key of the
	 * same name.
	 */
	SharedPreferences NotificationsCheck, VibrationCheck, SoundCheck, HourPref,
			MinutePref, NotificationSound, SoundName, noneSelectedPref,
			notificationIntervalPref;
	CheckBox cbReminder, cbVibration, cbSound;
	Button bTime, bInterval, bRingtone;
	AlarmManager am;
	PendingIntent mAlarmSender;
	/**
	 * Position i is the label for a repeat of i+1 days; the stored interval runs from 1 to 7, and
	 * showValues subtracts 1 to find its label.
	 */
	String[] intervals = { "Every day", "Every 2 days", "Every 3 days",
			"Every 4 days", "Every 5 days", "Every 6 days", "Every 7 days" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifications_layout);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AB3334")));

		NotificationsCheck = getSharedPreferences(Options.NotificationState, Context.MODE_PRIVATE);
		VibrationCheck = getSharedPreferences(Options.VibrationState, Context.MODE_PRIVATE);
		SoundCheck = getSharedPreferences(Options.SoundState, Context.MODE_PRIVATE);
		HourPref = getSharedPreferences(Options.notificationHour, Context.MODE_PRIVATE);
		MinutePref = getSharedPreferences(Options.notificationMinute, Context.MODE_PRIVATE);
		NotificationSound = getSharedPreferences(Options.notificationSound, Context.MODE_PRIVATE);
		SoundName = getSharedPreferences(Options.notificationSoundName, Context.MODE_PRIVATE);
		noneSelectedPref = getSharedPreferences(Options.noneSelected, Context.MODE_PRIVATE);
		notificationIntervalPref = getSharedPreferences(Options.notificationInterval, Context.MODE_PRIVATE);

		// The same PendingIntent as Home's, so setting it again replaces Home's alarm.
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		mAlarmSender = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);

		cbReminder = (CheckBox) findViewById(R.id.cbReminder);
		cbVibration = (CheckBox) findViewById(R.id.cbVibration);
		cbSound = (CheckBox) findViewById(R.id.cbSound);
		bTime = (Button) findViewById(R.id.bTime);
		bInterval = (Button) findViewById(R.id.bInterval);
		bRingtone = (Button) findViewById(R.id.bRingtone);
		// The boxes are set from the stored ints before the listeners are attached; 1 means
		// ticked.
		cbReminder.setChecked(NotificationsCheck.getInt(Options.NotificationState, 1) == 1);
		cbVibration.setChecked(VibrationCheck.getInt(Options.VibrationState, 0) == 1);
		cbSound.setChecked(SoundCheck.getInt(Options.SoundState, 0) == 1);
		cbReminder.setOnClickListener(this);
		cbVibration.setOnClickListener(this);
		cbSound.setOnClickListener(this);
		bTime.setOnClickListener(this);
		bInterval.setOnClickListener(this);
		bRingtone.setOnClickListener(this);
		showValues();
	}

	private void showValues() {
		// Minutes are padded to two digits and hours are not, so 7 and 5 show "Time  7:05".
		bTime.setText(String.format("Time  %d:%02d", HourPref.getInt(Options.notificationHour, 17),
				MinutePref.getInt(Options.notificationMinute, 30)));
		// A stored interval of 3 shows intervals[2], "Every 3 days".
		bInterval.setText(intervals[notificationIntervalPref.getInt(Options.notificationInterval, 1) - 1]);
		// The label reads "None" while noneSelected is 1, its default, whatever name is stored.
		bRingtone.setText("Sound: " + (noneSelectedPref.getInt(Options.noneSelected, 1) == 1 ? "None"
				: SoundName.getString(Options.notificationSoundName, "Default")));
	}

	/**
	 * Sets the reminder at the chosen time, repeating every notificationInterval days, or cancels
	 * it when reminders are off. A time already past today starts tomorrow, so a change does not
	 * fire the reminder at once.
	 */
	private void setAlarm() {
		showValues();
		if (NotificationsCheck.getInt(Options.NotificationState, 1) == 1) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, HourPref.getInt(Options.notificationHour, 17));
			calendar.set(Calendar.MINUTE, MinutePref.getInt(Options.notificationMinute, 30));
			calendar.set(Calendar.SECOND, 0);
			// Only the date moves forward: at 18:00 with 17:30 chosen, today's 17:30 is past, so
			// the first trigger is tomorrow at 17:30; at 17:00 it fires today.
			if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			// The stored interval in days times INTERVAL_DAY is the repeat period, so 3 repeats
			// every 72 hours from the first trigger. RTC_WAKEUP fires at wall-clock time even
			// while the device sleeps.
			am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY * notificationIntervalPref.getInt(Options.notificationInterval, 1), mAlarmSender);
		} else {
			// The cancel matches by PendingIntent, so it also removes the alarm that Home set with
			// the same intent.
			am.cancel(mAlarmSender);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cbReminder:
			NotificationsCheck.edit().putInt(Options.NotificationState, cbReminder.isChecked() ? 1 : 0).commit();
			setAlarm();
			break;
		case R.id.cbVibration:
			// The vibration and sound boxes only change what AlarmReceiver reads at posting time,
			// yet they still call setAlarm, which also works out the next trigger again.
			VibrationCheck.edit().putInt(Options.VibrationState, cbVibration.isChecked() ? 1 : 0).commit();
			setAlarm();
			break;
		case R.id.cbSound:
			SoundCheck.edit().putInt(Options.SoundState, cbSound.isChecked() ? 1 : 0).commit();
			setAlarm();
			break;
		case R.id.bTime:
			// The picker opens at the stored time in 24-hour mode; hour and minute are committed
			// before setAlarm reads them back.
			new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
					HourPref.edit().putInt(Options.notificationHour, hourOfDay).commit();
					MinutePref.edit().putInt(Options.notificationMinute, minute).commit();
					setAlarm();
				}
			}, HourPref.getInt(Options.notificationHour, 17),
					MinutePref.getInt(Options.notificationMinute, 30), true).show();
			break;
		case R.id.bInterval:
			new AlertDialog.Builder(this).setItems(intervals, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// which is the zero-based list position, so the stored value is the number of
					// days, 1 to 7.
					notificationIntervalPref.edit().putInt(Options.notificationInterval, which + 1).commit();
					setAlarm();
				}
			}).show();
			break;
		case R.id.bRingtone:
			// The silent entry is shown so the user can pick "None". The current sound is
			// preselected only when one was chosen; otherwise the picker opens with nothing
			// marked.
			Intent picker = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
			picker.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
			picker.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
			if (noneSelectedPref.getInt(Options.noneSelected, 1) == 0) {
				picker.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
						Uri.parse(NotificationSound.getString(Options.notificationSound, "Default")));
			}
			// Request code 0 is not checked in onActivityResult, because this screen starts no
			// other activity for a result.
			startActivityForResult(picker, 0);
			break;
		}
	}

	/**
	 * The picker gives no URI when "None" is chosen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves every stored value as it was.
		if (resultCode == RESULT_OK) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if (uri == null) {
				// The stored URI is kept; only the flag and the label change, and the flag alone
				// makes AlarmReceiver stay silent.
				noneSelectedPref.edit().putInt(Options.noneSelected, 1).commit();
				SoundName.edit().putString(Options.notificationSoundName, "None").commit();
			} else {
				noneSelectedPref.edit().putInt(Options.noneSelected, 0).commit();
				// Stored as a string, which AlarmReceiver parses back into a Uri.
				NotificationSound.edit().putString(Options.notificationSound, uri.toString()).commit();
				// getRingtone gives null for a sound it cannot open; the name then stays as it was.
				Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
				if (ringtone != null) {
					SoundName.edit().putString(Options.notificationSoundName, ringtone.getTitle(this)).commit();
				}
			}
			// Called after every accepted pick, so the ringtone label is refreshed and the alarm
			// re-armed.
			setAlarm();
		}
	}
}
