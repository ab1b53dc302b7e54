/*
 * Maps the buttons of the UnlimitedWrite screen to its static handlers, passing the screen and a
 * code number. Most indices forward to onSlotClicked or onKeyClicked with a code that differs from
 * the index, so this table and the one in UnlimitedWriteOptionListener together decide which code
 * each button sends. The remaining indices open the confirm dialog, a music-option dialog, the
 * system music app or the GetHints screen.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class UnlimitedWriteClickListener implements View.OnClickListener
{
    /**
     * Any value above 24, or below 0, reaches default and sends key code 8, so an unexpected index
     * still sends a code rather than failing.
     */
    public final int index;
    public final UnlimitedWrite target;

    public UnlimitedWriteClickListener(UnlimitedWrite target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Slot codes run from 8 to 21 across indices 0, 2 to 11 and 13 to 15, rising by
                // one each time; for example, index 5 sends slot 12. Key codes 2 and 3 sit between
                // them at indices 1 and 12.
                UnlimitedWrite.onSlotClicked(this.target, 8);
                return;
            case 1:
                UnlimitedWrite.onKeyClicked(this.target, 2);
                return;
            case 2:
                UnlimitedWrite.onSlotClicked(this.target, 9);
                return;
            case 3:
                UnlimitedWrite.onSlotClicked(this.target, 10);
                return;
            case 4:
                UnlimitedWrite.onSlotClicked(this.target, 11);
                return;
            case 5:
                UnlimitedWrite.onSlotClicked(this.target, 12);
                return;
            case 6:
                UnlimitedWrite.onSlotClicked(this.target, 13);
                return;
            case 7:
                UnlimitedWrite.onSlotClicked(this.target, 14);
                return;
            case 8:
                UnlimitedWrite.onSlotClicked(this.target, 15);
                return;
            case 9:
                UnlimitedWrite.onSlotClicked(this.target, 16);
                return;
            case 10:
                UnlimitedWrite.onSlotClicked(this.target, 17);
                return;
            case 11:
                UnlimitedWrite.onSlotClicked(this.target, 18);
                return;
            case 12:
                UnlimitedWrite.onKeyClicked(this.target, 3);
                return;
            case 13:
                UnlimitedWrite.onSlotClicked(this.target, 19);
                return;
            case 14:
                UnlimitedWrite.onSlotClicked(this.target, 20);
                return;
            case 15:
                UnlimitedWrite.onSlotClicked(this.target, 21);
                return;
            case 16:
                // Indices 16 and 17 share one path, so the handler cannot tell which button was
                // tapped.
                UnlimitedWrite.showConfirmDialog(this.target);
                return;
            case 17:
                UnlimitedWrite.showConfirmDialog(this.target);
                return;
            case 18:
                UnlimitedWrite unlimitedWrite = this.target;
                // The dialog is built from music_layout on each tap. Its views are found in the
                // inflated view because they are not part of the activity's layout.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(unlimitedWrite);
                View dialogView = unlimitedWrite.getLayoutInflater().inflate(R.layout.music_layout, (ViewGroup) null);
                alertBuilder.setView(dialogView);
                RelativeLayout m1Layout = (RelativeLayout) dialogView.findViewById(R.id.m1);
                RelativeLayout m2Layout = (RelativeLayout) dialogView.findViewById(R.id.m2);
                RelativeLayout m3Layout = (RelativeLayout) dialogView.findViewById(R.id.m3);
                RelativeLayout twpoLayout = (RelativeLayout) dialogView.findViewById(R.id.twpo);
                RelativeLayout m5Layout = (RelativeLayout) dialogView.findViewById(R.id.m5);
                LinearLayout autoplayLayout = (LinearLayout) dialogView.findViewById(R.id.autoplay);
                RelativeLayout nextLayout = (RelativeLayout) dialogView.findViewById(R.id.next);
                ((Button) dialogView.findViewById(R.id.btnclosehint)).setOnClickListener(new UnlimitedWriteHintMenuListener(this, 1));
                nextLayout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 0));
                m1Layout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 2));
                m2Layout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 3));
                m3Layout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 4));
                twpoLayout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 5));
                m5Layout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 6));
                autoplayLayout.setOnClickListener(new UnlimitedWriteHintMenuListener(this, 7));
                // The dialog is stored in hintsDialog, so it stays reachable after this method
                // returns.
                this.target.hintsDialog = alertBuilder.create();
                // A background color of 0 is fully transparent, so only the layout's own drawing
                // is visible.
                this.target.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.target.hintsDialog.show();
                return;
            case 19:
                try {
                    UnlimitedWrite activity = this.target;
                    // Asks for the main music app. With none installed, the exception is logged
                    // and the screen stays as it is.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 20:
                Context context = this.target;
                context.startActivity(new Intent(context, GetHints.class));
                return;
            case 21:
                // Key codes continue from 4 to 7 for indices 21 to 24, and default gives 8; for
                // example, index 23 sends key 6.
                UnlimitedWrite.onKeyClicked(this.target, 4);
                return;
            case 22:
                UnlimitedWrite.onKeyClicked(this.target, 5);
                return;
            case 23:
                UnlimitedWrite.onKeyClicked(this.target, 6);
                return;
            case 24:
                UnlimitedWrite.onKeyClicked(this.target, 7);
                return;
            default:
                UnlimitedWrite.onKeyClicked(this.target, 8);
        }
    }

}
