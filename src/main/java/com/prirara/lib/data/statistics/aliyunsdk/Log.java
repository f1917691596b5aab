/*
 * One log record kept as a thread-safe map, seeded with "_os_type" set to "1" and filled by
 * putContent.
 */
package com.prirara.lib.data.statistics.aliyunsdk;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class Log implements Serializable {

	ConcurrentHashMap<String, Object> mContent;
	
	public Log() {
		mContent = new ConcurrentHashMap<>(10);
		mContent.put("_os_type", "1");
	}

	public void putContent(String key, String value) {
		if (key == null || key.isEmpty()) {
			return;
		}
		
		// ConcurrentHashMap rejects null values, so a null value is stored as an empty string.
		if(value == null) {
			mContent.put(key, "");
		} else {
			mContent.put(key, value);
		}
	}

	public ConcurrentHashMap<String, Object> getContent() {
		return mContent;
	}
}
