/*
 * Opens one of two record screens from ChooseRecords: index 0 goes to RecordsChoose, and every
 * other index goes to RecordsWrite, with no extras.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseRecords;
import com.soldemex.guess.animal.logo.trivia.quiz.RecordsChoose;
import com.soldemex.guess.animal.logo.trivia.quiz.RecordsWrite;

public final class RecordsClickListener implements View.OnClickListener {
    /**
     * Only 0 is checked, so any nonzero value, negatives included, opens RecordsWrite.
     */
    public final int index;
    public final ChooseRecords records;

    /**
     * One instance is made per button, fixing its target screen when the listener is created.
     */
    public RecordsClickListener(ChooseRecords records, int i) {
        this.index = i;
        this.records = records;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    Context context = this.records;
                    context.startActivity(new Intent(context, RecordsChoose.class));
                    return;
                }
            default:
                {
                    Context context = this.records;
                    context.startActivity(new Intent(context, RecordsWrite.class));
                    return;
                }
        }
    }
}
