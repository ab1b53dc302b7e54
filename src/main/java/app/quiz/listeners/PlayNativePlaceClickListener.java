/*
 * Forwards each tap to the PlayNativePlace screen it holds, so the screen owns answer checking and
 * dialogs while this class only maps a button index to a call. For the hints dialog it gives each
 * dialog button a NativePlaceClickListener built from this listener and its own index.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * Dispatches the place quiz buttons by index. Index 0 opens GetHints, 1 to 4 pick answers 0 to 3,
 * and 5 and 6 both offer the rewarded video. Index 7 shows the hints dialog, and any other value
 * opens the music app.
 */
public final class PlayNativePlaceClickListener implements View.OnClickListener
{
    /**
     * Set once per button. Answer buttons 1 to 4 call checkAnswer with index minus one; for
     * example, index 3 checks answer 2.
     */
    public final int index;
    public final PlayNativePlace playNativePlace;

    public PlayNativePlaceClickListener(PlayNativePlace place, int index) {
        this.index = index;
        this.playNativePlace = place;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                playNativePlace.startActivity(new Intent(playNativePlace, GetHints.class));
                return;
            case 1:
                playNativePlace.checkAnswer(0);
                return;
            case 2:
                playNativePlace.checkAnswer(1);
                return;
            case 3:
                playNativePlace.checkAnswer(2);
                return;
            case 4:
                playNativePlace.checkAnswer(3);
                return;
            case 5:
                // Both reward buttons share one path, so the screen cannot tell which of them was
                // tapped.
                PlayNativePlace.showConfirmDialog(playNativePlace);
                return;
            case 6:
                PlayNativePlace.showConfirmDialog(playNativePlace);
                return;
            case 7:
                // The dialog is inflated anew on each tap. Its views are looked up in dialogView,
                // not the activity, because they exist only in the inflated layout.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playNativePlace);
                View dialogView = playNativePlace.getLayoutInflater().inflate(R.layout.hints_layout, (ViewGroup) null);
                alertBuilder.setView(dialogView);
                RelativeLayout halfLayout = (RelativeLayout) dialogView.findViewById(R.id.half);
                RelativeLayout twpoLayout = (RelativeLayout) dialogView.findViewById(R.id.twpo);
                LinearLayout autoplayLayout = (LinearLayout) dialogView.findViewById(R.id.autoplay);
                RelativeLayout nextLayout = (RelativeLayout) dialogView.findViewById(R.id.next);
                ((Button) dialogView.findViewById(R.id.btnclosehint)).setOnClickListener(new NativePlaceClickListener(this, 4));
                nextLayout.setOnClickListener(new NativePlaceClickListener(this, 0));
                halfLayout.setOnClickListener(new NativePlaceClickListener(this, 1));
                twpoLayout.setOnClickListener(new NativePlaceClickListener(this, 2));
                autoplayLayout.setOnClickListener(new NativePlaceClickListener(this, 3));
                // The dialog is kept on the activity in hintsDialog, so it stays reachable after this
                // method returns.
                this.playNativePlace.hintsDialog = alertBuilder.create();
                // A color value of 0 is fully transparent, so only the inflated layout's own
                // drawing shows around the content.
                this.playNativePlace.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.playNativePlace.hintsDialog.show();
                return;
            default:
                try {
                    PlayNativePlace activity = this.playNativePlace;
                    // The selector intent asks for the device's main music app. If none exists,
                    // startActivity throws and the catch only logs it, leaving the quiz screen in
                    // place.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

}
