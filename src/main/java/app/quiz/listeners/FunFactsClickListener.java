/*
 * Handles taps on the fun-facts screen, with the action code chosen at construction selecting what
 * happens. The advance action walks PlayFunFacts.currentIndex through facts. On running past the
 * last fact it saves time and hints to preferences and prepares the activity's resultIntent. It
 * then shows the interstitial ad or starts Result directly, and finishes the activity. The other
 * actions open a confirmation dialog, a music app or the hint screen.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import app.text.StringBuilderUtils;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

/**
 * Action 0 advances to the next fact, 1 offers a rewarded video for hints, 2 opens a music app, and
 * any other value opens GetHints.
 */
public final class FunFactsClickListener implements View.OnClickListener {
    public final int action;

    public final PlayFunFacts activity;

    public FunFactsClickListener(PlayFunFacts playFunFacts, int i) {
        this.action = i;
        this.activity = playFunFacts;
    }

    @Override
    public final void onClick(View view) {
        PlayFunFacts playFunFacts = this.activity;

        switch (action) {
            case 0:
                // The index is stored before the bounds check, so after the last fact it is left
                // one past the end while the activity finishes.
                int nextIndex = playFunFacts.currentIndex + 1;
                playFunFacts.currentIndex = nextIndex;

                if (nextIndex < playFunFacts.facts.size()) {

                    playFunFacts.showFact();

                    playFunFacts.soundPlayer.start();

                    // The label is built from currentIndex, the offset 1 and the separator, then
                    // ends with the fact count.
                    TextView progressView = playFunFacts.progressView;
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendSum(playFunFacts.currentIndex, 1, " / ", builder);
                    progressView.setText(builder.append(playFunFacts.facts.size()).toString());

                    // viewedCount feeds both the correct-answer count and the hint award sent to
                    // the result screen.
                    playFunFacts.viewedCount = playFunFacts.viewedCount + 1;

                    return;
                }

                if (playFunFacts.soundPlayer != null) {
                    playFunFacts.soundPlayer.release();
                    playFunFacts.soundPlayer = null;
                }

                SharedPreferences.Editor editor = playFunFacts.prefs.edit();

                // Saved time is the earlier total plus this session, e.g. playedTime 60000 ms and
                // 15000 ms since startTime store 75000.
                long playedTime = playFunFacts.playedTime;
                editor.putLong("playFunFactsTime", (System.currentTimeMillis() - playFunFacts.startTime) + playedTime).putInt("hints", playFunFacts.hints).apply();

                playFunFacts.resultIntent = new Intent(playFunFacts, Result.class);
                playFunFacts.resultIntent.putExtra("corect answers", playFunFacts.viewedCount + 1);
                playFunFacts.resultIntent.putExtra("total answers", playFunFacts.facts.size());
                playFunFacts.resultIntent.putExtra("league", playFunFacts.league);
                playFunFacts.resultIntent.putExtra("time", System.currentTimeMillis() - playFunFacts.startTime);
                // Integer division: 35 viewed facts give 2.
                playFunFacts.resultIntent.putExtra("hints", playFunFacts.viewedCount / 16);

                // resultIntent is kept on the activity because FunFactsAdCallback kind 0 starts it
                // once the ad closes or fails to show; if show throws, the result screen is
                // started here instead.
                if (playFunFacts.interstitialAd != null) {
                    try {
                        playFunFacts.interstitialAd.show(playFunFacts);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playFunFacts.startActivity(playFunFacts.resultIntent);
                    }
                } else {
                    playFunFacts.startActivity(playFunFacts.resultIntent);
                }
                // finish runs whichever branch was taken, so the fun-facts screen does not stay
                // behind the result screen.
                playFunFacts.finish();
                return;
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(playFunFacts);
                builder.setIcon(R.drawable.chat_icon);
                builder.setTitle(R.string.quit_dialog_title);

                builder.setMessage(playFunFacts.getString(R.string.quit_dialog_text));
                builder.setNegativeButton(R.string.quit_dialog_no, null);
                // Only the positive button acts, through FunFactsDialogListener kind 1; the
                // negative button just closes the dialog.
                builder.setPositiveButton(R.string.quit_dialog_yes, new FunFactsDialogListener(playFunFacts, 1));
                builder.show();
                return;
            case 2:
                // On a device without a music app startActivity throws; the exception is logged
                // and the tap does nothing else.
                try {
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(268435456);
                    playFunFacts.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                playFunFacts.startActivity(new Intent(playFunFacts, GetHints.class));
        }
    }
}
