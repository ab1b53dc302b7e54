/*
 * Applies the options of the hint dialog on the UnlimitedWrite screen to that activity's public
 * state, reached through host.target. Each paid option keeps one order: it tests hintCount against
 * its price, moves the price from hintCount to hintsUsed, redraws hintCountText, stores the new
 * count under "hints", and then changes the board. The board has answer slots slot1 to slot30,
 * addressed by the currentSlot cursor, and keys letter1 to letter21, addressed by values in
 * letterKeys and answerKeys; onKeyClicked, onSlotClicked and advanceCursor move the cursor. Option
 * 6 passes the current link and answer to OpenWikipedia.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.util.ViewUtils;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

/**
 * Click listener for the options of the hint dialog in UnlimitedWrite.
 * action selects the option; options that cost hints fall back to
 * UnlimitedWrite.showNotEnoughHints when too few hints are left.
 */
public final class UnlimitedWriteHintMenuListener implements View.OnClickListener {

    /**
     * Which option this listener handles: 0 opens GetHints, 1 closes the dialog, 2 to 6 spend
     * hints, and any other value runs onHintOptionSelected.
     */
    public final int action;
    /**
     * Only its target field is read; that one UnlimitedWrite holds every counter, list and view
     * changed here.
     */
    public final UnlimitedWriteClickListener host;

    /**
     * Stores both values as given; action is not range-checked, so any unlisted value reaches the
     * default branch.
     */
    public UnlimitedWriteHintMenuListener(UnlimitedWriteClickListener host, int action) {
        this.action = action;
        this.host   = host;
    }

