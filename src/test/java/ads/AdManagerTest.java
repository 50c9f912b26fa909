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
        Constants.isPaid = false;
    }

    private int adCount() {
        return new PreferenceStore(activity).getInt(Constants.ADCOUNT, 1);
    }

    @Test
    public void interstitialCounterAdvancesOnceThenWaitsForAnAd() {
        AdManager.showInterstitial(activity);
        assertEquals(2, adCount());
        // With no ad loaded the counter stays where it is, so every later call tries again.
        AdManager.showInterstitial(activity);
        assertEquals(2, adCount());
    }

    @Test
    public void paidUsersLeaveTheCounterAlone() {
        Constants.isPaid = true;
        AdManager.showInterstitial(activity);
        assertEquals(1, adCount());
    }
}
