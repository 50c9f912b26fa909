/*
 * Checks under Robolectric that AdManager.showInterstitial leaves the stored ad counter alone for
 * a paid user. The counter is read back through PreferenceStore.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.security.phonesecuritymaster.util.Constants;
import com.security.phonesecuritymaster.util.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void resetPaid() {
        // Constants.isPaid is static and outlives each test, so it is reset here to keep the paid
        // flag from reaching other tests.
        Constants.isPaid = false;
    }

    private int adCount() {
        return new PreferenceStore(activity).getInt(Constants.ADCOUNT, 1);
    }

    @Test
    public void paidUsersLeaveTheCounterAlone() {
        Constants.isPaid = true;
        AdManager.showInterstitial(activity);
        // 1 is also the default, so this holds whether the counter was never written or was
        // written as 1.
        assertEquals(1, adCount());
    }
}
