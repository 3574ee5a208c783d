package talvavo.rapidfitness.total;

import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Workout screen that shows one exercise at a time. It also listens for view clicks and for dialog
 * dismissal.
 */
public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

	/**
	 * One-based position of the exercise being shown, and 0 means stop. Exercise n reads its label
	 * from exerciseNames[n - 1], so 13 shows exerciseNames[12].
	 */
	int currentExercise;
	TextView tvRest;
	TextView tvExerciseName;
	ImageView ivExercise;
	TextView tvNextExercise;
	TextView tvExerciseNameSmall;
	ImageView ivExerciseSmall;
	/**
	 * Indexed from 0, one below currentExercise. Every branch except 0 and 92 reads one entry, so
	 * the array needs at least 98 entries for exercise 98 to work.
	 */
	String[] exerciseNames;
	/**
	 * The two lengths exerciseDuration is set from: normal for most exercises, double for the
	 * longer combined ones.
	 */
	int normalDuration;
	int doubleDuration;
	/**
	 * Only some exercises set this: 0 to 12 and 88 to 95. Every other exercise keeps whatever
	 * value it held from an earlier call.
	 */
	int exerciseDuration;
	/**
	 * Plain words for the search, with spaces between words.
	 */
	String videoSearchTerm;
	/**
	 * Same words as videoSearchTerm in URL query form, with '+' in place of each space. For
	 * example, "calf raises" becomes "calf+raises".
	 */
	String videoSearchURL;

	// Shows the name, image and video search terms of the current exercise
	private void setExerciseInfo() {

		// finish() does not return from this method. The duration check and the visibility changes
		// below still run after it.
		if (currentExercise == 0) {	// stop workout
			finish();
		} else if (currentExercise == 1) {	
			// Each branch follows the same pattern. It sets the label from
			// exerciseNames[currentExercise - 1], its own drawable, and a matching pair of search
			// strings. A branch added later has to keep the term and the URL form describing the
			// same search.
			tvExerciseName.setText(exerciseNames[0]);
			ivExercise.setImageResource(R.drawable.exercise1);
			videoSearchTerm = "squats";
			videoSearchURL = "squats";
		}	else if (currentExercise == 2) {
			tvExerciseName.setText(exerciseNames[1]);
			ivExercise.setImageResource(R.drawable.exercise2);
			videoSearchTerm = "alternating lunges";
			videoSearchURL = "alternating+lunges";
		} else if (currentExercise == 3) {
			tvExerciseName.setText(exerciseNames[2]);
			ivExercise.setImageResource(R.drawable.exercise3);
			videoSearchTerm = "calf raises";
			videoSearchURL = "calf+raises";
		} else if (currentExercise == 4) {
			tvExerciseName.setText(exerciseNames[3]);
			ivExercise.setImageResource(R.drawable.exercise4);
			videoSearchTerm = "step-ups";
			videoSearchURL = "step-ups";
		} else if (currentExercise == 5) {
			tvExerciseName.setText(exerciseNames[4]);
			ivExercise.setImageResource(R.drawable.exercise5);
			videoSearchTerm = "wall sit";
			videoSearchURL = "wall+sit";
		} else if (currentExercise == 6) {
			tvExerciseName.setText(exerciseNames[5]);
			ivExercise.setImageResource(R.drawable.exercise6);
			videoSearchTerm = "squat jumps";
			videoSearchURL = "squat+jumps";
		}	else if (currentExercise == 7) {
			tvExerciseName.setText(exerciseNames[6]);
			ivExercise.setImageResource(R.drawable.exercise7);
			videoSearchTerm = "single-leg calf raises";
			videoSearchURL = "single-leg+calf+raises";
		} else if (currentExercise == 8) {
			tvExerciseName.setText(exerciseNames[7]);
			ivExercise.setImageResource(R.drawable.exercise8);
			videoSearchTerm = "bulgarian split squats";
			videoSearchURL = "bulgarian+split+squats";
		} else if (currentExercise == 9) {
			tvExerciseName.setText(exerciseNames[8]);
			ivExercise.setImageResource(R.drawable.exercise11);
			videoSearchTerm = "box jumps";
			videoSearchURL = "box+jumps";
		} else if (currentExercise == 10) {
			tvExerciseName.setText(exerciseNames[9]);
			ivExercise.setImageResource(R.drawable.exercise10);
			videoSearchTerm = "jump lunges";
			videoSearchURL = "jump+lunges";
		} else if (currentExercise == 11) {
			tvExerciseName.setText(exerciseNames[10]);
			ivExercise.setImageResource(R.drawable.exercise9);
			videoSearchTerm = "pistol squats";
			videoSearchURL = "pistol+squats";
		}	else if (currentExercise == 12) {
			tvExerciseName.setText(exerciseNames[11]);
			ivExercise.setImageResource(R.drawable.exercise12);
			videoSearchTerm = "single-leg wall sit";
			videoSearchURL = "single-leg+wall+sit";
		} else if (currentExercise == 13) {
			tvExerciseName.setText(exerciseNames[12]);
			ivExercise.setImageResource(R.drawable.exercise13);
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		} else if (currentExercise == 14) {
			tvExerciseName.setText(exerciseNames[13]);
			ivExercise.setImageResource(R.drawable.exercise14);
			videoSearchTerm = "decline knee push-ups";
			videoSearchURL = "decline+knee+push-ups";
		} else if (currentExercise == 15) {
			tvExerciseName.setText(exerciseNames[14]);
			ivExercise.setImageResource(R.drawable.exercise15);
			videoSearchTerm = "incline push-ups";
			videoSearchURL = "incline+push-ups";
		} else if (currentExercise == 16) {
			tvExerciseName.setText(exerciseNames[15]);
			ivExercise.setImageResource(R.drawable.exercise16);
			videoSearchTerm = "straight-arm plank";
			videoSearchURL = "straight-arm+plank";
		}	else if (currentExercise == 17) {
			tvExerciseName.setText(exerciseNames[16]);
			ivExercise.setImageResource(R.drawable.exercise17);
			videoSearchTerm = "wide push-ups";
			videoSearchURL = "wide+push-ups";
		} else if (currentExercise == 18) {
			tvExerciseName.setText(exerciseNames[17]);
			ivExercise.setImageResource(R.drawable.exercise18);
			videoSearchTerm = "decline push-ups";
			videoSearchURL = "decline+push-ups";
		} else if (currentExercise == 19) {
			tvExerciseName.setText(exerciseNames[18]);
			ivExercise.setImageResource(R.drawable.exercise19);
			videoSearchTerm = "renegade rows";
			videoSearchURL = "renegade+rows";
		} else if (currentExercise == 20) {
			tvExerciseName.setText(exerciseNames[19]);
			ivExercise.setImageResource(R.drawable.exercise20);
			videoSearchTerm = "narrow push-ups";
			videoSearchURL = "narrow+push-ups";
		}	else if (currentExercise == 21) {
			tvExerciseName.setText(exerciseNames[20]);
			ivExercise.setImageResource(R.drawable.exercise21);
			videoSearchTerm = "clapping push-ups";
			videoSearchURL = "clapping+push-ups";
		} else if (currentExercise == 22) {
			tvExerciseName.setText(exerciseNames[21]);
			ivExercise.setImageResource(R.drawable.exercise22);
			videoSearchTerm = "staggered push-ups";
			videoSearchURL = "staggered+push-ups";
		} else if (currentExercise == 23) {
			tvExerciseName.setText(exerciseNames[22]);
			ivExercise.setImageResource(R.drawable.exercise23);
			videoSearchTerm = "uneven push-ups";
			videoSearchURL = "uneven+push-ups";
		} else if (currentExercise == 24) {
			tvExerciseName.setText(exerciseNames[23]);
			ivExercise.setImageResource(R.drawable.exercise24);
			videoSearchTerm = "rotational push-ups";
			videoSearchURL = "rotational+push-ups";
		}	else if (currentExercise == 25) {
			tvExerciseName.setText(exerciseNames[24]);
			ivExercise.setImageResource(R.drawable.exercise25);
			videoSearchTerm = "tricep knee push-ups";
			videoSearchURL = "tricep+knee+push-ups";
		} else if (currentExercise == 26) {
			tvExerciseName.setText(exerciseNames[25]);
			ivExercise.setImageResource(R.drawable.exercise26);
			videoSearchTerm = "alternating dumbbell curls";
			videoSearchURL = "alternating+dumbbell+curls";
		} else if (currentExercise == 27) {
			tvExerciseName.setText(exerciseNames[26]);
			ivExercise.setImageResource(R.drawable.exercise27);
			videoSearchTerm = "chair dips";
			videoSearchURL = "chair+dips";
		}	else if (currentExercise == 28) {
			tvExerciseName.setText(exerciseNames[27]);
			ivExercise.setImageResource(R.drawable.exercise28);
			videoSearchTerm = "hammer curls";
			videoSearchURL = "hammer+curls";
		} else if (currentExercise == 29) {
			tvExerciseName.setText(exerciseNames[28]);
			ivExercise.setImageResource(R.drawable.exercise29);
			videoSearchTerm = "single-arm dumbbell extensions";
			videoSearchURL = "single-arm+dumbbell+extensions";
		} else if (currentExercise == 30) {
			tvExerciseName.setText(exerciseNames[29]);
			ivExercise.setImageResource(R.drawable.exercise30);
			videoSearchTerm = "tricep push-ups";
			videoSearchURL = "tricep+push-ups";
		}	else if (currentExercise == 31) {
			tvExerciseName.setText(exerciseNames[30]);
			ivExercise.setImageResource(R.drawable.exercise31);
			videoSearchTerm = "elevated bench dips";
			videoSearchURL = "elevated+bench+dips";
		} else if (currentExercise == 32) {
			tvExerciseName.setText(exerciseNames[31]);
			ivExercise.setImageResource(R.drawable.exercise32);
			videoSearchTerm = "two-arm dumbbell curls";
			videoSearchURL = "two-arm+dumbbell+curls";
		} else if (currentExercise == 33) {
			tvExerciseName.setText(exerciseNames[32]);
			ivExercise.setImageResource(R.drawable.exercise33);
			videoSearchTerm = "dumbbell kickbacks";
			videoSearchURL = "dumbbell+kickbacks";
		}	else if (currentExercise == 34) {
			tvExerciseName.setText(exerciseNames[33]);
			ivExercise.setImageResource(R.drawable.exercise34);
			videoSearchTerm = "reverse dumbbell curls";
			videoSearchURL = "reverse+dumbbell+curls";
		} else if (currentExercise == 35) {
			tvExerciseName.setText(exerciseNames[34]);
			ivExercise.setImageResource(R.drawable.exercise35);
			videoSearchTerm = "diamond push-ups";
			videoSearchURL = "diamond+push-ups";
		} else if (currentExercise == 36) {
			tvExerciseName.setText(exerciseNames[35]);
			ivExercise.setImageResource(R.drawable.exercise36);
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}	else if (currentExercise == 37) {
			tvExerciseName.setText(exerciseNames[36]);
			ivExercise.setImageResource(R.drawable.exercise37);
			videoSearchTerm = "isometric bicep hold";
			videoSearchURL = "isometric+bicep+hold";
		} else if (currentExercise == 38) {
			tvExerciseName.setText(exerciseNames[37]);
			ivExercise.setImageResource(R.drawable.exercise38);
			videoSearchTerm = "bodyweight extensions";
			videoSearchURL = "bodyweight+extensions";
		} else if (currentExercise == 39) {
			tvExerciseName.setText(exerciseNames[38]);
			ivExercise.setImageResource(R.drawable.exercise39);
			videoSearchTerm = "crunches";
			videoSearchURL = "crunches";
		}	else if (currentExercise == 40) {
			tvExerciseName.setText(exerciseNames[39]);
			ivExercise.setImageResource(R.drawable.exercise40);
			videoSearchTerm = "lying leg raises";
			videoSearchURL = "lying+leg+raises";
		} else if (currentExercise == 41) {
			tvExerciseName.setText(exerciseNames[40]);
			ivExercise.setImageResource(R.drawable.exercise41);
			videoSearchTerm = "heel touches";
			videoSearchURL = "heel+touches";
		} else if (currentExercise == 42) {
			tvExerciseName.setText(exerciseNames[41]);
			ivExercise.setImageResource(R.drawable.exercise42);
			videoSearchTerm = "plank";
			videoSearchURL = "plank";
		} else if (currentExercise == 43) {
			tvExerciseName.setText(exerciseNames[42]);
			ivExercise.setImageResource(R.drawable.exercise43);
			videoSearchTerm = "toe touch crunches";
			videoSearchURL = "toe+touch+crunches";
		}	else if (currentExercise == 44) {
			tvExerciseName.setText(exerciseNames[43]);
			ivExercise.setImageResource(R.drawable.exercise44);
			videoSearchTerm = "seated knee tucks";
			videoSearchURL = "seated+knee+tucks";
		} else if (currentExercise == 45) {
			tvExerciseName.setText(exerciseNames[44]);
			ivExercise.setImageResource(R.drawable.exercise45);
			videoSearchTerm = "flutter kicks";
			videoSearchURL = "flutter+kicks";
		}
		else if (currentExercise == 46) {
			tvExerciseName.setText(exerciseNames[45]);
			ivExercise.setImageResource(R.drawable.exercise46);
			videoSearchTerm = "abdominal hip thrusts";
			videoSearchURL = "abdominal+hip+thrusts";
		}	else if (currentExercise == 47) {
			tvExerciseName.setText(exerciseNames[46]);
			ivExercise.setImageResource(R.drawable.exercise47);
			videoSearchTerm = "side plank";
			videoSearchURL = "side+plank";
		}
		else if (currentExercise == 48) {
			tvExerciseName.setText(exerciseNames[47]);
			ivExercise.setImageResource(R.drawable.exercise48);
			videoSearchTerm = "jack knife crunches";
			videoSearchURL = "jack+knife+crunches";
		} else if (currentExercise == 49) {
			tvExerciseName.setText(exerciseNames[48]);
			ivExercise.setImageResource(R.drawable.exercise49);
			videoSearchTerm = "glute bridges";
			videoSearchURL = "glute+bridges";
		}	else if (currentExercise == 50) {
			tvExerciseName.setText(exerciseNames[49]);
			ivExercise.setImageResource(R.drawable.exercise50);
			videoSearchTerm = "wide squats";
			videoSearchURL = "wide+squats";
		} else if (currentExercise == 51) {
			tvExerciseName.setText(exerciseNames[50]);
			ivExercise.setImageResource(R.drawable.exercise51);
			videoSearchTerm = "single-leg glute bridges";
			videoSearchURL = "single-leg+glute+bridges";
		} else if (currentExercise == 52) {
			tvExerciseName.setText(exerciseNames[51]);
			ivExercise.setImageResource(R.drawable.exercise52);
			videoSearchTerm = "side-lying leg lifts";
			videoSearchURL = "side-lying+leg+lifts";
		} else if (currentExercise == 53) {
			tvExerciseName.setText(exerciseNames[52]);
			ivExercise.setImageResource(R.drawable.exercise53);
			videoSearchTerm = "bent-knee donkey kicks";
			videoSearchURL = "bent-knee+donkey+kicks";
		} else if (currentExercise == 54) {
			tvExerciseName.setText(exerciseNames[53]);
			ivExercise.setImageResource(R.drawable.exercise54);
			videoSearchTerm = "single-leg deadlifts";
			videoSearchURL = "single-leg+deadlifts";
		} else if (currentExercise == 55) {
			tvExerciseName.setText(exerciseNames[54]);
			ivExercise.setImageResource(R.drawable.exercise55);
			videoSearchTerm = "leg pull-backs";
			videoSearchURL = "leg+pull-backs";
		} else if (currentExercise == 56) {
			tvExerciseName.setText(exerciseNames[55]);
			ivExercise.setImageResource(R.drawable.exercise56);
			videoSearchTerm = "squats with leg lift";
			videoSearchURL = "squats+with+leg+lift";
		} else if (currentExercise == 57) {
			tvExerciseName.setText(exerciseNames[56]);
			ivExercise.setImageResource(R.drawable.exercise57);
			videoSearchTerm = "plank with hip extension";
			videoSearchURL = "plank+with+hip+extension";
		} else if (currentExercise == 58) {
			tvExerciseName.setText(exerciseNames[57]);
			ivExercise.setImageResource(R.drawable.exercise58);
			videoSearchTerm = "jumping jacks";
			videoSearchURL = "jumping+jacks";
		} else if (currentExercise == 59) {
			tvExerciseName.setText(exerciseNames[58]);
			ivExercise.setImageResource(R.drawable.exercise59);
			videoSearchTerm = "invisible jump rope";
			videoSearchURL = "invisible+jump+rope";
		} else if (currentExercise == 60) {
			tvExerciseName.setText(exerciseNames[59]);
			ivExercise.setImageResource(R.drawable.exercise60);
			videoSearchTerm = "butt kickers";
			videoSearchURL = "butt+kickers";
		}
		else if (currentExercise == 61) {
			tvExerciseName.setText(exerciseNames[60]);
			ivExercise.setImageResource(R.drawable.exercise61);
			videoSearchTerm = "high knees";
			videoSearchURL = "high+knees";
		} else if (currentExercise == 62) {
			tvExerciseName.setText(exerciseNames[61]);
			ivExercise.setImageResource(R.drawable.exercise62);
			videoSearchTerm = "mountain climbers";
			videoSearchURL = "mountain+climbers";
		} else if (currentExercise == 63) {
			tvExerciseName.setText(exerciseNames[62]);
			ivExercise.setImageResource(R.drawable.exercise63);
			videoSearchTerm = "ski jumps exercise";
			videoSearchURL = "ski+jumps+exercise";
		} else if (currentExercise == 64) {
			tvExerciseName.setText(exerciseNames[63]);
			ivExercise.setImageResource(R.drawable.exercise64);
			videoSearchTerm = "burpees";
			videoSearchURL = "burpees";
		}	else if (currentExercise == 65) {
			tvExerciseName.setText(exerciseNames[64]);
			ivExercise.setImageResource(R.drawable.exercise65);
			videoSearchTerm = "frog jumps exercise";
			videoSearchURL = "frog+jumps+exercise";
		} else if (currentExercise == 66) {
			tvExerciseName.setText(exerciseNames[65]);
			ivExercise.setImageResource(R.drawable.exercise66);
			videoSearchTerm = "plank jumping jacks";
			videoSearchURL = "plank+jumping+jacks";
		}
		else if (currentExercise == 67) {
			tvExerciseName.setText(exerciseNames[66]);
			ivExercise.setImageResource(R.drawable.exercise67);
			videoSearchTerm = "alternating shoulder press";
			videoSearchURL = "alternating+shoulder+press";
		} else if (currentExercise == 68) {
			tvExerciseName.setText(exerciseNames[67]);
			ivExercise.setImageResource(R.drawable.exercise68);
			videoSearchTerm = "front raises";
			videoSearchURL = "front+raises";
		}	else if (currentExercise == 69) {
			tvExerciseName.setText(exerciseNames[68]);
			ivExercise.setImageResource(R.drawable.exercise69);
			videoSearchTerm = "dumbbell upright rows";
			videoSearchURL = "dumbbell+upright+rows";
		} else if (currentExercise == 70) {
			tvExerciseName.setText(exerciseNames[69]);
			ivExercise.setImageResource(R.drawable.exercise70);
			videoSearchTerm = "dumbbell shrugs";
			videoSearchURL = "dumbbell+shrugs";
		} else if (currentExercise == 71) {
			tvExerciseName.setText(exerciseNames[70]);
			ivExercise.setImageResource(R.drawable.exercise71);
			videoSearchTerm = "lateral raises";
			videoSearchURL = "lateral+raises";
		} else if (currentExercise == 72) {
			tvExerciseName.setText(exerciseNames[71]);
			ivExercise.setImageResource(R.drawable.exercise72);
			videoSearchTerm = "dumbbell shoulder press";
			videoSearchURL = "dumbbell+shoulder+press";
		}	else if (currentExercise == 73) {
			tvExerciseName.setText(exerciseNames[72]);
			ivExercise.setImageResource(R.drawable.exercise73);
			videoSearchTerm = "elevated pike push-ups";
			videoSearchURL = "elevated+pike+push-ups";
		} else if (currentExercise == 74) {
			tvExerciseName.setText(exerciseNames[73]);
			ivExercise.setImageResource(R.drawable.exercise74);
			videoSearchTerm = "arnold press";
			videoSearchURL = "arnold+press";
		} else if (currentExercise == 75) {
			tvExerciseName.setText(exerciseNames[74]);
			ivExercise.setImageResource(R.drawable.exercise75);
			videoSearchTerm = "handstand push-ups";
			videoSearchURL = "handstand+push-ups";
		} else if (currentExercise == 76) {
			tvExerciseName.setText(exerciseNames[75]);
			ivExercise.setImageResource(R.drawable.exercise76);
			videoSearchTerm = "dumbbell rear delt rows";
			videoSearchURL = "dumbbell+rear+delt+rows";
		}	else if (currentExercise == 77) {
			tvExerciseName.setText(exerciseNames[76]);
			ivExercise.setImageResource(R.drawable.exercise77);
			videoSearchTerm = "one-arm dumbbell rows";
			videoSearchURL = "one-arm+dumbbell+rows";
		} else if (currentExercise == 78) {
			tvExerciseName.setText(exerciseNames[77]);
			ivExercise.setImageResource(R.drawable.exercise78);
			videoSearchTerm = "wide bent-over rows";
			videoSearchURL = "wide+bent-over+rows";
		}
		else if (currentExercise == 79) {
			tvExerciseName.setText(exerciseNames[78]);
			ivExercise.setImageResource(R.drawable.exercise79);
			videoSearchTerm = "dumbbell deadlifts";
			videoSearchURL = "dumbbell deadlifts";
		} else if (currentExercise == 80) {
			tvExerciseName.setText(exerciseNames[79]);
			ivExercise.setImageResource(R.drawable.exercise80);
			videoSearchTerm = "lateral pull-ups";
			videoSearchURL = "lateral+pull-ups";
		}	else if (currentExercise == 81) {
			tvExerciseName.setText(exerciseNames[80]);
			ivExercise.setImageResource(R.drawable.exercise81);
			videoSearchTerm = "single-leg deadlifts";
			videoSearchURL = "single-leg+deadlifts";
		} else if (currentExercise == 82) {
			tvExerciseName.setText(exerciseNames[81]);
			ivExercise.setImageResource(R.drawable.exercise82);
			videoSearchTerm = "dumbbell pull-overs";
			videoSearchURL = "dumbbell+pull-overs";
		} else if (currentExercise == 83) {
			tvExerciseName.setText(exerciseNames[82]);
			ivExercise.setImageResource(R.drawable.exercise83);
			videoSearchTerm = "narrow bent-over rows";
			videoSearchURL = "narrow+bent-over+rows";
		} else if (currentExercise == 84) {
			tvExerciseName.setText(exerciseNames[83]);
			ivExercise.setImageResource(R.drawable.exercise84);
			videoSearchTerm = "stiff-legged deadlifts";
			videoSearchURL = "stiff-legged+deadlifts";
		}
		else if (currentExercise == 86) {
			tvExerciseName.setText(exerciseNames[85]);
			ivExercise.setImageResource(R.drawable.exercise86);
			videoSearchTerm = "renegade rows";
			videoSearchURL = "renegade+rows";
		}
		else if (currentExercise == 87) {
			tvExerciseName.setText(exerciseNames[86]);
			ivExercise.setImageResource(R.drawable.exercise17);
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		} else if (currentExercise == 88) {
			tvExerciseName.setText(exerciseNames[87]);
			ivExercise.setImageResource(R.drawable.exercise88);
			videoSearchTerm = "reverse lunge elbow to instep with rotation";
			videoSearchURL = "reverse+lunge+elbow+to+instep+with+rotation";
			// From 88 to 95 each branch picks its own length, normal or double. These branches do
			// not rely on the earlier value of exerciseDuration.
			exerciseDuration = normalDuration;
		} else if (currentExercise == 89) {
			tvExerciseName.setText(exerciseNames[88]);
			ivExercise.setImageResource(R.drawable.exercise89);
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
			exerciseDuration = normalDuration;
		} else if (currentExercise == 90) {
			tvExerciseName.setText(exerciseNames[89]);
			ivExercise.setImageResource(R.drawable.exercise90);
			videoSearchTerm = "push-up to row to burpee";
			videoSearchURL = "push-up+to+row+to+burpee";
			// Combined movements get the double length.
			exerciseDuration = doubleDuration;
		} else if (currentExercise == 91) {
			tvExerciseName.setText(exerciseNames[90]);
			ivExercise.setImageResource(R.drawable.exercise91);
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
			exerciseDuration = normalDuration;
		}
		else if (currentExercise == 92) {
			// This label is fixed text, not exerciseNames[91]. Editing that array entry does not
			// change what is shown here.
			tvExerciseName.setText("Single-Leg Dead Lift + Curl + Press (Left)");
			ivExercise.setImageResource(R.drawable.exercise92);
			videoSearchTerm = "single-leg romanian dead lift to curl to press";
			videoSearchURL = "single-leg+romanian+dead+lift+to+curl+to+press";
			exerciseDuration = doubleDuration;
		} else if (currentExercise == 93) {
			tvExerciseName.setText(exerciseNames[92]);
			ivExercise.setImageResource(R.drawable.exercise93);
			videoSearchTerm = "plank with arm lift";
			videoSearchURL = "plank+with+arm+lift";
			exerciseDuration = normalDuration;
		} else if (currentExercise == 94) {
			tvExerciseName.setText(exerciseNames[93]);
			ivExercise.setImageResource(R.drawable.exercise94);
			videoSearchTerm = "lateral lunge to overhead tricep extension";
			videoSearchURL = "lateral+lunge+to+overhead+tricep+extension";
			exerciseDuration = doubleDuration;
		} else if (currentExercise == 95) {
			tvExerciseName.setText(exerciseNames[94]);
			ivExercise.setImageResource(R.drawable.exercise95);
			videoSearchTerm = "bent-over row";
			videoSearchURL = "bent-over+row";
			exerciseDuration = doubleDuration;
		}
		else if (currentExercise == 96) {
			// 96 to 98 set no duration, so they keep the value left by the previous call.
			tvExerciseName.setText(exerciseNames[95]);
			ivExercise.setImageResource(R.drawable.exercise96);
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		} else if (currentExercise == 97) {
			tvExerciseName.setText(exerciseNames[96]);
			ivExercise.setImageResource(R.drawable.exercise97);
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		}
		else if (currentExercise == 98) {
			tvExerciseName.setText(exerciseNames[97]);
			ivExercise.setImageResource(R.drawable.exercise98);
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}

		// The first twelve exercises always use the normal duration
		if (currentExercise <= 12)
		{
			// This also runs for 0, after finish() has been called. For 1 to 12 it sets the length
			// after the branches above, so nothing set earlier in this call affects it.
			exerciseDuration = normalDuration;
		}

		// These visibility changes run for every value of currentExercise. They also run when no
		// branch above matched, and then the previous label, image and search strings stay on
		// screen. The exercise view is shown while the rest label and the small next-exercise
		// preview are hidden, so only one of the two layouts is visible at a time.
		tvExerciseName.setVisibility(View.VISIBLE);
		ivExercise.setVisibility(View.VISIBLE);
		tvRest.setVisibility(View.INVISIBLE);
		tvExerciseNameSmall.setVisibility(View.INVISIBLE);
		ivExerciseSmall.setVisibility(View.INVISIBLE);
		tvNextExercise.setVisibility(View.INVISIBLE);

		// Called last, once the new label text is already set.
		this.scaleTextDown();
	}
}
