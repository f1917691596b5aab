/*
 * Passes the adboost icon-click callback through under this package unchanged.
 */
package com.prirara.lib;

public interface IconClickListener extends com.prirara.lib.adboost.listener.IconClickListener {
    @Override
    void onIconClick();
}
