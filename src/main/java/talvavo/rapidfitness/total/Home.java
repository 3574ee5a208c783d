/*
 * Runs the app's home screen: buttons open other activities, and the user picks a workout group, a
 * difficulty row from the database and one of five circuit counts, with an estimated time shown
 * for each count. Each choice is kept in its own SharedPreferences file. setSelectedWorkout turns
 * the saved group and that group's saved offset into lowerRange, upperRange and the saved row id.
 * onResume then redraws the header from that database row. On first launch a two-step dialog
 * (group list, then database rows) is shown and a daily alarm is scheduled. Circuit times are
 * worked out from the selected row before the circuit list draws, because its adapter reads them.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Both listener interfaces are served here: onClick handles the home buttons and the workout
 * header layout, while onItemClick handles only the circuit dialog's list. The group and
 * difficulty lists get their own anonymous listeners.
 */
public class Home extends ActionBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Each of these public strings names its own SharedPreferences file and is also used as the
	 * single key inside that file. For example, the "circuits" file stores one int under the key
	 * "circuits".
	 */
	public static String workoutSelected = "workoutSelected";
	SharedPreferences WorkoutSelected;
	public static String workoutGroupSelected = "workoutGroupSelected";
	SharedPreferences WorkoutGroupSelected;
	public static String circuits = "circuits";
	SharedPreferences Circuits;
	public static String random = "random";
	SharedPreferences Random;
	public static String spinner = "spinner";
	SharedPreferences SpinnerPosition;
	/**
	 * The workoutPrefs file holds one int per workout group, under keys with the same text as the
	 * WORKOUT_ strings. Each value is the chosen row id minus that group's lowerRange, so it is a
	 * per-group offset rather than a row id.
	 */
	public static String WORKOUT_PREFS = "workoutPrefs";
	SharedPreferences workoutPrefs;
	/**
	 * A fresh editor is assigned here by every selectWorkoutDifficulty call.
	 */
	SharedPreferences.Editor edit;
	public static String WORKOUT_LEG = "leg";
	public static String WORKOUT_CHEST = "chest";
	public static String WORKOUT_ARM = "arm";
	public static String WORKOUT_ABS = "abs";
	public static String WORKOUT_BUTT = "butt";
	public static String WORKOUT_CARDIO = "cardio";
	public static String WORKOUT_SHOULDER = "shoulder";
	public static String WORKOUT_BACK = "back";
	public static String WORKOUT_ORIGINAL7 = "original7";
	public static String WORKOUT_ADVANCED7 = "advanced7";
	public static String WORKOUT_UPPER = "upper";
	public static String WORKOUT_LOWER = "lower";
	public static String WORKOUT_FULL = "full";
	public static String WORKOUT_EXPLOSIVE = "explosive";
	public static String WORKOUT_FATBURN = "fatburn";
	public static String WORKOUT_CUSTOM = "custom";
	
	Button bExercises;
	Button bCustom;
	Button bAchievements;
	Button bCalendar;
	Button bWorkout;
	Button bWorkoutChoice;
	Button bCircuits;
	ToggleButton bRandom;
	
	RelativeLayout workoutSelectionLayout;
	
	/**
	 * The screen size in pixels is filled by getViewDimensions. The button size stays 0 until the
	 * first pre-draw pass measures bWorkout.
	 */
	double screenWidth;
	double screenHeight;
	double buttonHeight;
	double buttonWidth;
	
	/**
	 * difficultySelectionDialog is replaced by both difficultySelectionDialog() and
	 * firstOpenDialog2(). The row click handler in populateListFromDB dismisses whichever of them
	 * was created last.
	 */
	Dialog difficultySelectionDialog;
	Dialog circuitDialog;
	Dialog workoutSelectionDialog;
	
	MyAdapter circuitAdapter;
	MyWorkoutListAdapter workoutAdapter;
	ListView circuitList;
	TextView tvCircuit;
	/**
	 * circuitSelected is read from the "circuits" file with a default of 1, and only chooses the
	 * bCircuits background.
	 */
	String[] circuitTitles;
	int circuitSelected;
	
	ImageView ivCircuit;
	ImageView ivWorkout;
	TextView tvDuration;
	TextView tvWorkout;
	TextView tvWorkoutName;
	String[] workouts;
	/**
	 * workoutSelectedID is a database row id, while workoutGroupSelectedID is the group number 1
	 * to 16 that setSelectedWorkout loads.
	 */
	int workoutSelectedID;
	int workoutGroupSelectedID;
	
	ListView workoutList;
	ListView workoutSelectionList;
	
	/**
	 * difficultySelected is the per-group offset from workoutPrefs. lowerRange and upperRange are
	 * the bounds that populateListFromDB passes to getWorkoutRows.
	 */
	int difficultySelected;
	int spinnerPosition;
	int lowerRange;
	int upperRange;
	/**
	 * This boxed Boolean is unboxed in onClick. setupVariables assigns it from preferences in
	 * onCreate, before any click can arrive.
	 */
	Boolean randomCheck;
	
	/**
	 * The AlarmReceiver intent is wrapped into a broadcast PendingIntent in setupVariables, and
	 * startAlarm hands it to AlarmManager.
	 */
	Intent alarmIntent;
    AlarmManager am;
    PendingIntent mAlarmSender;
	
	DBAdapter myDb;
	
	/**
	 * exercise1 to exercise20 mirror the selected row's slot columns. numberOfExercises is the
	 * highest slot holding an id above 0. exerciseDuration and restDuration are in seconds, after
	 * dividing the stored values by 1000.
	 */
	int numberOfExercises;
	int exercise1, exercise2, exercise3, exercise4, exercise5, exercise6, exercise7, exercise8,
		exercise9, exercise10, exercise11, exercise12, exercise13, exercise14, exercise15, exercise16,
		exercise17, exercise18, exercise19, exercise20, exerciseDuration, restDuration;
	
	/**
	 * Holds the twenty slot values in order; getWorkoutDuration rebuilds it so checkForAdvanced
	 * can search it for particular exercise ids.
	 */
	ArrayList<Integer> exerciseList;
	
	/**
	 * These are extra seconds added by checkForAdvanced. getWorkoutDuration zeroes them before
	 * each check, so one row's extras never carry over to the next row.
	 */
	int advanced1 = 0;
	int advanced2 = 0;
	int advanced3 = 0;
	int advanced4 = 0;
	
	/**
	 * Estimated lengths in seconds for one to five circuits, shown on circuit list rows 0 to 4.
	 * The hour, minute and second fields hold the split of the last value shown.
	 */
	int workoutDuration1;
	int workoutDuration2;
	int workoutDuration3;
	int workoutDuration4;
	int workoutDuration5;
	int workoutHours;
	int workoutMinutes;
	int workoutSeconds;
	
	//TTS
	TextToSpeech tts;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar calls run before setContentView, and setupVariables then styles the same
		// bar.
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		setContentView(R.layout.home_layout);

        // The order matters. setupVariables binds the views, opens the database and loads
        // preferences. getViewDimensions can then attach to bWorkout, and checkIfDialogRun can
        // show dialogs that query the database.
        setupVariables();
        getViewDimensions();
        checkIfDialogRun();
        
      //Start Google Analytics tracker
        try {
      	    Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
      	    t.setScreenName("Home");
      	    // Send a screen view.
      	    t.send(new HitBuilders.AppViewBuilder().build());
      	} catch (Exception e) {
      	    // If the tracker fails to load, the app continues to run
      	    // without Analytics.
      	}
	}
	
    /**
     * reportActivityStart here and reportActivityStop in onStop are kept as a pair around the
     * visible lifetime.
     */
    @Override
    protected void onStart() {
      super.onStart();
      // Report the activity start to Analytics
      GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
      super.onStop();
      // Stop the analytics tracking
      GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
	
	/**
	 * Binds every view, opens the database and loads saved choices into fields. Later methods read
	 * these fields without checking them, so this must run before anything else.
	 */
	private void setupVariables() {
		ActionBar bar = getSupportActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AB3334")));
		bar.setTitle("Total Workout");
		
		//force the overflow menu to show even on devices with a menu key
		try {
		    ViewConfiguration config = ViewConfiguration.get(this);
		    // Reflection reaches a private field of ViewConfiguration, which setAccessible must
		    // unlock before it can be written. Any lookup or access error falls to the catch
		    // below.
		    Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
		    if(menuKeyField != null) {
		        menuKeyField.setAccessible(true);
		        menuKeyField.setBoolean(config, false);
		    }
		} 
		catch (Exception e) {
		    // keep the device's default menu behaviour
		}
		
		alarmIntent = new Intent(this, AlarmReceiver.class);
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Uses request code 0 and flags 0; startAlarm schedules exactly this PendingIntent.
        mAlarmSender = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
		
		// The list is created once here; getWorkoutDuration only empties and refills it, so the
		// same object lasts for the activity's life.
		exerciseList = new ArrayList<Integer>();
		
		bExercises = (Button)findViewById(R.id.bExercises);
		bCustom = (Button)findViewById(R.id.bCustom);
		bAchievements = (Button)findViewById(R.id.bAchievements);
		bCalendar = (Button)findViewById(R.id.bCalendar);
		bWorkout = (Button)findViewById(R.id.bWorkout);
		bCircuits = (Button)findViewById(R.id.bCircuits);
		bRandom = (ToggleButton)findViewById(R.id.bRandom);
		bWorkoutChoice = (Button)findViewById(R.id.bWorkoutChoice);
		bExercises.setOnClickListener(this);
		bCustom.setOnClickListener(this);
		bAchievements.setOnClickListener(this);
		bCalendar.setOnClickListener(this);
		bWorkout.setOnClickListener(this);
		bCircuits.setOnClickListener(this);
		bRandom.setOnClickListener(this);
		bWorkoutChoice.setOnClickListener(this);
		
		// The database must be open before onResume queries it, and onDestroy closes it.
		openDB();
		
		ivWorkout = (ImageView)findViewById(R.id.ivWorkout);
		workoutSelectionLayout = (RelativeLayout)findViewById(R.id.workoutSelectionLayout);
		workoutSelectionLayout.setOnClickListener(this);
		
		WorkoutSelected = getSharedPreferences(workoutSelected, Context.MODE_PRIVATE);
		WorkoutGroupSelected = getSharedPreferences(workoutGroupSelected, Context.MODE_PRIVATE);
		workoutPrefs = getSharedPreferences(WORKOUT_PREFS, Context.MODE_PRIVATE);
		SpinnerPosition = getSharedPreferences(spinner, Context.MODE_PRIVATE);
		// Defaults when nothing has been saved: spinner position 1, random off, circuit 1.
		spinnerPosition = SpinnerPosition.getInt("spinner", 1);
		Random = getSharedPreferences(random, Context.MODE_PRIVATE);
		randomCheck = Random.getBoolean("random", false);
		// The toggle is restored from the saved flag so it starts in step with randomCheck, which
		// onClick flips on each tap.
		bRandom.setChecked(randomCheck);
		Circuits = getSharedPreferences(circuits, Context.MODE_PRIVATE);
		circuitSelected = Circuits.getInt("circuits", 1);
		
		// Maps circuit values 1 to 5 to their drawables; any other saved value keeps the layout's
		// own background.
		if (circuitSelected == 1) {
			bCircuits.setBackgroundResource(R.drawable.circuit1_button);
		} else if (circuitSelected == 2) {
			bCircuits.setBackgroundResource(R.drawable.circuit2_button);
		} else if (circuitSelected == 3) {
			bCircuits.setBackgroundResource(R.drawable.circuit3_button);
		} else if (circuitSelected == 4) {
			bCircuits.setBackgroundResource(R.drawable.circuit4_button);
		} else if (circuitSelected == 5) {
			bCircuits.setBackgroundResource(R.drawable.circuit5_button);
		}
		
		tvWorkout = (TextView)findViewById(R.id.tvWorkout);
	}
	
	/**
	 * The trigger is 17:30:00 of the current day, and the millisecond field from
	 * Calendar.getInstance is left unchanged. If that time has already passed today, the first
	 * trigger time lies in the past. RTC_WAKEUP with INTERVAL_DAY repeats mAlarmSender daily.
	 */
	private void startAlarm() {
        //Set the alarm to start at 5:30 p.m.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        
        //Repeat the alarm the same time every day
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
        			AlarmManager.INTERVAL_DAY, mAlarmSender);
	}
	
	/**
	 * The Display gives the screen size at once, but bWorkout has no measured size until layout
	 * runs, so the resize waits for the first pre-draw pass.
	 */
	private void getViewDimensions(){
		Display display = getWindowManager().getDefaultDisplay();
		
		Point size = new Point();
    	display.getSize(size);
    	
    	screenWidth = size.x;
    	screenHeight = size.y;
		
   	 	final ViewTreeObserver vto = bWorkout.getViewTreeObserver();
   	 	vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
   	 		@Override
   	 		public boolean onPreDraw() {
   	 			ViewTreeObserver obs = bWorkout.getViewTreeObserver();
   	 			// The listener removes itself first, so measuring and resizing happen only once
   	 			// rather than before every frame.
   	 			obs.removeOnPreDrawListener(this);
   	 			buttonHeight = bWorkout.getMeasuredHeight();
   	 			buttonWidth = bWorkout.getMeasuredWidth();
   	 			// Returning true lets the pending draw go ahead.
   	 			setViewDimensions();
   	 			return true;
   	 		} 
   	 	});
	}
	
	private void setViewDimensions(){
		// Only a button taller than 41% of the screen height is shrunk. On a 1280-pixel-tall
		// screen the height becomes 524.8, rounded to 525, and the width 456.448, rounded to 456,
		// keeping width at about 0.87 of height.
		if (buttonHeight > screenHeight * 0.41){
			//caps the button size relative to the screen height when the button is too tall
			bWorkout.getLayoutParams().height = (int) Math.round(screenHeight * 0.41);
			bWorkout.getLayoutParams().width = (int) Math.round(screenHeight * 0.3566);
			//need to tell the button to update it's height and width (otherwise it's dimensions remain the same)
			bWorkout.requestLayout();
		}
	}

		/**
		 * Lists the database rows for the current group into workoutList, which the caller must
		 * already have bound to the open dialog's list. The bounds come from setSelectedWorkout,
		 * so that method must have run first.
		 */
		public void populateListFromDB() {
    		Cursor cursor = myDb.getWorkoutRows(lowerRange, upperRange);
    		
    		// startManagingCursor hands the cursor's lifecycle to the activity, so this method
    		// does not close it.
    		startManagingCursor(cursor);
    		
    		//array of columns to fetch
    		String[] fromFieldNames = new String[] {"name", "image"};
    		int[] toViewID = new int[] {R.id.tvName, R.id.ivWorkout};
    		//create the adapter using the cursor pointing to the desired data and the tables and controls
    		SimpleCursorAdapter myCursorAdapter;
    		// Each workout_row binds the "name" column to tvName and the "image" column to
    		// ivWorkout. The cursor must carry an _id column, which SimpleCursorAdapter needs and
    		// whose value arrives as idInDB on click.
    		myCursorAdapter = new SimpleCursorAdapter(this, R.layout.workout_row, cursor, fromFieldNames, toViewID);
    		
    		//associate the adapter with the ListView
    		workoutList.setAdapter(myCursorAdapter);
    		
    		workoutList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
				public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long idInDB) {
    				// The row id is saved first, then turned into a per-group offset, then the
    				// header is redrawn from that row. Example: in group 13, with lowerRange 42,
    				// row 44 saves workoutSelected as 44 and "full" as 2.
    				WorkoutSelected.edit().putInt("workoutSelected", (int)idInDB).commit();
					selectWorkoutDifficulty((int)idInDB);
					
					// The row's name and image resource id update the home header at once instead
					// of waiting for onResume.
					Cursor cursor = myDb.getRow(idInDB);
					tvWorkout.setText(cursor.getString(DBAdapter.COL_NAME));
					ivWorkout.setImageResource(cursor.getInt(DBAdapter.COL_IMAGE));
					
					cursor.close();
					
					// Dismissing the first-run dialog fires its toast listener from
					// firstOpenDialog2; the dialog from difficultySelectionDialog has no such
					// listener.
					difficultySelectionDialog.dismiss();
    			}
    		});
    	}
	
	/**
	 * Saves rowId minus the current group's lowerRange under that group's key, so
	 * setSelectedWorkout can rebuild the row id as lowerRange plus the offset. Each constant
	 * subtracted here equals the lowerRange for that group in setSelectedWorkout, so the two
	 * tables must change together. A group outside 1 to 16 puts nothing, but the empty edit is
	 * still committed.
	 */
	private void selectWorkoutDifficulty(int rowId) {
		edit = workoutPrefs.edit();
		
		if (workoutGroupSelectedID == 1){
			edit.putInt("leg", rowId);
		} else if (workoutGroupSelectedID == 2){
			edit.putInt("chest", rowId - 4);
		} else if (workoutGroupSelectedID == 3){
			edit.putInt("arm", rowId - 8);
		} else if (workoutGroupSelectedID == 4){
			edit.putInt("abs", rowId - 12);
		} else if (workoutGroupSelectedID == 5){
			edit.putInt("butt", rowId - 16);
		} else if (workoutGroupSelectedID == 6){
			edit.putInt("cardio", rowId - 20);
		} else if (workoutGroupSelectedID == 7){
			edit.putInt("shoulder", rowId - 24);
		} else if (workoutGroupSelectedID == 8){
			edit.putInt("back", rowId - 28);
		} else if (workoutGroupSelectedID == 9){
			edit.putInt("original7", rowId - 32);
		} else if (workoutGroupSelectedID == 10){
			edit.putInt("advanced7", rowId - 33);
		} else if (workoutGroupSelectedID == 11){
			edit.putInt("upper", rowId - 34);
		} else if (workoutGroupSelectedID == 12){
			edit.putInt("lower", rowId - 38);
		} else if (workoutGroupSelectedID == 13){
			edit.putInt("full", rowId - 42);
		} else if (workoutGroupSelectedID == 14){
			edit.putInt("explosive", rowId - 46);
		} else if (workoutGroupSelectedID == 15){
			edit.putInt("fatburn", rowId - 50);
		} else if (workoutGroupSelectedID == 16){
			edit.putInt("custom", rowId - 54);
		}

		// commit writes synchronously, so the offset is stored before the dialog closes.
		edit.commit();
	}
	
	/**
	 * This single handle serves every query in this class; it opens in setupVariables and closes
	 * in onDestroy.
	 */
	private void openDB() {
		myDb = new DBAdapter(this);
		myDb.open();
	}
	
	private void closeDB() {
		myDb.close();
	}
	
	/**
	 * The dialog is shown first and then its window is set to 90% of the screen width with wrapped
	 * height. Durations are computed before the adapter is attached, because MyAdapter.getView
	 * reads workoutDuration1 to workoutDuration5 as it draws each row.
	 */
	private void circuitDialog() {
		circuitDialog = new Dialog(this);
		circuitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		circuitDialog.setContentView(R.layout.circuit_dialog);
		circuitDialog.show();
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int)(metrics.widthPixels * 0.90);
		circuitDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		getWorkoutDuration();

		circuitList = (ListView)circuitDialog.findViewById(R.id.circuitList);
		circuitTitles = getResources().getStringArray(R.array.circuitTitles);
		circuitAdapter = new MyAdapter(this, circuitTitles);
		circuitList.setAdapter(circuitAdapter);
		// Row taps go to this activity's onItemClick, which maps positions 0 to 4 to circuits 1 to
		// 5.
		circuitList.setOnItemClickListener(this);
	}
	
	/**
	 * Loads the selected row's twenty exercise slots and its timings, counts the used slots, and
	 * fills workoutDuration1 to workoutDuration5.
	 */
	private void getWorkoutDuration() {
		
		workoutSelectedID = WorkoutSelected.getInt("workoutSelected", 1);
		Cursor cursor = myDb.getRow(workoutSelectedID);
		
		// If the row is missing, moveToFirst fails, and the exercise fields and exerciseList keep
		// the values from the previous call.
		if (cursor.moveToFirst()){	
			exercise1 = cursor.getInt(DBAdapter.COL_EXERCISE1);
			exercise2 = cursor.getInt(DBAdapter.COL_EXERCISE2);
			exercise3 = cursor.getInt(DBAdapter.COL_EXERCISE3);
			exercise4 = cursor.getInt(DBAdapter.COL_EXERCISE4);
			exercise5 = cursor.getInt(DBAdapter.COL_EXERCISE5);
			exercise6 = cursor.getInt(DBAdapter.COL_EXERCISE6);
			exercise7 = cursor.getInt(DBAdapter.COL_EXERCISE7);
			exercise8 = cursor.getInt(DBAdapter.COL_EXERCISE8);
			exercise9 = cursor.getInt(DBAdapter.COL_EXERCISE9);
			exercise10 = cursor.getInt(DBAdapter.COL_EXERCISE10);
			exercise11 = cursor.getInt(DBAdapter.COL_EXERCISE11);
			exercise12 = cursor.getInt(DBAdapter.COL_EXERCISE12);
			exercise13 = cursor.getInt(DBAdapter.COL_EXERCISE13);
			exercise14 = cursor.getInt(DBAdapter.COL_EXERCISE14);
			exercise15 = cursor.getInt(DBAdapter.COL_EXERCISE15);
			exercise16 = cursor.getInt(DBAdapter.COL_EXERCISE16);
			exercise17 = cursor.getInt(DBAdapter.COL_EXERCISE17);
			exercise18 = cursor.getInt(DBAdapter.COL_EXERCISE18);
			exercise19 = cursor.getInt(DBAdapter.COL_EXERCISE19);
			exercise20 = cursor.getInt(DBAdapter.COL_EXERCISE20);
			// Integer division truncates, so a stored 30500 becomes 30 seconds.
			exerciseDuration = cursor.getInt(DBAdapter.COL_EXERCISE_DURATION)/1000;
			restDuration = cursor.getInt(DBAdapter.COL_REST_DURATION)/1000;
			
			// Removing the list's own contents empties it before it is refilled in slot order.
			exerciseList.removeAll(exerciseList);
			
			exerciseList.add(exercise1);
			exerciseList.add(exercise2);
			exerciseList.add(exercise3);
			exerciseList.add(exercise4);
			exerciseList.add(exercise5);
			exerciseList.add(exercise6);
			exerciseList.add(exercise7);
			exerciseList.add(exercise8);
			exerciseList.add(exercise9);
			exerciseList.add(exercise10);
			exerciseList.add(exercise11);
			exerciseList.add(exercise12);
			exerciseList.add(exercise13);
			exerciseList.add(exercise14);
			exerciseList.add(exercise15);
			exerciseList.add(exercise16);
			exerciseList.add(exercise17);
			exerciseList.add(exercise18);
			exerciseList.add(exercise19);
			exerciseList.add(exercise20);
		}
		cursor.close();
		
		// The count is the highest slot with an id above 0, so empty slots in the middle still
		// count. If every slot is 0 or below, numberOfExercises keeps its earlier value, which is
		// 0 on first use.
		if (exercise20 > 0){
			numberOfExercises = 20;
		} else if (exercise19 > 0){
			numberOfExercises = 19;
		} else if (exercise18 > 0){
			numberOfExercises = 18;
		} else if (exercise17 > 0){
			numberOfExercises = 17;
		} else if (exercise16 > 0){
			numberOfExercises = 16;
		} else if (exercise15 > 0){
			numberOfExercises = 15;
		} else if (exercise14 > 0){
			numberOfExercises = 14;
		} else if (exercise13 > 0){
			numberOfExercises = 13;
		} else if (exercise12 > 0){
			numberOfExercises = 12;
		} else if (exercise11 > 0){
			numberOfExercises = 11;
		} else if (exercise10 > 0){
			numberOfExercises = 10;
		} else if (exercise9 > 0){
			numberOfExercises = 9;
		} else if (exercise8 > 0){
			numberOfExercises = 8;
		} else if (exercise7 > 0){
			numberOfExercises = 7;
		} else if (exercise6 > 0){
			numberOfExercises = 6;
		} else if (exercise5 > 0){
			numberOfExercises = 5;
		} else if (exercise4 > 0){
			numberOfExercises = 4;
		} else if (exercise3 > 0){
			numberOfExercises = 3;
		} else if (exercise2 > 0){
			numberOfExercises = 2;
		} else if (exercise1 > 0){
			numberOfExercises = 1;
		}
		
		// These are reset before checkForAdvanced, which only sets them and never clears them.
		advanced1 = 0;
		advanced2 = 0;
		advanced3 = 0;
		advanced4 = 0;
		
		checkForAdvanced();
		
		// Rows 51 to 54 have their own formulas. A round is n exercises plus two rests plus 15 s;
		// row 53 uses three rests plus 20 s, and row 54 two rests plus 30 s. Rounds repeat with
		// one rest between them, and rows 52 to 54 run two rounds per circuit. Example for row 51
		// with n=8, 20 s exercises and 10 s rests: a round is 195 s, one circuit 195 s, two
		// circuits 2*195+10 = 400 s.
		if (workoutSelectedID == 51){
			workoutDuration1 = (numberOfExercises * exerciseDuration) + (restDuration * 2) + 15;
			workoutDuration2 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 2) + (restDuration);
			workoutDuration3 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 3) + (restDuration * 2);
			workoutDuration4 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 4) + (restDuration * 3);
			workoutDuration5 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 5) + (restDuration * 4);
		} else if (workoutSelectedID == 52){
			workoutDuration1 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 2) + (restDuration);
			workoutDuration2 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 4) + (restDuration * 3);
			workoutDuration3 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 6) + (restDuration * 5);
			workoutDuration4 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 8) + (restDuration * 7);
			workoutDuration5 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 15) * 10) + (restDuration * 9);
		} else if (workoutSelectedID == 53){
			workoutDuration1 = (((numberOfExercises * exerciseDuration) + (restDuration * 3) + 20) * 2) + (restDuration);
			workoutDuration2 = (((numberOfExercises * exerciseDuration) + (restDuration * 3) + 20) * 4) + (restDuration * 3);
			workoutDuration3 = (((numberOfExercises * exerciseDuration) + (restDuration * 3) + 20) * 6) + (restDuration * 5);
			workoutDuration4 = (((numberOfExercises * exerciseDuration) + (restDuration * 3) + 20) * 8) + (restDuration * 7);
			workoutDuration5 = (((numberOfExercises * exerciseDuration) + (restDuration * 3) + 20) * 10) + (restDuration * 9);
		} else if (workoutSelectedID == 54){
			workoutDuration1 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 30) * 2) + (restDuration);
			workoutDuration2 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 30) * 4) + (restDuration * 3);
			workoutDuration3 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 30) * 6) + (restDuration * 5);
			workoutDuration4 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 30) * 8) + (restDuration * 7);
			workoutDuration5 = (((numberOfExercises * exerciseDuration) + (restDuration * 2) + 30) * 10) + (restDuration * 9);
		} else {
			workoutDuration1 = (numberOfExercises * exerciseDuration) + advanced1 + advanced2 + advanced3 + advanced4;
			workoutDuration1 += (numberOfExercises * restDuration);
			workoutDuration1 -= restDuration;
			
			workoutDuration2 = (numberOfExercises * exerciseDuration) + advanced1 + advanced2 + advanced3 + advanced4;
			workoutDuration2 += (numberOfExercises * restDuration);
			workoutDuration2 *= 2;
			workoutDuration2 -= restDuration;
			
			workoutDuration3 = (numberOfExercises * exerciseDuration) + advanced1 + advanced2 + advanced3 + advanced4;
			workoutDuration3 += (numberOfExercises * restDuration);
			workoutDuration3 *= 3;
			workoutDuration3 -= restDuration;
			
			workoutDuration4 = (numberOfExercises * exerciseDuration) + advanced1 + advanced2 + advanced3 + advanced4;
			workoutDuration4 += (numberOfExercises * restDuration);
			workoutDuration4 *= 4;
			workoutDuration4 -= restDuration;
			
			workoutDuration5 = (numberOfExercises * exerciseDuration) + advanced1 + advanced2 + advanced3 + advanced4;
			workoutDuration5 += (numberOfExercises * restDuration);
			workoutDuration5 *= 5;
			workoutDuration5 -= restDuration;
		}
	}
	
	/**
	 * Splits the seconds into hours, minutes and seconds and writes them to tvDuration, which
	 * MyAdapter.getView points at the row being built just before calling. Example: 3725 gives 1,
	 * 2 and 5, shown as "01:02:05"; 390 gives "00:06:30".
	 */
	private void setCircuitDuration(int workoutDuration) {
		
		workoutHours = workoutDuration / 3600;
		workoutMinutes = (workoutDuration % 3600) / 60;
		workoutSeconds = (workoutDuration % 60);
		
		tvDuration.setText(String.format("%02d:%02d:%02d", workoutHours, workoutMinutes, workoutSeconds));
	}
	
	/**
	 * Adds extra seconds when the slot list contains exercise id 90, 92, 94 or 95. Ids 90, 94 and
	 * 95 add one more exercise length; id 92 adds three exercise lengths plus one rest. The int
	 * literals are boxed, so contains matches them by value. Each check is independent, so several
	 * can apply together.
	 */
	private void checkForAdvanced(){
		if (exerciseList.contains(90)){
			advanced1 = exerciseDuration;
		}
		
		if (exerciseList.contains(92)){
			advanced2 = (exerciseDuration*3) + restDuration;
		}
		
		if (exerciseList.contains(94)){
			advanced3 = exerciseDuration;
			}
	
		if (exerciseList.contains(95)){
			advanced4 = exerciseDuration;
		}
	}
    
    /**
     * Opened from the home screen's workout header, using the same layout and list as
     * firstOpenDialog2. It closes on an outside touch, shows no toast when dismissed, and is sized
     * to 90% of the screen width and 53% of its height.
     */
    private void difficultySelectionDialog() {
    	difficultySelectionDialog = new Dialog(this);
        difficultySelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        difficultySelectionDialog.setContentView(R.layout.workout_selection_dialog);
        difficultySelectionDialog.show();
        
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int)(metrics.widthPixels * 0.90);
        int height = (int)(metrics.heightPixels * 0.53);
		difficultySelectionDialog.getWindow().setLayout(width, height);
		
		// workoutList must be bound before populateListFromDB attaches its adapter to it.
		workoutList = (ListView)difficultySelectionDialog.findViewById(R.id.workoutList);
		populateListFromDB();
    }
    
    /**
     * First step of the first-run flow: lists the groups from the workout_list array at 90% width
     * and 61% height, and touching outside does not close it.
     */
    private void firstOpenDialog() {
    	workoutSelectionDialog = new Dialog(this);
    	workoutSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	workoutSelectionDialog.setContentView(R.layout.first_open_dialog);
    	workoutSelectionDialog.show();
    	workoutSelectionDialog.setCanceledOnTouchOutside(false);
    	
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int)(metrics.widthPixels * 0.90);
        int height = (int)(metrics.heightPixels * 0.61);
		workoutSelectionDialog.getWindow().setLayout(width, height);
		
		workoutSelectionList = (ListView)workoutSelectionDialog.findViewById(R.id.workoutList);
		workouts = getResources().getStringArray(R.array.workout_list);
		workoutAdapter = new MyWorkoutListAdapter(this, workouts);
		workoutSelectionList.setAdapter(workoutAdapter);
		
		workoutSelectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int
				position, long id) {
				// The returned item is not used; only the position decides the group.
				parent.getItemAtPosition(position);
				//positions 0, 9 and 15 are separator rows
		   		switch (position){
		   		// Positions skip the separator rows: 1 to 8 map to groups 1 to 8, 10 to 14 to
		   		// groups 9 to 13, and 16 to 18 to groups 14 to 16. Any other position matches no
		   		// case and does nothing.
		   		case 1:
		   			selectWorkout(1);
		   			break;
		   		case 2:
	   				selectWorkout(2);
		   			break;
		   		case 3:
	   				selectWorkout(3);
		   			break;
		   		case 4:
	   				selectWorkout(4);
		   			break;
		   		case 5:
	   				selectWorkout(5);
		   			break;
		   		case 6:
	   				selectWorkout(6);
		   			break;
		   		case 7:
	   				selectWorkout(7);
		   			break;
		   		case 8:
	   				selectWorkout(8);
		   			break;
		   		case 10:
	   				selectWorkout(9);
		   			break;
		   		case 11:
	   				selectWorkout(10);
		   			break;
		   		case 12:
	   				selectWorkout(11);
		   			break;
		   		case 13:
	   				selectWorkout(12);
		   			break;
		   		case 14:
	   				selectWorkout(13);
		   			break;
		   		case 16:
	   				selectWorkout(14);
		   			break;
		   		case 17:
	   				selectWorkout(15);
		   			break;
		   		case 18:
	   				selectWorkout(16);
		   			break;
		   		}
			}
			
		});
    }
    
    /**
     * The group is saved, then setSelectedWorkout reads it back to set the row range and the
     * default row that firstOpenDialog2's query needs. The group dialog closes before the
     * difficulty dialog opens.
     */
    private void selectWorkout(int workoutGroup){
    	WorkoutGroupSelected.edit().putInt("workoutGroupSelected", workoutGroup).commit();
		setSelectedWorkout();
		workoutSelectionDialog.dismiss();
		firstOpenDialog2();
    }
    
    /**
     * Second step of the first-run flow: same layout and list as difficultySelectionDialog, but
     * outside touches do not close it, and dismissing it shows a toast prompting the user to press
     * play.
     */
    private void firstOpenDialog2() {
    	difficultySelectionDialog = new Dialog(this);
        difficultySelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        difficultySelectionDialog.setContentView(R.layout.workout_selection_dialog);
        difficultySelectionDialog.show();
        difficultySelectionDialog.setCanceledOnTouchOutside(false);
        
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int)(metrics.widthPixels * 0.90);
        int height = (int)(metrics.heightPixels * 0.53);
		difficultySelectionDialog.getWindow().setLayout(width, height);
		
		difficultySelectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
	           @Override
	           public void onDismiss(DialogInterface dialog) {
	              // A toast still on screen is cancelled so toasts do not queue up behind each
	              // other; the toast field always holds the latest one.
	              if(toast != null) {
	                 toast.cancel();
	              }
	              toast = Toast.makeText(getApplicationContext(), "Press the play button when you're ready to go!", Toast.LENGTH_LONG);
	              // The message TextView inside the toast's default view is recoloured and
	              // centred, and the view's background is swapped for a rounded drawable.
	              TextView toastText = (TextView)toast.getView().findViewById(android.R.id.message);
	              toastText.setTextColor(Color.WHITE);
	              toast.getView().setBackgroundResource(R.drawable.curved_toast);
	              if(toastText != null) toastText.setGravity(Gravity.CENTER);
	              toast.show();
	           }
	        });
		
		workoutList = (ListView)difficultySelectionDialog.findViewById(R.id.workoutList);
		populateListFromDB();
    }
	
	 /**
	  * Reads the "firstRun" flag from the default preferences file, which is true when absent. The
	  * flag is set false right after the dialog and alarm are started, so both happen only on the
	  * first launch, even if the dialog is never finished.
	  */
	 private void checkIfDialogRun() {
		 SharedPreferences dialogOnce = PreferenceManager.getDefaultSharedPreferences(this);
		 if (dialogOnce.getBoolean("firstRun", true)) {
			 firstOpenDialog();
			 startAlarm();
			 dialogOnce.edit().putBoolean("firstRun", false).commit();
		 }
	 }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_layout, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Every branch returns true, and so does an unknown id, marking the item as handled.
		switch (item.getItemId()) {
		case R.id.bNotifications:
		      Intent notifications = new Intent(this, Notifications.class);
		      // If the target activity is already in the task, CLEAR_TOP brings it forward and
		      // closes the activities above it instead of stacking another copy.
		      notifications.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		      startActivity(notifications);
		      break;
		case R.id.bWeightTracker:
			Intent weightTracker = new Intent(this, WeightTracker.class);
			weightTracker.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(weightTracker);
			break;
		case R.id.bOptions:
		      Intent options = new Intent(this, Options.class);
		      options.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		      startActivity(options);
		      break;
		
		}
		return true;
	}
	
	/**
	 * Dispatches on view id. The header layout opens the difficulty list, bCircuits opens the
	 * circuit list, bRandom toggles a flag, and the other buttons start activities.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bExercises:
			Intent exercise = new Intent(this, WorkoutList.class);
			exercise.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(exercise);
			break;
		case R.id.bCustom:
			Intent custom = new Intent(this, CustomWorkout.class);
			custom.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);			
			startActivity(custom);
			break;
		case R.id.bAchievements:
			Intent achievements = new Intent(this, Achievements.class);
			achievements.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);				
			startActivity(achievements);
			break;
		case R.id.bCalendar:
			Intent calendar = new Intent(this, CalendarActivity.class);
			calendar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);					
			startActivity(calendar);
			break;
		case R.id.bWorkout:
			Intent workout = new Intent(this, Workout.class);
			workout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(workout);
			break;
		case R.id.workoutSelectionLayout:
			difficultySelectionDialog();
			break;
		case R.id.bRandom:
			// The field is flipped and saved. The ToggleButton flips its own checked state on
			// click, so the two stay in step from the value restored in setupVariables.
			if (randomCheck){
				randomCheck = false;
			} else if (!randomCheck) {
				randomCheck = true;
			}
			Random.edit().putBoolean("random", randomCheck).commit();
			break;
		case R.id.bWorkoutChoice:
			Intent workoutChoice = new Intent(this, WorkoutChoice.class);
			workoutChoice.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);			
			startActivity(workoutChoice);
			break;
		case R.id.bCircuits:
			circuitDialog();
			break;
		}
	}

	/**
	 * Position 0 to 4 is saved as circuit 1 to 5 (position plus one) and the button background is
	 * switched to match before the dialog closes. Positions outside that range change nothing and
	 * leave the dialog open.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		parent.getItemAtPosition(position);
   		switch (position){
   		case 0:
   			Circuits.edit().putInt("circuits", 1).commit();
   			bCircuits.setBackgroundResource(R.drawable.circuit1_button);
			circuitDialog.dismiss();
   			break;
   		case 1:
	   		Circuits.edit().putInt("circuits", 2).commit();
	   		bCircuits.setBackgroundResource(R.drawable.circuit2_button);
   			circuitDialog.dismiss();
   			break;
   		case 2:
   			Circuits.edit().putInt("circuits", 3).commit();
   			bCircuits.setBackgroundResource(R.drawable.circuit3_button);
   			circuitDialog.dismiss();
   			break;
   		case 3:
   			Circuits.edit().putInt("circuits", 4).commit();
   			bCircuits.setBackgroundResource(R.drawable.circuit4_button);
   			circuitDialog.dismiss();
   			break;
   		case 4:
   			Circuits.edit().putInt("circuits", 5).commit();
   			bCircuits.setBackgroundResource(R.drawable.circuit5_button);
   			circuitDialog.dismiss();
   			break;
   		}
	} 
	
	/**
	 * Reads the saved group (default 13) and that group's offset (default 1), sets the row range
	 * and the group button image, then saves workoutSelected as lowerRange plus the offset.
	 * Example: with nothing saved, group 13 gives 42 + 1 = 43, the same row onResume falls back
	 * to.
	 */
	private void setSelectedWorkout(){
		
		workoutGroupSelectedID = WorkoutGroupSelected.getInt("workoutGroupSelected", 13);
		
		if (workoutGroupSelectedID == 1){
			difficultySelected = workoutPrefs.getInt("leg", 1);
			lowerRange = 0;
			upperRange = 5;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_legs_button);
		} else if (workoutGroupSelectedID == 2){
			difficultySelected = workoutPrefs.getInt("chest", 1);
			lowerRange = 4;
			upperRange = 9;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_chest_button);
		} else if (workoutGroupSelectedID == 3){
			difficultySelected = workoutPrefs.getInt("arm", 1);
			lowerRange = 8;
			upperRange = 13;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_arms_button);
		} else if (workoutGroupSelectedID == 4){
			difficultySelected = workoutPrefs.getInt("abs", 1);
			lowerRange = 12;
			upperRange = 17;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_abs_button);
		} else if (workoutGroupSelectedID == 5){
			difficultySelected = workoutPrefs.getInt("butt", 1);
			lowerRange = 16;
			upperRange = 21;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_butt_button);
		} else if (workoutGroupSelectedID == 6){
			difficultySelected = workoutPrefs.getInt("cardio", 1);
			lowerRange = 20;
			upperRange = 25;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_cardio_button);
		} else if (workoutGroupSelectedID == 7){
			difficultySelected = workoutPrefs.getInt("shoulder", 1);
			lowerRange = 24;
			upperRange = 29;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_shoulders_button);
		} else if (workoutGroupSelectedID == 8){
			difficultySelected = workoutPrefs.getInt("back", 1);
			lowerRange = 28;
			upperRange = 33;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_back_button);
		} else if (workoutGroupSelectedID == 9){
			difficultySelected = workoutPrefs.getInt("original7", 1);
			lowerRange = 32;
			upperRange = 34;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_original_7_button);
		} else if (workoutGroupSelectedID == 10){
			difficultySelected = workoutPrefs.getInt("advanced7", 1);
			lowerRange = 33;
			upperRange = 35;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_advanced_7_button);
		} else if (workoutGroupSelectedID == 11){
			difficultySelected = workoutPrefs.getInt("upper", 1);
			lowerRange = 34;
			upperRange = 39;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_upper_body_button);
		} else if (workoutGroupSelectedID == 12){
			difficultySelected = workoutPrefs.getInt("lower", 1);
			lowerRange = 38;
			upperRange = 43;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_lower_body_button);
		} else if (workoutGroupSelectedID == 13){
			difficultySelected = workoutPrefs.getInt("full", 1);
			lowerRange = 42;
			upperRange = 47;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_full_button);
		} else if (workoutGroupSelectedID == 14){
			difficultySelected = workoutPrefs.getInt("explosive", 1);
			lowerRange = 46;
			upperRange = 51;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_explosive_button);
		} else if (workoutGroupSelectedID == 15){
			difficultySelected = workoutPrefs.getInt("fatburn", 1);
			lowerRange = 50;
			upperRange = 55;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_fat_burner_button);
		} else if (workoutGroupSelectedID == 16){
			difficultySelected = workoutPrefs.getInt("custom", 1);
			lowerRange = 54;
			// The custom group's range reaches up to 1000, while most groups span five ids and
			// groups 9 and 10 span two.
			upperRange = 1000;
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_custom_button);
		}
		// If the group is outside 1 to 16, lowerRange and difficultySelected keep their earlier
		// values, which are 0 before any assignment, and the saved row id is built from those.
		WorkoutSelected.edit().putInt("workoutSelected", lowerRange + difficultySelected).commit();

		// Groups 9 and 10 hide the header and the layout that opens the difficulty list, so no
		// difficulty can be picked from the home screen for them.
		if (workoutGroupSelectedID == 9 || workoutGroupSelectedID == 10){
			tvWorkout.setVisibility(View.INVISIBLE);
			ivWorkout.setVisibility(View.INVISIBLE);
			workoutSelectionLayout.setVisibility(View.INVISIBLE);
		} else {
			tvWorkout.setVisibility(View.VISIBLE);
			ivWorkout.setVisibility(View.VISIBLE);
			workoutSelectionLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Runs on every return to this screen: it rebuilds the selection from preferences and
	 * refreshes the header from the database. The row id is read back only after
	 * setSelectedWorkout has saved it.
	 */
	@Override
	protected void onResume() {
		setSelectedWorkout();
		workoutSelectedID = WorkoutSelected.getInt("workoutSelected", 1);
		Cursor cursor = null;
		try {
			// Any exception while fetching or reading the row sends control to the fallback below.
			cursor = myDb.getRow(workoutSelectedID);
			tvWorkout.setText(cursor.getString(DBAdapter.COL_NAME));
			ivWorkout.setImageResource(cursor.getInt(DBAdapter.COL_IMAGE));
		} catch (Exception e) {
			// The first cursor is closed before the fallback query replaces it.
			if (cursor != null)
				cursor.close();
			//fall back to the default full body workout
			WorkoutSelected.edit().putInt("workoutSelected", 43).commit();
			workoutSelectedID = WorkoutSelected.getInt("workoutSelected", 1);
			
			// Row 43 and group 13 match setSelectedWorkout's defaults, so later reads of these
			// preferences agree with each other. lowerRange and upperRange still hold the values
			// set at the start of onResume.
			WorkoutGroupSelected.edit().putInt("workoutGroupSelected", 13).commit();
			workoutGroupSelectedID = WorkoutGroupSelected.getInt("workoutGroupSelected", 13);
			
			cursor = myDb.getRow(workoutSelectedID);
			tvWorkout.setText(cursor.getString(DBAdapter.COL_NAME));
			ivWorkout.setImageResource(cursor.getInt(DBAdapter.COL_IMAGE));
			bWorkoutChoice.setBackgroundResource(R.drawable.workout_full_button);
		}
		// Closes whichever cursor is current: the first one on success, or the fallback one.
		cursor.close();
		super.onResume();
	}
	
	/**
	 * Closes the database handle opened by openDB in setupVariables.
	 */
	@Override
	protected void onDestroy() {
		closeDB(); 
		super.onDestroy();
	}
	
	/**
	 * Adapter for the circuit rows. Each getView inflates a new circuit_row, sets its title from
	 * the array, and points the activity's tvDuration and ivCircuit at that row's views. Positions
	 * 0 to 3 use workoutDuration1 to workoutDuration4, and any later position uses
	 * workoutDuration5.
	 */
	class MyAdapter extends ArrayAdapter<String> {
		Context context;
		String[] titleArray;
		
		MyAdapter (Context c, String[] circuitTitles) {
			// The layout and text id passed to super serve ArrayAdapter's default views. This
			// getView builds its own rows, and the array sets the row count.
			super(c, R.layout.circuit_row, R.id.tvMainHeading, circuitTitles);
			this.context = c;
			this.titleArray = circuitTitles;
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row;
			
			if (position == 0) {
				row = inflater.inflate(R.layout.circuit_row, parent, false);
				tvCircuit = (TextView)row.findViewById(R.id.tvCircuit);
				tvCircuit.setText(titleArray[position]);
				// tvDuration must point at this row before setCircuitDuration writes into it.
				tvDuration = (TextView)row.findViewById(R.id.tvDuration);
				setCircuitDuration(workoutDuration1);
				ivCircuit = (ImageView)row.findViewById(R.id.ivCircuit);
				ivCircuit.setImageResource(R.drawable.circuit1_small);
			} else if (position == 1) {
				row = inflater.inflate(R.layout.circuit_row, parent, false);
				tvCircuit = (TextView)row.findViewById(R.id.tvCircuit);
				tvCircuit.setText(titleArray[position]);
				tvDuration = (TextView)row.findViewById(R.id.tvDuration);
				setCircuitDuration(workoutDuration2);
				ivCircuit = (ImageView)row.findViewById(R.id.ivCircuit);
				ivCircuit.setImageResource(R.drawable.circuit2_small);
			} else if (position == 2) {
				row = inflater.inflate(R.layout.circuit_row, parent, false);
				tvCircuit = (TextView)row.findViewById(R.id.tvCircuit);
				tvCircuit.setText(titleArray[position]);
				tvDuration = (TextView)row.findViewById(R.id.tvDuration);
				setCircuitDuration(workoutDuration3);
				ivCircuit = (ImageView)row.findViewById(R.id.ivCircuit);
				ivCircuit.setImageResource(R.drawable.circuit3_small);
			} else if (position == 3) {
				row = inflater.inflate(R.layout.circuit_row, parent, false);
				tvCircuit = (TextView)row.findViewById(R.id.tvCircuit);
				tvCircuit.setText(titleArray[position]);
				tvDuration = (TextView)row.findViewById(R.id.tvDuration);
				setCircuitDuration(workoutDuration4);
				ivCircuit = (ImageView)row.findViewById(R.id.ivCircuit);
				ivCircuit.setImageResource(R.drawable.circuit4_small);
			} else {
				row = inflater.inflate(R.layout.circuit_row, parent, false);
				tvCircuit = (TextView)row.findViewById(R.id.tvCircuit);
				tvCircuit.setText(titleArray[position]);
				tvDuration = (TextView)row.findViewById(R.id.tvDuration);
				setCircuitDuration(workoutDuration5);
				ivCircuit = (ImageView)row.findViewById(R.id.ivCircuit);
				ivCircuit.setImageResource(R.drawable.circuit5_small);
			}
			
			return row;
		}
	}
	
	/**
	 * Adapter for the first-run group list. Positions 0, 9 and 15 get a separator row and every
	 * other position a choice row with its picture; the final else covers position 18 and anything
	 * after it with the custom picture. Text comes from the activity's workouts field, the same
	 * array firstOpenDialog passes in as titleArray.
	 */
	class MyWorkoutListAdapter extends ArrayAdapter<String> {
		Context context;
		String[] titleArray;
		
		MyWorkoutListAdapter (Context c, String[] workouts) {
			super(c, R.layout.circuit_row, R.id.tvMainHeading, workouts);
			this.context = c;
			this.titleArray = workouts;
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row;
			// Each row's picture; Home's ivWorkout field stays on Home's own picture.
			ImageView ivWorkout;
			
			if (position == 0) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView Title = (TextView)row.findViewById(R.id.tvSeperator);
				Title.setText(workouts[position]);
			} else if (position == 1) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				// tvWorkoutName is an activity field that each choice row overwrites, so after
				// drawing it points at the last row built.
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_legs);
			} else if (position == 2) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_chest);
			} else if (position == 3) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_arms);
			} else if (position == 4) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_abs);
			} else if (position == 5) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_butt);
			} else if (position == 6) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_cardio);
			} else if (position == 7) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_shoulders);
			} else if (position == 8) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_back);
			} else if (position == 9) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView Title = (TextView)row.findViewById(R.id.tvSeperator);
				Title.setText(workouts[position]);
			} else if (position == 10) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_original_7);
			} else if (position == 11) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_advanced_7);
			} else if (position == 12) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_upper_body);
			} else if (position == 13) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_lower_body);
			} else if (position == 14) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_full);
			} else if (position == 15) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView Title = (TextView)row.findViewById(R.id.tvSeperator);
				Title.setText(workouts[position]);
			} else if (position == 16) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_explosive);
			} else if (position == 17) {
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_fat_burner);
			} else {
				// Any position not matched above, such as 18, gets a choice row with the custom
				// picture.
				row = inflater.inflate(R.layout.workout_choice_row, parent, false);
				tvWorkoutName = (TextView)row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView)row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_custom);
			}
			
			return row;
		}
	}
	
	 /**
	  * Holds the latest toast from firstOpenDialog2's dismiss listener so the next one can cancel
	  * it; it stays null until the first toast.
	  */
	 private Toast toast = null;
}
