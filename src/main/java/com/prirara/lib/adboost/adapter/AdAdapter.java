package com.prirara.lib.adboost.adapter;

/**
 * A placement's ad, handed to its AdAdapterListener.
 */
public abstract class AdAdapter {
}
