/*
 * Turns space-separated hex byte values, as the signatures are written, into the text they stand
 * for. A token that is not hex throws NumberFormatException.
 */
package app.common.text.codec;

public class HexCodec {
    public static String fromHex(String hex) {
        String[] tokens = hex.trim().split("\\s+");
        byte[] bytes = new byte[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            bytes[i] = (byte) Integer.parseInt(tokens[i], 16);
        }
        return new String(bytes);
    }
}
