package talvavo.rapidfitness.total;

import android.support.v7.app.ActionBarActivity;

public class Notifications extends ActionBarActivity {
}
