/*
 * Passes the parent ad callbacks through under this package and gives empty defaults to every one
 * except load success, error and no-fill. Those three are re-declared abstract, so a subclass must
 * handle them.
 */
package com.prirara.lib;

import com.prirara.lib.ads.model.AdBase;

public abstract class AdListener extends com.prirara.lib.ads.AdListener {

    @Override
    public void onAdStartLoad(AdBase adBase) {

    }

    @Override
    public void onAdInit(AdBase adBase, String adConfig) {

    }

    @Override
    public void onAdShow(AdBase adBase) {

    }

    @Override
    public void onAdView(AdBase adBase) {

    }

    @Override
    public void onAdClicked(AdBase adBase) {

    }

    @Override
    public void onAdClosed(AdBase adBase) {

    }

    @Override
    public void onAdViewEnd(AdBase adBase) {

    }

    /**
     * Kept abstract along with onAdError and onAdNoFound, so every listener must handle each way a
     * load can end.
     */
    @Override
    public abstract void onAdLoadSucceeded(AdBase adBase);

    @Override
    public abstract void onAdError(AdBase adBase, String error, Exception e);

    @Override
    public abstract void onAdNoFound(AdBase adBase);

    @Override
    public void onRewarded(AdBase adBase) {

    }
}
