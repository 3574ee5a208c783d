/*
 * Lists the user's saved custom workouts from the DBAdapter database and lets each one be renamed,
 * retimed or deleted in a pop-up dialog. Startup runs onCreate, then setupVariables, which opens
 * the database, fills the list and registers the item-click handler. A tap runs
 * editCustomWorkoutDialog, which binds the dialog's widgets to fields; setDialogInfo loads the row
 * into them, and getExerciseInfo fills each of the 20 exercise slots. myDb stays open from
 * onCreate until onDestroy. Durations are shown in whole seconds but stored in milliseconds, and
 * the new-workout button and menu item both open ExerciseChoice.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class CustomWorkout extends ActionBarActivity implements View.OnClickListener {
	/**
	 * Opened in setupVariables and closed in onDestroy; every query and update in this activity
	 * goes through it.
	 */
	DBAdapter myDb;
	/**
	 * Reused as scratch text: setDialogInfo first stores the workout name here, then each
	 * getExerciseInfo call overwrites it with one slot's display name.
	 */
	String exerciseName;
	/**
	 * All of these except tvName are rebound by editCustomWorkoutDialog each time a dialog opens,
	 * so they point at the widgets of the most recent dialog.
	 */
	TextView tvName, tvExerciseName, tvExerciseDuration, tvRestDuration, tvExercise1, tvExercise2, tvExercise3, tvExercise4, tvExercise5, tvExercise6, tvExercise7, tvExercise8, tvExercise9, tvExercise10, tvExercise11, tvExercise12, tvExercise13, tvExercise14, tvExercise15, tvExercise16, tvExercise17, tvExercise18, tvExercise19,tvExercise20;
	ListView customList;
	EditText etName;
	Dialog editCustomWorkoutDialog;
	/**
	 * bNewWorkout belongs to the activity layout; the other six are rebound from each new dialog.
	 */
	Button bNewWorkout, bExerciseMinus, bExercisePlus, bRestMinus, bRestPlus, bSave, bDelete;
	/**
	 * Twenty slot rows, one per exercise column of a custom workout row.
	 */
	RelativeLayout exerciseRow1, exerciseRow2, exerciseRow3, exerciseRow4, exerciseRow5, exerciseRow6, exerciseRow7, exerciseRow8, exerciseRow9, exerciseRow10, exerciseRow11, exerciseRow12, exerciseRow13, exerciseRow14, exerciseRow15, exerciseRow16, exerciseRow17, exerciseRow18, exerciseRow19, exerciseRow20;
	/**
	 * There are only 19 separators for 20 rows; setDialogInfo gives line1 to both row 1 and row 2,
	 * and rows 3 to 20 get line2 to line19.
	 */
	View line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11, line12, line13, line14, line15, line16, line17, line18, line19;
	/**
	 * The two durations hold seconds here, converted from the stored milliseconds. The exerciseN
	 * values are exercise ids, where 0 means an empty slot.
	 */
	int exerciseDuration, restDuration, exercise1, exercise2, exercise3, exercise4, exercise5, exercise6, exercise7, exercise8, exercise9, exercise10, exercise11, exercise12, exercise13, exercise14, exercise15, exercise16, exercise17, exercise18, exercise19, exercise20, currentExercise;
	ArrayList<String> exercises;
	/**
	 * Loaded once in setupVariables; getExerciseInfo maps exercise id n to index n-1 of this
	 * array.
	 */
	String[] exerciseNames;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before setupVariables, because that method looks up views in it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_workout_layout);
		setupVariables();
		// Any exception from getting or using the analytics tracker is caught and ignored, so the
		// screen opens either way.
		try {
			// Get tracker.
			Tracker t = ((Analytics) getApplication())
					.getTracker(Analytics.TrackerName.APP_TRACKER);

			// Set screen name.
			t.setScreenName("Custom Workout");

			// Send a screen view.
			t.send(new HitBuilders.AppViewBuilder().build());
		}
		catch (Exception e) {
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so the analytics library records when this
		// screen becomes visible and when it stops being visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	private void setupVariables(){
		// Assumes the activity has a support action bar; getSupportActionBar returns null
		// otherwise, and the next line would throw.
		ActionBar bar = getSupportActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AB3334")));
		// Must be found before populateListViewFromDB runs, since that method may change this
		// button's visibility.
		bNewWorkout = (Button) findViewById(R.id.bNewWorkout);
		bNewWorkout.setOnClickListener(this);
		// The database has to be open before the list query on the next line.
		openDB();
		populateListViewFromDB();
		registerListClickCallback();
		// Loaded last because it is only read when a dialog opens, which needs a list tap after
		// setup has finished.
		exerciseNames = getResources().getStringArray(R.array.exercises_workout);
	}
	//DATABASE METHODS
	private void openDB() {
		// Tied to this activity as context; closeDB releases it in onDestroy.
		myDb = new DBAdapter(this);
		myDb.open();
	}
	private void closeDB() {
		myDb.close();
	}
	public void populateListViewFromDB() {
		// Fetches every custom workout row to show in the list.
		Cursor cursor = myDb.getCustomRows();
		// The new-workout button is only ever made visible here, when there are no saved workouts;
		// this method never hides it.
		if (cursor.getCount() < 1) {
			bNewWorkout.setVisibility(View.VISIBLE);
		}
		// The activity closes managed cursors itself. Each refresh creates and registers a new
		// one, and releases the one it replaces below.
		startManagingCursor(cursor);
		// Allow activity to manage lifetime of the cursor.
		// DEPRECATED! Runs on the UI thread, OK for small/short queries.
		// Setup mapping from cursor to view fields:
		String[] fromFieldNames = new String[] {
				"name"};
		// Only the name column is shown; it lands in tvName of each custom_row item.
		// SimpleCursorAdapter also needs an _id column in the cursor, and that _id is the idInDB
		// later passed to the click handler.
		int[] toViewIDs = new int[] { R.id.tvName};
		// Create adapter to map columns of the DB onto elements in the UI.
		SimpleCursorAdapter myCursorAdapter=new SimpleCursorAdapter(
				this, 	// Context
				R.layout.custom_row, 	// Row layout template
				cursor,	// cursor, used translate into UI view
				fromFieldNames, 	// DB Column names
				toViewIDs 			// View Ids to put information in
				);
		// Set the adapter for the list view
		ListView myList = (ListView) findViewById(R.id.customList);
		// On the first call the list has no adapter yet, so there is no old cursor to release.
		if (myList.getAdapter() != null) {
			// The old cursor is taken before setAdapter swaps in the new one. It is released and
			// closed so that managed cursors do not pile up with each refresh after a save or
			// delete.
			Cursor oldCursor = ((SimpleCursorAdapter) myList.getAdapter()).getCursor();
			stopManagingCursor(oldCursor);
			oldCursor.close();
		}
		// Replacing the adapter redraws the list with the fresh query results.
		myList.setAdapter(myCursorAdapter);
	}
	private void registerListClickCallback() {
		// Gets the same list that populateListViewFromDB fills, so the ids passed to the listener
		// are database row ids.
		ListView myList = (ListView) findViewById(R.id.customList);
		myList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View viewClicked,int position, final long idInDB) {
				// The adapter's row id for the tapped item is the database id, so no
				// position-to-id lookup is needed.
				editCustomWorkoutDialog(idInDB);
			}
		});
	}
	//CUSTOM DIALOG
	private void editCustomWorkoutDialog(final long idInDB) {
		// A new dialog is built on every tap, and the widget fields are rebound to it below.
		editCustomWorkoutDialog = new Dialog(CustomWorkout.this);
		editCustomWorkoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		editCustomWorkoutDialog.setContentView(R.layout.edit_custom_workout_dialog);
		editCustomWorkoutDialog.show();
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		// Sizes the dialog from screen pixels. For example, a 1080 x 1920 screen gives (int)(1080
		// * 0.9) = 972 wide and (int)(1920 * 0.61) = 1171 high, the cast dropping the .2.
		int width = (int)(displaymetrics.widthPixels * 0.9);
		int height = (int)(displaymetrics.heightPixels * 0.61);
		editCustomWorkoutDialog.getWindow().setLayout(width, height);
		//Init variables
		bExerciseMinus = (Button) editCustomWorkoutDialog.findViewById(R.id.bExerciseMinus);
		bExercisePlus = (Button) editCustomWorkoutDialog.findViewById(R.id.bExercisePlus);
		bRestMinus = (Button) editCustomWorkoutDialog.findViewById(R.id.bRestMinus);
		bRestPlus = (Button) editCustomWorkoutDialog.findViewById(R.id.bRestPlus);
		bSave = (Button) editCustomWorkoutDialog.findViewById(R.id.bSave);
		bDelete= (Button) editCustomWorkoutDialog.findViewById(R.id.bDelete);
		// The four step buttons route to this activity's onClick, which reads tvExerciseDuration
		// and tvRestDuration. Those fields are only bound once this dialog exists.
		bExerciseMinus.setOnClickListener(this);
		bExercisePlus.setOnClickListener(this);
		bRestMinus.setOnClickListener(this);
		bRestPlus.setOnClickListener(this);
		// The separator views below are looked up under their own layout ids, which do not all
		// follow the lineN pattern, so the mapping must be kept as written.
		etName = (EditText)editCustomWorkoutDialog.findViewById(R.id.etName);
		line1 = editCustomWorkoutDialog.findViewById(R.id.line1);
		line2 = editCustomWorkoutDialog.findViewById(R.id.line22);
		line3 = editCustomWorkoutDialog.findViewById(R.id.line33);
		line4 = editCustomWorkoutDialog.findViewById(R.id.line44);
		line5 = editCustomWorkoutDialog.findViewById(R.id.line5);
		line6 = editCustomWorkoutDialog.findViewById(R.id.line6);
		line7 = editCustomWorkoutDialog.findViewById(R.id.line7);
		line8 = editCustomWorkoutDialog.findViewById(R.id.line8);
		line9 = editCustomWorkoutDialog.findViewById(R.id.line9);
		line10 = editCustomWorkoutDialog.findViewById(R.id.line10);
		line11 = editCustomWorkoutDialog.findViewById(R.id.line11);
		line12 = editCustomWorkoutDialog.findViewById(R.id.line12);
		line13 = editCustomWorkoutDialog.findViewById(R.id.line13);
		line14 = editCustomWorkoutDialog.findViewById(R.id.line14);
		line15 = editCustomWorkoutDialog.findViewById(R.id.line15);
		line16 = editCustomWorkoutDialog.findViewById(R.id.line16);
		line17 = editCustomWorkoutDialog.findViewById(R.id.line17);
		line18 = editCustomWorkoutDialog.findViewById(R.id.line18);
		line19 = editCustomWorkoutDialog.findViewById(R.id.line19);
		exerciseRow1 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow1);
		exerciseRow2 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow2);
		exerciseRow3 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow3);
		exerciseRow4 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow4);
		exerciseRow5 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow5);
		exerciseRow6 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow6);
		exerciseRow7 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow7);
		exerciseRow8 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow8);
		exerciseRow9 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow9);
		exerciseRow10 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow10);
		exerciseRow11 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow11);
		exerciseRow12 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow12);
		exerciseRow13 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow13);
		exerciseRow14 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow14);
		exerciseRow15 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow15);
		exerciseRow16 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow16);
		exerciseRow17 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow17);
		exerciseRow18 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow18);
		exerciseRow19 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow19);
		exerciseRow20 = (RelativeLayout)editCustomWorkoutDialog.findViewById(R.id.exerciseRow20);
		tvExerciseDuration = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExerciseDuration);
		tvRestDuration = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvRestDuration);
		tvExercise1 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise1);
		tvExercise2 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise2);
		tvExercise3 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise3);
		tvExercise4 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise4);
		tvExercise5 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise5);
		tvExercise6 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise6);
		tvExercise7 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise7);
		tvExercise8 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise8);
		tvExercise9 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise9);
		tvExercise10 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise10);
		tvExercise11 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise11);
		tvExercise12 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise12);
		tvExercise13 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise13);
		tvExercise14 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise14);
		tvExercise15 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise15);
		tvExercise16 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise16);
		tvExercise17 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise17);
		tvExercise18 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise18);
		tvExercise19 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise19);
		tvExercise20 = (TextView) editCustomWorkoutDialog.findViewById(R.id.tvExercise20);
		//Set dialog info based on database
		setDialogInfo(idInDB);
		// Moves the text cursor to the end of the loaded name so typing appends to it.
		etName.setSelection(etName.getText().length());
		bSave.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Writes only the name and the two durations, converting shown seconds to
				// milliseconds, for example 30 becomes 30000. The exercise slots are not passed
				// here. parseInt succeeds because these texts are only ever set from ints.
				myDb.updateCustomRow(idInDB, etName.getText().toString(),
						Integer.parseInt(tvExerciseDuration.getText().toString())*1000,
						Integer.parseInt(tvRestDuration.getText().toString())*1000
						);
				// The list is refreshed before the dialog is dismissed, so a changed name shows at
				// once.
				populateListViewFromDB();
				editCustomWorkoutDialog.dismiss();
			}
		});
		bDelete.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Deletes by the same row id that opened the dialog, then refreshes the list so
				// the removed workout disappears.
				myDb.deleteRow(idInDB);
				populateListViewFromDB();
				editCustomWorkoutDialog.dismiss();
			}
		});
	}
	private void setDialogInfo(long idInDB){
		// Looks up the single row for the tapped workout.
		Cursor cursor = myDb.getRow(idInDB);
		// If no row matches, nothing is filled in and the dialog keeps its layout's default texts
		// and visibility.
		if (cursor.moveToFirst()){
			exerciseName = cursor.getString(DBAdapter.COL_NAME);
			// Integer division drops leftover milliseconds. For example, 45500 becomes 45 seconds,
			// so saving unchanged would write back 45000.
			exerciseDuration = cursor.getInt(DBAdapter.COL_EXERCISE_DURATION)/1000;
			restDuration = cursor.getInt(DBAdapter.COL_REST_DURATION)/1000;
			etName.setText(exerciseName);
			tvExerciseDuration.setText(""+ exerciseDuration);
			tvRestDuration.setText(""+ restDuration);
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
			// Order matters for the shared line1. The row 1 call always hides it, and the row 2
			// call then shows it only if exercise2 is not 0, so the first separator appears only
			// when there is a second exercise.
			getExerciseInfo(exerciseRow1,tvExercise1,exercise1,1,line1);
			getExerciseInfo(exerciseRow2,tvExercise2,exercise2,2,line1);
			getExerciseInfo(exerciseRow3,tvExercise3,exercise3,3,line2);
			getExerciseInfo(exerciseRow4,tvExercise4,exercise4,4,line3);
			getExerciseInfo(exerciseRow5,tvExercise5,exercise5,5,line4);
			getExerciseInfo(exerciseRow6,tvExercise6,exercise6,6,line5);
			getExerciseInfo(exerciseRow7,tvExercise7,exercise7,7,line6);
			getExerciseInfo(exerciseRow8,tvExercise8,exercise8,8,line7);
			getExerciseInfo(exerciseRow9,tvExercise9,exercise9,9,line8);
			getExerciseInfo(exerciseRow10,tvExercise10,exercise10,10,line9);
			getExerciseInfo(exerciseRow11,tvExercise11,exercise11,11,line10);
			getExerciseInfo(exerciseRow12,tvExercise12,exercise12,12,line11);
			getExerciseInfo(exerciseRow13,tvExercise13,exercise13,13,line12);
			getExerciseInfo(exerciseRow14,tvExercise14,exercise14,14,line13);
			getExerciseInfo(exerciseRow15,tvExercise15,exercise15,15,line14);
			getExerciseInfo(exerciseRow16,tvExercise16,exercise16,16,line15);
			getExerciseInfo(exerciseRow17,tvExercise17,exercise17,17,line16);
			getExerciseInfo(exerciseRow18,tvExercise18,exercise18,18,line17);
			getExerciseInfo(exerciseRow19,tvExercise19,exercise19,19,line18);
			getExerciseInfo(exerciseRow20,tvExercise20,exercise20,20,line19);
		}
		// Closed whether or not a row was found; every value needed has already been copied into
		// fields and views.
		cursor.close();
	}
	/**
	 * The currentExercise parameter hides the field of the same name, so this method reads only
	 * the value passed in.
	 */
	private void getExerciseInfo(RelativeLayout exerciseRow, TextView tvExercise, int currentExercise, int position, View line){
		//Get exercise name based on ID
		if (currentExercise==0)
			exerciseName = "";
		else if (currentExercise==1)
			exerciseName = exerciseNames[0].toString();
		else if (currentExercise==2)
			exerciseName = exerciseNames[1].toString();
		else if (currentExercise==3)
			exerciseName = exerciseNames[2].toString();
		else if (currentExercise==4)
			exerciseName = exerciseNames[3].toString();
		else if (currentExercise==5)
			exerciseName = exerciseNames[4].toString();
		else if (currentExercise==6)
			exerciseName = exerciseNames[5].toString();
		else if (currentExercise==7)
			exerciseName = exerciseNames[6].toString();
		else if (currentExercise==8)
			exerciseName = exerciseNames[7].toString();
		else if (currentExercise==9)
			exerciseName = exerciseNames[8].toString();
		else if (currentExercise==10)
			exerciseName = exerciseNames[9].toString();
		else if (currentExercise==11)
			exerciseName = exerciseNames[10].toString();
		else if (currentExercise==12)
			exerciseName = exerciseNames[11].toString();
		else if (currentExercise==13)
			exerciseName = exerciseNames[12].toString();
		else if (currentExercise==14)
			exerciseName = exerciseNames[13].toString();
		else if (currentExercise==15)
			exerciseName = exerciseNames[14].toString();
		else if (currentExercise==16)
			exerciseName = exerciseNames[15].toString();
		else if (currentExercise==17)
			exerciseName = exerciseNames[16].toString();
		else if (currentExercise==18)
			exerciseName = exerciseNames[17].toString();
		else if (currentExercise==19)
			exerciseName = exerciseNames[18].toString();
		else if (currentExercise==20)
			exerciseName = exerciseNames[19].toString();
		else if (currentExercise==21)
			exerciseName = exerciseNames[20].toString();
		else if (currentExercise==22)
			exerciseName = exerciseNames[21].toString();
		else if (currentExercise==23)
			exerciseName = exerciseNames[22].toString();
		else if (currentExercise==24)
			exerciseName = exerciseNames[23].toString();
		else if (currentExercise==25)
			exerciseName = exerciseNames[24].toString();
		else if (currentExercise==26)
			exerciseName = exerciseNames[25].toString();
		else if (currentExercise==27)
			exerciseName = exerciseNames[26].toString();
		else if (currentExercise==28)
			exerciseName = exerciseNames[27].toString();
		else if (currentExercise==29)
			exerciseName = exerciseNames[28].toString();
		else if (currentExercise==30)
			exerciseName = exerciseNames[29].toString();
		else if (currentExercise==31)
			exerciseName = exerciseNames[30].toString();
		else if (currentExercise==32)
			exerciseName = exerciseNames[31].toString();
		else if (currentExercise==33)
			exerciseName = exerciseNames[32].toString();
		else if (currentExercise==34)
			exerciseName = exerciseNames[33].toString();
		else if (currentExercise==35)
			exerciseName = exerciseNames[34].toString();
		else if (currentExercise==36)
			exerciseName = exerciseNames[35].toString();
		else if (currentExercise==37)
			exerciseName = exerciseNames[36].toString();
		else if (currentExercise==38)
			exerciseName = exerciseNames[37].toString();
		else if (currentExercise==39)
			exerciseName = exerciseNames[38].toString();
		else if (currentExercise==40)
			exerciseName = exerciseNames[39].toString();
		else if (currentExercise==41)
			exerciseName = exerciseNames[40].toString();
		else if (currentExercise==42)
			exerciseName = exerciseNames[41].toString();
		else if (currentExercise==43)
			exerciseName = exerciseNames[42].toString();
		else if (currentExercise==44)
			exerciseName = exerciseNames[43].toString();
		else if (currentExercise==45)
			exerciseName = exerciseNames[44].toString();
		else if (currentExercise==46)
			exerciseName = exerciseNames[45].toString();
		else if (currentExercise==47)
			exerciseName = exerciseNames[46].toString();
		else if (currentExercise==48)
			exerciseName = exerciseNames[47].toString();
		else if (currentExercise==49)
			exerciseName = exerciseNames[48].toString();
		else if (currentExercise==50)
			exerciseName = exerciseNames[49].toString();
		else if (currentExercise==51)
			exerciseName = exerciseNames[50].toString();
		else if (currentExercise==52)
			exerciseName = exerciseNames[51].toString();
		else if (currentExercise==53)
			exerciseName = exerciseNames[52].toString();
		else if (currentExercise==54)
			exerciseName = exerciseNames[53].toString();
		else if (currentExercise==55)
			exerciseName = exerciseNames[54].toString();
		else if (currentExercise==56)
			exerciseName = exerciseNames[55].toString();
		else if (currentExercise==57)
			exerciseName = exerciseNames[56].toString();
		else if (currentExercise==58)
			exerciseName = exerciseNames[57].toString();
		else if (currentExercise==59)
			exerciseName = exerciseNames[58].toString();
		else if (currentExercise==60)
			exerciseName = exerciseNames[59].toString();
		else if (currentExercise==61)
			exerciseName = exerciseNames[60].toString();
		else if (currentExercise==62)
			exerciseName = exerciseNames[61].toString();
		else if (currentExercise==63)
			exerciseName = exerciseNames[62].toString();
		else if (currentExercise==64)
			exerciseName = exerciseNames[63].toString();
		else if (currentExercise==65)
			exerciseName = exerciseNames[64].toString();
		else if (currentExercise==66)
			exerciseName = exerciseNames[65].toString();
		else if (currentExercise==67)
			exerciseName = exerciseNames[66].toString();
		else if (currentExercise==68)
			exerciseName = exerciseNames[67].toString();
		else if (currentExercise==69)
			exerciseName = exerciseNames[68].toString();
		else if (currentExercise==70)
			exerciseName = exerciseNames[69].toString();
		else if (currentExercise==71)
			exerciseName = exerciseNames[70].toString();
		else if (currentExercise==72)
			exerciseName = exerciseNames[71].toString();
		else if (currentExercise==73)
			exerciseName = exerciseNames[72].toString();
		else if (currentExercise==74)
			exerciseName = exerciseNames[73].toString();
		else if (currentExercise==75)
			exerciseName = exerciseNames[74].toString();
		else if (currentExercise==76)
			exerciseName = exerciseNames[75].toString();
		else if (currentExercise==77)
			exerciseName = exerciseNames[76].toString();
		else if (currentExercise==78)
			exerciseName = exerciseNames[77].toString();
		else if (currentExercise==79)
			exerciseName = exerciseNames[78].toString();
		else if (currentExercise==80)
			exerciseName = exerciseNames[79].toString();
		else if (currentExercise==81)
			exerciseName = exerciseNames[80].toString();
		else if (currentExercise==82)
			exerciseName = exerciseNames[81].toString();
		else if (currentExercise==83)
			exerciseName = exerciseNames[82].toString();
		else if (currentExercise==84)
			exerciseName = exerciseNames[83].toString();
		else if (currentExercise==85)
			exerciseName = exerciseNames[84].toString();
		else if (currentExercise==86)
			exerciseName = exerciseNames[85].toString();
		else if (currentExercise==87)
			exerciseName = exerciseNames[86].toString();
		else if (currentExercise==88)
			exerciseName = exerciseNames[87].toString();
		else if (currentExercise==89)
			exerciseName = exerciseNames[88].toString();
		else if (currentExercise==90)
			exerciseName = exerciseNames[89].toString();
		else if (currentExercise==91)
			exerciseName = exerciseNames[90].toString();
		else if (currentExercise==92)
			exerciseName = exerciseNames[91].toString();
		else if (currentExercise==93)
			exerciseName = exerciseNames[92].toString();
		else if (currentExercise==94)
			exerciseName = exerciseNames[93].toString();
		else if (currentExercise==95)
			exerciseName = exerciseNames[94].toString();
		else if (currentExercise==96)
			exerciseName = exerciseNames[95].toString();
		else if (currentExercise==97)
			exerciseName = exerciseNames[96].toString();
		else if (currentExercise==98)
			exerciseName = exerciseNames[97].toString();

		// Rows and lines are only ever switched to visible here, never hidden. An empty slot keeps
		// whatever visibility the dialog layout gives it.
		if (currentExercise != 0){
			exerciseRow.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
		}
		// Row 1 has no separator above it, so line1 is hidden here even though setDialogInfo
		// passes it in. Row 2's call can show it again afterwards.
		if (exerciseRow==exerciseRow1)
			line.setVisibility(View.INVISIBLE);
		// Builds the slot label from its 1-based position and the looked-up name. For example,
		// position 3 with exercise id 5 gives "3.   " plus exerciseNames[4], and an empty slot
		// gives just "4.   ".
		tvExercise.setText(position + ".   " + exerciseName);
	}
	@Override
	public void onClick(View v) {
		// One handler serves the activity's new-workout button and the four step buttons of the
		// open dialog. The Save and Delete buttons have their own listeners.
		switch (v.getId()) {
		//NEW WORKOUT PAGE
		case R.id.bNewWorkout:
			// Opens the exercise picker to build a new workout. This list is refreshed again only
			// by a save or delete here.
			Intent exercise = new Intent(this, ExerciseChoice.class); 
			startActivity(exercise);
			break;
			//INCREASE/DECREASE DIALOG
		case R.id.bExerciseMinus:
			// Steps down by 5 only while the value is above 10. Starting from a multiple of 5, for
			// example 15, the floor is 10. A loaded value such as 12 would step to 7.
			if (Integer.parseInt(tvExerciseDuration.getText().toString())> 10)
				tvExerciseDuration.setText(""+ (Integer.parseInt(tvExerciseDuration.getText().toString()) - 5));
			break;
		case R.id.bExercisePlus:
			// Steps up by 5 only while the value is below 180. From 175 the value reaches 180 and
			// stops, while a value such as 178 would step once to 183.
			if (Integer.parseInt(tvExerciseDuration.getText().toString())< 180)
				tvExerciseDuration.setText(""+ (Integer.parseInt(tvExerciseDuration.getText().toString()) + 5));
			break;
		case R.id.bRestMinus:
			// Same 5-second step and above-10 guard as the exercise duration, applied to the rest
			// time.
			if (Integer.parseInt(tvRestDuration.getText().toString())> 10)
				tvRestDuration.setText(""+ (Integer.parseInt(tvRestDuration.getText().toString()) - 5));
			break;
		case R.id.bRestPlus:
			// Same 5-second step and below-180 cap as the exercise duration, applied to the rest
			// time.
			if (Integer.parseInt(tvRestDuration.getText().toString())< 180)
				tvRestDuration.setText(""+ (Integer.parseInt(tvRestDuration.getText().toString()) + 5));
			break;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the action bar from actionbar_layout_custom; its new-workout item shares the id
		// R.id.bNewWorkout with the on-screen button.
		getMenuInflater().inflate(R.menu.actionbar_layout_custom, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Does the same as the on-screen button: opens ExerciseChoice.
		case R.id.bNewWorkout:
			Intent exercise = new Intent(this, ExerciseChoice.class); 
			startActivity(exercise);
			break;
		}
		// Returns true for every item, including ones not matched above, so no menu selection is
		// passed on to the superclass.
		return true;
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the connection opened in openDB. super.onDestroy runs first, so any cursors the
		// activity still manages are handled before the database is closed.
		closeDB();

	}
}
