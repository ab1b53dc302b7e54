/*
 * Handles taps on the multiple-choice quiz screen, forwarding each to PlayType according to the
 * action fixed at construction. The hint dialog it builds sends its own taps to
 * PlayTypeHintMenuListener objects that hold this listener, and those listeners reach the screen
 * through this object.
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
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;

/**
 * Action 0 opens the hints screen. Actions 1 to 4 select answer slots 0 to 3 (slot = action - 1).
 * Actions 5 and 6 both show the video offer, and 7 shows the hint dialog. Any other value opens a
 * music player.
 */
public final class PlayTypeClickListener implements View.OnClickListener {
    /**
     * The same class serves every button, so this value alone decides what a tap does.
     */
    public final int action;
    public final PlayType type;

    public PlayTypeClickListener(PlayType type, int i) {
        this.action = i;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Every branch works on this activity, which is both the Context for intents and the
        // target of the answer and hint calls.
        PlayType activity = this.type;
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 1:
                activity.onAnswerSelected(0);
                return;
            case 2:
                activity.onAnswerSelected(1);
                return;
            case 3:
                activity.onAnswerSelected(2);
                return;
            case 4:
                activity.onAnswerSelected(3);
                return;
            case 5:
                PlayType.handleHintOption(activity);
                return;
            case 6:
                PlayType.handleHintOption(activity);
                return;
            case 7:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Each findViewById result is cast by assignment, so a view of another type than
                // the layout provides throws ClassCastException.
                View inflate = activity.getLayoutInflater().inflate(2131558499, null);
                builder.setView(inflate);
                Button button = inflate.findViewById(2131361795);
                LinearLayout one_word = inflate.findViewById(2131361874);
                RelativeLayout zoom = inflate.findViewById(2131361863);
                RelativeLayout fifty_fifty = inflate.findViewById(2131361866);
                RelativeLayout get_hints = inflate.findViewById(2131361849);
                RelativeLayout open_wiki = inflate.findViewById(2131361872);
                // A PlayTypeHintMenuListener index follows the wiring below, not the order of the
                // findViewById calls. The mapping is 0 get_hints, 1 zoom, 2 fifty_fifty, 3
                // open_wiki, 4 one_word, 5 button.
                PlayTypeHintMenuListener hintButtonListener = new PlayTypeHintMenuListener(this, 0);
                PlayTypeHintMenuListener hintButtonListener2 = new PlayTypeHintMenuListener(this, 1);
                PlayTypeHintMenuListener hintButtonListener3 = new PlayTypeHintMenuListener(this, 2);
                PlayTypeHintMenuListener hintButtonListener4 = new PlayTypeHintMenuListener(this, 3);
                PlayTypeHintMenuListener hintButtonListener5 = new PlayTypeHintMenuListener(this, 4);
                PlayTypeHintMenuListener hintButtonListener6 = new PlayTypeHintMenuListener(this, 5);
                get_hints.setOnClickListener(hintButtonListener);
                zoom.setOnClickListener(hintButtonListener2);
                fifty_fifty.setOnClickListener(hintButtonListener3);
                open_wiki.setOnClickListener(hintButtonListener4);
                one_word.setOnClickListener(hintButtonListener5);
                button.setOnClickListener(hintButtonListener6);

                // The dialog is stored in hintsDialog before it is shown, so other handlers can
                // reach it through the activity.
                activity.hintsDialog = builder.create();
                // Color.TRANSPARENT removes the dialog window's default background; the window
                // exists once create has run, before show.
                activity.hintsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.hintsDialog.show();
                return;
            // Any action above 7 or below 0 reaches here.
            default:
                try {
                    // Opens whatever app the system lists for the music category in a new task; if
                    // none can start, the error is printed and the tap is ignored.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
