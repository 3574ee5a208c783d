/*
 * Lists the workout groups from the workout_list string array and saves the user's choice in
 * private SharedPreferences, then closes. The adapter draws rows 0, 9 and 15 as section separators
 * and every other row with a name and a picture. onItemClick maps list positions to group numbers
 * 1 to 16, skipping those separator rows. The database is opened in setupVariables and closed in
 * onDestroy. Here it is used only to check that custom workouts exist before group 16 can be
 * chosen.
 */
package talvavo.rapidfitness.total;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class WorkoutChoice extends ActionBarActivity implements AdapterView.OnItemClickListener {
    // SharedPreferences and Editor
    static public String workoutGroupSelected = "workoutGroupSelected";
    SharedPreferences WorkoutGroupSelected;
    SharedPreferences.Editor edit;

    // Array, list and adapter
    ListView list;
    String[] workouts;
    MyAdapter adapter;

    // Variables used within the custom array adapter
    TextView tvWorkoutName;
    ImageView ivWorkout;

    // Accessing the database
    SharedPreferences workoutPrefs;
    /**
     * Opened once in setupVariables and closed in onDestroy, so it stays open for as long as this
     * screen exists.
     */
    DBAdapter myDb;

    // Toast to help users if they have no Custom workouts
    private Toast toast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_choice_layout);
        setupVariables();

    }

    private void setupVariables() {
        // The database is opened before the list gets its click listener, so a tap on the custom
        // row always finds myDb ready.
        openDB();
        list = (ListView) findViewById(R.id.workoutList);

        // Row styling and click mapping both depend on these indices. The array order must match
        // the separators at 0, 9 and 15 and the picture order in MyAdapter.
        workouts = getResources().getStringArray(R.array.workout_list);
        adapter = new MyAdapter(this, workouts);
        list.setAdapter(adapter);

        list.setOnItemClickListener(this);

        // Kept in a field because selectWorkout writes to it on every valid tap.
        WorkoutGroupSelected = getSharedPreferences(workoutGroupSelected, Context.MODE_PRIVATE);
    }

    private void openDB() {
        myDb=new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }

    /**
     * Saves the group with commit, which writes synchronously, so the value is stored before
     * finish closes this screen.
     */
    private void selectWorkout(int workoutGroup) {
        WorkoutGroupSelected.edit().putInt("workoutGroupSelected", workoutGroup).commit();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position);
        // Positions map to group numbers with the separator rows left out: 1 to 8 stay the same,
        // 10 to 14 become 9 to 13, 16 and 17 become 14 and 15, and 18 becomes 16. For example,
        // tapping position 12 stores group 11. Positions 0, 9 and 15, and any past 18, match no
        // case, so tapping them does nothing.
        switch(position) {
            case 1:
                selectWorkout(1);
                break;
            case 2:
                selectWorkout(2);
                break;
            case 3:
                selectWorkout(3);
                break;
            case 4:
                selectWorkout(4);
                break;
            case 5:
                selectWorkout(5);
                break;
            case 6:
                selectWorkout(6);
                break;
            case 7:
                selectWorkout(7);
                break;
            case 8:
                selectWorkout(8);
                break;
            case 10:
                selectWorkout(9);
                break;
            case 11:
                selectWorkout(10);
                break;
            case 12:
                selectWorkout(11);
                break;
            case 13:
                selectWorkout(12);
                break;
            case 14:
                selectWorkout(13);
                break;
            case 16:
                selectWorkout(14);
                break;
            case 17:
                selectWorkout(15);
                break;
            case 18:
                // Group 16 can only be chosen when getCustomRows returns at least one row.
                // moveToFirst returns false on an empty cursor, which leads to the help toast
                // instead.
                Cursor cursor =  myDb.getCustomRows();
                if(cursor.moveToFirst()) {
                    selectWorkout(16);
                }
                else {
                    // Cancelling the previous toast stops repeated taps from queuing several
                    // copies of the same message.
                    if(toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(getApplicationContext(), "You have no Custom workouts", Toast.LENGTH_LONG);
                    // Restyles the default toast's text view: white text, a curved background on
                    // the whole toast view, and text centred both ways.
                    TextView toastText = (TextView) toast.getView().findViewById(android.R.id.message);
                    toastText.setTextColor(Color.WHITE);
                    toast.getView().setBackgroundResource(R.drawable.curved_toast);
                    if(toastText != null) {
                        toastText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    }
                    toast.show();
                }
                // The cursor is closed on both branches, after the check and any selection.
                cursor.close();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The database is closed before the superclass teardown. This balances the open done in
        // setupVariables.
        closeDB();
        super.onDestroy();
    }

    /**
     * Row adapter over the workout names. The super constructor registers circuit_row and
     * tvMainHeading as defaults, but getView builds every row itself.
     */
    class MyAdapter extends ArrayAdapter<String> {
        Context context;
        String[] titleArray;

        MyAdapter(Context c, String[] workouts) {
            super(c, R.layout.circuit_row, R.id.tvMainHeading, workouts);
            this.context = c;
            this.titleArray = workouts;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView. Separator and workout rows use
            // different layouts, so reusing a row would need a check of its type.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row;
            // Separator rows use seperator_row and show only text. Other positions use
            // workout_choice_row with the name and a picture chosen by position.
            if(position == 0) {
                row = inflater.inflate(R.layout.seperator_row, parent, false);
                TextView Title = (TextView) row.findViewById(R.id.tvSeperator);
                // Row text is read from the activity's workouts array, which is the same array
                // passed to the constructor.
                Title.setText(workouts[position]);
            }
            else if(position == 1) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_legs);
            }
            else if(position == 2) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_chest);
            }
            else if(position == 3) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_arms);
            }
            else if(position == 4) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_abs);
            }
            else if(position == 5) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_butt);
            }
            else if(position == 6) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_cardio);
            }
            else if(position == 7) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_shoulders);
            }
            else if(position == 8) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_back);
            }
            else if(position == 9) {
                // Second separator. It matches the gap in onItemClick, where position 9 has no
                // case.
                row = inflater.inflate(R.layout.seperator_row, parent, false);
                TextView Title = (TextView) row.findViewById(R.id.tvSeperator);
                Title.setText(workouts[position]);
            }
            else if(position == 10) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_original_7);
            }
            else if(position == 11) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_advanced_7);
            }
            else if(position == 12) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_upper_body);
            }
            else if(position == 13) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_lower_body);
            }
            else if(position == 14) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_full);
            }
            else if(position == 15) {
                // Third separator, matching the skipped position 15 in onItemClick.
                row = inflater.inflate(R.layout.seperator_row, parent, false);
                TextView Title = (TextView) row.findViewById(R.id.tvSeperator);
                Title.setText(workouts[position]);
            }
            else if(position == 16) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_explosive);
            }
            else if(position == 17) {
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_fat_burner);
            }
            else {
                // Position 18, and any position after it, gets the custom-workout picture. In
                // onItemClick, position 18 is the one gated on custom rows existing.
                row = inflater.inflate(R.layout.workout_choice_row, parent, false);

                tvWorkoutName = (TextView) row.findViewById(R.id.textView1);
                tvWorkoutName.setText(workouts[position]);

                ivWorkout = (ImageView) row.findViewById(R.id.ivWorkout);
                ivWorkout.setImageResource(R.drawable.choice_custom);
            }

            // The row returned is always newly inflated, whichever branch built it.
            return row;
        }
    }
}
