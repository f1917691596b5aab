/*
 * Adapter type for the more-apps placement; adds no members.
 */
package com.prirara.lib.adboost.adapter;

public class MoreAdapter extends AdAdapter {
}
