/*
 * Handles taps on the buttons of a hint dialog over an answer-writing screen, where an integer
 * action code fixed at construction picks one of eight behaviors. Free actions open a hints
 * screen, close the dialog or show a confirm dialog. Paid actions first check and spend hints,
 * then reveal letters, hide choice buttons, write the whole answer, or open a page about the
 * current entry. All state lives on the PlayNoMistakesWrite screen reached through the holder, and
 * the listener changes that screen's fields directly: hint counters, the answer cursor, the slot
 * and letter lists, and the views. In every paid branch the spend, the text refresh and the stored
 * "hints" value all happen before anything is revealed.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.util.ViewUtils;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;

/**
 * One instance serves one button of the hint dialog, and the action code picks its behavior. Each
 * paid action checks hintsLeft against its cost before spending anything. If too few hints are
 * left, it only shows the info dialog, and the hint dialog stays open.
 */
public final class PlayNoMistakesWriteHintMenuListener implements View.OnClickListener {

    // Selects which button of the hint dialog this listener serves
    public final int action;
    /**
     * Gives access to the game screen through its playNoMistakesWrite field. Every branch reads
     * and writes that screen's state directly rather than keeping any copy of its own.
     */
    public final PlayNoMistakesWriteMenuClickListener holder;

    /**
     * Action codes 0 to 6 have their own branches. Any other value takes the default branch. All
     * screen state is reached through holder.playNoMistakesWrite.
     */
    public PlayNoMistakesWriteHintMenuListener(PlayNoMistakesWriteMenuClickListener holder, int action) {
        // The action code cannot change for the listener's lifetime, so a button that needs a
        // different behavior needs its own listener instance.
        this.action = action;
        // Only the holder is kept, not the screen, so every click reads holder.playNoMistakesWrite
        // afresh at the moment of the tap.
        this.holder = holder;
    }

