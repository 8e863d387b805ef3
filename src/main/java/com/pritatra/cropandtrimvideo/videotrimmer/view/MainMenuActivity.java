/*
 * Runs the main menu screen. On creation it sets up ads and the menu buttons, raises the stored
 * rate counter by one, and shows a help dialog only on the first launch, which it tracks with a
 * persisted count. The enter, feedback and share buttons all route to one switch in onClick, which
 * opens the chooser screen, a feedback dialog, or a system share sheet. A separate box opens the
 * more-apps screen. The ad view is paused and resumed along with the activity when it is present.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import base.BaseMainActivity;

import com.pritatra.cropandtrimvideo.videotrimmer.R;
import com.google.android.gms.ads.AdView;
import com.library.MoreAppActivity;

public class MainMenuActivity extends BaseMainActivity implements View.OnClickListener{
	private ImageButton enterButton;
	private ImageButton feedbackButton;
	private ImageButton appshareButton;
	AdView adView;
	Dialog dialog;
	Preferences preferences;
	CheckInternetConnectio _checkInternetConnection;
	RelativeLayout image;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_screen);
		initAdsService();
		// Must run after setContentView, because findViewById only resolves ids in the inflated
		// layout; before it, the lookups return null and setOnClickListener throws.
		InitComponent();
		// storing the preference
		preferences = new Preferences(MainMenuActivity.this);
		// Read-then-write increment: with nothing stored the getter returns 0, so the first launch
		// stores 1.
		preferences.setRateAppCount(preferences.getRateThisAppCount() + 1);

		_checkInternetConnection = new CheckInternetConnectio(
				getApplicationContext());
		Log.i("hello", preferences.getaddEnable() + "......"
				+ _checkInternetConnection.checkInterntConnection());
		
		
		
		 // getAppCount defaults to 0, so the help dialog appears on the first launch only;
		 // setAppCount then stores 1, and later launches skip it.
		 if (preferences.getAppCount() == 0) {
		 helpDialog();
		 preferences.setAppCount();
		 }
		
		findViewById(R.id.boxAction).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), MoreAppActivity.class));
			}
		});
	}

	

	private void InitComponent() {
		feedbackButton = findViewById(R.id.feedback_button);
		appshareButton = findViewById(R.id.appshare_button);
		enterButton = findViewById(R.id.enterBtn);

		enterButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		appshareButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View viewObj) {
		// Routes clicks by view id; any id not listed here is ignored.
		switch (viewObj.getId()) {
		case R.id.feedback_button:

			// A new dialog is built on every click and kept in the field, so the later button's
			// listener dismisses the dialog currently shown.
			dialog = new Dialog(this, R.style.FullHeightDialog);
			dialog.setContentView(R.layout.feedbackform_main);
			ImageButton loveitButton = dialog
					.findViewById(R.id.dialog_loveit_id);
			ImageButton laterButton = dialog
					.findViewById(R.id.dialog_later_id);
			ImageButton improvementButton = dialog
					.findViewById(R.id.dialog_improve_id);

			loveitButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Code for rating via our store

					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.amazon.com/gp/mas/dl/android?p=com.pritatra.cropandtrimvideo.videotrimmer")));

				}
			});

			laterButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

			improvementButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Builds a send intent with fixed recipient, subject and placeholder body;
					// createChooser lets the user pick the mail app, not a default.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);

					emailIntent.setType("plain/text");

					emailIntent
							.putExtra(Intent.EXTRA_EMAIL,
									new String[] { "support@videotrimmer.example" });

					emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Feedback for Video Trimmer and Audio Cutter");

					emailIntent.putExtra(Intent.EXTRA_TEXT,
							"Insert your feedback");
					startActivity(Intent.createChooser(emailIntent,
							"Send mail..."));

				}
			});

			dialog.show();
			break;
		case R.id.appshare_button:
			// Shares a fixed message with the store link appended, through the system chooser.
			final Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "Awesome Android App");
			i.putExtra(Intent.EXTRA_TEXT, "Great app for managing the audio and video files .. Just loved it !!"
					+ "http://www.amazon.com/gp/mas/dl/android?p=com.pritatra.cropandtrimvideo.videotrimmer");
			startActivity(Intent.createChooser(i, "Share via"));

			break;
		case R.id.enterBtn:
			 startActivity(new Intent(MainMenuActivity.this,
			 ChooserActivity.class));

			break;
		}
	}

	
	
	
	/**
	 * Shows the help layout as a cancelable dialog, so the back key closes it as well as the
	 * cancel button.
	 */
	void helpDialog() {
		final Dialog alertbox = new Dialog(MainMenuActivity.this,R.style.FullHeightDialog);
		alertbox.setContentView(R.layout.help_screen);
		alertbox.setCancelable(true);
		ImageButton canceal = alertbox
				.findViewById(R.id.canceal_dialog_bt);

		canceal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertbox.dismiss();
			}
		});
		alertbox.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView may be null, so resume and pause are guarded against it.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}
	}

	private class myThread implements Runnable {
		@Override
		public void run() {

		}

	}

	

	void myLog(String messages) {
		Log.i("myinappbilling", messages);
	}

	void alert(String message) {
		// Shows a one-button message dialog; the OK button has a null listener, so pressing it
		// only closes the dialog.
		AlertDialog.Builder bld = new AlertDialog.Builder(MainMenuActivity.this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	void startPurchage() throws IntentSender.SendIntentException, RemoteException {

	}

	public void orientationDialogBox() {
	};

	

	public void showFacebook() {
	}

	void queryingForPurchage() {

	}

}
