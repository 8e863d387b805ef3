/*
 * Reports whether any active network exists, using the system connectivity service and the context
 * stored at construction.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import android.content.Context;
import android.net.ConnectivityManager;

public class CheckInternetConnectio {
	/**
	 * Static, so each new instance overwrites the context that every instance uses.
	 */
	static Context _context;

	public CheckInternetConnectio(Context context) {
		_context = context;
	}

	public boolean checkInterntConnection() {
		ConnectivityManager cm = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		return cm.getActiveNetworkInfo() != null;
	}
}
