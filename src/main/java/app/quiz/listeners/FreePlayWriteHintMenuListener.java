/*
 * Carries out the rows of the write game's hint dialog, with each listener bound to one row by
 * index. Paid actions share one pattern: check hintsLeft against the price, subtract it, add it to
 * hintsUsed, refresh hintsText and save the count under "hints". After that they change the board
 * through FreePlayWrite's static helpers and its numbered slot and letter fields. When the count
 * is short, only the out-of-hints dialog appears. The board is read from firstWordStart,
 * currentSlot, answerLetters, availableLetters, answers and currentIndex, which must all describe
 * the current animal.
 */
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
public final class FreePlayWriteHintMenuListener implements View.OnClickListener {
    /**
     * Selects the action: 0 opens GetHints, 1 closes the hint dialog, 2 to 6 spend hints, and any
     * other value offers more hints.
     */
    public final int index;
    /**
     * Source of the FreePlayWrite activity whose game state every action reads and changes.
     */
    public final FreePlayWriteMenuClickListener host;

    /**
     * The host is kept only to reach host.freePlayWrite. Every branch reads the activity through
     * it at click time, so it sees the current game state.
     */
    public FreePlayWriteHintMenuListener(FreePlayWriteMenuClickListener host, int index) {
        this.index = index;
        this.host = host;
    }

