/*
 * Shows one exercise at a time from a chosen workout and lets the user step through that workout's
 * exercises. Two intent extras drive it. "workout" picks which exercise ids fill the numbered slot
 * fields and how many slots are in use (exerciseMax). "currentExercise" gives the starting 1-based
 * position, which setExerciseRange turns into an exercise id. setExerciseInfo turns that id into a
 * name, description, image and video search terms, while previousExercise and nextExercise move
 * the id one slot along and keep the position and title bar in step. After the first layout pass
 * the image is capped to 45% of the screen height, and the options menu opens a video search in
 * the YouTube app or a browser.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Single-exercise screen; implementing View.OnClickListener lets its onClick route the previous
 * and next button ids to the same stepping methods the swipe gestures use.
 */
public class ExerciseListLarge extends ActionBarActivity implements View.OnClickListener{

	/**
	 * Root ScrollView of the layout; setupVariables attaches the swipe listener to it, so
	 * horizontal swipes on it step between exercises.
	 */
	ScrollView exerciseListLargeLayout;
	/**
	 * Name and description views; setExerciseInfo rewrites both whenever the current exercise id
	 * changes to an id it has a branch for.
	 */
	TextView tvExerciseName, tvDescription;
	/**
	 * Exercise picture; its drawable changes per exercise, and getViewDimensions measures it once
	 * after layout to decide whether to shrink it.
	 */
	ImageView ivExercise;
	/**
	 * Parallel string arrays loaded from resources; the entry for exercise id n sits at index n -
	 * 1 in both, so id 1 uses index 0 and id 98 uses index 97.
	 */
	String[] exerciseNames, exerciseDescriptions;
	/**
	 * currentExercise holds an exercise id, the key setExerciseInfo switches on.
	 * currentExercisePosition holds the 1-based place within the workout shown in the title, and
	 * exerciseMax is the count of slots in use. Slot fields exercise1 to exercise36 start equal to
	 * their own slot number, and setExerciseRange then overwrites or offsets the slots a workout
	 * uses. Slots past exerciseMax keep those defaults, which is why the stepping methods must
	 * keep from treating them as part of the workout.
	 */
	int exerciseMax, currentExercise, currentExercisePosition, workoutSelected, 
	exercise1 = 1, exercise2 = 2, exercise3 = 3, exercise4 = 4, exercise5 = 5, exercise6 = 6, 
	exercise7 = 7, exercise8 = 8, exercise9 = 9,  exercise10 = 10, exercise11 = 11, exercise12 = 12, exercise13 = 13, 
	exercise14 = 14, exercise15 = 15, exercise16 = 16, exercise17 = 17, exercise18 = 18, exercise19 = 19, 
	exercise20 = 20, exercise21 = 21, exercise22 = 22, exercise23 = 23, exercise24 = 24, exercise25 = 25, 
	exercise26 = 26, exercise27 = 27, exercise28 = 28, exercise29 = 29, exercise30 = 30, exercise31 = 31, 
	exercise32 = 32, exercise33 = 33, exercise34 = 34,  exercise35 = 35, exercise36 = 36;
	 
	/**
	 * Support action bar whose title reads "Exercise p of n"; setExerciseRange sets it once and
	 * each step sets it again.
	 */
	ActionBar bar;
	/**
	 * Pixel sizes kept as doubles so the 0.45 scaling in setViewDimensions is done in floating
	 * point before rounding.
	 */
	double ivHeight, ivWidth, screenHeight, screenWidth;
	/**
	 * Search text for the current exercise. videoSearchTerm keeps spaces for the YouTube app query
	 * extra, and videoSearchURL joins the same words with '+' for the web URL. Both stay null
	 * until setExerciseInfo matches an id.
	 */
	String videoSearchTerm, videoSearchURL;
	
