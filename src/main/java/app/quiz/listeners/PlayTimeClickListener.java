/*
 * Dispatches taps on the PlayTime screen by mode. Modes 1 to 4 submit an answer through
 * checkAnswer, and modes 5 and 6 call PlayTime.showHintsDialog. Mode 7 builds a hint menu in which
 * each option view gets a PlayTimeHintMenuListener wrapping this listener. Mode 0 opens the
 * GetHints screen, and other values try to open a music app.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;

// Click handler for the PlayTime screen; mode selects the button.
public final class PlayTimeClickListener implements android.view.View.OnClickListener {

    /**
     * Set by the creator of the listener. Values 0 to 7 have their own case, and anything else
     * opens the music app.
     */
    public final int mode;

    /**
     * Activity whose methods, layout inflater and dialogHelper field the cases use.
     */
    public final com.soldemex.guess.animal.logo.trivia.quiz.PlayTime playTime;

    public PlayTimeClickListener(final com.soldemex.guess.animal.logo.trivia.quiz.PlayTime playTime, final int mode) {
        this.mode = mode;
        this.playTime = playTime;
    }

    @Override
    public final void onClick(View view) {
        com.soldemex.guess.animal.logo.trivia.quiz.PlayTime playTime = this.playTime;
        switch (this.mode) {
            case 7:
                // Show the hints dialog with its option buttons.
                android.view.LayoutInflater layoutInflater = playTime.getLayoutInflater();
                AlertDialog.Builder builder = new AlertDialog.Builder(playTime);
                android.view.View inflate = layoutInflater.inflate(com.soldemex.guess.animal.logo.trivia.quiz.R.layout.alert_hints, null);
                builder.setView(inflate);
                android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) inflate.findViewById(com.soldemex.guess.animal.logo.trivia.quiz.R.id.getHints);
                android.widget.RelativeLayout relativeLayout2 = (android.widget.RelativeLayout) inflate.findViewById(com.soldemex.guess.animal.logo.trivia.quiz.R.id.show4testAns);
                android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) inflate.findViewById(com.soldemex.guess.animal.logo.trivia.quiz.R.id.showAnswArrows);
                android.widget.RelativeLayout relativeLayout3 = (android.widget.RelativeLayout) inflate.findViewById(com.soldemex.guess.animal.logo.trivia.quiz.R.id.buy);
                android.widget.RelativeLayout relativeLayout4 = (android.widget.RelativeLayout) inflate.findViewById(com.soldemex.guess.animal.logo.trivia.quiz.R.id.holidays);
                android.widget.Button button = (android.widget.Button) inflate.findViewById(com.soldemex.guess.animal.logo.trivia.quiz.R.id.No);
                // The option codes are buy 0, getHints 1, show4testAns 2, holidays 3, the
                // showAnswArrows row 4 and the No button 5. Each menu listener receives this
                // listener so it can reach playTime.
                relativeLayout3.setOnClickListener(new PlayTimeHintMenuListener(this, 0));
                relativeLayout.setOnClickListener(new PlayTimeHintMenuListener(this, 1));
                relativeLayout2.setOnClickListener(new PlayTimeHintMenuListener(this, 2));
                relativeLayout4.setOnClickListener(new PlayTimeHintMenuListener(this, 3));
                linearLayout.setOnClickListener(new PlayTimeHintMenuListener(this, 4));
                button.setOnClickListener(new PlayTimeHintMenuListener(this, 5));
                // The dialog is kept in playTime.dialogHelper rather than a local, so the activity
                // can still reach it after this method returns.
                playTime.dialogHelper = builder.create();
                // Color 0 is fully transparent, so only the inflated layout draws a background.
                playTime.dialogHelper.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                playTime.dialogHelper.show();
                return;
            case 6:
                // Modes 5 and 6 take the same action.
                PlayTime.showHintsDialog(playTime);
                return;
            case 5:
                PlayTime.showHintsDialog(playTime);
                return;
            case 4:
                int i = PlayTime.INITIAL_VALUE;
                // The answer index is the mode minus one, so mode 4 submits 3 and mode 1 submits
                // 0.
                playTime.checkAnswer(3);
                return;
            case 3:
                int i2 = PlayTime.INITIAL_VALUE;
                playTime.checkAnswer(2);
                return;
            case 2:
                int i3 = PlayTime.INITIAL_VALUE;
                playTime.checkAnswer(1);
                return;
            case 1:
                int i4 = PlayTime.INITIAL_VALUE;
                playTime.checkAnswer(0);
                return;
            case 0:
                // Opens the hint shop without touching any dialog.
                playTime.startActivity(new android.content.Intent(playTime, com.soldemex.guess.animal.logo.trivia.quiz.GetHints.class));
                return;
            default:
                // Open the device's music app.
                try {
                    // Builds a selector intent for the music category. startActivity throws when
                    // no app matches, and the catch only prints the stack trace, so the tap then
                    // does nothing.
                    android.content.Intent makeMainSelectorActivity = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(268435456);
                    playTime.startActivity(makeMainSelectorActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
