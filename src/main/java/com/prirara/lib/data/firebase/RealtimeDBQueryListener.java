/*
 * Result of a one-time database read: the value, or an error message.
 */
package com.prirara.lib.data.firebase;

public interface RealtimeDBQueryListener {
    void onSuccess(Object data);

    void onFailed(String error);
}
