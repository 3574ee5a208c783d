package talvavo.rapidfitness.total;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.ArrayList;
import java.util.Date;

public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

    SharedPreferences WorkoutSelected, Circuits, Random, Sound, CountdownDuration,
            BeginnerWorkouts, IntermediateWorkouts, AdvancedWorkouts, ExtremeWorkouts, CustomWorkouts,
            CurrentDay, DailyCircuits, WeekDay, WeeklyTraining, UpdateWeekDay, ConsecutiveDay, ConsecutiveDayCount, DailyCircuitsAchievement,
            WeeklyTrainingAchievement, ConsecutiveDayAchievement, BeginnerAchiShown, IntermediateAchiShown, AdvancedAchiShown, ExtremeAchiShown,
            CustomAchiShown, DailyAchiShown, WeeklyAchiShown, ConsecutiveAchiShown, MasterAchiShown, achievementPrefs;
    public static String workoutSelected = "workoutSelected", circuits = "circuits", beginnerWorkouts = "beginnerWorkouts",
            intermediateWorkouts = "intermediateWorkouts", advancedWorkouts = "advancedWorkouts",
            extremeWorkouts = "extremeWorkouts", customWorkouts = "customWorkouts", day = "day",
            dailyCircuits = "dailyCircuits", weekDay = "weekDay", weeklyTraining = "weeklyTraining",
            updateWeekDay = "updateWeekDay", consecutiveDay = "consecutiveDay", consecutive = "consecutive",
            dailyCircuitsAchievement = "dailyCircuitsAchievement", weeklyTrainingAchievement = "weeklyTrainingAchievement",
            consecutiveDayAchievement = "consecutiveDayAchievement", random = "random", sound = "sound",
            countdown = "countdown", ACHIEVEMENT_PREFS = "achievementPrefs",
            original7Workouts = "original7Workouts", advanced7Workouts = "advanced7Workouts",
            explosiveWorkouts = "explosiveWorkouts", fatburnerWorkouts = "fatburnerWorkouts", workouts = "workouts",
            beginnerAchiShown = "beginnerAchi", intermediateAchiShown = "intermediateAchi",
            advancedAchiShown = "advancedAchi", customAchiShown = "customAchi", dailyAchiShown = "dailyAchi",
            weeklyAchiShown = "weeklyAchi", consecutiveAchiShown = "consecutiveAchi", extremeAchiShown = "extremeAchi",
            masterAchiShown = "masterAchi", original7AchiShown = "original7Achi", advanced7AchiShown = "advanced7Achi",
            explosiveAchiShown = "explosiveAchi", fatburnerAchiShown = "fatburnerAchi", workoutsAchiShown = "workoutsAchi";
    TextView tvExerciseName, tvExerciseNameSmall, tvCircuits, tvRest, tvNextExercise,
            tvTimer, tvExerciseDescription, tvExerciseNameDialog, tvAchievementTitle, tvAchievementDescription;
    String videoSearchTerm, videoSearchURL, currentDay, weekDaySaved, updateWeekDaySaved, currentDaySaved,
            consecutiveDaySaved, startTime, startTimeCalc, workoutDuration;
    String[] exerciseDescriptions, exerciseNames, achievementTitles, achievementDescriptions;
    Date dateTimeStart, dateTimeEnd;
    Button bPrevious, bNext, bOkay, bYes, bNo;
    int exercise1, exercise2, exercise3, exercise4, exercise5, exercise6, exercise7, exercise8,
            exercise9, exercise10, exercise11, exercise12, exercise13, exercise14,
            exercise15, exercise16, exercise17, exercise18, exercise19, exercise20,
            currentExercise, numberOfExercises, totalCircuits, dailyCircuitCount, weeklyTrainingCount, consecutiveDayCount,
            exerciseDuration, normalDuration, restDuration, doubleDuration, textSize = 28, currentExercisePosition = 1,
            fatburnerCount = 1, countdownDuration, countCheck, numberCircuits, workoutSelectedID,
            beginnerWorkoutsCompleted, intermediateWorkoutsCompleted, advancedWorkoutsCompleted, extremeWorkoutsCompleted,
            customWorkoutsCompleted, original7WorkoutsCompleted, advanced7WorkoutsCompleted,
            explosiveWorkoutsCompleted, fatburnerWorkoutsCompleted, workoutsCompleted;
    double screenWidth, screenHeight, textHeight, halfTime, ivWidth, ivHeight, sbWidth, sbHeight, pausedWidth, pausedHeight;
    ArrayList<Integer> exerciseList, achievementList;
    Boolean halfTimeTimerRun = false, pausedState = false, exerciseTimerRunning = false, restTimerRunning = false, countDownTimerRunning = false,
            dialogOpen = false, finishingActivity = false, halfTimeTimerRunning = false, halfWaySpoken = false, nextUpSpoken = false,
            nextPressed = false, nextCircuit = false, randomCheck;
    Dialog exerciseDescriptionDialog, exitConfirmationDialog;
    CircularSeekBar sbTimer;
    CountDownTimer exerciseTimer, halfTimeTimer, restTimer, cdTimer;
    RelativeLayout workoutLayout;
    MediaPlayer mp;
    int soundCheck;
    ImageView ivExercise, ivExerciseSmall, ivPaused, ivExerciseDialog;
    LinearLayout blankLayout;
    ActionBar bar;
    DBAdapter myDb;
    ImageView ivAchievement;
    private Toast toast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_layout);

        //sets up variables
        setupVariables();

        //loads the workout exercises
        loadExercises();

        //shows the current exercise information
        setExerciseInfo();

        //sets up the countdown before the workout starts
        initialCountdown();

        //google analytics tracker
        try {
            // This cast requires the application class to be Analytics. Any failure here is
            // swallowed, so a tracking problem never stops the workout from starting.
            Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
            t.setScreenName("Workout");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            //analytics failures are ignored
        }

        // Pre-draw listeners are registered here, after setContentView. The measured sizes only
        // arrive on the first draw, not during onCreate.
        getViewDimensions();

        //get the current date and time
        getStartTime();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // report start of the activity to Google Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    private void setupVariables() {
        bar = getActionBar();
        bPrevious = (Button) findViewById(R.id.bPrevious);
        bNext = (Button) findViewById(R.id.bNext);

        bPrevious.setOnClickListener(this);
        bNext.setOnClickListener(this);

        // The database is opened while the views are being set up. closeDB is the matching call
        // that releases it.
        openDB();

        ivExercise = (ImageView) findViewById(R.id.ivExercise);
        ivExerciseSmall = (ImageView) findViewById(R.id.ivExerciseSmall);
        ivPaused = (ImageView) findViewById(R.id.ivPaused);

        blankLayout = (LinearLayout) findViewById(R.id.blankLayout);

        exerciseList = new ArrayList<Integer>();
        achievementList = new ArrayList<Integer>();

        //creates detail on the swipe touch function
        workoutLayout = (RelativeLayout) findViewById(R.id.workoutLayout);
        workoutLayout.setOnTouchListener(new OnSwipeTouchListener(this) {

            public void onSwipeTop() {

            }

            @Override
            public void onSwipeRight() {
                if (pausedState) {
                    // Going back is only allowed while paused and not on the first exercise.
                    // Positions start at 1.
                    if (currentExercisePosition > 1) {
                        previous();
                    }
                }
            }

            @Override
            public void onSwipeLeft() {
                // On the last exercise, a forward swipe only works during the rest that follows
                // it. Before the last exercise it works whenever the workout is paused.
                if (pausedState && currentExercisePosition == numberOfExercises && restTimerRunning) {
                    next();
                } else if (pausedState && currentExercisePosition < numberOfExercises) {
                    next();
                }
            }

            public void onSwipeBottom() {

            }
        });

        sbTimer = (CircularSeekBar) findViewById(R.id.sbTimer);

        sbTimer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The pressed image shows while the finger is down. Release triggers
                    // pause/resume and restores the normal image.
                    ivPaused.setImageResource(R.drawable.pause_on_click);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pauseResumeOnTouch();
                    ivPaused.setImageResource(R.drawable.pause);
                }
                // Returning true consumes every touch, so the seek bar's own dragging never
                // changes the timer. The ring only toggles pause on release.
                return true;
            }
        });

        WorkoutSelected = getSharedPreferences(workoutSelected, MODE_PRIVATE);
        // Defaults to 1 when no workout has been stored.
        workoutSelectedID = WorkoutSelected.getInt("workoutSelected", 1);

        Circuits = getSharedPreferences(circuits, MODE_PRIVATE);
        // Both fields come from the same key with default 1. One can change during the workout
        // while the other keeps the configured total.
        numberCircuits = Circuits.getInt("circuits", 1);
        totalCircuits = Circuits.getInt("circuits", 1);

        Random = getSharedPreferences(random, MODE_PRIVATE);
        randomCheck = Random.getBoolean("random", false);

        Sound = getSharedPreferences(sound, MODE_PRIVATE);
        // Sound is stored as an int flag, not a boolean, with default 1.
        soundCheck = Sound.getInt("sound", 1);

        CountdownDuration = getSharedPreferences(countdown, MODE_PRIVATE);
        // The stored value is in milliseconds; the default is 10 * 1000 = 10 s. Max and progress
        // are set equal so the ring starts full.
        countdownDuration = CountdownDuration.getInt("countdown", 10 * 1000);
        // The ring's maximum equals the countdown length, so progress values are in the same
        // milliseconds.
        sbTimer.setMax(countdownDuration);
        sbTimer.setProgress(countdownDuration);

        BeginnerWorkouts = getSharedPreferences(beginnerWorkouts, MODE_PRIVATE);
        IntermediateWorkouts = getSharedPreferences(intermediateWorkouts, MODE_PRIVATE);
        AdvancedWorkouts = getSharedPreferences(advancedWorkouts, MODE_PRIVATE);
        ExtremeWorkouts = getSharedPreferences(extremeWorkouts, MODE_PRIVATE);
        CustomWorkouts = getSharedPreferences(customWorkouts, MODE_PRIVATE);
        achievementPrefs = getSharedPreferences(ACHIEVEMENT_PREFS, MODE_PRIVATE);
        CurrentDay = getSharedPreferences(day, MODE_PRIVATE);
        DailyCircuits = getSharedPreferences(dailyCircuits, MODE_PRIVATE);
        WeekDay = getSharedPreferences(weekDay, MODE_PRIVATE);
        WeeklyTraining = getSharedPreferences(weeklyTraining, MODE_PRIVATE);
        UpdateWeekDay = getSharedPreferences(updateWeekDay, MODE_PRIVATE);
        ConsecutiveDay = getSharedPreferences(consecutiveDay, MODE_PRIVATE);
        ConsecutiveDayCount = getSharedPreferences(consecutive, MODE_PRIVATE);
        DailyCircuitsAchievement = getSharedPreferences(dailyCircuitsAchievement, MODE_PRIVATE);
        WeeklyTrainingAchievement = getSharedPreferences(weeklyTrainingAchievement, MODE_PRIVATE);
        ConsecutiveDayAchievement = getSharedPreferences(consecutiveDayAchievement, MODE_PRIVATE);
        BeginnerAchiShown = getSharedPreferences(beginnerAchiShown, MODE_PRIVATE);
        IntermediateAchiShown = getSharedPreferences(intermediateAchiShown, MODE_PRIVATE);
        AdvancedAchiShown = getSharedPreferences(advancedAchiShown, MODE_PRIVATE);
        ExtremeAchiShown = getSharedPreferences(extremeAchiShown, MODE_PRIVATE);
        CustomAchiShown = getSharedPreferences(customAchiShown, MODE_PRIVATE);
        DailyAchiShown = getSharedPreferences(dailyAchiShown, MODE_PRIVATE);
        WeeklyAchiShown = getSharedPreferences(weeklyAchiShown, MODE_PRIVATE);
        ConsecutiveAchiShown = getSharedPreferences(consecutiveAchiShown, MODE_PRIVATE);
        MasterAchiShown = getSharedPreferences(masterAchiShown, MODE_PRIVATE);

        Resources res = getResources();
        achievementTitles = res.getStringArray(R.array.achievement_titles);
        achievementDescriptions = res.getStringArray(R.array.achievements);
        exerciseNames = res.getStringArray(R.array.exercises_workout);
        exerciseDescriptions = res.getStringArray(R.array.exercise_descriptions);

        //global text view variables
        tvExerciseName = (TextView) findViewById(R.id.tvExerciseName);
        tvTimer = (TextView) findViewById(R.id.tvTimer);
        tvRest = (TextView) findViewById(R.id.tvRest);
        tvExerciseNameSmall = (TextView) findViewById(R.id.tvExerciseNameSmall);
        tvNextExercise = (TextView) findViewById(R.id.tvNextExercise);
        tvCircuits = (TextView) findViewById(R.id.tvCircuits);
        // The rest label starts hidden and is only meant to appear during rest periods.
        tvRest.setVisibility(View.INVISIBLE);

        // The screen stays on for as long as this activity's window is shown, so it does not sleep
        // between timed exercises.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void getViewDimensions() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        screenWidth = size.x;
        screenHeight = size.y;

        ViewTreeObserver vto = ivExercise.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Each pre-draw listener unregisters itself on its first call, so measured sizes
                // are captured once, after layout and before drawing.
                ivExercise.getViewTreeObserver().removeOnPreDrawListener(this);
                ivHeight = ivExercise.getMeasuredHeight();
                ivWidth = ivExercise.getMeasuredWidth();
                return true;
            }
        });

        ViewTreeObserver vto2 = sbTimer.getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                sbTimer.getViewTreeObserver().removeOnPreDrawListener(this);
                sbHeight = sbTimer.getMeasuredHeight();
                sbWidth = sbTimer.getMeasuredWidth();
                return true;
            }
        });

        ViewTreeObserver vto3 = ivPaused.getViewTreeObserver();
        vto3.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ivPaused.getViewTreeObserver().removeOnPreDrawListener(this);
                pausedHeight = ivPaused.getMeasuredHeight();
                pausedWidth = ivPaused.getMeasuredWidth();

                // This reads ivHeight and sbHeight, which the other two listeners fill in. If
                // those listeners have not run yet, both values are still 0 and their size checks
                // do nothing.
                setViewDimensions();
                return true;
            }
        });
    }

    private void setViewDimensions() {
        // Each element is capped to a square sized as a fraction of the screen height. With
        // screenHeight 1920 the caps are 864 (0.45), 451 (0.235) and 180 (0.09375). Views already
        // under their cap keep their laid-out size.
        if (ivHeight > screenHeight * 0.45) {
            ivExercise.getLayoutParams().height = (int) Math.round(screenHeight * 0.45);
            // Width is set from the height cap, not the width, so the image stays square.
            ivExercise.getLayoutParams().width = (int) Math.round(screenHeight * 0.45);
            ivExercise.requestLayout();
        }

        if (sbHeight > screenHeight * 0.235) {
            sbTimer.getLayoutParams().height = (int) Math.round(screenHeight * 0.235);
            sbTimer.getLayoutParams().width = (int) Math.round(screenHeight * 0.235);
            sbTimer.requestLayout();
        }

        if (pausedHeight > screenHeight * 0.09375) {
            ivPaused.getLayoutParams().height = (int) Math.round(screenHeight * 0.09375);
            ivPaused.getLayoutParams().width = (int) Math.round(screenHeight * 0.09375);
            ivPaused.requestLayout();
        }
    }

    private void scaleTextDown() {
        ViewTreeObserver vto3 = tvExerciseName.getViewTreeObserver();

        vto3.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before measuring, so each registration handles
                // exactly one draw pass. When the name is taller than a tenth of the screen, the
                // text shrinks by 2sp and a new listener is registered to measure again. Starting
                // from 28sp, the sizes go 26, 24, and so on until the height fits.
                tvExerciseName.getViewTreeObserver().removeOnPreDrawListener(this);
                textHeight = tvExerciseName.getMeasuredHeight();

                if (textHeight > screenHeight * 0.1) {
                    textSize -= 2;
                    tvExerciseName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvExerciseName.requestLayout();

                    // This recursion registers a fresh listener for the next pre-draw pass.
                    // Shrinking stops once textHeight is at most screenHeight * 0.1.
                    scaleTextDown();
                }

                return true;
            }
        });
    }

    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }

    //creates the information button and video button on the action tool bar at the top
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actionbar_layout_workout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bInformation:
                // Timers are paused before the description dialog opens, so the exercise does not
                // keep counting while it is shown.
                pauseTimers();
                exerciseDescriptionDialog();
                break;

            case R.id.bVideo:
                try {
                    // The search is limited to the YouTube app through setPackage. If that app is
                    // absent, startActivity throws ActivityNotFoundException and the fallback
                    // opens the web search with the URL form of the term.
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra("query", videoSearchTerm);
                    // The search runs in its own task, separate from the workout screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/results?search_query=" + videoSearchURL));
                    startActivity(intent);
                }
                break;
        }

        // Every menu item is reported as handled, including ids not matched above.
        return true;
    }

}
