// Stand-in for the analytics service: logs events and answers the online parameters that the device holds.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static final String ONLINE_PARAMS = "umeng_online_params";
	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId, String value) {
		Log.i(TAG, eventId + "=" + value);
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_PARAMS, Context.MODE_PRIVATE).getString(key, "");
	}
}
