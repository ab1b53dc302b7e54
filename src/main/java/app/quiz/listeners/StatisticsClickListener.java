/*
 * Opens one of two statistics screens from ChooseStatistics: index 0 starts StatisticsChoose, and
 * every other index starts StatisticsWrite, with no extras.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseStatistics;
import com.soldemex.guess.animal.logo.trivia.quiz.StatisticsChoose;
import com.soldemex.guess.animal.logo.trivia.quiz.StatisticsWrite;

public final class StatisticsClickListener implements View.OnClickListener {
    /**
     * Compared only with 0, so any other value falls to the default branch.
     */
    public final int index;
    public final ChooseStatistics statistics;

    /**
     * One instance is made per button, so the target screen is fixed when the listener is created.
     */
    public StatisticsClickListener(ChooseStatistics statistics, int i) {
        this.index = i;
        this.statistics = statistics;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    Context context = this.statistics;
                    context.startActivity(new Intent(context, StatisticsChoose.class));
                    return;
                }
            default:
                {
                    Context context = this.statistics;
                    context.startActivity(new Intent(context, StatisticsWrite.class));
                    return;
                }
        }
    }
}
