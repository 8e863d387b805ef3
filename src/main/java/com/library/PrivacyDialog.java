package com.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows the privacy policy; OK records that it was read and hands on to the listener.
 */
public class PrivacyDialog {

    public interface OnPrivacyListenter {
        void OnPrivacyReadOkayListener();
    }

    /**
     * The activity is the dialog's context and also the context whose preferences record the
     * acknowledgement.
     */
    public static void onShowPrivacy(final Activity activity, final OnPrivacyListenter listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy)
                .setMessage(R.string.privacy_policy)
                // Not cancelable: the splash waits for OK.
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The acknowledgement is stored before the listener runs, because the
                        // listener may read Privacy straight away.
                        Privacy.setPrivacyRead(activity);
                        dialog.dismiss();
                        // Runs only from OK, so while the dialog is up nothing moves on.
                        listener.OnPrivacyReadOkayListener();
                    }
                })
                .show();
    }
}
