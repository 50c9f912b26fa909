/*
 * One installed app as the app manager lists it: icon, label, package, version, uid, size, and
 * whether it is a user app stored internally. User apps are the flagged ones, shown on the
 * manager's first page.
 */
package app.scan.result;

import android.graphics.drawable.Drawable;

public class AppInfo {
    private Drawable icon;
    private String label;
    private String packageName;
    private String versionName;
    private int uid;
    private long size;
    private boolean userApp;
    private boolean internalStorage;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }

    public void setInternalStorage(boolean internalStorage) {
        this.internalStorage = internalStorage;
    }

    public boolean isFlagged() {
        return userApp;
    }
}
