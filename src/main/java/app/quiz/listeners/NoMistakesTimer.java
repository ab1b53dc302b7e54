/*
 * Runs a one-second countdown for the written-answer no-mistakes game in PlayNoMistakesWrite and,
 * when it finishes, works directly on that activity's fields. In mode 0 it advances currentIndex.
 * If questions remain, it resets the 21 letter choices, the 30 answer slots and their slotChoice
 * values, then calls layoutWords and prepareLetters for the next question. Once the index passes
 * the end of animalNames, or in any other mode, it runs the end-of-game sequence: it adds bonus
 * hints, saves hints, records and play time to preferences, releases the sound player, builds the
 * Result intent, shows the interstitial ad or starts Result, and finishes the activity. Ticks do
 * nothing.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

public final class NoMistakesTimer extends CountDownTimer {
    public final PlayNoMistakesWrite activity;
    // 0 moves on to the next question (or ends the game after the last one), otherwise the game ends
    public final int mode;

    public NoMistakesTimer(PlayNoMistakesWrite playNoMistakesWrite, int i) {
        // Total time and tick interval are both 1000 ms, so onFinish runs about one second after
        // start(). Nothing here restarts the timer, so each further step needs another start.
        super(1000L, 1000L);
        this.mode = i;
        this.activity = playNoMistakesWrite;
    }

    private final void startStep(long j) {
    }

    private final void stopStep(long j) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Mode 0 is the step to the next question; every other value falls to default and ends the
        // game without touching currentIndex.
        switch (this.mode) {
            case 0:
                PlayNoMistakesWrite playNoMistakesWrite = this.activity;
                // The index is advanced before the bounds check. With 10 names and currentIndex 9
                // it becomes 10, 10 >= 10 holds and the game ends; from 8 it becomes 9 and the
                // tenth question is shown.
                playNoMistakesWrite.currentIndex++;
                // The typed answer and the slot backgrounds are reset for both outcomes, before
                // the end-of-list check.
                playNoMistakesWrite.typedAnswer = "";
                playNoMistakesWrite.setSlotBackgrounds(R.drawable.button_background);
                if (playNoMistakesWrite.currentIndex >= playNoMistakesWrite.animalNames.size()) {
                    // Bonus hints use integer division by 16: 35 solved answers give 2 extra
                    // hints, and fewer than 16 give none. The same quotient is sent as the hints
                    // extra below.
                    playNoMistakesWrite.hintsLeft += playNoMistakesWrite.solvedCount / 16;
                    // Each preference write uses its own editor with apply(), which stores
                    // asynchronously and reports no failure.
                    playNoMistakesWrite.preferences.edit().putInt("hints", playNoMistakesWrite.hintsLeft).apply();
                    playNoMistakesWrite.preferences.edit().putInt("hintsUsed", playNoMistakesWrite.hintsUsed).apply();
                    // The player is released once and its field set to null, so later code that
                    // checks soundPlayer for null does not touch a released MediaPlayer.
                    MediaPlayer mediaPlayer = playNoMistakesWrite.soundPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        playNoMistakesWrite.soundPlayer = null;
                    }
                    // The solved-answer record is raised only when the new count is strictly
                    // greater than the stored value. With no stored record, the default 0 lets any
                    // positive count be saved.
                    if (playNoMistakesWrite.preferences.getInt("noMistakesRecordAnswerWrite", 0) < playNoMistakesWrite.solvedCount) {
                        playNoMistakesWrite.preferences.edit().putInt("noMistakesRecordAnswerWrite", playNoMistakesWrite.solvedCount).apply();
                    }
                    // Total play time accumulates as the earlier lastPlayTime plus the
                    // milliseconds since startTimeMillis; for example, 120000 plus 45000 stores
                    // 165000.
                    playNoMistakesWrite.preferences.edit().putLong("playNoMistakesWrite", playNoMistakesWrite.lastPlayTime + (System.currentTimeMillis() - playNoMistakesWrite.startTimeMillis)).apply();
                    // The best time is compared against the bestTimeMillis field, not re-read from
                    // preferences. Each elapsed value here comes from its own
                    // System.currentTimeMillis() call, so the compared and stored figures can
                    // differ by a few milliseconds.
                    if (playNoMistakesWrite.bestTimeMillis > System.currentTimeMillis() - playNoMistakesWrite.startTimeMillis) {
                        playNoMistakesWrite.preferences.edit().putLong("noMistakesBestTimeWrite", System.currentTimeMillis() - playNoMistakesWrite.startTimeMillis).apply();
                    }
                    // The intent is kept in the launchIntent field rather than a local, so it
                    // stays reachable on the activity after this method returns, while an
                    // interstitial is on screen.
                    playNoMistakesWrite.launchIntent = new Intent(playNoMistakesWrite, Result.class);
                    playNoMistakesWrite.launchIntent.putExtra("corect answers", playNoMistakesWrite.solvedCount);
                    playNoMistakesWrite.launchIntent.putExtra("total answers", playNoMistakesWrite.animalNames.size());
                    playNoMistakesWrite.launchIntent.putExtra("league", playNoMistakesWrite.leagueName);
                    playNoMistakesWrite.launchIntent.putExtra("time", System.currentTimeMillis() - playNoMistakesWrite.startTimeMillis);
                    playNoMistakesWrite.launchIntent.putExtra("hints", playNoMistakesWrite.solvedCount / 16);
                    // With an ad loaded, only show() is called and Result is not started here. If
                    // show() throws, the stack trace is printed and Result is started directly, so
                    // the player still reaches the result screen.
                    if (playNoMistakesWrite.interstitialAd != null) {
                        try {
                            playNoMistakesWrite.interstitialAd.show(playNoMistakesWrite);
                        } catch (Exception e) {
                            e.printStackTrace();
                            playNoMistakesWrite.startActivity(playNoMistakesWrite.launchIntent);
                        }
                    } else {
                        playNoMistakesWrite.startActivity(playNoMistakesWrite.launchIntent);
                    }
                    // finish() runs on every end-of-game path, right after the ad or Result was
                    // launched, so the game screen leaves the back stack.
                    playNoMistakesWrite.finish();
                } else {
                    // Questions remain: all 21 letter choice views are set back to VISIBLE before
                    // layoutWords and prepareLetters run for the next name.
                    playNoMistakesWrite.letterChoice1.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice2.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice3.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice4.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice5.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice6.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice7.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice8.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice9.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice10.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice11.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice12.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice13.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice14.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice15.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice16.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice17.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice18.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice19.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice20.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.letterChoice21.setVisibility(View.VISIBLE);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 25 dp and 2 dp are converted to
                    // pixels for the current screen density. At density 2.0 that gives 50 px
                    // squares with 4 px margins, with any fraction truncated by the int cast.
                    int iApplyDimension = (int) TypedValue.applyDimension(1, 25.0f, playNoMistakesWrite.getResources().getDisplayMetrics());
                    int iApplyDimension2 = (int) TypedValue.applyDimension(1, 2.0f, playNoMistakesWrite.getResources().getDisplayMetrics());
                    // One LayoutParams object is shared by all 30 answer slots, so every slot gets
                    // the same square size and margins.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iApplyDimension, iApplyDimension);
                    layoutParams.setMargins(iApplyDimension2, iApplyDimension2, iApplyDimension2, iApplyDimension2);
                    playNoMistakesWrite.answerSlot1.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot2.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot3.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot4.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot5.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot6.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot7.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot8.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot9.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot10.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot11.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot12.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot13.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot14.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot15.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot16.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot17.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot18.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot19.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot20.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot21.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot22.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot23.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot24.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot25.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot26.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot27.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot28.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot29.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot30.setLayoutParams(layoutParams);
                    playNoMistakesWrite.answerSlot30.requestLayout();
                    // The second and third word rows are made visible again, with clearSlots run
                    // between them, before the new question is laid out.
                    playNoMistakesWrite.secondWordLayout.setVisibility(View.VISIBLE);
                    playNoMistakesWrite.clearSlots();
                    playNoMistakesWrite.thirdWordLayout.setVisibility(View.VISIBLE);
                    // All 30 slotChoice values return to 0, so no answer slot carries a value from
                    // the previous question into layoutWords and prepareLetters.
                    playNoMistakesWrite.slotChoice1 = 0;
                    playNoMistakesWrite.slotChoice2 = 0;
                    playNoMistakesWrite.slotChoice3 = 0;
                    playNoMistakesWrite.slotChoice4 = 0;
                    playNoMistakesWrite.slotChoice5 = 0;
                    playNoMistakesWrite.slotChoice6 = 0;
                    playNoMistakesWrite.slotChoice7 = 0;
                    playNoMistakesWrite.slotChoice8 = 0;
                    playNoMistakesWrite.slotChoice9 = 0;
                    playNoMistakesWrite.slotChoice10 = 0;
                    playNoMistakesWrite.slotChoice11 = 0;
                    playNoMistakesWrite.slotChoice12 = 0;
                    playNoMistakesWrite.slotChoice13 = 0;
                    playNoMistakesWrite.slotChoice14 = 0;
                    playNoMistakesWrite.slotChoice15 = 0;
                    playNoMistakesWrite.slotChoice16 = 0;
                    playNoMistakesWrite.slotChoice17 = 0;
                    playNoMistakesWrite.slotChoice18 = 0;
                    playNoMistakesWrite.slotChoice19 = 0;
                    playNoMistakesWrite.slotChoice20 = 0;
                    playNoMistakesWrite.slotChoice21 = 0;
                    playNoMistakesWrite.slotChoice22 = 0;
                    playNoMistakesWrite.slotChoice23 = 0;
                    playNoMistakesWrite.slotChoice24 = 0;
                    playNoMistakesWrite.slotChoice25 = 0;
                    playNoMistakesWrite.slotChoice26 = 0;
                    playNoMistakesWrite.slotChoice27 = 0;
                    playNoMistakesWrite.slotChoice28 = 0;
                    playNoMistakesWrite.slotChoice29 = 0;
                    playNoMistakesWrite.slotChoice30 = 0;
                    // layoutWords and prepareLetters run only after every view and slotChoice
                    // reset above, and in this order.
                    playNoMistakesWrite.layoutWords();
                    playNoMistakesWrite.prepareLetters();
                    // Progress is shown 1-based: currentIndex 4 with 10 names reads 5 / 10.
                    playNoMistakesWrite.progressText.setText((playNoMistakesWrite.currentIndex + 1) + " / " + playNoMistakesWrite.animalNames.size());
                }
                break;
            // Any mode other than 0 ends the game at once, whatever question is current, using the
            // same steps as the end-of-list path above, including the division by 16.
            default:
                PlayNoMistakesWrite playNoMistakesWrite2 = this.activity;
                playNoMistakesWrite2.hintsLeft += playNoMistakesWrite2.solvedCount / 16;
                playNoMistakesWrite2.preferences.edit().putInt("hints", playNoMistakesWrite2.hintsLeft).apply();
                playNoMistakesWrite2.preferences.edit().putInt("hintsUsed", playNoMistakesWrite2.hintsUsed).apply();
                MediaPlayer mediaPlayer2 = playNoMistakesWrite2.soundPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                    playNoMistakesWrite2.soundPlayer = null;
                }
                if (playNoMistakesWrite2.preferences.getInt("noMistakesRecordAnswerWrite", 0) < playNoMistakesWrite2.solvedCount) {
                    playNoMistakesWrite2.preferences.edit().putInt("noMistakesRecordAnswerWrite", playNoMistakesWrite2.solvedCount).apply();
                }
                // Play time is again added onto lastPlayTime, and the best time below uses the
                // same comparison as in mode 0.
                playNoMistakesWrite2.preferences.edit().putLong("playNoMistakesWrite", playNoMistakesWrite2.lastPlayTime + (System.currentTimeMillis() - playNoMistakesWrite2.startTimeMillis)).apply();
                if (playNoMistakesWrite2.bestTimeMillis > System.currentTimeMillis() - playNoMistakesWrite2.startTimeMillis) {
                    playNoMistakesWrite2.preferences.edit().putLong("noMistakesBestTimeWrite", System.currentTimeMillis() - playNoMistakesWrite2.startTimeMillis).apply();
                }
                playNoMistakesWrite2.launchIntent = new Intent(playNoMistakesWrite2, Result.class);
                playNoMistakesWrite2.launchIntent.putExtra("corect answers", playNoMistakesWrite2.solvedCount);
                playNoMistakesWrite2.launchIntent.putExtra("total answers", playNoMistakesWrite2.animalNames.size());
                playNoMistakesWrite2.launchIntent.putExtra("league", playNoMistakesWrite2.leagueName);
                playNoMistakesWrite2.launchIntent.putExtra("time", System.currentTimeMillis() - playNoMistakesWrite2.startTimeMillis);
                playNoMistakesWrite2.launchIntent.putExtra("hints", playNoMistakesWrite2.solvedCount / 16);
                if (playNoMistakesWrite2.interstitialAd != null) {
                    try {
                        // As above, a throwing show() falls back to starting Result directly, and
                        // finish() follows either way.
                        playNoMistakesWrite2.interstitialAd.show(playNoMistakesWrite2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        playNoMistakesWrite2.startActivity(playNoMistakesWrite2.launchIntent);
                    }
                } else {
                    playNoMistakesWrite2.startActivity(playNoMistakesWrite2.launchIntent);
                }
                playNoMistakesWrite2.finish();
                break;
        }
    }

    /**
     * Ticks need no work: the switch has no cases, so every mode ignores them.
     */
    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        switch (this.mode) {
        }
    }
}
