package com.prirara.lib.firebase;

import com.prirara.lib.data.firebase.RemoteConfigs;

/**
 * Firebase 参数获取回调
 */
public interface RemoteConfigCallBack extends RemoteConfigs.FetchConfigBack {
}
