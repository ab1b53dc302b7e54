/*
 * Routes the mode-selection buttons of ChooseMode to the matching screen, with one listener for
 * each button and its index fixed at construction. Indices 0 and 1 open further choice screens
 * with no extras. Indices 2 to 4 and the default branch start a play screen and pass a "league"
 * extra naming the mode.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseAnswer;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseMode;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseWriteAnswer;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;

public final class ModeClickListener implements View.OnClickListener {
    /**
     * Button position. Values above 4 or below 0 all fall to the default Fun Facts branch.
     */
    public final int index;
    /**
     * The activity serves as the Context for every startActivity call in onClick.
     */
    public final ChooseMode mode;

    public ModeClickListener(ChooseMode mode, int i) {
        this.index = i;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    Context context = this.mode;
                    // No extras are attached here, unlike the play screens below.
                    context.startActivity(new Intent(context, ChooseAnswer.class));
                    return;
                }
            case 1:
                {
                    Context context = this.mode;
                    context.startActivity(new Intent(context, ChooseWriteAnswer.class));
                    return;
                }
            case 2:
                {
                    Context context = this.mode;
                    Intent intent = new Intent(context, PlayQuestions.class);
                    // Each play screen gets a fixed label under the same "league" key, sent
                    // exactly as written, spaces and slash included.
                    intent.putExtra("league", "Questions");
                    context.startActivity(intent);
                    return;
                }
            case 3:
                {
                    Context context = this.mode;
                    Intent intent = new Intent(context, PlayNativePlace.class);
                    intent.putExtra("league", "Native Place");
                    context.startActivity(intent);
                    return;
                }
            case 4:
                {
                    Context context = this.mode;
                    Intent intent = new Intent(context, PlayTrueFalse.class);
                    intent.putExtra("league", "True / False");
                    context.startActivity(intent);
                    return;
                }
            // Index 5 and any other unlisted value both reach this branch.
            default:
                {
                    Context context = this.mode;
                    Intent intent = new Intent(context, PlayFunFacts.class);
                    intent.putExtra("league", "Fun Facts");
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
