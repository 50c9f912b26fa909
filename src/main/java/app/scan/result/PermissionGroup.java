/*
 * Groups the apps that share one permission under that permission's name, along with its icon.
 */
package app.scan.result;

import java.util.List;

/**
 * Objects class for a Permission Group
 * It has a List of Applications with this permission
 */
public class PermissionGroup {
    /**
     * List of Apps with this permission
     */
    private List<AppPermissionInfo> list;
    /**
     * Drawable resource of the group's icon, as passed to the constructor.
     */
    private int iconRes;
    /**
     * Name of the Permission of this group
     */
    private String permissionName;

    /**
     * PermissionGroup constructor
     * @param list List of Apps with this permission
     * @param iconRes Icon of this group
     * @param permissionName Name of the permission
     */
    public PermissionGroup(List<AppPermissionInfo> list, int iconRes, String permissionName) {
        // The list is kept by reference, so changes the caller makes to it show through getList.
        this.list = list;
        this.iconRes = iconRes;
        this.permissionName = permissionName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public List<AppPermissionInfo> getList() {
        return list;
    }

    public String getPermissionName() {
        return permissionName;
    }


}
