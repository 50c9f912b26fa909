/*
 * Joins a text and a value into one string.
 */
package app.common.util.text;

public class StringBuildUtil {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
