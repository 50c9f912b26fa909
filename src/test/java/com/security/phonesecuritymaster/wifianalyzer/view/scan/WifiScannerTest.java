package com.security.phonesecuritymaster.wifianalyzer.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.security.phonesecuritymaster.wifianalyzer.view.ChannelRatingAdapter;
import com.security.phonesecuritymaster.wifianalyzer.view.model.SignalRating;
import com.security.phonesecuritymaster.wifianalyzer.view.model.WifiDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiScannerTest {
    @Test
    public void signalFiguresFollowTheLevelAndTheChannelsTheirLoad() {
        WifiDetails near = new WifiDetails(-40, 2412);
        WifiDetails far = new WifiDetails(-80, 2412);
        assertTrue(near.getDistance() < far.getDistance());
        assertEquals(4, near.getStrength().ordinal());
        assertEquals(1, far.getStrength().ordinal());
        assertEquals(2402, near.getFrequencyStart());
        assertEquals(SignalRating.FOUR, ChannelRatingAdapter.rate(0));
        assertEquals(SignalRating.TWO, ChannelRatingAdapter.rate(2));
        assertEquals(SignalRating.ZERO, ChannelRatingAdapter.rate(9));
    }
}
