/*
 * Shows and edits the weight entries. onCreate opens a DBAdapter that stays open until onDestroy,
 * then fills the goal label and the list, and every insert, update or delete is followed by
 * populateListViewFromDB so the list and graph match the table. One dialog layout serves both
 * editing an entry and setting the goal, told apart by the id -1. Each entry stores the unit in
 * force when it was added or last saved, while the labels follow the current unit setting.
 */
package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The weight entries of DBAdapter's weight table: add one, tap one to edit or delete it, delete
 * them all, and a line graph of them. The goal weight and the unit system live in the prefs file
 * "weightPrefs" (goalWeight a String, "-" when unset; unitSystem an int, 0 metric, 1 imperial),
 * under the names Options' backup reads them with.
 */
public class WeightTracker extends ActionBarActivity implements View.OnClickListener {
	/**
	 * Opened in onCreate and closed in onDestroy; every query and change in between goes through
	 * it.
	 */
	DBAdapter myDb;
	SharedPreferences weightPrefs;
	EditText etWeight, etDialogWeight;
	TextView tvUnit, tvGoal, tvTitle, tvDescription1, tvDescription2, tvDescription3;
	Button bYes, bNo;
	WeightGraph graph;
	/**
	 * Hold the latest dialog of each kind so their click listeners can dismiss them.
	 */
	Dialog weightDialog, deleteAllDialog;
	private Toast toast = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weight_tracker_layout);
		ActionBar bar = getSupportActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AB3334")));
		weightPrefs = getSharedPreferences(Options.WEIGHT_PREFS, Context.MODE_PRIVATE);
		etWeight = (EditText) findViewById(R.id.etWeight);
		tvUnit = (TextView) findViewById(R.id.tvUnit);
		tvGoal = (TextView) findViewById(R.id.tvGoal);
		graph = (WeightGraph) findViewById(R.id.graph);
		findViewById(R.id.bAdd).setOnClickListener(this);
		myDb = new DBAdapter(this);
		myDb.open();
		showGoal();
		populateListViewFromDB();
		((ListView) findViewById(R.id.weightList)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long idInDB) {
				// idInDB is the row's _id, which SimpleCursorAdapter passes as the item id.
				editWeightDialog(idInDB);
			}
		});
		// Any failure while tracking is swallowed, so the screen works without analytics.
		try {
			Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
			t.setScreenName("Weight Tracker");
			t.send(new HitBuilders.AppViewBuilder().build());
		}
		catch (Exception e) {
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so the screen's visible time is measured.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	private String unit() {
		// Only 1 means imperial; any other value, including unset, shows metric.
		return weightPrefs.getInt(Options.UNIT_SYSTEM, 0) == 1 ? "lbs" : "kg";
	}

	private void showGoal() {
		String goal = weightPrefs.getString(Options.GOAL_WEIGHT, "-");
		tvUnit.setText(unit());
		// The unit is added only to a set goal, so an unset one reads "Goal weight: -"; the goal
		// is text relabelled, not converted, when the unit changes.
		tvGoal.setText("Goal weight: " + (goal.equals("-") ? goal : goal + " " + unit()));
	}

	/**
	 * Fills the list newest first and the graph oldest first.
	 */
	private void populateListViewFromDB() {
		Cursor cursor = myDb.getWeightRows();
		// The activity then requeries and closes this cursor along with its own lifecycle, so it
		// is not closed here.
		startManagingCursor(cursor);
		SimpleCursorAdapter myCursorAdapter = new SimpleCursorAdapter(this, R.layout.weight_row, cursor,
				new String[] { DBAdapter.KEY_WEIGHT, DBAdapter.KEY_UNIT, DBAdapter.KEY_DATE_WEIGHT_DISPLAYED },
				new int[] { R.id.tvWeight, R.id.tvUnit, R.id.tvDate });
		((ListView) findViewById(R.id.weightList)).setAdapter(myCursorAdapter);
		Cursor graphCursor = myDb.getWeightRowsGraph();
		// Sized to the row count. moveToPosition returns false past the last row, which ends the
		// loop after the last slot is filled.
		float[] weights = new float[graphCursor.getCount()];
		for (int i = 0; graphCursor.moveToPosition(i); i++)
			weights[i] = Float.parseFloat(graphCursor.getString(DBAdapter.COL_WEIGHT));
		// Closed at once because, unlike the list cursor, it is not managed.
		graphCursor.close();
		graph.setWeights(weights);
	}

	/**
	 * The trimmed text when it is a number, otherwise null after a toast.
	 */
	private String checkedWeight(EditText et) {
		// The trimmed form is what gets stored. An empty field throws NumberFormatException and
		// gets the toast.
		String weight = et.getText().toString().trim();
		try {
			Float.parseFloat(weight);
			return weight;
		}
		catch (NumberFormatException e) {
			showToast("Please enter a valid weight");
			return null;
		}
	}

	private void showToast(String text) {
		// Cancelling the previous toast keeps rapid errors from piling up.
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
		TextView toastText = (TextView) toast.getView().findViewById(android.R.id.message);
		toastText.setTextColor(Color.WHITE);
		toast.getView().setBackgroundResource(R.drawable.curved_toast);
		if (toastText != null)
			toastText.setGravity(Gravity.CENTER);
		toast.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bAdd:
			String weight = checkedWeight(etWeight);
			if (weight != null) {
				// date sorts as text in time order; dateDisplayed is only shown.
				Date now = new Date();
				myDb.insertWeightRow(weight, unit(),
						new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now),
						new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now));
				// Cleared only after a successful insert, so invalid text stays in the field to be
				// fixed.
				etWeight.setText("");
				populateListViewFromDB();
			}
			break;
		}
	}

	/**
	 * The dialog for an entry (idInDB) or, with idInDB -1, for the goal weight.
	 */
	private void weightDialog(final long idInDB, String title, String weight) {
		// A new Dialog on each call; the field then points at the newest one for the listeners
		// below.
		weightDialog = new Dialog(this);
		weightDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		weightDialog.setContentView(R.layout.weight_dialog);
		weightDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The window exists only after show(); it is sized to 90% of the screen width.
		weightDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
		((TextView) weightDialog.findViewById(R.id.tvTitle)).setText(title);
		etDialogWeight = (EditText) weightDialog.findViewById(R.id.etDialogWeight);
		etDialogWeight.setText(weight);
		Button bDelete = (Button) weightDialog.findViewById(R.id.bDelete);
		// The goal has no row to delete, so its dialog hides the button.
		if (idInDB == -1)
			bDelete.setVisibility(View.GONE);
		bDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myDb.deleteWeightRow(idInDB);
				populateListViewFromDB();
				weightDialog.dismiss();
			}
		});
		weightDialog.findViewById(R.id.bSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String weight = checkedWeight(etDialogWeight);
				if (weight == null)
					return;
				// idInDB -1 writes the goal preference; any other id updates that row.
				if (idInDB == -1) {
					weightPrefs.edit().putString(Options.GOAL_WEIGHT, weight).commit();
					showGoal();
				} else {
					// Saving an edit also stamps the entry with the current unit.
					myDb.updateWeightRow(idInDB, weight, unit());
					populateListViewFromDB();
				}
				weightDialog.dismiss();
			}
		});
	}

	private void editWeightDialog(long idInDB) {
		Cursor cursor = myDb.getWeightRow(idInDB);
		// Reads at once, so it relies on getWeightRow returning a cursor already on its row.
		String weight = cursor.getString(DBAdapter.COL_WEIGHT);
		cursor.close();
		weightDialog(idInDB, "EDIT ENTRY (" + unit() + ")", weight);
	}

	/**
	 * Options' reset dialog, worded for the weight entries.
	 */
	private void deleteAllDialog() {
		deleteAllDialog = new Dialog(this);
		deleteAllDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		deleteAllDialog.setContentView(R.layout.reset_data_dialog);
		deleteAllDialog.show();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = (int) (metrics.widthPixels * 0.9);
		deleteAllDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The reset layout's own texts are overwritten with wording for the weight entries.
		tvTitle = (TextView) deleteAllDialog.findViewById(R.id.tvTitle);
		tvDescription1 = (TextView) deleteAllDialog.findViewById(R.id.tvDescription1);
		tvDescription2 = (TextView) deleteAllDialog.findViewById(R.id.tvDescription2);
		tvDescription3 = (TextView) deleteAllDialog.findViewById(R.id.tvDescription3);
		tvTitle.setText("DELETE ALL ENTRIES");
		tvDescription1.setText("This will delete all your weight tracker entries.");
		tvDescription2.setText("This cannot be undone.");
		tvDescription3.setText("Are you sure you want to delete all entries?");
		bYes = (Button) deleteAllDialog.findViewById(R.id.bYes);
		bYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The list and graph are refreshed before the dialog closes, so the empty state
				// shows at once.
				myDb.deleteAllWeight();
				populateListViewFromDB();
				deleteAllDialog.dismiss();
				showToast("All entries deleted!");
			}
		});
		bNo = (Button) deleteAllDialog.findViewById(R.id.bNo);
		bNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteAllDialog.dismiss();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_layout_weight, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.bGoalWeight:
			String goal = weightPrefs.getString(Options.GOAL_WEIGHT, "-");
			// The "-" placeholder becomes an empty field, so the user never edits the placeholder
			// itself.
			weightDialog(-1, "GOAL WEIGHT (" + unit() + ")", goal.equals("-") ? "" : goal);
			break;
		case R.id.bMetric:
			// Switching units changes only the labels and the unit saved with later entries;
			// existing weights and the goal are not converted.
			weightPrefs.edit().putInt(Options.UNIT_SYSTEM, 0).commit();
			showGoal();
			break;
		case R.id.bImperial:
			weightPrefs.edit().putInt(Options.UNIT_SYSTEM, 1).commit();
			showGoal();
			break;
		case R.id.bDeleteAll:
			deleteAllDialog();
			break;
		}
		// Returns true for every item, whether or not a case above handled it.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The database is closed after super.onDestroy, once nothing on this screen will query it
		// again.
		myDb.close();
	}
}
