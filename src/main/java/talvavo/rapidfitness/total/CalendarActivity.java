/*
 * Shows a month calendar built from the workout history table, marking every day that has at least
 * one history row and showing per-level workout totals for the chosen day. onCreate runs
 * setupVariables, which opens the database, fills a date-to-drawable map from all history rows,
 * highlights today and reads lifetime totals from shared preferences before the Caldroid fragment
 * is attached. The tap and long-press handlers share selectedDateStored, so each new selection can
 * restore the previous cell's normal or workout background. A long press on a day with any
 * workouts opens a list of that day's rows, and the action bar opens a stats dialog or an
 * information dialog. The database opened during onCreate stays open until onDestroy closes it.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalendarActivity extends ActionBarActivity implements View.OnClickListener {
    private CaldroidFragment caldroidFragment;
    /**
     * Each handle points to its own preferences file, opened in setupVariables with the matching
     * name from the constants below.
     */
    SharedPreferences BeginnerWorkouts, IntermediateWorkouts, AdvancedWorkouts, ExtremeWorkouts, CustomWorkouts,
            ConsecutiveDay, ConsecutiveDayCount;
    /**
     * The same strings name both the preferences file and the key read inside it, e.g. file
     * "beginnerWorkouts" holds key "beginnerWorkouts".
     */
    public static String beginnerWorkouts = "beginnerWorkouts", intermediateWorkouts = "intermediateWorkouts",
            advancedWorkouts = "advancedWorkouts", extremeWorkouts = "extremeWorkouts", customWorkouts = "customWorkouts",
            consecutive = "consecutive", consecutiveDay = "consecutiveDay";
    DBAdapter myDb;
    SimpleDateFormat dateFormat;
    ListView workoutList;
    Dialog statsDialog, informationDialog, workoutDetailsDialog;
    TextView tvBeginner, tvIntermediate, tvAdvanced, tvExtreme, tvCustom, tvBeginnerDialog, tvIntermediateDialog, tvAdvancedDialog, tvExtremeDialog, tvCustomDialog,
            tvConsecutiveDaysDialog;
    Button bDismiss, bOkay;

    /**
     * beginner..custom hold one history row's columns, the *Count fields are running sums that
     * getCircuitInfo resets to 0 after each use, and the *WorkoutsCompleted fields hold lifetime
     * totals from preferences.
     */
    int
            beginner,
            intermediate,
            advanced,
            extreme,
            custom,

            beginnerCount,
            intermediateCount,
            advancedCount,
            extremeCount,
            customCount,

            beginnerWorkoutsCompleted,
            intermediateWorkoutsCompleted,
            advancedWorkoutsCompleted,
            extremeWorkoutsCompleted,
            customWorkoutsCompleted,

            dailyCircuitProgress,
            weeklyTrainingProgress,
            achievementProgress,

            consecutiveDayCount;

    /**
     * selectedDateStored is the cell currently drawn as selected; setCustomResourceForDates seeds
     * it with today's midnight date, and setSelectedCellBackground replaces it on each selection.
     */
    Date workoutDate, selectedDateStored = null;
    /**
     * dialogDate is set by a long press in dd-MM-yyyy form and later shown as the workout details
     * dialog title.
     */
    String workoutDateString, currentDaySaved, currentDay, consecutiveDaySaved, dialogDate;
    List<Date> workoutDateList;
    /**
     * Rebuilt by each getWorkoutDates call; keys are midnight dates parsed from the history table.
     */
    HashMap<Date, Drawable> workoutDateMap;

    // Google analytics
    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        // Paired with reportActivityStart in onStart so analytics sees the whole visible period of
        // the screen.
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_layout);

        // Must run first: it opens myDb, which setCustomResourceForDates and every later query
        // use.
        setupVariables();

        checkIfDialogRun();

        // Reports a screen view to Google Analytics
        try {
            // Any analytics failure is caught and ignored, so tracking problems never stop the
            // screen from opening.
            Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
            t.setScreenName("Calendar");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {

        }
    }

    private void setupVariables() {
        // Sets the action bar colour
        ActionBar bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AB3334")));

        // The database must be open before setCustomResourceForDates, which runs further down and
        // queries it.
        openDB();

        // Created before getWorkoutDates appends to it.
        workoutDateList = new ArrayList<Date>();

        // These views must be found before setCustomResourceForDates, because it calls
        // getCircuitInfo, which writes today's totals into them.
        tvBeginner = (TextView) findViewById(R.id.tvBeginner);
        tvIntermediate = (TextView) findViewById(R.id.tvIntermediate);
        tvAdvanced = (TextView) findViewById(R.id.tvAdvanced);
        tvExtreme = (TextView) findViewById(R.id.tvExtreme);
        tvCustom = (TextView) findViewById(R.id.tvCustom);

        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to give the 1 to 12 month that is passed;
        // March gives 2 and is sent as 3.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);

        caldroidFragment.setArguments(args);

        // Backgrounds and today's selection are set on the fragment before the transaction below
        // attaches it.
        setCustomResourceForDates();

        FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendar1, caldroidFragment);
        t.commit();

        // Setup listener
        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // yyyy-MM-dd matches the format used to parse the history date column in
                // getWorkoutDates, so this string can be used as a database lookup key.
                CharSequence s = DateFormat.format("yyyy-MM-dd", date.getTime());
                String currentDay = String.valueOf(s);

                // Redraws the new cell and restores the previous one before the day's totals are
                // loaded.
                setSelectedCellBackground(currentDay, date);

                getCircuitInfo(currentDay);

                caldroidFragment.setSelectedDates(date, date);
                caldroidFragment.refreshView();
            }

            @Override
            public void onChangeMonth(int month, int year) {
            }

            @Override
            public void onCaldroidViewCreated() {
                caldroidFragment.getLeftArrowButton();
            }

            @Override
            public void onLongClickDate(Date date, View view) {
                // When a user long clicks a date on the calendar
                CharSequence s = DateFormat.format("yyyy-MM-dd", date.getTime());
                String currentDay = String.valueOf(s);
                // A second, day-first format of the same date, used only as the details dialog
                // title.
                s = DateFormat.format("dd-MM-yyyy", date.getTime());
                dialogDate = String.valueOf(s);

                setSelectedCellBackground(currentDay, date);

                getCircuitInfo(currentDay);

                caldroidFragment.setSelectedDates(date, date);
                caldroidFragment.refreshView();

                // If one of the text views isnt 0, open up the workout details
                // dialog
                if (Integer.parseInt(tvBeginner.getText().toString()) > 0
                        || Integer.parseInt(tvIntermediate.getText().toString()) > 0
                        || Integer.parseInt(tvAdvanced.getText().toString()) > 0
                        || Integer.parseInt(tvExtreme.getText().toString()) > 0
                        || Integer.parseInt(tvCustom.getText().toString()) > 0) {
                    // The text views were just filled by getCircuitInfo for this day, so the
                    // dialog opens only if at least one level has a total above 0.
                    workoutDetailsDialog(currentDay);
                }
            }
        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);

        // Shared preferences to get the total number of each workout the user
        // has completed
        BeginnerWorkouts = getSharedPreferences(beginnerWorkouts, Context.MODE_PRIVATE);
        IntermediateWorkouts = getSharedPreferences(intermediateWorkouts, Context.MODE_PRIVATE);
        AdvancedWorkouts = getSharedPreferences(advancedWorkouts, Context.MODE_PRIVATE);
        ExtremeWorkouts = getSharedPreferences(extremeWorkouts, Context.MODE_PRIVATE);
        CustomWorkouts = getSharedPreferences(customWorkouts, Context.MODE_PRIVATE);

        // Each total defaults to 0 when it has never been written.
        beginnerWorkoutsCompleted = BeginnerWorkouts.getInt("beginnerWorkouts", 0);
        intermediateWorkoutsCompleted = IntermediateWorkouts.getInt("intermediateWorkouts", 0);
        advancedWorkoutsCompleted = AdvancedWorkouts.getInt("advancedWorkouts", 0);
        extremeWorkoutsCompleted = ExtremeWorkouts.getInt("extremeWorkouts", 0);
        customWorkoutsCompleted = CustomWorkouts.getInt("customWorkouts", 0);

        ConsecutiveDay = getSharedPreferences(consecutiveDay, Context.MODE_PRIVATE);
        ConsecutiveDayCount = getSharedPreferences(consecutive, Context.MODE_PRIVATE);
        // Read with default 0 here; consecutiveDayCheck reads it again with default 1 and may
        // reset it before the stats dialog shows it.
        consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 0);
    }

    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    /**
     * Called from onDestroy so the connection opened in onCreate is released.
     */
    private void closeDB() {
        myDb.close();
    }

    private void checkIfDialogRun() {
        SharedPreferences dialogOnce = PreferenceManager.getDefaultSharedPreferences(this);
        // The key defaults to true, so the dialog shows on first launch and is turned off right
        // after.
        if (dialogOnce.getBoolean("calendarDialog", true)) {
            informationDialog();
            // Make sure that this dialog isnt shown again
            dialogOnce.edit().putBoolean("calendarDialog", false).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar_layout_calendar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bStats:
                statsDialog();
                break;
            case R.id.bInformation:
                informationDialog();
                break;
            default:
                break;
        }
        // Returns true for every item, including ids that match no case.
        return true;
    }

    private void setCustomResourceForDates() {
        // Fills workoutDateMap, which is applied to the fragment next.
        getWorkoutDates();

        if (caldroidFragment != null) {
            // Every workout day gets the plain workout background first; today's entry is then
            // overridden with a selected style.
            caldroidFragment.setBackgroundDrawableForDates(workoutDateMap);

            // Checking if todays date already has a workout recorded on it
            Date date = new Date();

            // Setting time to today's date with time as 00:00:00
            Calendar cal = Calendar.getInstance();
            // Zeroing the time fields gives today at midnight, matching the midnight values that
            // SimpleDateFormat.parse produced for the map keys.
            cal.set(Calendar.MILLISECOND, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            date = cal.getTime();

            CharSequence s = DateFormat.format("yyyy-MM-dd", date.getTime());
            String currentDay = String.valueOf(s);

            // A non-empty cursor means at least one workout is recorded today, which chooses the
            // workout-selected style over the plain selected style.
            Cursor cursor = myDb.getHistoryDailyRows(currentDay);

            if (cursor.moveToFirst()) {
                // Marks today as selected, with a workout performed
                caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_workout_cell_selected), date);
                caldroidFragment.setSelectedDates(date, date);
            } else {
                // Marks today as selected
                caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_selected_cell), date);
                caldroidFragment.setSelectedDates(date, date);
            }

            cursor.close();

            // Seeding the saved day and date with today lets the first tap on another day restore
            // today's cell in setSelectedCellBackground.
            currentDaySaved = String.valueOf(s);
            selectedDateStored = date;
            // Gets the information on the current day
            getCircuitInfo(currentDay);
        }

        // The weekday header text colour comes from the CaldroidDefaultWeekday style in res
        caldroidFragment.refreshView();
    }

    /**
     * For example, with today stored and a different day tapped, the new cell gets a selected
     * drawable, today goes back to its workout or plain background via cellWorkoutCheck, and the
     * tapped day becomes the stored date. Tapping the same day again only reapplies its selected
     * drawable.
     */
    private void setSelectedCellBackground(String currentDay, Date selectedDate) {
        Cursor cursor = myDb.getHistoryDailyRows(currentDay);

        // Sets the date that was just selected to the selected border
        if (cursor.moveToFirst()) {
            caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_workout_cell_selected), selectedDate);
        } else {
            caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_selected_cell), selectedDate);
        }
        caldroidFragment.refreshView();

        // Null means no date has been stored yet, so there is no earlier cell to restore.
        if (selectedDateStored == null) {
            selectedDateStored = selectedDate;
            cursor.close();
        } else {
            if (selectedDateStored.equals(selectedDate)) {
                if (cursor.moveToFirst()) {
                    // Set the current date that was selected to the
                    // selected cell with a workout performed
                    caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_workout_cell_selected),
                            selectedDate);
                } else {
                    // Set the current date that was selected to the selected
                    // border
                    caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_selected_cell), selectedDate);
                }
                caldroidFragment.refreshView();
                cursor.close();
            } else {
                // Closed before cellWorkoutCheck opens its own cursor for the earlier day.
                cursor.close();
                CharSequence s = DateFormat.format("yyyy-MM-dd", selectedDateStored.getTime());
                currentDaySaved = String.valueOf(s);
                // Restore the background of the previously selected date
                cellWorkoutCheck(currentDaySaved, selectedDateStored);
                selectedDateStored = selectedDate;
            }
        }
    }

    /**
     * Decides a cell's unselected background from whether any history row exists for the given
     * yyyy-MM-dd day.
     */
    private void cellWorkoutCheck(String currentDay, Date selectedDate) {
        Cursor cursor = myDb.getHistoryDailyRows(currentDay);
        if (cursor.moveToFirst()) {
            // If a workout is found for the day we set the cell to the
            // workout performed background
            caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.calendar_workout_cell), selectedDate);
        } else {
            // If no workouts found on the day, we set the background
            // colour back to normal
            caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.color.caldroid_white), selectedDate);
        }
        cursor.close();
    }

    /**
     * Adds each level column across all of the day's rows; two rows with beginner values 1 and 2
     * show "3". A day with no rows shows 0 for every level.
     */
    private void getCircuitInfo(String currentDay) {
        Cursor cursor = myDb.getHistoryDailyRows(currentDay);

        if (cursor.moveToFirst()) {
            do {
                beginner = cursor.getInt(DBAdapter.COL_BEGINNER);
                intermediate = cursor.getInt(DBAdapter.COL_INTERMEDIATE);
                advanced = cursor.getInt(DBAdapter.COL_ADVANCED);
                extreme = cursor.getInt(DBAdapter.COL_EXTREME);
                custom = cursor.getInt(DBAdapter.COL_CUSTOM);

                beginnerCount = beginnerCount + beginner;
                intermediateCount = intermediateCount + intermediate;
                advancedCount = advancedCount + advanced;
                extremeCount = extremeCount + extreme;
                customCount = customCount + custom;


            } while (cursor.moveToNext());
        }

        cursor.close();

        // Concatenating with "" turns each int total into display text; onLongClickDate later
        // parses these strings back.
        tvBeginner.setText("" + beginnerCount);
        tvIntermediate.setText("" + intermediateCount);
        tvAdvanced.setText("" + advancedCount);
        tvExtreme.setText("" + extremeCount);
        tvCustom.setText("" + customCount);

        // Reset the counts to 0 for the next count
        beginnerCount = 0;
        intermediateCount = 0;
        advancedCount = 0;
        extremeCount = 0;
        customCount = 0;
    }

    /**
     * Reads every history row's date and maps each day to the workout cell drawable.
     */
    private void getWorkoutDates() {
        Cursor cursor = myDb.getHistoryRows();
        if (cursor.moveToFirst()) {
            do {
                workoutDateString = cursor.getString(DBAdapter.COL_DATE);
                // The pattern must match the yyyy-MM-dd strings stored in the date column, or
                // parse throws ParseException.
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Parse the date into a Date format
                try {
                    workoutDate = dateFormat.parse(workoutDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Add the Date object into an array list
                workoutDateList.add(workoutDate);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Dates repeated on several rows become one key, since equal Date values share a HashMap
        // entry.
        workoutDateMap = new HashMap<Date, Drawable>();
        // Maps every workout date to the workout cell background
        for (int i = 0; i < workoutDateList.size(); i++) {
            workoutDateMap.put(workoutDateList.get(i), getResources().getDrawable(R.drawable.calendar_workout_cell));
        }
    }

    private void statsDialog() {
        statsDialog = new Dialog(this);
        statsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        statsDialog.setContentView(R.layout.calendar_stats_dialog);
        // The dialog is shown before its window is resized below.
        statsDialog.show();

        // Gets the dimensions of the screen
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 90% of the screen width; a 1080-pixel-wide screen gives 972.
        int width = (int) (metrics.widthPixels * 0.9);

        // This is defining how big the dialog box will be
        statsDialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);

        // Updates consecutiveDayCount from preferences before it is written into the dialog below.
        consecutiveDayCheck();

        // Declaring the Dismiss button which will dismiss the dialog
        bDismiss = (Button) statsDialog.findViewById(R.id.bDismiss);
        bDismiss.setOnClickListener(this);

        // Text views associated with the dialog box
        tvConsecutiveDaysDialog = (TextView) statsDialog.findViewById(R.id.tvConsecutiveDays);
        // These ids are looked up inside the dialog's layout, not the activity's, so they resolve
        // to the dialog's own views.
        tvBeginnerDialog = (TextView) statsDialog.findViewById(R.id.tvBeginner);
        tvIntermediateDialog = (TextView) statsDialog.findViewById(R.id.tvIntermediate);
        tvAdvancedDialog = (TextView) statsDialog.findViewById(R.id.tvAdvanced);
        tvExtremeDialog = (TextView) statsDialog.findViewById(R.id.tvExtreme);
        tvCustomDialog = (TextView) statsDialog.findViewById(R.id.tvCustom);

        tvConsecutiveDaysDialog.setText("" + consecutiveDayCount);
        tvBeginnerDialog.setText("" + beginnerWorkoutsCompleted);
        tvIntermediateDialog.setText("" + intermediateWorkoutsCompleted);
        tvAdvancedDialog.setText("" + advancedWorkoutsCompleted);
        tvExtremeDialog.setText("" + extremeWorkoutsCompleted);
        tvCustomDialog.setText("" + customWorkoutsCompleted);
    }

    /**
     * Compares the saved streak day with today. If the saved day is today or yesterday the stored
     * count stands; otherwise the stored count is set to 0. If no day is saved, the count shown is
     * 0.
     */
    private void consecutiveDayCheck() {
        // The data is retrieved from sharedpreferences
        consecutiveDaySaved = ConsecutiveDay.getString("consecutiveDay", "");
        // Default 1 here differs from the default 0 used in setupVariables.
        consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 1);

        // Formatting today and parsing it back drops the time of day, so both dates compared below
        // are midnights.
        CharSequence s = DateFormat.format("dd-MM-yyyy", new Date().getTime());
        currentDay = String.valueOf(s);

        SimpleDateFormat dfDate = new SimpleDateFormat("dd-MM-yyyy");
        Date firstDate = null;
        Date currentDate = null;

        // If the consecutive day date is not empty...
        if (!consecutiveDaySaved.equals("")) {
            try {
                // ... then it parses both dates
                firstDate = dfDate.parse(consecutiveDaySaved);
                currentDate = dfDate.parse(currentDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Checking the difference between the current day and the last
            // consecutive day
            int diffInDays = (int) Math.round((currentDate.getTime() - firstDate.getTime()) / (1000.0 * 60 * 60 * 24));

            // If the user did not do a workout on consecutive days then it
            // will reset their consecutive count. The saved day is kept, so
            // Workout still sees the gap and starts the next streak at 1
            if (diffInDays < 0 || diffInDays > 1) {
                // commit writes synchronously, so the read two lines below sees the 0.
                ConsecutiveDayCount.edit().putInt("consecutive", 0).commit();
            }
            // Gets the count each time for the consecutive days count
            consecutiveDayCount = ConsecutiveDayCount.getInt("consecutive", 1);

        } else {
            // With no saved day the count is 0, whatever the stored value is.
            consecutiveDayCount = 0;
        }
    }

    private void informationDialog() {
        informationDialog = new Dialog(this);
        informationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        informationDialog.setContentView(R.layout.calendar_information_dialog);
        informationDialog.show();

        // Gets the dimensions of the screen
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.9);
        // The information dialog also takes 80% of the screen height, unlike the stats dialog,
        // which wraps its content.
        int height = (int) (metrics.heightPixels * 0.8);

        // This is defining how big the dialog box will be
        informationDialog.getWindow().setLayout(width, height);

        // Shares the activity's onClick handler with the stats dialog's button.
        bOkay = (Button) informationDialog.findViewById(R.id.bOkay);
        bOkay.setOnClickListener(this);
    }

    private void workoutDetailsDialog(String currentDay) {
        workoutDetailsDialog = new Dialog(this);
        workoutDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        workoutDetailsDialog.setContentView(R.layout.calendar_workout_details_dialog);
        workoutDetailsDialog.show();

        // Gets the dimensions of the screen
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.9);
        int height = (int) (metrics.heightPixels * 0.8);

        // This is defining how big the dialog box will be
        workoutDetailsDialog.getWindow().setLayout(width, height);

        workoutList = (ListView) workoutDetailsDialog.findViewById(R.id.workoutList);
        // currentDay is in yyyy-MM-dd form to match the history table's date column.
        populateListFromDB(currentDay);

        TextView tvTitle = (TextView) workoutDetailsDialog.findViewById(R.id.tvTitle);
        // dialogDate was set by the long-press handler just before this dialog opened.
        tvTitle.setText(dialogDate);
    }

    /**
     * Binds the day's history rows to the dialog list, one calendar_row layout per row.
     */
    public void populateListFromDB(String currentDay) {
        Cursor cursor = myDb.getHistoryDailyRows(currentDay);
        // The activity manages the cursor's lifecycle, so it is not closed here while the adapter
        // still needs it.
        startManagingCursor(cursor);

        // These will be the database columns that you will map from
        String[] fromFieldNames = new String[]{"workoutName", "workoutImage", "startTime", "duration"};
        // These will be the view id's that you will map your database columns to
        int[] toViewIDs = new int[]{R.id.tvName, R.id.ivWorkout, R.id.tvStartTime, R.id.tvDuration};

        SimpleCursorAdapter myCursorAdapter;

        // Columns and view ids map by position, e.g. startTime goes to tvStartTime.
        myCursorAdapter = new SimpleCursorAdapter(this, R.layout.calendar_row, cursor, fromFieldNames, toViewIDs);

        workoutList.setAdapter(myCursorAdapter);
    }

    @Override
    public void onClick(View v) {
        // Both dialogs' buttons use this listener, and each case dismisses the most recently
        // created instance of its dialog.
        switch (v.getId()) {
            case R.id.bOkay:
                informationDialog.dismiss();
                break;
            case R.id.bDismiss:
                statsDialog.dismiss();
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
        // Closes the database before the activity's own teardown runs.
        closeDB();
        super.onDestroy();
    }
}
