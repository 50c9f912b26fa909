/*
 * Tells whether an ad may be requested for a screen: the screen is still open and a network is
 * connected.
 */
package core.shared.tools.ads;

import android.app.Activity;

import com.security.phonesecuritymaster.util.ConnectivityReceiver;

public class AdAvailability {
    public static boolean isAvailable(Activity activity) {
        return !activity.isFinishing() && ConnectivityReceiver.isNetworkConnected();
    }
}
