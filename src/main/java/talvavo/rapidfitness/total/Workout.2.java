package talvavo.rapidfitness.total;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity that loads a saved workout's exercise slots and durations from the database, optionally
 * shuffles them, and tracks progress through them.
 */
public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

    // Declare Variables
    ActionBar bar;
    DBAdapter myDb;

    int currentExercise;
    int numberOfExercises;
    int exerciseDuration;
    int normalDuration;
    int doubleDuration;
    int restDuration;
    int workoutSelectedID;

    int exercise1;
    int exercise2;
    int exercise3;
    int exercise4;
    int exercise5;
    int exercise6;
    int exercise7;
    int exercise8;
    int exercise9;
    int exercise10;
    int exercise11;
    int exercise12;
    int exercise13;
    int exercise14;
    int exercise15;
    int exercise16;
    int exercise17;
    int exercise18;
    int exercise19;
    int exercise20;

    Boolean randomCheck;

    ArrayList<Integer> exerciseList;

    /**
     * Reads row workoutSelectedID into the twenty slots; a slot value of 0 or less counts as
     * empty. If the cursor has no row, every field keeps its previous value.
     */
    private void loadExercises() {

        Cursor cursor = myDb.getRow(workoutSelectedID);

        if (cursor.moveToFirst()) {
            exercise1 = cursor.getInt(1);
            exercise2 = cursor.getInt(2);
            exercise3 = cursor.getInt(3);
            exercise4 = cursor.getInt(4);
            exercise5 = cursor.getInt(5);

            exercise6 = cursor.getInt(6);
            exercise7 = cursor.getInt(7);
            exercise8 = cursor.getInt(8);
            exercise9 = cursor.getInt(9);
            exercise10 = cursor.getInt(10);

            exercise11 = cursor.getInt(11);
            exercise12 = cursor.getInt(12);
            exercise13 = cursor.getInt(13);
            exercise14 = cursor.getInt(14);
            exercise15 = cursor.getInt(15);

            exercise16 = cursor.getInt(16);
            exercise17 = cursor.getInt(17);
            exercise18 = cursor.getInt(18);
            exercise19 = cursor.getInt(19);
            exercise20 = cursor.getInt(20);

            // Column 21 is skipped; 22 and 23 hold the exercise and rest durations
            exerciseDuration = cursor.getInt(22);
            restDuration = cursor.getInt(23);
        }
        cursor.close();

        normalDuration = exerciseDuration;
        // Derived after the read so both follow the loaded value; for example, 30 gives a normal
        // duration of 30 and a double duration of 60.
        doubleDuration = exerciseDuration * 2;

        // randomCheck is a Boolean, so unboxing it throws NullPointerException if it was never
        // set. Shuffling must run before currentExercise is taken so the first exercise comes from
        // the shuffled order.
        if (randomCheck == true) {
            populateRandomList();
        }

        currentExercise = exercise1;

        // Counts down from slot 20, so the result is the position of the last positive slot, not
        // the number of positive slots; empty slots before it are still counted. If no slot is
        // positive, the previous value stays.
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

        // The title always starts at exercise 1 because currentExercise was just set to the first
        // slot.
        bar.setTitle("Exercise 1" + " of " + numberOfExercises);
    }

    /**
     * Collects the positive slots in order, shuffles them and writes them back into the leading
     * slots. Entries already in exerciseList join the shuffle too.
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

        Collections.shuffle(exerciseList);

        // Throws IndexOutOfBoundsException when no slot is positive. Only the first size() slots
        // are rewritten; later slots keep their loaded values.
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
}