	/**
	 * Builds the screen; the three setup calls run in a fixed order because each reads what the
	 * one before it wrote.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first, as the Activity lifecycle requires.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before setupVariables calls findViewById, or every view
		// lookup would return null.
		setContentView(R.layout.exercise_list_large_layout);
		
		// Looks up views, the action bar and the string arrays, and copies the position extra into
		// both currentExercisePosition and currentExercise.
		setupVariables();
		// Needs bar and the raw position from setupVariables; it replaces the position held in
		// currentExercise with the exercise id for the chosen workout.
		setExerciseRange();
		// Must follow setExerciseRange, because before it runs currentExercise still holds a
		// position, not an id, and would pick the wrong exercise.
		setExerciseInfo();

		// Calling track activity
        try{
        	// The application object is cast to Analytics to reach its tracker. Any exception
        	// here, including a failed cast, is caught by the empty handler below, so the screen
        	// still opens, only without the hit being sent.
        	Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
        	// Screen name attached to the view hit sent next.
        	t.setScreenName("Exercise List Large");
        	// Sends one app-view hit each time onCreate runs.
        	t.send(new HitBuilders.AppViewBuilder().build());
        }catch (Exception e){}
        
        // Called last, once the content view exists, because it registers a pre-draw listener on
        // the image instead of measuring it at once.
        getViewDimensions();
	}
	
	/**
	 * Pairs with onStop to report the activity's visible period to Google Analytics.
	 */
	@Override
	protected void onStart() {
		// Superclass start runs before the analytics report.
		super.onStart();
		// Start activity analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	} 
	
	/**
	 * Counterpart of onStart; reports the end of the visible period.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Stop activity analytics
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	/**
	 * Collects views, the action bar, the position extra, the swipe handler and the resource
	 * arrays; it must run after setContentView.
	 */
	private void setupVariables(){
		bar = getSupportActionBar();
		ivExercise = (ImageView) findViewById(R.id.ivExercise);
		Intent exercise = getIntent();
		// The same "currentExercise" extra fills both fields. A missing extra yields 0 for both,
		// which no later branch maps to an exercise id, so the title would read "Exercise 0 of n".
		currentExercisePosition = exercise.getIntExtra("currentExercise", 0);
		// This copy holds a position only until setExerciseRange replaces it with the id stored in
		// the slot at that position; currentExercisePosition keeps the position.
		currentExercise = exercise.getIntExtra("currentExercise", 0);
		
		// Setup swipe listener
		exerciseListLargeLayout = (ScrollView) findViewById(R.id.exerciseListLargeLayout);
		// Right swipes step back and left swipes step forward; the listener is built with this
		// activity as its context.
		exerciseListLargeLayout.setOnTouchListener(new OnSwipeTouchListener(ExerciseListLarge.this) {
            public void onSwipeRight() {
            	// Position 1 is the first slot, so a right swipe there does nothing; this keeps
            	// the position from reaching 0.
            	if(currentExercisePosition > 1)
            		previousExercise();  	
            }
            public void onSwipeLeft() {
            	// Stops at the last used slot: in workout 10, where exerciseMax is 8, a left swipe
            	// at position 8 is ignored.
            	if(currentExercisePosition < exerciseMax)
            		nextExercise();
            }
            // Vertical swipes are left empty, so they change nothing on this screen.
            public void onSwipeBottom() {}
            public void onSwipeTop() {}
        });
		
		// Get arrays from resource file
    	Resources res = getResources();
    	// Loaded once; setExerciseInfo indexes it by id minus one.
    	exerciseNames = res.getStringArray(R.array.exercises);
    	exerciseDescriptions = res.getStringArray(R.array.exercise_descriptions);
		
		// Associate TextViews
		tvExerciseName = (TextView) findViewById(R.id.tvExerciseName);
		// Both text views are found here, before setExerciseInfo first writes to them.
		tvDescription = (TextView) findViewById(R.id.tvDescription);
	}
	
	// Get dimensions of device and set them to variables
	private void getViewDimensions(){
		// Screen size from the default display, the reference for the 45% image cap.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize fills the Point in place in pixels; x is the width and y the height.
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		
		// Get height and width of the exercise image once it is measured
		ViewTreeObserver vto = ivExercise.getViewTreeObserver();
		// Measured sizes are not known yet during onCreate, so the check waits until the view tree
		// is about to draw, which happens after measurement.
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Removed on its first call so the size check runs once; the redraw that
				// requestLayout causes does not enter this listener again.
				ivExercise.getViewTreeObserver().removeOnPreDrawListener(this);
				// Measured size in pixels from the layout pass just finished, before any cap is
				// applied.
				ivHeight = ivExercise.getMeasuredHeight();
				ivWidth = ivExercise.getMeasuredWidth();
				// Only now are both the screen and image sizes set, so the cap can be decided.
				setViewDimensions();
				// Returning true lets the current draw go ahead.
				return true;
			}
		});
	}
	
	// Limit the size of the exercise image for different device sizes and orientations
	private void setViewDimensions(){
		// Larger than 45% of screen height
		if(ivHeight > screenHeight * 0.45){
			// Height becomes 45% of the screen height, rounded; Math.round on a double returns a
			// long, hence the int cast. On a screen 1920 pixels tall, an image measured at 1000
			// pixels is cut to 864.
			ivExercise.getLayoutParams().height = (int) Math.round(screenHeight * 0.45);
			// Width is also taken from the screen height, so the capped image is square, 864 by
			// 864 in the example above. An image measured at 800 pixels on that screen is below
			// 864 and keeps its measured size.
			ivExercise.getLayoutParams().width = (int) Math.round(screenHeight * 0.45);
			// Changing the layout params does not resize the view by itself; requestLayout
			// schedules a new measure and layout pass that applies them.
			ivExercise.requestLayout();
		}
	}
		
	/**
	 * Sets exerciseMax and the slot ids for the selected workout, then turns the starting position
	 * into an id and writes the title. Workouts 1 to 15 have branches. Any other value, including
	 * 0 from a missing extra, leaves exerciseMax at 0 and every slot at its default.
	 */
	private void setExerciseRange(){
		// get workout selected from intent
		workoutSelected = this.getIntent().getIntExtra("workout", 0);
		
		// Set range based on workout selected
		if(workoutSelected == 1)
			exerciseMax = 12;
		else if(workoutSelected == 2){
			// Workout 2 shifts slots 1 to 12 up by 12, so they hold ids 13 to 24; slots 13 to 36
			// keep their defaults 13 to 36.
			exerciseMax = 12;
			exercise1 = exercise1 + 12;
			exercise2 = exercise2 + 12;
			exercise3 = exercise3 + 12;
			exercise4 = exercise4 + 12;
			exercise5 = exercise5 + 12;
			exercise6 = exercise6 + 12;
			exercise7 = exercise7 + 12;
			exercise8 = exercise8 + 12;
			exercise9 = exercise9 + 12;
			exercise10 = exercise10 + 12;
			exercise11 = exercise11 + 12;
			exercise12 = exercise12 + 12;
		}else if(workoutSelected == 3){
			// Workout 3 uses 14 slots shifted by 24, giving ids 25 to 38.
			exerciseMax = 14;
			exercise1 = exercise1 + 24;
			exercise2 = exercise2 + 24;
			exercise3 = exercise3 + 24;
			exercise4 = exercise4 + 24;
			exercise5 = exercise5 + 24;
			exercise6 = exercise6 + 24;
			exercise7 = exercise7 + 24;
			exercise8 = exercise8 + 24;
			exercise9 = exercise9 + 24;
			exercise10 = exercise10 + 24;
			exercise11 = exercise11 + 24;
			exercise12 = exercise12 + 24;
			exercise13 = exercise13 + 24;
			exercise14 = exercise14 + 24;
		}else if(workoutSelected == 4){
			// Workout 4 sets exerciseMax to 10 but shifts 12 slots, so slots 1 to 10 hold ids 39
			// to 48 and slots 11 and 12 hold 49 and 50, beyond exerciseMax.
			exerciseMax = 10;
			exercise1 = exercise1 + 38;
			exercise2 = exercise2 + 38;
			exercise3 = exercise3 + 38;
			exercise4 = exercise4 + 38;
			exercise5 = exercise5 + 38;
			exercise6 = exercise6 + 38;
			exercise7 = exercise7 + 38;
			exercise8 = exercise8 + 38;
			exercise9 = exercise9 + 38;
			exercise10 = exercise10 + 38;
			exercise11 = exercise11 + 38;
			exercise12 = exercise12 + 38;
		}else if(workoutSelected == 5){
			// Workout 5 mixes offsets, so its ids are not one run. Slots 1 and 2 become 49 and 50,
			// and slot 3 becomes 3 - 1 = 2. Slots 4 to 9 become 51 to 56, slot 10 stays 10, slot
			// 11 becomes 11 - 3 = 8, and slot 12 becomes 12 + 45 = 57.
			exerciseMax = 12;
			exercise1 = exercise1 + 48;
			exercise2 = exercise2 + 48;
			exercise3 = exercise3 - 1;
			exercise4 = exercise4 + 47;
			exercise5 = exercise5 + 47;
			exercise6 = exercise6 + 47;
			exercise7 = exercise7 + 47;
			exercise8 = exercise8 + 47;
			exercise9 = exercise9 + 47;
			exercise10 = exercise10 + 0;
			exercise11 = exercise11 - 3;
			exercise12 = exercise12 + 45;
		}else if(workoutSelected == 6){
			// Workout 6: slots 1 to 4 become 58 to 61, slot 5 becomes 5 + 1 = 6, and slots 6 to 10
			// become 62 to 66.
			exerciseMax = 10;
			exercise1 = exercise1 + 57;
			exercise2 = exercise2 + 57;
			exercise3 = exercise3 + 57;
			exercise4 = exercise4 + 57;
			exercise5 = exercise5 + 1;
			exercise6 = exercise6 + 56;
			exercise7 = exercise7 + 56;
			exercise8 = exercise8 + 56;
			exercise9 = exercise9 + 56;
			exercise10 = exercise10 + 56;
		}else if(workoutSelected == 7){
			// Workout 7 shifts slots 1 to 10 by 66, giving ids 67 to 76.
			exerciseMax = 10;
			exercise1 = exercise1 + 66;
			exercise2 = exercise2 + 66;
			exercise3 = exercise3 + 66;
			exercise4 = exercise4 + 66;
			exercise5 = exercise5 + 66;
			exercise6 = exercise6 + 66;
			exercise7 = exercise7 + 66;
			exercise8 = exercise8 + 66;
			exercise9 = exercise9 + 66;
			exercise10 = exercise10 + 66;
		}else if(workoutSelected == 8){
			// From workout 8 on, slots get explicit ids rather than offsets, so their order need
			// not ascend; here slot 4 is 70 while slot 3 is 79.
			exerciseMax = 11;
			exercise1 = 77;
			exercise2 = 78;
			exercise3 = 79;
			exercise4 = 70;
			exercise5 = 82;
			exercise6 = 84;
			exercise7 = 83;
			// Slot 8 now holds 36, the same value as unused slot exercise36's default.
			// nextExercise tests slots in ascending order and previousExercise skips slot 36 when
			// exerciseMax is below 36, so slot 8 is the one matched.
			exercise8 = 36;
			exercise9 = 80;
			exercise10 = 81;
			exercise11 = 86;
		}else if(workoutSelected == 9){
			// Workout 9 gives slots 7 and 11 the ids 27 and 24, equal to the defaults of unused
			// slots 27 and 24. From id 42 at slot 8, previousExercise passes over slot 27 because
			// exerciseMax is 12, matches slot 8 and lands on 27; from there it matches slot 7 and
			// lands on 1.
			exerciseMax = 12;
			exercise1 = 58;
			exercise2 = 5;
			exercise3 = 87;
			exercise4 = 39;
			exercise5 = 4;
			exercise6 = 1;
			exercise7 = 27;
			exercise8 = 42;
			exercise9 = 61;
			exercise10 = 2;
			exercise11 = 24;
			exercise12 = 47;
		}else if(workoutSelected == 10){
			// Workout 10: eight slots holding ids 88 to 95 in slot order.
			exerciseMax = 8;
			exercise1 = 88;
			exercise2 = 89;
			exercise3 = 90;
			exercise4 = 91;
			exercise5 = 92;
			exercise6 = 93;
			exercise7 = 94;
			exercise8 = 95;
		}else if(workoutSelected == 11){
			// Workout 11 sets 22 slots; slots 23 to 36 keep their defaults.
			exerciseMax = 22;
			exercise1 = 13;
			exercise2 = 27;
			exercise3 = 26;
			exercise4 = 67;
			exercise5 = 78;
			exercise6 = 17;
			exercise7 = 15;
			exercise8 = 31;
			exercise9 = 32;
			exercise10 = 28;
			exercise11 = 72;
			exercise12 = 70;
			exercise13 = 82;
			exercise14 = 18;
			exercise15 = 36;
			exercise16 = 33;
			exercise17 = 71;
			exercise18 = 21;
			exercise19 = 80;
			exercise20 = 74;
			exercise21 = 35;
			exercise22 = 86;
		}else if(workoutSelected == 12){
			// Workout 12 sets 15 slots; slot 1 keeps id 1 and slot 6 takes id 2, so the first slot
			// is the only one whose id equals its number.
			exerciseMax = 15;
			exercise1 = 1;
			exercise2 = 3;
			exercise3 = 40;
			exercise4 = 49;
			exercise5 = 79;
			exercise6 = 2;
			exercise7 = 54;
			exercise8 = 44;
			exercise9 = 8;
			exercise10 = 7;
			exercise11 = 45;
			exercise12 = 84;
			exercise13 = 46;
			exercise14 = 11;
			exercise15 = 10;
		}else if(workoutSelected == 13){
			// Workout 13 is the only one that sets all 36 slots, so no slot keeps its default
			// here.
			exerciseMax = 36;
			exercise1 = 1;
			exercise2 = 79;
			exercise3 = 13;
			exercise4 = 78;
			exercise5 = 26;
			exercise6 = 67;
			exercise7 = 42;
			exercise8 = 6;
			exercise9 = 3;
			exercise10 = 2;
			exercise11 = 18;
			exercise12 = 30;
			exercise13 = 32;
			exercise14 = 44;
			exercise15 = 72;
			exercise16 = 84;
			exercise17 = 7;
			exercise18 = 8;
			exercise19 = 22;
			exercise20 = 35;
			exercise21 = 36;
			exercise22 = 46;
			exercise23 = 74;
			exercise24 = 71;
			exercise25 = 73;
			exercise26 = 11;
			exercise27 = 10;
			exercise28 = 21;
			exercise29 = 15;
			exercise30 = 28;
			exercise31 = 48;
			exercise32 = 75;
			exercise33 = 68;
			exercise34 = 69;
			exercise35 = 80;
			exercise36 = 81;
		}else if(workoutSelected == 14){
			// Workout 14 sets 11 slots; slots 12 to 36 keep their defaults.
			exerciseMax = 11;
			exercise1 = 62;
			exercise2 = 96;
			exercise3 = 61;
			exercise4 = 66;
			exercise5 = 97;
			exercise6 = 10;
			exercise7 = 6;
			exercise8 = 9;
			exercise9 = 64;
			exercise10 = 21;
			exercise11 = 98;
		}else if(workoutSelected == 15){
			// Workout 15 sets 14 slots; slots 15 to 36 keep their defaults.
			exerciseMax = 14;
			exercise1 = 61;
			exercise2 = 13;
			exercise3 = 58;
			exercise4 = 39;
			exercise5 = 59;
			exercise6 = 1;
			exercise7 = 62;
			exercise8 = 40;
			exercise9 = 6;
			exercise10 = 87;
			exercise11 = 64;
			exercise12 = 10;
			exercise13 = 46;
			exercise14 = 36;
		}
		
		// Converts the starting position into the id stored at that slot, so it must follow the
		// workout branches above. In workout 2, position 3 becomes exercise3 = 15; in workout 8,
		// position 8 becomes 36. A position outside 1 to 36 matches nothing and is left as the id.
		if(currentExercise == 1)
    		currentExercise = exercise1;
    	else if(currentExercise == 2)
    		currentExercise = exercise2;
    	else if(currentExercise == 3)
    		currentExercise = exercise3;
    	else if(currentExercise == 4)
    		currentExercise = exercise4;
    	else if(currentExercise == 5)
    		currentExercise = exercise5;
    	else if(currentExercise == 6)
    		currentExercise = exercise6;
    	else if(currentExercise == 7)
    		currentExercise = exercise7;
    	else if(currentExercise == 8)
    		currentExercise = exercise8;
    	else if(currentExercise == 9)
    		currentExercise = exercise9;
    	else if(currentExercise == 10)
    		currentExercise = exercise10;
    	else if(currentExercise == 11)
    		currentExercise = exercise11;
    	else if(currentExercise == 12)
    		currentExercise = exercise12;
    	else if(currentExercise == 13)
    		currentExercise = exercise13;
    	else if(currentExercise == 14)
    		currentExercise = exercise14;
    	else if(currentExercise == 15)
    		currentExercise = exercise15;
    	else if(currentExercise == 16)
    		currentExercise = exercise16;
    	else if(currentExercise == 17)
    		currentExercise = exercise17;
    	else if(currentExercise == 18)
    		currentExercise = exercise18;
    	else if(currentExercise == 19)
    		currentExercise = exercise19;
    	else if(currentExercise == 20)
    		currentExercise = exercise20;
    	else if(currentExercise == 21)
    		currentExercise = exercise21;
    	else if(currentExercise == 22)
    		currentExercise = exercise22;
    	else if(currentExercise == 23)
    		currentExercise = exercise23;
    	else if(currentExercise == 24)
    		currentExercise = exercise24;
    	else if(currentExercise == 25)
    		currentExercise = exercise25;
    	else if(currentExercise == 26)
    		currentExercise = exercise26;
    	else if(currentExercise == 27)
    		currentExercise = exercise27;
    	else if(currentExercise == 28)
    		currentExercise = exercise28;
    	else if(currentExercise == 29)
    		currentExercise = exercise29;
    	else if(currentExercise == 30)
    		currentExercise = exercise30;
    	else if(currentExercise == 31)
    		currentExercise = exercise31;
    	else if(currentExercise == 32)
    		currentExercise = exercise32;
    	else if(currentExercise == 33)
    		currentExercise = exercise33;
    	else if(currentExercise == 34)
    		currentExercise = exercise34;
    	else if(currentExercise == 35)
    		currentExercise = exercise35;
    	else if(currentExercise == 36)
    		currentExercise = exercise36;
		
		// Set exercise number in title bar
		bar.setTitle("Exercise " + currentExercisePosition + " of " + exerciseMax);
	}

	/**
	 * Puts the exercise menu items into the action bar; returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
	    // The menu resource supplies the bVideo item handled in onOptionsItemSelected.
	    menuInflater.inflate(R.menu.actionbar_layout_exercise_list, menu);
		return true;
	}

	/**
	 * Only the video item has a branch; the method returns true for every item, marking each as
	 * handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than bVideo falls through the switch with no action.
		switch(item.getItemId()){
			// Open up YouTube or browser to search for video demonstrating the exercise
			case R.id.bVideo:
				// First tries a search inside the YouTube app.
				try 
				{
					// ACTION_SEARCH carries its text in the SearchManager.QUERY extra, so the
					// spaced form of the term is used here rather than the URL form.
					Intent intent = new Intent(Intent.ACTION_SEARCH);
					// Limiting the intent to this package makes startActivity throw
					// ActivityNotFoundException when that app is missing, which sends control to
					// the fallback below.
					intent.setPackage("com.google.android.youtube");
					intent.putExtra(SearchManager.QUERY, videoSearchTerm);
					// Starts the target activity in a new task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}catch (ActivityNotFoundException e) {
					// Fallback: a YouTube results URL opened with ACTION_VIEW, where the
					// '+'-joined term stands for spaces in the query string. For id 2 the URL ends
					// in search_query=alternating+lunges.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/results?search_query=" + videoSearchURL));
					startActivity(intent);
				}
			// Leaves the switch after either path has started an activity.
			break;
		}
		// Reports the item as handled whether or not a branch ran.
		return true;
	}
	
	
	/**
	 * Sets the name, description, image and search terms for the id in currentExercise, with one
	 * branch per id. Id n reads index n - 1 from both arrays and usually drawable exercise n, and
	 * the two search fields hold the same words in plain and '+'-joined form. An id with no branch
	 * leaves every view and search field as it was.
	 */
	private void setExerciseInfo(){
		if(currentExercise == 1){
			// Id 1 reads index 0, the first entry of each resource array.
			tvExerciseName.setText(exerciseNames[0]);
			tvDescription.setText(exerciseDescriptions[0]);
			ivExercise.setImageResource(R.drawable.exercise1);
			// The plain term feeds the YouTube app search; the next field feeds the web URL.
			videoSearchTerm = "squats";
			videoSearchURL = "squats";
		}else if(currentExercise == 2){
			tvExerciseName.setText(exerciseNames[1]);
			tvDescription.setText(exerciseDescriptions[1]);
			ivExercise.setImageResource(R.drawable.exercise2);
			videoSearchTerm = "alternating lunges";
			videoSearchURL = "alternating+lunges";
		}else if(currentExercise == 3){
			tvExerciseName.setText(exerciseNames[2]);
			tvDescription.setText(exerciseDescriptions[2]);
			ivExercise.setImageResource(R.drawable.exercise3);
			videoSearchTerm = "calf raises";
			videoSearchURL = "calf+raises";
		}else if(currentExercise == 4){
			tvExerciseName.setText(exerciseNames[3]);
			tvDescription.setText(exerciseDescriptions[3]);
			ivExercise.setImageResource(R.drawable.exercise4);
			videoSearchTerm = "step-ups";
			videoSearchURL = "step-ups";
		}else if(currentExercise == 5){
			tvExerciseName.setText(exerciseNames[4]);
			tvDescription.setText(exerciseDescriptions[4]);
			ivExercise.setImageResource(R.drawable.exercise5);
			videoSearchTerm = "wall sit";
			videoSearchURL = "wall+sit";
		}else if(currentExercise == 6){
			tvExerciseName.setText(exerciseNames[5]);
			tvDescription.setText(exerciseDescriptions[5]);
			ivExercise.setImageResource(R.drawable.exercise6);
			videoSearchTerm = "squat jumps";
			videoSearchURL = "squat+jumps";
		}else if(currentExercise == 7){
			tvExerciseName.setText(exerciseNames[6]);
			tvDescription.setText(exerciseDescriptions[6]);
			ivExercise.setImageResource(R.drawable.exercise7);
			videoSearchTerm = "single-leg calf raises";
			videoSearchURL = "single-leg+calf+raises";
		}else if(currentExercise == 8){
			tvExerciseName.setText(exerciseNames[7]);
			tvDescription.setText(exerciseDescriptions[7]);
			ivExercise.setImageResource(R.drawable.exercise8);
			videoSearchTerm = "bulgarian split squats";
			videoSearchURL = "bulgarian+split+squats";
		}else if(currentExercise == 9){
			tvExerciseName.setText(exerciseNames[8]);
			tvDescription.setText(exerciseDescriptions[8]);
			// Id 9 shows drawable exercise11, and id 11 below shows exercise9, so drawable numbers
			// do not always match the id.
			ivExercise.setImageResource(R.drawable.exercise11);
			videoSearchTerm = "box jumps";
			videoSearchURL = "box+jumps";
		}else if(currentExercise == 10){
			tvExerciseName.setText(exerciseNames[9]);
			tvDescription.setText(exerciseDescriptions[9]);
			ivExercise.setImageResource(R.drawable.exercise10);
			videoSearchTerm = "jump lunges";
			videoSearchURL = "jump+lunges";
		}else if(currentExercise == 11){
			tvExerciseName.setText(exerciseNames[10]);
			tvDescription.setText(exerciseDescriptions[10]);
			// Drawable exercise9 here pairs with the exercise11 drawable used for id 9.
			ivExercise.setImageResource(R.drawable.exercise9);
			videoSearchTerm = "pistol squats";
			videoSearchURL = "pistol+squats";
		}else if(currentExercise == 12){
			tvExerciseName.setText(exerciseNames[11]);
			tvDescription.setText(exerciseDescriptions[11]);
			ivExercise.setImageResource(R.drawable.exercise12);
			videoSearchTerm = "single-leg wall sit";
			videoSearchURL = "single-leg+wall+sit";
		}else if(currentExercise == 13){
			tvExerciseName.setText(exerciseNames[12]);
			tvDescription.setText(exerciseDescriptions[12]);
			ivExercise.setImageResource(R.drawable.exercise13);
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		}else if(currentExercise == 14){
			tvExerciseName.setText(exerciseNames[13]);
			tvDescription.setText(exerciseDescriptions[13]);
			ivExercise.setImageResource(R.drawable.exercise14);
			videoSearchTerm = "decline knee push-ups";
			videoSearchURL = "decline+knee+push-ups";
		}else if(currentExercise == 15){
			tvExerciseName.setText(exerciseNames[14]);
			tvDescription.setText(exerciseDescriptions[14]);
			ivExercise.setImageResource(R.drawable.exercise15);
			videoSearchTerm = "incline push-ups";
			videoSearchURL = "incline+push-ups";
		}else if(currentExercise == 16){
			tvExerciseName.setText(exerciseNames[15]);
			tvDescription.setText(exerciseDescriptions[15]);
			ivExercise.setImageResource(R.drawable.exercise16);
			videoSearchTerm = "straight-arm plank";
			videoSearchURL = "straight-arm+plank";
		}else if(currentExercise == 17){
			tvExerciseName.setText(exerciseNames[16]);
			tvDescription.setText(exerciseDescriptions[16]);
			ivExercise.setImageResource(R.drawable.exercise17);
			videoSearchTerm = "wide push-ups";
			videoSearchURL = "wide+push-ups";
		}else if(currentExercise == 18){
			tvExerciseName.setText(exerciseNames[17]);
			tvDescription.setText(exerciseDescriptions[17]);
			ivExercise.setImageResource(R.drawable.exercise18);
			videoSearchTerm = "decline push-ups";
			videoSearchURL = "decline+push-ups";
		}else if(currentExercise == 19){
			tvExerciseName.setText(exerciseNames[18]);
			tvDescription.setText(exerciseDescriptions[18]);
			ivExercise.setImageResource(R.drawable.exercise19);
			videoSearchTerm = "renegade rows";
			videoSearchURL = "renegade+rows";
		}else if(currentExercise == 20){
			tvExerciseName.setText(exerciseNames[19]);
			tvDescription.setText(exerciseDescriptions[19]);
			ivExercise.setImageResource(R.drawable.exercise20);
			videoSearchTerm = "narrow push-ups";
			videoSearchURL = "narrow+push-ups";
		}else if(currentExercise == 21){
			tvExerciseName.setText(exerciseNames[20]);
			tvDescription.setText(exerciseDescriptions[20]);
			ivExercise.setImageResource(R.drawable.exercise21);
			videoSearchTerm = "clapping push-ups";
			videoSearchURL = "clapping+push-ups";
		}else if(currentExercise == 22){
			tvExerciseName.setText(exerciseNames[21]);
			tvDescription.setText(exerciseDescriptions[21]);
			ivExercise.setImageResource(R.drawable.exercise22);
			videoSearchTerm = "staggered push-ups";
			videoSearchURL = "staggered+push-ups";
		}else if(currentExercise == 23){
			tvExerciseName.setText(exerciseNames[22]);
			tvDescription.setText(exerciseDescriptions[22]);
			ivExercise.setImageResource(R.drawable.exercise23);
			videoSearchTerm = "uneven push-ups";
			videoSearchURL = "uneven+push-ups";
		}else if(currentExercise == 24){
			tvExerciseName.setText(exerciseNames[23]);
			tvDescription.setText(exerciseDescriptions[23]);
			ivExercise.setImageResource(R.drawable.exercise24);
			videoSearchTerm = "rotational push-ups";
			videoSearchURL = "rotational+push-ups";
		}else if(currentExercise == 25){
			tvExerciseName.setText(exerciseNames[24]);
			tvDescription.setText(exerciseDescriptions[24]);
			ivExercise.setImageResource(R.drawable.exercise25);
			videoSearchTerm = "tricep knee push-ups";
			videoSearchURL = "tricep+knee+push-ups";
		}else if(currentExercise == 26){
			tvExerciseName.setText(exerciseNames[25]);
			tvDescription.setText(exerciseDescriptions[25]);
			ivExercise.setImageResource(R.drawable.exercise26);
			videoSearchTerm = "alternating dumbbell curls";
			videoSearchURL = "alternating+dumbbell+curls";
		}else if(currentExercise == 27){
			tvExerciseName.setText(exerciseNames[26]);
			tvDescription.setText(exerciseDescriptions[26]);
			ivExercise.setImageResource(R.drawable.exercise27);
			videoSearchTerm = "chair dips";
			videoSearchURL = "chair+dips";
		}else if(currentExercise == 28){
			tvExerciseName.setText(exerciseNames[27]);
			tvDescription.setText(exerciseDescriptions[27]);
			ivExercise.setImageResource(R.drawable.exercise28);
			videoSearchTerm = "hammer curls";
			videoSearchURL = "hammer+curls";
		}else if(currentExercise == 29){
			tvExerciseName.setText(exerciseNames[28]);
			tvDescription.setText(exerciseDescriptions[28]);
			ivExercise.setImageResource(R.drawable.exercise29);
			videoSearchTerm = "single-arm dumbbell extensions";
			videoSearchURL = "single-arm+dumbbell+extensions";
		}else if(currentExercise == 30){
			tvExerciseName.setText(exerciseNames[29]);
			tvDescription.setText(exerciseDescriptions[29]);
			ivExercise.setImageResource(R.drawable.exercise30);
			videoSearchTerm = "tricep push-ups";
			videoSearchURL = "tricep+push-ups";
		}else if(currentExercise == 31){
			tvExerciseName.setText(exerciseNames[30]);
			tvDescription.setText(exerciseDescriptions[30]);
			ivExercise.setImageResource(R.drawable.exercise31);
			videoSearchTerm = "elevated bench dips";
			videoSearchURL = "elevated+bench+dips";
		}else if(currentExercise == 32){
			tvExerciseName.setText(exerciseNames[31]);
			tvDescription.setText(exerciseDescriptions[31]);
			ivExercise.setImageResource(R.drawable.exercise32);
			videoSearchTerm = "two-arm dumbbell curls";
			videoSearchURL = "two-arm+dumbbell+curls";
		}else if(currentExercise == 33){
			tvExerciseName.setText(exerciseNames[32]);
			tvDescription.setText(exerciseDescriptions[32]);
			ivExercise.setImageResource(R.drawable.exercise33);
			videoSearchTerm = "dumbbell kickbacks";
			videoSearchURL = "dumbbell+kickbacks";
		}else if(currentExercise == 34){
			tvExerciseName.setText(exerciseNames[33]);
			tvDescription.setText(exerciseDescriptions[33]);
			ivExercise.setImageResource(R.drawable.exercise34);
			videoSearchTerm = "reverse dumbbell curls";
			videoSearchURL = "reverse+dumbbell+curls";
		}else if(currentExercise == 35){
			tvExerciseName.setText(exerciseNames[34]);
			tvDescription.setText(exerciseDescriptions[34]);
			ivExercise.setImageResource(R.drawable.exercise35);
			videoSearchTerm = "diamond push-ups";
			videoSearchURL = "diamond+push-ups";
		}else if(currentExercise == 36){
			tvExerciseName.setText(exerciseNames[35]);
			tvDescription.setText(exerciseDescriptions[35]);
			ivExercise.setImageResource(R.drawable.exercise36);
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}else if(currentExercise == 37){
			tvExerciseName.setText(exerciseNames[36]);
			tvDescription.setText(exerciseDescriptions[36]);
			ivExercise.setImageResource(R.drawable.exercise37);
			videoSearchTerm = "isometric bicep hold";
			videoSearchURL = "isometric+bicep+hold";
		}else if(currentExercise == 38){
			tvExerciseName.setText(exerciseNames[37]);
			tvDescription.setText(exerciseDescriptions[37]);
			ivExercise.setImageResource(R.drawable.exercise38);
			videoSearchTerm = "bodyweight extensions";
			videoSearchURL = "bodyweight+extensions";
		}else if(currentExercise == 39){
			tvExerciseName.setText(exerciseNames[38]);
			tvDescription.setText(exerciseDescriptions[38]);
			ivExercise.setImageResource(R.drawable.exercise39);
			videoSearchTerm = "crunches";
			videoSearchURL = "crunches";
		}else if(currentExercise == 40){
			tvExerciseName.setText(exerciseNames[39]);
			tvDescription.setText(exerciseDescriptions[39]);
			ivExercise.setImageResource(R.drawable.exercise40);
			videoSearchTerm = "lying leg raises";
			videoSearchURL = "lying+leg+raises";
		}else if(currentExercise == 41){
			tvExerciseName.setText(exerciseNames[40]);
			tvDescription.setText(exerciseDescriptions[40]);
			ivExercise.setImageResource(R.drawable.exercise41);
			videoSearchTerm = "heel touches";
			videoSearchURL = "heel+touches";
		}else if(currentExercise == 42){
			tvExerciseName.setText(exerciseNames[41]);
			tvDescription.setText(exerciseDescriptions[41]);
			ivExercise.setImageResource(R.drawable.exercise42);
			videoSearchTerm = "plank";
			videoSearchURL = "plank";
		}else if(currentExercise == 43){
			tvExerciseName.setText(exerciseNames[42]);
			tvDescription.setText(exerciseDescriptions[42]);
			ivExercise.setImageResource(R.drawable.exercise43);
			videoSearchTerm = "toe touch crunches";
			videoSearchURL = "toe+touch+crunches";
		}else if(currentExercise == 44){
			tvExerciseName.setText(exerciseNames[43]);
			tvDescription.setText(exerciseDescriptions[43]);
			ivExercise.setImageResource(R.drawable.exercise44);
			videoSearchTerm = "seated knee tucks";
			videoSearchURL = "seated+knee+tucks";
		}else if(currentExercise == 45){
			tvExerciseName.setText(exerciseNames[44]);
			tvDescription.setText(exerciseDescriptions[44]);
			ivExercise.setImageResource(R.drawable.exercise45);
			videoSearchTerm = "flutter kicks";
			videoSearchURL = "flutter+kicks";
		}else if(currentExercise == 46){
			tvExerciseName.setText(exerciseNames[45]);
			tvDescription.setText(exerciseDescriptions[45]);
			ivExercise.setImageResource(R.drawable.exercise46);
			videoSearchTerm = "abdominal hip thrusts";
			videoSearchURL = "abdominal+hip+thrusts";
		}else if(currentExercise == 47){
			tvExerciseName.setText(exerciseNames[46]);
			tvDescription.setText(exerciseDescriptions[46]);
			ivExercise.setImageResource(R.drawable.exercise47);
			videoSearchTerm = "side plank";
			videoSearchURL = "side+plank";
		}else if(currentExercise == 48){
			tvExerciseName.setText(exerciseNames[47]);
			tvDescription.setText(exerciseDescriptions[47]);
			ivExercise.setImageResource(R.drawable.exercise48);
			videoSearchTerm = "jack knife crunches";
			videoSearchURL = "jack+knife+crunches";
		}else if(currentExercise == 49){
			tvExerciseName.setText(exerciseNames[48]);
			tvDescription.setText(exerciseDescriptions[48]);
			ivExercise.setImageResource(R.drawable.exercise49);
			videoSearchTerm = "glute bridges";
			videoSearchURL = "glute+bridges";
		}else if(currentExercise == 50){
			tvExerciseName.setText(exerciseNames[49]);
			tvDescription.setText(exerciseDescriptions[49]);
			ivExercise.setImageResource(R.drawable.exercise50);
			videoSearchTerm = "wide squats";
			videoSearchURL = "wide+squats";
		}else if(currentExercise == 51){
			tvExerciseName.setText(exerciseNames[50]);
			tvDescription.setText(exerciseDescriptions[50]);
			ivExercise.setImageResource(R.drawable.exercise51);
			videoSearchTerm = "single-leg glute bridges";
			videoSearchURL = "single-leg+glute+bridges";
		}else if(currentExercise == 52){
			tvExerciseName.setText(exerciseNames[51]);
			tvDescription.setText(exerciseDescriptions[51]);
			ivExercise.setImageResource(R.drawable.exercise52);
			videoSearchTerm = "side-lying leg lifts";
			videoSearchURL = "side-lying+leg+lifts";
		}else if(currentExercise == 53){
			tvExerciseName.setText(exerciseNames[52]);
			tvDescription.setText(exerciseDescriptions[52]);
			ivExercise.setImageResource(R.drawable.exercise53);
			videoSearchTerm = "bent-knee donkey kicks";
			videoSearchURL = "bent-knee+donkey+kicks";
		}else if(currentExercise == 54){
			tvExerciseName.setText(exerciseNames[53]);
			tvDescription.setText(exerciseDescriptions[53]);
			ivExercise.setImageResource(R.drawable.exercise54);
			videoSearchTerm = "single-leg deadlifts";
			videoSearchURL = "single-leg+deadlifts";
		}else if(currentExercise == 55){
			tvExerciseName.setText(exerciseNames[54]);
			tvDescription.setText(exerciseDescriptions[54]);
			ivExercise.setImageResource(R.drawable.exercise55);
			videoSearchTerm = "leg pull-backs";
			videoSearchURL = "leg+pull-backs";
		}else if(currentExercise == 56){
			tvExerciseName.setText(exerciseNames[55]);
			tvDescription.setText(exerciseDescriptions[55]);
			ivExercise.setImageResource(R.drawable.exercise56);
			videoSearchTerm = "squats with leg lift";
			videoSearchURL = "squats+with+leg+lift";
		}else if(currentExercise == 57){
			tvExerciseName.setText(exerciseNames[56]);
			tvDescription.setText(exerciseDescriptions[56]);
			ivExercise.setImageResource(R.drawable.exercise57);
			videoSearchTerm = "plank with hip extension";
			videoSearchURL = "plank+with+hip+extension";
		}else if(currentExercise == 58){
			tvExerciseName.setText(exerciseNames[57]);
			tvDescription.setText(exerciseDescriptions[57]);
			ivExercise.setImageResource(R.drawable.exercise58);
			videoSearchTerm = "jumping jacks";
			videoSearchURL = "jumping+jacks";
		}else if(currentExercise == 59){
			tvExerciseName.setText(exerciseNames[58]);
			tvDescription.setText(exerciseDescriptions[58]);
			ivExercise.setImageResource(R.drawable.exercise59);
			videoSearchTerm = "invisible jump rope";
			videoSearchURL = "invisible+jump+rope";
		}else if(currentExercise == 60){
			tvExerciseName.setText(exerciseNames[59]);
			tvDescription.setText(exerciseDescriptions[59]);
			ivExercise.setImageResource(R.drawable.exercise60);
			videoSearchTerm = "butt kickers";
			videoSearchURL = "butt+kickers";
		}else if(currentExercise == 61){
			tvExerciseName.setText(exerciseNames[60]);
			tvDescription.setText(exerciseDescriptions[60]);
			ivExercise.setImageResource(R.drawable.exercise61);
			videoSearchTerm = "high knees";
			videoSearchURL = "high+knees";
		}else if(currentExercise == 62){
			tvExerciseName.setText(exerciseNames[61]);
			tvDescription.setText(exerciseDescriptions[61]);
			ivExercise.setImageResource(R.drawable.exercise62);
			videoSearchTerm = "mountain climbers";
			videoSearchURL = "mountain+climbers";
		}else if(currentExercise == 63){
			tvExerciseName.setText(exerciseNames[62]);
			tvDescription.setText(exerciseDescriptions[62]);
			ivExercise.setImageResource(R.drawable.exercise63);
			videoSearchTerm = "ski jumps exercise";
			videoSearchURL = "ski+jumps+exercise";
		}else if(currentExercise == 64){
			tvExerciseName.setText(exerciseNames[63]);
			tvDescription.setText(exerciseDescriptions[63]);
			ivExercise.setImageResource(R.drawable.exercise64);
			videoSearchTerm = "burpees";
			videoSearchURL = "burpees";
		}else if(currentExercise == 65){
			tvExerciseName.setText(exerciseNames[64]);
			tvDescription.setText(exerciseDescriptions[64]);
			ivExercise.setImageResource(R.drawable.exercise65);
			videoSearchTerm = "frog jumps exercise";
			videoSearchURL = "frog+jumps+exercise";
		}else if(currentExercise == 66){
			tvExerciseName.setText(exerciseNames[65]);
			tvDescription.setText(exerciseDescriptions[65]);
			ivExercise.setImageResource(R.drawable.exercise66);
			videoSearchTerm = "plank jumping jacks";
			videoSearchURL = "plank+jumping+jacks";
		}else if(currentExercise == 67){
			tvExerciseName.setText(exerciseNames[66]);
			tvDescription.setText(exerciseDescriptions[66]);
			ivExercise.setImageResource(R.drawable.exercise67);
			videoSearchTerm = "alternating shoulder press";
			videoSearchURL = "alternating+shoulder+press";
		}else if(currentExercise == 68){
			tvExerciseName.setText(exerciseNames[67]);
			tvDescription.setText(exerciseDescriptions[67]);
			ivExercise.setImageResource(R.drawable.exercise68);
			videoSearchTerm = "front raises";
			videoSearchURL = "front+raises";
		}else if(currentExercise == 69){
			tvExerciseName.setText(exerciseNames[68]);
			tvDescription.setText(exerciseDescriptions[68]);
			ivExercise.setImageResource(R.drawable.exercise69);
			videoSearchTerm = "dumbbell upright rows";
			videoSearchURL = "dumbbell+upright+rows";
		}else if(currentExercise == 70){
			tvExerciseName.setText(exerciseNames[69]);
			tvDescription.setText(exerciseDescriptions[69]);
			ivExercise.setImageResource(R.drawable.exercise70);
			videoSearchTerm = "dumbbell shrugs";
			videoSearchURL = "dumbbell+shrugs";
		}else if(currentExercise == 71){
			tvExerciseName.setText(exerciseNames[70]);
			tvDescription.setText(exerciseDescriptions[70]);
			ivExercise.setImageResource(R.drawable.exercise71);
			videoSearchTerm = "lateral raises";
			videoSearchURL = "lateral+raises";
		}else if(currentExercise == 72){
			tvExerciseName.setText(exerciseNames[71]);
			tvDescription.setText(exerciseDescriptions[71]);
			ivExercise.setImageResource(R.drawable.exercise72);
			videoSearchTerm = "dumbbell shoulder press";
			videoSearchURL = "dumbbell+shoulder+press";
		}else if(currentExercise == 73){
			tvExerciseName.setText(exerciseNames[72]);
			tvDescription.setText(exerciseDescriptions[72]);
			ivExercise.setImageResource(R.drawable.exercise73);
			videoSearchTerm = "elevated pike push-ups";
			videoSearchURL = "elevated+pike+push-ups";
		}else if(currentExercise == 74){
			tvExerciseName.setText(exerciseNames[73]);
			tvDescription.setText(exerciseDescriptions[73]);
			ivExercise.setImageResource(R.drawable.exercise74);
			videoSearchTerm = "arnold press";
			videoSearchURL = "arnold+press";
		}else if(currentExercise == 75){
			tvExerciseName.setText(exerciseNames[74]);
			tvDescription.setText(exerciseDescriptions[74]);
			ivExercise.setImageResource(R.drawable.exercise75);
			videoSearchTerm = "handstand push-ups";
			videoSearchURL = "handstand+push-ups";
		}else if(currentExercise == 76){
			tvExerciseName.setText(exerciseNames[75]);
			tvDescription.setText(exerciseDescriptions[75]);
			ivExercise.setImageResource(R.drawable.exercise76);
			videoSearchTerm = "dumbbell rear delt rows";
			videoSearchURL = "dumbbell+rear+delt+rows";
		}else if(currentExercise == 77){
			tvExerciseName.setText(exerciseNames[76]);
			tvDescription.setText(exerciseDescriptions[76]);
			ivExercise.setImageResource(R.drawable.exercise77);
			videoSearchTerm = "one-arm dumbbell rows";
			videoSearchURL = "one-arm+dumbbell+rows";
		}else if(currentExercise == 78){
			tvExerciseName.setText(exerciseNames[77]);
			tvDescription.setText(exerciseDescriptions[77]);
			ivExercise.setImageResource(R.drawable.exercise78);
			videoSearchTerm = "wide bent-over rows";
			videoSearchURL = "wide+bent-over+rows";
		}else if(currentExercise == 79){
			tvExerciseName.setText(exerciseNames[78]);
			tvDescription.setText(exerciseDescriptions[78]);
			ivExercise.setImageResource(R.drawable.exercise79);
			videoSearchTerm = "dumbbell deadlifts";
			videoSearchURL = "dumbbell+deadlifts";
		}else if(currentExercise == 80){
			tvExerciseName.setText(exerciseNames[79]);
			tvDescription.setText(exerciseDescriptions[79]);
			ivExercise.setImageResource(R.drawable.exercise80);
			videoSearchTerm = "lateral pull-ups";
			videoSearchURL = "lateral+pull-ups";
		}else if(currentExercise == 81){
			tvExerciseName.setText(exerciseNames[80]);
			tvDescription.setText(exerciseDescriptions[80]);
			ivExercise.setImageResource(R.drawable.exercise81);
			// Id 81 uses the same search text as id 54, so search terms are not unique per id.
			videoSearchTerm = "single-leg deadlifts";
			videoSearchURL = "single-leg+deadlifts";
		}else if(currentExercise == 82){
			tvExerciseName.setText(exerciseNames[81]);
			tvDescription.setText(exerciseDescriptions[81]);
			ivExercise.setImageResource(R.drawable.exercise82);
			videoSearchTerm = "dumbbell pull-overs";
			videoSearchURL = "dumbbell+pull-overs";
		}else if(currentExercise == 83){
			tvExerciseName.setText(exerciseNames[82]);
			tvDescription.setText(exerciseDescriptions[82]);
			ivExercise.setImageResource(R.drawable.exercise83);
			videoSearchTerm = "narrow bent-over rows";
			videoSearchURL = "narrow+bent-over+rows";
		}else if(currentExercise == 84){
			tvExerciseName.setText(exerciseNames[83]);
			tvDescription.setText(exerciseDescriptions[83]);
			ivExercise.setImageResource(R.drawable.exercise84);
			videoSearchTerm = "stiff-legged deadlifts";
			videoSearchURL = "stiff-legged+deadlifts";
		}else if(currentExercise == 86){
			tvExerciseName.setText(exerciseNames[85]);
			tvDescription.setText(exerciseDescriptions[85]);
			ivExercise.setImageResource(R.drawable.exercise86);
			// Same search text as id 19.
			videoSearchTerm = "renegade rows";
			videoSearchURL = "renegade+rows";
		}else if(currentExercise == 87){
			tvExerciseName.setText(exerciseNames[86]);
			tvDescription.setText(exerciseDescriptions[86]);
			// Id 87 shows drawable exercise17 rather than one named for its own number.
			ivExercise.setImageResource(R.drawable.exercise17);
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		}else if(currentExercise == 88){
			tvExerciseName.setText(exerciseNames[87]);
			tvDescription.setText(exerciseDescriptions[87]);
			// Ids 88 to 95 are the eight ids workout 10 assigns, in slot order.
			ivExercise.setImageResource(R.drawable.exercise88);
			videoSearchTerm = "reverse lunge elbow to instep with rotation";
			videoSearchURL = "reverse+lunge+elbow+to+instep+with+rotation";
		}else if(currentExercise == 89){
			tvExerciseName.setText(exerciseNames[88]);
			tvDescription.setText(exerciseDescriptions[88]);
			ivExercise.setImageResource(R.drawable.exercise89);
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
		}else if(currentExercise == 90){
			tvExerciseName.setText(exerciseNames[89]);
			tvDescription.setText(exerciseDescriptions[89]);
			ivExercise.setImageResource(R.drawable.exercise90);
			videoSearchTerm = "push-up to row to burpee";
			videoSearchURL = "push-up+to+row+to+burpee";
		}else if(currentExercise == 91){
			tvExerciseName.setText(exerciseNames[90]);
			tvDescription.setText(exerciseDescriptions[90]);
			ivExercise.setImageResource(R.drawable.exercise91);
			videoSearchTerm = "lateral pillar bridge";
			videoSearchURL = "lateral+pillar+bridge";
		}else if(currentExercise == 92){
			// Id 92 sets its name from a literal string instead of exerciseNames[91], while its
			// description still comes from index 91.
			tvExerciseName.setText("Single-Leg Dead Lift + Curl + Press");
			tvDescription.setText(exerciseDescriptions[91]);
			ivExercise.setImageResource(R.drawable.exercise92);
			videoSearchTerm = "single-leg romanian dead lift to curl to press";
			videoSearchURL = "single-leg+romanian+dead+lift+to+curl+to+press";
		}else if(currentExercise == 93){
			tvExerciseName.setText(exerciseNames[92]);
			tvDescription.setText(exerciseDescriptions[92]);
			ivExercise.setImageResource(R.drawable.exercise93);
			videoSearchTerm = "plank with arm lift";
			videoSearchURL = "plank+with+arm+lift";
		}else if(currentExercise == 94){
			tvExerciseName.setText(exerciseNames[93]);
			tvDescription.setText(exerciseDescriptions[93]);
			ivExercise.setImageResource(R.drawable.exercise94);
			videoSearchTerm = "lateral lunge to overhead tricep extension";
			videoSearchURL = "lateral+lunge+to+overhead+tricep+extension";
		}else if(currentExercise == 95){
			tvExerciseName.setText(exerciseNames[94]);
			tvDescription.setText(exerciseDescriptions[94]);
			ivExercise.setImageResource(R.drawable.exercise95);
			videoSearchTerm = "bent-over row";
			videoSearchURL = "bent-over+row";
		}else if(currentExercise == 96){
			tvExerciseName.setText(exerciseNames[95]);
			tvDescription.setText(exerciseDescriptions[95]);
			ivExercise.setImageResource(R.drawable.exercise96);
			// Id 96 shares its search term with id 13, id 97 with id 87, and id 98 with id 36.
			videoSearchTerm = "knee push-ups";
			videoSearchURL = "knee+push-ups";
		}else if(currentExercise == 97){
			tvExerciseName.setText(exerciseNames[96]);
			tvDescription.setText(exerciseDescriptions[96]);
			ivExercise.setImageResource(R.drawable.exercise97);
			videoSearchTerm = "push-ups";
			videoSearchURL = "push-ups";
		}else if(currentExercise == 98){
			tvExerciseName.setText(exerciseNames[97]);
			tvDescription.setText(exerciseDescriptions[97]);
			ivExercise.setImageResource(R.drawable.exercise98);
			videoSearchTerm = "inverted rows";
			videoSearchURL = "inverted+rows";
		}
	}

	/**
	 * Moves back one slot: finds the slot whose id equals currentExercise, takes the id from the
	 * slot before it, then lowers the position and refreshes the screen. In workout 7 at id 70
	 * (slot 4), the match on exercise4 gives exercise3 = 69, and the position goes from 4 to 3.
	 * Slot 1 has no branch, so at the first slot the id stays put while the position still drops;
	 * callers must check position > 1 first, as the swipe handler does.
	 */
	private void previousExercise(){
		// Slots are tested from 36 downward, and the first match wins. Slots 13 to 36 are only
		// tested up to exerciseMax, so an unused slot's default never matches first.
		if(currentExercise == exercise36 && exerciseMax >= 36)
    		currentExercise = exercise35;
    	else if(currentExercise == exercise35 && exerciseMax >= 35)
    		currentExercise = exercise34;
    	else if(currentExercise == exercise34 && exerciseMax >= 34)
    		currentExercise = exercise33;
    	else if(currentExercise == exercise33 && exerciseMax >= 33)
    		currentExercise = exercise32;
    	else if(currentExercise == exercise32 && exerciseMax >= 32)
    		currentExercise = exercise31;
    	else if(currentExercise == exercise31 && exerciseMax >= 31)
    		currentExercise = exercise30;
    	else if(currentExercise == exercise30 && exerciseMax >= 30)
    		currentExercise = exercise29;
    	else if(currentExercise == exercise29 && exerciseMax >= 29)
    		currentExercise = exercise28;
    	else if(currentExercise == exercise28 && exerciseMax >= 28)
    		currentExercise = exercise27;
    	else if(currentExercise == exercise27 && exerciseMax >= 27)
    		currentExercise = exercise26;
    	else if(currentExercise == exercise26 && exerciseMax >= 26)
    		currentExercise = exercise25;
    	else if(currentExercise == exercise25 && exerciseMax >= 25)
    		currentExercise = exercise24;
    	else if(currentExercise == exercise24 && exerciseMax >= 24)
    		currentExercise = exercise23;
    	else if(currentExercise == exercise23 && exerciseMax >= 23)
    		currentExercise = exercise22;
    	else if(currentExercise == exercise22 && exerciseMax >= 22)
    		currentExercise = exercise21;
    	else if(currentExercise == exercise21 && exerciseMax >= 21)
    		currentExercise = exercise20;
    	else if(currentExercise == exercise20 && exerciseMax >= 20)
    		currentExercise = exercise19;
    	else if(currentExercise == exercise19 && exerciseMax >= 19)
    		currentExercise = exercise18;
    	else if(currentExercise == exercise18 && exerciseMax >= 18)
    		currentExercise = exercise17;
    	else if(currentExercise == exercise17 && exerciseMax >= 17)
    		currentExercise = exercise16;
    	else if(currentExercise == exercise16 && exerciseMax >= 16)
    		currentExercise = exercise15;
    	else if(currentExercise == exercise15 && exerciseMax >= 15)
    		currentExercise = exercise14;
    	else if(currentExercise == exercise14 && exerciseMax >= 14){
    		// The exerciseMax guards skip unused slots. In workout 2, slot 13 still holds its
    		// default 13, which is also the id of slot 1. Without the guard, a step back from id
    		// 13 would land on exercise12 = 24.
    		currentExercise = exercise13;
    	}else if(currentExercise == exercise13 && exerciseMax >= 13){
    		// Reaches slot 12 from slot 13 in workouts with at least 13 slots; in workout 3, id 37
    		// steps back to 36.
    		currentExercise = exercise12;
    	}else if(currentExercise == exercise12)
    		currentExercise = exercise11;
    	else if(currentExercise == exercise11)
    		currentExercise = exercise10;
    	else if(currentExercise == exercise10)
    		currentExercise = exercise9;
    	else if(currentExercise == exercise9)
    		currentExercise = exercise8;
    	else if(currentExercise == exercise8)
    		currentExercise = exercise7;
    	else if(currentExercise == exercise7)
    		currentExercise = exercise6;
    	else if(currentExercise == exercise6)
    		currentExercise = exercise5;
    	else if(currentExercise == exercise5)
    		currentExercise = exercise4;
    	else if(currentExercise == exercise4)
    		currentExercise = exercise3;
    	else if(currentExercise == exercise3)
    		currentExercise = exercise2;
    	else if(currentExercise == exercise2)
    		currentExercise = exercise1;
		
		// The position changes even when no branch matched, so it stays aligned with the id only
		// while callers keep it between 2 and exerciseMax.
		currentExercisePosition--;
		// Title is rebuilt from the new position, for example "Exercise 3 of 10".
		bar.setTitle("Exercise " + currentExercisePosition + " of " + exerciseMax);
		// Runs last so the views show the id chosen above.
		setExerciseInfo();
	}
	
	/**
	 * Moves forward one slot by testing slots in ascending order and taking the id from the next
	 * slot. Because used slots come first, a used slot always wins over an unused slot holding the
	 * same value. Only the steps out of slots 12 and 13 check exerciseMax, so callers must keep
	 * the position below exerciseMax, as the swipe handler does. In workout 1 at id 5, the match
	 * on exercise5 gives id 6.
	 */
	private void nextExercise(){
		// Slot 1 is tested first; in workout 10 at id 88 this gives exercise2 = 89.
		if(currentExercise == exercise1)
    		currentExercise = exercise2;
    	else if(currentExercise == exercise2)
    		currentExercise = exercise3;
    	else if(currentExercise == exercise3)
    		currentExercise = exercise4;
    	else if(currentExercise == exercise4)
    		currentExercise = exercise5;
    	else if(currentExercise == exercise5)
    		currentExercise = exercise6;
    	else if(currentExercise == exercise6)
    		currentExercise = exercise7;
    	else if(currentExercise == exercise7)
    		currentExercise = exercise8;
    	else if(currentExercise == exercise8)
    		currentExercise = exercise9;
    	else if(currentExercise == exercise9)
    		currentExercise = exercise10;
    	else if(currentExercise == exercise10)
    		currentExercise = exercise11;
    	else if(currentExercise == exercise11)
    		currentExercise = exercise12;
    	else if(currentExercise == exercise12 && exerciseMax > 12){
    		// Closed to 12-slot workouts: in workout 1 at id 12, stepping on would otherwise take
    		// slot 13's default 13.
    		currentExercise = exercise13;
    	}else if(currentExercise == exercise13 && exerciseMax > 13){
    		// Slot 13 to 14 needs at least 14 slots, as in workout 3, where id 37 steps to 38.
    		currentExercise = exercise14;
    	}else if(currentExercise == exercise14)
    		currentExercise = exercise15;
    	else if(currentExercise == exercise15)
    		currentExercise = exercise16;
    	else if(currentExercise == exercise16)
    		currentExercise = exercise17;
    	else if(currentExercise == exercise17)
    		currentExercise = exercise18;
    	else if(currentExercise == exercise18)
    		currentExercise = exercise19;
    	else if(currentExercise == exercise19)
    		currentExercise = exercise20;
    	else if(currentExercise == exercise20)
    		currentExercise = exercise21;
    	else if(currentExercise == exercise21)
    		currentExercise = exercise22;
    	else if(currentExercise == exercise22)
    		currentExercise = exercise23;
    	else if(currentExercise == exercise23)
    		currentExercise= exercise24;
    	else if(currentExercise == exercise24)
    		currentExercise = exercise25;
    	else if(currentExercise == exercise25)
    		currentExercise = exercise26;
    	else if(currentExercise == exercise26)
    		currentExercise = exercise27;
    	else if(currentExercise == exercise27)
    		currentExercise = exercise28;
    	else if(currentExercise == exercise28)
    		currentExercise = exercise29;
    	else if(currentExercise == exercise29)
    		currentExercise = exercise30;
    	else if(currentExercise == exercise30)
    		currentExercise = exercise31;
    	else if(currentExercise == exercise31)
    		currentExercise = exercise32;
    	else if(currentExercise == exercise32)
    		currentExercise = exercise33;
    	else if(currentExercise == exercise33)
    		currentExercise = exercise34;
    	else if(currentExercise == exercise34)
    		currentExercise = exercise35;
    	else if(currentExercise == exercise35)
    		currentExercise = exercise36;
		
		// The position always grows by one, whether or not a slot matched.
		currentExercisePosition++;
		// Title shows the new position against exerciseMax.
		bar.setTitle("Exercise " + currentExercisePosition + " of " + exerciseMax);
		// Refreshes name, description, image and search terms for the new id.
		setExerciseInfo();
	}

	/**
	 * Routes clicks by view id to the same stepping methods the swipes use; any other id falls
	 * through with no effect.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.bPrevious:
				// Steps back one slot through previousExercise.
				previousExercise();
				break;
			case R.id.bNext:
				// Steps forward one slot through nextExercise.
				nextExercise();
				break;
		}
	}	
}
