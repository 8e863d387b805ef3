/*
 * A screen with a video button and an audio button. Each starts a system chooser over
 * ACTION_GET_CONTENT filtered by MIME type, and a successful result writes the picked content URI
 * into the chosenFile text.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseAdsActivity;

import com.pritatra.cropandtrimvideo.videotrimmer.R;

/**
 * Lets the user pick the video or audio file to work on, and shows the chosen file.
 */
public class ChooserActivity extends BaseAdsActivity implements View.OnClickListener {

	/**
	 * Request code matched in onActivityResult to recognise this pick.
	 */
	static final int PICK_FILE = 1;

	private TextView chosenFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chooser_screen);
		initAdsService();
		add_interstitial();
		chosenFile = findViewById(R.id.chosenFile);
		findViewById(R.id.videoBtn).setOnClickListener(this);
		findViewById(R.id.audioBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		// Only the two buttons register this listener, so any id other than videoBtn means audio.
		pick.setType(view.getId() == R.id.videoBtn ? "video/*" : "audio/*");
		startActivityForResult(Intent.createChooser(pick, null), PICK_FILE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or a result without data, leaves the text already shown unchanged.
		if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			chosenFile.setText(data.getData().toString());
		}
	}
}
