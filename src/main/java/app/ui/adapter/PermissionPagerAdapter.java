/*
 * Pages of the permission manager: the permission groups first, then the searchable list of apps.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.fragments.MyAppsFragment;
import app.ui.fragments.PermissionsFragment;

public class PermissionPagerAdapter extends FragmentPagerAdapter {
    private final int pageCount;

    /**
     * The caller decides the page count.
     */
    public PermissionPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the groups page and every other position is the apps page, so a count
        // above 2 repeats the apps page. FragmentPagerAdapter calls getItem only when it has no
        // fragment for that position yet.
        return position == 0 ? new PermissionsFragment() : new MyAppsFragment();
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
