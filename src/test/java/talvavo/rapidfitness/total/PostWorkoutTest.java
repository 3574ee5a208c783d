/*
 * Checks the PostWorkout screen reached when a workout ends. runWorkoutFromHome() plays the
 * selected workout on the fake clock until Workout starts PostWorkout, and returns that intent
 * with its achievement list. The first test feeds the intent to PostWorkout and checks one custom
 * toast per achievement and the repeat button. The second opens PostWorkout five times with an
 * empty list to check the rate prompt, then share and the weight tracker.
 */
package talvavo.rapidfitness.total;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** After a workout: achievement toasts, repeat, share, weight tracker and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class PostWorkoutTest {

    /** Starts the selected workout from Home's bWorkout and lets it run to its end; returns Workout's PostWorkout intent. */
    static Intent runWorkoutFromHome(Home home) {
        // Every media source reports a 100 ms length, so Workout's sound playback can prepare and
        // complete under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        home.findViewById(R.id.bWorkout).performClick();
        Workout workout = Robolectric.buildActivity(Workout.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent post = null;
        for (int i = 0; i < 12 && post == null; i++) {
            // At most 12 steps of five minutes, one hour of fake time; the loop stops as soon as
            // PostWorkout has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            post = shadowOf(workout).getNextStartedActivity();
        }
        assertNotNull("the workout never ended", post);
        assertEquals(PostWorkout.class.getName(), post.getComponent().getClassName());
        return post;
    }

    @Test
    public void workoutEndShowsOneToastPerAchievementAndRepeatStartsWorkout() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The 100th workout, and the first beginner one (Workout's achievementPrefs "workouts" counter).
        home.getSharedPreferences("achievementPrefs", 0).edit().putInt("workouts", 99).commit();
        Intent post = runWorkoutFromHome(home);
        // The ids arrive in this order, 1 then 34, and the toasts below follow it.
        assertEquals(List.of(1, 34), post.getIntegerArrayListExtra("achievementList"));

        PostWorkout screen = Robolectric.buildActivity(PostWorkout.class, post).setup().get();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        assertEquals(2, toasts.size());
        String[] titles = {"Beginner I", "100 Workouts"};
        String[] descriptions = {"Complete 1 beginner workout", "Complete 100 workouts"};
        int[] pictures = {R.drawable.beginner_1, R.drawable.workouts_100};
        for (int i = 0; i < 2; i++) {
            View view = toasts.get(i).getView();
            assertEquals(titles[i], ((TextView) view.findViewById(R.id.tvAchievementTitle)).getText().toString());
            assertEquals(descriptions[i], ((TextView) view.findViewById(R.id.tvAchievementDescription)).getText().toString());
            assertEquals(pictures[i], shadowOf(((ImageView) view.findViewById(R.id.ivAchievement)).getDrawable()).getCreatedFromResId());
            // Each achievement toast spans the width at the bottom of the screen.
            assertEquals(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, toasts.get(i).getGravity());
        }

        screen.findViewById(R.id.bRepeat).performClick();
        // Repeat closes PostWorkout and starts Workout again with the same stored choice.
        assertTrue(screen.isFinishing());
        assertEquals(Workout.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareWeightTrackerAndRatePromptOnFifthVisit() {
        Intent post = new Intent(RuntimeEnvironment.getApplication(), PostWorkout.class)
                .putExtra("achievementList", new ArrayList<Integer>());
        PostWorkout screen = null;
        for (int visit = 1; visit <= 5; visit++) {
            screen = Robolectric.buildActivity(PostWorkout.class, post).setup().get();
            FrameLayout content = (FrameLayout) screen.findViewById(android.R.id.content);
            // The fifth visit adds the rate prompt as a second child of the content frame; visits
            // 1 to 4 add none, so the visit count persists between instances.
            assertEquals("visit " + visit, visit == 5 ? 2 : 1, content.getChildCount());
        }
        View prompt = ((FrameLayout) screen.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) prompt.getLayoutParams()).gravity);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().isEmpty());

        screen.findViewById(R.id.bHome).performClick();
        // bHome opens a chooser wrapping an ACTION_SEND whose text ends with the app's store link.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + screen.getPackageName()));
        // Sharing leaves PostWorkout open, unlike Repeat.
        assertTrue(!screen.isFinishing());

        screen.findViewById(R.id.bWeightTracker).performClick();
        assertEquals(WeightTracker.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
