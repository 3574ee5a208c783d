/*
 * Shows the screen reached after a workout. It wires three buttons, shows one custom toast per
 * earned achievement, may show a rating prompt, and reports the screen to analytics.
 * setupVariables reads the achievement indices from the launching Intent's "achievementList" extra
 * and passes each one to displayAchievementToast. Each index picks a picture and also indexes the
 * title and description string arrays, so those arrays must use the same numbering as the sender.
 * onStart and onStop mark the visible period for GoogleAnalytics.
 */
package talvavo.rapidfitness.total;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fr.nicolaspomepuy.discreetapprate.AppRate;
import fr.nicolaspomepuy.discreetapprate.AppRateTheme;
import fr.nicolaspomepuy.discreetapprate.RetryPolicy;

import java.util.ArrayList;

public class PostWorkout extends ActionBarActivity implements View.OnClickListener {
    // Buttons in the XML
    Button bRepeat, bHome, bWeightTracker;

    // Variables for the achievement toast which displays the achievement description
    // Arrays are defined later on.
    TextView tvAchievementTitle, tvAchievementDescription;
    ImageView ivAchievement;
    String[] achievementTitles, achievementDescriptions;
    /**
     * Indices of earned achievements, taken from the launching Intent. Each value both selects an
     * image and is used directly as an index into achievementTitles and achievementDescriptions.
     */
    ArrayList<Integer> achievementPositionList;
    /**
     * Holds the toast being set up. displayAchievementToast replaces it with a new instance after
     * each show, so the next achievement configures a toast other than the one just shown.
     */
    Toast achievementToast;
    View achievementToastView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setupVariables, because findViewById searches this layout
        // for the buttons.
        setContentView(R.layout.post_workout_layout);
        setupVariables();
        // The rating prompt is checked on every visit to this screen. The library weighs the
        // launch-count and install-age settings built in getAppRate to decide whether it actually
        // appears.
        getAppRate().checkAndShow();
        // Any exception here is swallowed so the screen still opens with no view hit. That
        // includes a failed cast of the Application to Analytics or a failure while sending.
        try{
            // Get tracker from Analytics
            Tracker t = ((Analytics) getApplication()).getTracker(
                    Analytics.TrackerName.APP_TRACKER);
            t.setScreenName("Post Workout");            // Screen it tracks
            t.send(new HitBuilders.AppViewBuilder().build());
        }
        catch (Exception e) {}
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This start report pairs with the stop report in onStop, so analytics sees when this
        // screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    private void setupVariables() {
        bRepeat = (Button) findViewById(R.id.bRepeat);
        bHome = (Button) findViewById(R.id.bHome);
        bWeightTracker = (Button) findViewById(R.id.bWeightTracker);

        bRepeat.setOnClickListener(this);
        bHome.setOnClickListener(this);
        bWeightTracker.setOnClickListener(this);

        // Arrays for the achievement toast
        achievementPositionList = getIntent().getIntegerArrayListExtra("achievementList");
        // Titles and descriptions are looked up by the same achievement index, so both arrays must
        // have an entry at every index the list can hold.
        Resources res = getResources();
        achievementTitles = res.getStringArray(R.array.achievement_titles);
        achievementDescriptions = res.getStringArray(R.array.achievements);

