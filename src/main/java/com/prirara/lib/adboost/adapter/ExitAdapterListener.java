/*
 * Adds the exit prompt's two button choices to the common ad callbacks.
 */
package com.prirara.lib.adboost.adapter;

public interface ExitAdapterListener extends AdAdapterListener {
    void onNoClicked(AdAdapter adapter);

    void onExitClicked(AdAdapter adapter);
}
