package com.sv.utils;

import java.math.BigDecimal;

/**
 * Multiplies through BigDecimal.valueOf, so 0.1 times 3 gives exactly 0.3 instead of a binary
 * rounding error.
 */
public class BigDecimalUtils {
    public static double multiplicationDouble(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
