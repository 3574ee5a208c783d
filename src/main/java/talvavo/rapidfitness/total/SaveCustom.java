/*
 * Reads the typed name and refuses an empty one with a toast. Otherwise it copies the twenty
 * exercise ids from the launching intent into a new workout row, together with the name, default
 * durations and the custom icon, and goes back to CustomWorkout. The database is opened only for
 * the insert and closed right after it.
 */
package talvavo.rapidfitness.total;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks for the name of the custom workout whose exercise ids MyExpandableListAdapter.exerciseCheck
 * sent as "exercise1".."exerciseN", saves it as a new workout row and opens CustomWorkout.
 */
public class SaveCustom extends ActionBarActivity {

	EditText etName;
	Button bSave;
	private Toast toast = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_custom_layout);
		etName = (EditText) findViewById(R.id.etName);
		bSave = (Button) findViewById(R.id.bSave);
		bSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveWorkout();
			}
		});
	}

	private void saveWorkout() {
		String name = etName.getText().toString();
		// Only a zero-length name is refused; text made of spaces is saved as it is.
		if (name.length() == 0) {
			// Any earlier toast is cancelled so repeated taps do not queue up messages.
			if (toast != null)
				toast.cancel();
			toast = Toast.makeText(this, "Please enter a name for your workout", Toast.LENGTH_SHORT);
			TextView toastText = (TextView) toast.getView().findViewById(android.R.id.message);
			toastText.setTextColor(Color.WHITE);
			toast.getView().setBackgroundResource(R.drawable.curved_toast);
			toastText.setGravity(Gravity.CENTER);
			toast.show();
			return;
		}
		// Slots after the last ticked exercise were not sent and are stored as 0 (empty). The
		// durations are the seed rows' defaults in milliseconds; CustomWorkout's editor changes them.
		Intent extras = getIntent();
		// Index 0 is left unused so that e[i] matches "exercise" + i for i from 1 to 20.
		int[] e = new int[21];
		for (int i = 1; i <= 20; i++)
			e[i] = extras.getIntExtra("exercise" + i, 0);
		DBAdapter myDb = new DBAdapter(this);
		myDb.open();
		myDb.insertRow(e[1], e[2], e[3], e[4], e[5], e[6], e[7], e[8], e[9], e[10], e[11], e[12], e[13], e[14],
				e[15], e[16], e[17], e[18], e[19], e[20], name, 30000, 60000, R.drawable.custom_icon);
		myDb.close();
		// Clear top, as Home opens it: the CustomWorkout below this screen is started again and
		// lists the new workout.
		Intent custom = new Intent(this, CustomWorkout.class);
		custom.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// CLEAR_TOP also removes this screen from the stack, since it sits above the CustomWorkout
		// it returns to.
		startActivity(custom);
	}
}
