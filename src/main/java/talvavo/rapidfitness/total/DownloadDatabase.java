/*
 * Downloads a backup file from Dropbox into a local file on a background thread while a progress
 * dialog is shown. On success, it copies a backup file from external storage over the app's "MyDb"
 * database and replays the first saved backup row into many SharedPreferences files. The
 * constructor builds and shows the dialog and opens every preference file the restore writes, so
 * it runs before execute() on a thread that can show a dialog. doInBackground either returns true
 * or leaves a message in mErrorMsg. onPostExecute then dismisses the dialog and either calls
 * importDB or shows that message. importDB always ends by showing a styled toast for success or
 * failure.
 */
package talvavo.rapidfitness.total;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.ProgressListener;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxFileSizeException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxParseException;
import com.dropbox.client2.exception.DropboxPartialFileException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Takes no input parameters, publishes byte counts as Long progress, and yields a Boolean that is
 * true only when the download finished without a caught exception.
 */
public class DownloadDatabase extends AsyncTask<Void, Long, Boolean> {

    /**
     * Client whose getFile streams the remote file into the local one.
     */
    private DropboxAPI<?> mApi;
    /**
     * Remote folder prefix that is joined directly to the local file's name with no separator
     * added, so it needs its own trailing slash.
     */
    private String mPath;

    /**
     * Local destination of the download; its parent folders are created before writing.
     */
    private File mFile;

    /**
     * Length of the local file as it was at construction, before the download rewrites it;
     * onProgressUpdate divides by it to get a percentage.
     */
    private long mFileLen;
    /**
     * File info returned by getFile; it is assigned only when the download completes.
     */
    private DropboxAPI.DropboxFileInfo mRequest;

    /**
     * Set by doInBackground on each caught failure and shown by onPostExecute when the result is
     * false.
     */
    private String mErrorMsg;

	/**
	 * Application context, used for databases, resources and toasts so the task does not hold the
	 * caller's activity.
	 */
	private Context mContext;
	String backupDBPath;
	/**
	 * Opened by openDB after the database file has been replaced and closed by closeDB once the
	 * backup row has been read.
	 */
	DBAdapter myDb;

	/**
	 * Last toast built by importDB; a later call cancels it first so two messages do not queue up.
	 */
	private Toast toast = null;
	
	/**
	 * Each of these strings names a SharedPreferences file and is also the key stored inside that
	 * file, for example the "beginnerWorkouts" file holds the key "beginnerWorkouts".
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
     * ACHIEVEMENT_PREFS and WEIGHT_PREFS differ from the single-key files above: each one names a
     * single file that holds several keys, namely the workout counts, shown flags, goal weight and
     * unit system listed with them.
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

    public static String WEIGHT_PREFS = "weightPrefs";
    public static String GOAL_WEIGHT = "goalWeight";

    public static String UNIT_SYSTEM = "unitSystem";

    /**
     * One handle per preference file; all are opened in the constructor and written in importDB.
     */
    SharedPreferences BeginnerWorkouts;
    SharedPreferences IntermediateWorkouts;
    SharedPreferences AdvancedWorkouts;
    SharedPreferences ExtremeWorkouts;
    SharedPreferences CustomWorkouts;

    SharedPreferences Sound;
    /**
     * Sound setting, read with a default of 1 when nothing is stored and re-read after a restore.
     */
    int soundCheck;

    SharedPreferences CurrentDay;
    SharedPreferences DailyCircuits;
    SharedPreferences WeekDay;
    SharedPreferences WeeklyTraining;
    SharedPreferences UpdateWeekDay;
    SharedPreferences ConsecutiveDay;
    SharedPreferences ConsecutiveDayCount;

    SharedPreferences DailyCircuitsAchievement;
    SharedPreferences WeeklyTrainingAchievement;
    SharedPreferences ConsecutiveDayAchievement;

    SharedPreferences BeginnerAchiShown;
    SharedPreferences IntermediateAchiShown;
    SharedPreferences AdvancedAchiShown;
    SharedPreferences CustomAchiShown;
    SharedPreferences DailyAchiShown;
    SharedPreferences WeeklyAchiShown;
    SharedPreferences ConsecutiveAchiShown;
    SharedPreferences ExtremeAchiShown;
    SharedPreferences MasterAchiShown;

    SharedPreferences achievementPrefs;

    SharedPreferences weightPrefs;

