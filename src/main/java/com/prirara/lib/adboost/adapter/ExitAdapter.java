/*
 * Adapter type for the exit placement; adds no members.
 */
package com.prirara.lib.adboost.adapter;

public class ExitAdapter extends AdAdapter {
}
