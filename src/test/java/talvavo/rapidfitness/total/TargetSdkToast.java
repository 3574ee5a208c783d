package talvavo.rapidfitness.total;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The app styles its toasts through makeText's view, which Android gives at the app's
 * targetSdkVersion 22; Robolectric's toast has none, so this gives it one holding
 * android.R.id.message. Registered for every test in robolectric.properties.
 */
@Implements(Toast.class)
public class TargetSdkToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        FrameLayout view = new FrameLayout(context);
        view.addView(message);
        toast.setView(view);
        return toast;
    }
}
