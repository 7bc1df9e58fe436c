package qiu.niorgai;

import android.app.Activity;
import android.view.WindowManager;

/** Stand-in for the StatusBarCompat library (not served): makes the status bar translucent. */
public class StatusBarCompat {

    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
