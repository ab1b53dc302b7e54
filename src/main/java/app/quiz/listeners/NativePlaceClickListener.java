/*
 * Handles taps on the options of the native-place hints dialog. It reaches the game screen through
 * the PlayNativePlaceClickListener it holds and that object's playNativePlace field. Index 0 opens
 * the GetHints screen, 1 and 2 check the activity's hintCount before offering a hint, 3 shows a
 * confirm dialog, and any other index only closes the hints dialog. When a confirmation is needed,
 * a new AlertDialog is shown. Its Yes button is handed a DialogClickListener carrying this
 * listener and a code of 5 or 6.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import listeners.DialogClickListener;

/**
 * Handles the options of the native-place hints dialog. Every branch except index 0 dismisses
 * request.playNativePlace.hintsDialog before returning.
 */
public final class NativePlaceClickListener implements View.OnClickListener {
    /**
     * Selects the branch. Values 0 to 3 are handled, and every other value just dismisses the
     * dialog.
     */
    public final int index;
    /**
     * Holds the PlayNativePlace activity, and every branch reads the activity through it at click
     * time.
     */
    public final PlayNativePlaceClickListener request;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    PlayNativePlaceClickListener host;
                    // The hints dialog is not dismissed on this path, unlike every other branch.
                    Intent intent = new Intent((host = this.request).playNativePlace, GetHints.class);
                    host.playNativePlace.startActivity(intent);
                    return;
                }
            case 1:
                {
                    PlayNativePlaceClickListener host = this.request;
                    PlayNativePlace activity = host.playNativePlace;
                    int hints = activity.hintCount;
                    PlayNativePlace current = host.playNativePlace;
                    // Using this hint costs 2 hints, so ask for confirmation first.
                    if (hints >= 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setIcon(R.mipmap.warning);
                        builder.setTitle(R.string.hints_title);
                        builder.setMessage(current.getString(R.string.use_hints_message));
                        // A null listener lets No simply close the confirmation.
                        builder.setNegativeButton(R.string.dialog_no, null);
                        // The code 5 tells DialogClickListener which action this Yes belongs to;
                        // case 2 passes 6 instead.
                        builder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 5));
                        builder.show();
                    } else {
                        PlayNativePlace.showInfoDialog(activity);
                    }
                    // Dismissed after the new dialog is shown, so the confirmation or info dialog
                    // takes the hints dialog's place on screen.
                    current.hintsDialog.dismiss();
                    return;
                }
            case 2:
                {
                    PlayNativePlaceClickListener host = this.request;
                    PlayNativePlace activity = host.playNativePlace;
                    int hints = activity.hintCount;
                    PlayNativePlace current = host.playNativePlace;
                    // Using this hint costs 5 hints, so ask for confirmation first.
                    if (hints >= 5) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setIcon(R.mipmap.warning);
                        builder.setTitle(R.string.hints_title);
                        builder.setMessage(current.getString(R.string.use_hints_message));
                        builder.setNegativeButton(R.string.dialog_no, null);
                        builder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 6));
                        builder.show();
                    } else {
                        PlayNativePlace.showInfoDialog(activity);
                    }
                    current.hintsDialog.dismiss();
                    return;
                }
            case 3:
                {
                    PlayNativePlaceClickListener host = this.request;
                    // The confirm dialog is shown first, and only then is the hints dialog closed.
                    PlayNativePlace.showConfirmDialog(host.playNativePlace);
                    host.playNativePlace.hintsDialog.dismiss();
                    return;
                }
            default:
                this.request.playNativePlace.hintsDialog.dismiss();
                return;
        }
    }

    /**
     * One instance is made per option view, each with its own index and the same host.
     */
    public NativePlaceClickListener(PlayNativePlaceClickListener host, int i) {
        this.index = i;
        this.request = host;
    }
}
