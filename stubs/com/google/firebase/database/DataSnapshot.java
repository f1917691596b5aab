// Stand-in for Firebase Realtime Database's DataSnapshot.
package com.google.firebase.database;

import com.alibaba.fastjson.JSON;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        // Maps through a fastjson round trip, so fastjson's rules apply rather than Firebase's own
        // class mapper.
        return JSON.parseObject(JSON.toJSONString(value), valueType);
    }
}
