// Stand-in for the Unity engine's UnityPlayer: each message for a game object is written to the log (tag "Unity").
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs the message, where Unity delivers it to the named object's method.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
