/*
 * One malware signature. Kind 1 is a content signature: its pattern is looked for in the lines of
 * a file. Kind 2 is a name signature: its package name is looked for in an app's label and package.
 */
package app.scanner.core.signature;

public class VirusSignature {
    private final int kind;
    private final String virusName;
    private final String packageName;
    private final String pattern;

    public VirusSignature(int kind, String virusName, String packageName, String pattern) {
        this.kind = kind;
        this.virusName = virusName;
        this.packageName = packageName;
        this.pattern = pattern;
    }

    public int getKind() {
        return kind;
    }

    public String getVirusName() {
        return virusName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPattern() {
        return pattern;
    }
}
