/*
 * Stand-in for Umeng's debug log helper (com.umeng.commonsdk.debug), which no package registry
 * serves: makeUrl gives the text URL-encoded.
 */
package com.umeng.commonsdk.debug;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UMLogUtils {
    public static String makeUrl(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
