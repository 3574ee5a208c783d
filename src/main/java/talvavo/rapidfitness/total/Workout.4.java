package talvavo.rapidfitness.total;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity that steps through a workout one exercise at a time, and listens for view clicks and
 * dialog dismissals.
 */
public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {
	// Variables declared here and used in Workout class
	ActionBar bar;
	int numberOfExercises;	// Stores number of exercises in this workout
	/**
	 * Only currentExercisePosition is initialised. currentExercise starts at 0, which setRestInfo
	 * treats as no exercise chosen. currentExercise is a 1-based exercise ID, while
	 * currentExercisePosition counts the steps shown in the title.
	 */
	int currentExercise, currentExercisePosition = 1;
	ImageView ivExercise;
	ImageView ivExerciseSmall;
	TextView tvRest;
	TextView tvNextExercise;
	TextView tvExerciseName;
	TextView tvExerciseNameSmall;
	/**
	 * videoSearchTerm is the readable phrase and videoSearchURL is the same phrase with each space
	 * turned into '+', e.g. "calf raises" and "calf+raises". A matching branch in setRestInfo
	 * overwrites both.
	 */
	String videoSearchTerm, videoSearchURL;
	/**
	 * Read at index exercise ID minus one, so it must hold at least as many entries as the highest
	 * ID that can reach setRestInfo.
	 */
	String[] exerciseNames;
	/**
	 * This is a boxed Boolean, so it must never be null: setRestInfo unboxes it with ! and would
	 * throw a NullPointerException.
	 */
	Boolean nextCircuit = false;

	// Shows the rest screen: advances the title and previews the next exercise's name, image and video search terms
	private void setRestInfo() {
		// The position advances before the title is set, so the title names the exercise that
		// comes after the rest. Example: at position 3 of 10 the title becomes "Exercise 4 of 10".
		// Each call moves one step, so calling this twice for one rest skips a number.
		currentExercisePosition++;
		// bar must be assigned before this runs. Nothing here caps the position at
		// numberOfExercises, so the text is built from whatever the two counters hold.
		bar.setTitle("Exercise " + (currentExercisePosition) + " of " + numberOfExercises); // exer x of x
		// finish() only asks the activity to close. The title above is already set, and the
		// visibility changes at the end of this method still run.
		if (currentExercise == 0)
			finish(); // No exercise set

		else if (currentExercise == 1) {
			// Each branch maps the 1-based exercise ID to a 0-based name index, e.g. ID 1 reads
			// exerciseNames[0] and ID 40 reads exerciseNames[39]. An array shorter than the ID
			// throws ArrayIndexOutOfBoundsException.
			tvExerciseNameSmall.setText(exerciseNames[0]);
			ivExerciseSmall.setImageResource(R.drawable.exercise1_small);
			// A single-word phrase has no spaces to replace, so the readable and URL forms are the
			// same string here.
			videoSearchTerm = "squats";
			videoSearchURL = "squats";
		}

		else if (currentExercise == 2) {
			tvExerciseNameSmall.setText(exerciseNames[1]);
			ivExerciseSmall.setImageResource(R.drawable.exercise2_small);
			// A new branch needs both strings kept in step, with every space in the term written
			// as '+' in the URL form.
			videoSearchTerm = "alternating lunges";
			videoSearchURL = "alternating+lunges";
		}

		else if (currentExercise == 3) {
			tvExerciseNameSmall.setText(exerciseNames[2]);
			ivExerciseSmall.setImageResource(R.drawable.exercise3_small);
			videoSearchTerm = "calf raises";
			videoSearchURL = "calf+raises";
		}

		else if (currentExercise == 4) {
			tvExerciseNameSmall.setText(exerciseNames[3]);
			ivExerciseSmall.setImageResource(R.drawable.exercise4_small);
			videoSearchTerm = "step-ups";
			videoSearchURL = "step-ups";
		}

		else if (currentExercise == 5) {
			tvExerciseNameSmall.setText(exerciseNames[4]);
			ivExerciseSmall.setImageResource(R.drawable.exercise5_small);
			videoSearchTerm = "wall sit";
			videoSearchURL = "wall+sit";
		}

		else if (currentExercise == 6) {
			tvExerciseNameSmall.setText(exerciseNames[5]);
			ivExerciseSmall.setImageResource(R.drawable.exercise6_small);
			videoSearchTerm = "squat jumps";
			videoSearchURL = "squat+jumps";
		}

		else if (currentExercise == 7) {
			tvExerciseNameSmall.setText(exerciseNames[6]);
			ivExerciseSmall.setImageResource(R.drawable.exercise7_small);
			videoSearchTerm = "single-leg calf raises";
			videoSearchURL = "single-leg+calf+raises";
		}

		else if (currentExercise == 8) {
			tvExerciseNameSmall.setText(exerciseNames[7]);
			ivExerciseSmall.setImageResource(R.drawable.exercise8_small);
			videoSearchTerm = "bulgarian split squats";
			videoSearchURL = "bulgarian+split+squats";
		}

		else if (currentExercise == 9) {
			tvExerciseNameSmall.setText(exerciseNames[8]);
			ivExerciseSmall.setImageResource(R.drawable.exercise11_small);
			videoSearchTerm = "box jumps";
			videoSearchURL = "box+jumps";
		}

		else if (currentExercise == 10) {
			tvExerciseNameSmall.setText(exerciseNames[9]);
			ivExerciseSmall.setImageResource(R.drawable.exercise10_small);
			videoSearchTerm = "jump lunges";
			videoSearchURL = "jump+lunges";
		}

		else if (currentExercise == 11) {
			tvExerciseNameSmall.setText(exerciseNames[10]);
			ivExerciseSmall.setImageResource(R.drawable.exercise9_small);
			videoSearchTerm = "pistol squats";
			videoSearchURL = "pistol+squats";
		}

		else if (currentExercise == 12) {
			tvExerciseNameSmall.setText(exerciseNames[11]);
			ivExerciseSmall.setImageResource(R.drawable.exercise12_small);
			videoSearchTerm = "single-leg wall sit";
			videoSearchURL = "single-leg+wall+sit";
		}

		else if (currentExercise == 13) {
			tvExerciseNameSmall.setText(exerciseNames[12]);
			ivExerciseSmall.setImageResource(R.drawable.exercise13_small);
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		}

		else if (currentExercise == 14) {
			tvExerciseNameSmall.setText(exerciseNames[13]);
			ivExerciseSmall.setImageResource(R.drawable.exercise14_small);
			videoSearchTerm = "decline knee push-ups";
			videoSearchURL = "decline+knee+push-ups";
		}

		else if (currentExercise == 15) {
			tvExerciseNameSmall.setText(exerciseNames[14]);
			ivExerciseSmall.setImageResource(R.drawable.exercise15_small);
			videoSearchTerm = "incline push-ups";
			videoSearchURL = "incline+push-ups";
		}

		else if (currentExercise == 16) {
			tvExerciseNameSmall.setText(exerciseNames[15]);
			ivExerciseSmall.setImageResource(R.drawable.exercise16_small);
			videoSearchTerm = "straight-arm plank";
			videoSearchURL = "straight-arm+plank";
		}

		else if (currentExercise == 17) {
			tvExerciseNameSmall.setText(exerciseNames[16]);
			ivExerciseSmall.setImageResource(R.drawable.exercise17_small);
			videoSearchTerm = "wide push-ups";
			videoSearchURL = "wide+push-ups";
		}

		else if (currentExercise == 18) {
			tvExerciseNameSmall.setText(exerciseNames[17]);
			ivExerciseSmall.setImageResource(R.drawable.exercise18_small);
			videoSearchTerm = "decline push-ups";
			videoSearchURL = "decline+push-ups";
		}

		else if (currentExercise == 19) {
			tvExerciseNameSmall.setText(exerciseNames[18]);
			ivExerciseSmall.setImageResource(R.drawable.exercise19_small);
			videoSearchTerm = "renegade rows";
			videoSearchURL = "renegade+rows";
		}

		else if (currentExercise == 20) {
			tvExerciseNameSmall.setText(exerciseNames[19]);
			ivExerciseSmall.setImageResource(R.drawable.exercise20_small);
			videoSearchTerm = "narrow push-ups";
			videoSearchURL = "narrow+push-ups";
		}

		else if (currentExercise == 21) {
			tvExerciseNameSmall.setText(exerciseNames[20]);
			ivExerciseSmall.setImageResource(R.drawable.exercise21_small);
			videoSearchTerm = "clapping push-ups";
			videoSearchURL = "clapping+push-ups";
		}

		else if (currentExercise == 22) {
			tvExerciseNameSmall.setText(exerciseNames[21]);
			ivExerciseSmall.setImageResource(R.drawable.exercise22_small);
			videoSearchTerm = "staggered push-ups";
			videoSearchURL = "staggered+push-ups";
		}

		else if (currentExercise == 23) {
			tvExerciseNameSmall.setText(exerciseNames[22]);
			ivExerciseSmall.setImageResource(R.drawable.exercise23_small);
			videoSearchTerm = "uneven push-ups";
			videoSearchURL = "uneven+push-ups";
		}

		else if (currentExercise == 24) {
			tvExerciseNameSmall.setText(exerciseNames[23]);
			ivExerciseSmall.setImageResource(R.drawable.exercise24_small);
			videoSearchTerm = "rotational push-ups";
			videoSearchURL = "rotational+push-ups";
		}

		else if (currentExercise == 25) {
			tvExerciseNameSmall.setText(exerciseNames[24]);
			ivExerciseSmall.setImageResource(R.drawable.exercise25_small);
			videoSearchTerm = "tricep knee push-ups";
			videoSearchURL = "tricep+knee+push-ups";
		}

		else if (currentExercise == 26) {
			tvExerciseNameSmall.setText(exerciseNames[25]);
			ivExerciseSmall.setImageResource(R.drawable.exercise26_small);
			videoSearchTerm = "alternating dumbbell curls";
			videoSearchURL = "alternating+dumbbell+curls";
		}

		else if (currentExercise == 27) {
			tvExerciseNameSmall.setText(exerciseNames[26]);
			ivExerciseSmall.setImageResource(R.drawable.exercise27_small);
			videoSearchTerm = "chair dips";
			videoSearchURL = "chair+dips";
		}

		else if (currentExercise == 28) {
			tvExerciseNameSmall.setText(exerciseNames[27]);
			ivExerciseSmall.setImageResource(R.drawable.exercise28_small);
			videoSearchTerm = "hammer curls";
			videoSearchURL = "hammer+curls";
		}

		else if (currentExercise == 29) {
			tvExerciseNameSmall.setText(exerciseNames[28]);
			ivExerciseSmall.setImageResource(R.drawable.exercise29_small);
			videoSearchTerm = "single-arm dumbbell extensions";
			videoSearchURL = "single-arm+dumbbell+extensions";
		}

		else if (currentExercise == 30) {
			tvExerciseNameSmall.setText(exerciseNames[29]);
			ivExerciseSmall.setImageResource(R.drawable.exercise30_small);
			videoSearchTerm = "tricep push-ups";
			videoSearchURL = "tricep+push-ups";
		}

		else if (currentExercise == 31) {
			tvExerciseNameSmall.setText(exerciseNames[30]);
			ivExerciseSmall.setImageResource(R.drawable.exercise31_small);
			videoSearchTerm = "elevated bench dips";
			videoSearchURL = "elevated+bench+dips";
		}

		else if (currentExercise == 32) {
			tvExerciseNameSmall.setText(exerciseNames[31]);
			ivExerciseSmall.setImageResource(R.drawable.exercise32_small);
			videoSearchTerm = "two-arm dumbbell curls";
			videoSearchURL = "two-arm+dumbbell+curls";
		}

		else if (currentExercise == 33) {
			tvExerciseNameSmall.setText(exerciseNames[32]);
			ivExerciseSmall.setImageResource(R.drawable.exercise33_small);
			videoSearchTerm = "dumbbell kickbacks";
			videoSearchURL = "dumbbell+kickbacks";
		}

		else if (currentExercise == 34) {
			tvExerciseNameSmall.setText(exerciseNames[33]);
			ivExerciseSmall.setImageResource(R.drawable.exercise34_small);
			videoSearchTerm = "reverse dumbbell curls";
			videoSearchURL = "reverse+dumbbell+curls";
		}

		else if (currentExercise == 35) {
			tvExerciseNameSmall.setText(exerciseNames[34]);
			ivExerciseSmall.setImageResource(R.drawable.exercise35_small);
			videoSearchTerm = "diamond push-ups";
			videoSearchURL = "diamond+push-ups";
		}

		else if (currentExercise == 36) {
			tvExerciseNameSmall.setText(exerciseNames[35]);
			ivExerciseSmall.setImageResource(R.drawable.exercise36_small);
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}

		else if (currentExercise == 37) {
			tvExerciseNameSmall.setText(exerciseNames[36]);
			ivExerciseSmall.setImageResource(R.drawable.exercise37_small);
			videoSearchTerm = "isometric bicep hold";
			videoSearchURL = "isometric+bicep+hold";
		}

		else if (currentExercise == 38) {
			tvExerciseNameSmall.setText(exerciseNames[37]);
			ivExerciseSmall.setImageResource(R.drawable.exercise38_small);
			videoSearchTerm = "bodyweight extensions";
			videoSearchURL = "bodyweight+extensions";
		}

		else if (currentExercise == 39) {
			tvExerciseNameSmall.setText(exerciseNames[38]);
			ivExerciseSmall.setImageResource(R.drawable.exercise39_small);
			videoSearchTerm = "crunches";
			videoSearchURL = "crunches";
		}

		else if (currentExercise == 40) {
			tvExerciseNameSmall.setText(exerciseNames[39]);
			ivExerciseSmall.setImageResource(R.drawable.exercise40_small);
			videoSearchTerm = "lying leg raises";
			videoSearchURL = "lying+leg+raises";
		}

		else if (currentExercise == 41) {
			tvExerciseNameSmall.setText(exerciseNames[40]);
			ivExerciseSmall.setImageResource(R.drawable.exercise41_small);
			videoSearchTerm = "heel touches";
			videoSearchURL = "heel+touches";
		}

		else if (currentExercise == 42) {
			tvExerciseNameSmall.setText(exerciseNames[41]);
			ivExerciseSmall.setImageResource(R.drawable.exercise42_small);
			videoSearchTerm = "plank";
			videoSearchURL = "plank";
		}

		else if (currentExercise == 43) {
			tvExerciseNameSmall.setText(exerciseNames[42]);
			ivExerciseSmall.setImageResource(R.drawable.exercise43_small);
			videoSearchTerm = "toe touch crunches";
			videoSearchURL = "toe+touch+crunches";
		}

		else if (currentExercise == 44) {
			tvExerciseNameSmall.setText(exerciseNames[43]);
			ivExerciseSmall.setImageResource(R.drawable.exercise44_small);
			videoSearchTerm = "seated knee tucks";
			videoSearchURL = "seated+knee+tucks";
		}

		else if (currentExercise == 45) {
			tvExerciseNameSmall.setText(exerciseNames[44]);
			ivExerciseSmall.setImageResource(R.drawable.exercise45_small);
			videoSearchTerm = "flutter kicks";
			videoSearchURL = "flutter+kicks";
		}

		else if (currentExercise == 46) {
			tvExerciseNameSmall.setText(exerciseNames[45]);
			ivExerciseSmall.setImageResource(R.drawable.exercise46_small);
			videoSearchTerm = "abdominal hip thrusts";
			videoSearchURL = "abdominal+hip+thrusts";
		}

		else if (currentExercise == 47) {
			tvExerciseNameSmall.setText(exerciseNames[46]);
			ivExerciseSmall.setImageResource(R.drawable.exercise47_small);
			videoSearchTerm = "side plank";
			videoSearchURL = "side+plank";
		}

		else if (currentExercise == 48) {
			tvExerciseNameSmall.setText(exerciseNames[47]);
			ivExerciseSmall.setImageResource(R.drawable.exercise48_small);
			videoSearchTerm = "jack knife crunches";
			videoSearchURL = "jack+knife+crunches";
		}

		else if (currentExercise == 49) {
			tvExerciseNameSmall.setText(exerciseNames[48]);
			ivExerciseSmall.setImageResource(R.drawable.exercise49_small);
			videoSearchTerm = "glute bridges";
			videoSearchURL = "glute+bridges";
		}

		else if (currentExercise == 50) {
			tvExerciseNameSmall.setText(exerciseNames[49]);
			ivExerciseSmall.setImageResource(R.drawable.exercise50_small);
			videoSearchTerm = "wide squats";
			videoSearchURL = "wide+squats";
		}

		else if (currentExercise == 51) {
			tvExerciseNameSmall.setText(exerciseNames[50]);
			ivExerciseSmall.setImageResource(R.drawable.exercise51_small);
			videoSearchTerm = "single-leg glute bridges";
			videoSearchURL = "single-leg+glute+bridges";
		}

		else if (currentExercise == 52) {
			tvExerciseNameSmall.setText(exerciseNames[51]);
			ivExerciseSmall.setImageResource(R.drawable.exercise52_small);
			videoSearchTerm = "side-lying leg lifts";
			videoSearchURL = "side-lying+leg+lifts";
		}

		else if (currentExercise == 53) {
			tvExerciseNameSmall.setText(exerciseNames[52]);
			ivExerciseSmall.setImageResource(R.drawable.exercise53_small);
			videoSearchTerm = "bent-knee donkey kicks";
			videoSearchURL = "bent-knee+donkey+kicks";
		}

		else if (currentExercise == 54) {
			tvExerciseNameSmall.setText(exerciseNames[53]);
			ivExerciseSmall.setImageResource(R.drawable.exercise54_small);
			videoSearchTerm = "single-leg deadlifts";
			videoSearchURL = "single-leg+deadlifts";
		}

		else if (currentExercise == 55) {
			tvExerciseNameSmall.setText(exerciseNames[54]);
			ivExerciseSmall.setImageResource(R.drawable.exercise55_small);
			videoSearchTerm = "leg pull-backs";
			videoSearchURL = "leg+pull-backs";
		}

		else if (currentExercise == 56) {
			tvExerciseNameSmall.setText(exerciseNames[55]);
			ivExerciseSmall.setImageResource(R.drawable.exercise56_small);
			videoSearchTerm = "squats with leg lift";
			videoSearchURL = "squats+with+leg+lift";
		}

		else if (currentExercise == 57) {
			tvExerciseNameSmall.setText(exerciseNames[56]);
			ivExerciseSmall.setImageResource(R.drawable.exercise57_small);
			videoSearchTerm = "plank with hip extension";
			videoSearchURL = "plank+with+hip+extension";
		}

		else if (currentExercise == 58) {
			tvExerciseNameSmall.setText(exerciseNames[57]);
			ivExerciseSmall.setImageResource(R.drawable.exercise58_small);
			videoSearchTerm = "jumping jacks";
			videoSearchURL = "jumping+jacks";
		}

		else if (currentExercise == 59) {
			tvExerciseNameSmall.setText(exerciseNames[58]);
			ivExerciseSmall.setImageResource(R.drawable.exercise59_small);
			videoSearchTerm = "invisible jump rope";
			videoSearchURL = "invisible+jump+rope";
		}

		else if (currentExercise == 60) {
			tvExerciseNameSmall.setText(exerciseNames[59]);
			ivExerciseSmall.setImageResource(R.drawable.exercise60_small);
			videoSearchTerm = "butt kickers";
			videoSearchURL = "butt+kickers";
		}

		else if (currentExercise == 61) {
			tvExerciseNameSmall.setText(exerciseNames[60]);
			ivExerciseSmall.setImageResource(R.drawable.exercise61_small);
			videoSearchTerm = "high knees";
			videoSearchURL = "high+knees";
		}

		else if (currentExercise == 62) {
			tvExerciseNameSmall.setText(exerciseNames[61]);
			ivExerciseSmall.setImageResource(R.drawable.exercise62_small);
			videoSearchTerm = "mountain climbers";
			videoSearchURL = "mountain+climbers";
		}

		else if (currentExercise == 63) {
			tvExerciseNameSmall.setText(exerciseNames[62]);
			ivExerciseSmall.setImageResource(R.drawable.exercise63_small);
			videoSearchTerm = "ski jumps exercise";
			videoSearchURL = "ski+jumps+exercise";
		}

		else if (currentExercise == 64) {
			tvExerciseNameSmall.setText(exerciseNames[63]);
			ivExerciseSmall.setImageResource(R.drawable.exercise64_small);
			videoSearchTerm = "burpees";
			videoSearchURL = "burpees";
		}

		else if (currentExercise == 65) {
			tvExerciseNameSmall.setText(exerciseNames[64]);
			ivExerciseSmall.setImageResource(R.drawable.exercise65_small);
			videoSearchTerm = "frog jumps exercise";
			videoSearchURL = "frog+jumps+exercise";
		}

		else if (currentExercise == 66) {
			tvExerciseNameSmall.setText(exerciseNames[65]);
			ivExerciseSmall.setImageResource(R.drawable.exercise66_small);
			videoSearchTerm = "plank jumping jacks";
			videoSearchURL = "plank+jumping+jacks";
		}

		else if (currentExercise == 67) {
			tvExerciseNameSmall.setText(exerciseNames[66]);
			ivExerciseSmall.setImageResource(R.drawable.exercise67_small);
			videoSearchTerm = "alternating shoulder press";
			videoSearchURL = "alternating+shoulder+press";
		}

		else if (currentExercise == 68) {
			tvExerciseNameSmall.setText(exerciseNames[67]);
			ivExerciseSmall.setImageResource(R.drawable.exercise68_small);
			videoSearchTerm = "front raises";
			videoSearchURL = "front+raises";
		}

		else if (currentExercise == 69) {
			tvExerciseNameSmall.setText(exerciseNames[68]);
			ivExerciseSmall.setImageResource(R.drawable.exercise69_small);
			videoSearchTerm = "dumbbell upright rows";
			videoSearchURL = "dumbbell+upright+rows";
		}

		else if (currentExercise == 70) {
			tvExerciseNameSmall.setText(exerciseNames[69]);
			ivExerciseSmall.setImageResource(R.drawable.exercise70_small);
			videoSearchTerm = "dumbbell shrugs";
			videoSearchURL = "dumbbell+shrugs";
		}

		else if (currentExercise == 71) {
			tvExerciseNameSmall.setText(exerciseNames[70]);
			ivExerciseSmall.setImageResource(R.drawable.exercise71_small);
			videoSearchTerm = "lateral raises";
			videoSearchURL = "lateral+raises";
		}

		else if (currentExercise == 72) {
			tvExerciseNameSmall.setText(exerciseNames[71]);
			ivExerciseSmall.setImageResource(R.drawable.exercise72_small);
			videoSearchTerm = "dumbbell shoulder press";
			videoSearchURL = "dumbbell+shoulder+press";
		}

		else if (currentExercise == 73) {
			tvExerciseNameSmall.setText(exerciseNames[72]);
			ivExerciseSmall.setImageResource(R.drawable.exercise73_small);
			videoSearchTerm = "elevated pike push-ups";
			videoSearchURL = "elevated+pike+push-ups";
		}

		else if (currentExercise == 74) {
			tvExerciseNameSmall.setText(exerciseNames[73]);
			ivExerciseSmall.setImageResource(R.drawable.exercise74_small);
			videoSearchTerm = "arnold press";
			videoSearchURL = "arnold+press";
		}

		else if (currentExercise == 75) {
			tvExerciseNameSmall.setText(exerciseNames[74]);
			ivExerciseSmall.setImageResource(R.drawable.exercise75_small);
			videoSearchTerm = "handstand push-ups";
			videoSearchURL = "handstand+push-ups";
		}

		else if (currentExercise == 76) {
			tvExerciseNameSmall.setText(exerciseNames[75]);
			ivExerciseSmall.setImageResource(R.drawable.exercise76_small);
			videoSearchTerm = "dumbbell rear delt rows";
			videoSearchURL = "dumbbell+rear+delt+rows";
		}

		else if (currentExercise == 77) {
			tvExerciseNameSmall.setText(exerciseNames[76]);
			ivExerciseSmall.setImageResource(R.drawable.exercise77_small);
			videoSearchTerm = "one-arm dumbbell rows";
			videoSearchURL = "one-arm+dumbbell+rows";
		}

		else if (currentExercise == 78) {
			tvExerciseNameSmall.setText(exerciseNames[77]);
			ivExerciseSmall.setImageResource(R.drawable.exercise78_small);
			videoSearchTerm = "wide bent-over rows";
			videoSearchURL = "wide+bent-over+rows";
		}

		else if (currentExercise == 79) {
			tvExerciseNameSmall.setText(exerciseNames[78]);
			ivExerciseSmall.setImageResource(R.drawable.exercise79_small);
			videoSearchTerm = "dumbbell deadlifts";
			videoSearchURL = "dumbbell deadlifts";
		}

		else if (currentExercise == 80) {
			tvExerciseNameSmall.setText(exerciseNames[79]);
			ivExerciseSmall.setImageResource(R.drawable.exercise80_small);
			videoSearchTerm = "lateral pull-ups";
			videoSearchURL = "lateral+pull-ups";
		}

		else if (currentExercise == 81) {
			tvExerciseNameSmall.setText(exerciseNames[80]);
			ivExerciseSmall.setImageResource(R.drawable.exercise81_small);
			// These search strings are the same as for ID 54. The branches are independent, so
			// editing one leaves the other as it is.
			videoSearchTerm = "single-leg deadlifts";
			videoSearchURL = "single-leg+deadlifts";
		}

		else if (currentExercise == 82) {
			tvExerciseNameSmall.setText(exerciseNames[81]);
			ivExerciseSmall.setImageResource(R.drawable.exercise82_small);
			videoSearchTerm = "dumbbell pull-overs";
			videoSearchURL = "dumbbell+pull-overs";
		}

		else if (currentExercise == 83) {
			tvExerciseNameSmall.setText(exerciseNames[82]);
			ivExerciseSmall.setImageResource(R.drawable.exercise83_small);
			videoSearchTerm = "narrow bent-over rows";
			videoSearchURL = "narrow+bent-over+rows";
		}

		else if (currentExercise == 84) {
			tvExerciseNameSmall.setText(exerciseNames[83]);
			ivExerciseSmall.setImageResource(R.drawable.exercise84_small);
			videoSearchTerm = "stiff-legged deadlifts";
			videoSearchURL = "stiff-legged+deadlifts";
		}

		else if (currentExercise == 86) {
			tvExerciseNameSmall.setText(exerciseNames[85]);
			ivExerciseSmall.setImageResource(R.drawable.exercise86_small);
			// These search strings are the same as for ID 19. Each branch holds its own copy, so a
			// change must be made in both places to keep them alike.
			videoSearchTerm = "renegade rows";
			videoSearchURL = "renegade+rows";
		}

		else if (currentExercise == 87) {
			tvExerciseNameSmall.setText(exerciseNames[86]);
			ivExerciseSmall.setImageResource(R.drawable.exercise17_small);
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		}

		else if (currentExercise == 88) {
			tvExerciseNameSmall.setText(exerciseNames[87]);
			ivExerciseSmall.setImageResource(R.drawable.exercise88_small);
			videoSearchTerm = "reverse lunge elbow to instep with rotation";
			videoSearchURL = "reverse+lunge+elbow+to+instep+with+rotation";
		}

		else if (currentExercise == 89) {
			tvExerciseNameSmall.setText(exerciseNames[88]);
			ivExerciseSmall.setImageResource(R.drawable.exercise89_small);
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
		}

		else if (currentExercise == 90) {
			tvExerciseNameSmall.setText(exerciseNames[89]);
			ivExerciseSmall.setImageResource(R.drawable.exercise90_small);
			videoSearchTerm = "push-up to row to burpee";
			videoSearchURL = "push-up+to+row+to+burpee";
		}

		else if (currentExercise == 91) {
			tvExerciseNameSmall.setText(exerciseNames[90]);
			ivExerciseSmall.setImageResource(R.drawable.exercise91_small);
			// These search strings are the same as for ID 89, held as a separate copy.
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
		}

		else if (currentExercise == 92) {
			// This label is fixed text rather than exerciseNames[91], so editing that array entry
			// does not change what this ID shows.
			tvExerciseNameSmall.setText("Single-Leg Dead Lift + Curl + Press (Left)");
			ivExerciseSmall.setImageResource(R.drawable.exercise92_small);
			videoSearchTerm = "single-leg romanian dead lift to curl to press";
			videoSearchURL = "single-leg+romanian+dead+lift+to+curl+to+press";
		}

		else if (currentExercise == 93) {
			tvExerciseNameSmall.setText(exerciseNames[92]);
			ivExerciseSmall.setImageResource(R.drawable.exercise93_small);
			videoSearchTerm = "plank with arm lift";
			videoSearchURL = "plank+with+arm+lift";
		}

		else if (currentExercise == 94) {
			tvExerciseNameSmall.setText(exerciseNames[93]);
			ivExerciseSmall.setImageResource(R.drawable.exercise94_small);
			videoSearchTerm = "lateral lunge to overhead tricep extension";
			videoSearchURL = "lateral+lunge+to+overhead+tricep+extension";
		}

		else if (currentExercise == 95) {
			tvExerciseNameSmall.setText(exerciseNames[94]);
			ivExerciseSmall.setImageResource(R.drawable.exercise95_small);
			videoSearchTerm = "bent-over row";
			videoSearchURL = "bent-over+row";
		}

		else if (currentExercise == 96) {
			tvExerciseNameSmall.setText(exerciseNames[95]);
			ivExerciseSmall.setImageResource(R.drawable.exercise96_small);
			// These search strings are the same as for ID 13, held as a separate copy.
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		}

		else if (currentExercise == 97) {
			tvExerciseNameSmall.setText(exerciseNames[96]);
			ivExerciseSmall.setImageResource(R.drawable.exercise97_small);
			// These search strings are the same as for ID 87, held as a separate copy.
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		}

		else if (currentExercise == 98) {
			tvExerciseNameSmall.setText(exerciseNames[97]);
			ivExerciseSmall.setImageResource(R.drawable.exercise98_small);
			// These search strings are the same as for ID 36, held as a separate copy.
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}


		// This is reached after every branch, including for an ID that matches none of them. Such
		// an ID, e.g. a negative one or one above 98, leaves the small name, image and search
		// terms from the previous call in place while still switching to the rest layout.
		tvExerciseName.setVisibility(View.INVISIBLE);
		ivExercise.setVisibility(View.INVISIBLE);
		// While nextCircuit is true, tvRest is not touched here, so it keeps whatever visibility
		// it had before this call.
		if (!nextCircuit) tvRest.setVisibility(View.VISIBLE);
		// The small name, small image and tvNextExercise make up the preview, and they are shown
		// only once the full-size exercise views above are hidden.
		tvExerciseNameSmall.setVisibility(View.VISIBLE);
		tvNextExercise.setVisibility(View.VISIBLE);
		ivExerciseSmall.setVisibility(View.VISIBLE);
	}
}