        // When reaching the "Post Workout" screen, loop through array and display achievement(s)
        achievementToast = new Toast(this);
        // Each index gets its own toast, in list order. An empty list shows no toast.
        for(int i = 0; i< achievementPositionList.size(); i++) {
            displayAchievementToast(achievementPositionList.get(i));
        }
    }

    /**
     * Builds a new AppRate configuration on each call. The prompt appears at the bottom in the
     * dark theme, after 5 launches and at least 1000 ms since install, with exponential retry.
     */
    private AppRate getAppRate() {
        RetryPolicy policy = RetryPolicy.EXPONENTIAL;
        AppRateTheme choosedTheme = AppRateTheme.DARK;
        return AppRate.with(this)
                .initialLaunchCount(5)
                .text("Like the app? Please support us by leaving a positive review!")
                .retryPolicy(policy)
                .debug(false)
                .theme(choosedTheme)
                .installedSince(1000L) // milliseconds
                .fromTop(false)             // display at bottom
                .listener(new AppRate.OnShowListener() {
                    @Override
                    public void onRateAppShowing(final AppRate appRate, View dialogView) {
                        // The "never" view may be absent from the dialog. When it is present,
                        // tapping it records neverShowAgain and hides the prompt at once, instead
                        // of waiting for the library's own handling.
                        View neverView = dialogView.findViewById(R.id.never);
                        if (neverView != null) {
                            neverView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppRate.with(PostWorkout.this).neverShowAgain();
                                    appRate.hide();
                                }
                            });
                        }
                    }

                    // Dismissal and rating clicks need no extra handling on this screen.
                    @Override
                    public void onRateAppDismissed() {

                    }

                    @Override
                    public void onRateAppClicked() {

                    }
                });
    }

    // The achievement toast which displays every achievement
    private void displayAchievementToast(int position) {
        // A new toast view is inflated for each achievement, so every toast shown has its own
        // title, description and image views.
        LayoutInflater inflater = getLayoutInflater();
        achievementToastView = inflater.inflate(R.layout.achievement_toast, (ViewGroup)
                findViewById(R.id.relativeLayout1));

        tvAchievementTitle = (TextView) achievementToastView.findViewById(R.id.tvAchievementTitle);
        tvAchievementDescription = (TextView) achievementToastView.findViewById(R.id.tvAchievementDescription);
        ivAchievement = (ImageView) achievementToastView.findViewById(R.id.ivAchievement);

        // The layout runs full width along the bottom. It is reapplied on every call because
        // achievementToast is a new object after each show.
        achievementToast.setDuration(Toast.LENGTH_LONG);
        achievementToast.setView(achievementToastView);
        achievementToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);

        // Checks what achievement position has occurred and then displays the achievement image
        // and sets text fields with achievement title and description
        if(position == 1)
            ivAchievement.setImageResource(R.drawable.beginner_1);
        else if(position == 2)
            ivAchievement.setImageResource(R.drawable.beginner_2);
        else if(position == 3)
            ivAchievement.setImageResource(R.drawable.beginner_3);
        else if(position == 4)
            ivAchievement.setImageResource(R.drawable.intermediate_1);
        else if(position == 5)
            ivAchievement.setImageResource(R.drawable.intermediate_2);
        else if(position == 6)
            ivAchievement.setImageResource(R.drawable.intermediate_3);
        else if(position == 7)
            ivAchievement.setImageResource(R.drawable.advanced_1);
        else if(position == 8)
            ivAchievement.setImageResource(R.drawable.advanced_2);
        else if(position == 9)
            ivAchievement.setImageResource(R.drawable.advanced_3);
        else if(position == 10)
            ivAchievement.setImageResource(R.drawable.custom_1);
        else if(position == 11)
            ivAchievement.setImageResource(R.drawable.custom_2);
        else if(position == 12)
            ivAchievement.setImageResource(R.drawable.custom_3);

        else if(position == 13)
            ivAchievement.setImageResource(R.drawable.scientific);
        else if(position == 14)
            ivAchievement.setImageResource(R.drawable.advanced);
        else if(position == 15)
            ivAchievement.setImageResource(R.drawable.explosive);
        else if(position == 16)
            ivAchievement.setImageResource(R.drawable.fat_burner);

        else if(position == 18)
            ivAchievement.setImageResource(R.drawable.weekly_1);
        else if(position == 19)
            ivAchievement.setImageResource(R.drawable.weekly_2);
        else if(position == 20)
            ivAchievement.setImageResource(R.drawable.weekly_3);
        else if(position == 21)
            ivAchievement.setImageResource(R.drawable.weekly_4);

        else if(position == 23)
            ivAchievement.setImageResource(R.drawable.circuit_1);
        else if(position == 24)
            ivAchievement.setImageResource(R.drawable.circuit_2);
        else if(position == 25)
            ivAchievement.setImageResource(R.drawable.circuit_3);
        else if(position == 26)
            ivAchievement.setImageResource(R.drawable.circuit_4);

        else if(position == 28)
            ivAchievement.setImageResource(R.drawable.consecutive_1);
        else if(position == 29)
            ivAchievement.setImageResource(R.drawable.consecutive_2);
        else if(position == 30)
            ivAchievement.setImageResource(R.drawable.consecutive_3);
        else if(position == 31)
            ivAchievement.setImageResource(R.drawable.consecutive_4);

        else if(position == 33)
            ivAchievement.setImageResource(R.drawable.extreme);

        else if(position == 34)
            ivAchievement.setImageResource(R.drawable.workouts_100);
        else if(position == 35)
            ivAchievement.setImageResource(R.drawable.workout_master);

        // Displays achievement title and description into the text views in the toast
        tvAchievementTitle.setText(achievementTitles[position]);
        // The description uses the same position as the title. For a position with no image branch
        // above, the image stays as inflated, but both arrays are still read at that index.
        tvAchievementDescription.setText(achievementDescriptions[position]);

        // Shows the configured toast, then swaps in a fresh Toast for the next loop pass. The
        // platform queues toasts, so several achievements appear one after another.
        achievementToast.show();
        achievementToast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    @Override
    public void onClick(View v) {
        // Chooses the action by the clicked view's id. bRepeat and bWeightTracker finish this
        // screen before starting the next, so going back skips it. bHome keeps it open behind a
        // share chooser.
        switch(v.getId()) {
            case R.id.bRepeat:
                finish();
                Intent workout = new Intent(PostWorkout.this, Workout.class);
                startActivity(workout);
                break;
            case R.id.bHome:
                // The shared text includes a store link built from this app's package name, so the
                // link follows the installed package.
                Uri storeLink = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "I just completed a workout with the Android application RF - Total Workout! Get it for free here: "+storeLink;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Rapid Fitness - Total Workout");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick which app receives the plain-text share, rather
                // than using a default handler.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.bWeightTracker:
                // Finishing first means the weight tracker replaces this screen instead of
                // stacking above it.
                finish();
                Intent tracker = new Intent(PostWorkout.this, WeightTracker.class);
                startActivity(tracker);
                break;
        }
    }
}
