/*
 * Handles a button on one of PlayNativePlace's dialogs, with the action chosen by a mode fixed at
 * construction. Mode 0 ends the round: it turns the score into hints, saves hints, hintsUsed,
 * total play time and the best score to the screen's preferences, and releases the media player.
 * It then builds a Result intent, shows an interstitial or starts Result, and finishes the screen.
 * Mode 1 shows a loaded rewarded ad or a toast, and any other mode reopens the confirm dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

/**
 * Dialog button listener for PlayNativePlace.
 * mode == 0 → save progress and open the result screen
 * mode == 1 → show the rewarded ad, if one is loaded
 * other     → PlayNativePlace.showConfirmDialog
 */
public final class NativePlaceDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final PlayNativePlace place;

    /**
     * The guard argument is stored as mode unchanged.
     */
    public NativePlaceDialogListener(PlayNativePlace place, int guard) {
        this.mode = guard;
        this.place = place;
    }

    private void handleClick(DialogInterface dialogInterface, int index) {
        {

            switch (this.mode) {
                case 0:
                    // Integer division means a score of 10 adds 2 hints and a score of 3 adds
                    // none. The same score / 4 is sent below as the "hints" extra.
                    this.place.hintCount += (this.place.score / 4);
                    this.place.preferences.edit().putInt("hints", this.place.hintCount).apply();
                    this.place.preferences.edit().putInt("hintsUsed", this.place.hintsUsed).apply();
                    // The saved total is the earlier playTime plus this session's elapsed
                    // milliseconds. The "time" extra below carries only the session part.
                    this.place.preferences.edit().putLong("playNativePlaceTime", this.place.playTime + (System.currentTimeMillis() - this.place.startTime)).apply();
                    if (this.place.mediaPlayer != null) {
                        this.place.mediaPlayer.release();
                        this.place.mediaPlayer = null;
                    }
                    if (this.place.preferences.getInt("nativePlaceRecordAnswer", 0) < this.place.score) {
                        this.place.preferences.edit().putInt("nativePlaceRecordAnswer", this.place.score).apply();
                    }
                    this.place.intent = new Intent(this.place, Result.class);
                    this.place.intent.putExtra("corect answers", this.place.score);
                    this.place.intent.putExtra("total answers", this.place.regions.size());
                    this.place.intent.putExtra("league", this.place.league);

                    this.place.intent.putExtra("time", System.currentTimeMillis() - this.place.startTime);
                    this.place.intent.putExtra("hints", this.place.score / 4);
                    // When the ad shows without throwing, this method does not start Result
                    // itself. It starts Result directly only when there is no ad or when show
                    // throws.
                    if (this.place.interstitialAd != null) {
                        try {
                            this.place.interstitialAd.show(this.place);
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.place.startActivity(this.place.intent);
                        }
                    } else {

                        this.place.startActivity(this.place.intent);
                    }
                    // Runs on every path of mode 0, after the ad or the Result launch has been
                    // requested.
                    this.place.finish();
                    return;
                case 1:
                    if (this.place.rewardedAd != null) {
                        this.place.rewardedAd.show(this.place, new BillingListener(this, 19));
                        return;

                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.place, this.place.getResources().getString(R.string.video_not_ready), 0).show();

                        return;
                    }
                default:
                    PlayNativePlace.showConfirmDialog(this.place);
                    return;
            }
        }
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handleClick(dialog, which);
    }
}
