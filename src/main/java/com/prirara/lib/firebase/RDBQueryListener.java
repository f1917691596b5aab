package com.prirara.lib.firebase;

import com.prirara.lib.data.firebase.RealtimeDBQueryListener;

/**
 * 实时数据库查询回调
 */
public interface RDBQueryListener extends RealtimeDBQueryListener {
}
