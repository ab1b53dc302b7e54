/*
 * Handles the remaining buttons of PlayNoMistakesWrite, with each listener fixed to one option
 * index. Most indices forward a code to the activity's static selectSlot or placeLetter. Options
 * 16 and 17 both show the confirm dialog, 18 builds the in-game menu dialog, 19 tries to open a
 * music app and 20 opens GetHints. With PlayNoMistakesWriteClickListener it fills selectSlot codes
 * 1 to 30 and placeLetter codes 1 to 21, this class taking selectSlot 2 to 8 and placeLetter 8 to
 * 21.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import androidx.appcompat.app.AlertDialog;

public final class PlayNoMistakesWriteMenuClickListener implements View.OnClickListener {

    /**
     * Read on every click; because it is final, each button keeps one action.
     */
    public final int option;
    public final PlayNoMistakesWrite playNoMistakesWrite;

    public PlayNoMistakesWriteMenuClickListener(PlayNoMistakesWrite playNoMistakesWrite, int option) {
        this.option = option;
        this.playNoMistakesWrite = playNoMistakesWrite;
    }

    @Override
    public void onClick(View v) {
        // The option order interleaves the two methods. Option 0 is placeLetter 8 and option 1 is
        // selectSlot 2, then options 2 to 11 map to option plus 7, giving placeLetter 9 to 18.
        switch (option) {
            case 0:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 8);
                break;
            case 1:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 2);
                break;
            case 2:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 9);
                break;
            case 3:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 10);
                break;
            case 4:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 11);
                break;
            case 5:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 12);
                break;
            case 6:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 13);
                break;
            case 7:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 14);
                break;
            case 8:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 15);
                break;
            case 9:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 16);
                break;
            case 10:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 17);
                break;
            case 11:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 18);
                break;
            case 12:
                // Option 12 sends selectSlot 3. After it, options 13 to 15 resume placeLetter as
                // option plus 6, giving 19 to 21.
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 3);
                break;
            case 13:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 19);
                break;
            case 14:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 20);
                break;
            case 15:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 21);
                break;
            case 16:
                // Options 16 and 17 run the same call, so two buttons share this dialog.
                PlayNoMistakesWrite.showConfirmDialog(playNoMistakesWrite);
                break;
            case 17:
                PlayNoMistakesWrite.showConfirmDialog(playNoMistakesWrite);
                break;
            case 18:
                // Builds the in-game menu from R.layout.menu. Each row gets its own
                // PlayNoMistakesWriteHintMenuListener index from 0 to 7: share is 0, dismiss 1,
                // then hint, skip,
                // reset, pause, more and help.
                AlertDialog.Builder alert = new AlertDialog.Builder(playNoMistakesWrite);
                View myView = playNoMistakesWrite.getLayoutInflater().inflate(R.layout.menu, null);
                alert.setView(myView);
                RelativeLayout menu_hint = myView.findViewById(R.id.menu_hint);
                RelativeLayout menu_skip = myView.findViewById(R.id.menu_skip);
                RelativeLayout menu_reset = myView.findViewById(R.id.menu_reset);
                RelativeLayout menu_pause = myView.findViewById(R.id.menu_pause);
                RelativeLayout menu_more = myView.findViewById(R.id.menu_more);
                LinearLayout help = myView.findViewById(R.id.help);
                RelativeLayout menu_share = myView.findViewById(R.id.menu_share);
                Button dismiss = myView.findViewById(R.id.dismiss);
                menu_share.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 0));
                dismiss.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 1));
                menu_hint.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 2));
                menu_skip.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 3));
                menu_reset.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 4));
                menu_pause.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 5));
                menu_more.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 6));
                help.setOnClickListener(new PlayNoMistakesWriteHintMenuListener(this, 7));
                // The new dialog replaces whatever promoHelper held before, and its window
                // background is made transparent before show() so only the menu layout is drawn.
                playNoMistakesWrite.promoHelper = alert.create();
                playNoMistakesWrite.promoHelper.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                playNoMistakesWrite.promoHelper.show();
                break;
            case 19:
                // If no app handles the music selector intent, startActivity throws; the exception
                // is only printed and the game carries on.
                try {
                    Intent musicPlayer = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    musicPlayer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playNoMistakesWrite.startActivity(musicPlayer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                playNoMistakesWrite.startActivity(new Intent(playNoMistakesWrite, GetHints.class));
                break;
            case 21:
                // Options 21 to 24 map to option minus 17, giving selectSlot 4 to 7.
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 4);
                break;
            case 22:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 5);
                break;
            case 23:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 6);
                break;
            case 24:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 7);
                break;
            default:
                // Option 25 and any other unmatched index, negative ones included, send selectSlot
                // 8.
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 8);
                break;
        }
    }
}
