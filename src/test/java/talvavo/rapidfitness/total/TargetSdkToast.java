/*
 * Replaces Robolectric's makeText: the toast is still built through ShadowToast, then gets the
 * framework's text-toast view, so tests can find android.R.id.message under getView() and read its
 * text.
 */
package talvavo.rapidfitness.total;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * makeText toasts as a targetSdkVersion 22 app gets them: with the framework's text view
 * (android.R.id.message), which the app restyles through getView(). ShadowToast leaves it null.
 * Registered for every test in robolectric.properties.
 */
@Implements(Toast.class)
public class TargetSdkToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // Without this view, toast.getView() would be null and the Round 2 toast count in
        // WorkoutRunTest would fail.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
