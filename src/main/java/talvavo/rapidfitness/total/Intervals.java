/*
 * Lists workout groups, lets the user adjust each group's exercise and rest intervals in a dialog,
 * and adjusts a start countdown on the main screen. Tapping a row maps its position to a group
 * number, which picks a row range and title, loads the first matching row's durations (stored in
 * milliseconds, shown in seconds) and waits for button clicks. Save converts the shown seconds
 * back to milliseconds and writes them to every row in the range chosen when the dialog opened.
 * The lowerRange and upperRange fields carry that range from the dialog to updateRows, and myDb
 * must be opened in setupVariables before any dialog reads from it. The countdown buttons write
 * straight to their own preference file on each click.
 */
package talvavo.rapidfitness.total;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Intervals extends ActionBarActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	SharedPreferences workoutPrefs;
	ImageView ivWorkout;
	/**
	 * These two strings are passed to getSharedPreferences as preference file names; the countdown
	 * file also stores its value under the literal key "countdown".
	 */
	public static String workoutGroupSelected = "workoutGroupSelected";
	public static String countdown = "countdown";
	SharedPreferences WorkoutGroupSelected, CountdownDuration;
	SharedPreferences.Editor edit;
	ListView list;
	String workouts[];
	TextView tvWorkoutName, tvRestDuration, tvExerciseDuration,
			tvCountdownDuration, tvTitle;
	Dialog editWorkoutIntervalsDialog;
	Button bExerciseMinus, bExercisePlus, bRestMinus, bRestPlus, bMinus,
			bPlus, bCancel, bSave, bReset;
	/**
	 * lowerRange and upperRange are set each time the dialog opens and read again on Save;
	 * exerciseDuration and restDuration hold milliseconds, while countdownDuration holds whole
	 * seconds.
	 */
	int lowerRange, upperRange, exerciseDuration, restDuration,
			countdownDuration;
	DBAdapter myDb;
	/**
	 * Seconds shown by the dialog's Reset button; editWorkoutIntervalsDialog sets them again on
	 * every open, so a 7-minute override never carries over to the next group.
	 */
	int defaultExerciseDuration = 30, defaultRestDuration = 60;
	MyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interval_choice_layout);
		setupVariables();
	}

	private void setupVariables() {
		bMinus = (Button) findViewById(R.id.bMinus);
		bPlus = (Button) findViewById(R.id.bPlus);
		bMinus.setOnClickListener(this);
		bPlus.setOnClickListener(this);
		openDB();
		list = (ListView) findViewById(R.id.intervalList);
		workouts = getResources().getStringArray(R.array.interval_list);
		adapter = new MyAdapter(this, workouts);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		// These are two separate preference files, named by the static strings above.
		WorkoutGroupSelected = getSharedPreferences(workoutGroupSelected, Context.MODE_PRIVATE);
		CountdownDuration = getSharedPreferences(countdown, Context.MODE_PRIVATE);
		// The preference is stored in milliseconds, so the default 10000 shows as 10; integer
		// division truncates, so a stored 12500 would show as 12.
		countdownDuration = CountdownDuration.getInt("countdown", 10000) / 1000;
		tvCountdownDuration = (TextView) findViewById(R.id.tvCountdownDuration);
		tvCountdownDuration.setText("" + countdownDuration);
	}

	private void openDB() {
		myDb = new DBAdapter(this);
		myDb.open();
	}

	private void closeDB() {
		myDb.close();
	}

	/**
	 * Builds every list row itself from the outer workouts array rather than titleArray, and picks
	 * an image by position; convertView is not used, so each call inflates a fresh row.
	 */
	class MyAdapter extends ArrayAdapter<String> {
		Context context;
		String[] titleArray;

		MyAdapter(Context c, String[] workouts) {
			// The layout and text view IDs given here only matter to the base getView, which the
			// override below replaces.
			super(c, R.layout.circuit_row, R.id.tvMainHeading, workouts);
			this.context = c;
			this.titleArray = workouts;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row;
			// Positions 0 to 14 each get their own image, in the same order that onItemClick maps
			// to group numbers 1 to 15. tvWorkoutName and ivWorkout are activity fields, so after
			// each call they point at the row built most recently.
			if (position == 0) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_legs);
			} else if (position == 1) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_chest);
			} else if (position == 2) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_arms);
			} else if (position == 3) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_abs);
			} else if (position == 4) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_butt);
			} else if (position == 5) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_cardio);
			} else if (position == 6) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_shoulders);
			} else if (position == 7) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_back);
			} else if (position == 8) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_original_7);
			} else if (position == 9) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_advanced_7);
			} else if (position == 10) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_upper_body);
			} else if (position == 11) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_lower_body);
			} else if (position == 12) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_full);
			} else if (position == 13) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_explosive);
			} else if (position == 14) {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_fat_burner);
			} else {
				row = inflater.inflate(R.layout.workout_choice_row, parent,
						false);
				tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
				tvWorkoutName.setText(workouts[position]);
				ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
				ivWorkout.setImageResource(R.drawable.choice_custom);
			}
			return row;
		}
	}

	/**
	 * Expects a group number from 1 to 15. Any other number leaves lowerRange and upperRange as
	 * they were from the previous call (both 0 before the first call), so the dialog would load
	 * and save that earlier range.
	 */
	private void editWorkoutIntervalsDialog(int workoutSelected) {
		// defaults shared by most groups; the 7-minute groups override them below
		defaultExerciseDuration = 30;
		defaultRestDuration = 60;
		editWorkoutIntervalsDialog = new Dialog(this);
		editWorkoutIntervalsDialog
				.requestWindowFeature(Window.FEATURE_NO_TITLE);
		editWorkoutIntervalsDialog.setContentView(R.layout.edit_workout_intervals_dialog);
		editWorkoutIntervalsDialog.show();
		DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
		// The dialog takes 90% of the screen width, for example 972 pixels on a 1080-pixel screen,
		// and is set after show() with its height wrapping its content.
		int width = (int) (displaymetrics.widthPixels * 0.90);
		editWorkoutIntervalsDialog.getWindow().setLayout(width,
				ViewGroup.LayoutParams.WRAP_CONTENT);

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

		// bReset is not registered with this listener; it gets its own anonymous listener once the
		// durations are loaded.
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

		// The bounds are handed unchanged to DBAdapter.getWorkoutRows and updateRowIntervals. Most
		// groups span 5, and each shares its lower bound with the previous group's upper bound
		// minus one (0–5, then 4–9). The two 7-minute groups span only 2 and overlap each other.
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
			// The two 7-minute groups are the only ones whose reset rest default is 10 seconds
			// instead of 60.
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

		// Only the first row of the range is shown, on the assumption that its values stand for
		// the whole group; dividing by 1000 turns 45000 ms into 45. If no row comes back, the text
		// views keep the text the layout gave them.
		Cursor cursor = myDb.getWorkoutRows(lowerRange, upperRange);
		if (cursor.moveToFirst()) {
			tvExerciseDuration.setText("" + cursor.getInt(DBAdapter.COL_EXERCISE_DURATION) / 1000);
			tvRestDuration.setText("" + cursor.getInt(DBAdapter.COL_REST_DURATION) / 1000);
		}
		cursor.close();

		// Reset changes only the displayed numbers; nothing reaches the database until Save is
		// pressed.
		bReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tvExerciseDuration.setText("" + defaultExerciseDuration);
				tvRestDuration.setText("" + defaultRestDuration);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		parent.getItemAtPosition(position);

		// Each list position opens the group numbered one higher, so position 0 opens group 1
		// (legs); positions outside 0 to 14 do nothing.
		switch (position) {
		case 0:
			editWorkoutIntervalsDialog(1);
			break;
		case 1:
			editWorkoutIntervalsDialog(2);
			break;
		case 2:
			editWorkoutIntervalsDialog(3);
			break;
		case 3:
			editWorkoutIntervalsDialog(4);
			break;
		case 4:
			editWorkoutIntervalsDialog(5);
			break;
		case 5:
			editWorkoutIntervalsDialog(6);
			break;
		case 6:
			editWorkoutIntervalsDialog(7);
			break;
		case 7:
			editWorkoutIntervalsDialog(8);
			break;
		case 8:
			editWorkoutIntervalsDialog(9);
			break;
		case 9:
			editWorkoutIntervalsDialog(10);
			break;
		case 10:
			editWorkoutIntervalsDialog(11);
			break;
		case 11:
			editWorkoutIntervalsDialog(12);
			break;
		case 12:
			editWorkoutIntervalsDialog(13);
			break;
		case 13:
			editWorkoutIntervalsDialog(14);
			break;
		case 14:
			editWorkoutIntervalsDialog(15);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// One listener handles both the dialog's step and Save/Cancel buttons and the main
		// screen's countdown buttons; the dialog's views are only looked up after a dialog has
		// been opened.
		switch (v.getId()) {
		case R.id.bExerciseMinus:
			// Stepping down is allowed while the value is above 10, so 15 goes to 10 and stops
			// there; a value that is not a multiple of 5, such as 12 from the database, steps to
			// 7.
			if (Integer.parseInt(tvExerciseDuration.getText().toString()) > 10) {
				tvExerciseDuration
						.setText(""
								+ (Integer.parseInt(tvExerciseDuration.getText()
										.toString()) - 5));
			}
			break;
		case R.id.bExercisePlus:
			// Stepping up is allowed while below 180, so 175 goes to 180 and stops; the rest
			// buttons below use the same 10 and 180 limits.
			if (Integer.parseInt(tvExerciseDuration.getText().toString()) < 180) {
				tvExerciseDuration
						.setText(""
								+ (Integer.parseInt(tvExerciseDuration.getText()
										.toString()) + 5));
			}
			break;
		case R.id.bRestMinus:
			if (Integer.parseInt(tvRestDuration.getText().toString()) > 10) {
				tvRestDuration
						.setText(""
								+ (Integer.parseInt(tvRestDuration.getText()
										.toString()) - 5));
			}
			break;
		case R.id.bRestPlus:
			if (Integer.parseInt(tvRestDuration.getText().toString()) < 180) {
				tvRestDuration
						.setText(""
								+ (Integer.parseInt(tvRestDuration.getText()
										.toString()) + 5));
			}
			break;
		case R.id.bSave:
			// The displayed seconds become milliseconds, so 45 is stored as 45000. They must be
			// set before updateRows, which reads these fields.
			exerciseDuration = Integer.parseInt(tvExerciseDuration.getText()
					.toString()) * 1000;
			restDuration = Integer.parseInt(tvRestDuration.getText().toString()) * 1000;
			updateRows();
			// Closing only after the update means a failed write leaves the dialog open.
			editWorkoutIntervalsDialog.dismiss();
			break;
		case R.id.bCancel:
			editWorkoutIntervalsDialog.dismiss();
			break;
		case R.id.bMinus:
			// The countdown stays between 5 and 60 seconds in 1-second steps. Each change is
			// committed at once in milliseconds, so going from 10 down to 9 stores 9000.
			if (countdownDuration > 5) {
				countdownDuration = countdownDuration - 1;
				CountdownDuration.edit()
						.putInt("countdown", (countdownDuration * 1000))
						.commit();
				tvCountdownDuration.setText("" + countdownDuration);
			}
			break;
		case R.id.bPlus:
			if (countdownDuration < 60) {
				countdownDuration = countdownDuration + 1;
				CountdownDuration.edit()
						.putInt("countdown", (countdownDuration * 1000))
						.commit();
				tvCountdownDuration.setText("" + countdownDuration);
			}
			break;
		}
	}

	private void updateRows() {
		// Writes to the range picked when the dialog was last opened, so lowerRange and upperRange
		// must not change between opening the dialog and pressing Save.
		myDb.updateRowIntervals(lowerRange, upperRange, exerciseDuration,
				restDuration);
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
		// The database is opened once in setupVariables and stays open for the whole activity,
		// because the dialog reads from it and Save writes to it. A dialog still showing goes
		// first.
		if (editWorkoutIntervalsDialog != null)
			editWorkoutIntervalsDialog.dismiss();
		// The dialog reads the database and Save writes to it, so it is closed only after any open
		// dialog has been dismissed.
		closeDB();
		super.onDestroy();
	}
}
