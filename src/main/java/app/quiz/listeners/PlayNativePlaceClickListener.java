package app.quiz.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import B3.E;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import e.d_2;

/**
 * Dispatches the place quiz buttons by index. Index 0 opens GetHints, 1 to 4 pick answers 0 to 3,
 * and 5 and 6 both open help. Index 7 shows the hints dialog, and any other value opens the music
 * app.
 */
public final class PlayNativePlaceClickListener implements View.OnClickListener
{
    public final int index;
    public final PlayNativePlace place;

    public PlayNativePlaceClickListener(PlayNativePlace place, int index) {
        this.index = index;
        this.place = place;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayNativePlace playNativePlace = this.place;
        switch (index) {
            case 0:
                playNativePlace.startActivity(new Intent(playNativePlace, GetHints.class));
                return;
            case 1:
                playNativePlace.onAnswerSelected(0);
                return;
            case 2:
                playNativePlace.onAnswerSelected(1);
                return;
            case 3:
                playNativePlace.onAnswerSelected(2);
                return;
            case 4:
                playNativePlace.onAnswerSelected(3);
                return;
            case 5:
                PlayNativePlace.showHelpDialog(playNativePlace);
                return;
            case 6:
                PlayNativePlace.showHelpDialog(playNativePlace);
                return;
            case 7:
                E alertBuilder = new E(playNativePlace);
                View dialogView = playNativePlace.getLayoutInflater().inflate(R.layout.hints_layout, (ViewGroup) null);
                d_2 alertDialogParams = (d_2) alertBuilder.c;
                alertDialogParams.q = dialogView;
                RelativeLayout halfLayout = (RelativeLayout) dialogView.findViewById(R.id.half);
                RelativeLayout twpoLayout = (RelativeLayout) dialogView.findViewById(R.id.twpo);
                LinearLayout autoplayLayout = (LinearLayout) dialogView.findViewById(R.id.autoplay);
                RelativeLayout nextLayout = (RelativeLayout) dialogView.findViewById(R.id.next);
                ((Button) dialogView.findViewById(R.id.btnclosehint)).setOnClickListener(new PlayNativePlaceHintHolder(this, 4));
                nextLayout.setOnClickListener(new PlayNativePlaceHintHolder(this, 0));
                halfLayout.setOnClickListener(new PlayNativePlaceHintHolder(this, 1));
                twpoLayout.setOnClickListener(new PlayNativePlaceHintHolder(this, 2));
                autoplayLayout.setOnClickListener(new PlayNativePlaceHintHolder(this, 3));
                // The dialog is kept on the activity in adLoader, so it stays reachable after this
                // method returns.
                this.place.adLoader = alertBuilder.b();
                // Color 0 is fully transparent, so the window draws no background of its own
                // behind the layout.
                this.place.adLoader.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.place.adLoader.show();
                return;
            default:
                try {
                    PlayNativePlace activity = this.place;
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the music app opens in its own task.
                    // Failures, such as no music app being present, are logged and ignored.
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

}
