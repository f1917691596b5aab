package com.prirara.lib.firebase;

import com.prirara.lib.data.firebase.RealtimeDBSaveListener;

/**
 * 实时数据保存回调
 */
public interface RDBSaveListener extends RealtimeDBSaveListener{
}
