/*
 * Single callback run when an ad icon is tapped.
 */
package com.prirara.lib.adboost.listener;

public interface IconClickListener {
    void onIconClick();
}
