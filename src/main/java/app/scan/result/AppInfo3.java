/*
 * One router's default login: its brand, its model, the user name and the password.
 */
package app.scan.result;

public class AppInfo3 {
    private final String brand;
    private final String model;
    private final String user;
    private final String password;

    public AppInfo3(String brand, String model, String user, String password) {
        this.brand = brand;
        this.model = model;
        this.user = user;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
