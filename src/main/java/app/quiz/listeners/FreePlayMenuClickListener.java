/*
 * Handles the FreePlay screen's buttons, with each listener bound to one option index. Index 0
 * opens GetHints, and indices 1 to 4 hand answer slots 0 to 3 to freePlay.checkAnswer. Indices 5
 * and 6 both show the quit dialog. Index 7 builds a transparent share_menu dialog whose rows get
 * FreePlayClickListener instances wrapping this listener, and any other index tries to open a
 * music app.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import androidx.appcompat.app.AlertDialog;

public final class FreePlayMenuClickListener implements View.OnClickListener {

    public final int option;
    public final FreePlay freePlay;

    public FreePlayMenuClickListener(FreePlay freePlay, int option) {
        this.option = option;
        this.freePlay = freePlay;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                freePlay.startActivity(new Intent(freePlay, GetHints.class));
                break;
            // The answer index is one less than the option, so option 3 checks answer 2.
            case 1:
                freePlay.checkAnswer(0);
                break;
            case 2:
                freePlay.checkAnswer(1);
                break;
            case 3:
                freePlay.checkAnswer(2);
                break;
            case 4:
                freePlay.checkAnswer(3);
                break;
            case 5:
                FreePlay.showQuitDialog(freePlay);
                break;
            case 6:
                FreePlay.showQuitDialog(freePlay);
                break;
            case 7:
                AlertDialog.Builder alert;
                View myView;
                RelativeLayout menu_music;
                RelativeLayout menu_pause;
                LinearLayout help;
                RelativeLayout menu_share;
                RelativeLayout menu_more;
                Button dismiss;
                // Each share_menu row gets its own FreePlayClickListener index, from 0 for share
                // through music, pause, more and help to 5 for dismiss. These listeners are handed
                // this menu listener, not the activity.
                alert = new AlertDialog.Builder(freePlay);
                myView = freePlay.getLayoutInflater().inflate(R.layout.share_menu, null);
                alert.setView(myView);
                menu_music = myView.findViewById(R.id.menu_music);
                menu_pause = myView.findViewById(R.id.menu_pause);
                help = myView.findViewById(R.id.help);
                menu_share = myView.findViewById(R.id.menu_share);
                menu_more = myView.findViewById(R.id.menu_more);
                dismiss = myView.findViewById(R.id.dismiss);
                menu_share.setOnClickListener(new FreePlayClickListener(this, 0));
                menu_music.setOnClickListener(new FreePlayClickListener(this, 1));
                menu_pause.setOnClickListener(new FreePlayClickListener(this, 2));
                menu_more.setOnClickListener(new FreePlayClickListener(this, 3));
                help.setOnClickListener(new FreePlayClickListener(this, 4));
                dismiss.setOnClickListener(new FreePlayClickListener(this, 5));
                // The dialog is stored in freePlay.loader, replacing any earlier reference. Its
                // window background is set transparent before show(), so only the share_menu
                // layout's own backgrounds are drawn.
                freePlay.loader = alert.create();
                freePlay.loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                freePlay.loader.show();
                break;
            default:
                // makeMainSelectorActivity builds an ACTION_MAIN launch intent whose selector asks
                // for an app in CATEGORY_APP_MUSIC. If no app matches, startActivity throws, the
                // exception is only printed, and the click does nothing else.
                try {
                    Intent musicPlayer = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    musicPlayer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    freePlay.startActivity(musicPlayer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
