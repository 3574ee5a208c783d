/*
 * Runs one timed workout: it loads up to twenty exercise IDs and the exercise and rest lengths for
 * the saved workout from the database, optionally shuffles them, and drives a chain of timers in
 * which each onFinish starts the next, from a start countdown through exercise, rest and short
 * break timers. The running flags, pausedState and currentExercise are shared by the timer
 * callbacks and the tap, swipe, button, dialog and lifecycle handlers, and they pick the one timer
 * each handler acts on. After each circuit it writes a history row and updates stored counters and
 * achievement levels, then restarts the list or opens PostWorkout.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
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
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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

/*
 * Checks and awards achievements, updates the daily, weekly and consecutive-day
 * counters from stored dates, and steps the current exercise back through the list.
 */

public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

    // Declare Variables
    // Variables declared here and used in Workout class
    //SharedPreferences objects for achievements
    // CustomWorkouts: Tracks how many custom workouts have been completed
    // BeginnerWorkouts: Tracks how many beginner workouts have been completed
    // IntermediateWorkouts: Tracks how many intermediate workouts have been completed
    // AdvancedWorkouts: Tracks how many advanced workouts have been completed
    // ExtremeWorkouts: Tracks how many extreme workouts have been completed
    /**
     * achievementPrefs:
     * Holds the "original7Workouts", "advanced7Workouts", "explosiveWorkouts", "fatburnerWorkouts"
     * and "workouts" totals.
     */
    // achievementPrefs: Stores achievement progress totals
    SharedPreferences WorkoutSelected, Circuits, Random, Sound, CountdownDuration,
            BeginnerWorkouts, IntermediateWorkouts, AdvancedWorkouts, ExtremeWorkouts, CustomWorkouts,
            CurrentDay, DailyCircuits, WeekDay, WeeklyTraining, UpdateWeekDay, ConsecutiveDay, ConsecutiveDayCount, DailyCircuitsAchievement,
            WeeklyTrainingAchievement, ConsecutiveDayAchievement, BeginnerAchiShown, IntermediateAchiShown, AdvancedAchiShown, ExtremeAchiShown,
            CustomAchiShown, DailyAchiShown, WeeklyAchiShown, ConsecutiveAchiShown, MasterAchiShown, achievementPrefs;
    /**
     * Most of these are SharedPreferences file names that setupVariables opens with
     * getSharedPreferences. Inside each file the value is stored under a literal key, usually the
     * same text. The values of original7Workouts, advanced7Workouts, explosiveWorkouts,
     * fatburnerWorkouts and workouts, and the Achi names for original7, advanced7, explosive,
     * fatburner and workouts, are not opened as files here. They match keys stored inside the
     * achievementPrefs file instead. Renaming any value changes where data is read and written, so
     * counters saved under the old name would no longer be seen.
     */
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
    /**
     * tvExerciseNameDialog:
     * Text view that receives the exercise name. setText replaces whatever text it held before. A
     * number with no matching branch keeps the old name here. It must be assigned before
     * setDialogInfo runs, since it is the first view touched in every matching branch.
     */
    /**
     * tvExerciseDescription:
     * Text view that receives the exercise description read at index currentExercise - 1. Like the
     * name view, it keeps its previous text when no branch matches. It must be assigned before
     * setDialogInfo runs.
     */
    TextView tvExerciseName, tvExerciseNameSmall, tvCircuits, tvRest, tvNextExercise,
            tvTimer, tvExerciseDescription, tvExerciseNameDialog, tvAchievementTitle, tvAchievementDescription;
    /**
     * videoSearchTerm:
     * Plain words for the search, with spaces between words.
     */
    /**
     * videoSearchURL:
     * Same words as videoSearchTerm in URL query form, with '+' in place of each space. For
     * example, "calf raises" becomes "calf+raises".
     */
    /**
     * startTime:
     * Display form, "hh:mm aa".
     */
    // startTime: Stores the start time in a readable format
    /**
     * startTimeCalc:
     * 24-hour "kk:mm:ss" form that calculateDuration parses.
     */
    // startTimeCalc: Stores start time in the proper format for the duration calculation
    /**
     * workoutDuration:
     * Stays null until calculateDuration succeeds.
     */
    // workoutDuration: Contains the calculated workout duration
    String videoSearchTerm, videoSearchURL, currentDay, weekDaySaved, updateWeekDaySaved, currentDaySaved,
            consecutiveDaySaved, startTime, startTimeCalc, workoutDuration;
    /**
     * exerciseNames:
     * Indexed from 0, one below currentExercise. Every branch except 0 and 92 reads one entry, so
     * the array needs at least 98 entries for exercise 98 to work.
     */
    /**
     * exerciseNames:
     * Read at index exercise ID minus one, so it must hold at least as many entries as the highest
     * ID that can reach setRestInfo.
     */
    /**
     * exerciseNames:
     * Exercise names kept 0-based, so exercise N is at index N - 1. Example: exercise 1 is at
     * index 0 and exercise 98 at index 97. To reach the highest handled number without an
     * ArrayIndexOutOfBoundsException, the array needs at least 98 entries. While this field is
     * still null, a matching branch that reads it throws NullPointerException.
     */
    /**
     * exerciseDescriptions:
     * Descriptions use the same 0-based layout as exerciseNames, with exercise N at index N - 1.
     * An entry here must sit at the same index as its exercise's name, or a view would show one
     * exercise's name next to another's description. Like exerciseNames, it needs at least 98
     * entries for every handled number to be safe. A null array makes any matching branch throw.
     */
    String[] exerciseDescriptions, exerciseNames, achievementTitles, achievementDescriptions;
    // dateTimeStart: Stores workout start time
    // dateTimeEnd: Stores workout end time
    Date dateTimeStart, dateTimeEnd;
    /**
     * bPrevious and bNext are found once in setupVariables and are made visible only by the pause
     * paths and by next(). bOkay, bYes and bNo are looked up again each time their dialog is
     * built, so they always point at the views of the newest dialog.
     */
    Button bPrevious, bNext, bOkay, bYes, bNo;
    /**
     * currentExercise:
     * One-based position of the exercise being shown, and 0 means stop. Exercise n reads its label
     * from exerciseNames[n - 1], so 13 shows exerciseNames[12].
     */
    /**
     * normalDuration, doubleDuration:
     * The two lengths exerciseDuration is set from: normal for most exercises, double for the
     * longer combined ones.
     */
    /**
     * exerciseDuration:
     * Only some exercises set this: 0 to 12 and 88 to 95. Every other exercise keeps whatever
     * value it held from an earlier call.
     */
    // numberOfExercises: Stores number of exercises in this workout
    /**
     * currentExercise, currentExercisePosition:
     * Only currentExercisePosition is initialised. currentExercise starts at 0, which setRestInfo
     * treats as no exercise chosen. currentExercise is a 1-based exercise ID, while
     * currentExercisePosition counts the steps shown in the title.
     */
    /**
     * currentExercise:
     * Exercise IDs run 1 to 98 and are separate from workout IDs. nextUpSound maps each one to a
     * clip.
     */
    // currentExercise: Keeps track of the current exercise
    /**
     * workoutSelectedID:
     * Follows the ID ranges listed above the class. Anything above 54 is treated as custom in both
     * the history and the achievement code.
     */
    // workoutSelectedID: Stores the ID of the selected workout
    //Stores achievement totals
    // customWorkoutsCompleted: Stores number of completed custom workouts
    // beginnerWorkoutsCompleted: Stores number of completed beginner workouts
    // intermediateWorkoutsCompleted: Stores number of completed intermediate workouts
    // advancedWorkoutsCompleted: Stores number of completed advanced workouts
    // extremeWorkoutsCompleted: Stores number of completed extreme workouts
    // fatburnerWorkoutsCompleted: Stores number of completed fat-burner workouts
    // explosiveWorkoutsCompleted: Stores number of completed explosive workouts
    // original7WorkoutsCompleted: Stores number of completed original 7 workouts
    // advanced7WorkoutsCompleted: Stores number of completed advanced 7 workouts
    // workoutsCompleted: Stores number of completed workouts
    /**
     * currentExercise:
     * 1-based exercise number that setDialogInfo matches against. As an int field it starts at 0,
     * and no branch matches 0, so calling setDialogInfo before this is set leaves the views
     * untouched. The largest number handled is 98.
     */
    int exercise1, exercise2, exercise3, exercise4, exercise5, exercise6, exercise7, exercise8,
            exercise9, exercise10, exercise11, exercise12, exercise13, exercise14,
            exercise15, exercise16, exercise17, exercise18, exercise19, exercise20,
            currentExercise, numberOfExercises, totalCircuits, dailyCircuitCount, weeklyTrainingCount, consecutiveDayCount,
            exerciseDuration, normalDuration, restDuration, doubleDuration, textSize = 28, currentExercisePosition = 1,
            fatburnerCount = 1, countdownDuration, countCheck, numberCircuits, workoutSelectedID,
            beginnerWorkoutsCompleted, intermediateWorkoutsCompleted, advancedWorkoutsCompleted, extremeWorkoutsCompleted,
            customWorkoutsCompleted, original7WorkoutsCompleted, advanced7WorkoutsCompleted,
            explosiveWorkoutsCompleted, fatburnerWorkoutsCompleted, workoutsCompleted;
    /**
     * Pixel sizes filled in by getViewDimensions. The screen size is read at once. The three
     * measured view sizes are set only after their pre-draw listeners have run, so they read 0
     * before the first draw. textHeight holds the latest measured height of the exercise name and
     * is rewritten on every scaleTextDown pass.
     */
    double screenWidth, screenHeight, textHeight, halfTime, ivWidth, ivHeight, sbWidth, sbHeight, pausedWidth, pausedHeight;
    /**
     * achievementList:
     * Achievement ids are appended in the order they are checked. An id is never added twice while
     * its "Shown" value stays committed.
     */
    ArrayList<Integer> exerciseList, achievementList;
    /**
     * nextCircuit:
     * This is a boxed Boolean, so it must never be null: setRestInfo unboxes it with ! and would
     * throw a NullPointerException.
     */
    Boolean halfTimeTimerRun = false, pausedState = false, exerciseTimerRunning = false, restTimerRunning = false, countDownTimerRunning = false,
            dialogOpen = false, finishingActivity = false, halfTimeTimerRunning = false, halfWaySpoken = false, nextUpSpoken = false,
            nextPressed = false, nextCircuit = false, randomCheck;
    /**
     * Both dialogs are built anew each time they open, and each field keeps only the latest one.
     * onClick dismisses through these fields, so they must be set before their buttons can be
     * pressed.
     */
    Dialog exerciseDescriptionDialog, exitConfirmationDialog;
    /**
     * Circular progress ring. Before each timer starts, its max is set to that timer's length in
     * milliseconds. Each tick then sets progress to the time left, so the ring drains from full to
     * empty over each phase.
     */
    CircularSeekBar sbTimer;
    /**
     * Timers of this package's CountDownTimer class, which the code pauses and resumes.
     * halfTimeTimer is reused for three kinds of break: the 5 second side switch, the 5 second
     * fat-burner gap and the 10 second break between the two sides of exercise 92. During a
     * side-switch break, exerciseTimer stays paused with exerciseTimerRunning still true while the
     * break ticks, which is why every pause and resume path checks halfTimeTimerRunning first.
     */
    CountDownTimer exerciseTimer, halfTimeTimer, restTimer, cdTimer;
    /**
     * Root layout that carries the swipe listener used to move between exercises while paused.
     */
    RelativeLayout workoutLayout;
    /**
     * Holds only the player made by the latest playSound call. Earlier players keep playing and
     * release themselves when their clip completes.
     */
    MediaPlayer mp;
    /**
     * Read from the sound preferences file with a default of 1. playSound plays only when it
     * equals 1, so any other stored value silences every cue.
     */
    int soundCheck;
    /**
     * ivExerciseDialog:
     * Image view whose drawable setDialogInfo replaces with setImageResource. It is the last of
     * the three views written in each branch, so it changes only after both text views have been
     * set. It must be assigned before setDialogInfo runs.
     */
    ImageView ivExercise, ivExerciseSmall, ivPaused, ivExerciseDialog;
    /**
     * Made visible just before the activity finishes at the end of the last circuit.
     */
    LinearLayout blankLayout;
    /**
     * Support action bar whose title shows the "Exercise x of y" progress text.
     */
    ActionBar bar;
    /**
     * myDb:
     * Used both to look up custom workout names and to add history rows.
     */
    DBAdapter myDb;
    ImageView ivAchievement;
    /**
     * Kept so that a new round toast can cancel one that is still showing.
     */
    private Toast toast = null;

    /**
     * The order of calls matters. setupVariables opens the database and reads the saved workout
     * ID, circuit count and random flag that loadExercises needs. loadExercises sets
     * currentExercise, which setExerciseInfo displays. Only then does initialCountdown start the
     * first timer. getStartTime runs last, so the recorded start time includes the opening
     * countdown.
     */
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
            // The application object is cast to Analytics. If that cast or any tracker call throws
            // an exception, the screen view is simply not sent and the workout still starts.
            Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
            t.setScreenName("Workout");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            //analytics failures are ignored
        }

        // Runs after setContentView so the views exist. The sizes it reads arrive later, on the
        // first draw.
        getViewDimensions();

        //get the current date and time
        getStartTime();
    }

    /**
     * Pairs with onStop so Google Analytics sees when this screen becomes visible and when it
     * leaves.
     */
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

    /**
     * Looks up views, opens the database, reads every preference this screen uses and loads the
     * string arrays. It must run before any other setup step, because later methods read the
     * fields set here without null checks. It also keeps the screen awake for the whole workout.
     * onDestroy clears that flag.
     */
    private void setupVariables() {
        bar = getSupportActionBar();
        bPrevious = (Button) findViewById(R.id.bPrevious);
        bNext = (Button) findViewById(R.id.bNext);

        // Both buttons share the activity's onClick, which tells them apart by view id.
        bPrevious.setOnClickListener(this);
        bNext.setOnClickListener(this);

        // The database must be open before loadExercises reads the workout row. It stays open
        // until onDestroy, because insertHistoryRow writes to it at the end of every circuit.
        openDB();

        ivExercise = (ImageView) findViewById(R.id.ivExercise);
        ivExerciseSmall = (ImageView) findViewById(R.id.ivExerciseSmall);
        ivPaused = (ImageView) findViewById(R.id.ivPaused);

        blankLayout = (LinearLayout) findViewById(R.id.blankLayout);

        // exerciseList is the shuffle buffer used when random order is on. achievementList
        // collects achievement ids across every circuit of this session and is handed to
        // PostWorkout at the end.
        exerciseList = new ArrayList<Integer>();
        achievementList = new ArrayList<Integer>();

        //creates detail on the swipe touch function
        workoutLayout = (RelativeLayout) findViewById(R.id.workoutLayout);
        // Swipes move between exercises only while the workout is paused. Right goes back unless
        // the title already shows exercise 1. Left goes forward while an earlier exercise is
        // shown. On the last position it goes forward only during the rest, because that rest is
        // what starts the last exercise, so a swipe can never run past the end of the list.
        workoutLayout.setOnTouchListener(new OnSwipeTouchListener(this) {

            public void onSwipeTop() {

            }

            @Override
            public void onSwipeRight() {
                if (pausedState) {
                    if (currentExercisePosition > 1) {
                        previous();
                    }
                }
            }

            @Override
            public void onSwipeLeft() {
                // currentExercisePosition is raised when the rest before an exercise begins.
                // During that rest it therefore already equals the upcoming exercise's number,
                // which is why equal-and-resting still allows a step forward.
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

        // A press on the ring toggles pause. Returning true consumes every touch, so the
        // activity's own onTouchEvent does not also toggle pause for the same tap.
        sbTimer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // ACTION_DOWN only swaps the icon to its pressed look. The pause state itself
                    // changes on ACTION_UP.
                    ivPaused.setImageResource(R.drawable.pause_on_click);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pauseResumeOnTouch();
                    ivPaused.setImageResource(R.drawable.pause);
                }
                return true;
            }
        });

        WorkoutSelected = getSharedPreferences(workoutSelected, MODE_PRIVATE);
        // Defaults to workout 1 when no selection has been saved.
        workoutSelectedID = WorkoutSelected.getInt("workoutSelected", 1);

        Circuits = getSharedPreferences(circuits, MODE_PRIVATE);
        // numberCircuits counts down the circuits still to run. totalCircuits keeps the starting
        // number for the "Circuit x of y completed!" text. Both default to 1, which means a single
        // circuit.
        numberCircuits = Circuits.getInt("circuits", 1);
        totalCircuits = Circuits.getInt("circuits", 1);

        Random = getSharedPreferences(random, MODE_PRIVATE);
        // When true, loadExercises shuffles the filled exercise slots, and each new circuit
        // empties the buffer and reshuffles.
        randomCheck = Random.getBoolean("random", false);

        Sound = getSharedPreferences(sound, MODE_PRIVATE);
        soundCheck = Sound.getInt("sound", 1);

        CountdownDuration = getSharedPreferences(countdown, MODE_PRIVATE);
        // Countdown length in milliseconds, default 10000. The ring's max and progress both start
        // at this value, so it begins full.
        countdownDuration = CountdownDuration.getInt("countdown", 10 * 1000);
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
        // String arrays from resources. exerciseNames and exerciseDescriptions are read at index
        // exercise ID minus one by the display methods and the dialog.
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
        // The Rest label stays hidden until setRestInfo shows it.
        tvRest.setVisibility(View.INVISIBLE);

        // Keeps the display on during the workout. onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Reads the screen size at once, then registers one-shot pre-draw listeners that record
     * measured view sizes. Each listener removes itself first, so it runs on one draw only. The
     * listener on ivPaused also calls setViewDimensions, which caps any view that came out too
     * large for the screen.
     */
    private void getViewDimensions() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        screenWidth = size.x;
        screenHeight = size.y;

        ivExercise.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ivExercise.getViewTreeObserver().removeOnPreDrawListener(this);
                // Measured sizes are valid only after layout, at pre-draw time. That is why they
                // are read here and not right after setContentView, where they would still be 0.
                ivHeight = ivExercise.getMeasuredHeight();
                ivWidth = ivExercise.getMeasuredWidth();
                return true;
            }
        });

        sbTimer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                sbTimer.getViewTreeObserver().removeOnPreDrawListener(this);
                sbHeight = sbTimer.getMeasuredHeight();
                sbWidth = sbTimer.getMeasuredWidth();
                return true;
            }
        });

        ivPaused.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ivPaused.getViewTreeObserver().removeOnPreDrawListener(this);
                pausedHeight = ivPaused.getMeasuredHeight();
                pausedWidth = ivPaused.getMeasuredWidth();

                // If the other two listeners have not run yet, ivHeight or sbHeight is still 0 and
                // its cap is skipped, since 0 is never above the limit.
                setViewDimensions();
                return true;
            }
        });
    }

    /**
     * Shrinks each view to a square capped at a fraction of screen height: 45% for the exercise
     * image, 23.5% for the timer ring and 9.375% for the paused icon. Example: with screenHeight
     * 1920 the caps are 864, 451 (451.2 rounded) and 180 pixels. Views already under their cap are
     * left alone, so this never enlarges anything.
     */
    private void setViewDimensions() {
        if (ivHeight > screenHeight * 0.45) {
            ivExercise.getLayoutParams().height = (int) Math.round(screenHeight * 0.45);
            ivExercise.getLayoutParams().width = (int) Math.round(screenHeight * 0.45);
            // requestLayout is needed for the changed LayoutParams to take effect on the next
            // layout pass.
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

    /**
     * Shrinks the exercise name until it fits in 10% of the screen height. Each pass waits for the
     * next pre-draw to measure. If the text is still too tall, it lowers textSize by 2 sp and
     * registers itself again. Example: screenHeight 1920 gives a limit of 192 px. A name measuring
     * 230 px at 28 sp is redrawn at 26 sp, measured again on the next frame, and so on until it
     * fits.
     */
    private void scaleTextDown() {

        tvExerciseName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener before any work keeps each registration to one
                // measurement. The recursive call below adds a fresh listener only when another
                // shrink is needed.
                tvExerciseName.getViewTreeObserver().removeOnPreDrawListener(this);
                textHeight = tvExerciseName.getMeasuredHeight();

                if (textHeight > screenHeight * 0.1) {
                    textSize -= 2;
                    tvExerciseName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvExerciseName.requestLayout();

                    scaleTextDown();
                }

                return true;
            }
        });
    }

    /**
     * Opened once from setupVariables. closeDB, called from onDestroy, is its pair.
     */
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

    /**
     * Information pauses whichever timer is running and opens the description dialog. onDismiss
     * resumes that timer. Video first asks the YouTube app to search for videoSearchTerm. If no
     * activity handles that intent, startActivity throws ActivityNotFoundException and a browser
     * opens the web search with videoSearchURL. Every item returns true as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bInformation:
                pauseTimers();
                exerciseDescriptionDialog();
                break;

            case R.id.bVideo:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    // setPackage restricts the intent to that one app. That is what makes the
                    // exception appear when the app is not installed.
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra("query", videoSearchTerm);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The URL form uses '+' between words, as the display methods prepare it for
                    // each exercise.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/results?search_query=" + videoSearchURL));
                    startActivity(intent);
                }
                break;
        }

        return true;
    }

    /**
     * Reads the twenty exercise slots and both durations from the row for workoutSelectedID, where
     * a slot of 0 means empty. If the cursor has no row, every slot and duration stays at 0 and
     * numberOfExercises stays 0. With random order off, currentExercise then becomes 0, which
     * makes setExerciseInfo finish the activity.
     */
    private void loadExercises() {

        Cursor cursor = myDb.getRow(workoutSelectedID);

        if (cursor.moveToFirst()) {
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

            // Column 21 is skipped
            exerciseDuration = cursor.getInt(DBAdapter.COL_EXERCISE_DURATION);
            restDuration = cursor.getInt(DBAdapter.COL_REST_DURATION);
        }
        // Closed whether or not a row was found.
        cursor.close();

        // normalDuration and doubleDuration are fixed here from the row's exercise length.
        // exerciseDuration is later switched between them per exercise. Example: a row length of
        // 30000 ms gives 30000 and 60000.
        normalDuration = exerciseDuration;
        doubleDuration = exerciseDuration * 2;

        // Shuffling happens before currentExercise is taken from exercise1, so the first exercise
        // shown is the shuffled first one.
        if (randomCheck == true) {
            populateRandomList();
        }

        currentExercise = exercise1;

        // Counts exercises as the highest non-empty slot, which assumes slots are filled from the
        // front. Example: slots 1 to 12 set and 13 to 20 at 0 give 12, shown in the title as
        // "Exercise 1 of 12".
        if (exercise20 > 0) {
            numberOfExercises = 20;
        } else if (exercise19 > 0) {
            numberOfExercises = 19;
        } else if (exercise18 > 0) {
            numberOfExercises = 18;
        } else if (exercise17 > 0) {
            numberOfExercises = 17;
        } else if (exercise16 > 0) {
            numberOfExercises = 16;
        } else if (exercise15 > 0) {
            numberOfExercises = 15;
        } else if (exercise14 > 0) {
            numberOfExercises = 14;
        } else if (exercise13 > 0) {
            numberOfExercises = 13;
        } else if (exercise12 > 0) {
            numberOfExercises = 12;
        } else if (exercise11 > 0) {
            numberOfExercises = 11;
        } else if (exercise10 > 0) {
            numberOfExercises = 10;
        } else if (exercise9 > 0) {
            numberOfExercises = 9;
        } else if (exercise8 > 0) {
            numberOfExercises = 8;
        } else if (exercise7 > 0) {
            numberOfExercises = 7;
        } else if (exercise6 > 0) {
            numberOfExercises = 6;
        } else if (exercise5 > 0) {
            numberOfExercises = 5;
        } else if (exercise4 > 0) {
            numberOfExercises = 4;
        } else if (exercise3 > 0) {
            numberOfExercises = 3;
        } else if (exercise2 > 0) {
            numberOfExercises = 2;
        } else if (exercise1 > 0) {
            numberOfExercises = 1;
        }

        // The title starts at 1. setRestInfo raises the number at each rest, and previous() lowers
        // it again.
        bar.setTitle("Exercise 1" + " of " + numberOfExercises);
    }

    /**
     * Collects every non-zero slot in slot order, shuffles the IDs, and writes them back into the
     * first slots. Slots past the list size keep their values, which are already 0 when slots are
     * filled from the front, so the list still ends at the same place. It appends to exerciseList
     * without clearing it, which is why the circuit restart code empties the list first.
     */
    private void populateRandomList() {
        if (exercise1 > 0) {
            exerciseList.add(exercise1);
        }
        if (exercise2 > 0) {
            exerciseList.add(exercise2);
        }
        if (exercise3 > 0) {
            exerciseList.add(exercise3);
        }
        if (exercise4 > 0) {
            exerciseList.add(exercise4);
        }
        if (exercise5 > 0) {
            exerciseList.add(exercise5);
        }
        if (exercise6 > 0) {
            exerciseList.add(exercise6);
        }
        if (exercise7 > 0) {
            exerciseList.add(exercise7);
        }
        if (exercise8 > 0) {
            exerciseList.add(exercise8);
        }
        if (exercise9 > 0) {
            exerciseList.add(exercise9);
        }
        if (exercise10 > 0) {
            exerciseList.add(exercise10);
        }
        if (exercise11 > 0) {
            exerciseList.add(exercise11);
        }
        if (exercise12 > 0) {
            exerciseList.add(exercise12);
        }
        if (exercise13 > 0) {
            exerciseList.add(exercise13);
        }
        if (exercise14 > 0) {
            exerciseList.add(exercise14);
        }
        if (exercise15 > 0) {
            exerciseList.add(exercise15);
        }
        if (exercise16 > 0) {
            exerciseList.add(exercise16);
        }
        if (exercise17 > 0) {
            exerciseList.add(exercise17);
        }
        if (exercise18 > 0) {
            exerciseList.add(exercise18);
        }
        if (exercise19 > 0) {
            exerciseList.add(exercise19);
        }
        if (exercise20 > 0) {
            exerciseList.add(exercise20);
        }

        // Collections.shuffle uses its default random source, so each call gives a new order and
        // every circuit can run in a different sequence.
        Collections.shuffle(exerciseList);

        // The first slot is always written, and the size checks guard every later one.
        exercise1 = exerciseList.get(0);
        if (exerciseList.size() > 1) {
            exercise2 = exerciseList.get(1);
        }
        if (exerciseList.size() > 2) {
            exercise3 = exerciseList.get(2);
        }
        if (exerciseList.size() > 3) {
            exercise4 = exerciseList.get(3);
        }
        if (exerciseList.size() > 4) {
            exercise5 = exerciseList.get(4);
        }
        if (exerciseList.size() > 5) {
            exercise6 = exerciseList.get(5);
        }
        if (exerciseList.size() > 6) {
            exercise7 = exerciseList.get(6);
        }
        if (exerciseList.size() > 7) {
            exercise8 = exerciseList.get(7);
        }
        if (exerciseList.size() > 8) {
            exercise9 = exerciseList.get(8);
        }
        if (exerciseList.size() > 9) {
            exercise10 = exerciseList.get(9);
        }
        if (exerciseList.size() > 10) {
            exercise11 = exerciseList.get(10);
        }
        if (exerciseList.size() > 11) {
            exercise12 = exerciseList.get(11);
        }
        if (exerciseList.size() > 12) {
            exercise13 = exerciseList.get(12);
        }
        if (exerciseList.size() > 13) {
            exercise14 = exerciseList.get(13);
        }
        if (exerciseList.size() > 14) {
            exercise15 = exerciseList.get(14);
        }
        if (exerciseList.size() > 15) {
            exercise16 = exerciseList.get(15);
        }
        if (exerciseList.size() > 16) {
            exercise17 = exerciseList.get(16);
        }
        if (exerciseList.size() > 17) {
            exercise18 = exerciseList.get(17);
        }
        if (exerciseList.size() > 18) {
            exercise19 = exerciseList.get(18);
        }
        if (exerciseList.size() > 19) {
            exercise20 = exerciseList.get(19);
        }
    }

	// Shows the name, image and video search terms of the current exercise
	private void setExerciseInfo() {

		// Exercise ID 0 means the list has run out. finish only schedules the close, so the
		// visibility changes and scaleTextDown at the end of this method still run.
		if (currentExercise == 0) {	// stop workout
			finish();
		} else if (currentExercise == 1) {	
			// Each branch sets three things for the large layout: the name from exerciseNames at
			// ID minus one, the full-size drawable, and both video search strings.
			// onOptionsItemSelected later reads those strings for the video button.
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
			videoSearchURL = "dumbbell+deadlifts";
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
			// The advanced IDs choose normal or double length per exercise. Example: with
			// normalDuration 30000, this exercise runs 30000 ms even right after a 60000 ms one.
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
			// Double length. Example: with normalDuration 30000 this exercise runs 60000 ms. The
			// caller sets the ring's max from exerciseDuration after this method returns, so the
			// ring matches.
			exerciseDuration = doubleDuration;
		} else if (currentExercise == 91) {
			tvExerciseName.setText(exerciseNames[90]);
			ivExercise.setImageResource(R.drawable.exercise91);
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
			exerciseDuration = normalDuration;
		}
		else if (currentExercise == 92) {
			// Exercise 92 is done one side at a time. Its first timer shows this left-side label,
			// and halfTimeTimer2 replaces it with the right-side label before the timer runs
			// again.
			tvExerciseName.setText("Single-Leg Dead Lift + Curl + Press (Left)");
			ivExercise.setImageResource(R.drawable.exercise92);
			videoSearchTerm = "single-leg romanian dead lift to curl to press";
			videoSearchURL = "single-leg+romanian+dead+lift+to+curl+to+press";
			// Each side gets the full doubled length, because halfTimeTimer2 restarts
			// exerciseTimer with the same exerciseDuration.
			exerciseDuration = doubleDuration;
		} else if (currentExercise == 93) {
			// exerciseNames[91] is not read by this method, since the branch for 92 writes its
			// label directly.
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
			exerciseDuration = normalDuration;
		}

		// Switches the screen from the rest layout to the exercise layout. The large name and
		// image are shown, and the rest label, small preview and next-up text are hidden.
		tvExerciseName.setVisibility(View.VISIBLE);
		ivExercise.setVisibility(View.VISIBLE);
		tvRest.setVisibility(View.INVISIBLE);
		tvExerciseNameSmall.setVisibility(View.INVISIBLE);
		ivExerciseSmall.setVisibility(View.INVISIBLE);
		tvNextExercise.setVisibility(View.INVISIBLE);

		// Called after the new name is set, so the measurement applies to that name.
		this.scaleTextDown();
	}

	// Shows the rest screen: advances the title and previews the next exercise's name, image and video search terms
	private void setRestInfo() {
		// The position is raised before the title is written, because the rest screen previews the
		// upcoming exercise. Example: in a ten-exercise list, the rest after the first exercise
		// reads "Exercise 2 of 10". A new circuit sets the position to 0 first, so this brings it
		// back to 1.
		currentExercisePosition++;
		bar.setTitle("Exercise " + (currentExercisePosition) + " of " + numberOfExercises); // exer x of x
		// Callers advance currentExercise before calling, so every branch below describes the next
		// exercise, not the one just finished. An ID of 0 closes the activity, but the visibility
		// changes at the end of this method still run.
		if (currentExercise == 0)
			finish(); // No exercise set

		else if (currentExercise == 1) {
			// Rest branches use the small name view and the _small drawable. They also update the
			// video search strings, so the video button looks up the upcoming exercise during a
			// rest.
			tvExerciseNameSmall.setText(exerciseNames[0]);
			ivExerciseSmall.setImageResource(R.drawable.exercise1_small);
			videoSearchTerm = "squats";
			videoSearchURL = "squats";
		}

		else if (currentExercise == 2) {
			tvExerciseNameSmall.setText(exerciseNames[1]);
			ivExerciseSmall.setImageResource(R.drawable.exercise2_small);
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
			videoSearchURL = "dumbbell+deadlifts";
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
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
		}

		else if (currentExercise == 92) {
			// Only the left-side label is previewed. The right side is not a separate entry in the
			// exercise list.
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
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		}

		else if (currentExercise == 97) {
			tvExerciseNameSmall.setText(exerciseNames[96]);
			ivExerciseSmall.setImageResource(R.drawable.exercise97_small);
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		}

		else if (currentExercise == 98) {
			tvExerciseNameSmall.setText(exerciseNames[97]);
			ivExerciseSmall.setImageResource(R.drawable.exercise98_small);
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}


		// Hides the large exercise views and shows the small preview with its next-up heading.
		tvExerciseName.setVisibility(View.INVISIBLE);
		ivExercise.setVisibility(View.INVISIBLE);
		// nextCircuit is true only while a new circuit is being set up, when tvCircuits carries
		// the "Circuit x of y completed!" banner. The Rest label therefore stays hidden for that
		// one rest.
		if (!nextCircuit) tvRest.setVisibility(View.VISIBLE);
		tvExerciseNameSmall.setVisibility(View.VISIBLE);
		tvNextExercise.setVisibility(View.VISIBLE);
		ivExerciseSmall.setVisibility(View.VISIBLE);
	}

    /**
     * Starts the pre-workout countdown of countdownDuration milliseconds, ticking every 10 ms. Its
     * onFinish starts the first exercise timer, so this is the head of the whole timer chain.
     * onCreate calls it once, after the first exercise is shown.
     */
    private void initialCountdown() {

        countDownTimerRunning = true;

        // countCheck steps through 6, 3, 2, 1 and 0 so that each spoken cue plays once, even
        // though onTick runs about every 10 ms and the same digit stays on screen for many ticks.
        countCheck = 6;

        cdTimer = new CountDownTimer(countdownDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 before dividing shows one more than the whole seconds left. Example:
                // 5500 ms shows 6 and 4990 ms shows 5. That is why the first cue accepts either 6
                // or 5: a 10 s countdown passes 6 first, while a 5 s countdown starts at 5.
                tvTimer.setText("" + ((millisUntilFinished + 1000) / 1000));

                // millisUntilFinished is a long. Math.round takes it as a float and returns an int
                // for the ring.
                sbTimer.setProgress(Math.round(millisUntilFinished));

                if ((tvTimer.getText().toString().equals("6") || tvTimer.getText().toString().equals("5"))
                        && countCheck == 6) {
                    countCheck = 3;
                    playSound("get_ready.wav");
                } else if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
            }

            @Override
            public void onFinish() {

                // The flag is cleared first so that pauseTimers, onDismiss and the tap handler no
                // longer treat the countdown as running.
                countDownTimerRunning = false;

                // exerciseTimer reads exerciseDuration, which setExerciseInfo already set in
                // onCreate. The ring's max is updated to the same value right after the timer is
                // created.
                exerciseTimer();

                sbTimer.setMax(exerciseDuration);

                playSound("starting_whistle.wav");
            }
        }.start();
    }

    /**
     * Runs one exercise for exerciseDuration milliseconds, ticking every 10 ms. The ticks drive
     * the display, the halfway cue or side-switch break, and the 3-2-1 cues. onFinish advances
     * currentExercise and decides what follows: the second side of exercise 92, a rest, a short
     * fat-burner gap, a new circuit or the end of the workout.
     */
    private void exerciseTimer() {

        exerciseTimerRunning = true;

        // Starts at 3, because only the 3, 2 and 1 cues play during an exercise.
        countCheck = 3;

        exerciseTimer = new CountDownTimer(exerciseDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Adding 999 rounds up, so the display reads the whole seconds left. Example: 2500
                // ms shows 3, 2000 ms shows 2 and 1 ms shows 1.
                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

                // Exercises done on each side pause halfway so the user can switch sides
                if (millisUntilFinished <= (exerciseDuration / 2) && !halfTimeTimerRun
                        && (currentExercise == 7 || currentExercise == 8
                        || currentExercise == 11 || currentExercise == 12
                        || currentExercise == 22 || currentExercise == 23
                        || currentExercise == 29 || currentExercise == 47
                        || currentExercise == 51 || currentExercise == 52
                        || currentExercise == 53 || currentExercise == 54
                        || currentExercise == 55 || currentExercise == 57
                        || currentExercise == 77 || currentExercise == 81)) {
                    // The exercise timer is paused, not cancelled, so halfTimeTimer can resume it
                    // after its 5 second break. The display is set to half the length rounded up:
                    // for example, 45000 ms shows 23. halfTimeTimerRun keeps this from firing
                    // again for the same exercise and is cleared in onFinish. The two clips start
                    // on separate players, so they can overlap.
                    exerciseTimer.pause();
                    tvTimer.setText("" + ((int) Math.ceil((double) exerciseDuration / 1000 / 2)));
                    playSound("whistle_short.wav");
                    playSound("switch_sides.wav");
                    halfTimeTimer();
                    halfTimeTimerRun = true;
                } else if (millisUntilFinished <= (exerciseDuration / 2) && !halfWaySpoken
                        && !halfTimeTimerRun) {
                    // Exercises without a side switch get a spoken halfway cue once. halfWaySpoken
                    // is cleared in onFinish, ready for the next exercise.
                    playSound("half_way.wav");
                    halfWaySpoken = true;
                }

                // These cues are checked against the displayed text, so they fire in the last
                // three seconds whatever the exercise length.
                if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
            }

            @Override
            public void onFinish() {
                // When exercise 92's first side ends on its own, a 10 second break starts, and the
                // same exercise then runs again for the other side. halfTimeTimerRun is set so
                // that the second finish takes the else branch. nextPressed is true only while
                // next() runs, so a Next press skips the second side.
                if (!nextPressed &&!halfTimeTimerRun && currentExercise == 92) {
                    playSound("whistle_short.wav");
                    playSound("switch_sides.wav");
                    halfTimeTimer2();
                    halfTimeTimerRun = true;
                    exerciseTimerRunning = false;
                    halfWaySpoken = false;
                } else {
                    // The whistle is skipped while paused, which is the case when next() ends an
                    // exercise early.
                    if (!pausedState)
                        playSound("whistle_short.wav");

                    exerciseTimerRunning = false;
                    halfTimeTimerRun = false;

                    halfWaySpoken = false;

                    // Finds the slot holding the finished exercise and moves to the next slot's
                    // ID, which is 0 when the list ends early. Matching is by value starting from
                    // slot 1, so an ID held in two slots always resolves to its first slot.
                    // Example: in an eight-exercise list, finishing exercise8's ID gives
                    // exercise9, which is 0, and the end-of-circuit code below runs.
                    if (currentExercise == exercise1) {
                        currentExercise = exercise2;
                    } else if (currentExercise == exercise2) {
                        currentExercise = exercise3;
                    } else if (currentExercise == exercise3) {
                        currentExercise = exercise4;
                    } else if (currentExercise == exercise4) {
                        currentExercise = exercise5;
                    } else if (currentExercise == exercise5) {
                        currentExercise = exercise6;
                    } else if (currentExercise == exercise6) {
                        currentExercise = exercise7;
                    } else if (currentExercise == exercise7) {
                        currentExercise = exercise8;
                    } else if (currentExercise == exercise8) {
                        currentExercise = exercise9;
                    } else if (currentExercise == exercise9) {
                        currentExercise = exercise10;
                    } else if (currentExercise == exercise10) {
                        currentExercise = exercise11;
                    } else if (currentExercise == exercise11) {
                        currentExercise = exercise12;
                    } else if (currentExercise == exercise12) {
                        currentExercise = exercise13;
                    } else if (currentExercise == exercise13) {
                        currentExercise = exercise14;
                    } else if (currentExercise == exercise14) {
                        currentExercise = exercise15;
                    } else if (currentExercise == exercise15) {
                        currentExercise = exercise16;
                    } else if (currentExercise == exercise16) {
                        currentExercise = exercise17;
                    } else if (currentExercise == exercise17) {
                        currentExercise = exercise18;
                    } else if (currentExercise == exercise18) {
                        currentExercise = exercise19;
                    } else if (currentExercise == exercise19) {
                        currentExercise = exercise20;
                    } else if (currentExercise == exercise20) {
                        // A full twenty-slot list ends here, since there is no slot 21 to read 0
                        // from. Each circuit is recorded on its own: one history row and one round
                        // of achievement updates.
                        insertHistoryRow();
                        recordAchievementProgress();
                        // Another circuit remains, so it is counted down, reshuffled if random
                        // order is on, and restarted from the first slot. Example: with
                        // totalCircuits 3, numberCircuits goes from 3 to 2 and the banner reads
                        // "Circuit 1 of 3 completed!".
                        if (numberCircuits > 1) {
                            numberCircuits--;
                            if (randomCheck) {
                                exerciseList.removeAll(exerciseList);
                                populateRandomList();
                            }

                            currentExercise = exercise1;
                            // The position is set to 0 because setRestInfo, reached below, raises
                            // it to 1 for the first exercise.
                            currentExercisePosition = 0;
                            tvRest.setVisibility(View.INVISIBLE);
                            tvCircuits.setText("Circuit " + (totalCircuits - numberCircuits) + " of " + totalCircuits + " completed!");
                            tvCircuits.setVisibility(View.VISIBLE);
                            // Set before falling through to the rest code below, which calls
                            // setRestInfo while this is still true and then clears it. That order
                            // keeps the Rest label hidden behind the circuit banner.
                            nextCircuit = true;
                        } else {
                            // The last circuit is done. The activity finishes and PostWorkout is
                            // started with every achievement id earned during the session. finish
                            // does not stop this method, which is why the intent is still built
                            // after it.
                            playSound("workout_complete.wav");
                            bar.setTitle("");
                            blankLayout.setVisibility(View.VISIBLE);
                            finish();
                            Intent sendPostWorkout = new Intent(Workout.this, PostWorkout.class);
                            // An ArrayList of Integer is Serializable, so it travels as a
                            // Serializable extra under the key achievementList.
                            sendPostWorkout.putExtra("achievementList", achievementList);
                            startActivity(sendPostWorkout);
                            // The workout is over: no rest follows the last slot.
                            return;
                        }
                    }

                    // An exercise id of 0 marks the end of a shorter workout's list
                    if (currentExercise == 0) {
                        // Workouts 52 to 54 run their list twice per circuit. fatburnerCount
                        // becomes 2 after the first pass, so the second pass ends the circuit
                        // normally; a new circuit sets it back to 1.
                        if (workoutSelectedID >= 52 && workoutSelectedID <= 54 && fatburnerCount == 1) {
                            currentExercisePosition = 0;
                            currentExercise = exercise1;

                            // A toast still showing is cancelled first, so only one round notice
                            // is on screen at a time.
                            if (toast != null) {
                                toast.cancel();
                            }
                            toast = Toast.makeText(getApplicationContext(),
                                    "Round 2!", Toast.LENGTH_LONG);
                            // The text view inside the toast's default layout is found by the
                            // platform id android.R.id.message so it can be recoloured and
                            // centred.
                            TextView toastMessage = (TextView) toast.getView().findViewById(android.R.id.message);
                            toastMessage.setTextColor(Color.WHITE);
                            toast.getView().setBackgroundResource(R.drawable.curved_toast);
                            if (toastMessage != null) {
                                toastMessage.setGravity(Gravity.CENTER);
                            }
                            toast.show();
                            // Raised before the rest starts, so when the list runs out the second
                            // time this branch is skipped and the circuit ends.
                            fatburnerCount++;
                            // The round restarts with a normal rest that previews exercise1.
                            // nextCircuit is cleared afterwards, as in the other rest paths.
                            restTimer();
                            setRestInfo();
                            nextCircuit = false;
                        } else {
                            // The same end-of-circuit steps as the full-list case above, for lists
                            // that end before slot 20. fatburnerCount goes back to 1 so that the
                            // next circuit also gets two rounds.
                            insertHistoryRow();
                            recordAchievementProgress();
                            if (numberCircuits > 1) {
                                numberCircuits--;
                                fatburnerCount = 1;
                                if (randomCheck) {
                                    exerciseList.removeAll(exerciseList);
                                    populateRandomList();
                                }
                                currentExercise = exercise1;
                                currentExercisePosition = 0;
                                // The rest again comes before setRestInfo here, and the Rest label
                                // is hidden right after.
                                restTimer();
                                setRestInfo();
                                // On this path nextCircuit is not set, so setRestInfo has already
                                // shown the Rest label. It is hidden again to leave only the
                                // circuit banner.
                                tvRest.setVisibility(View.INVISIBLE);
                                tvCircuits.setText("Circuit " + (totalCircuits - numberCircuits) + " of " + totalCircuits + " completed!");
                                tvCircuits.setVisibility(View.VISIBLE);
                            } else {
                                playSound("workout_complete.wav");
                                bar.setTitle("");
                                blankLayout.setVisibility(View.VISIBLE);
                                finish();
                                Intent sendPostWorkout = new Intent(Workout.this, PostWorkout.class);
                                sendPostWorkout.putExtra("achievementList", achievementList);
                                startActivity(sendPostWorkout);
                            }
                        }
                    } else if (workoutSelectedID >= 51 && workoutSelectedID <= 53
                            && (currentExercise == exercise2 || currentExercise == exercise4
                            || currentExercise == exercise6 || currentExercise == exercise8)) {

                        halfTimeTimerFatburner();
                    } else if (workoutSelectedID == 54
                            && (currentExercise == exercise2 || currentExercise == exercise3
                            || currentExercise == exercise5 || currentExercise == exercise6
                            || currentExercise == exercise8 || currentExercise == exercise9)) {
                        halfTimeTimerFatburner();
                    } else {
                        // Normal path: start the rest, show the preview, then clear nextCircuit so
                        // the Rest label is visible again from the following rest.
                        restTimer();
                        setRestInfo();
                        nextCircuit = false;
                    }
                }
            }
        }.start();
    }

    /**
     * Runs a rest of restDuration milliseconds while currentExercise already holds the next
     * exercise. It speaks that exercise's name shortly after starting, plays the get-ready and
     * 3-2-1 cues near the end, and on finish shows and starts that exercise.
     */
    private void restTimer() {

        restTimerRunning = true;

        // The ring's max is set before the timer starts, so the first tick draws against the rest
        // length.
        sbTimer.setMax(restDuration);

        countCheck = 6;

        restTimer = new CountDownTimer(restDuration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

                // The next-up name is spoken once, about 200 ms into the rest. Example:
                // restDuration 10000 triggers it on the first tick at or under 9800 ms left.
                // nextUpSpoken is cleared in onFinish and in previous().
                if (millisUntilFinished <= (restDuration - 200) && !nextUpSpoken) {
                    nextUpSound();
                    nextUpSpoken = true;
                }

                // The same cue chain as the countdown, but with rounding up. Get ready plays when
                // 6 is shown, which is from 6000 down to 5001 ms left.
                if (tvTimer.getText().toString().equals("6")&& countCheck == 6) {
                    countCheck = 3;
                    playSound("get_ready.wav");
                } else if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
            }

            // Order matters here. setExerciseInfo can change exerciseDuration for IDs 88 to 95,
            // and both the ring's max and the new exercise timer must read the updated value.
            @Override
            public void onFinish() {

                if (!pausedState)
                    playSound("starting_whistle.wav");

                restTimerRunning = false;

                nextUpSpoken = false;

                setExerciseInfo();

                sbTimer.setMax(exerciseDuration);

                exerciseTimer();

                // The circuit banner, if it was shown during this rest, is hidden once the next
                // exercise starts.
                tvCircuits.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * A fixed 5 second break for switching sides mid-exercise. It draws nothing on its ticks, so
     * the ring and the half-time number stay frozen. On finish it resumes the paused exercise
     * timer from where it stopped.
     */
    private void halfTimeTimer() {

        halfTimeTimerRunning = true;

        halfTimeTimer = new CountDownTimer(5000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // Cleared before resuming, so the pause and dialog handlers target exerciseTimer
                // again.
                halfTimeTimerRunning = false;

                exerciseTimer.resume();

                playSound("starting_whistle.wav");

            }
        }.start();
    }

    /**
     * A short 5 second gap between grouped exercises in the fat-burner workouts, used in place of
     * a rest. It shows the rest-style preview of the next exercise, speaks its name on the first
     * tick, then starts that exercise on finish. setRestInfo also raises currentExercisePosition,
     * just as a rest would.
     */
    private void halfTimeTimerFatburner() {

        if (!pausedState)
            playSound("whistle_short.wav");

        // setRestInfo runs first, so the preview and the raised position appear as soon as the gap
        // starts.
        setRestInfo();

        halfTimeTimerRunning = true;

        // The ring's max matches the gap's fixed 5000 ms.
        sbTimer.setMax(5000);

        // countCheck 5 works as a one-shot flag here: the first tick speaks the next exercise and
        // sets it to 0.
        countCheck = 5;

        halfTimeTimer = new CountDownTimer(5000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countCheck == 5) {
                    nextUpSound();
                    countCheck = 0;
                }

                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

            }

            @Override
            public void onFinish() {

                halfTimeTimerRunning = false;

                // Same order as in restTimer: show the exercise, which may change
                // exerciseDuration, before anything reads that duration.
                setExerciseInfo();

                sbTimer.setMax(exerciseDuration);

                exerciseTimer();

                if (!pausedState)
                    playSound("starting_whistle.wav");

            }
        }.start();
    }

    /**
     * A 10 second break between the left and right sides of exercise 92. It relabels the large
     * name for the right side, counts down with spoken cues, and on finish starts exerciseTimer
     * again from full length for the second side.
     */
    private void halfTimeTimer2() {

        halfTimeTimerRunning = true;

        // The bar max matches this timer's fixed 10000 ms length.
        sbTimer.setMax(10000);

        // Starts the full 6, 3, 2, 1 cue chain, as in a rest.
        countCheck = 6;

        // The large name view still shows the first side's screen. Only its text changes, so the
        // image stays as it was.
        tvExerciseName.setText("Single-Leg Dead Lift + Curl + Press (Right)");

        halfTimeTimer = new CountDownTimer(10000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("" + ((millisUntilFinished + 999) / 1000));

                sbTimer.setProgress(Math.round(millisUntilFinished));

                if (tvTimer.getText().toString().equals("6")&& countCheck == 6) {
                    countCheck = 3;
                    playSound("get_ready.wav");
                } else if (tvTimer.getText().toString().equals("3") && countCheck == 3) {
                    countCheck = 2;
                    playSound("3.wav");
                } else if (tvTimer.getText().toString().equals("2") && countCheck == 2) {
                    countCheck = 1;
                    playSound("2.wav");
                }
                else if (tvTimer.getText().toString().equals("1") && countCheck == 1) {
                    countCheck = 0;
                    playSound("1.wav");
                }
                if (millisUntilFinished <= (exerciseDuration / 2) && !halfWaySpoken
                        && !halfTimeTimerRun) {
                    playSound("half_way.wav");
                    halfWaySpoken = true;
                }
            }

            @Override
            public void onFinish() {
                // halfTimeTimerRun stays true from the caller, so when this second run ends,
                // exerciseTimer's onFinish moves on to the next exercise.
                halfWaySpoken = false;

                halfTimeTimerRunning = false;

                sbTimer.setMax(exerciseDuration);

                // Restarts the exercise with the full exerciseDuration, doubled for 92, so each
                // side runs the same length.
                exerciseTimer();

                playSound("starting_whistle.wav");
            }
        }.start();
    }

    /**
     * Plays one clip from the packaged assets on a fresh MediaPlayer. Nothing plays once the
     * activity is finishing or when soundCheck is not 1. Because every call makes its own player,
     * clips started back to back overlap rather than cut each other off.
     */
    private void playSound(String sound) {
        // finishingActivity is set by the exit dialog's Yes and by onDestroy. After that, no new
        // players are made.
        if (!finishingActivity && soundCheck == 1) {
            mp = new MediaPlayer();

            if (mp.isPlaying()) {
                mp.stop();
                mp.reset();
            }
            try {
                // openFd gives a descriptor into the packaged assets with an offset and a length,
                // which setDataSource needs to find the clip. The descriptor is closed as soon as
                // the player holds it.
                AssetFileDescriptor afd = getAssets().openFd(sound);
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // prepare is the synchronous form, so the call returns only once the clip is ready
                // to start.
                mp.prepare();
                mp.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Each player releases itself when its clip ends, which frees its native resources.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }
    }

	//Tells the user the next exercise using a sound file
	private void nextUpSound() {
		//LEG EXERCISES
		if (currentExercise == 1) {
            // Speaks the name of the exercise held in currentExercise, which callers have already
            // moved to the upcoming one. The groups below are separate if chains, but their ID
            // ranges do not overlap, so at most one clip plays per call. An ID with no match plays
            // nothing.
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
            // Several IDs share a clip: 19 and 86 (renegade rows), 87 and 97 (push-ups), 13 and 96
            // (knee push-ups), 36 and 98 (inverted rows), and 54 and 81 (single-leg deadlifts).
            playSound("renegade_rows.wav");
        } else if (currentExercise == 87) {
            playSound("push_ups.wav");
        }
		//ADVANCED 7 EXERCISES
		if (currentExercise == 88) {
        	// The advanced IDs 88 to 95 use numbered clips rather than named ones.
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
	 * Records one completed circuit in the workout history, called just before
	 * recordAchievementProgress. It builds today's date as yyyy-MM-dd, a readable name from the ID
	 * ranges and the elapsed time, then inserts one row. Its five 0/1 arguments flag the category
	 * (beginner, intermediate, advanced, extreme, custom), followed by a matching icon and a
	 * category number 1 to 5. Workout 33 is filed as intermediate and 34 as advanced here, while
	 * recordAchievementProgress counts them separately.
	 */
	private void insertHistoryRow() {
		//Function that inserts a new row in the Workout History database
		//Get the current date formatted as YYYY-MM-DD
		Calendar now = Calendar.getInstance();
		// This local currentDay hides the field of the same name, which the day-count methods set
		// in dd-MM-yyyy form.
		String currentDay = String.valueOf(DateFormat.format("yyyy-MM-dd", now.getTime()));
		
		//String for storing the name of the workout performed
		String workoutName = "";
		
		//Get the name of the workout in a readable format
		if (workoutSelectedID >= 1 && workoutSelectedID <= 4) {
			// Names follow the ID ranges listed above the class.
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
			// Workouts 51 to 54 are all named Fat-Burner Workout, whatever their level.
			workoutName = "Fat-Burner Workout";
		} else if (workoutSelectedID > 54) {
			//Get the name of the custom workout from the database
			Cursor customCursor = myDb.getRow(workoutSelectedID);
			// Custom workouts have no fixed name, so it is read from the same database row that
			// holds their exercises.
			workoutName = customCursor.getString(DBAdapter.COL_NAME);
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
	 * Called once from onCreate, so every circuit's history row measures from the same start,
	 * including the opening countdown. Example: three ten-minute circuits record roughly 10, 20
	 * and 30 minutes.
	 */
	private void getStartTime() {
		Calendar now = Calendar.getInstance();
		// The hh:mm aa pattern gives a 12-hour display time with an AM/PM marker for the history
		// row.
		startTime = String.valueOf(DateFormat.format("hh:mm aa", now.getTime()));
		//Make a format of the start time in the proper format for calculating workout duration
		startTimeCalc = String.valueOf(DateFormat.format("kk:mm:ss", now.getTime()));
	}
	
	/**
	 * Sets workoutDuration to "hh:mm:ss" from startTimeCalc to now. Only the time of day is used;
	 * the date is dropped on both sides, and an end before the start means midnight was passed.
	 */
	private void calculateDuration() {
		// Both times are parsed with the same pattern, so each becomes that time of day on the
		// pattern's default date, and their difference is the time of day elapsed.
		SimpleDateFormat dfDate = new SimpleDateFormat("kk:mm:ss"); //New SimpleDateFormat object designed for time values
    	Calendar c = Calendar.getInstance(); //Calendar object for getting current end time of the workout
		try {
			dateTimeStart = dfDate.parse(startTimeCalc); //Store workout start time
			dateTimeEnd = dfDate.parse(dfDate.format(c.getTime())); //Store workout end time
			long timeDifference = dateTimeEnd.getTime() - dateTimeStart.getTime(); //Get the difference in milliseconds
			// A workout that runs past midnight ends at an earlier time of day, so a day is added.
			if (timeDifference < 0)
				timeDifference += 24 * 60 * 60 * 1000;
			// Example: start 23:50:00 and end 00:10:30 give a raw difference of -85170000 ms.
			// Adding one day gives 1230000 ms, which splits into 0 hours, 20 minutes and 30
			// seconds, stored as "00:20:30".
			int hours = (int) (timeDifference / (60 * 60 * 1000)); //Convert milliseconds to hours
			int mins = (int) (timeDifference / (60 * 1000)) % 60; //Convert milliseconds to minutes
			int secs = (int) (timeDifference / 1000) % 60; //Convert milliseconds to seconds
			workoutDuration = String.format("%02d:%02d:%02d", hours, mins, secs); //Get the final workout duration in hh:mm:ss format
		} catch (ParseException e) {
			// On a parse failure, workoutDuration keeps its previous value (null on the first
			// circuit), and the history row receives that value.
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates stored totals after one circuit: exactly one counter from the first chain, the
	 * explosive and fat-burner counters for their ranges, and the overall total. Each uses commit,
	 * so the new values are stored before the next read. It then refreshes the daily, weekly and
	 * consecutive-day levels and only after that calls setAchievementProgress, which reads them.
	 * Example: workout 51 raises beginnerWorkouts, fatburnerWorkouts and workouts by one each.
	 * Workout 33 raises only original7Workouts and workouts.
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

    /**
     * Compares stored totals and levels with fixed thresholds and appends the id of each newly
     * reached achievement to achievementList. Every achievement has a stored Shown value that is
     * raised when it is awarded, so nothing is awarded twice, even across sessions. Most checks
     * use ==, so a tier fires only on the circuit where the count equals its threshold.
     */
    private void setAchievementProgress() {
        //show beginner achievement based on completed beginner workouts
        {
            // Tiers are checked from the highest down, and at most one fires per call. The <= test
            // lets a higher tier fire even if a lower one was never shown. Example:
            // beginnerWorkouts becomes 10 with beginnerAchi at 1, so id 2 is added and
            // beginnerAchi becomes 2. At 11 nothing fires, since the count matches no threshold.
            if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) == 20 && BeginnerAchiShown.getInt("beginnerAchi", 0) <= 2) {
                achievementList.add(3);
                BeginnerAchiShown.edit().putInt("beginnerAchi", 3).commit();
            } else if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) == 10 && BeginnerAchiShown.getInt("beginnerAchi", 0) <= 1) {
                achievementList.add(2);
                BeginnerAchiShown.edit().putInt("beginnerAchi", 2).commit();
            } else if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) == 1 && BeginnerAchiShown.getInt("beginnerAchi", 0) == 0) {
                achievementList.add(1);
                BeginnerAchiShown.edit().putInt("beginnerAchi", 1).commit();
            }
        }

        //show intermediate achievement based on completed intermediate workouts
        {
            // The same 1, 10 and 20 tiers for intermediate workouts, giving ids 4, 5 and 6.
            if (IntermediateWorkouts.getInt("intermediateWorkouts", 0) == 20 && IntermediateAchiShown.getInt("intermediateAchi", 0) <= 2) {
                achievementList.add(6);
                IntermediateAchiShown.edit().putInt("intermediateAchi", 3).commit();
            } else if (IntermediateWorkouts.getInt("intermediateWorkouts", 0) == 10 && IntermediateAchiShown.getInt("intermediateAchi", 0) <= 1) {
                achievementList.add(5);
                IntermediateAchiShown.edit().putInt("intermediateAchi", 2).commit();
            } else if (IntermediateWorkouts.getInt("intermediateWorkouts", 0) == 1 && IntermediateAchiShown.getInt("intermediateAchi", 0) == 0) {
                achievementList.add(4);
                IntermediateAchiShown.edit().putInt("intermediateAchi", 1).commit();
            }
        }

        //show advanced achievement based on completed advanced workouts
        {
            // Advanced tiers give ids 7, 8 and 9.
            if (AdvancedWorkouts.getInt("advancedWorkouts", 0) == 20 && AdvancedAchiShown.getInt("advancedAchi", 0) <= 2) {
                achievementList.add(9);
                AdvancedAchiShown.edit().putInt("advancedAchi", 3).commit();
            } else if (AdvancedWorkouts.getInt("advancedWorkouts", 0) == 10 && AdvancedAchiShown.getInt("advancedAchi", 0) <= 1) {
                achievementList.add(8);
                AdvancedAchiShown.edit().putInt("advancedAchi", 2).commit();
            } else if (AdvancedWorkouts.getInt("advancedWorkouts", 0) == 1 && AdvancedAchiShown.getInt("advancedAchi", 0) == 0) {
                achievementList.add(7);
                AdvancedAchiShown.edit().putInt("advancedAchi", 1).commit();
            }
        }

        //show custom achievement based on completed custom workouts
        {
            // Custom tiers give ids 10, 11 and 12. Only workout IDs above 54 raise this counter.
            if (CustomWorkouts.getInt("customWorkouts", 0) == 20 && CustomAchiShown.getInt("customAchi", 0) <= 2) {
                achievementList.add(12);
                CustomAchiShown.edit().putInt("customAchi", 3).commit();
            } else if (CustomWorkouts.getInt("customWorkouts", 0) == 10 && CustomAchiShown.getInt("customAchi", 0) <= 1) {
                achievementList.add(11);
                CustomAchiShown.edit().putInt("customAchi", 2).commit();
            } else if (CustomWorkouts.getInt("customWorkouts", 0) == 1 && CustomAchiShown.getInt("customAchi", 0) == 0) {
                achievementList.add(10);
                CustomAchiShown.edit().putInt("customAchi", 1).commit();
            }
        }

        //show achievement for the first workout of each program
        {
            // These four are independent ifs, so several can fire in one call, and each fires only
            // when its count is exactly 1. Their Shown flags sit in achievementPrefs next to the
            // counts.
            if (achievementPrefs.getInt("original7Workouts", 0) == 1 && achievementPrefs.getInt("original7Achi", 0) == 0) {
                achievementList.add(13);
                achievementPrefs.edit().putInt("original7Achi", 1).commit();
            }

            if (achievementPrefs.getInt("advanced7Workouts", 0) == 1 && achievementPrefs.getInt("advanced7Achi", 0) == 0) {
                achievementList.add(14);
                achievementPrefs.edit().putInt("advanced7Achi", 1).commit();
            }

            if (achievementPrefs.getInt("explosiveWorkouts", 0) == 1 && achievementPrefs.getInt("explosiveAchi", 0) == 0) {
                achievementList.add(15);
                achievementPrefs.edit().putInt("explosiveAchi", 1).commit();
            }

            if (achievementPrefs.getInt("fatburnerWorkouts", 0) == 1 && achievementPrefs.getInt("fatburnerAchi", 0) == 0) {
                achievementList.add(16);
                achievementPrefs.edit().putInt("fatburnerAchi", 1).commit();
            }

        }

        //show achievement for weekly training
        {
            // The weekly, daily and consecutive levels 1 to 4 are written by the check methods
            // that recordAchievementProgress calls first. Here level n gives id 17 + n for weekly,
            // 22 + n for daily and 27 + n for consecutive.
            if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 4 && WeeklyAchiShown.getInt("weeklyAchi", 0) <= 3) {
                achievementList.add(21);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 4).commit();
            } else if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 3 && WeeklyAchiShown.getInt("weeklyAchi", 0) <= 2) {
                achievementList.add(20);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 3).commit();
            } else if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 2 && WeeklyAchiShown.getInt("weeklyAchi", 0) <= 1) {
                achievementList.add(19);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 2).commit();
            } else if (WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) == 1 && WeeklyAchiShown.getInt("weeklyAchi", 0) == 0) {
                achievementList.add(18);
                WeeklyAchiShown.edit().putInt("weeklyAchi", 1).commit();
            }
        }

        //show achievement for daily circuit
        {
            // The daily level comes from updateCircuitCount. Example: a third circuit today sets
            // level 2, which adds id 24 if dailyAchi is 1 or less.
            if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 4 && DailyAchiShown.getInt("dailyAchi", 0) <= 3) {
                achievementList.add(26);
                DailyAchiShown.edit().putInt("dailyAchi", 4).commit();
            } else if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 3 && DailyAchiShown.getInt("dailyAchi", 0) <= 2) {
                achievementList.add(25);
                DailyAchiShown.edit().putInt("dailyAchi", 3).commit();
            } else if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 2 && DailyAchiShown.getInt("dailyAchi", 0) <= 1) {
                achievementList.add(24);
                DailyAchiShown.edit().putInt("dailyAchi", 2).commit();
            } else if (DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) == 1 && DailyAchiShown.getInt("dailyAchi", 0) == 0) {
                achievementList.add(23);
                DailyAchiShown.edit().putInt("dailyAchi", 1).commit();
            }
        }

        //show achievement for consecutive day
        {
            // The consecutive level comes from consecutiveDayCheck: 5, 10, 15 and 20 days in a row
            // give levels 1 to 4.
            if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 4 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) <= 3) {
                achievementList.add(31);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 4).commit();
            } else if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 3 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) <= 2) {
                achievementList.add(30);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 3).commit();
            } else if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 2 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) <= 1) {
                achievementList.add(29);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 2).commit();
            } else if (ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 0) == 1 && ConsecutiveAchiShown.getInt("consecutiveAchi", 0) == 0) {
                achievementList.add(28);
                ConsecutiveAchiShown.edit().putInt("consecutiveAchi", 1).commit();
            }
        }

        //show achievement for extreme workout
        {
            // A single tier: id 33 on the first extreme completion.
            if (ExtremeWorkouts.getInt("extremeWorkouts", 0) == 1 && ExtremeAchiShown.getInt("extremeAchi", 0) == 0) {
                achievementList.add(33);
                ExtremeAchiShown.edit().putInt("extremeAchi", 1).commit();
            }
        }


        //show achievement for completing 100 workouts
        {
            // Id 34 fires on the circuit that brings the overall total to exactly 100. The total
            // rises by one per circuit, so that value is always reached.
            if (achievementPrefs.getInt("workouts", 0) == 100 && achievementPrefs.getInt("workoutsAchi", 0) == 0) {
                achievementList.add(34);
                achievementPrefs.edit().putInt("workoutsAchi", 1).commit();
            }
        }

        //show master achievement
        {
            // The master award needs every other goal at once: at least 20 beginner, intermediate,
            // advanced and custom completions; top weekly, daily and consecutive levels; at least
            // one extreme, Original 7, Advanced 7, explosive and fat-burner completion; and 100
            // workouts. It uses >=, so it can fire on any later circuit once all of these hold.
            if (BeginnerWorkouts.getInt("beginnerWorkouts", 0) >= 20 && IntermediateWorkouts.getInt("intermediateWorkouts", 0) >= 20 && AdvancedWorkouts.getInt("advancedWorkouts", 0) >= 20 && CustomWorkouts.getInt("customWorkouts", 0) >= 20 && ConsecutiveDayAchievement.getInt("consecutiveDayAchievement", 1) >= 4 && DailyCircuitsAchievement.getInt("dailyCircuitsAchievement", 0) >= 4 && WeeklyTrainingAchievement.getInt("weeklyTrainingAchievement", 0) >= 4 && ExtremeWorkouts.getInt("extremeWorkouts", 0) >= 1 && MasterAchiShown.getInt("masterAchi", 0) == 0 && achievementPrefs.getInt("original7Workouts", 0) >= 1 && achievementPrefs.getInt("advanced7Workouts", 0) >= 1 && achievementPrefs.getInt("explosiveWorkouts", 0) >= 1 && achievementPrefs.getInt("fatburnerWorkouts", 0) >= 1 && achievementPrefs.getInt("workouts", 0) >= 100) {
                achievementList.add(35);
                MasterAchiShown.edit().putInt("masterAchi", 1).commit();
            }
        }
    }

    //method used to check and update how many circuits the user has done today
    private void updateCircuitCount() {

        //only workout ids up to 54 count toward daily circuits
        if (workoutSelectedID <= 54) {


            //get the saved day
            currentDaySaved = CurrentDay.getString("day", "");

            //get current daily circuit count
            dailyCircuitCount = DailyCircuits.getInt("dailyCircuits", 0);

            // The day is compared as a dd-MM-yyyy string, so the count restarts the first time a
            // circuit finishes on a new calendar day.
            CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());

            //save today's date
            currentDay = String.valueOf(s);

            //if current day is the same as the day saved it adds one to the circuit count
            if (currentDaySaved.equals(currentDay)) {
                DailyCircuits.edit().putInt("dailyCircuits", (dailyCircuitCount + 1)).commit();
            }
            //if is isn't the same day - it erases the previously saved date and stores the new one and then sets daily circuit count to 1
            else {
                // New day: store it and restart today's count at 1, which earns no level.
                currentDaySaved = String.valueOf(s);
                CurrentDay.edit().putString("day", currentDaySaved).commit();
                DailyCircuits.edit().putInt("dailyCircuits", 1).commit();

                dailyCircuitCount = DailyCircuits.getInt("dailyCircuits", 0);
            }

            // Re-read after the commit, so the level check below sees the stored count on both
            // paths.
            dailyCircuitCount = DailyCircuits.getInt("dailyCircuits", 0);

            //check for achievements
            if (dailyCircuitCount >= 5) {
                // Levels: 2 circuits today give level 1, 3 give 2, 4 give 3, and 5 or more give 4.
                // Example: the fourth circuit today stores level 3, which setAchievementProgress
                // turns into id 25.
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 4).commit();
            } else if (dailyCircuitCount >= 4) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 3).commit();
            } else if (dailyCircuitCount >= 3) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 2).commit();
            } else if (dailyCircuitCount >= 2) {
                DailyCircuitsAchievement.edit().putInt("dailyCircuitsAchievement", 1).commit();
            }
        }
    }

    /**
     * Counts distinct days trained within a seven-day window. weekDay holds the window's first
     * day, updateWeekDay the last day already counted, and weeklyTraining the count. A workout 0
     * to 6 days after weekDay adds one if today is not yet counted. Anything else restarts the
     * window at today with a count of 1. Levels: 2 days give 1, 3 give 2, 4 give 3, and 5 or more
     * give 4.
     */
    private void weeklyTrainingCheck() {

        //get date saved
        weekDaySaved = WeekDay.getString("weekDay", "");

        //get weekly training count
        weeklyTrainingCount = WeeklyTraining.getInt("weeklyTraining", 0);

        //get update week day
        updateWeekDaySaved = UpdateWeekDay.getString("updateWeekDay", "");

        // Dates are stored and compared as dd-MM-yyyy strings.
        CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());

        //save today's date
        currentDay = String.valueOf(s);

        //if no date is saved - saves current date and sets weekly training to 1
        if (weekDaySaved.equals("")) {
            // First use: the window starts today and today is already counted. The window check
            // below then finds diffDays 0 and an equal updateWeekDay, so it adds nothing.
            weekDaySaved = String.valueOf(s);
            WeekDay.edit().putString("weekDay", weekDaySaved).commit();
            updateWeekDaySaved = String.valueOf(s);
            UpdateWeekDay.edit().putString("updateWeekDay", updateWeekDaySaved).commit();
            WeeklyTraining.edit().putInt("weeklyTraining", 1).commit();
        }

        //set date format to dd-mm-yyyy
        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");

        Date d1 = null;//for storing date previously saved
        Date d2 = null;//for sotring todays date

        //sets the dates according to the format defined above
        try {
            // Both strings use the same dd-MM-yyyy pattern, so each one parses to midnight of its
            // day and the millisecond gap spans whole days, give or take a daylight-saving hour.
            d1 = dfDate.parse(weekDaySaved);
            d2 = dfDate.parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //gets the difference in milliseconds between the two dates
        long diff = d2.getTime() - d1.getTime();

        //sets difference in days then converts to int, rounded so a daylight-saving hour does not cut a day
        int diffDays = (int) Math.round(diff / (24.0 * 60 * 60 * 1000));

        //If user has completed a workout within the 6 days
        if (diffDays <= 6 && diffDays >= 0) {
            //if today hasn't been counted yet
            if (!currentDay.equals(updateWeekDaySaved)) {
                //save updateWeekDay as today's date
                UpdateWeekDay.edit().putString("updateWeekDay", currentDay).commit();
                //add one to weeklyTraining
                WeeklyTraining.edit().putInt("weeklyTraining", (weeklyTrainingCount + 1)).commit();
            }
        }
        //if user hasnt completed workout within 6 days - update weekDay and weeklyTraining and updateWeekDay
        else {
            // Outside the window, including a saved date in the future, the window restarts today.
            // Example: with a window from the 1st, training on the 2nd and 4th gives a count of 3;
            // a second workout on the 4th changes nothing; training on the 8th, 7 days on,
            // restarts the count at 1.
            WeekDay.edit().putString("weekDay", currentDay).commit();//weekDay becomes current Day
            WeeklyTraining.edit().putInt("weeklyTraining", 1).commit();
            UpdateWeekDay.edit().putString("updateWeekDay", currentDay).commit();
        }

        // Read back after the commits, so the level reflects this visit.
        weeklyTrainingCount = WeeklyTraining.getInt("weeklyTraining", 0);

        // Example: a fourth distinct day in the window stores level 3, which
        // setAchievementProgress later reports as id 20.
        if (weeklyTrainingCount >= 5) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 4).commit();
        } else if (weeklyTrainingCount >= 4) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 3).commit();
        } else if (weeklyTrainingCount >= 3) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 2).commit();
        } else if (weeklyTrainingCount >= 2) {
            WeeklyTrainingAchievement.edit().putInt("weeklyTrainingAchievement", 1).commit();
        }
    }

    /**
     * Tracks a streak of calendar days. consecutiveDay holds the last day counted and consecutive
     * the streak length, which defaults to 1. Training on the day after the saved day extends the
     * streak, training again on the same day changes nothing, and any other gap, or a saved day in
     * the future, restarts the streak at 1 from today.
     */
    private void consecutiveDayCheck() {

        //set consecutive day saved
        consecutiveDaySaved = ConsecutiveDay.getString("consecutiveDay", "");

        //set consecutive day count
        consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 1);


        // Today as a dd-MM-yyyy string, the same form that is stored in consecutiveDay.
        CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());
        //set current day from phone
        currentDay = String.valueOf(s);

        //If consecutive day saved is empty - then set the day as the day recieved from phone
        if (consecutiveDaySaved.equals("")) {
            // First use: today is saved, so diffDays is 0 below and the streak stays at its
            // default of 1 without being written.
            consecutiveDaySaved = String.valueOf(s);
            ConsecutiveDay.edit().putString("consecutiveDay", consecutiveDaySaved).commit();
        }

        //setup date format to dd-mm-yyyy
        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");

        Date d1 = null;//for saving date last saved
        Date d2 = null;//for saving current day

        //setup dates according to format defined above
        try {
            // Both strings parse to midnight of their day with the same pattern.
            d1 = dfDate.parse(consecutiveDaySaved);
            d2 = dfDate.parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //find milliseconds between the two dates
        long diff = d2.getTime() - d1.getTime();

        //find number of days between the two dates, rounded so a daylight-saving hour does not cut a day
        int diffDays = (int) Math.round(diff / (24.0 * 60 * 60 * 1000));

        // if the difference in days is 1 then that means its a consecutive day. So add +1 to the day count and update current day
        if (diffDays == 1) {
            // Example: saved day the 4th with a streak of 4. Training on the 5th stores the 5th
            // and a streak of 5, which reaches level 1.
            ConsecutiveDay.edit().putString("consecutiveDay", currentDay).commit();
            ConsecutiveDayCount.edit().putInt("consecutive", (consecutiveDayCount + 1)).commit();
        }
        //if the last saved day wasn't yesterday or today - resets the consecutive day count and updates consecutive day to todays date
        else if (diffDays < 0 || diffDays > 1) {
            // Example: saved day the 4th. Training on the 7th gives diffDays 3, and the streak
            // restarts at 1 from the 7th.
            ConsecutiveDay.edit().putString("consecutiveDay", currentDay).commit();
            ConsecutiveDayCount.edit().putInt("consecutive", 1).commit();
        }

        // Read back so that the default of 1 applies when the count has never been stored.
        consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 1);

        // Levels: 5, 10, 15 and 20 days give 1 to 4. setAchievementProgress turns level n into id
        // 27 + n.
        if (consecutiveDayCount >= 20) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 4).commit();
        } else if (consecutiveDayCount >= 15) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 3).commit();
        } else if (consecutiveDayCount >= 10) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 2).commit();
        } else if (consecutiveDayCount >= 5) {
            ConsecutiveDayAchievement.edit().putInt("consecutiveDayAchievement", 1).commit();
        }
    }

    //steps back to the previous exercise in the list
    private void previousExercise() {

        // Finds the slot holding the current ID, checking from slot 20 down, and moves to the slot
        // before it. On slot 1 no branch matches, so currentExercise is left as it is. Matching is
        // by value from the top, so an ID held in two slots resolves to its later slot.
        if (currentExercise == exercise20) {
            currentExercise = exercise19;
        } else if (currentExercise == exercise19) {
            currentExercise = exercise18;
        } else if (currentExercise == exercise18) {
            currentExercise = exercise17;
        } else if (currentExercise == exercise17) {
            currentExercise = exercise16;
        } else if (currentExercise == exercise16) {
            currentExercise = exercise15;
        } else if (currentExercise == exercise15) {
            currentExercise = exercise14;
        } else if (currentExercise == exercise14) {
            currentExercise = exercise13;
        } else if (currentExercise == exercise13) {
            currentExercise = exercise12;
        } else if (currentExercise == exercise12) {
            currentExercise = exercise11;
        } else if (currentExercise == exercise11) {
            currentExercise = exercise10;
        } else if (currentExercise == exercise10) {
            currentExercise = exercise9;
        } else if (currentExercise == exercise9) {
            currentExercise = exercise8;
        } else if (currentExercise == exercise8) {
            currentExercise = exercise7;
        } else if (currentExercise == exercise7) {
            currentExercise = exercise6;
        } else if (currentExercise == exercise6) {
            currentExercise = exercise5;
        } else if (currentExercise == exercise5) {
            currentExercise = exercise4;
        } else if (currentExercise == exercise4) {
            currentExercise = exercise3;
        } else if (currentExercise == exercise3) {
            currentExercise = exercise2;
        } else if (currentExercise == exercise2) {
            currentExercise = exercise1;
        }
    }

    /**
     * Fills the description dialog for currentExercise with a name, the description at the same ID
     * minus one index, and the small drawable. It reads currentExercise at the moment the dialog
     * opens; during a rest or fat-burner gap that is already the upcoming exercise, which matches
     * the preview on screen. Exercise 92 gets a fixed name with no side, while its description
     * comes from index 91. It is called only from exerciseDescriptionDialog, right after that
     * method finds the three views in the new dialog.
     */
    private void setDialogInfo()
    {
        //Condition for Exc 1
        if(currentExercise == 1)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[0]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[0]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise1_small);
        }

        //Condition for Exc 2
        else if(currentExercise == 2)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[1]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[1]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise2_small);
        }

        //Condition for Exc 3
        else if(currentExercise == 3)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[2]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[2]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise3_small);
        }

        //Condition for Exc 4
        else if(currentExercise == 4)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[3]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[3]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise4_small);
        }

        //Condition for Exc 5
        else if(currentExercise == 5)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[4]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[4]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise5_small);
        }

        //Condition for Exc 6
        else if(currentExercise == 6)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[5]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[5]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise6_small);
        }

        //Condition for Exc 7
        else if(currentExercise == 7)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[6]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[6]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise7_small);
        }

        //Condition for Exc 8
        else if(currentExercise == 8)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[7]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[7]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise8_small);
        }

        //Condition for Exc 9
        else if(currentExercise == 9)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[8]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[8]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise11_small);
        }

        //Condition for Exc 10
        else if(currentExercise == 10)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[9]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[9]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise10_small);
        }

        //Condition for Exc 11
        else if(currentExercise == 11)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[10]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[10]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise9_small);
        }

        //Condition for Exc 12
        else if(currentExercise == 12)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[11]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[11]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise12_small);
        }

        //Condition for Exc 13
        else if(currentExercise == 13)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[12]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[12]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise13_small);
        }

        //Condition for Exc 14
        else if(currentExercise == 14)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[13]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[13]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise14_small);
        }

        //Condition for Exc 15
        else if(currentExercise == 15)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[14]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[14]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise15_small);
        }

        //Condition for Exc 16
        else if(currentExercise == 16)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[15]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[15]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise16_small);
        }

        //Condition for Exc 17
        else if(currentExercise == 17)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[16]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[16]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise17_small);
        }

        //Condition for Exc 18
        else if(currentExercise == 18)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[17]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[17]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise18_small);
        }

        //Condition for Exc 19
        else if(currentExercise == 19)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[18]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[18]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise19_small);
        }

        //Condition for Exc 20
        else if(currentExercise == 20)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[19]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[19]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise20_small);
        }

        //Condition for Exc 21
        else if(currentExercise == 21)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[20]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[20]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise21_small);
        }

        //Condition for Exc 22
        else if(currentExercise == 22)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[21]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[21]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise22_small);
        }

        //Condition for Exc 23
        else if(currentExercise == 23)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[22]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[22]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise23_small);
        }

        //Condition for Exc 24
        else if(currentExercise == 24)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[23]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[23]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise24_small);
        }

        //Condition for Exc 25
        else if(currentExercise == 25)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[24]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[24]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise25_small);
        }

        //Condition for Exc 26
        else if(currentExercise == 26)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[25]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[25]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise26_small);
        }

        //Condition for Exc 27
        else if(currentExercise == 27)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[26]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[26]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise27_small);
        }

        //Condition for Exc 28
        else if(currentExercise == 28)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[27]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[27]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise28_small);
        }

        //Condition for Exc 29
        else if(currentExercise == 29)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[28]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[28]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise29_small);
        }

        //Condition for Exc 30
        else if(currentExercise == 30)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[29]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[29]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise30_small);
        }

        //Condition for Exc 31
        else if(currentExercise == 31)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[30]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[30]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise31_small);
        }

        //Condition for Exc 32
        else if(currentExercise == 32)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[31]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[31]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise32_small);
        }

        //Condition for Exc 33
        else if(currentExercise == 33)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[32]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[32]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise33_small);
        }

        //Condition for Exc 34
        else if(currentExercise == 34)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[33]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[33]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise34_small);
        }

        //Condition for Exc 35
        else if(currentExercise == 35)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[34]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[34]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise35_small);
        }

        //Condition for Exc 36
        else if(currentExercise == 36)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[35]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[35]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise36_small);
        }

        //Condition for Exc 37
        else if(currentExercise == 37)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[36]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[36]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise37_small);
        }

        //Condition for Exc 38
        else if(currentExercise == 38)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[37]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[37]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise38_small);
        }

        //Condition for Exc 39
        else if(currentExercise == 39)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[38]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[38]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise39_small);
        }

        //Condition for Exc 40
        else if(currentExercise == 40)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[39]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[39]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise40_small);
        }

        //Condition for Exc 41
        else if(currentExercise == 41)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[40]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[40]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise41_small);
        }

        //Condition for Exc 42
        else if(currentExercise == 42)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[41]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[41]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise42_small);
        }

        //Condition for Exc 43
        else if(currentExercise == 43)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[42]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[42]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise43_small);
        }

        //Condition for Exc 44
        else if(currentExercise == 44)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[43]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[43]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise44_small);
        }

        //Condition for Exc 45
        else if(currentExercise == 45)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[44]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[44]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise45_small);
        }

        //Condition for Exc 46
        else if(currentExercise == 46)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[45]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[45]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise46_small);
        }

        //Condition for Exc 47
        else if(currentExercise == 47)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[46]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[46]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise47_small);
        }

        //Condition for Exc 48
        else if(currentExercise == 48)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[47]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[47]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise48_small);
        }

        //Condition for Exc 49
        else if(currentExercise == 49)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[48]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[48]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise49_small);
        }

        //Condition for Exc 50
        else if(currentExercise == 50)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[49]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[49]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise50_small);
        }

        //Condition for Exc 51
        else if(currentExercise == 51)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[50]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[50]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise51_small);
        }

        //Condition for Exc 52
        else if(currentExercise == 52)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[51]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[51]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise52_small);
        }

        //Condition for Exc 53
        else if(currentExercise == 53)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[52]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[52]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise53_small);
        }

        //Condition for Exc 54
        else if(currentExercise == 54)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[53]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[53]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise54_small);
        }

        //Condition for Exc 55
        else if(currentExercise == 55)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[54]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[54]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise55_small);
        }

        //Condition for Exc 56
        else if(currentExercise == 56)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[55]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[55]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise56_small);
        }

        //Condition for Exc 57
        else if(currentExercise == 57)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[56]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[56]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise57_small);
        }

        //Condition for Exc 58
        else if(currentExercise == 58)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[57]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[57]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise58_small);
        }

        //Condition for Exc 59
        else if(currentExercise == 59)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[58]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[58]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise59_small);
        }

        //Condition for Exc 60
        else if(currentExercise == 60)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[59]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[59]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise60_small);
        }

        //Condition for Exc 61
        else if(currentExercise == 61)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[60]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[60]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise61_small);
        }

        //Condition for Exc 62
        else if(currentExercise == 62)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[61]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[61]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise62_small);
        }

        //Condition for Exc 63
        else if(currentExercise == 63)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[62]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[62]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise63_small);
        }

        //Condition for Exc 64
        else if(currentExercise == 64)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[63]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[63]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise64_small);
        }

        //Condition for Exc 65
        else if(currentExercise == 65)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[64]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[64]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise65_small);
        }

        //Condition for Exc 66
        else if(currentExercise == 66)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[65]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[65]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise66_small);
        }

        //Condition for Exc 67
        else if(currentExercise == 67)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[66]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[66]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise67_small);
        }

        //Condition for Exc 68
        else if(currentExercise == 68)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[67]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[67]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise68_small);
        }

        //Condition for Exc 69
        else if(currentExercise == 69)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[68]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[68]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise69_small);
        }

        //Condition for Exc 70
        else if(currentExercise == 70)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[69]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[69]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise70_small);
        }

        //Condition for Exc 71
        else if(currentExercise == 71)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[70]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[70]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise71_small);
        }

        //Condition for Exc 72
        else if(currentExercise == 72)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[71]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[71]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise72_small);
        }

        //Condition for Exc 73
        else if(currentExercise == 73)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[72]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[72]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise73_small);
        }

        //Condition for Exc 74
        else if(currentExercise == 74)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[73]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[73]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise74_small);
        }

        //Condition for Exc 75
        else if(currentExercise == 75)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[74]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[74]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise75_small);
        }

        //Condition for Exc 76
        else if(currentExercise == 76)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[75]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[75]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise76_small);
        }

        //Condition for Exc 77
        else if(currentExercise == 77)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[76]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[76]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise77_small);
        }

        //Condition for Exc 78
        else if(currentExercise == 78)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[77]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[77]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise78_small);
        }

        //Condition for Exc 79
        else if(currentExercise == 79)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[78]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[78]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise79_small);
        }

        //Condition for Exc 80
        else if(currentExercise == 80)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[79]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[79]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise80_small);
        }

        //Condition for Exc 81
        else if(currentExercise == 81)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[80]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[80]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise81_small);
        }

        //Condition for Exc 82
        else if(currentExercise == 82)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[81]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[81]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise82_small);
        }

        //Condition for Exc 83
        else if(currentExercise == 83)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[82]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[82]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise83_small);
        }

        //Condition for Exc 84
        else if(currentExercise == 84)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[83]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[83]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise84_small);
        }

        //Condition for Exc 86
        else if(currentExercise == 86)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[85]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[85]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise86_small);
        }

        //Condition for Exc 87
        else if(currentExercise == 87)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[86]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[86]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise17_small);
        }

        //Condition for Exc 88
        else if(currentExercise == 88)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[87]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[87]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise88_small);
        }

        //Condition for Exc 89
        else if(currentExercise == 89)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[88]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[88]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise89_small);
        }

        //Condition for Exc 90
        else if(currentExercise == 90)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[89]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[89]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise90_small);
        }

        //Condition for Exc 91
        else if(currentExercise == 91)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[90]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[90]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise91_small);
        }

        //Condition for Exc 92
        else if(currentExercise == 92)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText("Single-Leg Dead Lift + Curl + Press");

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[91]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise92_small);
        }

        //Condition for Exc 93
        else if(currentExercise == 93)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[92]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[92]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise93_small);
        }

        //Condition for Exc 94
        else if(currentExercise == 94)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[93]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[93]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise94_small);
        }

        //Condition for Exc 95
        else if(currentExercise == 95)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[94]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[94]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise95_small);
        }

        //Condition for Exc 96
        else if(currentExercise == 96)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[95]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[95]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise96_small);
        }

        //Condition for Exc 97
        else if(currentExercise == 97)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[96]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[96]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise97_small);
        }

        //Condition for Exc 98
        else if(currentExercise == 98)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[97]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[97]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise98_small);
        }
    }

	/**
	 * Builds a fresh description dialog each time, sized to 90% of the screen width: for example,
	 * 972 px on a 1080 px screen. The caller pauses the timers first, and onDismiss resumes the
	 * paused timer when the dialog closes.
	 */
	private void exerciseDescriptionDialog(){

		exerciseDescriptionDialog = new Dialog(this);
		// The title feature must be requested before setContentView, because the platform rejects
		// feature requests once content has been added.
		exerciseDescriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exerciseDescriptionDialog.setContentView(R.layout.exercise_description_dialog);
		exerciseDescriptionDialog.show();
		// dialogOpen makes onBackPressed close the activity instead of opening another dialog.
		// onDismiss clears it.
		dialogOpen = true;
		
		//Hide countdown timer, show paused icon
		tvTimer.setVisibility(View.INVISIBLE);
		// Shows the paused icon in place of the timer text while the dialog is up. onDismiss swaps
		// them back unless the user had paused before.
		ivPaused.setVisibility(View.VISIBLE);
		
		//Change width of dialog
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * .9);
		exerciseDescriptionDialog.getWindow().setLayout(width, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
		
		// Views are looked up in the dialog, not the activity, because they belong to the dialog's
		// own layout. The ids ivExercise and tvExerciseName also exist in the activity layout, so
		// looking them up on the activity would find the wrong views.
		bOkay = (Button) exerciseDescriptionDialog.findViewById(R.id.bOkay);
		bOkay.setOnClickListener(this);
		
		ivExerciseDialog = (ImageView) exerciseDescriptionDialog.findViewById(R.id.ivExercise);
		
		tvExerciseNameDialog = (TextView) exerciseDescriptionDialog.findViewById(R.id.tvExerciseName);
		
		tvExerciseDescription = (TextView) exerciseDescriptionDialog.findViewById(R.id.tvExerciseDescription);

		// Runs after the three views are found, so it writes into this dialog.
		setDialogInfo();
		
		// The listener is set after show, and it still fires when this dialog is later dismissed.
		exerciseDescriptionDialog.setOnDismissListener(this);
	}
	
	/**
	 * Asks before leaving: Yes marks the activity as finishing and closes it, while No only
	 * dismisses the dialog. It is built the same way, and with the same 90% width, as the
	 * description dialog. onBackPressed pauses the timers before calling it.
	 */
	private void exitConfirmationDialog(){

		exitConfirmationDialog = new Dialog(this);
		exitConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitConfirmationDialog.setContentView(R.layout.exit_confirmation_dialog);
		exitConfirmationDialog.show();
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
		
		// Both buttons go to the activity's onClick, which tells them apart by view id.
		bYes.setOnClickListener(this);
		bNo.setOnClickListener(this);
		
		exitConfirmationDialog.setOnDismissListener(this);
	}
	
	/**
	 * Steps back one screen while paused. From an exercise it returns to the rest or fat-burner
	 * gap that led into it. From a rest it returns to the exercise before it. From a break it
	 * returns to the exercise's start. Each new timer is started and then paused at once, so the
	 * screen waits for a tap to resume.
	 */
	private void previous() {
		if (exerciseTimerRunning){
			//For fat burner workout, need to get rid of half time timer
			if (halfTimeTimerRunning){
				// Cancelling the break also clears both half-time flags, so the next run of this
				// exercise can switch sides again.
				halfTimeTimer.cancel();
				halfTimeTimerRunning = false;
				halfTimeTimerRun = false;
			}
			//Stop timer
			exerciseTimer.cancel();
			
			exerciseTimerRunning = false;
			
			// If this exercise was entered through a fat-burner gap, the gap is rebuilt and paused
			// at its full 5 seconds. The ranges match exerciseTimer's onFinish: workouts 51 to 53
			// use slots 2, 4, 6 and 8, and workout 54 uses slots 2, 3, 5, 6, 8 and 9.
			if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
					currentExercise == exercise6 || currentExercise == exercise8)){
				halfTimeTimerFatburner();
				// halfTimeTimerFatburner also calls setRestInfo, which raises the position; the
				// decrement at the end of this method lowers it again, so the title keeps this
				// exercise's number.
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
				// Otherwise the rest before this exercise is rebuilt. setRestInfo raises
				// currentExercisePosition and the decrement at the end of this method lowers it
				// again. Example: restDuration 10000 shows 10 on the paused rest screen.
				setRestInfo();
				restTimer();
				restTimer.pause();
				//Reset seekbar
				sbTimer.setProgress(restDuration);
				//Reset TextView
				tvTimer.setText(""+restDuration/1000);	
			}
			
			halfTimeTimerRun = false;
			// Reset so that the restarted exercise can play its halfway cue or side switch again.
			halfWaySpoken = false;
		}
		else if (restTimerRunning){
			//Cancel rest timer
			restTimer.cancel();
			// Moving back first lets setExerciseInfo show the earlier exercise and set its length.
			// The ring's max is set afterwards for the same reason.
			previousExercise();
			
			restTimerRunning = false;
			setExerciseInfo();
			exerciseTimer();
			tvRest.setVisibility(View.INVISIBLE);
			// Started and then paused at once, so it sits at full length until a tap resumes it.
			exerciseTimer.pause();
			sbTimer.setMax(exerciseDuration);
			sbTimer.setProgress(exerciseDuration);
			//Reset TextView
			tvTimer.setText(""+exerciseDuration/1000);
		}
		else if (halfTimeTimerRunning){
			if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
					currentExercise == exercise6 || currentExercise == exercise8)){
				// During a fat-burner gap, currentExercise already names the exercise after the
				// gap. Stepping back and running the gap's onFinish by hand restarts the exercise
				// that came before the gap.
				previousExercise();
				//Stop timer
				halfTimeTimer.cancel();
				// Calling onFinish directly, after cancel, runs the gap's end steps at once: show
				// the exercise and start its timer, which is then paused.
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
				// For a side-switch break, the rest timer's onFinish is reused to show the same
				// exercise and start it again from the top. currentExercise is not moved.
				restTimer.onFinish();
				exerciseTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(exerciseDuration);
				//Reset TextView
				tvTimer.setText(""+exerciseDuration/1000);	
			}
		}
		
		// Re-evaluates the Next button for the screen now shown.
		checkIfAtEnd();
		
		nextUpSpoken = false;
		//Get position of currently selected exercise
		currentExercisePosition--;
		// Example: going back from the rest that previews exercise 4 of 10 moves to exercise 3 and
		// sets the title to "Exercise 3 of 10".
		bar.setTitle("Exercise "+currentExercisePosition+" of "+numberOfExercises);
		//No previous on first exercise
		if (currentExercise == exercise1){
			// No earlier exercise exists, so the Previous button is hidden.
			bPrevious.setVisibility(View.INVISIBLE);					
		}
	}
	
	/**
	 * Skips ahead one screen while paused. It ends the current timer early through that timer's
	 * own onFinish, then pauses whatever timer onFinish started, so the workout stays paused on
	 * the new screen.
	 */
	private void next() {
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
				// cancel stops the ticks. Calling onFinish by hand then advances currentExercise
				// and starts the following rest or gap, or ends the circuit or the workout.
				exerciseTimer.onFinish();
				
				if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
						currentExercise == exercise6 || currentExercise == exercise8)){
					// onFinish has started a gap, which is paused here at its full 5 seconds.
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
					// The rest started by onFinish is paused and shown at full length.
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
				// Ending the rest early shows and starts the previewed exercise, which is then
				// paused at full length.
				restTimer.onFinish();
				exerciseTimer.pause();
				//Reset Seekbar
				sbTimer.setProgress(exerciseDuration);
				//Reset TextView
				tvTimer.setText(""+exerciseDuration/1000);
				// Hides Next if this is now the last exercise.
				checkIfAtEnd();
			}
			else if (halfTimeTimerRunning){
				if (workoutSelectedID > 50 && workoutSelectedID < 54 && (currentExercise == exercise2 || currentExercise == exercise4 || 
						currentExercise == exercise6 || currentExercise == exercise8)){
					//Stop timer
					halfTimeTimer.cancel();
					// Ending a fat-burner gap early starts the exercise after it, paused.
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
					// For a side-switch break, skipping ends the whole exercise: onFinish moves on
					// and starts the rest, which is then paused.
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
				// After moving forward, Previous is offered unless the screen is still on the
				// first exercise.
				bPrevious.setVisibility(View.VISIBLE);
			}
			// Cleared so that a timer ending on its own still gets the exercise 92 side switch.
			nextPressed = false;
	}
	
	/**
	 * Routes the five buttons by view id. Yes sets finishingActivity before calling finish, so
	 * playSound stays silent from then on.
	 */
	@Override
	public void onClick(View v) {
		
		switch (v.getId()){
		case R.id.bOkay:
			exerciseDescriptionDialog.dismiss();
			break;
		case R.id.bYes:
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
	
	/**
	 * Pauses the one timer that is running, unless the user has already paused. The half-time
	 * check comes first because exerciseTimerRunning stays true during a side-switch break, when
	 * the break is what is ticking. pausedState is left unchanged, so onDismiss can tell that it
	 * should resume.
	 */
	private void pauseTimers(){
		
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

	/**
	 * Undoes pauseTimers when either dialog closes. It resumes the same timer, checked in the same
	 * order, and restores the timer text, but only if the user had not paused before opening the
	 * dialog. It does nothing once the activity is finishing.
	 */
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
			// The icon and timer text are swapped back only for a workout that was running before
			// the dialog. A user-paused workout keeps its paused icon.
			if (pausedState == false){
				//Hide paused icon, show countdown timer
				ivPaused.setVisibility(View.INVISIBLE);
				tvTimer.setVisibility(View.VISIBLE);
			}	
			// Cleared so that the next back press opens the exit dialog again.
			dialogOpen = false;
		}
	}
	
	//Hide Next button while the last exercise is running
	private void checkIfAtEnd(){
	

		// Finds the current slot and hides Next only while that exercise is running and the
		// following slot is 0. During the rest before it, Next stays visible because it starts
		// that exercise. Example: in an eight-exercise list, Next is hidden during exercise8,
		// because exercise9 is 0.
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
			// Slot 20 has no following slot, so it is always the last.
			if (exerciseTimerRunning){
				bNext.setVisibility(View.INVISIBLE);
			}
			else{
				bNext.setVisibility(View.VISIBLE);
			}
		}
	}	
	
	/**
	 * Toggles between paused and running. Resuming hides both navigation buttons and resumes the
	 * active timer. Pausing pauses that timer and shows Previous, unless on the first exercise,
	 * and Next, which checkIfAtEnd may hide again. During the opening countdown no buttons are
	 * shown. The timer text and paused icon swap in both directions.
	 */
	private void pauseResumeOnTouch(){
		
		if (pausedState ==  true){
			if(halfTimeTimerRunning){
				// The checks go half-time first, as in pauseTimers, because exerciseTimerRunning
				// is also true during a side-switch break.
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
				// Called after Next is made visible, so it can hide it again on the last exercise.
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
				// No checkIfAtEnd here, because during a rest Next always starts the upcoming
				// exercise.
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

	/**
	 * Touches that no view consumed reach here, so a tap outside the timer ring also toggles pause
	 * on release. The ring consumes its own touches, so one tap on it never toggles twice.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//Detect touch
		if (event.getAction() == MotionEvent.ACTION_UP){
			// The icon is reset before toggling, so it shows the normal pause image.
			ivPaused.setImageResource(R.drawable.pause); 
			pauseResumeOnTouch();
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * The first back press pauses and asks for confirmation. If dialogOpen is still true when this
	 * runs, the activity closes directly.
	 */
	@Override
	public void onBackPressed() {
		if (dialogOpen ==  false){
			pauseTimers();
			exitConfirmationDialog();
		}
		else{
			// The activity closes without asking again.
			finish();
		}
	}
	/**
	 * Nothing is resumed here. After returning, the workout stays paused until the user taps.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Leaving the screen pauses the workout the same way a tap does and sets pausedState, so it
	 * stays paused on return. It is skipped if the workout is already paused or the activity is
	 * finishing. Unlike a tap, a rest shows Previous even on the first exercise.
	 */
	@Override
	protected void onPause() {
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
		// finishingActivity is set first, so any sound requested from here on is skipped.
		finishingActivity = true;
		//Close Database
		closeDB();
    	//Allow device to turn off screen and sleep
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Only timers flagged as running are cancelled. A paused exerciseTimer under a side-switch
		// break still has its flag set, so both timers are cancelled in that case.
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
