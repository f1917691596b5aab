/*
 * Checks once, when the class loads, whether the statistics class is on the classpath, so callers
 * can skip that module when it is absent.
 */
package com.prirara.lib.adboost;

public class SelfConstant {
    /**
     * 是否有统计模块
     */
    public static final boolean hasDataAgent = hasClass("com.prirara.lib.data.DataAgent");

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
