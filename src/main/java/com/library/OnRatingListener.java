package com.library;

import android.os.Parcelable;

/**
 * Told of the rating given in RateMeDialog. Parcelable, so it travels in the dialog's arguments.
 */
public interface OnRatingListener extends Parcelable {

    /**
     * LOW_RATING means 3.5 or less. HIGH_RATING_WENT_TO_STORE means above 3.5, and the store page
     * is opened right after the callback.
     */
    enum RatingAction {
        LOW_RATING, HIGH_RATING_WENT_TO_STORE
    }

    /**
     * Called before the store page opens and before the rating is recorded.
     */
    void onRating(RatingAction action, float rating);
}
