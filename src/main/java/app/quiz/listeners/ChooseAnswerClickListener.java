/*
 * Routes taps on the mode chooser to the next screen, with each listener instance bound to one
 * index at construction. Indices 0 and 1 open the type and level pickers, and 2 to 4 open the
 * timed, no-mistakes or free-play game. Any other index opens the unlimited game. Every game
 * screen receives a "league" extra naming its mode, which the two pickers do not get.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseAnswer;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseLevel;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseType;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;

public final class ChooseAnswerClickListener implements View.OnClickListener
{
    /**
     * Fixed per button. Values outside 0 to 4 are treated the same as the unlimited choice, so an
     * unexpected index opens that screen rather than failing.
     */
    public final int index;
    public final ChooseAnswer answer;

    public ChooseAnswerClickListener(ChooseAnswer answer, int index) {
        this.index = index;
        this.answer = answer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Context context = answer;
                context.startActivity(new Intent(context, ChooseType.class));
                return;
            }
            case 1: {
                Context context = answer;
                context.startActivity(new Intent(context, ChooseLevel.class));
                return;
            }
            case 2: {
                Context context = answer;
                Intent intent = new Intent(context, PlayTime.class);
                // The key and text are passed verbatim, so changing either changes what the
                // started screen receives under "league".
                intent.putExtra("league", "Play Time");
                context.startActivity(intent);
                return;
            }
            case 3: {
                Context context = answer;
                Intent intent = new Intent(context, PlayNoMistakes.class);
                intent.putExtra("league", "Play No Mistakes");
                context.startActivity(intent);
                return;
            }
            case 4: {
                Context context = answer;
                Intent intent = new Intent(context, FreePlay.class);
                intent.putExtra("league", "Free Play");
                context.startActivity(intent);
                return;
            }
            default: {
                Context context = answer;
                Intent intent = new Intent(context, Unlimited.class);
                intent.putExtra("league", "Unlimited");
                context.startActivity(intent);
            }
        }
    }

}
