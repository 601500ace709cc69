/*
 * Lenient parsing: null or malformed text returns 0 instead of throwing. Both "abc" and null give
 * 0, and "1.5" fails string2Int and also gives 0.
 */
package com.sv.utils;

public class ConvertUtils {
    public static double string2Double(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int string2Int(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
