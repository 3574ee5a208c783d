package talvavo.rapidfitness.total;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

	// Data set. children[i] contains the children (String[]) for
	// groups[i].
	private String[] groups = { "LEG", "CHEST", "ARMS", "ABS", "BUTTOCKS", 
			"CARDIO", "SHOULDERS", "BACK", "ADVANCED 7", "OTHER" };
	private String[][] children = {
			{ "Squats", "Alternating Lunges", "Calf Raises", "Step-Ups",
					"Wall Sit", "Squat Jumps", "Single-Leg Calf Raises",
					"Bulgarian Split Squats", "Box Jumps", "Jump Lunges", "Pistol Squats", "Single-Leg Wall Sit" },
			{ "Knee Push-Ups", "Decline Knee Push-Ups",
					"Incline Push-Ups", "Straight-Arm Plank", "Wide Push-Ups", "Decline Push-Ups", "Renegade Row", "Narrow Push-Ups", "Clapping Push-Ups", 
					"Staggered Push-Ups", "Uneven Push-Ups", "Rotational Push-Ups"} ,
			{ "Tricep Knee Push-Ups", "Alternating Dumbbell Curls", "Chair Dips", "Hammer Curls", "Dumbbell Extensions", "Tricep Push-Ups", "Elevated Bench Dips", 
					"Two-Arm Dumbbell Curls", "Dumbbell Kickbacks", "Reverse Dumbbell Curls", "Diamond Push-Ups", "Inverted Rows", "Isometric Bicep Hold", "Bodyweight Extensions"},
			{ "Crunches", "Lying Leg Raises", "Heel Touches", "Plank",
					"Toe Touch Crunches", "Seated Knee Tucks", "Flutter Kicks", "Abdominal Hip Thrusts", "Side Plank", "Jack Knife Crunches" },
					{"Glute Bridges", "Wide Squats", "Alternating Lunges", "Single-Leg Glute Bridges", "Side-Lying Leg Lifts", "Bent-Knee Donkey Kicks", "Single-Leg Deadlifts", 
						"Leg Pull-Backs", "Squats with Leg Lift", "Jump Lunges", "Bulgarian Split Squats", "Plank with Hip Extension"}, 
					{ "Jumping Jacks", "Invisible Jump Rope", "Butt Kickers", "High Knees", "Squat Jumps", "Mountain Climbers", "Ski Jumps", "Burpees", "Frog Jumps", "Plank Jumping Jacks"},
					{ "Alternating Shoulder Press", "Front Raises", "Dumbbell Upright Rows", "Dumbbell Shrugs", "Lateral Raises", "Dumbbell Shoulder-Press", "Elevated Pike Push-Ups", 
						"Arnold Press", "Handstand Push-Ups", "Dumbbell Rear Delt Rows" },
						{ "One-Arm Dumbbell Rows", "Wide Bent-Over Rows", "Deadlifts", "Dumbbell Shrugs", "Dumbbell Pullovers", "Stiff-Legged Deadlifts", "Narrow Bent-Over Rows",
							"Inverted Rows", "Lateral Pull-Ups", "Single-Leg Deadlifts", "Renegade Rows"},
							{"Reverse Lunge with Rotation", "Lateral Pillar Bridge (Left)", "Push-Up + Row + Burpee", "Lateral Pillar Bridge (Right)", "Single-Leg Dead Lift + Curl + Press", " Plank with Arm Lift", 
								"Lateral Lunge + Tricep Extension", "Bent-Over Row"},
								{"Knee Push-Ups (Fast)", "Push-Ups", "Push-Ups (Fast)", "Inverted Rows (Fast)"}
	};	
	
	/**
	 * Exercise ids sent on to SaveCustom, one per entry in children with the same shape. The same
	 * exercise listed in two groups shares an id: "Alternating Lunges" is 2 under both LEG and
	 * BUTTOCKS, and "Inverted Rows" is 36 under both ARMS and BACK.
	 */
	private int[][] children_values = {
			{ 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
			{ 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24} ,
			{ 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38},
			{ 39, 40, 41, 42, 43, 44, 45, 46, 47, 48},
			{ 49, 50, 2, 51, 52, 53, 54, 55, 56, 10, 8, 57},
			{58, 59, 60, 61, 6, 62, 63, 64, 65, 66},
			{ 67, 68, 69, 70, 71, 72, 73, 74, 75, 76},
			{ 77, 78, 79, 70, 82, 84, 83, 36, 80, 81, 86},
			{88, 89, 90, 91, 92, 93, 94, 95},
			{ 96, 87, 97, 98}
	};
	/**
	 * Difficulty icon for each exercise; rows must have the same lengths as children, since both
	 * are indexed by the same [group][child].
	 */
	private int[][] children_images = {
			{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.intermediate_icon, 
				R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.extreme_icon, R.drawable.extreme_icon},
				{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.intermediate_icon, R.drawable.intermediate_icon,	
					R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.extreme_icon, R.drawable.extreme_icon, R.drawable.extreme_icon, R.drawable.extreme_icon} ,
					
					{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.intermediate_icon, 
						R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.advanced_icon, R.drawable.advanced_icon, 
						R.drawable.advanced_icon, R.drawable.extreme_icon, R.drawable.extreme_icon},	
						{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.intermediate_icon, 
							R.drawable.intermediate_icon, R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.extreme_icon, R.drawable.extreme_icon },
							{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, 
								R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.advanced_icon, 
								R.drawable.advanced_icon, R.drawable.extreme_icon, R.drawable.extreme_icon },
								{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.intermediate_icon, 
									R.drawable.intermediate_icon, R.drawable.advanced_icon, R.drawable.advanced_icon,
									R.drawable.extreme_icon, R.drawable.extreme_icon},
								{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.intermediate_icon, 
									R.drawable.intermediate_icon, R.drawable.advanced_icon, R.drawable.advanced_icon,
									R.drawable.extreme_icon, R.drawable.extreme_icon},
									{ R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, R.drawable.beginner_icon, 
										R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.advanced_icon, R.drawable.advanced_icon,
										R.drawable.extreme_icon, R.drawable.extreme_icon, R.drawable.extreme_icon},		
										{R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.advanced_icon, 
											R.drawable.advanced_icon, R.drawable.advanced_icon, R.drawable.advanced_icon},	
											{ R.drawable.beginner_icon, R.drawable.intermediate_icon, R.drawable.intermediate_icon, R.drawable.extreme_icon},
	};


	/**
	 * One row per group, one entry per child: 0 when unticked, above 0 when ticked.
	 */
	ArrayList<ArrayList<Integer>> check_states = new ArrayList<ArrayList<Integer>>();
	/**
	 * Order number of each ticked child, 1 for the first one ticked.
	 */
	ArrayList<ArrayList<Integer>> positions = new ArrayList<ArrayList<Integer>>();
	/**
	 * Number of rows currently ticked, which is also the number given to the next one; stays
	 * between 0 and 20.
	 */
	int position = 0;
	/**
	 * Set just before untickCheckBox runs; rows numbered at or above it are cleared.
	 */
	int positionCheck; // the position of an object before untick
	/**
	 * Ticked row views in the order they were ticked.
	 */
	ArrayList<View> rowViewList;
	private Context context;
	private Toast toast = null;
	


	public MyExpandableListAdapter(Context context) {		
		this.context = context;
		setChildrenAndValues(children, children_values, children_images);
		rowViewList = new ArrayList<View>();
		exerciseList = new ArrayList<Integer>();

	}

	/**
	 * Only the group names are replaced; their count must still match the rows of children.
	 */
	public void setGroupsAndValues(String[] g, String[] v) {
		groups = g;
	}

	/**
	 * The three arrays must have the same number of rows and matching row lengths. Each call adds
	 * one zero-filled state row per group.
	 */
	public void setChildrenAndValues(String[][] c, final int[][] v, final int[][] images) {
		children = c;
		children_values = v;
		children_images = images;

		// create the arrays that store the check box states and positions.
		for (int i = 0; i < c.length; i++) {
			ArrayList<Integer> tmp = new ArrayList<Integer>();
			for (int j = 0; j < c[i].length; j++) {
				tmp.add(0);
			}
			check_states.add(tmp);
			positions.add(tmp);
		}

	}

	// Return the child string for a given [group][child].
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children[groupPosition][childPosition];
	}

	// Return the child value for a given [group][child].
	public Object getChildValue(int groupPosition, int childPosition) {
		return children_values[groupPosition][childPosition];
	}

	//Return the child image or icon for the particular exercise
	public Object getChildImage(int groupPosition, int childPosition) {
		return children_images[groupPosition][childPosition];
	}
	
	/**
	 * The id is the child index, so it is unique only within one group.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(final int groupPosition) {
		return children[groupPosition].length;
	}
	
	//Called to create the child_view at a given group and child position
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Get the item layout defined in custom_item.xml
				View grid = inflater.inflate(R.layout.custom_item, parent, false);
				final int grpPos = groupPosition;
				final int childPos = childPosition;
				
				//Sets TextView in custom_item with the child's text
				TextView header = (TextView) grid.findViewById(R.id.tvItem);
				header.setText(getChild(groupPosition, childPosition).toString());
		
		final TextView tvChildValue = (TextView) grid.findViewById(R.id.tvChildValue);
		// The stored Integer is turned into its text; for "Squats" this shows 1.
		tvChildValue.setText(""	+ Integer.parseInt(getChildValue(groupPosition,
								childPosition).toString()));
		final CheckBox checkBox = (CheckBox) grid.findViewById(R.id.checkBox);
		final TextView tvPosition = (TextView) grid.findViewById(R.id.tvPosition);
		final TextView tvGrpPos = (TextView) grid.findViewById(R.id.tvGrpPos);
		final TextView tvChildPos = (TextView) grid.findViewById(R.id.tvChildPos);
		final ImageView ivChildImage = (ImageView) grid.findViewById(R.id.ivDifficultyImage);
		// The stored value is a drawable resource id, boxed as an Integer, so it is parsed back to
		// an int.
		ivChildImage.setImageResource(Integer.parseInt(getChildImage(groupPosition,
				childPosition).toString()));
		

		// Rebuilt rows take their tick and number from the stored state rather than from any
		// earlier view.
		if (check_states.get(grpPos).get(childPos) > 0) {
			checkBox.setChecked(true);
			tvPosition.setText(""
					+ String.valueOf(positions.get(grpPos).get(childPos)));
		} else {
			checkBox.setChecked(false);

		}
		
		//Function called when child_view is clicked
		grid.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// if the check box is ticked and we untick it, the check state should be untrue (0); other than that, assign 1 (true) as the check state.
				if (checkBox.isChecked()) {
					// A ticked row always has a number in tvPosition, set either at tick time or
					// when the row was rebuilt from positions.
					positionCheck = Integer.parseInt(tvPosition.getText().toString());
					//Clears the checked state of the view
					check_states.get(grpPos).set(childPos, 0);	
					//Untick any checkboxes that were selected at or after the position of the clicked grid
					untickCheckBox();
				}

				// if it is not checked and position is not over 20
				else if (!checkBox.isChecked() && position < 20) {
					//Sets checked state to the view
					check_states.get(grpPos).set(childPos, 1);
					//Adds clicked view to rowViewList
					rowViewList.add(v);
					//Ticks the check box
					checkBox.setChecked(true);
					//Increments position by 1, showing that its postiton from the first clicked view
					position++;
					//Sets tvPosition with its position (int) into a String
					tvPosition.setText("" + position);
					//Sets tvGrpPos the child's group in the original ExpandableListView
					tvGrpPos.setText("" + grpPos);
					//Sets tvChildPos with its child position in the original ExpandableListView
					tvChildPos.setText("" + childPos);
					//Adds the view's position 
					positions.get(grpPos).set(childPos, position);
					//Finally adds its tvChildValue to the exerciseList
					exerciseList.add(Integer.parseInt(tvChildValue.getText().toString()));
					
				}		
				//notifyDataSetChanged() allows the appearance and actions in the ListView to know when items have been changed since the last "set"
				notifyDataSetChanged();
			}
		});
		return grid;
	}
	
	//Unticks all checkboxes selected at or after the position of the untick'd checkbox
	private void untickCheckBox() {
		//Going through all selected rows from the last one, this allows the untick of checkboxes with positions higher than the one that has just been untick'd
		for (int i = rowViewList.size() - 1; i >= 0; i--) {
			View rowView = rowViewList.get(i);

			CheckBox checkBox = (CheckBox) rowView
					.findViewById((R.id.checkBox));
			
			TextView tvPosition = (TextView) rowView
					.findViewById(R.id.tvPosition);
			
			TextView tvGrpPos = (TextView) rowView
					.findViewById(R.id.tvGrpPos);
			
			TextView tvChildPos = (TextView) rowView
					.findViewById(R.id.tvChildPos);

			int rowPositions = Integer.parseInt(tvPosition.getText()
					.toString());
			
			// The group and child indexes are read back from the row's own text views, set when it
			// was ticked, because the stored view is all that is kept for each selection.
			int grpPos = Integer.parseInt(tvGrpPos.getText()
					.toString());
			
			int childPos = Integer.parseInt(tvChildPos.getText()
					.toString());

			if (rowPositions >= positionCheck) {				
				checkBox.toggle();
				tvPosition.setText("");
				// removes view from the list of views.
				rowViewList.remove(i);
				position--;
				// Resetting the state is what keeps the row unticked when notifyDataSetChanged
				// rebuilds it from check_states, since the rebuilt row is a new view, not this
				// one.
				check_states.get(grpPos).set(childPos, 0);
				//Removes the last selected exercise from the exerciseList
				exerciseList.remove(exerciseList.size()-1);
			}
		}
	}
	/**
	 * Exercise ids in the order they were ticked, one for each entry in rowViewList.
	 */
	List<Integer> exerciseList; 

	//Sets all exercises in the exerciseList into individual integers to move to SaveCustom.java
	//These integers are put into an intent to SaveCustom.java to be read by the SaveCustom.java
	int listLength, exercise1, exercise2, exercise3, exercise4, exercise5, 
	exercise6, exercise7, exercise8, exercise9, exercise10, exercise11,
	exercise12, exercise13, exercise14, exercise15, exercise16, exercise17, exercise18, exercise19,
	exercise20;
	/**
	 * Sends the ticked ids to SaveCustom as extras "exercise1" to "exerciseN" in tick order; keys
	 * past the count are not put. Example: three ticks send exercise1, exercise2 and exercise3
	 * only.
	 */
	public void exerciseCheck() {
	
		//listLength gives the number of exercises selected in total
		listLength = exerciseList.size();	
		
		//Intent created, giving current context to the new intent
		final Intent save = new Intent(context, SaveCustom.class);	
		
		//If the listLength is equal to 0, a toast is delivered to the screen warning the user that atleast one exercise must be selected
		if(listLength==0){
			// Cancelling the earlier toast stops repeated taps from queueing several messages.
			if(toast != null)
				toast.cancel();
			
			toast = Toast.makeText(context, "Please select at least one exercise", Toast.LENGTH_SHORT);
			TextView toastText = (TextView) toast.getView().findViewById(android.R.id.message);
			toast.getView().setBackgroundResource(R.drawable.curved_toast);
			
			if( toastText != null) {
				toastText.setTextColor(Color.WHITE);
				toastText.setGravity(Gravity.CENTER);
			}
				toast.show();
			
		}	
		//If listLength is 1 or over, first exercise starts off exercise1 and is put into the intent
		if (listLength >= 1) {
			exercise1 = exerciseList.get(0);
			save.putExtra("exercise1", exercise1);
		}	
		//If listLength is 2 or over, second exercise starts off exercise2 and is put into the intent
		if (listLength >= 2) {
			exercise2 = exerciseList.get(1);
			save.putExtra("exercise2", exercise2);
		}	
		//If listLength is 3 or over, third exercise starts off exercise3 and is put into the intent
		if (listLength >= 3) {
			exercise3 = exerciseList.get(2);
			save.putExtra("exercise3", exercise3);
		}	
		//If listLength is 4 or over, fourth exercise starts off exercise4 and is put into the intent
		if (listLength >= 4) {
			exercise4 = exerciseList.get(3);
			save.putExtra("exercise4", exercise4);
		}	
		//If listLength is 5 or over, fifth exercise starts off exercise5 and is put into the intent
		if (listLength >= 5) {
			exercise5 = exerciseList.get(4);
			save.putExtra("exercise5", exercise5);
		}		
		//If listLength is 6 or over, sixth exercise starts off exercise6 and is put into the intent
		if (listLength >= 6) {
			exercise6 = exerciseList.get(5);
			save.putExtra("exercise6", exercise6);
		}		
		//If listLength is 7 or over, seventh exercise starts off exercise7 and is put into the intent
		if (listLength >= 7) {
			exercise7 = exerciseList.get(6);
			save.putExtra("exercise7", exercise7);
		}	
		//If listLength is 8 or over, eighth exercise starts off exercise8 and is put into the intent
		if (listLength >= 8) {
			exercise8 = exerciseList.get(7);
			save.putExtra("exercise8", exercise8);
		}	
		//If listLength is 9 or over, ninth exercise starts off exercise9 and is put into the intent
		if (listLength >= 9) {
			exercise9 = exerciseList.get(8);
			save.putExtra("exercise9", exercise9);
		}	
		//If listLength is 10 or over, tenth exercise starts off exercise10 and is put into the intent
		if (listLength >= 10) {
			exercise10 = exerciseList.get(9);
			save.putExtra("exercise10", exercise10);
		}	
		//If listLength is 11 or over, eleventh exercise starts off exercise11 and is put into the intent
		if (listLength >= 11) {
			exercise11 = exerciseList.get(10);
			save.putExtra("exercise11", exercise11);
		}
		//If listLength is 12 or over, twelfth exercise starts off exercise12 and is put into the intent
		if (listLength >= 12) {
			exercise12 = exerciseList.get(11);
			save.putExtra("exercise12", exercise12);
		}	
		//If listLength is 13 or over, thirteenth exercise starts off exercise13 and is put into the intent
		if (listLength >= 13) {
			exercise13 = exerciseList.get(12);
			save.putExtra("exercise13", exercise13);
		}	
		//If listLength is 14 or over, fourteenth exercise starts off exercise14 and is put into the intent
		if (listLength >= 14) {
			exercise14 = exerciseList.get(13);
			save.putExtra("exercise14", exercise14);
		}	
		//If listLength is 15 or over, fifteenth exercise starts off exercise15 and is put into the intent
		if (listLength >= 15) {
			exercise15 = exerciseList.get(14);
			save.putExtra("exercise15", exercise15);
		}		
		//If listLength is 16 or over, sixteenth exercise starts off exercise16 and is put into the intent
		if (listLength >= 16) {
			exercise16 = exerciseList.get(15);
			save.putExtra("exercise16", exercise16);
		}		
		//If listLength is 17 or over, seventeenth exercise starts off exercise17 and is put into the intent
		if (listLength >= 17) {
			exercise17 = exerciseList.get(16);
			save.putExtra("exercise17", exercise17);
		}	
		//If listLength is 18 or over, eighteenth exercise starts off exercise18 and is put into the intent
		if (listLength >= 18) {
			exercise18 = exerciseList.get(17);
			save.putExtra("exercise18", exercise18);
		}	
		//If listLength is 19 or over, ninteenth exercise starts off exercise19 and is put into the intent
		if (listLength >= 19) {
			exercise19 = exerciseList.get(18);
			save.putExtra("exercise19", exercise19);
		}	
		//If listLength is 20 or over, twentieth exercise starts off exercise20 and is put into the intent
		if (listLength >= 20) {
			exercise20 = exerciseList.get(19);
			save.putExtra("exercise20", exercise20);
		}	
		
		//Only moves to a new intent if atleast one exercise is selected
		if(listLength!=0){
				// With nothing ticked only the toast is shown and no activity is started.
				context.startActivity(save);
		}	
	}

	// Return the parent group string for a given groupPosition.
	@Override
	public Object getGroup(int groupPosition) {
		return groups[groupPosition];
	}

	// The number of parent groups.
	@Override
	public int getGroupCount() {
		return groups.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View grid;
		// Group headers reuse convertView, since they hold no per-row state.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			grid = new View(context);
			grid = inflater.inflate(R.layout.custom_header, parent,
					false);
		} else {
			grid = convertView;
		}
		TextView header = (TextView) grid.findViewById(R.id.tvHeader);
		header.setText(getGroup(groupPosition).toString());
		return grid;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

}
