/*
 * Callbacks an ad placement reports to its host: shown, closed, clicked, or failed with an
 * AdError.
 */
package com.prirara.lib.adboost.adapter;

import com.prirara.lib.adboost.AdError;

public interface AdAdapterListener {
    void onAdShow(AdAdapter adapter);

    void onAdClose(AdAdapter adapter);

    void onAdClicked(AdAdapter adapter);

    void onAdError(AdAdapter adapter, AdError error);
}
