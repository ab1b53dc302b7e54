/*
 * Handles taps on the true/false quiz screen, with the index chosen at construction picking the
 * action. Indices 0 and 1 check the answer with that same value, 2 and 3 both show the quit
 * dialog, 4 builds and shows the hint dialog, 5 opens a music player and any other index opens the
 * hints screen. It also carries the quiz reference that HintDialogClickListener uses for taps
 * inside the hint dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;

public final class PlayTrueFalseClickListener implements View.OnClickListener {

    public final int index;
    public final PlayTrueFalse quiz;

    public PlayTrueFalseClickListener(PlayTrueFalse quiz, int i) {
        this.index = i;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PlayTrueFalse.checkAnswer(this.quiz, 0);
                return;
            case 1:
                PlayTrueFalse.checkAnswer(this.quiz, 1);
                return;
            case 2:
                PlayTrueFalse.showQuitDialog(this.quiz);
                return;
            case 3:
                PlayTrueFalse.showQuitDialog(this.quiz);
                return;
            case 4:
                PlayTrueFalse playTrueFalse = this.quiz;
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playTrueFalse);
                // Each tappable view of the inflated layout gets a HintDialogClickListener holding
                // this listener, so its taps reach the same quiz.
                View inflate = playTrueFalse.getLayoutInflater().inflate(2131558500, null);
                alertBuilder.setView(inflate);
                Button button = (Button) inflate.findViewById(2131361795);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131361874);
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131361849);
                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(2131361872);
                relativeLayout.setOnClickListener(new HintDialogClickListener(this, 0));
                relativeLayout2.setOnClickListener(new HintDialogClickListener(this, 1));
                linearLayout.setOnClickListener(new HintDialogClickListener(this, 2));
                button.setOnClickListener(new HintDialogClickListener(this, 3));
                (playTrueFalse.dialogBuilder = alertBuilder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                playTrueFalse.dialogBuilder.show();
                return;
            case 5:
                try {
                    // Builds an intent for the device's music app category; FLAG_ACTIVITY_NEW_TASK
                    // starts it in its own task, and a failure such as no matching app is printed
                    // and ignored.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.quiz.startActivity(makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Context context = this.quiz;
                context.startActivity(new Intent(context, GetHints.class));
                return;
        }
    }
}
