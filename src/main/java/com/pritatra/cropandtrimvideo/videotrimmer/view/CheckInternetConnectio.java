package com.pritatra.cropandtrimvideo.videotrimmer.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnectio {
	/**
	 * Static, so every instance shares the last context passed in; checkInterntConnection uses
	 * whichever was set most recently.
	 */
	static Context _context;

	public CheckInternetConnectio(Context context) {
		this._context = context;
	}

	/**
	 * True whenever any active network exists, even one not yet connected; false only when there
	 * is none.
	 */
	public boolean checkInterntConnection() {
		ConnectivityManager cm;
		cm = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null) {
			return true;
		} else {
			return false;
		}
	}
}
