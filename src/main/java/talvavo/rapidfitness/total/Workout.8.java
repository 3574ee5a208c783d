package talvavo.rapidfitness.total;
import android.content.DialogInterface;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity built on the support library's ActionBarActivity. It also declares itself a
 * View.OnClickListener and a DialogInterface.OnDismissListener, so it can be passed wherever
 * either listener is expected. The exercise views are filled from the two parallel arrays below,
 * selected by the 1-based number in currentExercise.
 */
public class Workout extends ActionBarActivity implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * 1-based exercise number that setDialogInfo matches against. As an int field it starts at 0,
     * and no branch matches 0, so calling setDialogInfo before this is set leaves the views
     * untouched. The largest number handled is 98.
     */
    int currentExercise;
    /**
     * Exercise names kept 0-based, so exercise N is at index N - 1. Example: exercise 1 is at
     * index 0 and exercise 98 at index 97. To reach the highest handled number without an
     * ArrayIndexOutOfBoundsException, the array needs at least 98 entries. While this field is
     * still null, a matching branch that reads it throws NullPointerException.
     */
    String[] exerciseNames;
    /**
     * Descriptions use the same 0-based layout as exerciseNames, with exercise N at index N - 1.
     * An entry here must sit at the same index as its exercise's name, or a view would show one
     * exercise's name next to another's description. Like exerciseNames, it needs at least 98
     * entries for every handled number to be safe. A null array makes any matching branch throw.
     */
    String[] exerciseDescriptions;

    /**
     * Image view whose drawable setDialogInfo replaces with setImageResource. It is the last of
     * the three views written in each branch, so it changes only after both text views have been
     * set. It must be assigned before setDialogInfo runs.
     */
    ImageView ivExerciseDialog;
    /**
     * Text view that receives the exercise name. setText replaces whatever text it held before. A
     * number with no matching branch keeps the old name here. It must be assigned before
     * setDialogInfo runs, since it is the first view touched in every matching branch.
     */
    TextView tvExerciseNameDialog;
    /**
     * Text view that receives the exercise description read at index currentExercise - 1. Like the
     * name view, it keeps its previous text when no branch matches. It must be assigned before
     * setDialogInfo runs.
     */
    TextView tvExerciseDescription;

    private void setDialogInfo()
    {
        //Condition for Exc 1
        if(currentExercise == 1)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[0]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[0]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise1_small);
        }

        //Condition for Exc 2
        else if(currentExercise == 2)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[1]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[1]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise2_small);
        }

        //Condition for Exc 3
        else if(currentExercise == 3)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[2]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[2]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise3_small);
        }

        //Condition for Exc 4
        else if(currentExercise == 4)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[3]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[3]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise4_small);
        }

        //Condition for Exc 5
        else if(currentExercise == 5)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[4]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[4]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise5_small);
        }

        //Condition for Exc 6
        else if(currentExercise == 6)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[5]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[5]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise6_small);
        }

        //Condition for Exc 7
        else if(currentExercise == 7)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[6]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[6]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise7_small);
        }

        //Condition for Exc 8
        else if(currentExercise == 8)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[7]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[7]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise8_small);
        }

        //Condition for Exc 9
        else if(currentExercise == 9)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[8]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[8]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise11_small);
        }

        //Condition for Exc 10
        else if(currentExercise == 10)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[9]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[9]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise10_small);
        }

        //Condition for Exc 11
        else if(currentExercise == 11)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[10]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[10]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise9_small);
        }

        //Condition for Exc 12
        else if(currentExercise == 12)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[11]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[11]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise12_small);
        }

        //Condition for Exc 13
        else if(currentExercise == 13)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[12]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[12]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise13_small);
        }

        //Condition for Exc 14
        else if(currentExercise == 14)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[13]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[13]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise14_small);
        }

        //Condition for Exc 15
        else if(currentExercise == 15)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[14]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[14]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise15_small);
        }

        //Condition for Exc 16
        else if(currentExercise == 16)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[15]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[15]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise16_small);
        }

        //Condition for Exc 17
        else if(currentExercise == 17)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[16]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[16]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise17_small);
        }

        //Condition for Exc 18
        else if(currentExercise == 18)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[17]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[17]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise18_small);
        }

        //Condition for Exc 19
        else if(currentExercise == 19)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[18]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[18]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise19_small);
        }

        //Condition for Exc 20
        else if(currentExercise == 20)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[19]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[19]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise20_small);
        }

        //Condition for Exc 21
        else if(currentExercise == 21)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[20]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[20]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise21_small);
        }

        //Condition for Exc 22
        else if(currentExercise == 22)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[21]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[21]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise22_small);
        }

        //Condition for Exc 23
        else if(currentExercise == 23)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[22]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[22]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise23_small);
        }

        //Condition for Exc 24
        else if(currentExercise == 24)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[23]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[23]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise24_small);
        }

        //Condition for Exc 25
        else if(currentExercise == 25)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[24]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[24]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise25_small);
        }

        //Condition for Exc 26
        else if(currentExercise == 26)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[25]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[25]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise26_small);
        }

        //Condition for Exc 27
        else if(currentExercise == 27)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[26]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[26]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise27_small);
        }

        //Condition for Exc 28
        else if(currentExercise == 28)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[27]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[27]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise28_small);
        }

        //Condition for Exc 29
        else if(currentExercise == 29)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[28]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[28]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise29_small);
        }

        //Condition for Exc 30
        else if(currentExercise == 30)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[29]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[29]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise30_small);
        }

        //Condition for Exc 31
        else if(currentExercise == 31)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[30]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[30]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise31_small);
        }

        //Condition for Exc 32
        else if(currentExercise == 32)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[31]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[31]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise32_small);
        }

        //Condition for Exc 33
        else if(currentExercise == 33)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[32]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[32]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise33_small);
        }

        //Condition for Exc 34
        else if(currentExercise == 34)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[33]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[33]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise34_small);
        }

        //Condition for Exc 35
        else if(currentExercise == 35)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[34]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[34]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise35_small);
        }

        //Condition for Exc 36
        else if(currentExercise == 36)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[35]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[35]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise36_small);
        }

        //Condition for Exc 37
        else if(currentExercise == 37)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[36]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[36]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise37_small);
        }

        //Condition for Exc 38
        else if(currentExercise == 38)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[37]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[37]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise38_small);
        }

        //Condition for Exc 39
        else if(currentExercise == 39)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[38]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[38]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise39_small);
        }

        //Condition for Exc 40
        else if(currentExercise == 40)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[39]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[39]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise40_small);
        }

        //Condition for Exc 41
        else if(currentExercise == 41)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[40]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[40]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise41_small);
        }

        //Condition for Exc 42
        else if(currentExercise == 42)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[41]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[41]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise42_small);
        }

        //Condition for Exc 43
        else if(currentExercise == 43)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[42]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[42]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise43_small);
        }

        //Condition for Exc 44
        else if(currentExercise == 44)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[43]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[43]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise44_small);
        }

        //Condition for Exc 45
        else if(currentExercise == 45)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[44]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[44]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise45_small);
        }

        //Condition for Exc 46
        else if(currentExercise == 46)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[45]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[45]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise46_small);
        }

        //Condition for Exc 47
        else if(currentExercise == 47)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[46]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[46]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise47_small);
        }

        //Condition for Exc 48
        else if(currentExercise == 48)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[47]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[47]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise48_small);
        }

        //Condition for Exc 49
        else if(currentExercise == 49)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[48]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[48]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise49_small);
        }

        //Condition for Exc 50
        else if(currentExercise == 50)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[49]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[49]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise50_small);
        }

        //Condition for Exc 51
        else if(currentExercise == 51)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[50]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[50]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise51_small);
        }

        //Condition for Exc 52
        else if(currentExercise == 52)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[51]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[51]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise52_small);
        }

        //Condition for Exc 53
        else if(currentExercise == 53)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[52]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[52]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise53_small);
        }

        //Condition for Exc 54
        else if(currentExercise == 54)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[53]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[53]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise54_small);
        }

        //Condition for Exc 55
        else if(currentExercise == 55)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[54]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[54]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise55_small);
        }

        //Condition for Exc 56
        else if(currentExercise == 56)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[55]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[55]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise56_small);
        }

        //Condition for Exc 57
        else if(currentExercise == 57)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[56]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[56]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise57_small);
        }

        //Condition for Exc 58
        else if(currentExercise == 58)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[57]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[57]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise58_small);
        }

        //Condition for Exc 59
        else if(currentExercise == 59)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[58]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[58]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise59_small);
        }

        //Condition for Exc 60
        else if(currentExercise == 60)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[59]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[59]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise60_small);
        }

        //Condition for Exc 61
        else if(currentExercise == 61)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[60]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[60]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise61_small);
        }

        //Condition for Exc 62
        else if(currentExercise == 62)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[61]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[61]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise62_small);
        }

        //Condition for Exc 63
        else if(currentExercise == 63)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[62]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[62]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise63_small);
        }

        //Condition for Exc 64
        else if(currentExercise == 64)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[63]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[63]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise64_small);
        }

        //Condition for Exc 65
        else if(currentExercise == 65)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[64]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[64]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise65_small);
        }

        //Condition for Exc 66
        else if(currentExercise == 66)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[65]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[65]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise66_small);
        }

        //Condition for Exc 67
        else if(currentExercise == 67)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[66]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[66]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise67_small);
        }

        //Condition for Exc 68
        else if(currentExercise == 68)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[67]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[67]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise68_small);
        }

        //Condition for Exc 69
        else if(currentExercise == 69)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[68]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[68]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise69_small);
        }

        //Condition for Exc 70
        else if(currentExercise == 70)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[69]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[69]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise70_small);
        }

        //Condition for Exc 71
        else if(currentExercise == 71)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[70]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[70]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise71_small);
        }

        //Condition for Exc 72
        else if(currentExercise == 72)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[71]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[71]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise72_small);
        }

        //Condition for Exc 73
        else if(currentExercise == 73)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[72]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[72]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise73_small);
        }

        //Condition for Exc 74
        else if(currentExercise == 74)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[73]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[73]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise74_small);
        }

        //Condition for Exc 75
        else if(currentExercise == 75)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[74]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[74]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise75_small);
        }

        //Condition for Exc 76
        else if(currentExercise == 76)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[75]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[75]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise76_small);
        }

        //Condition for Exc 77
        else if(currentExercise == 77)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[76]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[76]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise77_small);
        }

        //Condition for Exc 78
        else if(currentExercise == 78)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[77]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[77]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise78_small);
        }

        //Condition for Exc 79
        else if(currentExercise == 79)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[78]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[78]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise79_small);
        }

        //Condition for Exc 80
        else if(currentExercise == 80)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[79]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[79]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise80_small);
        }

        //Condition for Exc 81
        else if(currentExercise == 81)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[80]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[80]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise81_small);
        }

        //Condition for Exc 82
        else if(currentExercise == 82)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[81]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[81]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise82_small);
        }

        //Condition for Exc 83
        else if(currentExercise == 83)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[82]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[82]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise83_small);
        }

        //Condition for Exc 84
        else if(currentExercise == 84)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[83]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[83]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise84_small);
        }

        //Condition for Exc 86
        else if(currentExercise == 86)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[85]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[85]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise86_small);
        }

        //Condition for Exc 87
        else if(currentExercise == 87)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[86]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[86]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise17_small);
        }

        //Condition for Exc 88
        else if(currentExercise == 88)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[87]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[87]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise88_small);
        }

        //Condition for Exc 89
        else if(currentExercise == 89)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[88]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[88]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise89_small);
        }

        //Condition for Exc 90
        else if(currentExercise == 90)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[89]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[89]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise90_small);
        }

        //Condition for Exc 91
        else if(currentExercise == 91)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[90]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[90]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise91_small);
        }

        //Condition for Exc 92
        else if(currentExercise == 92)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText("Single-Leg Dead Lift + Curl + Press");

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[91]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise92_small);
        }

        //Condition for Exc 93
        else if(currentExercise == 93)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[92]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[92]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise93_small);
        }

        //Condition for Exc 94
        else if(currentExercise == 94)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[93]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[93]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise94_small);
        }

        //Condition for Exc 95
        else if(currentExercise == 95)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[94]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[94]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise95_small);
        }

        //Condition for Exc 96
        else if(currentExercise == 96)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[95]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[95]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise96_small);
        }

        //Condition for Exc 97
        else if(currentExercise == 97)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[96]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[96]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise97_small);
        }

        //Condition for Exc 98
        else if(currentExercise == 98)
        {
            //Set Exercise Name
            tvExerciseNameDialog.setText(exerciseNames[97]);

            //Set Exercise Description
            tvExerciseDescription.setText(exerciseDescriptions[97]);

            //Set Exercise Image
            ivExerciseDialog.setImageResource(R.drawable.exercise98_small);
        }
    }
}
