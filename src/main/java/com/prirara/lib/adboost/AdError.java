/*
 * Immutable pair of a numeric error code and message, plus one shared instance for internal
 * failures.
 */
package com.prirara.lib.adboost;

public class AdError {
    public static final AdError INTERNAL_ERROR = new AdError(1001, "internal error");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
