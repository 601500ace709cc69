package com.sv.utils;

/**
 * Joins with a dot: "a.b" and "Native" give "a.b.Native", and a null part becomes "null".
 */
public class PathUtils {
    /** 包名拼接类名 */
    public static String append(String base, String name) {
        return base + "." + name;
    }
}
