/*
 * Mutable holder for an APK's app name, package name, file path and version name, where each field
 * can be replaced through a setter.
 */
package app.scan.result;

public class ApkInfo {
    private String appName; //Name of the application
    private String packageName; //Package name of application
    private String pathOfAPK;//The full path of the APK
    private String version; //Version Name of app

    /**
     * The arguments come in this order: app name, package name, APK path and version name.
     */
    public ApkInfo(String name,String packageName, String path, String versionName){
        appName= name;
        this.packageName= packageName;
        pathOfAPK= path;
        version= versionName;
    }
    public String getAppName(){
        return appName;
    }
    public String getPackageName(){
        return packageName;
    }
    public String getPathOfAPK(){
        return pathOfAPK;
    }
    public void setAppName(String name){
        appName= name;
    }
    public void setPackageName(String name){
        packageName= name;
    }
    public void setPathOfAPK(String path){
        pathOfAPK= path;
    }
    /**
     * The version can be replaced here, but no getter returns it.
     */
    public void setVersion(String vername){
        version= vername;
    }
}
