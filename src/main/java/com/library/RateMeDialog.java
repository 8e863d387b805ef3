/*
 * A DialogFragment that asks for a star rating and takes all of its settings from the arguments
 * Bundle, which Builder fills and build() attaches. onCreateDialog reads that Bundle back,
 * inflates rate_me_dialog and wires up the buttons. Rate reports to the optional listener, opens
 * the store page for high ratings and marks the app as rated in RateMeDialogTimer. Not now records
 * nothing. Share, added only on request, sends the store link through a chooser.
 */
package com.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

/**
 * Asks for a rating. Ratings above 3.5 open the store page; any rating stops the asking.
 */
public class RateMeDialog extends DialogFragment {

    /**
     * Prefix of the store page; the package name is appended here, and MoreAppActivity appends it
     * too.
     */
    static final String STORE_URL = "http://www.amazon.com/gp/mas/dl/android?p=";

    /**
     * Keys of the arguments Bundle, written by Builder and read back in onCreateDialog.
     */
    private static final String ARG_PACKAGE = "packageName";
    private static final String ARG_APP_NAME = "appName";
    private static final String ARG_ICON = "icon";
    private static final String ARG_SHARE = "share";
    private static final String ARG_LISTENER = "listener";

    /**
     * getArguments() must be non-null here, so create the fragment through Builder.build(); the
     * dialog is rebuilt from the same Bundle whenever the fragment recreates it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        final Bundle args = getArguments();
        // Computed once and used both for the store intent and as the shared text.
        final String storeUrl = STORE_URL + args.getString(ARG_PACKAGE);
        View view = View.inflate(context, R.layout.rate_me_dialog, null);
        final RatingBar ratingBar = view.findViewById(R.id.ratingBar);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(getString(R.string.rate_title, args.getString(ARG_APP_NAME)))
                .setView(view)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read at click time, so it is whatever the user set on the bar.
                        float rating = ratingBar.getRating();
                        // Strictly above 3.5: 3.5 counts as LOW_RATING and stays off the store,
                        // while 4.5 counts as HIGH_RATING_WENT_TO_STORE and opens it.
                        boolean high = rating > 3.5;
                        // Unparceled from the arguments; null when setOnRatingListener was never
                        // called, and then only the store step and the rated flag apply.
                        OnRatingListener listener = args.getParcelable(ARG_LISTENER);
                        if (listener != null) {
                            // The listener is told before the store is opened.
                            listener.onRating(high ? OnRatingListener.RatingAction.HIGH_RATING_WENT_TO_STORE
                                    : OnRatingListener.RatingAction.LOW_RATING, rating);
                        }
                        if (high) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                        }
                        // Any rating sets the flag, high or low, so shouldShowRateDialog returns
                        // false from then on.
                        RateMeDialogTimer.setRated(context);
                    }
                })
                // Records nothing, so the dialog asks again at the next launch.
                .setNegativeButton(R.string.not_now, null)
                .setIcon(args.getInt(ARG_ICON));
        // getBoolean defaults to false, so without setShowShareButton(true) the dialog has no
        // neutral button.
        if (args.getBoolean(ARG_SHARE)) {
            builder.setNeutralButton(R.string.share, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Plain-text send whose body is the store link; the chooser lets the user pick
                    // the target app.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, storeUrl);
                    context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
                }
            });
        }
        // Only created here; the DialogFragment shows it.
        return builder.create();
    }

    public static class Builder {

        private final Bundle args = new Bundle();

        /**
         * Both values are required: the package forms the store link and the app name fills the
         * title.
         */
        public Builder(String packageName, String appName) {
            args.putString(ARG_PACKAGE, packageName);
            args.putString(ARG_APP_NAME, appName);
        }

        /**
         * A drawable resource id; when this is never called, getInt yields 0.
         */
        public Builder showAppIcon(int icon) {
            args.putInt(ARG_ICON, icon);
            return this;
        }

        public Builder setShowShareButton(boolean showShareButton) {
            args.putBoolean(ARG_SHARE, showShareButton);
            return this;
        }

        /**
         * The listener is stored as a Parcelable, so it has to survive being parceled with the
         * fragment's arguments.
         */
        public Builder setOnRatingListener(OnRatingListener listener) {
            args.putParcelable(ARG_LISTENER, listener);
            return this;
        }

        public RateMeDialog build() {
            RateMeDialog dialog = new RateMeDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
