/*
 * Passes the plugin reward callback through, carrying a Context and an int amount.
 */
package com.prirara.lib;

import android.content.Context;

public interface TaskActiveListener extends com.prirara.lib.plugin.TaskActiveListener {

    @Override
    void onReward(Context context, int amount);
}
