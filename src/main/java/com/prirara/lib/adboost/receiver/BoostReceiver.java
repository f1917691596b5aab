/*
 * Thin manifest receiver: every broadcast it gets, whatever its action, goes unchanged to
 * ReceiverHandler, which does all the handling.
 */
package com.prirara.lib.adboost.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Declared in the manifest for the push click, network change and install referrer broadcasts.
 */
public class BoostReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ReceiverHandler.onReceive(context, intent);
    }
}
