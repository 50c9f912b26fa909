package app.core.common.adapter;

import static org.junit.Assert.assertEquals;

import app.scan.result.AppInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RouterAdapterTest {
    @Test
    public void brandAndModelFiltersWorkTogetherIgnoringCase() {
        RouterAdapter adapter = new RouterAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new AppInfo3("TP-Link", "Archer C7", "admin", "admin"),
                new AppInfo3("TP-Link", "TL-WR841N", "admin", "admin"),
                new AppInfo3("Netgear", "R7000", "admin", "password"))));
        adapter.filter("tp", "");
        assertEquals(2, adapter.getItemCount());
        adapter.filter("tp", "archer");
        assertEquals(1, adapter.getItemCount());
        adapter.filter("", "");
        assertEquals(3, adapter.getItemCount());
    }
}