    SharedPreferences CountdownDuration;

    SharedPreferences NotificationsCheck;
    SharedPreferences VibrationCheck;
    SharedPreferences SoundCheck;
    SharedPreferences HourPref;
    SharedPreferences MinutePref;
    SharedPreferences NotificationSound;
    SharedPreferences SoundName;
    SharedPreferences noneSelectedPref;
    SharedPreferences notificationIntervalPref;

    /**
     * Notification time and sound values read once in the constructor, with defaults of 17:30 and
     * "Default".
     */
    int HourPicked;
    int MinutePicked;
    String NotificationSoundString;
    String NotificationSoundName;

	/**
	 * Used by importDB to form the name of the backup file it reads.
	 */
	String appName;

    /**
     * Created and shown in the constructor and dismissed in onPostExecute.
     */
    private final ProgressDialog mDialog;

    /**
     * The dialog is built from the caller's own context rather than the application context,
     * because a dialog needs a window to attach to.
     */
    public DownloadDatabase(Context context, DropboxAPI<?> api,
                            String dropboxPath, File file) {
        // We set the context this way so we don't accidentally leak activities
        mContext = context.getApplicationContext();

        // File.length gives the size of whatever is on disk now, so this is the old local file's
        // size, not the remote size.
        mFileLen = file.length();
        mApi = api;
        mPath = dropboxPath;
        mFile = file;

        mDialog = new ProgressDialog(context);
        // A maximum of 100 matches the percentage that onProgressUpdate computes.
        mDialog.setMax(100);
        mDialog.setMessage("Downloading " + file.getName());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setProgress(0);
        mDialog.show();
        // The message view exists only after show() has built the dialog, so the styling must come
        // after that call.
        TextView tv = (TextView) mDialog.findViewById(android.R.id.message);
        tv.setTextColor(Color.parseColor("#AB3334"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Every file is opened in private mode here so that importDB only has to edit and commit.
        BeginnerWorkouts = context.getSharedPreferences(beginnerWorkouts, Context.MODE_PRIVATE);
        IntermediateWorkouts = context.getSharedPreferences(intermediateWorkouts, Context.MODE_PRIVATE);
        AdvancedWorkouts = context.getSharedPreferences(advancedWorkouts, Context.MODE_PRIVATE);
        ExtremeWorkouts = context.getSharedPreferences(extremeWorkouts, Context.MODE_PRIVATE);
        CustomWorkouts = context.getSharedPreferences(customWorkouts, Context.MODE_PRIVATE);

        Sound = context.getSharedPreferences(sound, Context.MODE_PRIVATE);
        soundCheck = Sound.getInt(sound, 1);

        CurrentDay = context.getSharedPreferences(day, Context.MODE_PRIVATE);
        DailyCircuits = context.getSharedPreferences(dailyCircuits, Context.MODE_PRIVATE);
        WeekDay = context.getSharedPreferences(weekDay, Context.MODE_PRIVATE);
        WeeklyTraining = context.getSharedPreferences(weeklyTraining, Context.MODE_PRIVATE);
        UpdateWeekDay = context.getSharedPreferences(updateWeekDay, Context.MODE_PRIVATE);
        ConsecutiveDay = context.getSharedPreferences(consecutiveDay, Context.MODE_PRIVATE);
        ConsecutiveDayCount = context.getSharedPreferences(consecutive, Context.MODE_PRIVATE);

        DailyCircuitsAchievement = context.getSharedPreferences(dailyCircuitsAchievement, Context.MODE_PRIVATE);
        WeeklyTrainingAchievement = context.getSharedPreferences(weeklyTrainingAchievement, Context.MODE_PRIVATE);
        ConsecutiveDayAchievement = context.getSharedPreferences(consecutiveDayAchievement, Context.MODE_PRIVATE);

        BeginnerAchiShown = context.getSharedPreferences(beginnerAchiShown, Context.MODE_PRIVATE);
        IntermediateAchiShown = context.getSharedPreferences(intermediateAchiShown, Context.MODE_PRIVATE);
        AdvancedAchiShown = context.getSharedPreferences(advancedAchiShown, Context.MODE_PRIVATE);
        CustomAchiShown = context.getSharedPreferences(customAchiShown, Context.MODE_PRIVATE);
        DailyAchiShown = context.getSharedPreferences(dailyAchiShown, Context.MODE_PRIVATE);
        WeeklyAchiShown = context.getSharedPreferences(weeklyAchiShown, Context.MODE_PRIVATE);
        ConsecutiveAchiShown = context.getSharedPreferences(consecutiveAchiShown, Context.MODE_PRIVATE);
        ExtremeAchiShown = context.getSharedPreferences(extremeAchiShown, Context.MODE_PRIVATE);
        MasterAchiShown = context.getSharedPreferences(masterAchiShown, Context.MODE_PRIVATE);

        achievementPrefs = context.getSharedPreferences(ACHIEVEMENT_PREFS, Context.MODE_PRIVATE);

        weightPrefs = context.getSharedPreferences(WEIGHT_PREFS, Context.MODE_PRIVATE);

        CountdownDuration = context.getSharedPreferences(countdown, Context.MODE_PRIVATE);

        NotificationsCheck = context.getSharedPreferences(NotificationState, Context.MODE_PRIVATE);
        VibrationCheck = context.getSharedPreferences(VibrationState, Context.MODE_PRIVATE);
        SoundCheck = context.getSharedPreferences(SoundState, Context.MODE_PRIVATE);
        HourPref = context.getSharedPreferences(notificationHour, Context.MODE_PRIVATE);
        MinutePref = context.getSharedPreferences(notificationMinute, Context.MODE_PRIVATE);
        NotificationSound = context.getSharedPreferences(notificationSound, Context.MODE_PRIVATE);
        SoundName = context.getSharedPreferences(notificationSoundName, Context.MODE_PRIVATE);
        noneSelectedPref = context.getSharedPreferences(noneSelected, Context.MODE_PRIVATE);
        notificationIntervalPref = context.getSharedPreferences(notificationInterval, Context.MODE_PRIVATE);

        HourPicked = HourPref.getInt(notificationHour, 17); // Default time is set to 5:30pm
        MinutePicked = MinutePref.getInt(notificationMinute, 30); // Default time is set to 5:30pm
        NotificationSoundString = Sound.getString(notificationSound, "Default");
        NotificationSoundName = SoundName.getString(notificationSoundName, "Default");

		// For example, if app_name resolves to "X", importDB reads the file "X Dropbox Backup".
		appName = mContext.getResources().getString(R.string.app_name);
    }

    /**
     * Creates a new adapter each time on the application context, so it opens the database file as
     * it is on disk right now.
     */
    private void openDB() {
        myDb = new DBAdapter(mContext);
        myDb.open();
    }

    /**
     * Releases the adapter that openDB opened; it is called only after the backup cursor is
     * closed.
     */
    private void closeDB() {
        myDb.close();
    }
    
	/**
	 * Runs off the UI thread and performs only the network transfer and file write. The catch
	 * clauses go from the specific Dropbox exceptions to the base DropboxException, because Java
	 * rejects a subclass catch that comes after its superclass. Each caught case sets mErrorMsg
	 * and falls through to return false.
	 */
	@Override 
	protected Boolean doInBackground(Void... params) {
		// Declared outside the try so the finally block can close it on every path.
		FileOutputStream fos = null;
		try {
			// Download the backup file from Dropbox into the local file, in the app folder that a
			// new install does not have yet
            mFile.getParentFile().mkdirs();
            // Opening the stream truncates any existing local file before the download writes into
            // it.
            fos = new FileOutputStream(mFile);
            // For example, a prefix of "/backups/" and a file named "data" give the remote path
            // "/backups/data".
            String path = mPath + mFile.getName();
            // Blocks until the whole file has been streamed into fos or an exception is thrown.
            // The listener reports progress along the way.
            mRequest = mApi.getFile(path, null, fos, new ProgressListener() {
				@Override
                public long progressInterval() {
                    // Update the progress bar every half-second or so
                    return 500;
                }

                @Override
                public void onProgress(long progress, long total) {
                    // Only the bytes received so far are published; the total reported by Dropbox
                    // is ignored in favour of mFileLen.
                    publishProgress(progress);
                }
            });

            // Reached only when getFile returned normally.
            return true;

        } catch (DropboxUnlinkedException e) {
            // This session wasn't authenticated properly or user unlinked
            mErrorMsg = "This app wasn't authenticated properly.";
        } catch (DropboxFileSizeException e) {
            // File size too big
            mErrorMsg = "This file is too big to upload";
        } catch (DropboxPartialFileException e) {
            // The operation was canceled
            mErrorMsg = "Upload canceled";
        } catch (DropboxServerException e) {
            // Server-side exception.  Nothing special is done with these here.
            if (e.error == DropboxServerException._401_UNAUTHORIZED) {
                // Unauthorized
            } else if (e.error == DropboxServerException._403_FORBIDDEN) {
                // Not allowed to access this
            } else if (e.error == DropboxServerException._404_NOT_FOUND) {
                // path not found
            } else {
                // Something else
            }
            // This gets the Dropbox error message for the user
            mErrorMsg = e.body.userError;
            // If the server gave no user-facing text, the developer-facing error string is used
            // instead.
            if (mErrorMsg == null) {
                mErrorMsg = e.body.error;
            }
        } catch (DropboxIOException e) {
            // Network error
            mErrorMsg = "Network error.  Try again.";
        } catch (DropboxParseException e) {
            // Response from Dropbox could not be parsed
            mErrorMsg = "Dropbox error.  Try again.";
        } catch (DropboxException e) {
            // Unknown error
            mErrorMsg = "Unknown error.  Try again.";
        } catch (FileNotFoundException e) {
            // The local file could not be made
            mErrorMsg = "Restore failed";
        } finally {
            // The file is closed whether the download succeeded or not
            if (fos != null) {
                // A close failure is swallowed so that an exception in finally cannot replace the
                // method's return value.
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached after any caught exception.
        return false;
	}
	
	/**
	 * Runs on the UI thread with the byte count published during the transfer.
	 */
	@Override
    protected void onProgressUpdate(Long... progress) {
        // Adding 0.5 before the int cast rounds to the nearest percent. For example, 1 of 3 bytes
        // gives 33.33 + 0.5, which becomes 33, and 2 of 3 gives 66.67 + 0.5, which becomes 67.
        int percent = (int)(100.0*progress[0]/mFileLen + 0.5);
        mDialog.setProgress(percent);
   }

	@Override
    protected void onPostExecute(Boolean result) {
        // The dialog is dismissed first so that the toast or restore result is not hidden behind
        // it.
        mDialog.dismiss();
        if (result) {
           importDB();
        } else {
           // Shows the message stored by the failing catch clause.
           showToast(mErrorMsg);
        }
    }

    /**
     * Plain long toast, without the custom styling that importDB applies.
     */
    private void showToast(String msg) {
        Toast error = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        error.show();
    }

    /**
     * Reads the backup from the "Rapid Fitness" folder on external storage, not from mFile
     * directly. It overwrites the "MyDb" database file with it and then copies the first backup
     * row into the preference files. Any exception, or a folder that cannot be written, produces a
     * "Restore failed" toast instead. The method is public and can also be called apart from the
     * download.
     */
    public void importDB() {
        // Cancels an earlier restore toast that may still be showing.
        if(toast != null){
            toast.cancel();
        }
        try {
            File sd = new File(Environment.getExternalStorageDirectory() + "/Rapid Fitness");

            // canWrite is false when the folder is missing or not writable; in that case the
            // database is left untouched.
            if (sd.canWrite()) {
                backupDBPath = appName + " Dropbox Backup";
                // Absolute path of the app's "MyDb" database file, which is the copy target.
                File currentDB = mContext.getDatabasePath("MyDb");
                File backupDB = new File(sd, backupDBPath);
                // Throws FileNotFoundException if the backup file is absent; the outer catch turns
                // that into the failure toast.
                FileChannel src = new FileInputStream(backupDB).getChannel();
                // The nested try/finally closes both channels even if the transfer throws, with
                // dst closed before src.
                try {
                    FileChannel dst = new FileOutputStream(currentDB).getChannel();
                    try {
                        // Copies src.size() bytes to offset 0 of the target, which
                        // FileOutputStream has already truncated, so no bytes from a larger old
                        // database remain.
                        dst.transferFrom(src, 0, src.size());
                    } finally {
                        dst.close();
                    }
                } finally {
                    src.close();
                }

                // Loading saved SharedPreferences into app
                openDB();

                // The adapter is opened only after the copy so that it reads the restored file.
                // Only the first row is used, and an empty cursor leaves every preference
                // unchanged while the success toast is still shown.
                Cursor cursor = myDb.getBackupRows();

                if(cursor.moveToFirst()){
                    // Each value is written with commit(), which saves synchronously; this runs on
                    // the UI thread because onPostExecute calls importDB.
                    BeginnerWorkouts.edit().putInt(beginnerWorkouts, cursor.getInt(DBAdapter.COL_BEGINNER_BACKUP)).commit();
                    IntermediateWorkouts.edit().putInt(intermediateWorkouts, cursor.getInt(DBAdapter.COL_INTERMEDIATE_BACKUP)).commit();
                    AdvancedWorkouts.edit().putInt(advancedWorkouts, cursor.getInt(DBAdapter.COL_ADVANCED_BACKUP)).commit();
                    ExtremeWorkouts.edit().putInt(extremeWorkouts, cursor.getInt(DBAdapter.COL_EXTREME_BACKUP)).commit();
                    CustomWorkouts.edit().putInt(customWorkouts, cursor.getInt(DBAdapter.COL_CUSTOM_BACKUP)).commit();

                    DailyCircuitsAchievement.edit().putInt(dailyCircuitsAchievement, cursor.getInt(DBAdapter.COL_DAILY_BACKUP)).commit();
                    WeeklyTrainingAchievement.edit().putInt(weeklyTrainingAchievement, cursor.getInt(DBAdapter.COL_WEEKLY_BACKUP)).commit();
                    ConsecutiveDayAchievement.edit().putInt(consecutiveDayAchievement, cursor.getInt(DBAdapter.COL_CONSECUTIVE_BACKUP)).commit();

                    // Day markers are restored as strings, while the counters below them are ints.
                    CurrentDay.edit().putString(day, cursor.getString(DBAdapter.COL_DAY)).commit();
                    DailyCircuits.edit().putInt(dailyCircuits, cursor.getInt(DBAdapter.COL_DAILY_CIRCUITS)).commit();
                    WeekDay.edit().putString(weekDay, cursor.getString(DBAdapter.COL_WEEKDAY)).commit();
                    WeeklyTraining.edit().putInt(weeklyTraining, cursor.getInt(DBAdapter.COL_WEEKLY_TRAINING)).commit();
                    UpdateWeekDay.edit().putString(updateWeekDay, cursor.getString(DBAdapter.COL_UPDATE_WEEKDAY)).commit();
                    ConsecutiveDay.edit().putString(consecutiveDay, cursor.getString(DBAdapter.COL_CONSECUTIVE_DAY)).commit();
                    ConsecutiveDayCount.edit().putInt(consecutive, cursor.getInt(DBAdapter.COL_CONSECUTIVE)).commit();

                    NotificationsCheck.edit().putInt(NotificationState, cursor.getInt(DBAdapter.COL_NOTIFICATION_STATE)).commit();
                    VibrationCheck.edit().putInt(VibrationState, cursor.getInt(DBAdapter.COL_VIBRATION_STATE)).commit();
                    SoundCheck.edit().putInt(SoundState, cursor.getInt(DBAdapter.COL_SOUND_STATE)).commit();
                    HourPref.edit().putInt(notificationHour, cursor.getInt(DBAdapter.COL_NOTIFICATION_HOUR)).commit();
                    MinutePref.edit().putInt(notificationMinute, cursor.getInt(DBAdapter.COL_NOTIFICATION_MINUTE)).commit();
                    NotificationSound.edit().putString(notificationSound, cursor.getString(DBAdapter.COL_NOTIFICATION_SOUND)).commit();
                    SoundName.edit().putString(notificationSoundName, cursor.getString(DBAdapter.COL_NOTIFICATION_SOUND_NAME)).commit();
                    noneSelectedPref.edit().putInt(noneSelected, cursor.getInt(DBAdapter.COL_NONE_SELECTED)).commit();
                    notificationIntervalPref.edit().putInt(notificationInterval, cursor.getInt(DBAdapter.COL_NOTIFICATION_INTERVAL)).commit();

                    BeginnerAchiShown.edit().putInt(beginnerAchiShown, cursor.getInt(DBAdapter.COL_BEGINNER_ACHI_SHOWN)).commit();
                    IntermediateAchiShown.edit().putInt(intermediateAchiShown, cursor.getInt(DBAdapter.COL_INTERMEDIATE_ACHI_SHOWN)).commit();
                    AdvancedAchiShown.edit().putInt(advancedAchiShown, cursor.getInt(DBAdapter.COL_ADVANCED_ACHI_SHOWN)).commit();
                    CustomAchiShown.edit().putInt(customAchiShown, cursor.getInt(DBAdapter.COL_CUSTOM_ACHI_SHOWN)).commit();
                    DailyAchiShown.edit().putInt(dailyAchiShown, cursor.getInt(DBAdapter.COL_DAILY_ACHI_SHOWN)).commit();
                    WeeklyAchiShown.edit().putInt(weeklyAchiShown, cursor.getInt(DBAdapter.COL_WEEKLY_ACHI_SHOWN)).commit();
                    ConsecutiveAchiShown.edit().putInt(consecutiveAchiShown, cursor.getInt(DBAdapter.COL_CONSECUTIVE_ACHI_SHOWN)).commit();
                    ExtremeAchiShown.edit().putInt(extremeAchiShown, cursor.getInt(DBAdapter.COL_EXTREME_ACHI_SHOWN)).commit();
                    MasterAchiShown.edit().putInt(masterAchiShown, cursor.getInt(DBAdapter.COL_MASTER_ACHI_SHOWN)).commit();

                    Sound.edit().putInt(sound, cursor.getInt(DBAdapter.COL_SOUND)).commit();
                    // Re-read so the field matches the value just restored; the default no longer
                    // applies once the key has been written.
                    soundCheck = Sound.getInt(sound, 1); // Default setting is that sound is on

                    // Several keys share the achievementPrefs file, and each one gets its own edit
                    // and commit.
                    achievementPrefs.edit().putInt(original7Workouts, cursor.getInt(DBAdapter.COL_ORIGINAL7_BACKUP)).commit();
                    achievementPrefs.edit().putInt(advanced7Workouts, cursor.getInt(DBAdapter.COL_ADVANCED7_BACKUP)).commit();
                    achievementPrefs.edit().putInt(explosiveWorkouts, cursor.getInt(DBAdapter.COL_EXPLOSIVE_BACKUP)).commit();
                    achievementPrefs.edit().putInt(fatburnerWorkouts, cursor.getInt(DBAdapter.COL_FATBURNER_BACKUP)).commit();
                    achievementPrefs.edit().putInt(workouts, cursor.getInt(DBAdapter.COL_WORKOUTS_BACKUP)).commit();

                    achievementPrefs.edit().putInt(original7AchiShown, cursor.getInt(DBAdapter.COL_ORIGINAL7_ACHI_SHOWN)).commit();
                    achievementPrefs.edit().putInt(advanced7AchiShown, cursor.getInt(DBAdapter.COL_ADVANCED7_ACHI_SHOWN)).commit();
                    achievementPrefs.edit().putInt(explosiveAchiShown, cursor.getInt(DBAdapter.COL_EXPLOSIVE_ACHI_SHOWN)).commit();
                    achievementPrefs.edit().putInt(fatburnerAchiShown, cursor.getInt(DBAdapter.COL_FATBURNER_ACHI_SHOWN)).commit();
                    achievementPrefs.edit().putInt(workoutsAchiShown, cursor.getInt(DBAdapter.COL_WORKOUTS_ACHI_SHOWN)).commit();

                    // The goal weight is kept as a string and the unit system as an int in the
                    // same weightPrefs file.
                    weightPrefs.edit().putString(GOAL_WEIGHT, cursor.getString(DBAdapter.COL_GOAL_WEIGHT)).commit();
                    weightPrefs.edit().putInt(UNIT_SYSTEM, cursor.getInt(DBAdapter.COL_UNIT_SYSTEM)).commit();

                    // The literal "countdown" is the same key as the countdown constant used to
                    // open this file.
                    CountdownDuration.edit().putInt("countdown", cursor.getInt(DBAdapter.COL_COUNTDOWN_TIMER)).commit();
                }
                // The cursor is closed before the database it reads from.
                cursor.close();
                closeDB();

                // The toast is stored rather than shown here so that all outcomes share the
                // styling at the end.
                toast = Toast.makeText(mContext, "Backup successfully restored!", Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(mContext, "Restore failed", Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Any exception, whether from the copy, the cursor or a commit, ends here.
            toast = Toast.makeText(mContext, "Restore failed", Toast.LENGTH_SHORT);
        }

        // Every branch above assigns toast, so it is non-null at this point. If the view has no
        // standard message text, only the background is changed.
        TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
        toast.getView().setBackgroundResource(R.drawable.curved_toast);
        if( textView != null) {
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
        }
        toast.show();
    }
}
