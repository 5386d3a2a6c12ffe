// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): init only logs the call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	/**
	 * The context and returnAds are ignored here, whereas the StartApp SDK's init registers the
	 * app ID.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i("StartApp", "init " + appId);
	}
}
