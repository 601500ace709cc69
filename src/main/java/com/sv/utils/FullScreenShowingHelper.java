package com.sv.utils;

/**
 * 是否有全屏广告正在展示
 */
public class FullScreenShowingHelper {
    /**
     * Volatile so a value set on one thread is seen by readers on others; it holds only the last
     * value set.
     */
    private static volatile boolean isAdShowing;

    public static boolean getIsAdShowing() {
        return isAdShowing;
    }

    public static void setIsAdShowing(boolean showing) {
        isAdShowing = showing;
    }
}
