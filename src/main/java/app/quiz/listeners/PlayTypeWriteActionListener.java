/*
 * Maps click action codes to work on a PlayTypeWrite activity: most codes make one call to the
 * static fillSlot or clearSlot with a fixed slot number, while a few open a dialog or another
 * screen. The mapping follows no single formula, so each case has to be read on its own; from this
 * class fillSlot receives 8 to 21 and clearSlot receives 2 to 8.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class PlayTypeWriteActionListener implements View.OnClickListener {

    public final int action;
    public final PlayTypeWrite write;

    public PlayTypeWriteActionListener(PlayTypeWrite write, int action) {
        this.action = action;
        this.write = write;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Fill codes skip 1 and 12: code 0 passes 8, codes 2 through 11 pass their code
                // plus 7, and codes 13 through 15 pass their code plus 6, so for example 13 gives
                // 19 and 15 gives 21.
                PlayTypeWrite.fillSlot(write, 8);
                break;
            case 1:
                // Clear codes are 1 giving 2 and 12 giving 3, codes 21 to 24 give their code minus
                // 17 (for example 23 gives 6), and the default gives 8.
                PlayTypeWrite.clearSlot(write, 2);
                break;
            case 2:
                PlayTypeWrite.fillSlot(write, 9);
                break;
            case 3:
                PlayTypeWrite.fillSlot(write, 10);
                break;
            case 4:
                PlayTypeWrite.fillSlot(write, 11);
                break;
            case 5:
                PlayTypeWrite.fillSlot(write, 12);
                break;
            case 6:
                PlayTypeWrite.fillSlot(write, 13);
                break;
            case 7:
                PlayTypeWrite.fillSlot(write, 14);
                break;
            case 8:
                PlayTypeWrite.fillSlot(write, 15);
                break;
            case 9:
                PlayTypeWrite.fillSlot(write, 16);
                break;
            case 10:
                PlayTypeWrite.fillSlot(write, 17);
                break;
            case 11:
                PlayTypeWrite.fillSlot(write, 18);
                break;
            case 12:
                PlayTypeWrite.clearSlot(write, 3);
                break;
            case 13:
                PlayTypeWrite.fillSlot(write, 19);
                break;
            case 14:
                PlayTypeWrite.fillSlot(write, 20);
                break;
            case 15:
                PlayTypeWrite.fillSlot(write, 21);
                break;
            case 16:
                // Codes 16 and 17 lead to the same reveal dialog.
                PlayTypeWrite.showRevealDialog(write);
                break;
            case 17:
                PlayTypeWrite.showRevealDialog(write);
                break;
            case 18: {
                PlayTypeWrite activity = write;
                // Builds a dialog from activity_write_reveal; the result is stored in the
                // activity's pendingDialog rather than a local, so the activity keeps a reference
                // to it after this method returns.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                int layoutId = R.layout.activity_write_reveal;
                View dialogView = inflater.inflate(layoutId, null);
                dialogBuilder.setView(dialogView);

                RelativeLayout fact1 = (RelativeLayout) dialogView.findViewById(R.id.linear_fact1);
                RelativeLayout fact7 = (RelativeLayout) dialogView.findViewById(R.id.linear_fact7);
                RelativeLayout fact2 = (RelativeLayout) dialogView.findViewById(R.id.linear_fact2);
                RelativeLayout fact3 = (RelativeLayout) dialogView.findViewById(R.id.linear_fact3);
                RelativeLayout fact4 = (RelativeLayout) dialogView.findViewById(R.id.linear_fact4);
                LinearLayout fact5 = (LinearLayout) dialogView.findViewById(R.id.linear_fact5);
                RelativeLayout options = (RelativeLayout) dialogView.findViewById(R.id.linear_back_options);
                Button doneBtn = (Button) dialogView.findViewById(R.id.buttonDone);

                // Each of the eight views gets a PlayTypeWriteHintMenuListener built with this
                // listener rather than the activity, plus its own code from 0 to 7.
                options.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 0));
                doneBtn.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 1));
                fact1.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 2));
                fact7.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 3));
                fact2.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 4));
                fact3.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 5));
                fact4.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 6));
                fact5.setOnClickListener(new PlayTypeWriteHintMenuListener(this, 7));

                activity.pendingDialog = dialogBuilder.create();
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // backgrounds show around the content.
                activity.pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.pendingDialog.show();
                break;
            }
            case 19: {
                try {
                    // Opens the main activity of whichever app handles the music category; a
                    // failure, such as no matching app, is caught and only logged, so the click
                    // then does nothing.
                    Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, "android.intent.category.APP_MUSIC");
                    intent.addFlags(268435456);
                    final PlayTypeWrite activity = this.write;
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 20: {
                Context context = this.write;
                // Opens GetHints on top of this activity, which is not finished here.
                context.startActivity(new Intent(context, GetHints.class));
                break;
            }
            case 21:
                PlayTypeWrite.clearSlot(write, 4);
                break;
            case 22:
                PlayTypeWrite.clearSlot(write, 5);
                break;
            case 23:
                PlayTypeWrite.clearSlot(write, 6);
                break;
            case 24:
                PlayTypeWrite.clearSlot(write, 7);
                break;
            default:
                // Any code outside 0 to 24, negatives included, clears slot 8.
                PlayTypeWrite.clearSlot(write, 8);
                break;
        }
    }
}
