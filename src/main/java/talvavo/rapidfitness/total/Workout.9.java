package talvavo.rapidfitness.total;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Workout extends ActionBarActivity implements View.OnClickListener,
		DialogInterface.OnDismissListener{
	
	TextView tvExerciseDescription, tvExerciseNameDialog, tvTimer, tvRest;
	ImageView ivExerciseDialog, ivPaused;
	CircularSeekBar sbTimer;
	/**
	 * currentExercisePosition is 1-based and drives the "Exercise n of m" title.
	 */
	int workoutSelectedID, currentExercise, currentExercisePosition = 1, 
	exercise1, exercise2, exercise3, exercise4, exercise5, exercise6, exercise7,
	exercise8, exercise9, exercise10, exercise11, exercise12, exercise13, exercise14,
	exercise15, exercise16, exercise17, exercise18, exercise19, exercise20,
	restDuration, exerciseDuration, numberOfExercises;
	ActionBar bar;
	Button bOkay, bYes, bNo, bPrevious, bNext;
	Dialog exerciseDescriptionDialog, exitConfirmationDialog;
	CountDownTimer exerciseTimer, restTimer, cdTimer, halfTimeTimer;
	/**
	 * These are Boolean objects compared with ==, relying on unboxing; none may be set to null.
	 */
	Boolean pausedState = false, exerciseTimerRunning = false, restTimerRunning = false, 
			countDownTimerRunning = false, dialogOpen = false, finishingActivity = false,
			halfTimeTimerRunning = false, halfWaySpoken = false, halfTimeTimerRun = false,
			nextUpSpoken = false, nextPressed = false;
	
	private void exerciseDescriptionDialog(){

		exerciseDescriptionDialog = new Dialog(this);
		exerciseDescriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exerciseDescriptionDialog.setContentView(R.layout.exercise_description_dialog);
		exerciseDescriptionDialog.show();
		dialogOpen = true;
		
		//Hide countdown timer, show paused icon
		tvTimer.setVisibility(View.INVISIBLE);
		ivPaused.setVisibility(View.VISIBLE);
		
		//Change width of dialog
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The dialog takes 90% of the screen width: 1080 px gives 972 px.
		int width = (int) (metrics.widthPixels * .9);
		// The width is applied after show() so the window keeps it.
		exerciseDescriptionDialog.getWindow().setLayout(width, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
		
		// Views are looked up in the dialog's content, not the activity's, so setContentView must
		// come first.
		bOkay = (Button) exerciseDescriptionDialog.findViewById(R.id.bOkay);
		bOkay.setOnClickListener(this);
		
		ivExerciseDialog = (ImageView) exerciseDescriptionDialog.findViewById(R.id.ivExercise);
		
		tvExerciseNameDialog = (TextView) exerciseDescriptionDialog.findViewById(R.id.tvExerciseName);
		
		tvExerciseDescription = (TextView) exerciseDescriptionDialog.findViewById(R.id.tvExerciseDescription);

		// setDialogInfo() runs after the dialog views are bound, since it fills them.
		setDialogInfo();
		
		// Dismissing resumes the paused timer through onDismiss.
		exerciseDescriptionDialog.setOnDismissListener(this);
	}
	
	private void exitConfirmationDialog(){

		exitConfirmationDialog = new Dialog(this);
		exitConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitConfirmationDialog.setContentView(R.layout.exit_confirmation_dialog);
		exitConfirmationDialog.show();
		// Marks a dialog as open so back presses and dismissal resume behave accordingly.
		dialogOpen = true;
		
		//Hide countdown timer, show paused icon
		tvTimer.setVisibility(View.INVISIBLE);
		ivPaused.setVisibility(View.VISIBLE);
		
		//Change width of dialog
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * .9);
		exitConfirmationDialog.getWindow().setLayout(width, android.app.ActionBar.LayoutParams.WRAP_CONTENT);

		bYes = (Button) exitConfirmationDialog.findViewById(R.id.bYes);
		bNo = (Button) exitConfirmationDialog.findViewById(R.id.bNo);
		
		bYes.setOnClickListener(this);
		bNo.setOnClickListener(this);
		
		exitConfirmationDialog.setOnDismissListener(this);
	}
	
	private void previous() {
		if (exerciseTimerRunning){
			//For fat burner workout, need to get rid of half time timer
			if (halfTimeTimerRunning){
				halfTimeTimer.cancel();
				halfTimeTimerRunning = false;
				halfTimeTimerRun = false;
			}
			//Stop timer
			exerciseTimer.cancel();
			
			exerciseTimerRunning = false;
			
			// Workouts 51 to 53 after exercises 2, 4, 6 and 8, and workout 54 after exercises 2,
			// 3, 5, 6, 8 and 9, use a 5-second half-time interval where the others use rest.
			if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
					currentExercise == exercise6 || currentExercise == exercise8)){
				halfTimeTimerFatburner();
				halfTimeTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(5000);
				//Reset TextView
				tvTimer.setText("5");
			}
			else if (workoutSelectedID == 54 && (currentExercise == exercise2 || currentExercise == exercise3 ||
					currentExercise == exercise5 || currentExercise == exercise6 || currentExercise == exercise8 ||
					currentExercise == exercise9)){
				halfTimeTimerFatburner();
				halfTimeTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(5000);
				//Reset TextView
				tvTimer.setText("5");
			}
			else{
				setRestInfo();
				restTimer();
				restTimer.pause();
				//Reset seekbar
				sbTimer.setProgress(restDuration);
				//Reset TextView
				tvTimer.setText(""+restDuration/1000);	
			}
			
			halfTimeTimerRun = false;
			halfWaySpoken = false;
		}
		else if (restTimerRunning){
			//Cancel rest timer
			restTimer.cancel();
			previousExercise();
			
			restTimerRunning = false;
			setExerciseInfo();
			// The exercise timer is rebuilt and left paused at full length, waiting for the user
			// to resume.
			exerciseTimer();
			tvRest.setVisibility(View.INVISIBLE);
			exerciseTimer.pause();
			// The seek bar max was last set for the rest interval, so it must be reset before the
			// progress or the bar would be scaled wrongly.
			sbTimer.setMax(exerciseDuration);
			sbTimer.setProgress(exerciseDuration);
			//Reset TextView
			tvTimer.setText(""+exerciseDuration/1000);
		}
		else if (halfTimeTimerRunning){
			if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
					currentExercise == exercise6 || currentExercise == exercise8)){
				previousExercise();
				//Stop timer
				halfTimeTimer.cancel();
				halfTimeTimer.onFinish();
				exerciseTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(exerciseDuration);
				//Reset TextView
				tvTimer.setText(""+exerciseDuration/1000);
			}
			else if (workoutSelectedID == 54 && (currentExercise == exercise2 || currentExercise == exercise3 ||
					currentExercise == exercise5 || currentExercise == exercise6 || currentExercise == exercise8 ||
					currentExercise == exercise9)){
				previousExercise();
				//Stop timer
				halfTimeTimer.cancel();
				halfTimeTimer.onFinish();
				exerciseTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(exerciseDuration);
				//Reset TextView
				tvTimer.setText(""+exerciseDuration/1000);	
			}
			else{
				//Stop timer
				halfTimeTimer.cancel();
				restTimer.onFinish();
				exerciseTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(exerciseDuration);
				//Reset TextView
				tvTimer.setText(""+exerciseDuration/1000);	
			}
		}
		
		checkIfAtEnd();
		
		nextUpSpoken = false;
		//Get position of currently selected exercise
		currentExercisePosition--;
		// For example, stepping back from position 4 of 10 shows "Exercise 3 of 10".
		bar.setTitle("Exercise "+currentExercisePosition+" of "+numberOfExercises);
		//No previous on first exercise
		if (currentExercise == exercise1){
			bPrevious.setVisibility(View.INVISIBLE);					
		}
	}
	
	private void next() {
			// True only while this method runs, including the onFinish() calls it makes.
			nextPressed = true;
			if (exerciseTimerRunning){
				//For fat burner workout, need to get rid of half time timer
				if (halfTimeTimerRunning){
					halfTimeTimer.cancel();
					halfTimeTimerRunning = false;
					halfTimeTimerRun = false;
				}
				//Stop timer
				exerciseTimer.cancel();
				// cancel() only stops the ticking; calling onFinish() directly runs the
				// end-of-exercise step at once. The half-time or rest timer paused below is the
				// one that step sets up.
				exerciseTimer.onFinish();
				
				if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
						currentExercise == exercise6 || currentExercise == exercise8)){
					halfTimeTimer.pause();
					//Reset Seekbar
					sbTimer.setProgress(5000);
					//Reset TextView
					tvTimer.setText("5");
				}
				else if (workoutSelectedID == 54 && (currentExercise == exercise2 || currentExercise == exercise3 ||
						currentExercise == exercise5 || currentExercise == exercise6 || currentExercise == exercise8 ||
						currentExercise == exercise9)){
					halfTimeTimer.pause();
					//Reset Seekbar
					sbTimer.setProgress(5000);
					//Reset TextView
					tvTimer.setText("5");
				}
				else{
					restTimer.pause();
					//Reset Seekbar
					sbTimer.setProgress(restDuration);
					//Reset TextView
					tvTimer.setText(""+restDuration/1000);	
				}
			}
			else if (restTimerRunning){
				//Stop timer
				restTimer.cancel();
				restTimer.onFinish();
				exerciseTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(exerciseDuration);
				//Reset TextView
				tvTimer.setText(""+exerciseDuration/1000);
				checkIfAtEnd();
			}
			else if (halfTimeTimerRunning){
				if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
						currentExercise == exercise6 || currentExercise == exercise8)){
					//Stop timer
					halfTimeTimer.cancel();
					halfTimeTimer.onFinish();
					exerciseTimer.pause();
					//Reset Seekbar
					sbTimer.setProgress(exerciseDuration);
					//Reset TextView
					tvTimer.setText(""+exerciseDuration/1000);	
					checkIfAtEnd();
				}
				else if (workoutSelectedID == 54 && (currentExercise == exercise2 || currentExercise == exercise3 ||
						currentExercise == exercise5 || currentExercise == exercise6 || currentExercise == exercise8 ||
						currentExercise == exercise9)){
					//Stop timer
					halfTimeTimer.cancel();
					halfTimeTimer.onFinish();
					exerciseTimer.pause();
					//Reset Seekbar
					sbTimer.setProgress(exerciseDuration);
					//Reset TextView
					tvTimer.setText(""+exerciseDuration/1000);	
					checkIfAtEnd();
				}
				else{
					//Stop timer
					halfTimeTimer.cancel();
					exerciseTimer.onFinish();
					restTimer.pause();
					//Reset Seekbar
					sbTimer.setProgress(restDuration);
					//Reset TextView
					tvTimer.setText(""+restDuration/1000);	
				}
			}
			
			//Add Previous button
			if (currentExercise != exercise1){
				bPrevious.setVisibility(View.VISIBLE);
			}
			nextPressed = false;
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()){
		case R.id.bOkay:
			exerciseDescriptionDialog.dismiss();
			break;
		case R.id.bYes:
			// The dismiss listener is delivered through the dialog's handler after this click
			// returns, so finishingActivity is already true when onDismiss checks it and no timer
			// is resumed.
			exitConfirmationDialog.dismiss();
			finishingActivity = true;
			finish();
			break;
		case R.id.bNo:
			exitConfirmationDialog.dismiss();
			break;
		case R.id.bPrevious:
			previous();
			break;
		case R.id.bNext:
			next();
			break;
		}
	}	
	
	private void pauseTimers(){
		
		// The half-time timer is checked before the exercise timer because both flags can be true
		// at once. Only one timer is paused.
		if (halfTimeTimerRunning && pausedState == false){
			halfTimeTimer.pause();
		}
		else if (exerciseTimerRunning && pausedState == false){
			exerciseTimer.pause();
		}
		else if (restTimerRunning == true && pausedState == false){
			restTimer.pause();
		}
		else if (countDownTimerRunning == true && pausedState == false){
			cdTimer.pause();
		}	
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (finishingActivity == false){
			if (halfTimeTimerRunning && pausedState == false){
				halfTimeTimer.resume();
			}
			else if (exerciseTimerRunning && pausedState == false){
				exerciseTimer.resume();
			}
			else if (restTimerRunning == true && pausedState == false){
				restTimer.resume();
			}
			else if (countDownTimerRunning == true && pausedState == false){
				cdTimer.resume();
			}
			if (pausedState == false){
				//Hide paused icon, show countdown timer
				ivPaused.setVisibility(View.INVISIBLE);
				tvTimer.setVisibility(View.VISIBLE);
			}	
			dialogOpen = false;
		}
	}
	
	//Hide Next button while the last exercise is running
	private void checkIfAtEnd(){
	

		// A slot holding 0 marks the end of the list. Next is hidden only while the last
		// exercise's timer runs and stays visible during its rest. The first slot matching
		// currentExercise wins; if none match, visibility is left unchanged.
		if (currentExercise == exercise1){
			if (exercise2 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise2){
			if (exercise3 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise3){
			if (exercise4 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise4){
			if (exercise5 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise5){
			if (exercise6 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise6){
			if (exercise7 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise7){
			if (exercise8 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise8){
			if (exercise9 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise9){
			if (exercise10 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise10){
			if (exercise11 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise11){
			if (exercise12 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise12){
			if (exercise13 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise13){
			if (exercise14 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise14){
			if (exercise15 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise15){
			if (exercise16 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise16){
			if (exercise17 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise17){
			if (exercise18 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise18){
			if (exercise19 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise19){
			if (exercise20 == 0 && exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
		else if (currentExercise == exercise20){
			// exercise20 has no following slot, so it is always the last exercise.
			if (exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
	}	
	
	/**
	 * Tapping toggles the pause. While paused, Previous and Next are shown; while running, they
	 * are hidden. During the countdown no buttons change.
	 */
	private void pauseResumeOnTouch(){
		
		if (pausedState ==  true){
			if(halfTimeTimerRunning){
				bPrevious.setVisibility(View.INVISIBLE);
				bNext.setVisibility(View.INVISIBLE);
				halfTimeTimer.resume();
			}
			else if (exerciseTimerRunning){
				bPrevious.setVisibility(View.INVISIBLE);
				bNext.setVisibility(View.INVISIBLE);
				exerciseTimer.resume();
			}
			else if (restTimerRunning == true){
				bPrevious.setVisibility(View.INVISIBLE);
				bNext.setVisibility(View.INVISIBLE);
				restTimer.resume();
			}
			else if (countDownTimerRunning == true){
				cdTimer.resume();
			}
			pausedState = false;
			ivPaused.setVisibility(View.INVISIBLE);
			tvTimer.setVisibility(View.VISIBLE);
		}
		else{
			if(halfTimeTimerRunning){
				if (currentExercise != exercise1){
					bPrevious.setVisibility(View.VISIBLE);
				}
				bNext.setVisibility(View.VISIBLE);
				// checkIfAtEnd() runs after Next is made visible so it can hide it again on the
				// last exercise.
				checkIfAtEnd();
				halfTimeTimer.pause();
			}
			else if (exerciseTimerRunning){
				if (currentExercise != exercise1){
					bPrevious.setVisibility(View.VISIBLE);
				}
				bNext.setVisibility(View.VISIBLE);
				checkIfAtEnd();
				exerciseTimer.pause();
			}
			else if (restTimerRunning == true){
				if (currentExercise != exercise1){
					bPrevious.setVisibility(View.VISIBLE);
				}
				bNext.setVisibility(View.VISIBLE);
				restTimer.pause();
			}
			else if (countDownTimerRunning == true){
				cdTimer.pause();
			}
			pausedState = true;
			ivPaused.setVisibility(View.VISIBLE);
			tvTimer.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//Detect touch
		if (event.getAction() == MotionEvent.ACTION_UP){
			ivPaused.setImageResource(R.drawable.pause); 
			pauseResumeOnTouch();
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onBackPressed() {
		// The first back press pauses the timers and asks for confirmation. While any dialog is
		// open, back finishes the activity directly.
		if (dialogOpen ==  false){
			pauseTimers();
			exitConfirmationDialog();
		}
		else{
			finish();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		// Leaving the screen counts as a user pause, so the workout comes back paused. This is
		// skipped while finishing, so timers are not paused on the way out.
		if (pausedState == false && finishingActivity == false){
			if(halfTimeTimerRunning){
				if (currentExercise != exercise1){
					bPrevious.setVisibility(View.VISIBLE);
				}
				bNext.setVisibility(View.VISIBLE);
				checkIfAtEnd();
				halfTimeTimer.pause();
			}
			else if (exerciseTimerRunning){
				if (currentExercise != exercise1){
					bPrevious.setVisibility(View.VISIBLE);
				}
				bNext.setVisibility(View.VISIBLE);
				checkIfAtEnd();
				exerciseTimer.pause();
			}
			else if (restTimerRunning == true){
				bPrevious.setVisibility(View.VISIBLE);
				bNext.setVisibility(View.VISIBLE);
				restTimer.pause();
			}
			else if (countDownTimerRunning == true){
				cdTimer.pause();
			}
			pausedState = true;
			ivPaused.setVisibility(View.VISIBLE);
			tvTimer.setVisibility(View.INVISIBLE);
		}
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// Set first so a dialog dismissed during teardown does not resume a timer.
		finishingActivity = true;
		//Close Database
		closeDB();
    	//Allow device to turn off screen and sleep
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Running timers are cancelled so their callbacks do not fire after the activity is
		// destroyed.
		if (halfTimeTimerRunning){
			halfTimeTimer.cancel();
		}
		if (exerciseTimerRunning){
			exerciseTimer.cancel();
		}
		if (restTimerRunning){
			restTimer.cancel();
		}
		if (countDownTimerRunning){
			cdTimer.cancel();
		}
		super.onDestroy();
	}

}
