/*
 * Routes the write-answer menu by starting one activity from ChooseWriteAnswer, chosen by the
 * stored option. Options 0 and 1 open the type and level choosers with no extras. Options 2 to 4,
 * and every other value, open a play mode and tag it with a "league" extra naming that mode.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseLevelWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseWriteAnswer;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class ChooseWriteAnswerClickListener implements View.OnClickListener {

    /**
     * Read on every click; because it is final, one listener always leads to the same screen.
     */
    public final int option;
    public final ChooseWriteAnswer chooseWriteAnswer;

    public ChooseWriteAnswerClickListener(ChooseWriteAnswer chooseWriteAnswer, int option) {
        this.option = option;
        this.chooseWriteAnswer = chooseWriteAnswer;
    }

    @Override
    public void onClick(View v) {
        // These extras use the key "league" in lower case. Intent extra keys are case-sensitive,
        // so each target must read exactly "league".
        switch (option){
            case 0:
                chooseWriteAnswer.startActivity(new Intent(chooseWriteAnswer, ChooseTypeWrite.class));
                break;
            case 1:
                chooseWriteAnswer.startActivity(new Intent(chooseWriteAnswer, ChooseLevelWrite.class));
                break;
            case 2:
                chooseWriteAnswer.startActivity(new Intent(chooseWriteAnswer, PlayTimeWrite.class)
                        .putExtra("league", "Play Time"));
                break;
            case 3:
                chooseWriteAnswer.startActivity(new Intent(chooseWriteAnswer, PlayNoMistakesWrite.class)
                        .putExtra("league", "Play No Mistakes"));
                break;
            case 4:
                chooseWriteAnswer.startActivity(new Intent(chooseWriteAnswer, FreePlayWrite.class)
                        .putExtra("league", "Free Play"));
                break;
            // Any option other than 0 to 4, such as 5, starts UnlimitedWrite.
            default:
                chooseWriteAnswer.startActivity(new Intent(chooseWriteAnswer, UnlimitedWrite.class)
                        .putExtra("league", "Unlimited"));
                break;
        }
    }
}
