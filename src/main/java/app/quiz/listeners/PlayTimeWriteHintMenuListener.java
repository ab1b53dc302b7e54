/*
 * Carries out the row chosen in PlayTimeWrite's hint menu, reaching the activity through the
 * action listener that opened the menu. Paid rows follow one pattern: check quiz.hints against the
 * price, subtract it, add it to hintsUsed, show the new count in hintText and save it under the
 * hints preference, and only then change the board. The board changes rely on hintIndexes, the
 * 1-based letter button numbers of the answer in order. They also use letterPositions, a list of
 * button numbers, and on currentSlot and firstRowSlotCount for where letters go.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;

/**
 * Handles the buttons of the hint dialog, and actionId picks the action. Paid actions check the
 * balance first, so hints never go below zero here. With too few hints only the info dialog is
 * shown, and the hint dialog stays open.
 */
public final class PlayTimeWriteHintMenuListener implements View.OnClickListener {
    /**
     * Row code: 0 opens GetHints, 1 closes the menu, 2 places one letter, 3 places three letters,
     * 4 hides buttons, 5 places the full word and 6 opens the article. Any other value asks for
     * confirmation.
     */
    public final int actionId;
    /**
     * The action listener that opened the menu. Only its quiz is used, and quiz.dialog is the menu
     * this listener closes.
     */
    public final PlayTimeWriteActionListener host;

