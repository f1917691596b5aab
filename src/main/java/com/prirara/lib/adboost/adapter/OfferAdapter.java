/*
 * Adapter type for the offer placement; adds no members.
 */
package com.prirara.lib.adboost.adapter;

public class OfferAdapter extends AdAdapter {
}
