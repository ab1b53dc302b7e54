/*
 * Starts PlayType with a "League" string extra chosen by the option index the listener was built
 * with, so each ChooseType button gets its own listener. Indices 0 to 4 pick a fixed league, and
 * any other value falls through to the last one.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseType;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;

public final class ChooseTypeClickListener implements View.OnClickListener {

    /**
     * Final, so a listener instance opens the same league on every click for its whole life.
     */
    public final int option;
    public final ChooseType chooseType;

    public ChooseTypeClickListener(ChooseType chooseType, int option) {
        this.option = option;
        this.chooseType = chooseType;
    }

    @Override
    public void onClick(View v) {
        // Only 0 to 4 are matched, so 5, -1 or any other value starts PlayType with "Fish".
        switch (option) {
            case 0:
                chooseType.startActivity(new Intent(chooseType, PlayType.class).putExtra("League", "Mammals"));
                break;
            case 1:
                chooseType.startActivity(new Intent(chooseType, PlayType.class).putExtra("League", "Birds"));
                break;
            case 2:
                chooseType.startActivity(new Intent(chooseType, PlayType.class).putExtra("League", "Reptiles"));
                break;
            case 3:
                chooseType.startActivity(new Intent(chooseType, PlayType.class).putExtra("League", "Amphibians"));
                break;
            case 4:
                chooseType.startActivity(new Intent(chooseType, PlayType.class).putExtra("League", "Invertebrates"));
                break;
            default:
                chooseType.startActivity(new Intent(chooseType, PlayType.class).putExtra("League", "Fish"));
                break;
        }
    }
}
