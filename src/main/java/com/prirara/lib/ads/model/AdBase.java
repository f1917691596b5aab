/*
 * Identifies an ad by its type and name.
 */
package com.prirara.lib.ads.model;

public class AdBase {
    /**
     * video, interstitial ...
     */
    public String type;
    public String name;
}
