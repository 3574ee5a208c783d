/*
 * Runs the settings screen, a list whose row taps open other screens, toggle sound, launch store,
 * mail and share intents, or start the reset, backup and restore flows. A backup first saves the
 * current preference values into a single row of the app database through DBAdapter. It then
 * copies the whole database file into a 'Rapid Fitness' folder on external storage. A restore
 * copies that file back over the live database and writes the row's columns back into the same
 * preference files. The Dropbox flow reuses these steps with a second file name chosen by
 * dropboxUsed, hands that file to UploadDatabase or DownloadDatabase, and uses backupOrRestore to
 * carry the requested action across the sign-in round trip. One DBAdapter connection stays open
 * from onCreate to onDestroy and is closed only while the database file is being replaced.
 */
package talvavo.rapidfitness.total;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AppKeyPair;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * The activity is its own list click listener, so every row tap reaches onItemClick, where the
 * row's position, not its title text, picks the action.
 */
public class Options extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Dropbox client built in onCreate; its session receives the OAuth2 token either from
	 * loadAuth, when one is stored, or from onResume right after sign-in.
	 */
	private DropboxAPI<AndroidAuthSession> mDBApi;
	/**
	 * Opened in setupVariables and closed in onDestroy; importDB and restoreFromDropbox close it
	 * and open it again around the replacement of the database file, so the connection reads the
	 * new file afterwards.
	 */
	DBAdapter myDb;
	private static final String APP_KEY = "YOUR_DROPBOX_APP_KEY";
	private static final String APP_SECRET = "YOUR_DROPBOX_APP_SECRET";
	/**
	 * Preference file holding the Dropbox token under the key ACCESS_SECRET_NAME; while that key
	 * is absent, loadAuth starts sign-in instead of resuming the pending flow.
	 */
	private static final String ACCOUNT_PREFS_NAME = "prefs";
	private static final String ACCESS_SECRET_NAME = "ACCESS_SECRET";
	/**
	 * Many of these strings serve both as a preference file name and as the key read inside that
	 * file, so renaming one moves where the value is stored and values saved under the old name
	 * are no longer found.
	 */
	public static String beginnerWorkouts = "beginnerWorkouts";
	public static String intermediateWorkouts = "intermediateWorkouts";
	public static String advancedWorkouts = "advancedWorkouts";
	public static String extremeWorkouts = "extremeWorkouts";
	public static String customWorkouts = "customWorkouts";
	public static String dailyCircuitsAchievement = "dailyCircuitsAchievement";
	public static String weeklyTrainingAchievement = "weeklyTrainingAchievement";
	public static String consecutiveDayAchievement = "consecutiveDayAchievement";
	public static String day = "day";
	public static String dailyCircuits = "dailyCircuits";
	public static String weekDay = "weekDay";
	public static String weeklyTraining = "weeklyTraining";
	public static String updateWeekDay = "updateWeekDay";
	public static String consecutiveDay = "consecutiveDay";
	public static String consecutive = "consecutive";
	public static String NotificationState = "notificationState";
	public static String VibrationState = "vibrationState";
	public static String SoundState = "soundState";
	public static String notificationHour = "notificationHour";
	public static String notificationMinute = "notificationMinute";
	public static String notificationSound = "soundchosen";
	public static String notificationSoundName = "soundname";
	public static String noneSelected = "noneSelected";
	public static String notificationInterval = "notificationInterval";
	public static String beginnerAchiShown = "beginnerAchi";
	public static String intermediateAchiShown = "intermediateAchi";
	public static String advancedAchiShown = "advancedAchi";
	public static String customAchiShown = "customAchi";
	public static String dailyAchiShown = "dailyAchi";
	public static String weeklyAchiShown = "weeklyAchi";
	public static String consecutiveAchiShown = "consecutiveAchi";
	public static String extremeAchiShown = "extremeAchi";
	public static String masterAchiShown = "masterAchi";
	public static String sound = "sound";
	/**
	 * Unlike the one-value files above, this file holds several keys: the five completion counts
	 * and the five shown flags named just below, all read and written by exportDB, importDB and
	 * the reset.
	 */
	public static String ACHIEVEMENT_PREFS = "achievementPrefs";
	public static String original7Workouts = "original7Workouts";
	public static String advanced7Workouts = "advanced7Workouts";
	public static String explosiveWorkouts = "explosiveWorkouts";
	public static String fatburnerWorkouts = "fatburnerWorkouts";
	public static String workouts = "workouts";
	public static String original7AchiShown = "original7Achi";
	public static String advanced7AchiShown = "advanced7Achi";
	public static String explosiveAchiShown = "explosiveAchi";
	public static String fatburnerAchiShown = "fatburnerAchi";
	public static String workoutsAchiShown = "workoutsAchi";
	public static String countdown = "countdown";
	/**
	 * weightPrefs is the file name; inside it GOAL_WEIGHT is stored as a string and UNIT_SYSTEM as
	 * an int, and both are saved by backups but left alone by the reset.
	 */
	public static String WEIGHT_PREFS = "weightPrefs";
	public static String GOAL_WEIGHT = "goalWeight";
	public static String UNIT_SYSTEM = "unitSystem";
	/**
	 * Handles to the preference files, all opened in setupVariables; the reset clears the progress
	 * and achievement files among them but not weightPrefs or Sound.
	 */
	SharedPreferences BeginnerWorkouts, IntermediateWorkouts, AdvancedWorkouts,
			ExtremeWorkouts, CustomWorkouts, CurrentDay, DailyCircuits,
			WeekDay, WeeklyTraining, UpdateWeekDay, ConsecutiveDay,
			ConsecutiveDayCount;
	SharedPreferences DailyCircuitsAchievement, WeeklyTrainingAchievement,
			ConsecutiveDayAchievement, BeginnerAchiShown, IntermediateAchiShown,
			AdvancedAchiShown, CustomAchiShown, DailyAchiShown,
			WeeklyAchiShown, ConsecutiveAchiShown, ExtremeAchiShown,
			MasterAchiShown, achievementPrefs, weightPrefs, Sound;
	SharedPreferences CountdownDuration;
	/**
	 * Notification setting files; backups save and restore them, but the reset dialog leaves them
	 * untouched.
	 */
	SharedPreferences NotificationsCheck, VibrationCheck, SoundCheck, HourPref,
			MinutePref, NotificationSound, SoundName, noneSelectedPref,
			notificationIntervalPref;
	/**
	 * Mostly scratch values that exportDB fills right before insertBackupRow and that mean nothing
	 * between calls; HourPicked and MinutePicked are also set once in setupVariables.
	 */
	int beginnerWorkoutsCompleted, intermediateWorkoutsCompleted,
			advancedWorkoutsCompleted, extremeWorkoutsCompleted,
			customWorkoutsCompleted, dailyCircuitProgress,
			weeklyTrainingProgress, consecutiveDayProgress, dailyCircuitCount,
			weeklyTrainingCount, consecutiveDayCount, notificationsCheck,
			vibrationCheck, HourPicked, MinutePicked, notificationSoundCheck,
			noneCheck, interval;
	String currentDaySaved, weekDaySaved, updateWeekdaySaved,
			consecutiveDaySaved, NotificationSoundString, NotificationSoundName;
	ListView optionsList;
	ImageView ivOptions;
	Button bYes, bNo, bCancel, Set;
	ToggleButton bSound;
	EditText etRestTime;
	TextView tvTitle, tvDescription1, tvDescription2, tvDescription3;
	Dialog resetDataDialog, backupDialog, restoreDialog, backupChoiceDialog;
	String backupDBPath, appName, levelDB;
	/**
	 * Carries the requested Dropbox action across sign-in: 1 for backup, 2 for restore, 0 for
	 * none; loadAuth with a stored token and a successful onResume reset it to 0 after acting,
	 * while a sign-in started by loadAuth leaves it set.
	 */
	int backupOrRestore = 0;
	/**
	 * This picks the "Dropbox Backup" file name in exportDB and importDB. It is set by the Dropbox
	 * choice rows and by restoreFromDropbox, and cleared by the local choice rows.
	 */
	Boolean dropboxUsed = false;
	/**
	 * Row titles from R.array.titles; the adapter reads them by position together with images, and
	 * their length sets the number of list rows.
	 */
	String[] titles;
	/**
	 * Icons indexed by list position, parallel to titles; the entries at 0, 4 and 8 are never
	 * drawn because those positions render as separator rows, and titles longer than this array
	 * would make getView read past its end.
	 */
	int[] images = { R.drawable.reminders, R.drawable.reminders,
			R.drawable.sound, R.drawable.interval, R.drawable.reminders,
			R.drawable.backup, R.drawable.restore, R.drawable.reset_data,
			R.drawable.reminders, R.drawable.rate, R.drawable.feedback,
			R.drawable.more_by_developer, R.drawable.share, R.drawable.lock };
	/**
	 * soundCheck mirrors the 'sound' key, 1 on and 0 off, and decides the toggle background in
	 * getView, onItemClick and importDB.
	 */
	int timerDuration, reps, timed, daily, levelCheck, soundCheck,
			original7WorkoutsCompleted, advanced7WorkoutsCompleted,
			explosiveWorkoutsCompleted, fatburnerWorkoutsCompleted,
			workoutsCompleted, achievementProgress, countdownDuration;
	/**
	 * The last toast made; each new message first cancels it, so earlier messages do not stay
	 * queued behind the new one.
	 */
	private Toast toast = null;

	/**
	 * setupVariables must run before checkForBackup because the backup paths are built from
	 * appName, which it sets; the analytics hit sits in a try so that any failure, including an
	 * application object that is not Analytics, is ignored.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options_layout);
		setupVariables();
		try{
			Tracker t = ((Analytics) getApplication()).getTracker(
				      Analytics.TrackerName.APP_TRACKER);
			t.setScreenName("Settings");
			t.send(new HitBuilders.AppViewBuilder().build());
		}
		catch(Exception e){}
		
		// We create a new AuthSession so that we can use the Dropbox API.
		AppKeyPair appKeys = new AppKeyPair(APP_KEY, APP_SECRET);
		AndroidAuthSession session = new AndroidAuthSession(appKeys);
		mDBApi = new DropboxAPI<AndroidAuthSession>(session);
		// Runs on every create but only acts until its one-time flag is stored.
		checkForBackup();
	}

	@Override
	protected void onStart() {
		super.onStart();
	    // Start and stop reports go to Google Analytics in pairs, one in onStart and one in
	    // onStop.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	  }

	  @Override
	  protected void onStop() {
		  super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	  }

	/**
	 * Builds the list, opens the database and opens every preference file this class touches; the
	 * defaults read here apply only when a key is absent, such as hour 17 and minute 30.
	 */
	private void setupVariables() {
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#AB3334")));
		openDB();
		Resources res = this.getResources();
		titles = res.getStringArray(R.array.titles);
		optionsList = (ListView) findViewById(R.id.optionsList);
		// The adapter gets the same titles and images arrays, so position n shows titles[n] with
		// images[n] unless n is a separator position.
		MyAdapter adapter = new MyAdapter(this, titles, images);
		optionsList.setAdapter(adapter);
		optionsList.setOnItemClickListener(this);
		BeginnerWorkouts = this.getSharedPreferences(beginnerWorkouts, Context.MODE_PRIVATE);
		IntermediateWorkouts = this
				.getSharedPreferences(intermediateWorkouts, Context.MODE_PRIVATE);
		AdvancedWorkouts = this.getSharedPreferences(advancedWorkouts, Context.MODE_PRIVATE);
		ExtremeWorkouts = this.getSharedPreferences(extremeWorkouts, Context.MODE_PRIVATE);
		CustomWorkouts = this.getSharedPreferences(customWorkouts, Context.MODE_PRIVATE);
		Sound = this.getSharedPreferences(sound, Context.MODE_PRIVATE);
		// Sound toggle state, where an absent key counts as 1.
		soundCheck = Sound.getInt("sound", 1);
		CurrentDay = this.getSharedPreferences(day, Context.MODE_PRIVATE);
		DailyCircuits = this.getSharedPreferences(dailyCircuits, Context.MODE_PRIVATE);
		WeekDay = this.getSharedPreferences(weekDay, Context.MODE_PRIVATE);
		WeeklyTraining = this.getSharedPreferences(weeklyTraining, Context.MODE_PRIVATE);
		UpdateWeekDay = this.getSharedPreferences(updateWeekDay, Context.MODE_PRIVATE);
		ConsecutiveDay = this.getSharedPreferences(consecutiveDay, Context.MODE_PRIVATE);
		ConsecutiveDayCount = this.getSharedPreferences(consecutive, Context.MODE_PRIVATE);
		DailyCircuitsAchievement = this
				.getSharedPreferences(dailyCircuitsAchievement, Context.MODE_PRIVATE);
		WeeklyTrainingAchievement = this.getSharedPreferences(
				weeklyTrainingAchievement, Context.MODE_PRIVATE);
		ConsecutiveDayAchievement = this.getSharedPreferences(
				consecutiveDayAchievement, Context.MODE_PRIVATE);
		BeginnerAchiShown = this.getSharedPreferences(beginnerAchiShown, Context.MODE_PRIVATE);
		IntermediateAchiShown = this.getSharedPreferences(intermediateAchiShown,
				Context.MODE_PRIVATE);
		AdvancedAchiShown = this.getSharedPreferences(advancedAchiShown, Context.MODE_PRIVATE);
		CustomAchiShown = this.getSharedPreferences(customAchiShown, Context.MODE_PRIVATE);
		DailyAchiShown = this.getSharedPreferences(dailyAchiShown, Context.MODE_PRIVATE);
		WeeklyAchiShown = this.getSharedPreferences(weeklyAchiShown, Context.MODE_PRIVATE);
		ConsecutiveAchiShown = this.getSharedPreferences(consecutiveAchiShown, Context.MODE_PRIVATE);
		ExtremeAchiShown = this.getSharedPreferences(extremeAchiShown, Context.MODE_PRIVATE);
		MasterAchiShown = this.getSharedPreferences(masterAchiShown, Context.MODE_PRIVATE);
		achievementPrefs = this.getSharedPreferences(ACHIEVEMENT_PREFS, Context.MODE_PRIVATE);
		weightPrefs = this.getSharedPreferences(WEIGHT_PREFS, Context.MODE_PRIVATE);
		CountdownDuration = this.getSharedPreferences(countdown, Context.MODE_PRIVATE);
		// appName ends up in every backup file name, the dialog texts and the share message.
		appName = res.getString(R.string.app_name);
		NotificationsCheck = this.getSharedPreferences(NotificationState, Context.MODE_PRIVATE);
		VibrationCheck = this.getSharedPreferences(VibrationState, Context.MODE_PRIVATE);
		SoundCheck = this.getSharedPreferences(SoundState, Context.MODE_PRIVATE);
		HourPref = this.getSharedPreferences(notificationHour, Context.MODE_PRIVATE);
		MinutePref = this.getSharedPreferences(notificationMinute, Context.MODE_PRIVATE);
		NotificationSound = this.getSharedPreferences(notificationSound, Context.MODE_PRIVATE);
		SoundName = this.getSharedPreferences(notificationSoundName, Context.MODE_PRIVATE);
		noneSelectedPref = this.getSharedPreferences(noneSelected, Context.MODE_PRIVATE);
		notificationIntervalPref = this.getSharedPreferences(
				notificationInterval, Context.MODE_PRIVATE);
		// Keys absent on a first run fall back to hour 17, minute 30 and 'Default' sound strings.
		HourPicked = HourPref.getInt("notificationHour", 17);
		MinutePicked = MinutePref.getInt("notificationMinute", 30);
		NotificationSoundString = Sound.getString("soundchosen", "Default");
		NotificationSoundName = SoundName.getString("soundname", "Default");
	}

	private void openDB() {
		myDb = new DBAdapter(this);
		myDb.open();
	}

	private void closeDB() {
		myDb.close();
	}

	/**
	 * Builds the reset confirmation from reset_data_dialog and keeps that layout's own texts; the
	 * backup and restore dialogs reuse the same layout and overwrite its texts.
	 */
	private void resetDataDialog() {
		resetDataDialog = new Dialog(this);
		resetDataDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		resetDataDialog.setContentView(R.layout.reset_data_dialog);
		resetDataDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Dialog width is 90% of the screen, so a 1080 px wide screen gives (int) 972.0 = 972 px,
		// with height fitting the content.
		int width = (int) (metrics.widthPixels * 0.9);
		resetDataDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		bYes = (Button) resetDataDialog.findViewById(R.id.bYes);
		bYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// WIPE ALL HISTORY, BACKUP ROWS AND STORED PROGRESS
				myDb.deleteAllHistory();
				// The backup row goes too, but the backup files on storage are not touched, so a
				// later restore can still bring the data back.
				myDb.deleteAllBackup();
				// Each clear removes every key in that file, so later reads fall back to their
				// defaults such as 0 completions; commit writes synchronously before the toast
				// appears.
				BeginnerWorkouts.edit().clear().commit();
				IntermediateWorkouts.edit().clear().commit();
				AdvancedWorkouts.edit().clear().commit();
				ExtremeWorkouts.edit().clear().commit();
				CustomWorkouts.edit().clear().commit();
				DailyCircuitsAchievement.edit().clear().commit();
				WeeklyTrainingAchievement.edit().clear().commit();
				ConsecutiveDayAchievement.edit().clear().commit();
				CurrentDay.edit().clear().commit();
				DailyCircuits.edit().clear().commit();
				WeekDay.edit().clear().commit();
				WeeklyTraining.edit().clear().commit();
				UpdateWeekDay.edit().clear().commit();
				ConsecutiveDay.edit().clear().commit();
				ConsecutiveDayCount.edit().clear().commit();
				BeginnerAchiShown.edit().clear().commit();
				IntermediateAchiShown.edit().clear().commit();
				AdvancedAchiShown.edit().clear().commit();
				CustomAchiShown.edit().clear().commit();
				DailyAchiShown.edit().clear().commit();
				WeeklyAchiShown.edit().clear().commit();
				ConsecutiveAchiShown.edit().clear().commit();
				ExtremeAchiShown.edit().clear().commit();
				MasterAchiShown.edit().clear().commit();
				// achievementPrefs holds several keys and all are cleared at once; weightPrefs,
				// Sound and the notification files are not in this list and keep their values.
				achievementPrefs.edit().clear().commit();
				CountdownDuration.edit().clear().commit();
				resetDataDialog.dismiss();
				if (toast != null) {
					toast.cancel();
				}
				// The default toast view is restyled with white centered text on the curved_toast
				// background, the same styling block used after export and import.
				toast = Toast.makeText(getApplicationContext(),
						"Data has been reset!", Toast.LENGTH_SHORT);
				TextView toastText = (TextView) toast.getView().findViewById(
						android.R.id.message);
				toastText.setTextColor(Color.WHITE);
				toast.getView().setBackgroundResource(R.drawable.curved_toast);
				if (toastText != null)
					toastText.setGravity(Gravity.CENTER);
				toast.show();
			}
		});
		bNo = (Button) resetDataDialog.findViewById(R.id.bNo);
		bNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLOSE DIALOG WINDOW
				resetDataDialog.dismiss();
			}
		});
	}

	/**
	 * Local backup confirmation; the choice row has just set dropboxUsed to false, so Yes makes
	 * exportDB write the plain 'Backup' file name.
	 */
	private void backupDialog() {
		backupDialog = new Dialog(this);
		backupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backupDialog.setContentView(R.layout.reset_data_dialog);
		backupDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		backupDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tvTitle = (TextView) backupDialog.findViewById(R.id.tvTitle);
		tvDescription1 = (TextView) backupDialog
				.findViewById(R.id.tvDescription1);
		tvDescription2 = (TextView) backupDialog
				.findViewById(R.id.tvDescription2);
		tvDescription3 = (TextView) backupDialog
				.findViewById(R.id.tvDescription3);
		// Overwrites the texts the reset layout carries, since that layout is shared.
		tvTitle.setText("BACKUP");
		tvDescription1
				.setText("This will create a backup of all your completed workouts, achievements, "
						+ "custom workouts and weight tracker entries. The backup will be saved to '/Rapid Fitness/"
						+ appName + " Backup'.");
		tvDescription2
				.setText("Please note that only one backup can exist at any given time.");
		tvDescription3.setText("Are you sure you want to make a backup?");
		bYes = (Button) backupDialog.findViewById(R.id.bYes);
		bYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// exportDB shows its own result toast before the dialog closes.
				exportDB();
				backupDialog.dismiss();
			}
		});
		bNo = (Button) backupDialog.findViewById(R.id.bNo);
		bNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLOSE DIALOG WINDOW
				backupDialog.dismiss();
			}
		});
	}

	/**
	 * Saves the preferences into the database's backup row, then copies the database file byte for
	 * byte into /Rapid Fitness on external storage, as '<appName> Backup' or, when dropboxUsed is
	 * set, '<appName> Dropbox Backup'. Every path ends by clearing dropboxUsed, so each Dropbox
	 * export needs the flag set again beforehand.
	 */
	private void exportDB() {
		if (toast != null) {
			toast.cancel();
		}
		// Stays the result unless the backup below succeeds.
		toast = Toast.makeText(getApplicationContext(), "Backup failed",
				Toast.LENGTH_SHORT);
		try {
			// The mkdirs result is not checked; the canWrite test that follows decides whether
			// anything is written.
			File sd = new File(Environment.getExternalStorageDirectory()
					+ "/Rapid Fitness");
			if (!sd.exists()) {
				sd.mkdirs();
			}
			// If the folder cannot be written, or the database file does not exist, no file is
			// written and the failure toast stays.
			if (sd.canWrite()) {
				// With appName 'X' this picks 'X Dropbox Backup' or 'X Backup', the same names
				// backupToDropbox and importDB build.
				if (dropboxUsed) {
					backupDBPath = appName + " Dropbox Backup";
				} else {
					backupDBPath = appName + " Backup";
				}
				// getDatabasePath resolves 'MyDb' inside the app's private database folder; the
				// copied file carries the backup row only if this is the file DBAdapter writes to.
				File currentDB = getDatabasePath("MyDb");
				File backupDB = new File(sd, backupDBPath);
				if (currentDB.exists()) {
					// The defaults here match those used elsewhere in this class: counts 0, day
					// strings empty, consecutive count 1, notification state 1, hour 17, minute
					// 30.
					beginnerWorkoutsCompleted = BeginnerWorkouts.getInt(
							beginnerWorkouts, 0);
					intermediateWorkoutsCompleted = IntermediateWorkouts
							.getInt(intermediateWorkouts, 0);
					advancedWorkoutsCompleted = AdvancedWorkouts.getInt(
							advancedWorkouts, 0);
					extremeWorkoutsCompleted = ExtremeWorkouts.getInt(
							extremeWorkouts, 0);
					customWorkoutsCompleted = CustomWorkouts.getInt(
							customWorkouts, 0);
					dailyCircuitProgress = DailyCircuitsAchievement.getInt(
							dailyCircuitsAchievement, 0);
					weeklyTrainingProgress = WeeklyTrainingAchievement.getInt(
							weeklyTrainingAchievement, 0);
					consecutiveDayProgress = ConsecutiveDayAchievement.getInt(
							consecutiveDayAchievement, 0);
					currentDaySaved = CurrentDay.getString(day, "");
					dailyCircuitCount = DailyCircuits.getInt(dailyCircuits, 0);
					weekDaySaved = WeekDay.getString(weekDay, "");
					weeklyTrainingCount = WeeklyTraining.getInt(weeklyTraining,
							0);
					updateWeekdaySaved = UpdateWeekDay.getString(updateWeekDay,
							"");
					consecutiveDaySaved = ConsecutiveDay.getString(
							consecutiveDay, "");
					consecutiveDayCount = ConsecutiveDayCount.getInt(
							consecutive, 1);
					notificationsCheck = NotificationsCheck.getInt(
							NotificationState, 1);
					vibrationCheck = VibrationCheck.getInt(VibrationState, 0);
					notificationSoundCheck = SoundCheck.getInt(SoundState, 0);
					HourPicked = HourPref.getInt(notificationHour, 17);
					MinutePicked = MinutePref.getInt(notificationMinute, 30);
					NotificationSoundString = NotificationSound.getString(
							notificationSound, "Default");
					NotificationSoundName = SoundName.getString(
							notificationSoundName, "Default");
					noneCheck = noneSelectedPref.getInt(noneSelected, 1);
					interval = notificationIntervalPref
							.getInt(notificationInterval, 1);
					soundCheck = Sound.getInt(sound, 1);
					original7WorkoutsCompleted = achievementPrefs.getInt(
							original7Workouts, 0);
					advanced7WorkoutsCompleted = achievementPrefs.getInt(
							advanced7Workouts, 0);
					explosiveWorkoutsCompleted = achievementPrefs.getInt(
							explosiveWorkouts, 0);
					fatburnerWorkoutsCompleted = achievementPrefs.getInt(
							fatburnerWorkouts, 0);
					workoutsCompleted = achievementPrefs.getInt(workouts, 0);
					// Removing any earlier rows keeps the table at one row, which importDB depends
					// on because it reads only the first.
					Cursor cursor = myDb.getBackupRows();
					if (cursor.getCount() > 0) {
						myDb.deleteAllBackup();
					}
					cursor.close();
					// The argument order is the column order that importDB reads back by index,
					// from 1 to 47, with index 0 never read. Adding, removing or moving a value
					// here means shifting every later backup COL_* value in DBAdapter to match.
					myDb.insertBackupRow(beginnerWorkoutsCompleted,
							intermediateWorkoutsCompleted,
							advancedWorkoutsCompleted,
							extremeWorkoutsCompleted, customWorkoutsCompleted,
							dailyCircuitProgress, weeklyTrainingProgress,
							consecutiveDayProgress, currentDaySaved,
							dailyCircuitCount, weekDaySaved, weeklyTrainingCount,
							updateWeekdaySaved, consecutiveDaySaved,
							consecutiveDayCount, notificationsCheck,
							vibrationCheck, notificationSoundCheck, HourPicked,
							MinutePicked, NotificationSoundString,
							NotificationSoundName, noneCheck, interval,
							BeginnerAchiShown.getInt(beginnerAchiShown, 0),
							IntermediateAchiShown.getInt(intermediateAchiShown,
									0),
							AdvancedAchiShown.getInt(advancedAchiShown, 0),
							CustomAchiShown.getInt(customAchiShown, 0),
							DailyAchiShown.getInt(dailyAchiShown, 0),
							WeeklyAchiShown.getInt(weeklyAchiShown, 0),
							ConsecutiveAchiShown.getInt(consecutiveAchiShown, 0),
							ExtremeAchiShown.getInt(extremeAchiShown, 0),
							MasterAchiShown.getInt(masterAchiShown, 0),
							soundCheck, original7WorkoutsCompleted,
							advanced7WorkoutsCompleted,
							explosiveWorkoutsCompleted,
							fatburnerWorkoutsCompleted, workoutsCompleted,
							achievementPrefs.getInt(original7AchiShown, 0),
							achievementPrefs.getInt(advanced7AchiShown, 0),
							achievementPrefs.getInt(explosiveAchiShown, 0),
							achievementPrefs.getInt(fatburnerAchiShown, 0),
							achievementPrefs.getInt(workoutsAchiShown, 0),
							weightPrefs.getString(GOAL_WEIGHT, "-"),
							weightPrefs.getInt(UNIT_SYSTEM, 0),
							CountdownDuration.getInt("countdown", 10000));
					// The row is inserted before the copy, so the copied file contains it; opening
					// the output stream truncates an earlier file of the same name, and
					// transferFrom writes src.size() bytes starting at position 0.
					FileChannel src = new FileInputStream(currentDB)
							.getChannel();
					FileChannel dst = new FileOutputStream(backupDB)
							.getChannel();
					try {
						dst.transferFrom(src, 0, src.size());
					} finally {
						src.close();
						dst.close();
					}
					// On the Dropbox path no toast is shown on success; the local file only feeds
					// the later upload.
					if (!dropboxUsed) {
						toast = Toast.makeText(getApplicationContext(),
								"Backup successful!", Toast.LENGTH_SHORT);
					} else {
						toast = null;
					}
				}
			}
		} catch (Exception e) {
			// Any exception from the file or database work, for example FileNotFoundException or
			// SecurityException, ends here with the failure message.
			toast = Toast.makeText(getApplicationContext(), "Backup failed",
					Toast.LENGTH_SHORT);
		}
		// The toast is null only after a successful Dropbox export, which shows nothing.
		if (toast != null) {
			TextView toastText = (TextView) toast.getView().findViewById(
					android.R.id.message);
			toastText.setTextColor(Color.WHITE);
			toast.getView().setBackgroundResource(R.drawable.curved_toast);
			if (toastText != null)
				toastText.setGravity(Gravity.CENTER);
			toast.show();
		}
		// Reached on success and failure alike, so the flag never carries over to the next export
		// or restore.
		dropboxUsed = false;
	}

	/**
	 * Local restore confirmation, again on the shared reset layout with replaced texts.
	 */
	private void restoreDialog() {
		restoreDialog = new Dialog(this);
		restoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		restoreDialog.setContentView(R.layout.reset_data_dialog);
		restoreDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		restoreDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tvTitle = (TextView) restoreDialog.findViewById(R.id.tvTitle);
		tvDescription1 = (TextView) restoreDialog
				.findViewById(R.id.tvDescription1);
		tvDescription2 = (TextView) restoreDialog
				.findViewById(R.id.tvDescription2);
		tvDescription3 = (TextView) restoreDialog
				.findViewById(R.id.tvDescription3);
		tvTitle.setText("RESTORE");
		tvDescription1
				.setText("This will restore your completed workouts, achievements, custom workouts and weight tracker entries to what they were "
						+ "when you last made a backup.  You require the file '/Rapid Fitness/"
						+ appName + " Backup' to be in your phones memory.");
		tvDescription2
				.setText("All progress made since your previous backup will be lost.");
		tvDescription3.setText("Are you sure you want to restore your backup?");
		bYes = (Button) restoreDialog.findViewById(R.id.bYes);
		bYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// importDB shows its own result toast before the dialog closes.
				importDB();
				restoreDialog.dismiss();
			}
		});
		bNo = (Button) restoreDialog.findViewById(R.id.bNo);
		bNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLOSE DIALOG WINDOW
				restoreDialog.dismiss();
			}
		});
	}

	/**
	 * Copies the backup file over the live database, then reads the first backup row from the
	 * restored file and writes each column back to the file and key exportDB read it from; a
	 * restore on a fresh install therefore rebuilds those preference files.
	 */
	public void importDB() {
		if (toast != null) {
			toast.cancel();
		}
		// Stays the result unless the restore below succeeds.
		toast = Toast.makeText(getApplicationContext(), "Restore failed",
				Toast.LENGTH_SHORT);
		try {
			File sd = new File(Environment.getExternalStorageDirectory()
					+ "/Rapid Fitness");
			// Unlike exportDB, this does not create the folder. If it is absent, canWrite is false,
			// nothing is restored and the failure toast stays.
			if (sd.canWrite()) {
				// The flag is cleared only on this branch and only once the folder passed
				// canWrite; if canWrite fails it stays set until something else clears it.
				if (dropboxUsed) {
					backupDBPath = appName + " Dropbox Backup";
					dropboxUsed = false;
				} else {
					backupDBPath = appName + " Backup";
				}
				File currentDB = getDatabasePath("MyDb");
				File backupDB = new File(sd, backupDBPath);
				// The backup file is opened before the connection is closed, so a missing file
				// throws FileNotFoundException here and leaves the live database and connection
				// untouched.
				FileChannel src = new FileInputStream(backupDB).getChannel();
				// The file is replaced only while this activity's connection is closed, and the
				// connection reopened afterwards reads the restored file.
				myDb.close();
				// The nested finally blocks close both channels and reopen the connection even
				// when the transfer throws, so the activity is never left without a database.
				try {
					FileChannel dst = new FileOutputStream(currentDB).getChannel();
					try {
						dst.transferFrom(src, 0, src.size());
					} finally {
						dst.close();
					}
				} finally {
					src.close();
					myDb.open();
				}
				// Read after reopening, so this cursor sees the backup row inside the restored
				// file, not the row from before the copy.
				Cursor cursor = myDb.getBackupRows();
				// With no row, no preference changes, yet the success toast below is still shown.
				if (cursor.moveToFirst()) {
					// Each edit commits on its own; an exception part way through leaves the
					// earlier values restored and the later ones as they were, and the failure
					// toast is shown.
					BeginnerWorkouts.edit()
							.putInt(beginnerWorkouts, cursor.getInt(DBAdapter.COL_BEGINNER_BACKUP))
							.commit();
					IntermediateWorkouts
							.edit()
							.putInt(intermediateWorkouts, cursor.getInt(DBAdapter.COL_INTERMEDIATE_BACKUP))
							.commit();
					AdvancedWorkouts
							.edit()
							.putInt(advancedWorkouts, cursor.getInt(DBAdapter.COL_ADVANCED_BACKUP))
							.commit();
					ExtremeWorkouts
							.edit()
							.putInt(extremeWorkouts, cursor.getInt(DBAdapter.COL_EXTREME_BACKUP))
							.commit();
					CustomWorkouts.edit()
							.putInt(customWorkouts, cursor.getInt(DBAdapter.COL_CUSTOM_BACKUP)).commit();
					DailyCircuitsAchievement
							.edit()
							.putInt(dailyCircuitsAchievement, cursor.getInt(DBAdapter.COL_DAILY_BACKUP))
							.commit();
					WeeklyTrainingAchievement
							.edit()
							.putInt(weeklyTrainingAchievement, cursor.getInt(DBAdapter.COL_WEEKLY_BACKUP))
							.commit();
					ConsecutiveDayAchievement
							.edit()
							.putInt(consecutiveDayAchievement, cursor.getInt(DBAdapter.COL_CONSECUTIVE_BACKUP))
							.commit();
					CurrentDay.edit().putString(day, cursor.getString(DBAdapter.COL_DAY))
							.commit();
					DailyCircuits.edit().putInt(dailyCircuits, cursor.getInt(DBAdapter.COL_DAILY_CIRCUITS))
							.commit();
					WeekDay.edit().putString(weekDay, cursor.getString(DBAdapter.COL_WEEKDAY))
							.commit();
					WeeklyTraining.edit()
							.putInt(weeklyTraining, cursor.getInt(DBAdapter.COL_WEEKLY_TRAINING)).commit();
					UpdateWeekDay.edit()
							.putString(updateWeekDay, cursor.getString(DBAdapter.COL_UPDATE_WEEKDAY))
							.commit();
					ConsecutiveDay.edit()
							.putString(consecutiveDay, cursor.getString(DBAdapter.COL_CONSECUTIVE_DAY))
							.commit();
					ConsecutiveDayCount.edit()
							.putInt(consecutive, cursor.getInt(DBAdapter.COL_CONSECUTIVE)).commit();
					// Notification settings are restored here even though the reset leaves them
					// alone.
					NotificationsCheck.edit()
							.putInt(NotificationState, cursor.getInt(DBAdapter.COL_NOTIFICATION_STATE))
							.commit();
					VibrationCheck.edit()
							.putInt(VibrationState, cursor.getInt(DBAdapter.COL_VIBRATION_STATE)).commit();
					SoundCheck.edit().putInt(SoundState, cursor.getInt(DBAdapter.COL_SOUND_STATE))
							.commit();
					HourPref.edit().putInt(notificationHour, cursor.getInt(DBAdapter.COL_NOTIFICATION_HOUR))
							.commit();
					MinutePref.edit()
							.putInt(notificationMinute, cursor.getInt(DBAdapter.COL_NOTIFICATION_MINUTE))
							.commit();
					NotificationSound.edit()
							.putString(notificationSound, cursor.getString(DBAdapter.COL_NOTIFICATION_SOUND))
							.commit();
					SoundName.edit()
							.putString(notificationSoundName,
									cursor.getString(DBAdapter.COL_NOTIFICATION_SOUND_NAME)).commit();
					noneSelectedPref.edit()
							.putInt(noneSelected, cursor.getInt(DBAdapter.COL_NONE_SELECTED)).commit();
					notificationIntervalPref
							.edit()
							.putInt(notificationInterval, cursor.getInt(DBAdapter.COL_NOTIFICATION_INTERVAL))
							.commit();
					BeginnerAchiShown.edit()
							.putInt(beginnerAchiShown, cursor.getInt(DBAdapter.COL_BEGINNER_ACHI_SHOWN))
							.commit();
					IntermediateAchiShown
							.edit()
							.putInt(intermediateAchiShown, cursor.getInt(DBAdapter.COL_INTERMEDIATE_ACHI_SHOWN))
							.commit();
					AdvancedAchiShown
							.edit()
							.putInt(advancedAchiShown, cursor.getInt(DBAdapter.COL_ADVANCED_ACHI_SHOWN))
							.commit();
					CustomAchiShown.edit()
							.putInt(customAchiShown, cursor.getInt(DBAdapter.COL_CUSTOM_ACHI_SHOWN)).commit();
					DailyAchiShown.edit()
							.putInt(dailyAchiShown, cursor.getInt(DBAdapter.COL_DAILY_ACHI_SHOWN)).commit();
					WeeklyAchiShown.edit()
							.putInt(weeklyAchiShown, cursor.getInt(DBAdapter.COL_WEEKLY_ACHI_SHOWN)).commit();
					ConsecutiveAchiShown
							.edit()
							.putInt(consecutiveAchiShown, cursor.getInt(DBAdapter.COL_CONSECUTIVE_ACHI_SHOWN))
							.commit();
					ExtremeAchiShown.edit()
							.putInt(extremeAchiShown, cursor.getInt(DBAdapter.COL_EXTREME_ACHI_SHOWN))
							.commit();
					MasterAchiShown.edit()
							.putInt(masterAchiShown, cursor.getInt(DBAdapter.COL_MASTER_ACHI_SHOWN))
							.commit();
					// Sound is written and then read back to refresh soundCheck and the toggle in
					// row 2; a stored value other than 0 or 1 leaves the background unchanged.
					Sound.edit().putInt(sound, cursor.getInt(DBAdapter.COL_SOUND)).commit();
					soundCheck = Sound.getInt(sound, 1);
					if (soundCheck == 1) {
						// bSound is the field assigned when getView built row 2.
						bSound.setBackgroundResource(R.drawable.sound_on_button);
					} else if (soundCheck == 0) {
						bSound.setBackgroundResource(R.drawable.sound_off_button);
					}
					// These five keys and the five shown flags after them all live in
					// achievementPrefs.
					achievementPrefs.edit()
							.putInt(original7Workouts, cursor.getInt(DBAdapter.COL_ORIGINAL7_BACKUP))
							.commit();
					achievementPrefs.edit()
							.putInt(advanced7Workouts, cursor.getInt(DBAdapter.COL_ADVANCED7_BACKUP))
							.commit();
					achievementPrefs.edit()
							.putInt(explosiveWorkouts, cursor.getInt(DBAdapter.COL_EXPLOSIVE_BACKUP))
							.commit();
					achievementPrefs.edit()
							.putInt(fatburnerWorkouts, cursor.getInt(DBAdapter.COL_FATBURNER_BACKUP))
							.commit();
					achievementPrefs.edit().putInt(workouts, cursor.getInt(DBAdapter.COL_WORKOUTS_BACKUP))
							.commit();
					achievementPrefs.edit()
							.putInt(original7AchiShown, cursor.getInt(DBAdapter.COL_ORIGINAL7_ACHI_SHOWN)).commit();
					achievementPrefs.edit()
							.putInt(advanced7AchiShown, cursor.getInt(DBAdapter.COL_ADVANCED7_ACHI_SHOWN)).commit();
					achievementPrefs.edit()
							.putInt(explosiveAchiShown, cursor.getInt(DBAdapter.COL_EXPLOSIVE_ACHI_SHOWN)).commit();
					achievementPrefs.edit()
							.putInt(fatburnerAchiShown, cursor.getInt(DBAdapter.COL_FATBURNER_ACHI_SHOWN)).commit();
					achievementPrefs.edit().putInt(workoutsAchiShown, cursor.getInt(DBAdapter.COL_WORKOUTS_ACHI_SHOWN))
							.commit();
					// Weight settings come back as well, though the reset never clears them.
					weightPrefs.edit().putString(GOAL_WEIGHT, cursor.getString(DBAdapter.COL_GOAL_WEIGHT))
							.commit();
					weightPrefs.edit().putInt(UNIT_SYSTEM, cursor.getInt(DBAdapter.COL_UNIT_SYSTEM))
							.commit();
					CountdownDuration.edit().putInt("countdown", cursor.getInt(DBAdapter.COL_COUNTDOWN_TIMER))
							.commit();
				}
				cursor.close();
				// Only reached when the copy and the row reads raised nothing.
				toast = Toast.makeText(getApplicationContext(),
						"Backup successfully restored!", Toast.LENGTH_SHORT);
			}
		} catch (Exception e) {
			toast = Toast.makeText(getApplicationContext(), "Restore failed",
					Toast.LENGTH_SHORT);
		}
		if (toast != null) {
			TextView toastText = (TextView) toast.getView().findViewById(
					android.R.id.message);
			toastText.setTextColor(Color.WHITE);
			toast.getView().setBackgroundResource(R.drawable.curved_toast);
			if (toastText != null)
				toastText.setGravity(Gravity.CENTER);
			toast.show();
		}
	}

	/**
	 * Row 1 is the local backup and row 2 the Dropbox backup; both rows are found in
	 * backup_choice_dialog.
	 */
	private void backupChoiceDialog() {
		backupChoiceDialog = new Dialog(this);
		backupChoiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backupChoiceDialog.setContentView(R.layout.backup_choice_dialog);
		backupChoiceDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		backupChoiceDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		RelativeLayout row1 = (RelativeLayout) backupChoiceDialog
				.findViewById(R.id.row1);
		RelativeLayout row2 = (RelativeLayout) backupChoiceDialog
				.findViewById(R.id.row2);
		row1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the flag makes the following confirmation export under the plain
				// 'Backup' name.
				dropboxUsed = false;
				backupChoiceDialog.dismiss();
				backupDialog();
			}
		});
		row2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Row 2 writes the 'Dropbox Backup' file at once through exportDB, before any
				// confirmation, and exportDB clears dropboxUsed again. With a stored token
				// loadAuth has already shown the confirmation, whose Yes uploads that file;
				// without one, sign-in starts and onResume shows the confirmation on return.
				backupOrRestore = 1;
				dropboxUsed = true;
				backupChoiceDialog.dismiss();
				loadAuth();
				exportDB();
			}
		});
	}

	/**
	 * Same layout as the backup choice with the title changed, and it reuses the
	 * backupChoiceDialog field; row 1 leads to the local restore and row 2 to Dropbox.
	 */
	private void restoreChoiceDialog() {
		backupChoiceDialog = new Dialog(this);
		backupChoiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backupChoiceDialog.setContentView(R.layout.backup_choice_dialog);
		backupChoiceDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		backupChoiceDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		RelativeLayout row1 = (RelativeLayout) backupChoiceDialog
				.findViewById(R.id.row1);
		RelativeLayout row2 = (RelativeLayout) backupChoiceDialog
				.findViewById(R.id.row2);
		TextView tvTitle = (TextView) backupChoiceDialog.findViewById(R.id.tvTitle);
		tvTitle.setText("RESTORE FROM");
		row1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dropboxUsed = false;
				backupChoiceDialog.dismiss();
				restoreDialog();
			}
		});
		row2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only flags and authentication here: with a token, loadAuth shows the Dropbox
				// restore confirmation, and without one, onResume goes straight to
				// restoreFromDropbox after sign-in.
				backupOrRestore = 2;
				dropboxUsed = true;
				backupChoiceDialog.dismiss();
				// No export or import runs at this point; the download starts later from a
				// confirmation or from onResume.
				loadAuth();
			}
		});
	}

	/**
	 * Dropbox backup confirmation; the file it uploads was already written by exportDB when row 2
	 * was tapped, so no new export happens here.
	 */
	private void backupDropboxDialog() {
		backupDialog = new Dialog(this);
		backupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		backupDialog.setContentView(R.layout.reset_data_dialog);
		backupDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		backupDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tvTitle = (TextView) backupDialog.findViewById(R.id.tvTitle);
		tvDescription1 = (TextView) backupDialog
				.findViewById(R.id.tvDescription1);
		tvDescription2 = (TextView) backupDialog
				.findViewById(R.id.tvDescription2);
		tvDescription3 = (TextView) backupDialog
				.findViewById(R.id.tvDescription3);
		tvTitle.setText("DROPBOX BACKUP");
		tvDescription1
				.setText("This will create a backup of all your completed workouts, achievements, "
						+ "custom workouts and weight tracker entries. The backup will be saved to your Dropbox under the name \u2018"
						+ appName + " Dropbox Backup\u2019.");
		tvDescription2
				.setText("Please note that only one backup can exist at any given time.");
		tvDescription3.setText("Are you sure you want to make a backup?");
		bYes = (Button) backupDialog.findViewById(R.id.bYes);
		bYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissed first, then the upload task is started.
				backupDialog.dismiss();
				backupToDropbox();
			}
		});
		bNo = (Button) backupDialog.findViewById(R.id.bNo);
		bNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLOSE DIALOG WINDOW
				backupDialog.dismiss();
			}
		});
	}

	/**
	 * Dropbox restore confirmation, whose Yes starts the download.
	 */
	private void restoreDropboxDialog() {
		restoreDialog = new Dialog(this);
		restoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		restoreDialog.setContentView(R.layout.reset_data_dialog);
		restoreDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		restoreDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		tvTitle = (TextView) restoreDialog.findViewById(R.id.tvTitle);
		tvDescription1 = (TextView) restoreDialog
				.findViewById(R.id.tvDescription1);
		tvDescription2 = (TextView) restoreDialog
				.findViewById(R.id.tvDescription2);
		tvDescription3 = (TextView) restoreDialog
				.findViewById(R.id.tvDescription3);
		tvTitle.setText("DROPBOX RESTORE");
		tvDescription1
				.setText("This will restore your completed workouts, achievements, custom workouts and weight tracker entries to what they were when you last made a Dropbox backup.");
		tvDescription2
				.setText("All progress made since your previous Dropbox backup will be lost.");
		tvDescription3.setText("Are you sure you want to restore your backup?");
		bYes = (Button) restoreDialog.findViewById(R.id.bYes);
		bYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissed first, then restoreFromDropbox closes the connection and starts the
				// download.
				restoreDialog.dismiss();
				restoreFromDropbox();
			}
		});
		bNo = (Button) restoreDialog.findViewById(R.id.bNo);
		bNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLOSE DIALOG WINDOW
				restoreDialog.dismiss();
			}
		});
	}

	/**
	 * Resumes the pending Dropbox action when a token is stored, or starts sign-in, which leaves
	 * this activity and is finished in onResume.
	 */
	private void loadAuth() {
		SharedPreferences prefs = this.getSharedPreferences(ACCOUNT_PREFS_NAME,
				Context.MODE_PRIVATE);
		String secret = prefs.getString(ACCESS_SECRET_NAME, null);
		// A null value means no token has been saved yet; backupOrRestore is kept so onResume
		// knows which flow to continue.
		if (secret == null) {
			// AUTHENTICATE FIRST; THE TOKEN IS STORED IN onResume ON RETURN
			mDBApi.getSession().startOAuth2Authentication(Options.this);
		} else {
			// LOAD ACCESS TOKEN FOR USE
			mDBApi.getSession().setOAuth2AccessToken(secret);
			// With a token in hand the pending flow resumes at once and the marker is cleared.
			if (backupOrRestore == 1) {
				backupDropboxDialog();
			} else if (backupOrRestore == 2) {
				restoreDropboxDialog();
			}
			backupOrRestore = 0;
			return;
		}
	}

	/**
	 * Builds the same path exportDB writes for the Dropbox name and passes it, with the client and
	 * an empty string, to UploadDatabase.
	 */
	private void backupToDropbox() {
		File file = new File(Environment.getExternalStorageDirectory()
				.toString() + "/Rapid Fitness" + "/" + appName
				+ " Dropbox Backup");
		UploadDatabase upload = new UploadDatabase(Options.this, mDBApi, "",
				file);
		upload.execute();
	}

	/**
	 * Sets dropboxUsed so that an importDB run afterwards picks the 'Dropbox Backup' name rather
	 * than the local one.
	 */
	private void restoreFromDropbox() {
		dropboxUsed = true;
		File file = new File(Environment.getExternalStorageDirectory()
				.toString() + "/Rapid Fitness" + "/" + appName
				+ " Dropbox Backup");
		// This activity's connection stays closed while the restore replaces the file, and is
		// reopened when the download task is done.
		DownloadDatabase download = new DownloadDatabase(Options.this, mDBApi,
				"", file) {
			@Override
			protected void onPostExecute(Boolean result) {
				super.onPostExecute(result);
				// Runs for both true and false results, so the connection is reopened even after a
				// failed download.
				Options.this.myDb.open();
			}
		};
		// The connection is closed only after the task object is built, just before it starts.
		myDb.close();
		download.execute();
	}

	// One-time move of a backup from the old storage root into the app folder
	private void checkForBackup() {
		// The flag lives in the default preference file, which the reset does not clear, so
		// resetting data does not trigger the move again.
		SharedPreferences checkOnce = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (checkOnce.getBoolean("backupCheck", false) == false) {
			File oldBackup = new File(Environment.getExternalStorageDirectory()
					+ "/" + appName + " Backup");
			File newBackup = new File(Environment.getExternalStorageDirectory()
					+ "/Rapid Fitness" + "/" + appName + " Backup");
			// Only a file at the old location triggers a copy; without one the flag is still
			// stored below.
			if (oldBackup.exists()) {
				try {
					// The "Rapid Fitness" folder may not exist yet. A failed copy ends in the
					// toast asking for a new backup.
					newBackup.getParentFile().mkdirs();
					copy(oldBackup, newBackup);
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Backup location has changed, please perform another backup!",
							Toast.LENGTH_LONG).show();
				}
			}
			// Stored whether the old file existed, was copied or failed to copy, so the move is
			// tried at most once per install.
			checkOnce.edit().putBoolean("backupCheck", true).commit();
		}
	}

	/**
	 * Copies src to dst in 1024-byte chunks, truncating any existing dst; in is closed in the
	 * finally block and out after the loop.
	 */
	public void copy(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dst);
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of file, which ends the loop; a 3000-byte file takes chunks
			// of 1024, 1024 and 952.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
		} finally {
			in.close();
		}
	}

	/**
	 * Positions 0, 4 and 8 are the separator rows and do nothing when tapped; the remaining cases
	 * match the row order in titles and images.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		// The returned item is not used; the switch works from the position alone.
		parent.getItemAtPosition(position);

		switch (position) {
		case 0:
			break;
		case 1:
			Intent notifications = new Intent(this, Notifications.class);
			startActivity(notifications);
			break;
		case 2:
			// The lookup runs through the activity's view tree and finds the toggle in row 2; 1
			// flips to 0 and 0 to 1, and the value is read back so soundCheck matches what was
			// stored.
			bSound = (ToggleButton) findViewById(R.id.bSound);
			if (soundCheck == 1) {
				Sound.edit().putInt(sound, 0).commit();
				bSound.setBackgroundResource(R.drawable.sound_off_button);
			} else if (soundCheck == 0) {
				Sound.edit().putInt(sound, 1).commit();
				bSound.setBackgroundResource(R.drawable.sound_on_button);
			}
			soundCheck = Sound.getInt(sound, 1);
			break;
		case 3:
			Intent intervals = new Intent(this, Intervals.class);
			startActivity(intervals);
			break;
		case 4:
			break;
		case 5:
			backupChoiceDialog();
			break;
		case 6:
			restoreChoiceDialog();
			break;
		case 7:
			resetDataDialog();
			break;
		case 8:
			break;
		case 9:
			// Tries the Play Store app first and falls back to the web store page when no app
			// handles the market scheme.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}
			break;
		case 10:
			// The message/rfc822 type offers mail apps in the chooser; when none can be started, a
			// toast is shown instead.
			Intent feedback = new Intent(Intent.ACTION_SEND);
			feedback.setType("message/rfc822");
			feedback.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "feedback@samplestudio.example" });
			feedback.putExtra(Intent.EXTRA_SUBJECT,
					"Rapid Fitness - Total Workout Feedback");
			feedback.putExtra(Intent.EXTRA_TEXT, "Dear Sample Studio, \r\n \r\n");
			try {
				startActivity(Intent.createChooser(feedback, "Send mail..."));
			} catch (android.content.ActivityNotFoundException e) {
				Toast.makeText(this, "There are no email clients installed.",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 11:
			// Same fallback pattern as the rating row: store app first, web page on
			// ActivityNotFoundException.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://search?q=pub:%22Sample Studio%22")));
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
			}
			break;
		case 12:
			// The share text holds appName and the store page address built from the package name.
			Uri storeLink = Uri.parse("https://play.google.com/store/apps/details?id="
					+ getPackageName());
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "I have been using the Android application "
					+ appName
					+ " and thought you might like it too! Get it for free here: "
					+ storeLink;
			sharingIntent
					.putExtra(Intent.EXTRA_SUBJECT, "Rapid Fitness - Total Workout");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
		case 13:
			// Opens the privacy policy page in a browser.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://samplestudio.example/privacy-policy"));
			startActivity(browserIntent);
			break;
		}
	}

	/**
	 * Builds every row from scratch, ignoring convertView; which layout a row gets depends only on
	 * its position.
	 */
	class MyAdapter extends ArrayAdapter<String> {
		Context context;
		int[] imageArray;
		String[] titleArray;

		MyAdapter(Context c, String[] title, int[] imgs) {
			// The super call still needs a layout and a text id, and the title array sets the row
			// count.
			super(c, R.layout.options_row, R.id.tvMainHeading, title);
			this.context = c;
			this.titleArray = title;
			this.imageArray = imgs;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Positions 0, 4 and 8 become the GENERAL, DATA and OTHER headings and show no icon or
			// title.
			if (position == 0) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView myTitle = (TextView) row.findViewById(R.id.tvSeperator);
				myTitle.setText("GENERAL");
			} else if (position == 2) {
				row = inflater.inflate(R.layout.options_row_sound, parent, false);
				// Assigns the activity's bSound field, so onItemClick and importDB act on the
				// toggle currently shown; rebuilding row 2 replaces the reference.
				bSound = (ToggleButton) row.findViewById(R.id.bSound);
				ivOptions = (ImageView) row.findViewById(R.id.ivOptions);
				ivOptions.setImageResource(imageArray[position]);
				TextView myTitle = (TextView) row.findViewById(R.id.tvMainHeading);
				myTitle.setText(titleArray[position]);
				if (soundCheck == 1) {
					bSound.setBackgroundResource(R.drawable.sound_on_button);
				} else if (soundCheck == 0) {
					bSound.setBackgroundResource(R.drawable.sound_off_button);
				}
			} else if (position == 4) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView myTitle = (TextView) row.findViewById(R.id.tvSeperator);
				myTitle.setText("DATA");
			} else if (position == 8) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView myTitle = (TextView) row.findViewById(R.id.tvSeperator);
				myTitle.setText("OTHER");
			} else {
				row = inflater.inflate(R.layout.options_row, parent, false);
				ivOptions = (ImageView) row.findViewById(R.id.ivOptions);
				ivOptions.setImageResource(imageArray[position]);
				TextView myTitle = (TextView) row.findViewById(R.id.tvMainHeading);
				myTitle.setText(titleArray[position]);
			}
			return row;
		}
	}

	/**
	 * Finishes a sign-in started by loadAuth: the token is saved so later loadAuth calls skip
	 * sign-in, and then the pending action runs. On an ordinary resume with no sign-in pending,
	 * the check fails and nothing happens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// AFTER AUTHENTICATION IS DONE
		// NEED TO DO THIS TO FINISH AUTHENTICATION
		AndroidAuthSession session = mDBApi.getSession();
		// True only when returning from the sign-in flow; finishAuthentication must come before
		// the token can be read.
		if (session.authenticationSuccessful()) {
			try {
				// MANDATORY CALL TO FINISH AUTHENTICATION
				session.finishAuthentication();
				// WE STORE THIS IN OUR PREFS
				String accessToken = session.getOAuth2AccessToken();
				if (accessToken != null) {
					SharedPreferences prefs = this.getSharedPreferences(
							ACCOUNT_PREFS_NAME, Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = prefs.edit();
					edit.putString(ACCESS_SECRET_NAME, accessToken);
					edit.commit();
				}
				// A backup resumes at its confirmation dialog, while a restore skips confirmation
				// and starts the download at once.
				if (backupOrRestore == 1) {
					backupDropboxDialog();
				} else if (backupOrRestore == 2) {
					restoreFromDropbox();
				}
				backupOrRestore = 0;
			} catch (IllegalStateException e) {
				// A failure is only logged, and backupOrRestore keeps its value because the reset
				// to 0 sits inside the try.
				Log.i("DbAuthLog", "Error authenticating", e);
			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Closes the connection opened in setupVariables before the activity goes away.
		closeDB();
		super.onDestroy();
	}
}
