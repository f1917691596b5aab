/*
 * Outcome of a database write: success, or an error message.
 */
package com.prirara.lib.data.firebase;

public interface RealtimeDBSaveListener {
    void onSuccess();

    void onFailed(String error);
}
