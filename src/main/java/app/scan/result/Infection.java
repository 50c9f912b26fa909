/*
 * Records one detected infection: its kind, the package, the infected element and the virus name.
 */
package app.scan.result;

public class Infection {
    /**
     * These two values are what kindOfInfection is compared against, although the constructor
     * stores any int it is given without checking it.
     */
    public static final int PROCESS_INFECTION = 1;
    public static final int FILE_INFECTION = 2;

    private String appName;
    private int kindOfInfection;
    private String packageName;
    private String infectedElement;
    private String virusName;

    public Infection(int kindOfInfection, String packageName, String infectedElement, String virusName) {
        this.kindOfInfection = kindOfInfection;
        this.packageName = packageName;
        this.infectedElement = infectedElement;
        this.virusName = virusName;
    }

    public String getInfectedElement() {
        return infectedElement;
    }

    public int getKindOfInfection() {
        return kindOfInfection;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVirusName() {
        return virusName;
    }
}
