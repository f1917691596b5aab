/*
 * Forwards ad events to Unity as comma-separated strings of event, ad type, ad name and reward
 * flag, sent to GetSDKMessage on the MagicAndroidSDK object. One flag tracks whether the current
 * video has granted a reward: onAdShow clears it, onRewarded sets it for videos, and onAdClosed
 * consumes it. The remaining callbacks do nothing.
 */
package magic.android.sdk;

import android.util.Log;

import com.prirara.lib.AdListener;
import com.prirara.lib.ads.model.AdBase;
import com.unity3d.player.UnityPlayer;

public class MSDKADListener extends AdListener {
    /**
     * True from a video's onRewarded until its onAdClosed; it is also sent as the last field when
     * a video is clicked.
     */
    private boolean m_isreward = false;
    @Override
    public void onAdClicked(AdBase adBase) {
        Log.v("MSDKADListener", "onAdClicked");
        // Ad types other than "video" and "interstitial" send nothing, and a null type throws
        // here.
        if (adBase.type.equals("video")) {
            UnityPlayer.UnitySendMessage("MagicAndroidSDK", "GetSDKMessage", "onAdClicked," + adBase.type + "," + adBase.name + "," + m_isreward);
        } else if (adBase.type.equals("interstitial")) {
            UnityPlayer.UnitySendMessage("MagicAndroidSDK", "GetSDKMessage", "onAdClicked," + adBase.type + "," + adBase.name + ",false");
        }
    }

    @Override
    public void onAdClosed(AdBase adBase) {
        Log.v("MSDKADListener", "onAdClosed");
        if (adBase.type.equals("video")) {
            // A rewarded close only resets the flag and sends no close message; e.g. show, reward,
            // close sends onAdShow, then onRewarded with true.
            if (m_isreward) {
                m_isreward = false;
            } else {
                UnityPlayer.UnitySendMessage("MagicAndroidSDK", "GetSDKMessage", "onAdClosed," + adBase.type + "," + adBase.name + ",false");
            }
        } else if (adBase.type.equals("interstitial")) {
        	UnityPlayer.UnitySendMessage("MagicAndroidSDK", "GetSDKMessage", "onAdClosed," + adBase.type + "," + adBase.name + ",false");
        }
    }

    @Override
    public void onAdError(AdBase adBase, String s, Exception e) {

    }

    @Override
    public void onAdLoadSucceeded(AdBase adBase) {

    }

    @Override
    public void onAdNoFound(AdBase adBase) {

    }

    @Override
    public void onAdShow(AdBase adBase) {
        // Clearing here keeps a reward left over from a video that was never closed out of this
        // ad's click and close.
        m_isreward  = false;
        Log.v("MSDKADListener", "onAdShow");
        UnityPlayer.UnitySendMessage("MagicAndroidSDK", "GetSDKMessage", "onAdShow," + adBase.type + "," + adBase.name + ",false");
    }
    
    @Override
    public void onRewarded(AdBase adBase) {
        Log.v("MSDKADListener", "onRewarded");
        if (adBase.type.equals("video")) {
            m_isreward = true;
            UnityPlayer.UnitySendMessage("MagicAndroidSDK", "GetSDKMessage", "onRewarded," + adBase.type + "," + adBase.name + ",true" );
        }
    }

    @Override
    public void onAdView(AdBase ad) {

    }

    @Override
    public void onAdViewEnd(AdBase ad) {

    }
}
