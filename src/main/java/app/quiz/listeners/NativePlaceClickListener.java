package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;

/**
 * Handles the options of the native-place hints dialog. Every branch except index 0 dismisses
 * host.activity.hintsDialog before returning.
 */
public final class NativePlaceClickListener implements View.OnClickListener {
    public final int index;
    public final PlayNativePlaceClickListener host;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    PlayNativePlaceClickListener host;
                    // Option 0 opens GetHints and leaves the hints dialog open.
                    Intent intent = new Intent((host = this.host).activity, GetHints.class);
                    host.activity.startActivity(intent);
                    return;
                }
            case 1:
                {
                    PlayNativePlaceClickListener host = this.host;
                    PlayNativePlace activity = host.activity;
                    int hints = activity.hints;
                    PlayNativePlace current = host.activity;
                    // Using this hint costs 2 hints, so ask for confirmation first.
                    if (hints >= 2) {
                        B3.E builder = new B3.E(activity);
                        e.d_2 params = (e.d_2) builder.c;
                        params.c = 2131755217;
                        builder.q(2131951683);
                        params.g = current.getString(2131951788);
                        builder.o(2131951647, null);
                        // The code passed here (5) and in the 5-hint branch (6) is the only
                        // difference between the two confirmation listeners. Keep each code paired
                        // with its cost.
                        builder.p(2131951721, new NativePlaceConfirmListener(this, 5));
                        builder.r();
                    } else {
                        PlayNativePlace.showNotEnoughHints(activity);
                    }
                    // The dialog is dismissed whether or not enough hints were available. Only the
                    // confirmation or the not-enough-hints message remains.
                    current.hintsDialog.dismiss();
                    return;
                }
            case 2:
                {
                    PlayNativePlaceClickListener host = this.host;
                    PlayNativePlace activity = host.activity;
                    int hints = activity.hints;
                    PlayNativePlace current = host.activity;
                    // Using this hint costs 5 hints, so ask for confirmation first.
                    if (hints >= 5) {
                        B3.E builder = new B3.E(activity);
                        e.d_2 params = (e.d_2) builder.c;
                        params.c = 2131755217;
                        builder.q(2131951683);
                        params.g = current.getString(2131951788);
                        builder.o(2131951647, null);
                        builder.p(2131951721, new NativePlaceConfirmListener(this, 6));
                        builder.r();
                    } else {
                        PlayNativePlace.showNotEnoughHints(activity);
                    }
                    current.hintsDialog.dismiss();
                    return;
                }
            case 3:
                {
                    PlayNativePlaceClickListener host = this.host;
                    PlayNativePlace.showRewardedHint(host.activity);
                    host.activity.hintsDialog.dismiss();
                    return;
                }
            default:
                this.host.activity.hintsDialog.dismiss();
                return;
        }
    }

    /**
     * The index is not range-checked. Any value outside 0 to 3 only dismisses the dialog.
     */
    public NativePlaceClickListener(PlayNativePlaceClickListener host, int i) {
        this.index = i;
        this.host = host;
    }
}
