/*
 * Reports a reward amount to the host, with a context to act on.
 */
package com.prirara.lib.plugin;

import android.content.Context;

public interface TaskActiveListener {
    void onReward(Context context, int amount);
}
