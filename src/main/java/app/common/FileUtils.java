package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.cleaner.main.util.common.Md5Utils;

/**
 * File digests.
 */
public final class FileUtils {
    /** The file's digest as upper-case hex, or null when it can't be read. */
    public static String digest(File file, String algorithm) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
            // bytesToHex gives lower case; toUpperCase turns "0a" into "0A".
            return Md5Utils.bytesToHex(digest.digest()).toUpperCase();
        } catch (Exception e) {
            // Any failure, including an unknown algorithm name or a missing file, gives null.
            return null;
        }
    }
}
