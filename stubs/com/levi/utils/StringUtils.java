// Stand-in for the levi base library (it can't be had): string checks.
package com.levi.utils;

public class StringUtils {
    /** True when s is empty, as every caller reads it: they warn "请填写…" when it is true. */
    public static boolean hasLength(String s) {
        return s == null || s.isEmpty();
    }

    /** True for an http or https URL. */
    public static boolean isURL(String s) {
        return s != null && s.matches("https?://\\S+");
    }
}