    public PlayTimeWriteHintMenuListener(PlayTimeWriteActionListener host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Prices by row: 6 costs 4, 5 costs 5, 4 costs 4, 3 costs 3 and 2 costs 1. Rows 0, 1 and
        // the default spend nothing.
        switch (actionId) {
            case 6:
                PlayTimeWriteActionListener host6 = this.host;
                // Costs 4 hints. The new balance is written to the "hints" preference at once,
                // like every paid branch below.
                if (host6.quiz.hints >= 4) {
                    // Example: 10 hints become 6 and hintsUsed rises by 4. With exactly 4 hints
                    // the balance reaches 0.
                    host6.quiz.hints -= 4;
                    PlayTimeWrite quiz6 = host6.quiz;
                    quiz6.hintsUsed += 4;
                    // The empty-string concatenation matters, because TextView.setText with a bare
                    // int would treat the number as a string resource id.
                    quiz6.hintText.setText("" + host6.quiz.hints);
                    // apply updates the preference in memory at once and writes it to disk in the
                    // background.
                    host6.quiz.prefs.edit().putInt("hints", host6.quiz.hints).apply();
                    // The menu closes before the article opens, so it is gone when the player
                    // comes back.
                    host6.quiz.dialog.dismiss();
                    // Link and title are both read at wordIndex, so wikiLinks and words must stay
                    // in the same order.
                    Intent intent = new Intent(host6.quiz, OpenWikipedia.class);
                    // wordIndex must lie inside both wikiLinks and words.
                    intent.putExtra("link", host6.quiz.wikiLinks.get(host6.quiz.wordIndex));
                    intent.putExtra("title", host6.quiz.words.get(host6.quiz.wordIndex));
                    // OpenWikipedia receives the extras under the keys link and title.
                    host6.quiz.startActivity(intent);
                } else {
                    // With 3 hints or fewer nothing is spent and the menu stays open under the
                    // info dialog.
                    PlayTimeWrite.showInfoDialog(host6.quiz);
                }
                break;

            case 5:
                PlayTimeWrite quiz5 = this.host.quiz;
                // Costs 5 hints and fills the whole answer from the start, replacing whatever the
                // player had placed.
                if (quiz5.hints >= 5) {
                    // Example: 7 hints become 2. With 4 hints the row is refused and the info
                    // dialog is shown instead.
                    quiz5.hints = quiz5.hints - 5;
                    // hintsUsed grows by the same amount the balance loses.
                    quiz5.hintsUsed += 5;
                    // The counter and the preference are updated before the board changes, so the
                    // new balance is already shown while the word is written.
                    quiz5.hintText.setText("" + quiz5.hints);
                    quiz5.prefs.edit().putInt("hints", quiz5.hints).apply();
                    quiz5.clearAnswerSlots();
                    // Writing starts at slot firstRowSlotCount. Only slots 1 to 30 are handled, so
                    // a slot number outside that range writes nothing.
                    quiz5.currentSlot = quiz5.firstRowSlotCount;
                    String word5 = quiz5.words.get(quiz5.wordIndex);
                    // Reveal the whole word, one letter per answer slot, skipping spaces
                    for (int i5 = 0; i5 < word5.length(); i5++) {
                        // substring(i5, i5 + 1) yields one character as a String, which both
                        // setText and the space test accept, and the letter keeps the case stored
                        // in words.
                        String character = word5.substring(i5, i5 + 1);
                        // Only the space character is skipped, because equalsIgnoreCase on a space
                        // matches nothing else. A hyphen or a tab would still take a slot.
                        if (!character.equalsIgnoreCase(" ")) {
                            int i6 = quiz5.currentSlot;
                            if (i6 == 1) {
                                quiz5.answerSlot1.setText(character);
                            } else if (i6 == 2) {
                                quiz5.answerSlot2.setText(character);
                            } else if (i6 == 3) {
                                quiz5.answerSlot3.setText(character);
                            } else if (i6 == 4) {
                                quiz5.answerSlot4.setText(character);
                            } else if (i6 == 5) {
                                quiz5.answerSlot5.setText(character);
                            } else if (i6 == 6) {
                                quiz5.answerSlot6.setText(character);
                            } else if (i6 == 7) {
                                quiz5.answerSlot7.setText(character);
                            } else if (i6 == 8) {
                                quiz5.answerSlot8.setText(character);
                            } else if (i6 == 9) {
                                quiz5.answerSlot9.setText(character);
                            } else if (i6 == 10) {
                                quiz5.answerSlot10.setText(character);
                            } else if (i6 == 11) {
                                quiz5.answerSlot11.setText(character);
                            } else if (i6 == 12) {
                                quiz5.answerSlot12.setText(character);
                            } else if (i6 == 13) {
                                quiz5.answerSlot13.setText(character);
                            } else if (i6 == 14) {
                                quiz5.answerSlot14.setText(character);
                            } else if (i6 == 15) {
                                quiz5.answerSlot15.setText(character);
                            } else if (i6 == 16) {
                                quiz5.answerSlot16.setText(character);
                            } else if (i6 == 17) {
                                quiz5.answerSlot17.setText(character);
                            } else if (i6 == 18) {
                                quiz5.answerSlot18.setText(character);
                            } else if (i6 == 19) {
                                quiz5.answerSlot19.setText(character);
                            } else if (i6 == 20) {
                                quiz5.answerSlot20.setText(character);
                            } else if (i6 == 21) {
                                quiz5.answerSlot21.setText(character);
                            } else if (i6 == 22) {
                                quiz5.answerSlot22.setText(character);
                            } else if (i6 == 23) {
                                quiz5.answerSlot23.setText(character);
                            } else if (i6 == 24) {
                                quiz5.answerSlot24.setText(character);
                            } else if (i6 == 25) {
                                quiz5.answerSlot25.setText(character);
                            } else if (i6 == 26) {
                                quiz5.answerSlot26.setText(character);
                            } else if (i6 == 27) {
                                quiz5.answerSlot27.setText(character);
                            } else if (i6 == 28) {
                                quiz5.answerSlot28.setText(character);
                            } else if (i6 == 29) {
                                quiz5.answerSlot29.setText(character);
                            } else if (i6 == 30) {
                                quiz5.answerSlot30.setText(character);
                            }
                            // hintIndexes holds 1-based button numbers: 1 hides choiceButton1
                            // and 21 hides choiceButton21. The loop reruns for every letter, which
                            // only hides the same buttons again.
                            for (int i10 = 0; i10 < quiz5.hintIndexes.size(); i10++) {
                                if (quiz5.hintIndexes.get(i10).intValue() == 1) {
                                    quiz5.choiceButton1.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 2) {
                                    quiz5.choiceButton2.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 3) {
                                    quiz5.choiceButton3.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 4) {
                                    quiz5.choiceButton4.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 5) {
                                    quiz5.choiceButton5.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 6) {
                                    quiz5.choiceButton6.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 7) {
                                    quiz5.choiceButton7.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 8) {
                                    quiz5.choiceButton8.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 9) {
                                    quiz5.choiceButton9.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 10) {
                                    quiz5.choiceButton10.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 11) {
                                    quiz5.choiceButton11.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 12) {
                                    quiz5.choiceButton12.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 13) {
                                    quiz5.choiceButton13.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 14) {
                                    quiz5.choiceButton14.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 15) {
                                    quiz5.choiceButton15.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 16) {
                                    quiz5.choiceButton16.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 17) {
                                    quiz5.choiceButton17.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 18) {
                                    quiz5.choiceButton18.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 19) {
                                    quiz5.choiceButton19.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 20) {
                                    quiz5.choiceButton20.setVisibility(4);
                                } else if (quiz5.hintIndexes.get(i10).intValue() == 21) {
                                    quiz5.choiceButton21.setVisibility(4);
                                }
                            }
                            // Moves to the next slot. Spaces never reach this line, so they take
                            // no slot.
                            quiz5.advanceSlot(true);
                        }
                    }
                    // The menu closes only after the whole word is written.
                    quiz5.dialog.dismiss();
                } else {
                    PlayTimeWrite.showInfoDialog(quiz5);
                }
                break;

            case 4:
                PlayTimeWrite quiz4 = this.host.quiz;
                // Costs 4 hints and hides every letter button that is not part of the answer.
                if (quiz4.hints >= 4) {
                    // Example: 4 hints become 0, the smallest balance this row allows.
                    quiz4.hints = quiz4.hints - 4;
                    quiz4.hintsUsed += 4;
                    // After the last four hints are spent, hintText shows 0, matching the saved
                    // preference.
                    quiz4.hintText.setText("" + quiz4.hints);
                    quiz4.prefs.edit().putInt("hints", quiz4.hints).apply();
                    // Drop the positions that belong to the answer, then hide every remaining letter button
                    for (int i3 = 0; i3 < quiz4.hintIndexes.size(); i3++) {
                        // At most one entry is removed per hint index, and letterPositions stays
                        // shortened after this hint.
                        for (int i4 = 0; i4 < quiz4.letterPositions.size(); i4++) {
                            if (quiz4.hintIndexes.get(i3) == quiz4.letterPositions.get(i4)) {
                                // i4 is an int, so remove uses the position overload and deletes
                                // that entry, not an element equal to i4.
                                quiz4.letterPositions.remove(i4);
                                // break ends the scan right after remove, so the shifted indexes
                                // of letterPositions are never read in the same pass.
                                break;
                            }
                        }
                    }
                    // Values 1 to 21 hide choiceButton1 to choiceButton21; any other value hides
                    // nothing.
                    for (int i5 = 0; i5 < quiz4.letterPositions.size(); i5++) {
                        if (quiz4.letterPositions.get(i5).intValue() == 1) {
                            quiz4.choiceButton1.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 2) {
                            quiz4.choiceButton2.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 3) {
                            quiz4.choiceButton3.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 4) {
                            quiz4.choiceButton4.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 5) {
                            quiz4.choiceButton5.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 6) {
                            quiz4.choiceButton6.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 7) {
                            quiz4.choiceButton7.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 8) {
                            quiz4.choiceButton8.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 9) {
                            quiz4.choiceButton9.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 10) {
                            quiz4.choiceButton10.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 11) {
                            quiz4.choiceButton11.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 12) {
                            quiz4.choiceButton12.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 13) {
                            quiz4.choiceButton13.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 14) {
                            quiz4.choiceButton14.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 15) {
                            quiz4.choiceButton15.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 16) {
                            quiz4.choiceButton16.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 17) {
                            quiz4.choiceButton17.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 18) {
                            quiz4.choiceButton18.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 19) {
                            quiz4.choiceButton19.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 20) {
                            quiz4.choiceButton20.setVisibility(4);
                        } else if (quiz4.letterPositions.get(i5).intValue() == 21) {
                            quiz4.choiceButton21.setVisibility(4);
                        }
                    }
                    // The menu is dismissed only after the buttons are hidden, and only on the
                    // paid branch.
                    quiz4.dialog.dismiss();
                } else {
                    PlayTimeWrite.showInfoDialog(quiz4);
                }
                break;

            case 3:
                PlayTimeWrite quiz3 = this.host.quiz;
                // Costs 3 hints and places the first three answer letters. hintIndexes needs at
                // least three entries or get(2) throws.
                if (quiz3.hints >= 3) {
                    // Example: 5 hints become 2 and hintsUsed rises by 3.
                    quiz3.hints = quiz3.hints - 3;
                    quiz3.hintsUsed += 3;
                    quiz3.hintText.setText("" + quiz3.hints);
                    quiz3.prefs.edit().putInt("hints", quiz3.hints).apply();
                    // Unlike the whole-word row, this row closes the menu before the slots change.
                    quiz3.dialog.dismiss();
                    // Clears three slots starting at firstRowSlotCount. advanceSlot moves
                    // currentSlot on, so it is reset before filling again from the first slot.
                    quiz3.currentSlot = quiz3.firstRowSlotCount;
                    // Only three slots are cleared, so letters the player placed beyond the third
                    // stay where they are.
                    PlayTimeWrite.clearAnswerSlot(quiz3, quiz3.currentSlot);
                    // advanceSlot is called with false between clears, whereas the whole-word row
                    // passes true after each written letter.
                    quiz3.advanceSlot(false);
                    PlayTimeWrite.clearAnswerSlot(quiz3, quiz3.currentSlot);
                    quiz3.advanceSlot(false);
                    PlayTimeWrite.clearAnswerSlot(quiz3, quiz3.currentSlot);
                    quiz3.currentSlot = quiz3.firstRowSlotCount;
                    // hintIndexes supplies letter button numbers, the same kind of argument the
                    // key taps in PlayTimeWriteActionListener pass to fillAnswerSlot. The three
                    // calls run in answer order.
                    PlayTimeWrite.fillAnswerSlot(quiz3, quiz3.hintIndexes.get(0));
                    PlayTimeWrite.fillAnswerSlot(quiz3, quiz3.hintIndexes.get(1));
                    PlayTimeWrite.fillAnswerSlot(quiz3, quiz3.hintIndexes.get(2));
                } else {
                    PlayTimeWrite.showInfoDialog(quiz3);
                }
                break;

            case 2:
                PlayTimeWrite quiz2 = this.host.quiz;
                // Costs 1 hint and places only the first answer letter, so hintIndexes must not be
                // empty.
                if (quiz2.hints >= 1) {
                    // Example: a single hint is enough, and it leaves a balance of 0.
                    quiz2.hints = quiz2.hints - 1;
                    quiz2.hintsUsed++;
                    quiz2.hintText.setText("" + quiz2.hints);
                    quiz2.prefs.edit().putInt("hints", quiz2.hints).apply();
                    quiz2.dialog.dismiss();
                    // currentSlot goes back to the first slot wherever the player had left it.
                    quiz2.currentSlot = quiz2.firstRowSlotCount;
                    // Only the first slot is cleared, and then its letter is placed from the first
                    // answer button.
                    PlayTimeWrite.clearAnswerSlot(quiz2, quiz2.currentSlot);
                    PlayTimeWrite.fillAnswerSlot(quiz2, quiz2.hintIndexes.get(0));
                } else {
                    PlayTimeWrite.showInfoDialog(quiz2);
                }
                break;

            case 1:
                // Closes the dialog without spending anything.
                this.host.quiz.dialog.dismiss();
                break;

            case 0:
                // Opens GetHints and leaves this dialog open.
                PlayTimeWriteActionListener host0 = this.host;
                Intent intent0 = new Intent(host0.quiz, GetHints.class);
                host0.quiz.startActivity(intent0);
                break;

            default:
                // The confirm dialog is requested before this dialog is dismissed.
                PlayTimeWriteActionListener hostDefault = this.host;
                PlayTimeWrite.showConfirmDialog(hostDefault.quiz);
                hostDefault.quiz.dialog.dismiss();
                break;
        }
    }
}
