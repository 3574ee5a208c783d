/*
 * Shows an achievements screen: a list of achievement rows grouped under headings, a progress bar
 * the user cannot drag, and the percentage of achievements earned. onCreate first calls
 * setupVariables, which finds the views, attaches MyAdapter to the list and reads every completion
 * counter from SharedPreferences into int fields. Only then does it call setAchievementProgress,
 * which turns those counters into a point score out of 31. MyAdapter reads the same int fields,
 * and the computed score for its last row, to decide which rows get the highlight background, so
 * each point matches one highlighted row. Screen views and activity start and stop are reported to
 * Google Analytics.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The loaded counters are kept as fields so that both the scoring method and the inner adapter can
 * read them without passing them as arguments.
 */
public class Achievements extends ActionBarActivity {

    /**
     * Row views last bound by MyAdapter.getView. Each call overwrites them, so they only refer to
     * the most recently built row and are not used to keep state between rows.
     */
    TextView tvAchievementTitle;
    TextView tvPercent;
    TextView tvAchievement;
    /**
     * Row descriptions and titles from resources, both indexed by list position. Separator
     * positions have entries too, but those are never shown. achievementTitles must be at least as
     * long as achievements, or a row up to position 35 would throw an index error.
     */
    String[] achievements;
    String[] achievementTitles;
    ImageView ivAchievement;
    ListView achievementList;
    SeekBar sbAchievementProgress;
    /**
     * Preference files opened in setupVariables and read only there, once. A counter changed while
     * this screen is open shows only after the activity is created again.
     */
    SharedPreferences BeginnerWorkouts;
    SharedPreferences IntermediateWorkouts;
    SharedPreferences AdvancedWorkouts;
    SharedPreferences ExtremeWorkouts;
    SharedPreferences CustomWorkouts;
    SharedPreferences achievementPrefs;
    SharedPreferences DailyCircuitsAchievement;
    SharedPreferences WeeklyTrainingAchievement;
    SharedPreferences ConsecutiveDayAchievement;
    /**
     * Each of these names is both a SharedPreferences file name and the int key inside that file.
     * For example, the beginner count is read from key beginnerWorkouts in file beginnerWorkouts.
     */
    public static String beginnerWorkouts = "beginnerWorkouts";
    public static String intermediateWorkouts = "intermediateWorkouts";
    public static String advancedWorkouts = "advancedWorkouts";
    public static String extremeWorkouts = "extremeWorkouts";
    public static String customWorkouts = "customWorkouts";
    public static String dailyCircuitsAchievement = "dailyCircuitsAchievement";
    public static String weeklyTrainingAchievement = "weeklyTrainingAchievement";
    public static String consecutiveDayAchievement = "consecutiveDayAchievement";
    /**
     * Name of one shared file. The five keys below are all read from this file rather than from
     * files named after them.
     */
    public static String ACHIEVEMENT_PREFS = "achievementPrefs";
    public static String original7Workouts = "original7Workouts";
    public static String advanced7Workouts = "advanced7Workouts";
    public static String explosiveWorkouts = "explosiveWorkouts";
    public static String fatburnerWorkouts = "fatburnerWorkouts";
    public static String workouts = "workouts";
    /**
     * Counters copied from preferences. Every tier test compares these directly, so a negative
     * stored value behaves exactly like zero.
     */
    int beginnerWorkoutsCompleted;
    int intermediateWorkoutsCompleted;
    int advancedWorkoutsCompleted;
    int extremeWorkoutsCompleted;
    int customWorkoutsCompleted;
    /**
     * Level-style counters: scoring and row highlights treat them as levels 1 to 4, and anything
     * above 4 earns nothing extra.
     */
    int dailyCircuitProgress;
    int weeklyTrainingProgress;
    int consecutiveDayProgress;
    /**
     * One-off counters: only whether each is above zero matters, except workoutsCompleted, which
     * must reach 100.
     */
    int original7WorkoutsCompleted;
    int advanced7WorkoutsCompleted;
    int explosiveWorkoutsCompleted;
    int fatburnerWorkoutsCompleted;
    int workoutsCompleted;
    /**
     * Running point total built up by setAchievementProgress. It starts at 0 and is only ever
     * added to, so that method must run once per instance, or points would be counted twice.
     */
    int achievementProgress;
    /**
     * Rounded percentage of the 31 possible points. It is a double because the long from
     * Math.round is widened when assigned.
     */
    double percent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupVariables, which looks up views by id. An id missing
        // from this layout returns null and fails at the first call on that view.
        setContentView(R.layout.achievements_layout);
        // Order matters here: setAchievementProgress reads the counters and the SeekBar and
        // TextView that setupVariables loads. Swapping the two calls would score all zeros and
        // then throw a NullPointerException on the bar.
        setupVariables();
        setAchievementProgress();
        // Any analytics failure is caught and ignored so the screen still opens. For example, if
        // the application object is not an Analytics instance, the cast throws and is swallowed
        // here.
        try {
            // Get tracker.
            Tracker t = ((Analytics) getApplication()).getTracker(
                    Analytics.TrackerName.APP_TRACKER);
            // Set screen name.
            String name = "Achievements";
            t.setScreenName(name);
            // Send a screen view.
            t.send(new HitBuilders.AppViewBuilder().build());
        }catch (Exception e){

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so the analytics library sees when this
        // activity becomes visible and when it stops.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Loads view references, resource arrays and every counter from storage. It does no scoring
     * itself and needs setContentView to have run first.
     */
    private void setupVariables() {
        // getSupportActionBar returns null when the theme has no action bar, and the next line
        // would then throw.
        ActionBar bar = getSupportActionBar();
        // parseColor accepts a hex string here and throws IllegalArgumentException if the string
        // is malformed.
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AB3334")));

        Resources res = getResources();
        // Both arrays are indexed by list position in MyAdapter. The row count comes from
        // achievements alone, because that is the array the adapter receives.
        achievements = res.getStringArray(R.array.achievements);
        achievementTitles = res.getStringArray(R.array.achievement_titles);
        achievementList = (ListView) findViewById(R.id.achievementList);
        // The adapter is attached before the score exists. The last row's highlight still sees the
        // final score because onCreate computes it right after this method returns, before the
        // list rows are drawn.
        MyAdapter adapter = new MyAdapter(this, achievements);
        achievementList.setAdapter(adapter);
        sbAchievementProgress = (SeekBar) findViewById(R.id.sbAchievementProgress);
        // The progress bar is display-only; swallow all touches.
        sbAchievementProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the thumb never moves and the bar only
                // changes through setProgress.
                return true;
            }
        });


        // A missing file or key yields the default 0, which counts
        // as "not yet earned" for every tier.
        BeginnerWorkouts = getSharedPreferences(beginnerWorkouts, Context.MODE_PRIVATE);
        // Each tier counter lives in its own file, under a key with the same name as the file.
        beginnerWorkoutsCompleted = BeginnerWorkouts.getInt(beginnerWorkouts, 0);
        IntermediateWorkouts = getSharedPreferences(intermediateWorkouts, Context.MODE_PRIVATE);
        intermediateWorkoutsCompleted = IntermediateWorkouts.getInt(intermediateWorkouts, 0);
        AdvancedWorkouts = getSharedPreferences(advancedWorkouts, Context.MODE_PRIVATE);
        advancedWorkoutsCompleted = AdvancedWorkouts.getInt(advancedWorkouts, 0);
        ExtremeWorkouts = getSharedPreferences(extremeWorkouts, Context.MODE_PRIVATE);
        extremeWorkoutsCompleted = ExtremeWorkouts.getInt(extremeWorkouts, 0);
        CustomWorkouts = getSharedPreferences (customWorkouts, Context.MODE_PRIVATE);
        customWorkoutsCompleted = CustomWorkouts.getInt(customWorkouts, 0);
        achievementPrefs = getSharedPreferences(ACHIEVEMENT_PREFS, Context.MODE_PRIVATE);
        // The four one-off counters and the overall workout total all come from the one
        // achievementPrefs file.
        original7WorkoutsCompleted = achievementPrefs.getInt(original7Workouts, 0);
        advanced7WorkoutsCompleted = achievementPrefs.getInt(advanced7Workouts, 0);
        explosiveWorkoutsCompleted = achievementPrefs.getInt(explosiveWorkouts, 0);
        fatburnerWorkoutsCompleted = achievementPrefs.getInt(fatburnerWorkouts, 0);
        workoutsCompleted = achievementPrefs.getInt(workouts, 0);
        DailyCircuitsAchievement = getSharedPreferences(dailyCircuitsAchievement, Context.MODE_PRIVATE);
        // These three counters are read as levels. Scoring and row highlighting both cap them at
        // 4.
        dailyCircuitProgress = DailyCircuitsAchievement.getInt(dailyCircuitsAchievement, 0);
        WeeklyTrainingAchievement = getSharedPreferences(weeklyTrainingAchievement, Context.MODE_PRIVATE);
        weeklyTrainingProgress = WeeklyTrainingAchievement.getInt(weeklyTrainingAchievement, 0);
        ConsecutiveDayAchievement = getSharedPreferences(consecutiveDayAchievement, Context.MODE_PRIVATE);
        consecutiveDayProgress = ConsecutiveDayAchievement.getInt(consecutiveDayAchievement, 0);
        // Needed by setAchievementProgress, which writes the percentage text into this view.
        tvPercent = (TextView) findViewById(R.id.tvPercent);

    }

    /**
     * Converts the counters into a score from 0 to 31, one point per achievement row that
     * MyAdapter highlights, then shows it on the bar and as a percentage. For tiered counters, the
     * highest matching branch already includes the lower tiers. For example, 12 beginner workouts
     * fail the > 19 test, pass > 9 and add 2, matching the two beginner rows that get highlighted.
     */
    private void setAchievementProgress(){
        // > 19 means at least 20, > 9 at least 10, and > 0 at least 1. Only one branch of each
        // chain runs, so each of these four groups adds at most 3.
        if (beginnerWorkoutsCompleted > 19){
            achievementProgress = achievementProgress + 3;
        }else if (beginnerWorkoutsCompleted > 9){
            achievementProgress = achievementProgress + 2;
        }else if (beginnerWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        if (intermediateWorkoutsCompleted > 19){
            achievementProgress = achievementProgress + 3;
        }else if (intermediateWorkoutsCompleted > 9){
            achievementProgress = achievementProgress + 2;
        }else if (intermediateWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        if (advancedWorkoutsCompleted > 19){
            achievementProgress = achievementProgress + 3;
        }else if (advancedWorkoutsCompleted > 9){
            achievementProgress = achievementProgress + 2;
        }else if (advancedWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        if (customWorkoutsCompleted > 19){
            achievementProgress = achievementProgress + 3;
        }else if (customWorkoutsCompleted > 9){
            achievementProgress = achievementProgress + 2;
        }else if (customWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        // The extreme counter gives a single point, matching its one row at position 33.
        if (extremeWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        // Level chains: 4 or more adds 4, otherwise the level itself is added. For example, 2 adds
        // 2, and 0 or a negative value adds nothing.
        if(consecutiveDayProgress >= 4){
            achievementProgress = achievementProgress + 4;
        }else if (consecutiveDayProgress >= 3){
            achievementProgress = achievementProgress + 3;
        }else if (consecutiveDayProgress >= 2){
            achievementProgress = achievementProgress + 2;
        }else if (consecutiveDayProgress >= 1){
            achievementProgress = achievementProgress + 1;
        }
        if(dailyCircuitProgress >= 4){
            achievementProgress = achievementProgress + 4;
        }else if (dailyCircuitProgress >= 3){
            achievementProgress = achievementProgress + 3;
        }else if (dailyCircuitProgress >= 2){
            achievementProgress = achievementProgress + 2;
        }else if (dailyCircuitProgress >= 1){
            achievementProgress = achievementProgress + 1;
        }
        if(weeklyTrainingProgress >= 4){
            achievementProgress = achievementProgress + 4;
        }else if (weeklyTrainingProgress >= 3){
            achievementProgress = achievementProgress + 3;
        }else if (weeklyTrainingProgress >= 2){
            achievementProgress = achievementProgress + 2;
        }else if (weeklyTrainingProgress >= 1){
            achievementProgress = achievementProgress + 1;
        }
        // Each of these four counters earns one point once it is above zero, however high it goes.
        if (original7WorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        if (advanced7WorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        if (explosiveWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        if (fatburnerWorkoutsCompleted > 0){
            achievementProgress = achievementProgress + 1;
        }
        // The total counts only from 100, so 99 workouts add nothing here.
        if (workoutsCompleted >= 100){
            achievementProgress = achievementProgress + 1;
        }
        // Reaching 30 points also unlocks the "Workout Master" achievement.
        if (achievementProgress >= 30){
            // All other sources add up to 12 + 1 + 12 + 4 + 1 = 30, so this bonus is reached only
            // when every other achievement is earned, and the score then becomes 31.
            achievementProgress = achievementProgress + 1;
        }
        // The bar receives the raw point count, not the percentage, so it fills in proportion only
        // if its maximum matches 31.
        sbAchievementProgress.setProgress(achievementProgress);
        // The cast to double comes before dividing, because integer division would give 0 for any
        // score below 31. Example: 4 points gives 4 / 31 = 0.129..., times 100 = 12.9, rounded to
        // 13.
        percent = Math.round(((double) achievementProgress / 31) * 100);
        // Math.round has already removed the fraction, so the int cast only drops the trailing .0.
        // With 4 points the text becomes 13%.
        tvPercent.setText("" + (int)percent +"%");
    }

    @Override
    protected void onResume() {
        // Only delegates to the superclass. Counters are not reloaded on resume, so they stay as
        // read in onCreate.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds each list row by its position, with the separator text, icon and counter test for
     * each index fixed in code. The array it is given supplies only the row count and the
     * description text.
     */
    class MyAdapter extends ArrayAdapter<String> {
        /**
         * Kept to obtain the layout inflater in getView.
         */
        Context context;
        /**
         * The same array reference passed to the superclass, read by position for each row's
         * description.
         */
        String[] achievementArray;

        MyAdapter(Context c, String[] achievements) {
            // Because getView is fully overridden, the layout and tvName id passed here do not
            // shape the rows. The array still decides getCount, and so how many positions getView
            // is asked for.
            super(c, R.layout.achievement_row, R.id.tvName, achievements);
            this.context = c;
            this.achievementArray = achievements;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is never reused. As a result, no
            // row can carry over a highlight from another position, but scrolling rebuilds rows
            // each time.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Positions 0, 17, 22, 27 and 32 are heading rows that show fixed text only; their
            // array entries are not displayed.
            if (position == 0){
                convertView = inflater.inflate(R.layout.achievement_seperator_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText("Workout Progress");
            }else if (position == 1){
                // Each achievement row follows one pattern: title and description from the arrays
                // at the same position, a fixed icon, and the highlight background only when the
                // linked counter passes its threshold.
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                // The icon is chosen by position, not read from a resource array, so reordering
                // the string arrays would pair text with the wrong icon.
                ivAchievement.setImageResource(R.drawable.beginner_1);
                // Beginner tier 1 needs at least one workout. This row and the next two match the
                // 1, 2 and 3 points the scoring gives this group.
                if (beginnerWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 2){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.beginner_2);
                // Beginner tier 2 needs at least 10 workouts.
                if (beginnerWorkoutsCompleted > 9){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 3){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.beginner_3);
                // Beginner tier 3 needs at least 20 workouts.
                if (beginnerWorkoutsCompleted > 19){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 4){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.intermediate_1);
                // Intermediate rows 4 to 6 repeat the 1, 10 and 20 thresholds against their own
                // counter.
                if (intermediateWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 5){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.intermediate_2);
                // Needs at least 10 intermediate workouts.
                if (intermediateWorkoutsCompleted > 9){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 6){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.intermediate_3);
                // Needs at least 20 intermediate workouts.
                if (intermediateWorkoutsCompleted > 19){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 7){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.advanced_1);
                // Advanced rows 7 to 9 use the same thresholds against the advanced counter.
                if (advancedWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 8){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.advanced_2);
                if (advancedWorkoutsCompleted > 9){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 9){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.advanced_3);
                // Needs at least 20 advanced workouts, the level that adds 3 points in scoring.
                if (advancedWorkoutsCompleted > 19){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 10){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.custom_1);
                // Custom rows 10 to 12 use the same thresholds against the custom counter.
                if (customWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 11){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.custom_2);
                if (customWorkoutsCompleted > 9){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 12){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.custom_3);
                // Needs at least 20 custom workouts.
                if (customWorkoutsCompleted > 19){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 13){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.scientific);
                // Rows 13 to 16 each become highlighted once their counter from the shared
                // achievement file is above zero, one point each.
                if (original7WorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 14){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.advanced);
                if (advanced7WorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 15){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.explosive);
                if (explosiveWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 16){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.fat_burner);
                if (fatburnerWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 17){
                // Heading text here is fixed in code, not taken from the resource arrays.
                convertView = inflater.inflate(R.layout.achievement_seperator_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText("Weekly Training");
            }else if (position == 18){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.weekly_1);
                // Weekly rows 18 to 21 are highlighted at levels 1 to 4, so a level of 2
                // highlights rows 18 and 19 and scores 2 points.
                if (weeklyTrainingProgress >= 1){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 19){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.weekly_2);
                if (weeklyTrainingProgress >= 2){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 20){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.weekly_3);
                if (weeklyTrainingProgress >= 3){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 21){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.weekly_4);
                // A level of 4 or more highlights all four weekly rows, matching the capped 4
                // points.
                if (weeklyTrainingProgress >= 4){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 22){
                convertView = inflater.inflate(R.layout.achievement_seperator_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                // Heading for the circuit rows that follow.
                tvAchievementTitle.setText("Circuit Training");
            }else if (position == 23){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.circuit_1);
                // Circuit rows 23 to 26 use levels 1 to 4 of the daily circuit counter in the same
                // way.
                if (dailyCircuitProgress >= 1){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 24){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.circuit_2);
                if (dailyCircuitProgress >= 2){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 25){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.circuit_3);
                if (dailyCircuitProgress >= 3){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 26){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.circuit_4);
                // The top circuit row needs level 4; any higher level scores no more.
                if (dailyCircuitProgress >= 4){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 27){
                convertView = inflater.inflate(R.layout.achievement_seperator_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText("Consecutive Days");
            }else if (position == 28){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.consecutive_1);
                // Consecutive-day rows 28 to 31 use levels 1 to 4 in the same way.
                if (consecutiveDayProgress >= 1){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 29){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.consecutive_2);
                if (consecutiveDayProgress >= 2){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 30){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.consecutive_3);
                if (consecutiveDayProgress >= 3){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 31){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.consecutive_4);
                // The top consecutive-day row needs level 4.
                if (consecutiveDayProgress >= 4){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 32) {
                convertView = inflater.inflate(R.layout.achievement_seperator_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                // Heading for the last three rows, which combine unrelated counters with the
                // overall score.
                tvAchievementTitle.setText("Workout Master");
            }else if (position == 33){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.extreme);
                // The extreme workout row sits under this heading but is tested against its own
                // counter, the one that adds a single point in scoring.
                if (extremeWorkoutsCompleted > 0){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 34){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.workouts_100);
                // Highlighted from 100 total workouts, the same test that adds its point.
                if (workoutsCompleted >= 100){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }
            }else if (position == 35){
                convertView = inflater.inflate(R.layout.achievement_row, parent, false);
                tvAchievementTitle = (TextView) convertView.findViewById(R.id.tvAchievementTitle);
                tvAchievementTitle.setText(achievementTitles[position]);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
                tvAchievement.setText(achievementArray[position]);
                ivAchievement = (ImageView) convertView.findViewById(R.id.ivAchievement);
                ivAchievement.setImageResource(R.drawable.workout_master);
                // Reads the score after the bonus, so when this row is earned the score is already
                // 31. It relies on onCreate having finished scoring before rows are built.
                if (achievementProgress >= 30){
                    convertView.setBackgroundColor(Color.parseColor("#40517398"));
                }else if (achievementProgress <= 30){
                    convertView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                }
            }
            else{
                // Positions past 35, if the achievements array is longer, get a plain row. The
                // text view looked up here is not filled in, so the row shows whatever that layout
                // defines.
                convertView = inflater.inflate(R.layout.custom_row, parent, false);
                tvAchievement = (TextView) convertView.findViewById(R.id.tvAchievement);
            }
            // Always a freshly inflated view, never the recycled one passed in.
            return convertView;
        }
    }
}
