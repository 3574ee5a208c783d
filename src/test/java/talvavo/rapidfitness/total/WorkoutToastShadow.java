package talvavo.rapidfitness.total;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toasts as the app gets them at its targetSdkVersion 22: makeText's toast has the framework's
 * text view (android.R.id.message), which the app restyles through getView(). Robolectric's
 * ShadowToast leaves that view null.
 */
@Implements(Toast.class)
public class WorkoutToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