    /**
     * Runs once per tap. Each case ends in break on every path, so exactly one behavior runs per
     * click and no branch falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Costs in hints: action 2 costs 1, action 3 costs 3, actions 4 and 6 cost 4, and action 5
        // costs 5. Actions 0, 1 and the default branch spend nothing.
        switch (this.action) {
            case 0: {
                // Opens the GetHints screen without spending hints and without dismissing the hint
                // dialog.
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // The game screen serves both as the Context of the explicit Intent and as the
                // Activity that starts it. Nothing here dismisses promoHelper, so the hint dialog
                // is not closed by this branch.
                bind.playNoMistakesWrite.startActivity(new Intent(bind.playNoMistakesWrite, GetHints.class));
                break;
            }
            case 1: {
                // Only closes the dialog. No hints or slots change.
                this.holder.playNoMistakesWrite.promoHelper.dismiss();
                // Ends the free close action. Unlike the paid branches, it does not read hintsLeft
                // at all.
                break;
            }
            case 2: {
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // With hintsLeft at 0, nothing is spent and the info dialog is shown instead.
                if (bind.playNoMistakesWrite.hintsLeft >= 1) {
                    // Every paid branch keeps the same order: lower hintsLeft, raise hintsUsed by
                    // the same amount, refresh hintsText, then store the new count under "hints".
                    // For example, 7 left and a cost of 3 give 4 shown and stored, and hintsUsed
                    // grows by 3. SharedPreferences apply() writes in the background, so the
                    // field, not the stored value, is what the screen reads right after.
                    bind.playNoMistakesWrite.hintsLeft = bind.playNoMistakesWrite.hintsLeft - 1;
                    // In this listener hintsUsed only ever grows and is never written to
                    // preferences. Only hintsLeft is stored.
                    bind.playNoMistakesWrite.hintsUsed = bind.playNoMistakesWrite.hintsUsed + 1;
                    // Refreshes the on-screen count from the field that was just lowered, so the
                    // text matches the value stored on the next line.
                    ViewUtils.appendIntStringToView(new StringBuilder(), bind.playNoMistakesWrite.hintsLeft, "", bind.playNoMistakesWrite.hintsText);
                    // Every paid branch writes the same "hints" key, so the count saved is always
                    // the field's value after the latest spend.
                    bind.playNoMistakesWrite.preferences.edit().putInt("hints", bind.playNoMistakesWrite.hintsLeft).apply();
                    // The dialog is closed before any slot changes.
                    bind.playNoMistakesWrite.promoHelper.dismiss();
                    // The local alias points to the same screen object as
                    // bind.playNoMistakesWrite. The cursor assignment made through it is therefore
                    // seen by the selectSlot call that reads bind.playNoMistakesWrite.currentSlot.
                    PlayNoMistakesWrite playNoMistakesWrite = bind.playNoMistakesWrite;
                    // Moves the cursor back to the first slot of the first word. The revealed
                    // letter then lands at the start of the answer wherever the player was typing.
                    playNoMistakesWrite.currentSlot = playNoMistakesWrite.firstWordStartSlot;
                    // Selects the slot that was just set as current. The placeLetter call that
                    // follows takes no slot argument, so it relies on this selection having
                    // happened first.
                    PlayNoMistakesWrite.selectSlot(bind.playNoMistakesWrite, bind.playNoMistakesWrite.currentSlot);
                    // Places the first entry of letterOrder into the selected slot. letterOrder
                    // must not be empty here.
                    PlayNoMistakesWrite.placeLetter(bind.playNoMistakesWrite, bind.playNoMistakesWrite.letterOrder.get(0));
                    // Only the single entry at index 0 of letterOrder is used, whatever its size.
                    // The rest of the list is left as it is.
                    break;
                } else {
                    PlayNoMistakesWrite.showInfoDialog(bind.playNoMistakesWrite);
                    break;
                }
            }
            // The three-letter reveal repeats action 2's spend steps but with three hints, and it
            // fills the first three positions instead of one.
            case 3: {
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // Needs at least three hints. letterOrder must also hold at least three entries,
                // or the get(2) below throws.
                if (bind.playNoMistakesWrite.hintsLeft >= 3) {
                    // With exactly 3 left, the branch still runs and leaves 0. With 2 left,
                    // control goes to the else branch and nothing changes.
                    bind.playNoMistakesWrite.hintsLeft = bind.playNoMistakesWrite.hintsLeft - 3;
                    bind.playNoMistakesWrite.hintsUsed = bind.playNoMistakesWrite.hintsUsed + 3;
                    ViewUtils.appendIntStringToView(new StringBuilder(), bind.playNoMistakesWrite.hintsLeft, "", bind.playNoMistakesWrite.hintsText);
                    bind.playNoMistakesWrite.preferences.edit().putInt("hints", bind.playNoMistakesWrite.hintsLeft).apply();
                    // Same order as action 2: the dialog closes after the spend and before any
                    // slot is selected or written.
                    bind.playNoMistakesWrite.promoHelper.dismiss();
                    PlayNoMistakesWrite playNoMistakesWrite = bind.playNoMistakesWrite;
                    playNoMistakesWrite.currentSlot = playNoMistakesWrite.firstWordStartSlot;
                    // Walks the cursor over the first three slots, selecting each in turn, with
                    // advanceSlot(false) between them.
                    PlayNoMistakesWrite.selectSlot(bind.playNoMistakesWrite, bind.playNoMistakesWrite.currentSlot);
                    // The walk reads currentSlot again after each advanceSlot call. What changes
                    // between selections depends entirely on advanceSlot.
                    bind.playNoMistakesWrite.advanceSlot(false);
                    PlayNoMistakesWrite.selectSlot(bind.playNoMistakesWrite, bind.playNoMistakesWrite.currentSlot);
                    bind.playNoMistakesWrite.advanceSlot(false);
                    PlayNoMistakesWrite.selectSlot(bind.playNoMistakesWrite, bind.playNoMistakesWrite.currentSlot);
                    PlayNoMistakesWrite playNoMistakesWrite2 = bind.playNoMistakesWrite;
                    // The cursor is reset again after the walk. Without this, placement would
                    // start wherever the walk left currentSlot, not at the first slot.
                    playNoMistakesWrite2.currentSlot = playNoMistakesWrite2.firstWordStartSlot;
                    // Entries 0, 1 and 2 are placed in this order, so they fill the answer from
                    // its start.
                    PlayNoMistakesWrite.placeLetter(bind.playNoMistakesWrite, bind.playNoMistakesWrite.letterOrder.get(0));
                    PlayNoMistakesWrite.placeLetter(bind.playNoMistakesWrite, bind.playNoMistakesWrite.letterOrder.get(1));
                    PlayNoMistakesWrite.placeLetter(bind.playNoMistakesWrite, bind.playNoMistakesWrite.letterOrder.get(2));
                    // All three placements run before break. If one of the get calls throws, the
                    // hints above have already been lowered and stored.
                    break;
                } else {
                    PlayNoMistakesWrite.showInfoDialog(bind.playNoMistakesWrite);
                    break;
                }
            }
            // Action 4 works on two of the screen's lists: it changes slotIndexes, then reads it
            // to decide which choice buttons to hide.
            case 4: {
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // Action 4 places no letters. It hides letter choice buttons and closes the dialog
                // only after that.
                if (bind.playNoMistakesWrite.hintsLeft >= 4) {
                    // Example: 6 left become 2, and hintsUsed grows by 4. With 3 left, the tap
                    // only opens the info dialog.
                    bind.playNoMistakesWrite.hintsLeft = bind.playNoMistakesWrite.hintsLeft - 4;
                    bind.playNoMistakesWrite.hintsUsed = bind.playNoMistakesWrite.hintsUsed + 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), bind.playNoMistakesWrite.hintsLeft, "", bind.playNoMistakesWrite.hintsText);
                    bind.playNoMistakesWrite.preferences.edit().putInt("hints", bind.playNoMistakesWrite.hintsLeft).apply();
                    // Removes from slotIndexes one occurrence of each value that appears in
                    // letterOrder. The break stops after the first match, so a repeated entry in
                    // letterOrder removes only one copy per repeat. For example, letterOrder [3,
                    // 7] with slotIndexes [1, 3, 5, 7, 9] leaves [1, 5, 9]. remove(i2) removes by
                    // position.
                    for (int i = 0; i < bind.playNoMistakesWrite.letterOrder.size(); i++) {
                        // The inner loop restarts from index 0 for every letterOrder entry, so a
                        // match is found anywhere in slotIndexes whatever order the two lists are
                        // in.
                        for (int i2 = 0; i2 < bind.playNoMistakesWrite.slotIndexes.size(); i2++) {
                            if (bind.playNoMistakesWrite.letterOrder.get(i) == bind.playNoMistakesWrite.slotIndexes.get(i2)) {
                                // The list is changed in place on the screen itself, so any later
                                // reader of slotIndexes sees the shorter list. Because the loop
                                // breaks right after the removal, it never keeps indexing the
                                // shifted list in the same pass.
                                bind.playNoMistakesWrite.slotIndexes.remove(i2);
                                break;
                            }
                        }
                    }
                    //LETTER CHOICE
                    for (int i3 = 0; i3 < bind.playNoMistakesWrite.slotIndexes.size(); i3++) {

                        // Each value still left in slotIndexes hides its matching choice button.
                        // Continuing the example, the remaining [1, 5, 9] hides letterChoice1,
                        // letterChoice5 and letterChoice9, while the buttons for 3 and 7 stay
                        // visible.
                        if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 1) {
                            // INVISIBLE hides the button but keeps its space in the layout, so the
                            // other choice buttons do not move.
                            bind.playNoMistakesWrite.letterChoice1.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 2) {
                            bind.playNoMistakesWrite.letterChoice2.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 3) {
                            bind.playNoMistakesWrite.letterChoice3.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 4) {
                            bind.playNoMistakesWrite.letterChoice4.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 5) {
                            bind.playNoMistakesWrite.letterChoice5.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 6) {
                            bind.playNoMistakesWrite.letterChoice6.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 7) {
                            bind.playNoMistakesWrite.letterChoice7.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 8) {
                            bind.playNoMistakesWrite.letterChoice8.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 9) {
                            bind.playNoMistakesWrite.letterChoice9.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 10) {
                            bind.playNoMistakesWrite.letterChoice10.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 11) {
                            bind.playNoMistakesWrite.letterChoice11.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 12) {
                            bind.playNoMistakesWrite.letterChoice12.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 13) {
                            bind.playNoMistakesWrite.letterChoice13.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 14) {
                            bind.playNoMistakesWrite.letterChoice14.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 15) {
                            bind.playNoMistakesWrite.letterChoice15.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 16) {
                            bind.playNoMistakesWrite.letterChoice16.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 17) {
                            bind.playNoMistakesWrite.letterChoice17.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 18) {
                            bind.playNoMistakesWrite.letterChoice18.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 19) {
                            bind.playNoMistakesWrite.letterChoice19.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 20) {
                            bind.playNoMistakesWrite.letterChoice20.setVisibility(View.INVISIBLE);
                        } else if (bind.playNoMistakesWrite.slotIndexes.get(i3) == 21) {
                            // 21 is the highest value checked. Values above 21, zero or negative
                            // values in slotIndexes hide nothing and raise no error.
                            bind.playNoMistakesWrite.letterChoice21.setVisibility(View.INVISIBLE);
                        }

                    }

                    // The dialog is closed only after the buttons have been hidden.
                    bind.playNoMistakesWrite.promoHelper.dismiss();
                    // No letter is placed and the cursor is not touched, so whatever the player
                    // had typed stays in the answer slots.
                    break;
                } else {
                    PlayNoMistakesWrite.showInfoDialog(bind.playNoMistakesWrite);
                    break;
                }
            }
            // Action 5 is the most expensive branch and the only one that reads animalNames to
            // write text into slots.
            case 5: {
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // Action 5 writes the whole answer and costs five hints.
                if (bind.playNoMistakesWrite.hintsLeft >= 5) {
                    // Example: 5 left become 0. With 4 left, the tap goes to the info dialog and
                    // nothing is cleared or written.
                    bind.playNoMistakesWrite.hintsLeft = bind.playNoMistakesWrite.hintsLeft - 5;
                    bind.playNoMistakesWrite.hintsUsed = bind.playNoMistakesWrite.hintsUsed + 5;
                    ViewUtils.appendIntStringToView(new StringBuilder(), bind.playNoMistakesWrite.hintsLeft, "", bind.playNoMistakesWrite.hintsText);
                    bind.playNoMistakesWrite.preferences.edit().putInt("hints", bind.playNoMistakesWrite.hintsLeft).apply();
                    // Slots are cleared and the cursor reset first, so the name is written from
                    // the first slot of the first word.
                    bind.playNoMistakesWrite.clearSlots();
                    // The local alias refers to the same screen as bind.playNoMistakesWrite.
                    // Through it the cursor is set directly, bypassing selectSlot.
                    PlayNoMistakesWrite playNoMistakesWrite3 = bind.playNoMistakesWrite;
                    // The reset comes after clearSlots, so it overrides anything clearSlots may
                    // have done to the cursor.
                    playNoMistakesWrite3.currentSlot = playNoMistakesWrite3.firstWordStartSlot;
                    // The name at currentIndex is written one character at a time. animalNames
                    // must hold an entry at currentIndex.
                    String currentAnimalName = bind.playNoMistakesWrite.animalNames.get(bind.playNoMistakesWrite.currentIndex);
                    // An empty name makes zero passes. Only the clearing and the cursor reset take
                    // effect, and the dialog is still dismissed below.
                    for (int i4 = 0; i4 < currentAnimalName.length(); i4++) {
                        // substring(i4, i4 + 1) gives a one-character String that setText takes
                        // directly. The letter keeps the case it has in the name, because only
                        // spaces are compared and no case change is made.
                        final String letter = currentAnimalName.substring(i4, i4 + 1);
                        // Only a plain space is skipped, and it takes no slot. "Red Fox" therefore
                        // fills six slots and advances the cursor six times.
                        if (!letter.equalsIgnoreCase(" ")) {
                            // Answer slots are numbered 1 to 30. If currentSlot is outside that
                            // range, nothing is written for this letter, but the cursor still
                            // advances below.
                            if (bind.playNoMistakesWrite.currentSlot == 1) {
                                // Slot numbers map one to one onto fields: currentSlot 1 writes
                                // answerSlot1, and so on up to 30, which writes answerSlot30. Each
                                // write replaces the slot's text rather than adding to it.
                                bind.playNoMistakesWrite.answerSlot1.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 2) {
                                bind.playNoMistakesWrite.answerSlot2.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 3) {
                                bind.playNoMistakesWrite.answerSlot3.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 4) {
                                bind.playNoMistakesWrite.answerSlot4.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 5) {
                                bind.playNoMistakesWrite.answerSlot5.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 6) {
                                bind.playNoMistakesWrite.answerSlot6.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 7) {
                                bind.playNoMistakesWrite.answerSlot7.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 8) {
                                bind.playNoMistakesWrite.answerSlot8.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 9) {
                                bind.playNoMistakesWrite.answerSlot9.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 10) {
                                bind.playNoMistakesWrite.answerSlot10.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 11) {
                                bind.playNoMistakesWrite.answerSlot11.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 12) {
                                bind.playNoMistakesWrite.answerSlot12.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 13) {
                                bind.playNoMistakesWrite.answerSlot13.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 14) {
                                bind.playNoMistakesWrite.answerSlot14.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 15) {
                                bind.playNoMistakesWrite.answerSlot15.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 16) {
                                bind.playNoMistakesWrite.answerSlot16.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 17) {
                                bind.playNoMistakesWrite.answerSlot17.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 18) {
                                bind.playNoMistakesWrite.answerSlot18.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 19) {
                                bind.playNoMistakesWrite.answerSlot19.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 20) {
                                bind.playNoMistakesWrite.answerSlot20.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 21) {
                                bind.playNoMistakesWrite.answerSlot21.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 22) {
                                bind.playNoMistakesWrite.answerSlot22.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 23) {
                                bind.playNoMistakesWrite.answerSlot23.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 24) {
                                bind.playNoMistakesWrite.answerSlot24.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 25) {
                                bind.playNoMistakesWrite.answerSlot25.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 26) {
                                bind.playNoMistakesWrite.answerSlot26.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 27) {
                                bind.playNoMistakesWrite.answerSlot27.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 28) {
                                bind.playNoMistakesWrite.answerSlot28.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 29) {
                                bind.playNoMistakesWrite.answerSlot29.setText(letter);
                            } else if (bind.playNoMistakesWrite.currentSlot == 30) {
                                // Answer slots reach 30, while choice buttons checked in this
                                // class stop at 21, so the two ranges are handled by separate
                                // chains.
                                bind.playNoMistakesWrite.answerSlot30.setText(letter);
                            }
                            // Hides every choice button listed in letterOrder. Value 1 maps to
                            // letterChoice1, and so on up to 21, which maps to letterChoice21.
                            // Other values hide nothing. The loop does not depend on the current
                            // letter, so each pass hides the same buttons.
                            for (int l = 0; l < bind.playNoMistakesWrite.letterOrder.size(); l++) {
                                // The values in letterOrder are read with the same 1 to 21 mapping
                                // that action 4 uses for slotIndexes. Here, though, it is the
                                // listed buttons that are hidden, not the ones left over.
                                if (bind.playNoMistakesWrite.letterOrder.get(l) == 1) {
                                    bind.playNoMistakesWrite.letterChoice1.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 2) {
                                    bind.playNoMistakesWrite.letterChoice2.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 3) {
                                    bind.playNoMistakesWrite.letterChoice3.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 4) {
                                    bind.playNoMistakesWrite.letterChoice4.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 5) {
                                    bind.playNoMistakesWrite.letterChoice5.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 6) {
                                    bind.playNoMistakesWrite.letterChoice6.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 7) {
                                    bind.playNoMistakesWrite.letterChoice7.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 8) {
                                    bind.playNoMistakesWrite.letterChoice8.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 9) {
                                    bind.playNoMistakesWrite.letterChoice9.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 10) {
                                    bind.playNoMistakesWrite.letterChoice10.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 11) {
                                    bind.playNoMistakesWrite.letterChoice11.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 12) {
                                    bind.playNoMistakesWrite.letterChoice12.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 13) {
                                    bind.playNoMistakesWrite.letterChoice13.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 14) {
                                    bind.playNoMistakesWrite.letterChoice14.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 15) {
                                    bind.playNoMistakesWrite.letterChoice15.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 16) {
                                    bind.playNoMistakesWrite.letterChoice16.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 17) {
                                    bind.playNoMistakesWrite.letterChoice17.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 18) {
                                    bind.playNoMistakesWrite.letterChoice18.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 19) {
                                    bind.playNoMistakesWrite.letterChoice19.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 20) {
                                    bind.playNoMistakesWrite.letterChoice20.setVisibility(View.INVISIBLE);
                                } else if (bind.playNoMistakesWrite.letterOrder.get(l) == 21) {
                                    bind.playNoMistakesWrite.letterChoice21.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Advances after each written letter, so the name fills consecutive
                            // slots with no gaps for spaces.
                            bind.playNoMistakesWrite.advanceSlot(true);
                        }
                    }
                    // The dialog closes only after every letter has been written and every listed
                    // button hidden.
                    bind.playNoMistakesWrite.promoHelper.dismiss();
                    break;
                } else {
                    PlayNoMistakesWrite.showInfoDialog(bind.playNoMistakesWrite);
                    break;
                }
            }
            // Action 6 spends hints and then leaves the game screen for another one, carrying data
            // about the current entry.
            case 6: {
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // Action 6 requires and spends four hints, the same as action 4.
                if (bind.playNoMistakesWrite.hintsLeft >= 4) {
                    // Example: 4 left become 0, and hintsUsed grows by 4. With 3 left, only the
                    // info dialog appears.
                    bind.playNoMistakesWrite.hintsLeft = bind.playNoMistakesWrite.hintsLeft - 4;
                    bind.playNoMistakesWrite.hintsUsed = bind.playNoMistakesWrite.hintsUsed + 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), bind.playNoMistakesWrite.hintsLeft, "", bind.playNoMistakesWrite.hintsText);
                    bind.playNoMistakesWrite.preferences.edit().putInt("hints", bind.playNoMistakesWrite.hintsLeft).apply();
                    // The dialog is closed before the new screen starts, so it is not showing when
                    // the player returns.
                    bind.playNoMistakesWrite.promoHelper.dismiss();
                    // wikiUrls and animalNames are both read at currentIndex. The two lists must
                    // stay aligned, or the link and title describe different animals.
                    bind.playNoMistakesWrite.startActivity(new Intent(bind.playNoMistakesWrite, OpenWikipedia.class).putExtra("link", bind.playNoMistakesWrite.wikiUrls.get(bind.playNoMistakesWrite.currentIndex)).putExtra("title", bind.playNoMistakesWrite.animalNames.get(bind.playNoMistakesWrite.currentIndex)));
                    // Nothing in this listener gives the four hints back, so leaving the opened
                    // screen keeps the spend.
                    break;
                } else {
                    // As in every paid branch, the else path changes no field and leaves
                    // promoHelper open.
                    PlayNoMistakesWrite.showInfoDialog(bind.playNoMistakesWrite);
                    break;
                }
            }
            // Any action code not listed above shows the confirm dialog and closes the hint dialog
            // without spending hints.
            default: {
                // Unlike the paid branches, the default branch never reads hintsLeft, so it
                // behaves the same with zero hints.
                PlayNoMistakesWriteMenuClickListener bind = this.holder;
                // The confirm dialog is shown first, and the hint dialog is dismissed after it.
                // Both calls go through the same screen object.
                PlayNoMistakesWrite.showConfirmDialog(bind.playNoMistakesWrite);
                bind.playNoMistakesWrite.promoHelper.dismiss();
                break;
            }
        }
    }
}
