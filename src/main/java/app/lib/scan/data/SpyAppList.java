/*
 * The package names of known spy apps, read from the app's resources (R.array.spy_app_packages).
 */
package app.lib.scan.data;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpyAppList {
    public static final List<String> spyAppPackages = new ArrayList<>();

    /** Fills the list afresh, so calling it again does not repeat entries. */
    public static void init() {
        spyAppPackages.clear();
        spyAppPackages.addAll(Arrays.asList(core.common.util.app.AppContext.appContext.getResources().getStringArray(R.array.spy_app_packages)));
    }
}