    @Override
    public void onClick(View view) {
        // Every paid option below reads and changes state on this one UnlimitedWrite, and
        // host.target is the same object as write.
        UnlimitedWrite write = host.target;

        // Every case ends in return, so no case falls through into the next one.
        switch (action) {

            // ── Get more hints ────────────────────────────────────────────────
            case 0: {
                // Opening GetHints costs nothing and leaves the hint dialog open.
                Intent intent = new Intent(host.target, GetHints.class);
                // host.target and write are the same object, so this is equivalent to using write.
                host.target.startActivity(intent);
                return;
            }

            // ── Cancel ────────────────────────────────────────────────────────
            case 1: {
                // Cancel charges nothing and changes no counter or view.
                host.target.hintsDialog.dismiss();
                return;
            }

            // ── Reveal 1 letter (cost 1) ──────────────────────────────────────
            case 2: {
                // Cost checks use >=, so the last hints can be spent and the count never goes
                // below zero here. hintsUsed rises by exactly the amount hintCount falls.
                if (write.hintCount >= 1) {
                    // Example: hintCount 1 becomes 0 and hintsUsed 2 becomes 3; with hintCount 0
                    // the else branch runs instead.
                    write.hintCount--;
                    write.hintsUsed++;
                    ViewUtils.appendIntStringToView(
                            new StringBuilder(), write.hintCount, "", write.hintCountText);
                    // The reduced count is saved under "hints" before anything is revealed, so the
                    // spend is already stored when the reveal runs.
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.hintsDialog.dismiss();
                    // The reveal starts from firstSlot, not from wherever the cursor was.
                    // answerKeys must be non-empty, or get(0) throws.
                    write.currentSlot = write.firstWordStart;
                    // onKeyClicked is given the slot number and onSlotClicked the first answerKeys
                    // value; both are static and take write as their first argument.
                    UnlimitedWrite.onKeyClicked(write, write.currentSlot);
                    UnlimitedWrite.onSlotClicked(write, write.answerKeys.get(0));
                } else {
                    // When the balance is short, hintsDialog stays open and no counter changes.
                    UnlimitedWrite.showNotEnoughHints(write);
                }
                return;
            }

            // ── Reveal 3 letters (cost 3) ─────────────────────────────────────
            case 3: {
                if (write.hintCount >= 3) {
                    // Example: hintCount 3 becomes 0; any balance below 3 goes to
                    // showNotEnoughHints.
                    write.hintCount -= 3;
                    write.hintsUsed += 3;
                    ViewUtils.appendIntStringToView(
                            new StringBuilder(), write.hintCount, "", write.hintCountText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.hintsDialog.dismiss();
                    // Three letters go to firstSlot and to the next two slots reached by
                    // moveToNextSlot(false). answerKeys needs at least three entries. For example,
                    // hintCount 5 becomes 2 and hintsUsed gains 3.
                    UnlimitedWrite.onKeyClicked(write, write.currentSlot = write.firstWordStart); write.advanceCursor(false);
                    UnlimitedWrite.onKeyClicked(write, write.currentSlot);                  write.advanceCursor(false);
                    UnlimitedWrite.onKeyClicked(write, write.currentSlot);
                    // The cursor goes back to firstSlot after the three reveals, so the next typed
                    // letter starts at the beginning again.
                    write.currentSlot = write.firstWordStart;
                    // The three values are passed in answerKeys order, so the first three entries
                    // decide what is placed.
                    UnlimitedWrite.onSlotClicked(write, write.answerKeys.get(0));
                    UnlimitedWrite.onSlotClicked(write, write.answerKeys.get(1));
                    UnlimitedWrite.onSlotClicked(write, write.answerKeys.get(2));
                } else {
                    UnlimitedWrite.showNotEnoughHints(write);
                }
                return;
            }

            // ── Remove the keys that are not in the answer (cost 4) ───────────
            case 4: {
                if (write.hintCount >= 4) {
                    // Example: hintCount 4 becomes 0 and hintsUsed grows by 4; with 3 nothing is
                    // charged.
                    write.hintCount -= 4;
                    write.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(
                            new StringBuilder(), write.hintCount, "", write.hintCountText);
                    // The spend is stored before letterKeys is changed, so the saved balance
                    // already reflects this hint.
                    write.prefs.edit().putInt("hints", write.hintCount).apply();

                    // Drop the answer's keys from the key list
                    for (int i = 0; i < write.answerKeys.size(); i++) {
                        // Each answer key removes only the first equal entry and then breaks. A
                        // key listed twice in answerKeys removes two entries, and a key not in
                        // letterKeys removes none. letterKeys is changed in place and stays
                        // shortened after the dialog closes.
                        for (int j = 0; j < write.letterKeys.size(); j++) {
                            // equals compares the key values, so two separately boxed but equal
                            // keys still match.
                            if (write.answerKeys.get(i).equals(write.letterKeys.get(j))) {
                                // remove(j) takes an int, so it removes by position, not by value.
                                write.letterKeys.remove(j);
                                break;
                            }
                        }
                    }

                    // Hide the keys left in the list
                    for (int i = 0; i < write.letterKeys.size(); i++) {
                        // Whatever remains in letterKeys is hidden. Values 1 to 21 map to key1 to
                        // key21, and any other value hides nothing.
                        int z = write.letterKeys.get(i);
                        // Example: letterKeys [2, 5, 8, 11] with answerKeys [5, 11] leaves [2, 8],
                        // so letter2 and letter8 become invisible.
                        if      (z == 1)  write.letter1.setVisibility(View.INVISIBLE);
                        else if (z == 2)  write.letter2.setVisibility(View.INVISIBLE);
                        else if (z == 3)  write.letter3.setVisibility(View.INVISIBLE);
                        else if (z == 4)  write.letter4.setVisibility(View.INVISIBLE);
                        else if (z == 5)  write.letter5.setVisibility(View.INVISIBLE);
                        else if (z == 6)  write.letter6.setVisibility(View.INVISIBLE);
                        else if (z == 7)  write.letter7.setVisibility(View.INVISIBLE);
                        else if (z == 8)  write.letter8.setVisibility(View.INVISIBLE);
                        else if (z == 9)  write.letter9.setVisibility(View.INVISIBLE);
                        else if (z == 10) write.letter10.setVisibility(View.INVISIBLE);
                        else if (z == 11) write.letter11.setVisibility(View.INVISIBLE);
                        else if (z == 12) write.letter12.setVisibility(View.INVISIBLE);
                        else if (z == 13) write.letter13.setVisibility(View.INVISIBLE);
                        else if (z == 14) write.letter14.setVisibility(View.INVISIBLE);
                        else if (z == 15) write.letter15.setVisibility(View.INVISIBLE);
                        else if (z == 16) write.letter16.setVisibility(View.INVISIBLE);
                        else if (z == 17) write.letter17.setVisibility(View.INVISIBLE);
                        else if (z == 18) write.letter18.setVisibility(View.INVISIBLE);
                        else if (z == 19) write.letter19.setVisibility(View.INVISIBLE);
                        else if (z == 20) write.letter20.setVisibility(View.INVISIBLE);
                        else if (z == 21) write.letter21.setVisibility(View.INVISIBLE);
                    }
                    // The dialog closes only after the keys are hidden.
                    write.hintsDialog.dismiss();
                } else {
                    UnlimitedWrite.showNotEnoughHints(write);
                }
                return;
            }

            // ── Reveal the whole title (cost 5) ───────────────────────────────
            case 5: {
                if (write.hintCount >= 5) {
                    // Example: hintCount 9 becomes 4 and hintsUsed grows by 5; this is the highest
                    // price in the menu.
                    write.hintCount -= 5;
                    write.hintsUsed += 5;
                    ViewUtils.appendIntStringToView(
                            new StringBuilder(), write.hintCount, "", write.hintCountText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();

                    // Slots are cleared first so letters typed earlier do not stay beside the
                    // revealed title.
                    write.clearSlots();

                    // Writing always starts at firstWordStart, whatever currentSlot held before.
                    write.currentSlot = write.firstWordStart;
                    // titles is indexed by questionIndex, the same index case 6 uses for links.
                    String title = write.answers.get(write.currentIndex);

                    // i walks every character, spaces included, and substring(i, i + 1) yields it
                    // as a one-character string.
                    for (int i = 0; i < title.length(); i++) {
                        String letter = title.substring(i, i + 1);
                        // Spaces are skipped and take no slot. For example, "Red Fox" fills six
                        // slots and moves the cursor six times. Only slots 1 to 30 exist; any
                        // other slot number gets no text, but the loop goes on.
                        if (!letter.equalsIgnoreCase(" ")) {
                            // z keeps the slot for this letter, and advanceCursor at the end of
                            // the pass changes currentSlot for the next one.
                            int z = write.currentSlot;
                            if      (z == 1)  write.slot1.setText(letter);
                            else if (z == 2)  write.slot2.setText(letter);
                            else if (z == 3)  write.slot3.setText(letter);
                            else if (z == 4)  write.slot4.setText(letter);
                            else if (z == 5)  write.slot5.setText(letter);
                            else if (z == 6)  write.slot6.setText(letter);
                            else if (z == 7)  write.slot7.setText(letter);
                            else if (z == 8)  write.slot8.setText(letter);
                            else if (z == 9)  write.slot9.setText(letter);
                            else if (z == 10) write.slot10.setText(letter);
                            else if (z == 11) write.slot11.setText(letter);
                            else if (z == 12) write.slot12.setText(letter);
                            else if (z == 13) write.slot13.setText(letter);
                            else if (z == 14) write.slot14.setText(letter);
                            else if (z == 15) write.slot15.setText(letter);
                            else if (z == 16) write.slot16.setText(letter);
                            else if (z == 17) write.slot17.setText(letter);
                            else if (z == 18) write.slot18.setText(letter);
                            else if (z == 19) write.slot19.setText(letter);
                            else if (z == 20) write.slot20.setText(letter);
                            else if (z == 21) write.slot21.setText(letter);
                            else if (z == 22) write.slot22.setText(letter);
                            else if (z == 23) write.slot23.setText(letter);
                            else if (z == 24) write.slot24.setText(letter);
                            else if (z == 25) write.slot25.setText(letter);
                            else if (z == 26) write.slot26.setText(letter);
                            else if (z == 27) write.slot27.setText(letter);
                            else if (z == 28) write.slot28.setText(letter);
                            else if (z == 29) write.slot29.setText(letter);
                            else if (z == 30) write.slot30.setText(letter);

                            // Hide the keys of the answer
                            for (int k = 0; k < write.answerKeys.size(); k++) {
                                // This runs once per written letter and hides the same answer keys
                                // each time. Here values 0 to 20 map to key1 to key21.
                                int y = write.answerKeys.get(k) - 1;
                                // Example: an answer key of 5 gives y 4, which hides letter5.
                                if      (y == 0)  write.letter1.setVisibility(View.INVISIBLE);
                                else if (y == 1)  write.letter2.setVisibility(View.INVISIBLE);
                                else if (y == 2)  write.letter3.setVisibility(View.INVISIBLE);
                                else if (y == 3)  write.letter4.setVisibility(View.INVISIBLE);
                                else if (y == 4)  write.letter5.setVisibility(View.INVISIBLE);
                                else if (y == 5)  write.letter6.setVisibility(View.INVISIBLE);
                                else if (y == 6)  write.letter7.setVisibility(View.INVISIBLE);
                                else if (y == 7)  write.letter8.setVisibility(View.INVISIBLE);
                                else if (y == 8)  write.letter9.setVisibility(View.INVISIBLE);
                                else if (y == 9)  write.letter10.setVisibility(View.INVISIBLE);
                                else if (y == 10) write.letter11.setVisibility(View.INVISIBLE);
                                else if (y == 11) write.letter12.setVisibility(View.INVISIBLE);
                                else if (y == 12) write.letter13.setVisibility(View.INVISIBLE);
                                else if (y == 13) write.letter14.setVisibility(View.INVISIBLE);
                                else if (y == 14) write.letter15.setVisibility(View.INVISIBLE);
                                else if (y == 15) write.letter16.setVisibility(View.INVISIBLE);
                                else if (y == 16) write.letter17.setVisibility(View.INVISIBLE);
                                else if (y == 17) write.letter18.setVisibility(View.INVISIBLE);
                                else if (y == 18) write.letter19.setVisibility(View.INVISIBLE);
                                else if (y == 19) write.letter20.setVisibility(View.INVISIBLE);
                                else if (y == 20) write.letter21.setVisibility(View.INVISIBLE);
                            }
                            // The cursor moves after each written letter, never after a space.
                            write.advanceCursor(true);
                        }
                    }
                    // Closed once the whole title is written and the keys are hidden.
                    write.hintsDialog.dismiss();
                } else {
                    UnlimitedWrite.showNotEnoughHints(write);
                }
                return;
            }

            // ── Open Wikipedia (cost 4) ───────────────────────────────────────
            case 6: {
                // Wikipedia costs 4, the same as removing keys, and the hints are spent before the
                // page opens.
                if (write.hintCount >= 4) {
                    // Example: hintCount 6 becomes 2 and hintsUsed grows by 4, all before the page
                    // opens.
                    write.hintCount -= 4;
                    write.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(
                            new StringBuilder(), write.hintCount, "", write.hintCountText);
                    write.prefs.edit().putInt("hints", write.hintCount).apply();
                    write.hintsDialog.dismiss();
                    Intent intent = new Intent(write, OpenWikipedia.class);
                    // links and titles must line up by questionIndex, since both extras are read
                    // at the same index.
                    intent.putExtra("link",  write.wikiLinks.get(write.currentIndex));
                    // The title extra is the answer text at currentIndex, the same string option 5
                    // writes into the slots.
                    intent.putExtra("title", write.answers.get(write.currentIndex));
                    write.startActivity(intent);
                } else {
                    UnlimitedWrite.showNotEnoughHints(write);
                }
                return;
            }

            // ── Last option (no cost) ─────────────────────────────────────────
            default: {
                // Any unlisted action lands here. It charges nothing and closes the dialog after
                // the callback.
                UnlimitedWrite.showConfirmDialog(host.target);
                // showConfirmDialog is called first, and hintsDialog is dismissed after it.
                host.target.hintsDialog.dismiss();
                return;
            }
        }
    }
}
