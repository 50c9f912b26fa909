/*
 * One router's default login: its brand, its model, the user name and the password.
 */
package app.scan.result;

public class RouterLogin {
    private final String brand;
    private final String model;
    private final String user;
    private final String password;

    public RouterLogin(String brand, String model, String user, String password) {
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
