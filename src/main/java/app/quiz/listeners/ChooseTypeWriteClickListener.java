/*
 * Starts PlayTypeWrite for the written-answer mode with a "League" extra picked by the stored
 * option, and each league string ends in " Write".
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;

public final class ChooseTypeWriteClickListener implements View.OnClickListener {

    /**
     * Final, so each listener instance keeps one league for its whole life.
     */
    public final int option;
    public final ChooseTypeWrite chooseTypeWrite;

    public ChooseTypeWriteClickListener(ChooseTypeWrite chooseTypeWrite, int option) {
        this.option = option;
        this.chooseTypeWrite = chooseTypeWrite;
    }

    @Override
    public void onClick(View v) {
        // The key is "League" with a capital L, and the value carries the " Write" suffix. Option
        // 1 sends "Birds Write", and options outside 0 to 4 send "Fish Write".
        switch (option){
            case 0:
                chooseTypeWrite.startActivity(new Intent(chooseTypeWrite, PlayTypeWrite.class).putExtra("League", "Mammals Write"));
                break;
            case 1:
                chooseTypeWrite.startActivity(new Intent(chooseTypeWrite, PlayTypeWrite.class).putExtra("League", "Birds Write"));
                break;
            case 2:
                chooseTypeWrite.startActivity(new Intent(chooseTypeWrite, PlayTypeWrite.class).putExtra("League", "Reptiles Write"));
                break;
            case 3:
                chooseTypeWrite.startActivity(new Intent(chooseTypeWrite, PlayTypeWrite.class).putExtra("League", "Amphibians Write"));
                break;
            case 4:
                chooseTypeWrite.startActivity(new Intent(chooseTypeWrite, PlayTypeWrite.class).putExtra("League", "Invertebrates Write"));
                break;
            default:
                chooseTypeWrite.startActivity(new Intent(chooseTypeWrite, PlayTypeWrite.class).putExtra("League", "Fish Write"));
                break;
        }
    }
}
