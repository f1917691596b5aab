/*
 * Opens a page link in the Facebook app when it is installed, choosing the deep-link form by the
 * app's version code, and otherwise passes the plain link to whatever activity handles it.
 */
package com.garmevik.fblikelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class FBLikeManager {

    public static void openFacebook(Context context, String facebookPageLink) {

        if (context != null && !TextUtils.isEmpty(facebookPageLink)) {
            // Takes the text after the last slash, e.g. ".../mypage" gives "mypage"; with no
            // slash, lastIndexOf returns -1, so the whole link is used.
            String pageId = facebookPageLink.substring(facebookPageLink.lastIndexOf("/") + 1, facebookPageLink.length());

            PackageManager pm = context.getPackageManager();
            String uri = facebookPageLink;

            try {
                PackageInfo packageInfo = pm.getPackageInfo("com.facebook.katana", 0);
                // At or above this version code the full link is wrapped in a facewebmodal URI;
                // below it only the page id is sent.
                if (packageInfo.versionCode >= 3002850) { // newer versions of fb app
                    uri = "fb://facewebmodal/f?href=" + facebookPageLink;
                } else { // older versions
                    uri = "fb://page/" + pageId;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Facebook app not installed; fall back to the plain link
            }

            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            facebookIntent.setData(Uri.parse(uri));
            context.startActivity(facebookIntent);
        }
    }

}