    /**
     * v is ignored: the branch comes only from index, and every branch returns without falling
     * through.
     */
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                // Opens the hint store. The hint dialog is not dismissed here, so it is still
                // there on return.
                Intent intent = new Intent(host.freePlayWrite, GetHints.class);
                // No hint is charged for opening the store.
                host.freePlayWrite.startActivity(intent);
                return;
            }
            case 1: {
                // Closing costs nothing and leaves the board and counters as they were.
                host.freePlayWrite.hintsDialog.dismiss();
                return;
            }
            case 2: {
                FreePlayWrite activity = host.freePlayWrite;
                // Costs one hint. The count is checked before anything changes, so with too few
                // hints no state moves and only the out-of-hints dialog appears.
                int hints = activity.hintsLeft;
                // The check uses >=, so exactly 1 hint is enough and leaves 0. The field changes
                // only when the check passes.
                if (hints >= 1) {
                    activity.hintsLeft = hints - 1;
                    // hintsUsed counts hints spent, not actions, so each branch adds its own
                    // price: 1 here, then 3, 4, 5 and 4.
                    activity.hintsUsed++;
                    // Refreshes the on-screen counter from the already reduced value.
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    // Saved right away so the spent hint survives the activity closing. apply()
                    // writes in the background.
                    activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                    // The dialog closes before the board changes, unlike case 4, which hides
                    // buttons first and closes last.
                    activity.hintsDialog.dismiss();
                    // Rewinds to the first slot and empties it before pressing, so the letter
                    // lands in the first slot even if the player had typed there.
                    activity.currentSlot = activity.firstWordStart;
                    FreePlayWrite.clearSlot(activity, activity.currentSlot);
                    // Presses the first entry of answerLetters, so the list must not be empty.
                    FreePlayWrite.placeLetter(activity, activity.answerLetters.get(0));
                } else {
                    // The hint dialog stays open on this path, because it is dismissed only after
                    // a paid hint.
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 3: {
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Costs three hints. For example, 5 hints leave 2, while 2 hints leave the count
                // untouched.
                if (hints >= 3) {
                    activity.hintsLeft = hints - 3;
                    // hintsUsed grows by the full price, for example from 2 to 5.
                    activity.hintsUsed += 3;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.hintsDialog.dismiss();
                    // Clear the first three slots, then enter the first three letters of the answer
                    activity.currentSlot = activity.firstWordStart;
                    FreePlayWrite.clearSlot(activity, activity.currentSlot);
                    // moveToNextSlot(false) is called only between clears, so exactly three slots
                    // starting at firstSlot are emptied.
                    activity.nextSlot(false);
                    FreePlayWrite.clearSlot(activity, activity.currentSlot);
                    activity.nextSlot(false);
                    // With firstWordStart 1 and one-step moves, the three clears empty slots 1, 2
                    // and 3.
                    FreePlayWrite.clearSlot(activity, activity.currentSlot);
                    // Rewinds again because the clears moved currentSlot forward. answerLetters
                    // needs at least three entries for the presses below.
                    activity.currentSlot = activity.firstWordStart;
                    // answerLetters holds button numbers, the same 1 to 21 that
                    // FreePlayWriteMenuClickListener passes to placeLetter for its letter buttons.
                    // So get(0) to get(2) press the buttons of the first three answer letters.
                    FreePlayWrite.placeLetter(activity, activity.answerLetters.get(0));
                    FreePlayWrite.placeLetter(activity, activity.answerLetters.get(1));
                    // No nextSlot call sits between these presses, so any move to the next slot
                    // comes from placeLetter itself.
                    FreePlayWrite.placeLetter(activity, activity.answerLetters.get(2));
                } else {
                    // This path is reached with 0 to 2 hints, so no slot is cleared and no letter
                    // is placed.
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 4: {
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Costs four hints and removes letter buttons instead of entering letters.
                if (hints >= 4) {
                    // The hints are spent and saved before any button is hidden. Exactly 4 hints
                    // are enough and leave 0.
                    activity.hintsLeft = hints - 4;
                    activity.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                    // Hide every letter button that is not part of the answer
                    int position = 0;
                    // For each answer letter only the first matching entry is removed (break), so
                    // a value listed twice keeps one copy. Example: available [3, 7, 12, 15] and
                    // answer [7, 12] leave [3, 15], and buttons 3 and 15 are hidden.
                    for (int i = 0; i < activity.answerLetters.size(); i++) {
                        // The inner scan restarts at 0 for each answer entry, because a removal
                        // shifts the later entries down one place.
                        for (int j = 0; j < activity.availableLetters.size(); j++) {
                            // Compares the i-th answer entry with each available entry in turn
                            // until the first match.
                            if (activity.answerLetters.get(i) == activity.availableLetters.get(j)) {
                                // This changes availableLetters itself, so after this hint the
                                // list holds only the entries that were not matched.
                                activity.availableLetters.remove(j);
                                // Leaving right after remove(j) also avoids the next j, which
                                // would skip the entry just shifted into position j.
                                break;
                            }
                        }
                    }
                    // Values 1 to 21 map to letterButton1 to letterButton21, and other values hide
                    // nothing. Visibility 4 is View.INVISIBLE, which keeps the button's layout
                    // space.
                    while (position < activity.availableLetters.size()) {
                        if (activity.availableLetters.get(position) == 1) {
                            activity.letter1.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 2) {
                            activity.letter2.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 3) {
                            activity.letter3.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 4) {
                            activity.letter4.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 5) {
                            activity.letter5.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 6) {
                            activity.letter6.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 7) {
                            activity.letter7.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 8) {
                            activity.letter8.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 9) {
                            activity.letter9.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 10) {
                            activity.letter10.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 11) {
                            activity.letter11.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 12) {
                            activity.letter12.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 13) {
                            activity.letter13.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 14) {
                            activity.letter14.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 15) {
                            activity.letter15.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 16) {
                            activity.letter16.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 17) {
                            activity.letter17.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 18) {
                            activity.letter18.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 19) {
                            activity.letter19.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 20) {
                            activity.letter20.setVisibility(View.INVISIBLE);
                        } else if (activity.availableLetters.get(position) == 21) {
                            activity.letter21.setVisibility(View.INVISIBLE);
                        }
                        // Advances on every entry, matched or not. For example, [3, 15] hides
                        // letter3 on the first pass and letter15 on the second.
                        position++;
                    }
                    // The dialog closes only after the buttons are hidden.
                    activity.hintsDialog.dismiss();
                } else {
                    // This path is reached with 0 to 3 hints, so no counter, list or button has
                    // changed.
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 5: {
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Costs five hints and writes the whole answer.
                if (hints >= 5) {
                    // The price is 5 with the same >= check: 7 hints leave 2, while 4 leave
                    // everything as it was. The price does not depend on the answer's length.
                    activity.hintsLeft = hints - 5;
                    activity.hintsUsed += 5;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                    // Starts from an empty answer at firstSlot so the characters go into
                    // consecutive slots.
                    activity.clearAllSlots();
                    // The text comes from answers at currentIndex, while the hidden buttons come
                    // from answerLetters, so both must describe the same animal. With
                    // firstWordStart 1 the first character goes to slot1, and later characters
                    // follow nextSlot(true).
                    activity.currentSlot = activity.firstWordStart;
                    // Write the whole answer, one letter per slot, skipping spaces
                    String answer = activity.answers.get(activity.currentIndex);
                    // Steps one character at a time, because end is always start + 1.
                    for (int start = 0; start < answer.length(); ) {
                        int end = start + 1;
                        // substring(start, start + 1) gives a one-character String for the space
                        // test and setText; for example, start 4 of "Red Fox" gives "F".
                        // equalsIgnoreCase has no case for a space, so only the plain space
                        // character is skipped.
                        String substring = answer.substring(start, end);
                        // Spaces take no slot. "Red Fox" fills six slots: R, e, d, F, o, x.
                        if (!substring.equalsIgnoreCase(" ")) {
                            // Only slots 1 to 30 have views. Past slot 30 the character is not
                            // shown, but the slot still advances below.
                            if (activity.currentSlot == 1) {
                                // Spaces are filtered out above, so no slot ever receives one.
                                activity.slot1.setText(substring);
                            } else if (activity.currentSlot == 2) {
                                activity.slot2.setText(substring);
                            } else if (activity.currentSlot == 3) {
                                activity.slot3.setText(substring);
                            } else if (activity.currentSlot == 4) {
                                activity.slot4.setText(substring);
                            } else if (activity.currentSlot == 5) {
                                activity.slot5.setText(substring);
                            } else if (activity.currentSlot == 6) {
                                activity.slot6.setText(substring);
                            } else if (activity.currentSlot == 7) {
                                activity.slot7.setText(substring);
                            } else if (activity.currentSlot == 8) {
                                activity.slot8.setText(substring);
                            } else if (activity.currentSlot == 9) {
                                activity.slot9.setText(substring);
                            } else if (activity.currentSlot == 10) {
                                activity.slot10.setText(substring);
                            } else if (activity.currentSlot == 11) {
                                activity.slot11.setText(substring);
                            } else if (activity.currentSlot == 12) {
                                activity.slot12.setText(substring);
                            } else if (activity.currentSlot == 13) {
                                activity.slot13.setText(substring);
                            } else if (activity.currentSlot == 14) {
                                activity.slot14.setText(substring);
                            } else if (activity.currentSlot == 15) {
                                activity.slot15.setText(substring);
                            } else if (activity.currentSlot == 16) {
                                activity.slot16.setText(substring);
                            } else if (activity.currentSlot == 17) {
                                activity.slot17.setText(substring);
                            } else if (activity.currentSlot == 18) {
                                activity.slot18.setText(substring);
                            } else if (activity.currentSlot == 19) {
                                activity.slot19.setText(substring);
                            } else if (activity.currentSlot == 20) {
                                activity.slot20.setText(substring);
                            } else if (activity.currentSlot == 21) {
                                activity.slot21.setText(substring);
                            } else if (activity.currentSlot == 22) {
                                activity.slot22.setText(substring);
                            } else if (activity.currentSlot == 23) {
                                activity.slot23.setText(substring);
                            } else if (activity.currentSlot == 24) {
                                activity.slot24.setText(substring);
                            } else if (activity.currentSlot == 25) {
                                activity.slot25.setText(substring);
                            } else if (activity.currentSlot == 26) {
                                activity.slot26.setText(substring);
                            } else if (activity.currentSlot == 27) {
                                activity.slot27.setText(substring);
                            } else if (activity.currentSlot == 28) {
                                activity.slot28.setText(substring);
                            } else if (activity.currentSlot == 29) {
                                activity.slot29.setText(substring);
                            } else if (activity.currentSlot == 30) {
                                activity.slot30.setText(substring);
                            }
                            // Hides the button listed for each answer letter.
                            for (int i = 0; i < activity.answerLetters.size(); i++) {
                                // This loop sits inside the character loop, so it runs once per
                                // written character. Hiding a button that is already hidden
                                // changes nothing, so the end state equals a single pass. Unlike
                                // case 4, it hides the answer's own buttons, letter1 to letter21
                                // by value, not the leftovers.
                                if (activity.answerLetters.get(i) == 1) {
                                    activity.letter1.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 2) {
                                    activity.letter2.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 3) {
                                    activity.letter3.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 4) {
                                    activity.letter4.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 5) {
                                    activity.letter5.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 6) {
                                    activity.letter6.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 7) {
                                    activity.letter7.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 8) {
                                    activity.letter8.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 9) {
                                    activity.letter9.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 10) {
                                    activity.letter10.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 11) {
                                    activity.letter11.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 12) {
                                    activity.letter12.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 13) {
                                    activity.letter13.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 14) {
                                    activity.letter14.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 15) {
                                    activity.letter15.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 16) {
                                    activity.letter16.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 17) {
                                    activity.letter17.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 18) {
                                    activity.letter18.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 19) {
                                    activity.letter19.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 20) {
                                    activity.letter20.setVisibility(View.INVISIBLE);
                                } else if (activity.answerLetters.get(i) == 21) {
                                    activity.letter21.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Advances after every written character, with true passed here unlike
                            // the clears in case 3.
                            activity.nextSlot(true);
                        }
                        // start moves to end on every pass, spaces included, so the loop runs
                        // answer.length() times. "Red Fox" takes 7 passes and fills 6 slots.
                        start = end;
                    }
                    // The dialog closes once, after the last character, whatever the answer's
                    // length.
                    activity.hintsDialog.dismiss();
                } else {
                    // No slot is cleared on this path, because clearAllSlots runs only after the
                    // price check passes.
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            case 6: {
                FreePlayWrite activity = host.freePlayWrite;
                int hints = activity.hintsLeft;
                // Opening the article costs four hints, the same price as removing letters.
                if (hints >= 4) {
                    // Same >= pattern at price 4, for example 6 hints leave 2.
                    activity.hintsLeft = hints - 4;
                    activity.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hintsLeft, "", activity.hintsText);
                    activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.hintsDialog.dismiss();
                    // The article opens after the hints are spent and saved, so returning to the
                    // game keeps the reduced count.
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    // Both extras use the same currentIndex, so wikiUrls and animalNames must stay
                    // aligned.
                    intent.putExtra("link", activity.wikiUrls.get(activity.currentIndex));
                    // The receiving activity looks up the extras "link" and "title" by name, so
                    // their spelling must match there.
                    intent.putExtra("title", activity.answers.get(activity.currentIndex));
                    activity.startActivity(intent);
                } else {
                    // With 0 to 3 hints the article stays closed and the hint dialog stays open.
                    FreePlayWrite.showOutOfHintsDialog(activity);
                }
                return;
            }
            default: {
                // Offers more hints first, then closes the hint dialog.
                FreePlayWrite.showConfirmPurchaseDialog(host.freePlayWrite);
                // Dismissed after the purchase dialog is asked to show, so only the hint dialog
                // goes away.
                host.freePlayWrite.hintsDialog.dismiss();
                return;
            }
        }
    }
}
