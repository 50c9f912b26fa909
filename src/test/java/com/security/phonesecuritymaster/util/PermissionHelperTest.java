package com.security.phonesecuritymaster.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PermissionHelper helper = new PermissionHelper(activity);

    @Test
    public void asksFineLocationWithCode7ThenCoarseWithCode8() {
        assertFalse(helper.hasPrimaryPermission());
        helper.requestPrimaryPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(helper.hasPrimaryPermission());
        assertFalse(helper.hasSecondaryPermission());
        helper.requestSecondaryPermission();
        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
    }
}
