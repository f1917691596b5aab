/*
 * Abstract callbacks for an ad's life, from the start of loading through show, click, close and
 * reward. A subclass must implement every one, and each receives the AdBase it concerns.
 */
package com.prirara.lib.ads;

import com.prirara.lib.ads.model.AdBase;

/**
 * Callbacks of an ad's life: load, show, click, close, reward.
 */
public abstract class AdListener {

    public abstract void onAdStartLoad(AdBase adBase);

    public abstract void onAdInit(AdBase adBase, String adConfig);

    public abstract void onAdLoadSucceeded(AdBase adBase);

    public abstract void onAdError(AdBase adBase, String error, Exception e);

    public abstract void onAdNoFound(AdBase adBase);

    public abstract void onAdShow(AdBase adBase);

    public abstract void onAdView(AdBase adBase);

    public abstract void onAdClicked(AdBase adBase);

    public abstract void onAdClosed(AdBase adBase);

    public abstract void onAdViewEnd(AdBase adBase);

    public abstract void onRewarded(AdBase adBase);
}
