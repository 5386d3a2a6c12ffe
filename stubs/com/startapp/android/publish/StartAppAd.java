// Stand-in for the StartApp ad SDK's ad (an ad service, not rebuilt here): it shows no ad and
// only logs the lifecycle calls that the activity forwards to it.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	/**
	 * The context is ignored in this stub, whereas the StartApp SDK's ad uses it to load and show
	 * ads.
	 */
	public StartAppAd(Context context) {
	}

	public void onPause() {
		Log.i("StartApp", "onPause");
	}

	public void onResume() {
		Log.i("StartApp", "onResume");
	}

	public void onBackPressed() {
		Log.i("StartApp", "onBackPressed");
	}
}
