package flc.ast;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast; blankj shows it in a view of its own. */
public class Toasts {

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; otherwise the toast's view must contain
        // android.R.id.message.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
