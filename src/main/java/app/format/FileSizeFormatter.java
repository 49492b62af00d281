/*
 * Divides by 1024 until the value is below 1024 or the unit is TB, then rounds half up to the
 * given decimals. Plain bytes get no decimals.
 */
package app.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Byte counts as text with their unit, such as "1.50MB".
 */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String format(long bytes, int decimals) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Example: 1572864 with 2 decimals becomes 1536, then 1.5, giving "1.50MB". 500 gives
        // "500B".
        return new BigDecimal(size).setScale(unit == 0 ? 0 : decimals, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }
}
