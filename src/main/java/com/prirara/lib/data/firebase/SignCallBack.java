/*
 * Outcome of a sign-in: the signed-in user, or an error message.
 */
package com.prirara.lib.data.firebase;

import com.prirara.lib.data.modle.CurrentUser;

public interface SignCallBack {
    void onSuccess(CurrentUser user);

    void onFailed(String error);
}
