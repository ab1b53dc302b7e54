/*
 * Handles clicks on the question screen, with the action number fixed at construction choosing
 * what a click does. Actions 1 to 4 submit answers, 5 and 6 both open the quit dialog, and 0 opens
 * the hints screen. Action 7 builds a hints dialog and stores it on the screen, and any other
 * value tries to open the device's music app.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import androidx.appcompat.app.AlertDialog;

public final class QuestionMenuListener implements View.OnClickListener {
    public final int action;
    public final PlayQuestions questions;

    public QuestionMenuListener(PlayQuestions questions, int action) {
        this.action = action;
        this.questions = questions;
    }

    @Override
    public final void onClick(View view) {
        PlayQuestions playQuestions = this.questions;
        switch (this.action) {
            case 0:
                playQuestions.startActivity(new Intent(playQuestions, GetHints.class));
                return;

            case 1:
                // Action numbers are one above the answer index passed to checkAnswer, so action 1
                // submits choice 0 and action 4 submits choice 3.
                int i = PlayQuestions.CHOICE_COUNT;
                playQuestions.checkAnswer(0);
                return;

            case 2:
                int i2 = PlayQuestions.CHOICE_COUNT;
                playQuestions.checkAnswer(1);
                return;

            case 3:
                int i3 = PlayQuestions.CHOICE_COUNT;
                playQuestions.checkAnswer(2);
                return;

            case 4:
                int i4 = PlayQuestions.CHOICE_COUNT;
                playQuestions.checkAnswer(3);
                return;

            case 5:
                PlayQuestions.showQuitDialog(playQuestions);
                return;

            case 6:
                PlayQuestions.showQuitDialog(playQuestions);
                return;

            case 7:
                // Builds and shows the hints dialog
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playQuestions);
                // The clicked view is no longer needed, so the variable is reused for the inflated
                // dialog layout.
                view = playQuestions.getLayoutInflater().inflate(R.layout.hints_alert_dialog, null);
                alertBuilder.setView(view);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.hintHollywood);
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.hintBollywood);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.hintTypeTxt);
                RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.hintAdvanceBoard);
                Button button = (Button) view.findViewById(R.id.hintBackButton);
                // Each of the five dialog targets gets its own listener carrying this listener and
                // a distinct index from 0 to 4.
                relativeLayout3.setOnClickListener(new HintsClickListener(this, 0));
                relativeLayout.setOnClickListener(new HintsClickListener(this, 1));
                relativeLayout2.setOnClickListener(new HintsClickListener(this, 2));
                linearLayout.setOnClickListener(new HintsClickListener(this, 3));
                button.setOnClickListener(new HintsClickListener(this, 4));
                playQuestions.dialog = alertBuilder.create();
                // A ColorDrawable of 0 is fully transparent, so the inflated layout's own
                // background shows instead of the default dialog frame.
                playQuestions.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                playQuestions.dialog.show();
                return;

            default:
                try {
                    // Asks the system for the main activity of whichever app handles the music
                    // category.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the music app opens in its own task
                    // rather than inside the quiz's task.
                    intent.addFlags(268435456);
                    playQuestions.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
