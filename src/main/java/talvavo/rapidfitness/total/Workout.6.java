package talvavo.rapidfitness.total;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateFormat;
import android.view.View;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//============ LIST OF WORKOUT IDs ============
//1 to 4 = Leg Workouts
//5 to 8 = Chest Workouts
//9 to 12 = Arm Workouts
//13 to 16 = Abs Workouts
//17 to 20 = Butt Workouts
//21 to 24 = Cardio Workouts
//25 to 28 = Shoulder Workouts
//29 to 32 = Back Workouts
//33 = Original 7 Workout
//34 = Advanced 7 Workout
//35 to 38 = Upper-Body Workouts
//39 to 42 = Lower-Body Workouts
//43 to 46 = Full-Body Workouts
//47 to 50 = Explosive Workouts
//51 to 54 = Fat-Burner Workouts
//55+ = Custom Workouts

public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener{
	
	/**
	 * Used both to look up custom workout names and to add history rows.
	 */
	DBAdapter myDb;
	
	//SharedPreferences objects for achievements
	SharedPreferences CustomWorkouts; //Tracks how many custom workouts have been completed
	SharedPreferences BeginnerWorkouts; //Tracks how many beginner workouts have been completed
	SharedPreferences IntermediateWorkouts; //Tracks how many intermediate workouts have been completed
	SharedPreferences AdvancedWorkouts; //Tracks how many advanced workouts have been completed
	SharedPreferences ExtremeWorkouts; //Tracks how many extreme workouts have been completed
	/**
	 * Holds the "original7Workouts", "advanced7Workouts", "explosiveWorkouts", "fatburnerWorkouts"
	 * and "workouts" totals.
	 */
	SharedPreferences achievementPrefs; //Stores achievement progress totals
	
	/**
	 * Exercise IDs run 1 to 98 and are separate from workout IDs. nextUpSound maps each one to a
	 * clip.
	 */
	int currentExercise; //Keeps track of the current exercise
	/**
	 * Follows the ID ranges listed above the class. Anything above 54 is treated as custom in both
	 * the history and the achievement code.
	 */
	int workoutSelectedID; //Stores the ID of the selected workout
	
	//Stores achievement totals
	int customWorkoutsCompleted; //Stores number of completed custom workouts
	int beginnerWorkoutsCompleted; //Stores number of completed beginner workouts
	int intermediateWorkoutsCompleted; //Stores number of completed intermediate workouts
	int advancedWorkoutsCompleted; //Stores number of completed advanced workouts
	int extremeWorkoutsCompleted; //Stores number of completed extreme workouts
	int fatburnerWorkoutsCompleted; //Stores number of completed fat-burner workouts
	int explosiveWorkoutsCompleted; //Stores number of completed explosive workouts
	int original7WorkoutsCompleted; //Stores number of completed original 7 workouts
	int advanced7WorkoutsCompleted; //Stores number of completed advanced 7 workouts
	int workoutsCompleted; //Stores number of completed workouts
	
	/**
	 * Display form, "hh:mm aa".
	 */
	String startTime; //Stores the start time in a readable format
	/**
	 * 24-hour "kk:mm:ss" form that calculateDuration parses.
	 */
	String startTimeCalc; //Stores start time in the proper format for the duration calculation
	/**
	 * Stays null until calculateDuration succeeds.
	 */
	String workoutDuration; //Contains the calculated workout duration
	Date dateTimeStart; //Stores workout start time
	Date dateTimeEnd; //Stores workout end time
		
	//Tells the user the next exercise using a sound file
	private void nextUpSound() {
		//LEG EXERCISES
		if (currentExercise == 1) {
            // Each exercise ID plays at most one clip, since the ID ranges of the separate
            // if-chains do not overlap. IDs 85, below 1 or above 98 play nothing. Some clips are
            // shared: renegade_rows for 19 and 86, push_ups for 87 and 97, knee_push_ups for 13
            // and 96, inverted_rows for 36 and 98, single_leg_deadlifts for 54 and 81.
            playSound("squats.wav"); //Plays a sound to tell the user the next exercise
        } else if (currentExercise == 2) {
            playSound("alternating_lunges.wav");
        } else if (currentExercise == 3) {
            playSound("calf_raises.wav");
        } else if (currentExercise == 4) {
            playSound("step_ups.wav");
        } else if (currentExercise == 5) {
            playSound("wall_sit.wav");
        } else if (currentExercise == 6) {
            playSound("squat_jumps.wav");
        } else if (currentExercise == 7) {
            playSound("single_leg_calf_raises.wav");
        } else if (currentExercise == 8) {
            playSound("bulgarian_split_squats.wav");
        } else if (currentExercise == 9) {
            playSound("box_jumps.wav");
        } else if (currentExercise == 10) {
            playSound("jump_lunges.wav");
        } else if (currentExercise == 11) {
            playSound("pistol_squats.wav");
        } else if (currentExercise == 12) {
            playSound("single_leg_wall_sit.wav");
        }
		//CHEST EXERCISES
		if (currentExercise == 13) {
            playSound("knee_push_ups.wav"); //Plays a sound to tell the user the next exercise
        } else if (currentExercise == 14) {
            playSound("decline_knee_push_ups.wav");
        } else if (currentExercise == 15) {
            playSound("incline_push_ups.wav");
        } else if (currentExercise == 16) {
            playSound("straight_arm_plank.wav");
        } else if (currentExercise == 17) {
            playSound("wide_push_ups.wav");
        } else if (currentExercise == 18) {
            playSound("decline_push_ups.wav");
        } else if (currentExercise == 19) {
            playSound("renegade_rows.wav");
        } else if (currentExercise == 20) {
            playSound("narrow_push_ups.wav");
        } else if (currentExercise == 21) {
            playSound("clapping_push_ups.wav");
        } else if (currentExercise == 22) {
            playSound("staggered_push_ups.wav");
        } else if (currentExercise == 23) {
            playSound("uneven_push_ups.wav");
        } else if (currentExercise == 24) {
            playSound("rotational_push_ups.wav");
        }
		//ARM EXERCISES
		if (currentExercise == 25) {
            playSound("tricep_knee_push_ups.wav");
        } else if (currentExercise == 26) {
            playSound("alternating_dumbbell_curls.wav");
        } else if (currentExercise == 27) {
            playSound("chair_dips.wav");
        } else if (currentExercise == 28) {
            playSound("hammer_curls.wav");
        } else if (currentExercise == 29) {
            playSound("dumbbell_extensions.wav");
        } else if (currentExercise == 30) {
            playSound("tricep_push_ups.wav");
        } else if (currentExercise == 31) {
            playSound("elevated_bench_dips.wav");
        } else if (currentExercise == 32) {
            playSound("two_arm_dumbbell_curls.wav");
        } else if (currentExercise == 33) {
            playSound("dumbbell_kickbacks.wav");
        } else if (currentExercise == 34) {
            playSound("reverse_dumbbell_curls.wav");
        } else if (currentExercise == 35) {
            playSound("diamond_push_ups.wav");
        } else if (currentExercise == 36) {
            playSound("inverted_rows.wav");
        } else if (currentExercise == 37) {
            playSound("isometric_bicep_hold.wav");
        } else if (currentExercise == 38) {
            playSound("bodyweight_extensions.wav");
        }
		//ABS EXERCISES
		if (currentExercise == 39) {
            playSound("crunches.wav");
        } else if (currentExercise == 40) {
            playSound("lying_leg_raises.wav");
        } else if (currentExercise == 41) {
            playSound("heel_touches.wav");
        } else if (currentExercise == 42) {
            playSound("plank.wav");
        } else if (currentExercise == 43) {
            playSound("toe_touch_crunches.wav");
        } else if (currentExercise == 44) {
            playSound("seated_knee_tucks.wav");
        } else if (currentExercise == 45) {
            playSound("flutter_kicks.wav");
        } else if (currentExercise == 46) {
            playSound("abdominal_hip_thrusts.wav");
        } else if (currentExercise == 47) {
            playSound("side_plank.wav");
        } else if (currentExercise == 48) {
            playSound("jack_knife_crunches.wav");
        }
		//BUTT EXERCISES
		if (currentExercise == 49) {
            playSound("glute_bridges.wav");
        } else if (currentExercise == 50) {
            playSound("wide_squats.wav");
        } else if (currentExercise == 51) {
            playSound("single_leg_glute_bridges.wav");
        } else if (currentExercise == 52) {
            playSound("side_lying_leg_lifts.wav");
        } else if (currentExercise == 53) {
            playSound("bent_knee_donkey_kicks.wav");
        } else if (currentExercise == 54) {
            playSound("single_leg_deadlifts.wav");
        } else if (currentExercise == 55) {
            playSound("leg_pull_backs.wav");
        } else if (currentExercise == 56) {
            playSound("squats_with_leg_lift.wav");
        } else if (currentExercise == 57) {
            playSound("plank_with_hip_extension.wav");
        }
		//CARDIO EXERCISES
		if (currentExercise == 58) {
            playSound("jumping_jacks.wav");
        } else if (currentExercise == 59) {
            playSound("invisible_jump_rope.wav");
        } else if (currentExercise == 60) {
            playSound("butt_kickers.wav");
        } else if (currentExercise == 61) {
            playSound("high_knees.wav");
        } else if (currentExercise == 62) {
            playSound("mountain_climbers.wav");
        } else if (currentExercise == 63) {
            playSound("ski_jumps.wav");
        } else if (currentExercise == 64) {
            playSound("burpees.wav");
        } else if (currentExercise == 65) {
            playSound("frog_jumps.wav");
        } else if (currentExercise == 66) {
            playSound("plank_jumping_jacks.wav");
        }
		//SHOULDER EXERCISES
		if (currentExercise == 67) {
            playSound("alternating_shoulder_press.wav");
        } else if (currentExercise == 68) {
            playSound("front_raises.wav");
        } else if (currentExercise == 69) {
            playSound("dumbbell_upright_rows.wav");
        } else if (currentExercise == 70) {
            playSound("dumbbell_shrugs.wav");
        } else if (currentExercise == 71) {
            playSound("lateral_raises.wav");
        } else if (currentExercise == 72) {
            playSound("dumbbell_shoulder_press.wav");
        } else if (currentExercise == 73) {
            playSound("elevated_pike_push_ups.wav");
        } else if (currentExercise == 74) {
            playSound("arnold_press.wav");
        } else if (currentExercise == 75) {
            playSound("handstand_push_ups.wav");
        } else if (currentExercise == 76) {
            playSound("dumbbell_rear_delt_rows.wav");
        }
		//BACK EXERCISES
		if (currentExercise == 77) {
            playSound("one_arm_dumbbell_rows.wav");
        } else if (currentExercise == 78) {
            playSound("wide_bent_over_rows.wav");
        } else if (currentExercise == 79) {
            playSound("deadlifts.wav");
        } else if (currentExercise == 80) {
            playSound("lateral_pull_ups.wav");
        } else if (currentExercise == 81) {
            playSound("single_leg_deadlifts.wav");
        } else if (currentExercise == 82) {
            playSound("dumbbell_pull_overs.wav");
        } else if (currentExercise == 83) {
            playSound("narrow_bent_over_rows.wav");
        } else if (currentExercise == 84) {
            playSound("stiff_legged_deadlifts.wav");
        }
		//No sound for exercise ID 85
		if (currentExercise == 86) {
            playSound("renegade_rows.wav");
        } else if (currentExercise == 87) {
            playSound("push_ups.wav");
        }
		//ADVANCED 7 EXERCISES
		if (currentExercise == 88) {
        	// IDs 88 to 95 map to numbered clips, one per ID in order.
        	playSound("advanced1.wav");
        } else if (currentExercise == 89) {
            playSound("advanced2.wav");
        } else if (currentExercise == 90) {
            playSound("advanced3.wav");
        } else if (currentExercise == 91) {
        	playSound("advanced4.wav");
        } else if (currentExercise == 92) {
        	playSound("advanced5.wav");
        } else if (currentExercise == 93) {
        	playSound("advanced6.wav");
        } else if (currentExercise == 94) {
        	playSound("advanced7.wav");
        } else if (currentExercise == 95) {
        	playSound("advanced8.wav");
        }
		//UPPER-BODY WORKOUT EXERCISES
		if (currentExercise == 96) {
        	playSound("knee_push_ups.wav");
        } else if (currentExercise == 97) {
            playSound("push_ups.wav");
        }
		if (currentExercise == 98) {
        	playSound("inverted_rows.wav");
        }
	}
		
	/**
	 * Writes one history row for the workout just finished. The tier is picked from
	 * workoutSelectedID: beginner, intermediate, advanced and extreme each take one ID from every
	 * four-ID group, Original 7 (33) is filed as intermediate, Advanced 7 (34) as advanced, and
	 * IDs above 54 as custom. Each insert gets five 0/1 flags with a single 1 for its tier, the
	 * matching icon, and a tier number from 1 to 5. An ID of 0 or below matches no branch, so no
	 * row is written.
	 */
	private void insertHistoryRow() {
		//Function that inserts a new row in the Workout History database
		//Get the current date formatted as YYYY-MM-DD
		Calendar now = Calendar.getInstance();
		// The date is taken when this row is written, not when the workout started, so a session
		// that crosses midnight is filed under the day it ended. Example: "2024-03-07" style,
		// which also sorts as text in date order.
		CharSequence s  = DateFormat.format("yyyy-MM-dd", now.getTime());
		String currentDay = String.valueOf(s);
		
		//String for storing the name of the workout performed
		String workoutName = "";
		
		//Get the name of the workout in a readable format
		if (workoutSelectedID >= 1 && workoutSelectedID <= 4) {
			workoutName = "Leg Workout";
		} else if (workoutSelectedID >= 5 && workoutSelectedID <= 8) {
			workoutName = "Chest Workout";
		} else if (workoutSelectedID >= 9 && workoutSelectedID <= 12) {
			workoutName = "Arm Workout";
		} else if (workoutSelectedID >= 13 && workoutSelectedID <= 16) {
			workoutName = "Abs Workout";
		} else if (workoutSelectedID >= 17 && workoutSelectedID <= 20) {
			workoutName = "Butt Workout";
		} else if (workoutSelectedID >= 21 && workoutSelectedID <= 24) {
			workoutName = "Cardio Workout";
		} else if (workoutSelectedID >= 25 && workoutSelectedID <= 28) {
			workoutName = "Shoulder Workout";
		} else if (workoutSelectedID >= 29 && workoutSelectedID <= 32) {
			workoutName = "Back Workout";
		} else if (workoutSelectedID == 33) {
			workoutName = "Original 7 Workout";
		} else if (workoutSelectedID == 34) {
			workoutName = "Advanced 7 Workout";
		} else if (workoutSelectedID >= 35 && workoutSelectedID <= 38) {
			workoutName = "Upper-Body Workout";
		} else if (workoutSelectedID >= 39 && workoutSelectedID <= 42) {
			workoutName = "Lower-Body Workout";
		} else if (workoutSelectedID >= 43 && workoutSelectedID <= 46) {
			workoutName = "Full-Body Workout";
		} else if (workoutSelectedID >= 47 && workoutSelectedID <= 50) {
			workoutName = "Explosive Workout";
		} else if (workoutSelectedID >= 51 && workoutSelectedID <= 54) {
			workoutName = "Fat-Burner Workout";
		} else if (workoutSelectedID > 54) {
			//Get the name of the custom workout from the database (column 21)
			Cursor customCursor = myDb.getRow(workoutSelectedID);
			// Only IDs above 54 reach this lookup. The stored custom name replaces the empty
			// default, which stays "" for any ID that matches no branch.
			workoutName = customCursor.getString(21);
			// The cursor is closed straight after the single read so it is not left open.
			customCursor.close();
		}
		
		//Call the function to get the workout duration
		calculateDuration();
		
		//Add date as a new history row in proper category
		//BEGINNER history list
		if (workoutSelectedID == 1 || // If the workout just finished was a beginner workout
				workoutSelectedID == 5 ||
				workoutSelectedID == 9 ||
				workoutSelectedID == 13 ||
				workoutSelectedID == 17 ||
				workoutSelectedID == 21 ||
				workoutSelectedID == 25 ||
				workoutSelectedID == 29 ||
				workoutSelectedID == 35 ||
				workoutSelectedID == 39 ||
				workoutSelectedID == 43 ||
				workoutSelectedID == 47 ||
				workoutSelectedID == 51) {
			//Calls a database adapter function to add a new row to the beginner list
			myDb.insertHistoryRow(currentDay, 1, 0, 0, 0, 0, workoutName, R.drawable.beginner_icon, 1, startTime, workoutDuration);
		}
		//INTERMEDIATE history list
		else if (workoutSelectedID == 2 || // If the workout just finished was an intermediate workout
				workoutSelectedID == 6 ||
				workoutSelectedID == 10 ||
				workoutSelectedID == 14 ||
				workoutSelectedID == 18 ||
				workoutSelectedID == 22 ||
				workoutSelectedID == 26 ||
				workoutSelectedID == 30 ||
				workoutSelectedID == 33 ||
				workoutSelectedID == 36 ||
				workoutSelectedID == 40 ||
				workoutSelectedID == 44 ||
				workoutSelectedID == 48 ||
				workoutSelectedID == 52) {
			//Calls a database adapter function to add a new row to the intermediate list
			myDb.insertHistoryRow(currentDay, 0, 1, 0, 0, 0, workoutName, R.drawable.intermediate_icon, 2, startTime, workoutDuration);
		}
		//ADVANCED history list
		else if (workoutSelectedID == 3 || // If the workout just finished was an advanced workout
				workoutSelectedID == 7 ||
				workoutSelectedID == 11 ||
				workoutSelectedID == 15 ||
				workoutSelectedID == 19 ||
				workoutSelectedID == 23 ||
				workoutSelectedID == 27 ||
				workoutSelectedID == 31 ||
				workoutSelectedID == 34 ||
				workoutSelectedID == 37 ||
				workoutSelectedID == 41 ||
				workoutSelectedID == 45 ||
				workoutSelectedID == 49 ||
				workoutSelectedID == 53) {
			//Calls a database adapter function to add a new row to the advanced list
			myDb.insertHistoryRow(currentDay, 0, 0, 1, 0, 0, workoutName, R.drawable.advanced_icon, 3, startTime, workoutDuration);
		}
		//EXTREME history list
		else if (workoutSelectedID == 4 || // If the workout just finished was an extreme workout
				workoutSelectedID == 8 ||
				workoutSelectedID == 12 ||
				workoutSelectedID == 16 ||
				workoutSelectedID == 20 ||
				workoutSelectedID == 24 ||
				workoutSelectedID == 28 ||
				workoutSelectedID == 32 ||
				workoutSelectedID == 38 ||
				workoutSelectedID == 42 ||
				workoutSelectedID == 46 ||
				workoutSelectedID == 50 ||
				workoutSelectedID == 54) {
			//Calls a database adapter function to add a new row to the extreme list
			myDb.insertHistoryRow(currentDay, 0, 0, 0, 1, 0, workoutName, R.drawable.extreme_icon, 4, startTime, workoutDuration);
		}
		//CUSTOM history list
		else if (workoutSelectedID > 54) { //If the workout just finished was custom
			//Calls a database adapter function to add a new row to the custom list
			myDb.insertHistoryRow(currentDay, 0, 0, 0, 0, 1, workoutName, R.drawable.custom_icon, 5, startTime, workoutDuration);
		}
	}
	
	/**
	 * Must run before calculateDuration, which parses startTimeCalc. Both strings come from the
	 * same instant so the shown time and the measured time agree.
	 */
	private void getStartTime() {
		Calendar now2 = Calendar.getInstance();
		// 12-hour display form with AM/PM, e.g. "01:05 PM".
		CharSequence s2  = DateFormat.format("hh:mm aa", now2.getTime());
		startTime = String.valueOf(s2);
		//Make a format of the start time in the proper format for calculating workout duration
		CharSequence s3 = DateFormat.format("kk:mm:ss", now2.getTime());
		startTimeCalc = String.valueOf(s3);
	}
	
	/**
	 * Sets workoutDuration to "hh:mm:ss" from startTimeCalc to now. Only the time of day is used;
	 * the date is dropped on both sides.
	 */
	private void calculateDuration() {
		// Same pattern as startTimeCalc so both times are parsed identically.
		SimpleDateFormat dfDate = new SimpleDateFormat("kk:mm:ss"); //New SimpleDateFormat object designed for time values
    	Calendar c = Calendar.getInstance(); //Calendar object for getting current end time of the workout
		try {
			dateTimeStart = dfDate.parse(startTimeCalc); //Store workout start time
			// The end time is formatted and parsed back rather than used directly. This gives it
			// the same base day as the parsed start and drops milliseconds, so the subtraction
			// compares time of day at whole-second precision.
			dateTimeEnd = dfDate.parse(dfDate.format(c.getTime())); //Store workout end time
			// Example: start 13:05:10, end 13:47:55 gives 2,565,000 ms, which becomes hours 0,
			// mins 42, secs 45 and then "00:42:45".
			long timeDifference = dateTimeEnd.getTime() - dateTimeStart.getTime(); //Get the difference in milliseconds
			// Hours are not wrapped, while minutes and seconds are taken modulo 60.
			int hours = (int) (timeDifference / (60 * 60 * 1000)); //Convert milliseconds to hours
			int mins = (int) (timeDifference / (60 * 1000)) % 60; //Convert milliseconds to minutes
			int secs = (int) (timeDifference / 1000) % 60; //Convert milliseconds to seconds
			workoutDuration = String.format("%02d:%02d:%02d", hours, mins, secs); //Get the final workout duration in hh:mm:ss format
		} catch (ParseException e) {
			// On a parse failure workoutDuration keeps its previous value, or null if none was
			// ever set, and that value is what goes into the history row.
			e.printStackTrace();
		}
	}
	
	/**
	 * Raises exactly one of the tier, custom, Original 7 or Advanced 7 counts, because those
	 * branches are an else-if chain. Unlike the history tiers, 33 and 34 are missing from the tier
	 * lists here, so they raise their own counts instead of the intermediate and advanced totals.
	 * Explosive (47–50) and fat-burner (51–54) IDs also raise an extra count on top of their tier.
	 * The overall "workouts" total always goes up, even for an ID that matches nothing. The
	 * follow-up checks run last, after every count has been committed.
	 */
	private void recordAchievementProgress() {
		//Add 1 to the proper workout completion total depending on which workout was just completed
		if (workoutSelectedID == 1 || //If the workout completed was a beginner one
				workoutSelectedID == 5 ||
				workoutSelectedID == 9 ||
				workoutSelectedID == 13 ||
				workoutSelectedID == 17 ||
				workoutSelectedID == 21 ||
				workoutSelectedID == 25 ||
				workoutSelectedID == 29 ||
				workoutSelectedID == 35 ||
				workoutSelectedID == 39 ||
				workoutSelectedID == 43 ||
				workoutSelectedID == 47 ||
				workoutSelectedID == 51) {
			//Get current beginner workout completion total
			beginnerWorkoutsCompleted = BeginnerWorkouts.getInt("beginnerWorkouts", 0);
			//Store the total plus one
			BeginnerWorkouts.edit().putInt("beginnerWorkouts", beginnerWorkoutsCompleted + 1).commit();
		} else if (workoutSelectedID == 2 || //If the workout completed was an intermediate one
				workoutSelectedID == 6 ||
				workoutSelectedID == 10 ||
				workoutSelectedID == 14 ||
				workoutSelectedID == 18 ||
				workoutSelectedID == 22 ||
				workoutSelectedID == 26 ||
				workoutSelectedID == 30 ||
				workoutSelectedID == 36 ||
				workoutSelectedID == 40 ||
				workoutSelectedID == 44 ||
				workoutSelectedID == 48 ||
				workoutSelectedID == 52) {
			//Get current intermediate workout completion total
			intermediateWorkoutsCompleted = IntermediateWorkouts.getInt("intermediateWorkouts", 0);
			//Store the total plus one
			IntermediateWorkouts.edit().putInt("intermediateWorkouts", intermediateWorkoutsCompleted + 1).commit();
		} else if (workoutSelectedID == 3 || //If the workout completed was an advanced one
				workoutSelectedID == 7 ||
				workoutSelectedID == 11 ||
				workoutSelectedID == 15 ||
				workoutSelectedID == 19 ||
				workoutSelectedID == 23 ||
				workoutSelectedID == 27 ||
				workoutSelectedID == 31 ||
				workoutSelectedID == 37 ||
				workoutSelectedID == 41 ||
				workoutSelectedID == 45 ||
				workoutSelectedID == 49 ||
				workoutSelectedID == 53) {
			//Get current advanced workout completion total
			advancedWorkoutsCompleted = AdvancedWorkouts.getInt("advancedWorkouts", 0);
			//Store the total plus one
			AdvancedWorkouts.edit().putInt("advancedWorkouts", advancedWorkoutsCompleted + 1).commit();
		} else if (workoutSelectedID == 4 || //If the workout completed was an extreme one
				workoutSelectedID == 8 ||
				workoutSelectedID == 12 ||
				workoutSelectedID == 16 ||
				workoutSelectedID == 20 ||
				workoutSelectedID == 24 ||
				workoutSelectedID == 28 ||
				workoutSelectedID == 32 ||
				workoutSelectedID == 38 ||
				workoutSelectedID == 42 ||
				workoutSelectedID == 46 ||
				workoutSelectedID == 50 ||
				workoutSelectedID == 54) {
			//Get current extreme workout completion total
			extremeWorkoutsCompleted = ExtremeWorkouts.getInt("extremeWorkouts", 0);
			//Store the total plus one
			ExtremeWorkouts.edit().putInt("extremeWorkouts", extremeWorkoutsCompleted + 1).commit();
		} else if (workoutSelectedID > 54) { //If the workout completed was not a prepared one (must be custom)
			//Get current custom workout completion total
			customWorkoutsCompleted = CustomWorkouts.getInt("customWorkouts", 0);
			//Store the total plus one
			CustomWorkouts.edit().putInt("customWorkouts", customWorkoutsCompleted + 1).commit();
		} else if (workoutSelectedID == 33) { //If Original 7 workout
			//Get current Original 7 workout completion total
			original7WorkoutsCompleted = achievementPrefs.getInt("original7Workouts", 0);
			//Store the total plus one
			achievementPrefs.edit().putInt("original7Workouts", original7WorkoutsCompleted + 1).commit();
		} else if (workoutSelectedID == 34) { //If Advanced 7 workout
			//Get current Advanced 7 workout completion total
			advanced7WorkoutsCompleted = achievementPrefs.getInt("advanced7Workouts", 0);
			//Store the total plus one
			achievementPrefs.edit().putInt("advanced7Workouts", advanced7WorkoutsCompleted + 1).commit();
		}
		//Check if the recently completed workout is an explosive one
		if (workoutSelectedID >= 47 && workoutSelectedID <= 50) {
			//Get current explosive workout completion total
			explosiveWorkoutsCompleted = achievementPrefs.getInt("explosiveWorkouts", 0);
			//Store the total plus one
			achievementPrefs.edit().putInt("explosiveWorkouts", explosiveWorkoutsCompleted + 1).commit();
		}
		//Check if the recently completed workout is a fat-burner one
		if (workoutSelectedID >= 51 && workoutSelectedID <= 54) {
			//Get current fat-burner workout completion total
			fatburnerWorkoutsCompleted = achievementPrefs.getInt("fatburnerWorkouts", 0);
			//Store the total plus one
			achievementPrefs.edit().putInt("fatburnerWorkouts", fatburnerWorkoutsCompleted + 1).commit();
		}
		//Update the preference for total completed workouts
		//Get the current total
		workoutsCompleted = achievementPrefs.getInt("workouts", 0);
		//Store the total plus one
		achievementPrefs.edit().putInt("workouts", workoutsCompleted + 1).commit();
		//Call function to update number of completed circuits
		updateCircuitCount();
		//Call function to update number of weekly completions
		weeklyTrainingCheck();
		//Call function to compare number of consecutive days trained to days needed for badge
		consecutiveDayCheck();
		//Call function that checks which achievements have been unlocked
		setAchievementProgress();
	}
}
