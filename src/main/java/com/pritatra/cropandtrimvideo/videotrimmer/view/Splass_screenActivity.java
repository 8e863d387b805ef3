/*
 * Shows the splash layout with no title bar, then starts the splash sequence from the base class.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import android.os.Bundle;
import android.view.Window;

import base.BaseSplashActivity;

import com.pritatra.cropandtrimvideo.videotrimmer.R;
import com.library.Privacy;
import com.library.PrivacyDialog;

public class Splass_screenActivity extends BaseSplashActivity{

	
	public static int position=0;
	public static Integer[] id1 = new Integer[50];
	public static Integer[] id2 = new Integer[50];
	public static Integer current=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_scr);

		// When shouldShowRateDialog is false, onStartSplash waits for the privacy dialog's OK
		// callback.
		if(!Privacy.shouldShowRateDialog(this)){
			PrivacyDialog.onShowPrivacy(this, new PrivacyDialog.OnPrivacyListenter() {
				@Override
				public void OnPrivacyReadOkayListener() {
					onStartSplash();
				}
			});
		}else{
			onStartSplash();
		}

		

		
	}
}
