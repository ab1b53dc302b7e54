/*
 * Carries out the options of the hint dialog on the PlayTypeWrite screen by reading and changing
 * that activity's public fields through owner.write. Each paid option follows one order: it tests
 * hintCount against its price, moves the price from hintCount to hintsUsed, redraws hintsView,
 * stores the new count under "hints", and only then changes the board. The board has two numbered
 * view sets: answer slots addressed by the nextSlot cursor, and letter tiles addressed by the
 * index values held in answerIndices and slotIndices. clearSlot, fillSlot and advanceSlot move the
 * cursor across the slots. Free options open GetHints, close pendingDialog, or show the reveal
 * dialog.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.util.ViewUtils;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;

/**
 * Handles several buttons on the PlayTypeWrite screen; action picks the branch and is fixed at
 * construction. Hint costs: action 2 costs 1, 3 costs 3, 4 costs 4, 5 costs 5, and 6 costs 4.
 */
public final class PlayTypeWriteHintMenuListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click; 0 and 1 are free, 2 to 6 charge hints,
     * and any other value goes to the default branch.
     */
    public final int action;

    /**
     * Only its write field is read, so all state changed by a click lives on that single
     * PlayTypeWrite.
     */
    public final PlayTypeWriteActionListener owner;
    @Override
    public final void onClick(View v) {
        // The local write is the same object through the whole click, so a value set in one step,
        // such as nextSlot, is what the next step reads.
        PlayTypeWrite write = owner.write;
        // Each paid branch checks the balance before deducting, so this listener never drives
        // hintCount below zero. If the balance is short, it calls showQuitDialog and changes
        // nothing.
        switch (action) {
            case 0:
                // Opening GetHints charges nothing and leaves pendingDialog open behind the new
                // activity.
                Intent intent = new Intent(write, GetHints.class);
                write.startActivity(intent);
                break;
            case 1:
                // Action 1 only closes the dialog; no counter, slot or tile changes.
                write.pendingDialog.dismiss();
                break;
            case 2:
                if (write.hintCount >= 1) {
                    // Example: hintCount 3 becomes 2 and hintsUsed 0 becomes 1, so hintsView then
                    // shows 2; with hintCount 0 the else branch runs instead.
                    write.hintCount = write.hintCount - 1;
                    write.hintsUsed = write.hintsUsed + 1;
                    // Refresh the on-screen count before persisting, so the view and the stored
                    // value match.
                    ViewUtils.appendIntStringToView(new StringBuilder(), write.hintCount, "", write.hintsView);

                    // apply() writes in the background. The in-memory hintCount stays the value
                    // the screen relies on.
                    write.prefs.edit().putInt("hints", write.hintCount).apply();

                    // Closed before the slot work, so the board changes happen with the dialog
                    // already gone.
                    write.pendingDialog.dismiss();

                    //first clear slot
                    PlayTypeWrite.clearSlot(write, write.nextSlot = write.firstGroupStart);
                    // nextSlot was reset to firstGroupStart above, so this letter lands in the
                    // first slot. answerIndices must be non-empty or get(0) throws.
                    PlayTypeWrite.fillSlot(write, write.answerIndices.get(0));
                } else {
                    // When the balance is short, pendingDialog is not dismissed here and no
                    // counter or view changes.
                    PlayTypeWrite.showQuitDialog(write);
                }
                break;

            case 3:
                if (write.hintCount >= 3) {
                    // Example: hintCount 4 becomes 1 and hintsUsed grows by 3; with hintCount 2
                    // the check fails and showQuitDialog runs.
                    write.hintCount = write.hintCount - 3;
                    write.hintsUsed = write.hintsUsed + 3;
                    ViewUtils.appendIntStringToView(new StringBuilder(), write.hintCount, "", write.hintsView);

                    write.prefs.edit().putInt("hints", write.hintCount).apply();

                    // As in action 2, the dialog closes before any slot is cleared or filled.
                    write.pendingDialog.dismiss();

                    //first clear slot
                    PlayTypeWrite.clearSlot(write, write.nextSlot = write.firstGroupStart);
                    // Clear three consecutive slots from firstGroupStart, stepping with
                    // advanceSlot(false) between clears.
                    write.advanceSlot(false);
                    // Each clear uses the nextSlot that the preceding advanceSlot(false) set, so
                    // the three clears cover firstGroupStart and the two slots reached from it.
                    PlayTypeWrite.clearSlot(write, write.nextSlot);
                    write.advanceSlot(false);
                    PlayTypeWrite.clearSlot(write, write.nextSlot);

                    // Stepping moved nextSlot to the third slot. Without this reset, the three
                    // fills below would land after the cleared slots.
                    write.nextSlot = write.firstGroupStart;

                    // Needs at least three entries in answerIndices, or get(2) throws
                    // IndexOutOfBoundsException.
                    PlayTypeWrite.fillSlot(write, write.answerIndices.get(0));
                    // These three fills run in answerIndices order, so the first three entries of
                    // that list decide which letters appear.
                    PlayTypeWrite.fillSlot(write, write.answerIndices.get(1));
                    PlayTypeWrite.fillSlot(write, write.answerIndices.get(2));

                } else {
                    PlayTypeWrite.showQuitDialog(write);
                }
                break;
            case 4:
                if (write.hintCount >= 4) {
                    // Example: hintCount 4 becomes 0 and hintsUsed grows by 4; with hintCount 3
                    // nothing is charged.
                    write.hintCount = write.hintCount - 4;
                    write.hintsUsed = write.hintsUsed + 4;

                    ViewUtils.appendIntStringToView(new StringBuilder(), write.hintCount, "", write.hintsView);

                    // The spend is stored before slotIndices is changed, so the saved balance
                    // reflects this hint even while the tiles below are still being hidden.
                    write.prefs.edit().putInt("hints", write.hintCount).apply();

                    // Drop each answer index from slotIndices, one match per answer entry. An
                    // index repeated in answerIndices removes one copy per repeat.
                    for (int i = 0; i < write.answerIndices.size(); i++) {
                        // j restarts at 0 for each answer entry, so a match is still found after
                        // earlier removals have shifted the list.
                        for (int j = 0; j < write.slotIndices.size(); j++) {
                            // An answer entry with no equal value in slotIndices removes nothing,
                            // and the outer loop moves on to the next entry.
                            if (write.answerIndices.get(i) == write.slotIndices.get(j)) {
                                // remove(int) removes by position. The break stops the scan after
                                // the shift, so one pass never removes two entries.
                                write.slotIndices.remove(j);
                                break;
                            }
                        }
                    }

                    // Whatever is left in slotIndices is hidden. Value n hides letterTile n, and
                    // values outside 1..21 are ignored. slotIndices stays shortened after this
                    // hint.
                    for (int i = 0; i < write.slotIndices.size(); i++) {
                        // Example: slotIndices [1, 4, 7, 9] with answerIndices [4, 9] leaves [1,
                        // 7], so letterTile1 and letterTile7 become invisible while letterTile4
                        // and letterTile9 stay as they were.
                        if (write.slotIndices.get(i) == 1) {
                            write.letterTile1.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 2) {
                            write.letterTile2.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 3) {
                            write.letterTile3.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 4) {
                            write.letterTile4.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 5) {
                            write.letterTile5.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 6) {
                            write.letterTile6.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 7) {
                            write.letterTile7.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 8) {
                            write.letterTile8.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 9) {
                            write.letterTile9.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 10) {
                            write.letterTile10.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 11) {
                            write.letterTile11.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 12) {
                            write.letterTile12.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 13) {
                            write.letterTile13.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 14) {
                            write.letterTile14.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 15) {
                            write.letterTile15.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 16) {
                            write.letterTile16.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 17) {
                            write.letterTile17.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 18) {
                            write.letterTile18.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 19) {
                            write.letterTile19.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 20) {
                            write.letterTile20.setVisibility(View.INVISIBLE);
                        } else if (write.slotIndices.get(i) == 21) {
                            write.letterTile21.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Unlike actions 2 and 3, the dialog closes only after the tiles are hidden.
                    write.pendingDialog.dismiss();
                } else {
                    PlayTypeWrite.showQuitDialog(write);
                }
                break;
            case 5:
                if (write.hintCount >= 5) {
                    // Example: hintCount 7 becomes 2 and hintsUsed grows by 5; this is the highest
                    // price in this listener.
                    write.hintCount = write.hintCount - 5;
                    write.hintsUsed = write.hintsUsed + 5;
                    ViewUtils.appendIntStringToView(new StringBuilder(), write.hintCount, "", write.hintsView);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();

                    //first clear slot
                    write.clearSlots();

                    //put the correct answer letters on slots
                    int letters;
                    // Start writing the full answer from the first slot of the first group.
                    write.nextSlot = write.firstGroupStart;
                    // The text comes from answers at currentIndex, not from answerIndices; the
                    // index list only decides which tiles are hidden further down.
                    String slotText = write.answers.get(write.currentIndex);

                    // Walks the answer one character at a time; letters serves as both the
                    // substring end and the next s. Example: "RED FOX" puts R,E,D,F,O,X into six
                    // consecutive slots.
                    for (int s = 0; s < slotText.length(); s = letters) {

                        // letters is always s + 1, so each pass handles exactly one character and
                        // the loop ends once s reaches the length.
                        letters = s + 1;
                        // substring(s, s + 1) yields a one-character string, which is why the
                        // space test below compares strings rather than chars.
                        String temp = slotText.substring(s, letters);

                        // Spaces take no slot and do not advance nextSlot.
                        if (!temp.equalsIgnoreCase(" ")) {

                            // nextSlot values 1..30 map to answerSlot1..30. Any other value writes
                            // nothing, but advanceSlot still runs.
                            if (write.nextSlot == 1) {
                                // Only the slot whose number equals nextSlot gets this character;
                                // the other slots keep what clearSlots left in them.
                                write.answerSlot1.setText(temp);

                            } else if (write.nextSlot == 2) {
                                write.answerSlot2.setText(temp);

                            } else if (write.nextSlot == 3) {
                                write.answerSlot3.setText(temp);

                            } else if (write.nextSlot == 4) {
                                write.answerSlot4.setText(temp);

                            } else if (write.nextSlot == 5) {
                                write.answerSlot5.setText(temp);

                            } else if (write.nextSlot == 6) {
                                write.answerSlot6.setText(temp);

                            } else if (write.nextSlot == 7) {
                                write.answerSlot7.setText(temp);

                            } else if (write.nextSlot == 8) {
                                write.answerSlot8.setText(temp);

                            } else if (write.nextSlot == 9) {
                                write.answerSlot9.setText(temp);

                            } else if (write.nextSlot == 10) {
                                write.answerSlot10.setText(temp);

                            } else if (write.nextSlot == 11) {
                                write.answerSlot11.setText(temp);

                            } else if (write.nextSlot == 12) {
                                write.answerSlot12.setText(temp);

                            } else if (write.nextSlot == 13) {
                                write.answerSlot13.setText(temp);

                            } else if (write.nextSlot == 14) {
                                write.answerSlot14.setText(temp);

                            } else if (write.nextSlot == 15) {
                                write.answerSlot15.setText(temp);

                            } else if (write.nextSlot == 16) {
                                write.answerSlot16.setText(temp);

                            } else if (write.nextSlot == 17) {
                                write.answerSlot17.setText(temp);

                            } else if (write.nextSlot == 18) {
                                write.answerSlot18.setText(temp);

                            } else if (write.nextSlot == 19) {
                                write.answerSlot19.setText(temp);

                            } else if (write.nextSlot == 20) {
                                write.answerSlot20.setText(temp);

                            } else if (write.nextSlot == 21) {
                                write.answerSlot21.setText(temp);

                            } else if (write.nextSlot == 22) {
                                write.answerSlot22.setText(temp);

                            } else if (write.nextSlot == 23) {
                                write.answerSlot23.setText(temp);

                            } else if (write.nextSlot == 24) {
                                write.answerSlot24.setText(temp);

                            } else if (write.nextSlot == 25) {
                                write.answerSlot25.setText(temp);

                            } else if (write.nextSlot == 26) {
                                write.answerSlot26.setText(temp);

                            } else if (write.nextSlot == 27) {
                                write.answerSlot27.setText(temp);

                            } else if (write.nextSlot == 28) {
                                write.answerSlot28.setText(temp);

                            } else if (write.nextSlot == 29) {
                                write.answerSlot29.setText(temp);

                            } else if (write.nextSlot == 30) {
                                write.answerSlot30.setText(temp);
                            }

                            // Answer index n hides letterTile n, and values outside 1..21 are
                            // ignored. This runs once per non-space character; hiding an already
                            // hidden tile changes nothing.
                            for (int i = 0; i < write.answerIndices.size(); i++) {
                                // Example: answerIndices [3, 12] hides letterTile3 and
                                // letterTile12 on the first letter, and later letters repeat the
                                // same two calls.
                                if (write.answerIndices.get(i) == 1) {
                                    write.letterTile1.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 2) {
                                    write.letterTile2.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 3) {
                                    write.letterTile3.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 4) {
                                    write.letterTile4.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 5) {
                                    write.letterTile5.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 6) {
                                    write.letterTile6.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 7) {
                                    write.letterTile7.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 8) {
                                    write.letterTile8.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 9) {
                                    write.letterTile9.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 10) {
                                    write.letterTile10.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 11) {
                                    write.letterTile11.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 12) {
                                    write.letterTile12.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 13) {
                                    write.letterTile13.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 14) {
                                    write.letterTile14.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 15) {
                                    write.letterTile15.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 16) {
                                    write.letterTile16.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 17) {
                                    write.letterTile17.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 18) {
                                    write.letterTile18.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 19) {
                                    write.letterTile19.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 20) {
                                    write.letterTile20.setVisibility(View.INVISIBLE);
                                } else if (write.answerIndices.get(i) == 21) {
                                    write.letterTile21.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Advance only after a letter is placed, so spaces never consume a
                            // slot.
                            write.advanceSlot(true);
                        }
                    }

                    // Closed only after every character is placed and the tiles are hidden.
                    write.pendingDialog.dismiss();
                } else {
                    // As in the other paid branches, a short balance leaves everything unchanged
                    // apart from showQuitDialog.
                    PlayTypeWrite.showQuitDialog(write);
                }
                break;
            case 6:
                // Costs 4 hints, the same price as action 4.
                if (write.hintCount >= 4) {
                    // Example: hintCount 4 becomes 0 and hintsUsed grows by 4, and pendingDialog
                    // closes before OpenWikipedia starts.
                    write.hintCount = write.hintCount - 4;
                    write.hintsUsed = write.hintsUsed + 4;

                    ViewUtils.appendIntStringToView(new StringBuilder(), write.hintCount, "", write.hintsView);

                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.pendingDialog.dismiss();

                    Intent k = new Intent(write, OpenWikipedia.class);
                    // wikiUrls and answers are read at the same currentIndex, so both lists must
                    // stay in the same order.
                    k.putExtra("link", write.wikiUrls.get(write.currentIndex));
                    // The title extra is the answer text for the current question, the same string
                    // that action 5 writes into the slots.
                    k.putExtra("title", write.answers.get(write.currentIndex));
                    write.startActivity(k);
                } else {
                    PlayTypeWrite.showQuitDialog(write);
                }
                break;

            // Any other action shows the reveal dialog and then closes the pending dialog. No
            // hints are charged.
            default: {
                // The reveal dialog is requested first, and pendingDialog is dismissed after it.
                PlayTypeWrite.showRevealDialog(write);
                write.pendingDialog.dismiss();
            }
        }
    }

    /**
     * Stores the owner and action as given; action is not checked, so any unlisted value reaches
     * the default branch.
     */
    public PlayTypeWriteHintMenuListener(PlayTypeWriteActionListener writeHolder, int i) {
        this.action = i;
        this.owner = writeHolder;
    }
}
