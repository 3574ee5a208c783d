/*
 * Shows an expandable list of exercises backed by MyExpandableListAdapter, with a button that asks
 * the adapter to run exerciseCheck.
 */
package talvavo.rapidfitness.total;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExerciseChoice extends ActionBarActivity {

	ExpandableListView exerciseList;
	MyExpandableListAdapter listAdapter;
	HashMap<String, List<String>> exercises;
	List<String> workouts;
	int position = 0;
	List<Integer> exerciseChosenList;
	ArrayList<View> rowViewList;
	TextView tvPosition;
	TextView tvTest;
	int positionCheck;
	CheckBox cbExercise;
	Button button;
	


	/**
	 * The layout must be set before setupVariables, because it looks up views from that layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercise_choice_layout);	
		setupVariables();
		tvTest = (TextView) findViewById(R.id.textView1);
				


	}
	
	/**
	 * Creates empty lists and binds the adapter, giving it this activity as context.
	 */
	private void setupVariables() {
		
		rowViewList = new ArrayList<View>();
		exerciseChosenList = new ArrayList<Integer>();
		exerciseList = (ExpandableListView) findViewById(R.id.exerciseList);
        listAdapter = new MyExpandableListAdapter(ExerciseChoice.this);
        exerciseList.setAdapter(listAdapter);
        
        button = (Button) findViewById(R.id.button1);
        button.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
			public void onClick(View v) {
			
				// The click only hands the work to the adapter; no state in this activity changes.
				listAdapter.exerciseCheck();
				   
			}			
		});
	}
}
