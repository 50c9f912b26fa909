/*
 * Holds one app's display data: its name, package, icon and permission list, plus checked and
 * sorted flags for the interface. Both flags start false and change only through their setters.
 * The optional mass list is not set by the constructor and stays null until setMassList is called.
 */
package app.scan.result;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Object class for an App and its permissions
 */
public class AppPermissionInfo {
    /**
     * Name of the App
     */
    private String ApplicationName;
    /**
     * Package name of the app
     */
    private String ApplicationPackage;
    /**
     * Number of permissions
     */
    private int count;
    /**
     * Logo of the app
     */
    private Drawable icon;
    /**
     * If the app is checked ?
     */
    private boolean isChecked = false;
    /**
     * List of permission of the app
     */
    private List<String> permissionList;
    /**
     * A list of string arrays supplied later through setMassList; it is null before that call.
     */
    private List<String[]> massList;
    /**
     * If the app is sorted ?
     */
    private boolean isSorted = false;

    /**
     * AppPermissionInfo Constructor
     * @param number number of permissions
     * @param name name of the app
     * @param packageName package name of the app
     * @param im logo of the application
     * @param p_list List of permission of the app
     */
    public AppPermissionInfo(int number, String name, String packageName, Drawable im, List<String> p_list) {
        // The count is stored as passed in and is never recomputed from p_list, so it need not
        // equal that list's size.
        this.count = number; //number of permissions
        this.ApplicationName = name;
        this.ApplicationPackage = packageName;
        this.icon = im;

        // The permission list is kept by reference, not copied, so getPermissionList returns the
        // caller's own list.
        this.permissionList = p_list;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getApplicationPackage() {
        return ApplicationPackage;
    }

    public int getCount() {
        return this.count;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public List<String[]> getMassList() {
        return massList;
    }

    public List<String> getPermissionList() {
        return this.permissionList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSorted() {
        return isSorted;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setMassList(List<String[]> massList) {
        this.massList = massList;
    }

    public void setSorted(boolean sorted) {
        isSorted = sorted;
    }
}
