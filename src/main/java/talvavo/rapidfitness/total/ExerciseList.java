/*
 * Shows the exercise buttons for one of fifteen workouts, picked by the launching intent's
 * "workout" number, and opens ExerciseListLarge for the tapped exercise. onCreate runs setLayout
 * to choose the layout and title, then setupVariables to look up and wire the buttons that layout
 * holds, open the DBAdapter and read the countdown preference. The action bar's intervals item
 * opens a dialog that loads the workout's exercise and rest seconds from the database and lets the
 * user step them. On Save, the values are written back through updateRows, using the row bounds
 * the dialog set and the millisecond fields the Save handler set. A one-time dumbbell notice
 * appears for certain workouts, and the database stays open until onDestroy.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Serves as the click listener for every exercise button and for the interval dialog's step, Save
 * and Cancel buttons, so onClick tells them apart by view id.
 */
public class ExerciseList extends ActionBarActivity implements View.OnClickListener {

	ActionBar bar;
	/**
	 * Workout number from the intent's "workout" extra, 1 to 15 in the branches below; set in
	 * setLayout and read by setupVariables, the dumbbell check, the interval dialog and openLarge.
	 */
	int workoutSelected;

	MyAdapter adapter;

	String[] exercises;
	String[] titles;
	ListView exerciseList;
	ListView intervalList;

	Button bExercise1, bExercise2, bExercise3, bExercise4, bExercise5, bExercise6,
			bExercise7, bExercise8, bExercise9, bExercise10, bExercise11,
			bExercise12, bExercise13, bExercise14, bExercise15, bExercise16,
			bExercise17, bExercise18, bExercise19, bExercise20, bExercise21,
			bExercise22, bExercise23, bExercise24, bExercise25, bExercise26,
			bExercise27, bExercise28, bExercise29, bExercise30, bExercise31,
			bExercise32, bExercise33, bExercise34, bExercise35, bExercise36;

	// Titles
	TextView tvTitle;
	// Heading for exercises
	TextView tvExerciseName;
	// TextView for exercise descriptions
	TextView tvExerciseDescription;
	// Database
	DBAdapter myDb;

	/**
	 * Rebuilt each time the intervals item is chosen; Save and Cancel dismiss whichever instance
	 * was built last.
	 */
	Dialog editWorkoutIntervalsDialog;
	/**
	 * Row bounds for the current workout, set each time the interval dialog opens; updateRows
	 * reuses them, so Save writes to the same rows the dialog read.
	 */
	int lowerRange, upperRange;
	TextView tvExerciseDuration, tvRestDuration;
	Button bExerciseMinus, bExercisePlus, bRestMinus, bRestPlus, bSave, bCancel;
	/**
	 * Exercise duration in milliseconds, set only by the dialog's Save (shown seconds × 1000); it
	 * stays 0 until then.
	 */
	int exerciseDuration;
	/**
	 * Rest duration in milliseconds, set alongside exerciseDuration on Save and also 0 before
	 * that.
	 */
	int restDuration;
	Button bReset;
	Dialog dumbbellDialog;
	Button bOkay;
	SharedPreferences CountdownDuration;
	/**
	 * Countdown length in milliseconds, read from the "countdown" preferences in setupVariables.
	 */
	int countdownDuration;
	public static String countdown = "countdown";
	/**
	 * Seconds the dialog's Reset button shows; workouts 9 and 10 change the rest default from 60
	 * to 10 when their dialog opens.
	 */
	int defaultExerciseDuration = 30;
	int defaultRestDuration = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setLayout must run first: it reads workoutSelected and sets the content view, and
		// setupVariables branches on that number and looks up buttons in that view.
		setLayout();
		setupVariables();

		// Send screen to Google Analytics for tracking
		try {
			// Get tracker.
			Tracker t = ((Analytics) this.getApplication())
					.getTracker(Analytics.TrackerName.APP_TRACKER);

			// Set screen name.
			t.setScreenName("Exercise List");

			// Send a screen view.
			t.send(new HitBuilders.AppViewBuilder().build());
		} catch (Exception ex) {
		}

