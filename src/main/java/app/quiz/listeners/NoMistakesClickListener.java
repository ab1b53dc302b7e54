/*
 * Dispatches taps on the views of the PlayNoMistakes screen by a fixed index. The actions are the
 * hints screen, the four answer buttons, the hints-dialog buttons, building the hints dialog, and
 * opening a music app. Index 7 inflates a dialog whose options are wired to
 * PlayNoMistakesClickListener instances that receive this listener. It stores that dialog on the
 * activity's helper field.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;

public final class NoMistakesClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a specific action; any other value opens the music app.
     */
    public final int index;
    public final PlayNoMistakes activity;

    public NoMistakesClickListener(PlayNoMistakes activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayNoMistakes activity = this.activity;
        // The answer buttons are indices 1 to 4 and pass their index minus one, so index 3 selects
        // answer 2.
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 1:
                activity.selectAnswer(0);
                return;
            case 2:
                activity.selectAnswer(1);
                return;
            case 3:
                activity.selectAnswer(2);
                return;
            case 4:
                activity.selectAnswer(3);
                return;
            case 5:
                // Indices 5 and 6 both show the video offer.
                PlayNoMistakes.showHintsDialog(activity);
                return;
            case 6:
                PlayNoMistakes.showHintsDialog(activity);
                return;
            case 7:
                {
                    // Builds the hints dialog from its layout and wires up each option.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // A null parent inflates the layout detached, because setView attaches it to
                    // the dialog.
                    View layout = activity.getLayoutInflater().inflate(2131558499, null);
                    builder.setView(layout);
                    RelativeLayout option1 = layout.findViewById(2131361863);
                    RelativeLayout option2 = layout.findViewById(2131361866);
                    LinearLayout option4 = layout.findViewById(2131361874);
                    RelativeLayout option0 = layout.findViewById(2131361849);
                    RelativeLayout option3 = layout.findViewById(2131361872);
                    Button button = layout.findViewById(2131361795);
                    // Option views map to indices 0 to 4 and the bottom button to 5. New listeners
                    // are created each time the dialog is built.
                    option0.setOnClickListener(new PlayNoMistakesClickListener(this, 0));
                    option1.setOnClickListener(new PlayNoMistakesClickListener(this, 1));
                    option2.setOnClickListener(new PlayNoMistakesClickListener(this, 2));
                    option3.setOnClickListener(new PlayNoMistakesClickListener(this, 3));
                    option4.setOnClickListener(new PlayNoMistakesClickListener(this, 4));
                    button.setOnClickListener(new PlayNoMistakesClickListener(this, 5));
                    (activity.helper = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.helper.show();
                    return;
                }
            default:
                // Opens the device's default music app.
                try {
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN",
                            "android.intent.category.APP_MUSIC");
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
        }
    }
}
