/*
 * Turns one fixed option number into a single write-game action when its view is clicked. Letter
 * and slot numbers go to FreePlayWrite's static placeLetter and clearSlot. Option 18 builds the
 * hint dialog, stores it in hintsDialog and gives each row a FreePlayWriteHintMenuListener that
 * reaches the activity back through this listener.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * Second index table of the free play write game, the same as
 * PlayNoMistakesWriteMenuClickListener: letters 8-21, slots 2-8, the video offer (16, 17), the hint
 * menu (18), the music app (19) and GetHints (20).
 */
public final class FreePlayWriteMenuClickListener implements View.OnClickListener {
    public final int option;
    public final FreePlayWrite freePlayWrite;

    public FreePlayWriteMenuClickListener(FreePlayWrite freePlayWrite, int option) {
        this.option = option;
        this.freePlayWrite = freePlayWrite;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                FreePlayWrite.placeLetter(freePlayWrite, 8);
                break;
            case 1:
                FreePlayWrite.clearSlot(freePlayWrite, 2);
                break;
            case 12:
                FreePlayWrite.clearSlot(freePlayWrite, 3);
                break;
            case 13:
            case 14:
            case 15:
                // The offsets map options 13 to 15 onto letters 19 to 21.
                FreePlayWrite.placeLetter(freePlayWrite, option + 6);
                break;
            case 16:
            case 17:
                FreePlayWrite.showConfirmPurchaseDialog(freePlayWrite);
                break;
            case 18:
                // The hint menu: row listeners FreePlayWriteHintMenuListener 0 (GetHints) to 7
                // (video offer).
                AlertDialog.Builder builder = new AlertDialog.Builder(freePlayWrite);
                View menu = freePlayWrite.getLayoutInflater().inflate(R.layout.menu, null);
                builder.setView(menu);
                // Each id's position in the array becomes that row's hint index, so reordering
                // these ids changes which row runs which action.
                int[] rows = {R.id.menu_share, R.id.dismiss, R.id.menu_hint, R.id.menu_skip, R.id.menu_reset, R.id.menu_pause, R.id.menu_more, R.id.help};
                for (int i = 0; i < rows.length; i++) {
                    menu.findViewById(rows[i]).setOnClickListener(new FreePlayWriteHintMenuListener(this, i));
                }
                // The dialog is replaced on every opening. The hint listeners dismiss whatever
                // dialog this field holds at click time.
                freePlayWrite.hintsDialog = builder.create();
                // The window background is transparent, so only the inflated layout's own drawing
                // shows.
                freePlayWrite.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                freePlayWrite.hintsDialog.show();
                break;
            case 19:
                try {
                    // The selector lets the system choose any app in the music category, and the
                    // new-task flag starts it in its own task.
                    Intent musicPlayer = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    musicPlayer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    freePlayWrite.startActivity(musicPlayer);
                } catch (Exception e) {
                    // Any failure, such as no app handling the category, is only printed, and the
                    // game stays open.
                    e.printStackTrace();
                }
                break;
            case 20:
                freePlayWrite.startActivity(new Intent(freePlayWrite, GetHints.class));
                break;
            default:
                // Options 2 to 11 press letters 9 to 18. Otherwise option - 17 is capped at 8: 22
                // clears slot 5, and 40 clears min(23, 8) = 8.
                if (option >= 2 && option <= 11) {
                    FreePlayWrite.placeLetter(freePlayWrite, option + 7);
                } else {
                    // 21-24 clear slots 4-7, 25 and any other value slot 8.
                    FreePlayWrite.clearSlot(freePlayWrite, Math.min(option - 17, 8));
                }
                break;
        }
    }
}