		// The flag defaults to true, so the dumbbell notice shows on the first visit to any of
		// workouts 3, 7, 8, 10, 11, 12 or 13. It is then stored as false, so it does not show
		// again for any workout.
		SharedPreferences dumbbellDialogOnce = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (dumbbellDialogOnce.getBoolean("dumbbellDialog", true)
				&& (workoutSelected == 3 || workoutSelected == 7
						|| workoutSelected == 8 || workoutSelected == 10
						|| workoutSelected == 11 || workoutSelected == 12
						|| workoutSelected == 13)) {
			dumbbellDialog();
			// commit writes synchronously, so the flag is stored before onCreate returns.
			dumbbellDialogOnce.edit().putBoolean("dumbbellDialog", false)
					.commit();
		}
	}

	@Override
	protected void onStart() {
		// Paired with reportActivityStop in onStop so Google Analytics sees when this screen
		// starts and stops.
		super.onStart();

		// Track the activity for analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Stop the activity for analytics
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	private void setLayout() {
		// A workout number outside 1 to 15, including the default 0 when the extra is missing,
		// matches no branch, so no layout or title is set.
		bar = getSupportActionBar();
		// ActionBar Title
		workoutSelected = getIntent().getIntExtra("workout", 0);
		// Each workout number picks its own layout. These layouts hold different numbers of
		// exercise buttons, which the conditions in setupVariables must mirror.
		if (workoutSelected == 1) {
			setContentView(R.layout.leg_exercise_layout);
			bar.setTitle("Leg Workout");
		} else if (workoutSelected == 2) {
			setContentView(R.layout.chest_exercise_layout);
			bar.setTitle("Chest Workout");
		} else if (workoutSelected == 3) {
			setContentView(R.layout.arm_exercise_layout);
			bar.setTitle("Arm Workout");
		} else if (workoutSelected == 4) {
			setContentView(R.layout.abs_exercise_layout);
			bar.setTitle("Abs Workout");
		} else if (workoutSelected == 5) {
			setContentView(R.layout.butt_exercise_layout);
			bar.setTitle("Butt Workout");
		} else if (workoutSelected == 6) {
			setContentView(R.layout.cardio_exercise_layout);
			bar.setTitle("Cardio Workout");
		} else if (workoutSelected == 7) {
			setContentView(R.layout.shoulder_exercise_layout);
			bar.setTitle("Shoulder Workout");
		} else if (workoutSelected == 8) {
			setContentView(R.layout.back_exercise_layout);
			bar.setTitle("Back Workout");
		} else if (workoutSelected == 9) {
			setContentView(R.layout.original7_exercise_layout);
			bar.setTitle("Original 7 Workout");
		} else if (workoutSelected == 10) {
			setContentView(R.layout.advanced7_exercise_layout);
			bar.setTitle("Advanced 7 Workout");
		} else if (workoutSelected == 11) {
			setContentView(R.layout.upper_exercise_layout);
			bar.setTitle("Upper-Body Workout");
		} else if (workoutSelected == 12) {
			setContentView(R.layout.lower_exercise_layout);
			bar.setTitle("Lower-Body Workout");
		} else if (workoutSelected == 13) {
			setContentView(R.layout.full_exercise_layout);
			bar.setTitle("Full-Body Workout");
		} else if (workoutSelected == 14) {
			setContentView(R.layout.explosive_exercise_layout);
			bar.setTitle("Explosive Workout");
		} else if (workoutSelected == 15) {
			setContentView(R.layout.fatburn_exercise_layout);
			bar.setTitle("Fat-Burner Workout");
		}
	}

	private void setupVariables() {

		// Buttons 1 to 8 are looked up for every workout; the nested conditions add the rest only
		// where that layout has them. For example, workout 10 gets 1–8; 4, 6 and 7 get 1–10; 8 and
		// 14 get 1–11; 1 gets 1–12; 3 and 15 get 1–14; 11 and 12 get 1–22; 13 gets 1–36.
		bExercise1 = (Button) findViewById(R.id.bExercise1);
		bExercise2 = (Button) findViewById(R.id.bExercise2);
		bExercise3 = (Button) findViewById(R.id.bExercise3);
		bExercise4 = (Button) findViewById(R.id.bExercise4);
		bExercise5 = (Button) findViewById(R.id.bExercise5);
		bExercise6 = (Button) findViewById(R.id.bExercise6);
		bExercise7 = (Button) findViewById(R.id.bExercise7);
		bExercise8 = (Button) findViewById(R.id.bExercise8);
		if (workoutSelected != 10) {
			bExercise9 = (Button) findViewById(R.id.bExercise9);
			bExercise10 = (Button) findViewById(R.id.bExercise10);
			if (workoutSelected != 4 && workoutSelected != 6
					&& workoutSelected != 7) {
				bExercise11 = (Button) findViewById(R.id.bExercise11);
				if (workoutSelected != 8 && workoutSelected != 14)
					bExercise12 = (Button) findViewById(R.id.bExercise12);
			}
			if (workoutSelected == 3 || workoutSelected == 11
					|| workoutSelected == 12 || workoutSelected == 13
					|| workoutSelected == 15) {
				bExercise13 = (Button) findViewById(R.id.bExercise13);
				bExercise14 = (Button) findViewById(R.id.bExercise14);
			}
		}
		if (workoutSelected == 11 || workoutSelected == 12
				|| workoutSelected == 13) {
			bExercise15 = (Button) findViewById(R.id.bExercise15);
			bExercise16 = (Button) findViewById(R.id.bExercise16);
			bExercise17 = (Button) findViewById(R.id.bExercise17);
			bExercise18 = (Button) findViewById(R.id.bExercise18);
			bExercise19 = (Button) findViewById(R.id.bExercise19);
			bExercise20 = (Button) findViewById(R.id.bExercise20);
			bExercise21 = (Button) findViewById(R.id.bExercise21);
			bExercise22 = (Button) findViewById(R.id.bExercise22);
			if (workoutSelected == 13) {
				bExercise23 = (Button) findViewById(R.id.bExercise23);
				bExercise24 = (Button) findViewById(R.id.bExercise24);
				bExercise25 = (Button) findViewById(R.id.bExercise25);
				bExercise26 = (Button) findViewById(R.id.bExercise26);
				bExercise27 = (Button) findViewById(R.id.bExercise27);
				bExercise28 = (Button) findViewById(R.id.bExercise28);
				bExercise29 = (Button) findViewById(R.id.bExercise29);
				bExercise30 = (Button) findViewById(R.id.bExercise30);
				bExercise31 = (Button) findViewById(R.id.bExercise31);
				bExercise32 = (Button) findViewById(R.id.bExercise32);
				bExercise33 = (Button) findViewById(R.id.bExercise33);
				bExercise34 = (Button) findViewById(R.id.bExercise34);
				bExercise35 = (Button) findViewById(R.id.bExercise35);
				bExercise36 = (Button) findViewById(R.id.bExercise36);
			}
		}

		// Each listener call sits under conditions at least as narrow as its lookup above, so
		// every wired button field was assigned by findViewById first.
		bExercise1.setOnClickListener(this);
		bExercise2.setOnClickListener(this);
		bExercise3.setOnClickListener(this);
		bExercise4.setOnClickListener(this);
		bExercise5.setOnClickListener(this);
		bExercise6.setOnClickListener(this);
		bExercise7.setOnClickListener(this);
		bExercise8.setOnClickListener(this);
		if (workoutSelected != 10) {
			bExercise9.setOnClickListener(this);
			bExercise10.setOnClickListener(this);
			if (workoutSelected != 4 && workoutSelected != 6
					&& workoutSelected != 7) {
				bExercise11.setOnClickListener(this);
				if (workoutSelected != 8 && workoutSelected != 14)
					bExercise12.setOnClickListener(this);
			}
			if (workoutSelected == 3 || workoutSelected == 11
					|| workoutSelected == 12 || workoutSelected == 13
					|| workoutSelected == 15) {
				bExercise13.setOnClickListener(this);
				bExercise14.setOnClickListener(this);
			}
		}
		if (workoutSelected == 11 || workoutSelected == 12
				|| workoutSelected == 13) {
			bExercise15.setOnClickListener(this);
			if (workoutSelected == 11 || workoutSelected == 13) {
				bExercise16.setOnClickListener(this);
				bExercise17.setOnClickListener(this);
				bExercise18.setOnClickListener(this);
				bExercise19.setOnClickListener(this);
				bExercise20.setOnClickListener(this);
				bExercise21.setOnClickListener(this);
				bExercise22.setOnClickListener(this);
				if (workoutSelected == 13) {
					bExercise23.setOnClickListener(this);
					bExercise24.setOnClickListener(this);
					bExercise25.setOnClickListener(this);
					bExercise26.setOnClickListener(this);
					bExercise27.setOnClickListener(this);
					bExercise28.setOnClickListener(this);
					bExercise29.setOnClickListener(this);
					bExercise30.setOnClickListener(this);
					bExercise31.setOnClickListener(this);
					bExercise32.setOnClickListener(this);
					bExercise33.setOnClickListener(this);
					bExercise34.setOnClickListener(this);
					bExercise35.setOnClickListener(this);
					bExercise36.setOnClickListener(this);
				}
			}
		}

		// The database stays open for the activity's life; the interval dialog and updateRows use
		// it, and onDestroy closes it.
		openDB();

		// Countdown Duration
		CountdownDuration = getSharedPreferences(countdown, Context.MODE_PRIVATE);
		// The default 10000 ms shows as "10 secs" in MyAdapter's countdown row.
		countdownDuration = CountdownDuration.getInt("countdown", 10000);

	}

	private void openDB() {
		myDb = new DBAdapter(this);
		myDb.open();
	}

	private void closeDB() {
		myDb.close();
	}

	/**
	 * Starts ExerciseListLarge with the tapped button's 1-based exercise number and the current
	 * workout number, both as intent extras.
	 */
	private void openLarge(int currentExercise) {
		Intent listLarge = new Intent(getApplicationContext(),
				ExerciseListLarge.class);
		listLarge.putExtra("currentExercise", currentExercise);
		listLarge.putExtra("workout", workoutSelected);
		startActivity(listLarge);
	}

	/**
	 * Shows a title-less notice dialog at 90% of the screen width; its Okay button only dismisses
	 * it.
	 */
	private void dumbbellDialog() {
		dumbbellDialog = new Dialog(this);
		dumbbellDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dumbbellDialog.setContentView(R.layout.dumbbell_dialog);
		dumbbellDialog.show();

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The product is cast down to whole pixels, e.g. a 1080 px wide screen gives 972 px, with
		// the height left to wrap the content.
		int width = (int) (metrics.widthPixels * 0.9);
		dumbbellDialog.getWindow().setLayout(width,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		bOkay = (Button) dumbbellDialog.findViewById(R.id.bOkay);
		bOkay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dumbbellDialog.dismiss();
			}
		});
	}

	/**
	 * The parameter shadows the field of the same name, and onOptionsItemSelected passes the
	 * field, so both hold the same value. The plus, minus, Save and Cancel buttons go to this
	 * activity's onClick, while Reset gets its own listener below.
	 */
	private void editWorkoutIntervalsDialog(int workoutSelected) {
		editWorkoutIntervalsDialog = new Dialog(this);
		editWorkoutIntervalsDialog
				.requestWindowFeature(Window.FEATURE_NO_TITLE);
		editWorkoutIntervalsDialog
				.setContentView(R.layout.edit_workout_intervals_dialog);
		editWorkoutIntervalsDialog.show();

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		editWorkoutIntervalsDialog.getWindow().setLayout(width,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		bExerciseMinus = (Button) editWorkoutIntervalsDialog
				.findViewById(R.id.bExerciseMinus);
		bExercisePlus = (Button) editWorkoutIntervalsDialog
				.findViewById(R.id.bExercisePlus);
		bRestMinus = (Button) editWorkoutIntervalsDialog
				.findViewById(R.id.bRestMinus);
		bRestPlus = (Button) editWorkoutIntervalsDialog
				.findViewById(R.id.bRestPlus);
		bSave = (Button) editWorkoutIntervalsDialog.findViewById(R.id.bSave);
		bCancel = (Button) editWorkoutIntervalsDialog
				.findViewById(R.id.bCancel);
		bReset = (Button) editWorkoutIntervalsDialog.findViewById(R.id.bReset);

		bExerciseMinus.setOnClickListener(this);
		bExercisePlus.setOnClickListener(this);
		bRestMinus.setOnClickListener(this);
		bRestPlus.setOnClickListener(this);
		bSave.setOnClickListener(this);
		bCancel.setOnClickListener(this);

		tvExerciseDuration = (TextView) editWorkoutIntervalsDialog
				.findViewById(R.id.tvExerciseDuration);
		tvRestDuration = (TextView) editWorkoutIntervalsDialog
				.findViewById(R.id.tvRestDuration);
		tvTitle = (TextView) editWorkoutIntervalsDialog
				.findViewById(R.id.tvTitle);

		// Each workout maps to a lowerRange/upperRange pair handed to DBAdapter both for reading
		// here and for saving in updateRows. Workouts 9 and 10 use narrower pairs and also switch
		// the Reset defaults to 30 s exercise and 10 s rest.
		if (workoutSelected == 1) {
			lowerRange = 0;
			upperRange = 5;
			tvTitle.setText("LEG INTERVALS");
		} else if (workoutSelected == 2) {
			lowerRange = 4;
			upperRange = 9;
			tvTitle.setText("CHEST INTERVALS");
		} else if (workoutSelected == 3) {
			lowerRange = 8;
			upperRange = 13;
			tvTitle.setText("ARM INTERVALS");
		} else if (workoutSelected == 4) {
			lowerRange = 12;
			upperRange = 17;
			tvTitle.setText("ABS INTERVALS");
		} else if (workoutSelected == 5) {
			lowerRange = 16;
			upperRange = 21;
			tvTitle.setText("BUTT INTERVALS");
		} else if (workoutSelected == 6) {
			lowerRange = 20;
			upperRange = 25;
			tvTitle.setText("CARDIO INTERVALS");
		} else if (workoutSelected == 7) {
			lowerRange = 24;
			upperRange = 29;
			tvTitle.setText("SHOULDER INTERVALS");
		} else if (workoutSelected == 8) {
			lowerRange = 28;
			upperRange = 33;
			tvTitle.setText("BACK INTERVALS");
		} else if (workoutSelected == 9) {
			lowerRange = 32;
			upperRange = 34;
			defaultExerciseDuration = 30;
			defaultRestDuration = 10;
			tvTitle.setText("ORIGINAL 7 INTERVALS");
		} else if (workoutSelected == 10) {
			lowerRange = 33;
			upperRange = 35;
			defaultExerciseDuration = 30;
			defaultRestDuration = 10;
			tvTitle.setText("ADVANCED 7 INTERVALS");
		} else if (workoutSelected == 11) {
			lowerRange = 34;
			upperRange = 39;
			tvTitle.setText("UPPER-BODY INTERVALS");
		} else if (workoutSelected == 12) {
			lowerRange = 38;
			upperRange = 43;
			tvTitle.setText("LOWER-BODY INTERVALS");
		} else if (workoutSelected == 13) {
			lowerRange = 42;
			upperRange = 47;
			tvTitle.setText("FULL-BODY INTERVALS");
		} else if (workoutSelected == 14) {
			lowerRange = 46;
			upperRange = 51;
			tvTitle.setText("EXPLOSIVE INTERVALS");
		} else if (workoutSelected == 15) {
			lowerRange = 50;
			upperRange = 55;
			tvTitle.setText("FAT-BURNER INTERVALS");
		}

		// Durations are stored in milliseconds and shown in seconds
		Cursor cursor = myDb.getWorkoutRows(lowerRange, upperRange);
		// Only the first row is read, with durations in milliseconds. For example, 45000
		// shows as "45". If there are no rows, the text views keep whatever text the layout gives
		// them.
		if (cursor.moveToFirst()) {
			tvExerciseDuration.setText("" + cursor.getInt(DBAdapter.COL_EXERCISE_DURATION) / 1000);
			tvRestDuration.setText("" + cursor.getInt(DBAdapter.COL_REST_DURATION) / 1000);
		}
		// The cursor is closed right after the read; from here on the dialog holds the values only
		// as text.
		cursor.close();

		// Reset only changes the shown seconds; nothing reaches the database or the duration
		// fields until Save.
		bReset.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				tvExerciseDuration.setText("" + defaultExerciseDuration);
				tvRestDuration.setText("" + defaultRestDuration);
			}
		});
	}

	/**
	 * Writes both millisecond durations to the rows bounded by the pair the last opened dialog
	 * set. It depends on editWorkoutIntervalsDialog having run and on the Save handler having
	 * assigned both fields just before.
	 */
	private void updateRows() {
		myDb.updateRowIntervals(lowerRange, upperRange, exerciseDuration,
				restDuration);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_layout_intervals, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.bIntervals:
			editWorkoutIntervalsDialog(workoutSelected);
			break;
		}

		return true;
	}

	/**
	 * Exercise buttons open the detail screen with their own number. The dialog buttons step, save
	 * or discard the seconds shown in its text views.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bExercise1:
			openLarge(1);
			break;
		case R.id.bExercise2:
			openLarge(2);
			break;
		case R.id.bExercise3:
			openLarge(3);
			break;
		case R.id.bExercise4:
			openLarge(4);
			break;
		case R.id.bExercise5:
			openLarge(5);
			break;
		case R.id.bExercise6:
			openLarge(6);
			break;
		case R.id.bExercise7:
			openLarge(7);
			break;
		case R.id.bExercise8:
			openLarge(8);
			break;
		case R.id.bExercise9:
			openLarge(9);
			break;
		case R.id.bExercise10:
			openLarge(10);
			break;
		case R.id.bExercise11:
			openLarge(11);
			break;
		case R.id.bExercise12:
			openLarge(12);
			break;
		case R.id.bExercise13:
			openLarge(13);
			break;
		case R.id.bExercise14:
			openLarge(14);
			break;
		// Intervals
		case R.id.bExerciseMinus:
			// Minus steps 5 s only while the value is above 10. From a multiple of 5 it stops at
			// 10: 15 goes to 10, and 10 stays. A value such as 12 read from the database would
			// still drop to 7. The text is parsed on every tap, so it must hold a plain integer.
			if (Integer.parseInt(tvExerciseDuration.getText().toString()) > 10) {
				tvExerciseDuration.setText(""
						+ (Integer.parseInt(tvExerciseDuration.getText()
								.toString()) - 5));
			}
			break;
		case R.id.bExercisePlus:
			// Plus steps 5 s only while the value is below 180, so 175 goes to 180 and stops
			// there.
			if (Integer.parseInt(tvExerciseDuration.getText().toString()) < 180) {
				tvExerciseDuration.setText(""
						+ (Integer.parseInt(tvExerciseDuration.getText()
								.toString()) + 5));
			}
			break;
		case R.id.bRestMinus:
			// Rest uses the same 5 s steps between 10 and 180 seconds as the exercise duration.
			if (Integer.parseInt(tvRestDuration.getText().toString()) > 10) {
				tvRestDuration.setText(""
						+ (Integer.parseInt(tvRestDuration.getText()
								.toString()) - 5));
			}
			break;
		case R.id.bRestPlus:
			if (Integer.parseInt(tvRestDuration.getText().toString()) < 180) {
				tvRestDuration.setText(""
						+ (Integer.parseInt(tvRestDuration.getText()
								.toString()) + 5));
			}
			break;
		case R.id.bSave:
			// Shown seconds become milliseconds, e.g. 45 becomes 45000, before updateRows writes
			// them; MyAdapter's rows read these same fields.
			exerciseDuration = Integer.parseInt(tvExerciseDuration.getText()
					.toString()) * 1000;
			restDuration = Integer.parseInt(tvRestDuration.getText().toString()) * 1000;
			updateRows();
			editWorkoutIntervalsDialog.dismiss();
			break;
		// Cancel discards the shown values; the database and the duration fields keep what they
		// had.
		case R.id.bCancel:
			editWorkoutIntervalsDialog.dismiss();
			break;
		// Case order in a switch has no effect, so these exercise cases after the dialog cases
		// behave like buttons 1 to 14.
		case R.id.bExercise15:
			openLarge(15);
			break;
		case R.id.bExercise16:
			openLarge(16);
			break;
		case R.id.bExercise17:
			openLarge(17);
			break;
		case R.id.bExercise18:
			openLarge(18);
			break;
		case R.id.bExercise19:
			openLarge(19);
			break;
		case R.id.bExercise20:
			openLarge(20);
			break;
		case R.id.bExercise21:
			openLarge(21);
			break;
		case R.id.bExercise22:
			openLarge(22);
			break;
		case R.id.bExercise23:
			openLarge(23);
			break;
		case R.id.bExercise24:
			openLarge(24);
			break;
		case R.id.bExercise25:
			openLarge(25);
			break;
		case R.id.bExercise26:
			openLarge(26);
			break;
		case R.id.bExercise27:
			openLarge(27);
			break;
		case R.id.bExercise28:
			openLarge(28);
			break;
		case R.id.bExercise29:
			openLarge(29);
			break;
		case R.id.bExercise30:
			openLarge(30);
			break;
		case R.id.bExercise31:
			openLarge(31);
			break;
		case R.id.bExercise32:
			openLarge(32);
			break;
		case R.id.bExercise33:
			openLarge(33);
			break;
		case R.id.bExercise34:
			openLarge(34);
			break;
		case R.id.bExercise35:
			openLarge(35);
			break;
		case R.id.bExercise36:
			openLarge(36);
			break;
		}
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
		// Closes the database opened in setupVariables before handing off to super.onDestroy.
		closeDB();
		super.onDestroy();
	}

	/**
	 * Array adapter over options_row whose first five positions are fixed rows: two section
	 * separators and three timing rows built from this activity's duration fields.
	 */
	class MyAdapter extends ArrayAdapter<String> {
		Context context;
		String[] titleArray;

		MyAdapter(Context c, String[] titles) {
			super(c, R.layout.options_row, R.id.tvMainHeading, titles);
			this.context = c;
			this.titleArray = titles;
		}

		/**
		 * A new row is inflated on every call, and convertView is never reused. Positions 0 and 4
		 * are separators; 1 to 3 show the countdown, exercise and rest times in seconds. Positions
		 * from 5 on show titleArray at the same index, so entries 0 to 4 of titleArray are never
		 * displayed.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row;

			// Seperators
			if (position == 0) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView tvSeperator = (TextView) row
						.findViewById(R.id.tvSeperator);
				tvSeperator.setText("TIME");
			} else if (position == 1) {
				row = inflater.inflate(R.layout.notifications_row5, parent,
						false);
				TextView tvTest = (TextView) row.findViewById(R.id.tvNT);
				TextView tvNotificationTime = (TextView) row
						.findViewById(R.id.tvNotificationTime);
				tvTest.setText("COUNTDOWN");
				tvNotificationTime
						.setText((countdownDuration / 1000) + " secs");
			} else if (position == 2) {
				row = inflater.inflate(R.layout.notifications_row5, parent,
						false);
				TextView tvTest = (TextView) row.findViewById(R.id.tvNT);
				TextView tvNotificationTime = (TextView) row
						.findViewById(R.id.tvNotificationTime);
				tvTest.setText("EXERCISE");
				// Integer division drops the remainder, e.g. 45500 ms shows as "45 secs"; before
				// any Save this shows "0 secs".
				tvNotificationTime.setText((exerciseDuration / 1000) + " secs");
			} else if (position == 3) {
				row = inflater.inflate(R.layout.notifications_row5, parent,
						false);
				TextView tvTest = (TextView) row.findViewById(R.id.tvNT);
				TextView tvNotificationTime = (TextView) row
						.findViewById(R.id.tvNotificationTime);
				tvTest.setText("REST");
				tvNotificationTime.setText((restDuration / 1000) + " secs");
			} else if (position == 4) {
				row = inflater.inflate(R.layout.seperator_row, parent, false);
				TextView tvSeperator = (TextView) row
						.findViewById(R.id.tvSeperator);
				tvSeperator.setText("RESET");
			} else {
				row = inflater.inflate(R.layout.options_row, parent, false);
				TextView myTitle = (TextView) row
						.findViewById(R.id.tvMainHeading);
				myTitle.setText(titleArray[position]);
			}
			return row;
		}
	}
}
