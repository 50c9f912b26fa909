/*
 * Groups the apps that share one permission under that permission's name, along with a flag value.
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
     * Flag value as passed to the constructor; this class only stores and returns it.
     */
    private int FLAG;
    /**
     * Name of the Permission of this group
     */
    private String permissionName;

    /**
     * PermissionGroup constructor
     * @param list List of Apps with this permission
     * @param flag Flag of this group
     * @param permissionName Name of the permission
     */
    public PermissionGroup(List<AppPermissionInfo> list, int flag, String permissionName) {
        // The list is kept by reference, so changes the caller makes to it show through getList.
        this.list = list;
        this.FLAG = flag;
        this.permissionName = permissionName;
    }

    public int getFlag() {
        return FLAG;
    }

    public List<AppPermissionInfo> getList() {
        return list;
    }

    public String getPermissionName() {
        return permissionName;
    }


}
