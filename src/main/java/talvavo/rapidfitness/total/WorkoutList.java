/*
 * Shows a screen of fifteen workout buttons and, when one is tapped, starts the ExerciseList
 * activity with that button's number (1 to 15) as an int extra named "workout". onCreate sets the
 * layout first and then calls setupVariables, which looks up each button and attaches the
 * listener. The activity itself is the single click listener for every button. onClick maps the
 * clicked view's id to the matching number and hands it to openWorkout.
 */
package talvavo.rapidfitness.total;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

public class WorkoutList extends ActionBarActivity implements View.OnClickListener{

    /**
     * Each field holds one button from the layout, filled in setupVariables and kept only so a
     * listener can be attached to it.
     */
    Button bWorkout1,bWorkout2,bWorkout3,bWorkout4,bWorkout5,bWorkout6,bWorkout7,
            bWorkout8,bWorkout9,bWorkout10,bWorkout11,bWorkout12,bWorkout13,bWorkout14,bWorkout15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupVariables, because findViewById only finds views after the content
        // view is set; otherwise it returns null and setOnClickListener throws.
        setContentView(R.layout.workout_list_layout);

        setupVariables();
    }

    private void setupVariables(){

        bWorkout1 = (Button)findViewById(R.id.bWorkout1);
        bWorkout2 = (Button)findViewById(R.id.bWorkout2);
        bWorkout3 = (Button)findViewById(R.id.bWorkout3);
        bWorkout4 = (Button)findViewById(R.id.bWorkout4);
        bWorkout5 = (Button)findViewById(R.id.bWorkout5);
        bWorkout6 = (Button)findViewById(R.id.bWorkout6);
        bWorkout7 = (Button)findViewById(R.id.bWorkout7);
        bWorkout8 = (Button)findViewById(R.id.bWorkout8);
        bWorkout9 = (Button)findViewById(R.id.bWorkout9);
        bWorkout10 = (Button)findViewById(R.id.bWorkout10);
        bWorkout11 = (Button)findViewById(R.id.bWorkout11);
        bWorkout12 = (Button)findViewById(R.id.bWorkout12);
        bWorkout13 = (Button)findViewById(R.id.bWorkout13);
        bWorkout14 = (Button)findViewById(R.id.bWorkout14);
        bWorkout15 = (Button)findViewById(R.id.bWorkout15);

        // All fifteen buttons share this activity as listener, so onClick has to tell them apart
        // by view id.
        bWorkout1.setOnClickListener(this);
        bWorkout2.setOnClickListener(this);
        bWorkout3.setOnClickListener(this);
        bWorkout4.setOnClickListener(this);
        bWorkout5.setOnClickListener(this);
        bWorkout6.setOnClickListener(this);
        bWorkout7.setOnClickListener(this);
        bWorkout8.setOnClickListener(this);
        bWorkout9.setOnClickListener(this);
        bWorkout10.setOnClickListener(this);
        bWorkout11.setOnClickListener(this);
        bWorkout12.setOnClickListener(this);
        bWorkout13.setOnClickListener(this);
        bWorkout14.setOnClickListener(this);
        bWorkout15.setOnClickListener(this);
    }

    /**
     * The number is passed on unchanged, so tapping bWorkout7 puts 7 under the key "workout" in
     * the intent that opens ExerciseList.
     */
    private void openWorkout(int selectedWorkout){

        Intent workout = new Intent(getApplicationContext(), ExerciseList.class);
        workout.putExtra("workout",selectedWorkout);
        startActivity(workout);
    }

    @Override
    public void onClick(View v) {
        // A view id with no matching case falls through the switch, so the tap does nothing and no
        // activity is started.
        switch (v.getId()){

            case R.id.bWorkout1:
                openWorkout(1);
                break;

            case R.id.bWorkout2:
                openWorkout(2);
                break;

            case R.id.bWorkout3:
                openWorkout(3);
                break;

            case R.id.bWorkout4:
                openWorkout(4);
                break;

            case R.id.bWorkout5:
                openWorkout(5);
                break;

            case R.id.bWorkout6:
                openWorkout(6);
                break;

            case R.id.bWorkout7:
                openWorkout(7);
                break;

            case R.id.bWorkout8:
                openWorkout(8);
                break;

            case R.id.bWorkout9:
                openWorkout(9);
                break;

            case R.id.bWorkout10:
                openWorkout(10);
                break;

            case R.id.bWorkout11:
                openWorkout(11);
                break;

            case R.id.bWorkout12:
                openWorkout(12);
                break;

            case R.id.bWorkout13:
                openWorkout(13);
                break;

            case R.id.bWorkout14:
                openWorkout(14);
                break;

            case R.id.bWorkout15:
                openWorkout(15);
                break;
        }
    }
}
