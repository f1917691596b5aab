package com.prirara.lib.firebase;

import com.prirara.lib.data.firebase.SignCallBack;

/**
 * firebase 登录、注册回调
 */
public interface SignListener extends SignCallBack {
}
