package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.util.ViewUtils;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;

/**
 * Buttons of the hint dialog in {@link FreePlayWrite}; {@code index} selects the action.
 */
public final class HintClickListener6 implements View.OnClickListener {
    /**
     * Selects the action: 0 opens GetHints, 1 closes the hint dialog, 2 to 6 spend hints, and any
     * other value offers more hints.
     */
    public final int index;
    /**
     * Source of the FreePlayWrite activity whose game state every action reads and changes.
     */
    public final HintClickListener5 host;

    public HintClickListener6(HintClickListener5 host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                HintClickListener5 host = this.host;
                // Opens the hint store. The hint dialog is not dismissed here, so it is still
                // there on return.
                Intent intent = new Intent(host.freePlayWrite, GetHints.class);
                host.freePlayWrite.startActivity(intent);
                return;
            }
            case 1: {
                HintClickListener5 host = this.host;
                host.freePlayWrite.hintsDialog.dismiss();
                return;
            }
            case 2: {
                HintClickListener5 host = this.host;
                FreePlayWrite activity = host.freePlayWrite;
                // Costs one hint. The count is checked before anything changes, so with too few
                // hints no state moves and only the out-of-hints dialog appears.
                int hints = activity.hintsLeft;
                if (hints >= 1) {
                    activity.hintsLeft = hints - 1;
                    activity.hintsUsed++;
                    // Refreshes the on-screen counter from the already reduced value.
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    // Saved right away so the spent hint survives the activity closing. apply()
                    // writes in the background.
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.hintsDialog.dismiss();
                    // Rewinds to the first slot and empties it before pressing, so the letter
                    // lands in the first slot even if the player had typed there.
                    activity.currentSlot = activity.firstSlot;
                    FreePlayWrite.clearAnswerSlot(activity, activity.currentSlot);
                    // Presses the first entry of answerLetters, so the list must not be empty.
                    FreePlayWrite.pressLetter(activity, activity.answerLetters.get(0));
                } else {
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 3: {
                HintClickListener5 host = this.host;
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Costs three hints. For example, 5 hints leave 2, while 2 hints leave the count
                // untouched.
                if (hints >= 3) {
                    activity.hintsLeft = hints - 3;
                    activity.hintsUsed += 3;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.hintsDialog.dismiss();
                    // Clear the first three slots, then enter the first three letters of the answer
                    activity.currentSlot = activity.firstSlot;
                    FreePlayWrite.clearAnswerSlot(activity, activity.currentSlot);
                    // moveToNextSlot(false) is called only between clears, so exactly three slots
                    // starting at firstSlot are emptied.
                    activity.moveToNextSlot(false);
                    FreePlayWrite.clearAnswerSlot(activity, activity.currentSlot);
                    activity.moveToNextSlot(false);
                    FreePlayWrite.clearAnswerSlot(activity, activity.currentSlot);
                    // Rewinds again because the clears moved currentSlot forward. answerLetters
                    // needs at least three entries for the presses below.
                    activity.currentSlot = activity.firstSlot;
                    FreePlayWrite.pressLetter(activity, activity.answerLetters.get(0));
                    FreePlayWrite.pressLetter(activity, activity.answerLetters.get(1));
                    FreePlayWrite.pressLetter(activity, activity.answerLetters.get(2));
                } else {
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 4: {
                HintClickListener5 host = this.host;
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Costs four hints and removes letter buttons instead of entering letters.
                if (hints >= 4) {
                    activity.hintsLeft = hints - 4;
                    activity.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    // Hide every letter button that is not part of the answer
                    int position = 0;
                    // For each answer letter only the first matching entry is removed (break), so
                    // a value listed twice keeps one copy. Example: available [3, 7, 12, 15] and
                    // answer [7, 12] leave [3, 15], and buttons 3 and 15 are hidden.
                    for (int i = 0; i < activity.answerLetters.size(); i++) {
                        for (int j = 0; j < activity.availableLetters.size(); j++) {
                            if (activity.answerLetters.get(i) == activity.availableLetters.get(j)) {
                                // This changes availableLetters itself, so after this hint the
                                // list holds only the entries that were not matched.
                                activity.availableLetters.remove(j);
                                break;
                            }
                        }
                    }
                    // Values 1 to 21 map to letterButton1 to letterButton21, and other values hide
                    // nothing. Visibility 4 is View.INVISIBLE, which keeps the button's layout
                    // space.
                    while (position < activity.availableLetters.size()) {
                        if (activity.availableLetters.get(position) == 1) {
                            activity.letterButton1.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 2) {
                            activity.letterButton2.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 3) {
                            activity.letterButton3.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 4) {
                            activity.letterButton4.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 5) {
                            activity.letterButton5.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 6) {
                            activity.letterButton6.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 7) {
                            activity.letterButton7.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 8) {
                            activity.letterButton8.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 9) {
                            activity.letterButton9.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 10) {
                            activity.letterButton10.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 11) {
                            activity.letterButton11.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 12) {
                            activity.letterButton12.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 13) {
                            activity.letterButton13.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 14) {
                            activity.letterButton14.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 15) {
                            activity.letterButton15.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 16) {
                            activity.letterButton16.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 17) {
                            activity.letterButton17.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 18) {
                            activity.letterButton18.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 19) {
                            activity.letterButton19.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 20) {
                            activity.letterButton20.setVisibility(4);
                        } else if (activity.availableLetters.get(position) == 21) {
                            activity.letterButton21.setVisibility(4);
                        }
                        position++;
                    }
                    // The dialog closes only after the buttons are hidden.
                    activity.hintsDialog.dismiss();
                } else {
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 5: {
                HintClickListener5 host = this.host;
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Costs five hints and writes the whole answer.
                if (hints >= 5) {
                    activity.hintsLeft = hints - 5;
                    activity.hintsUsed += 5;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    // Starts from an empty answer at firstSlot so the characters go into
                    // consecutive slots.
                    activity.clearAnswer();
                    activity.currentSlot = activity.firstSlot;
                    // Write the whole answer, one letter per slot, skipping spaces
                    String answer = activity.animalNames.get(activity.currentIndex);
                    // Steps one character at a time, because end is always start + 1.
                    for (int start = 0; start < answer.length(); ) {
                        int end = start + 1;
                        String substring = answer.substring(start, end);
                        // Spaces take no slot. "Red Fox" fills six slots: R, e, d, F, o, x.
                        if (!substring.equalsIgnoreCase(" ")) {
                            // Only slots 1 to 30 have views. Past slot 30 the character is not
                            // shown, but the slot still advances below.
                            if (activity.currentSlot == 1) {
                                activity.answerSlot1.setText(substring);
                            } else if (activity.currentSlot == 2) {
                                activity.answerSlot2.setText(substring);
                            } else if (activity.currentSlot == 3) {
                                activity.answerSlot3.setText(substring);
                            } else if (activity.currentSlot == 4) {
                                activity.answerSlot4.setText(substring);
                            } else if (activity.currentSlot == 5) {
                                activity.answerSlot5.setText(substring);
                            } else if (activity.currentSlot == 6) {
                                activity.answerSlot6.setText(substring);
                            } else if (activity.currentSlot == 7) {
                                activity.answerSlot7.setText(substring);
                            } else if (activity.currentSlot == 8) {
                                activity.answerSlot8.setText(substring);
                            } else if (activity.currentSlot == 9) {
                                activity.answerSlot9.setText(substring);
                            } else if (activity.currentSlot == 10) {
                                activity.answerSlot10.setText(substring);
                            } else if (activity.currentSlot == 11) {
                                activity.answerSlot11.setText(substring);
                            } else if (activity.currentSlot == 12) {
                                activity.answerSlot12.setText(substring);
                            } else if (activity.currentSlot == 13) {
                                activity.answerSlot13.setText(substring);
                            } else if (activity.currentSlot == 14) {
                                activity.answerSlot14.setText(substring);
                            } else if (activity.currentSlot == 15) {
                                activity.answerSlot15.setText(substring);
                            } else if (activity.currentSlot == 16) {
                                activity.answerSlot16.setText(substring);
                            } else if (activity.currentSlot == 17) {
                                activity.answerSlot17.setText(substring);
                            } else if (activity.currentSlot == 18) {
                                activity.answerSlot18.setText(substring);
                            } else if (activity.currentSlot == 19) {
                                activity.answerSlot19.setText(substring);
                            } else if (activity.currentSlot == 20) {
                                activity.answerSlot20.setText(substring);
                            } else if (activity.currentSlot == 21) {
                                activity.answerSlot21.setText(substring);
                            } else if (activity.currentSlot == 22) {
                                activity.answerSlot22.setText(substring);
                            } else if (activity.currentSlot == 23) {
                                activity.answerSlot23.setText(substring);
                            } else if (activity.currentSlot == 24) {
                                activity.answerSlot24.setText(substring);
                            } else if (activity.currentSlot == 25) {
                                activity.answerSlot25.setText(substring);
                            } else if (activity.currentSlot == 26) {
                                activity.answerSlot26.setText(substring);
                            } else if (activity.currentSlot == 27) {
                                activity.answerSlot27.setText(substring);
                            } else if (activity.currentSlot == 28) {
                                activity.answerSlot28.setText(substring);
                            } else if (activity.currentSlot == 29) {
                                activity.answerSlot29.setText(substring);
                            } else if (activity.currentSlot == 30) {
                                activity.answerSlot30.setText(substring);
                            }
                            // Hides the button listed for each answer letter.
                            for (int i = 0; i < activity.answerLetters.size(); i++) {
                                if (activity.answerLetters.get(i) == 0) {
                                    activity.letterButton1.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 1) {
                                    activity.letterButton2.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 2) {
                                    activity.letterButton3.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 3) {
                                    activity.letterButton4.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 4) {
                                    activity.letterButton5.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 5) {
                                    activity.letterButton6.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 6) {
                                    activity.letterButton7.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 7) {
                                    activity.letterButton8.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 8) {
                                    activity.letterButton9.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 9) {
                                    activity.letterButton10.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 10) {
                                    activity.letterButton11.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 11) {
                                    activity.letterButton12.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 12) {
                                    activity.letterButton13.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 13) {
                                    activity.letterButton14.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 14) {
                                    activity.letterButton15.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 15) {
                                    activity.letterButton16.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 16) {
                                    activity.letterButton17.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 17) {
                                    activity.letterButton18.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 18) {
                                    activity.letterButton19.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 19) {
                                    activity.letterButton20.setVisibility(4);
                                } else if (activity.answerLetters.get(i) == 20) {
                                    activity.letterButton21.setVisibility(4);
                                }
                            }
                            // Advances after every written character, with true passed here unlike
                            // the clears in case 3.
                            activity.moveToNextSlot(true);
                        }
                        start = end;
                    }
                    activity.hintsDialog.dismiss();
                } else {
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 6: {
                HintClickListener5 host = this.host;
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Opening the article costs four hints, the same price as removing letters.
                if (hints >= 4) {
                    activity.hintsLeft = hints - 4;
                    activity.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.hintsDialog.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    // Both extras use the same currentIndex, so wikiUrls and animalNames must stay
                    // aligned.
                    intent.putExtra("link", activity.wikiUrls.get(activity.currentIndex));
                    intent.putExtra("title", activity.animalNames.get(activity.currentIndex));
                    activity.startActivity(intent);
                } else {
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            default: {
                HintClickListener5 host = this.host;
                // Offers more hints first, then closes the hint dialog.
                FreePlayWrite.offerMoreHints(host.freePlayWrite);
                host.freePlayWrite.hintsDialog.dismiss();
                return;
            }
        }
    }
}
