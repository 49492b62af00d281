package app.cleaner.main.util.common;

/**
 * Digest bytes as text.
 */
public final class Md5Utils {
    /** Lower-case hex, two digits a byte. */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // High nibble first; the mask drops sign extension, so byte -1 (0xff) gives "ff", not
            // a negative digit.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
