/*
 * Carries out the choice made in the level screen's hint menu, reaching the activity and its open
 * dialog through the PlayLevelsWriteActionListener that built the menu. The paid choices share one
 * order: subtract the cost, add it to hintsUsed, redraw hintsView and store the new balance, and
 * only then apply the hint. The hints either change slot letters, hide slot images named by
 * selectedSlots and remainingSlots, or open another screen with the current answer's data. Shop,
 * close and reveal charge nothing and only forward to another screen or call.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import app.ui.util.ViewUtils;

// Handles the buttons of the hint dialog on the level screen; the action selects which hint is bought.
public final class PlayLevelsWriteHintMenuListener implements android.view.View.OnClickListener {
    /**
     * Gives access to the activity. The menu's dialog must already be stored in
     * holder.activity.dialog, since most choices dismiss it.
     */
    public final PlayLevelsWriteActionListener holder;
    public final int action;

    /**
     * The action is fixed at construction. 0 opens the hint shop and 1 closes the dialog. 2 to 6
     * each buy a hint, and any other value reveals the answer.
     */
    public PlayLevelsWriteHintMenuListener(PlayLevelsWriteActionListener holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        PlayLevelsWrite activity;
        String title;
        // Used only by the full-answer hint to walk selectedSlots.
        int selectedIndex;
        // Each paid hint checks the balance before spending, so these paths never take hints below
        // zero. Actions 2 to 6 cost 1, 3, 4, 5 and 4 hints.
        switch (this.action) {
            case 0:
                PlayLevelsWriteActionListener holder2 = this.holder;
                // This path leaves the hint dialog open behind the shop screen.
                intent = new Intent(holder2.activity, GetHints.class);
                holder2.activity.startActivity(intent);
                return;
            case 1:
                // Closing charges nothing and leaves the board untouched.
                this.holder.activity.dialog.dismiss();
                return;
            case 2:
                PlayLevelsWriteActionListener holder3 = this.holder;
                activity = holder3.activity;
                // Costs one hint. selectedSlots must hold at least one entry, or get(0) throws.
                if (activity.hints >= 1) {
                    activity.hints--;
                    // hintsUsed only changes in memory here. The level-end path in
                    // PlayLevelsWriteDialogListener writes it to preferences.
                    activity.hintsUsed++;

                    // hintsView is redrawn with the lowered balance right after the charge, before
                    // the board changes.
                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hints, "", activity.hintsView);
                    // Saving right after each change keeps the stored balance equal to the one on
                    // screen. apply() writes asynchronously.
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    // The charge, save and dismissal all come before the board is touched, so they
                    // have already happened if a slot call below fails.
                    activity.dialog.dismiss();
                    // currentSlot goes back to startSlot and is passed to setCurrentSlot before
                    // any slot is hidden.
                    activity.currentSlot = activity.startSlot;
                    PlayLevelsWrite.setCurrentSlot(activity, activity.currentSlot);
                    // Only the first entry of selectedSlots is hidden, through the same hideSlot
                    // call that key presses make from PlayLevelsWriteClickListener and
                    // PlayLevelsWriteActionListener.
                    PlayLevelsWrite.hideSlot(activity, activity.selectedSlots.get(0));
                } else {
                    // When short of hints, this method neither dismisses the dialog nor changes
                    // the balance or the board.
                    PlayLevelsWrite.showNotEnoughHints(activity);
                }
                return;
            case 3:
                PlayLevelsWriteActionListener holder4 = this.holder;
                activity = holder4.activity;
                // Costs three hints and hides the first three selected slots. selectedSlots needs
                // at least three entries, or get(2) throws.
                if (activity.hints >= 3) {
                    activity.hints -= 3;
                    activity.hintsUsed += 3;

                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hints, "", activity.hintsView);
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    activity.dialog.dismiss();
                    activity.currentSlot = activity.startSlot;
                    // The first setCurrentSlot uses startSlot, the same reset the one-hint path
                    // makes.
                    PlayLevelsWrite.setCurrentSlot(activity, activity.currentSlot);

                    // After that, updateLetters(false) and setCurrentSlot run twice in turn, each
                    // setCurrentSlot taking whatever currentSlot then holds.
                    activity.updateLetters(false);
                    PlayLevelsWrite.setCurrentSlot(activity, activity.currentSlot);
                    activity.updateLetters(false);
                    PlayLevelsWrite.setCurrentSlot(activity, activity.currentSlot);
                    // currentSlot is set back to startSlot once more, so the three hideSlot calls
                    // start from the same slot whatever the calls above left there.
                    activity.currentSlot = activity.startSlot;
                    PlayLevelsWrite.hideSlot(activity, activity.selectedSlots.get(0));
                    PlayLevelsWrite.hideSlot(activity, activity.selectedSlots.get(1));
                    // The three entries are hidden in list order, index 0 first.
                    PlayLevelsWrite.hideSlot(activity, activity.selectedSlots.get(2));
                } else {
                    PlayLevelsWrite.showNotEnoughHints(activity);
                }
                return;
            case 4:
                PlayLevelsWriteActionListener holder5 = this.holder;
                activity = holder5.activity;
                // Costs four hints and hides every slot image that the answer does not use.
                if (activity.hints >= 4) {
                    // The cost is taken before the loops, so it stands even when remainingSlots
                    // has nothing left to hide.
                    activity.hints -= 4;
                    activity.hintsUsed += 4;

                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hints, "", activity.hintsView);
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    // Drop the slots that belong to the answer, then hide all the others.
                    for (int i = 0; i < activity.selectedSlots.size(); i++) {
                        // A selected value with no match removes nothing, so buying this hint
                        // again removes nothing more and hides the same images.
                        for (int j = 0; j < activity.remainingSlots.size(); j++) {
                            // remainingSlots is changed in place, so the removed entries stay
                            // removed after this call. Only the first match is removed for each
                            // selected value.
                            if (activity.selectedSlots.get(i) == activity.remainingSlots.get(j)) {
                                activity.remainingSlots.remove(j);
                                break;
                            }
                        }
                    }
                    // Values 1 to 21 map straight to slotImage1..slotImage21, and any other value
                    // is ignored. Visibility 4 is View.INVISIBLE, which keeps the layout space so
                    // the other slots do not shift.
                    for (int i = 0; i < activity.remainingSlots.size(); i++) {
                        if (activity.remainingSlots.get(i) == 1) {
                            activity.slotImage1.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 2) {
                            activity.slotImage2.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 3) {
                            activity.slotImage3.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 4) {
                            activity.slotImage4.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 5) {
                            activity.slotImage5.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 6) {
                            activity.slotImage6.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 7) {
                            activity.slotImage7.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 8) {
                            activity.slotImage8.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 9) {
                            activity.slotImage9.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 10) {
                            activity.slotImage10.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 11) {
                            activity.slotImage11.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 12) {
                            activity.slotImage12.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 13) {
                            activity.slotImage13.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 14) {
                            activity.slotImage14.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 15) {
                            activity.slotImage15.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 16) {
                            activity.slotImage16.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 17) {
                            activity.slotImage17.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 18) {
                            activity.slotImage18.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 19) {
                            activity.slotImage19.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 20) {
                            activity.slotImage20.setVisibility(4);
                        } else if (activity.remainingSlots.get(i) == 21) {
                            activity.slotImage21.setVisibility(4);
                        }
                    }
                    activity.dialog.dismiss();
                } else {
                    PlayLevelsWrite.showNotEnoughHints(activity);
                }
                return;
            case 5:
                PlayLevelsWriteActionListener holder6 = this.holder;
                activity = holder6.activity;
                // Costs five hints and writes the whole answer into the slots.
                if (activity.hints >= 5) {
                    activity.hints -= 5;
                    activity.hintsUsed += 5;

                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hints, "", activity.hintsView);
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    // The answer is cleared first so letters already typed do not mix with the
                    // filled ones.
                    activity.clearAnswer();
                    // Writing starts at startSlot, the same start the other hints reset to.
                    activity.currentSlot = activity.startSlot;

                    // Fill in the whole answer letter by letter, skipping spaces.
                    title = activity.titles.get(activity.currentIndex);
                    // An empty title fills nothing, but the five hints are still spent.
                    for (int i = 0; i < title.length(); i++) {
                        // Example: for "RED FOX" the loop runs 7 times and writes 6 letters,
                        // skipping index 3.
                        String str = title.substring(i, i + 1);
                        // Only a plain space is skipped, so punctuation and other characters each
                        // take a slot. Slot texts go up to 30, and a currentSlot outside 1..30
                        // writes nothing.
                        if (!str.equalsIgnoreCase(" ")) {
                            // Nothing in this method advances currentSlot between letters, so the
                            // next letter's slot is whatever updateLetters(true) leaves in
                            // currentSlot.
                            if (activity.currentSlot == 1) {
                                activity.slotText1.setText(str);
                            } else if (activity.currentSlot == 2) {
                                activity.slotText2.setText(str);
                            } else if (activity.currentSlot == 3) {
                                activity.slotText3.setText(str);
                            } else if (activity.currentSlot == 4) {
                                activity.slotText4.setText(str);
                            } else if (activity.currentSlot == 5) {
                                activity.slotText5.setText(str);
                            } else if (activity.currentSlot == 6) {
                                activity.slotText6.setText(str);
                            } else if (activity.currentSlot == 7) {
                                activity.slotText7.setText(str);
                            } else if (activity.currentSlot == 8) {
                                activity.slotText8.setText(str);
                            } else if (activity.currentSlot == 9) {
                                activity.slotText9.setText(str);
                            } else if (activity.currentSlot == 10) {
                                activity.slotText10.setText(str);
                            } else if (activity.currentSlot == 11) {
                                activity.slotText11.setText(str);
                            } else if (activity.currentSlot == 12) {
                                activity.slotText12.setText(str);
                            } else if (activity.currentSlot == 13) {
                                activity.slotText13.setText(str);
                            } else if (activity.currentSlot == 14) {
                                activity.slotText14.setText(str);
                            } else if (activity.currentSlot == 15) {
                                activity.slotText15.setText(str);
                            } else if (activity.currentSlot == 16) {
                                activity.slotText16.setText(str);
                            } else if (activity.currentSlot == 17) {
                                activity.slotText17.setText(str);
                            } else if (activity.currentSlot == 18) {
                                activity.slotText18.setText(str);
                            } else if (activity.currentSlot == 19) {
                                activity.slotText19.setText(str);
                            } else if (activity.currentSlot == 20) {
                                activity.slotText20.setText(str);
                            } else if (activity.currentSlot == 21) {
                                activity.slotText21.setText(str);
                            } else if (activity.currentSlot == 22) {
                                activity.slotText22.setText(str);
                            } else if (activity.currentSlot == 23) {
                                activity.slotText23.setText(str);
                            } else if (activity.currentSlot == 24) {
                                activity.slotText24.setText(str);
                            } else if (activity.currentSlot == 25) {
                                activity.slotText25.setText(str);
                            } else if (activity.currentSlot == 26) {
                                activity.slotText26.setText(str);
                            } else if (activity.currentSlot == 27) {
                                activity.slotText27.setText(str);
                            } else if (activity.currentSlot == 28) {
                                activity.slotText28.setText(str);
                            } else if (activity.currentSlot == 29) {
                                activity.slotText29.setText(str);
                            } else if (activity.currentSlot == 30) {
                                activity.slotText30.setText(str);
                            }
                            // In this loop a selectedSlots value of 1 maps to slotImage1, up to 21
                            // for slotImage21. The loop runs again for every letter written.
                            for (selectedIndex = 0; selectedIndex < activity.selectedSlots.size(); selectedIndex++) {
                                if (activity.selectedSlots.get(selectedIndex) == 1) {
                                    activity.slotImage1.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 2) {
                                    activity.slotImage2.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 3) {
                                    activity.slotImage3.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 4) {
                                    activity.slotImage4.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 5) {
                                    activity.slotImage5.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 6) {
                                    activity.slotImage6.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 7) {
                                    activity.slotImage7.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 8) {
                                    activity.slotImage8.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 9) {
                                    activity.slotImage9.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 10) {
                                    activity.slotImage10.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 11) {
                                    activity.slotImage11.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 12) {
                                    activity.slotImage12.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 13) {
                                    activity.slotImage13.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 14) {
                                    activity.slotImage14.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 15) {
                                    activity.slotImage15.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 16) {
                                    activity.slotImage16.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 17) {
                                    activity.slotImage17.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 18) {
                                    activity.slotImage18.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 19) {
                                    activity.slotImage19.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 20) {
                                    activity.slotImage20.setVisibility(4);
                                } else if (activity.selectedSlots.get(selectedIndex) == 21) {
                                    activity.slotImage21.setVisibility(4);
                                }
                            }
                            // Runs once for each non-space letter, after that letter's text is
                            // set.
                            activity.updateLetters(true);
                        }
                    }
                    // The dialog closes only after the whole title has been written.
                    activity.dialog.dismiss();
                } else {
                    PlayLevelsWrite.showNotEnoughHints(activity);
                }
                return;
            case 6:
                PlayLevelsWriteActionListener holder7 = this.holder;
                activity = holder7.activity;
                // Costs four hints. links and titles must both have an entry at currentIndex.
                if (activity.hints >= 4) {
                    activity.hints -= 4;
                    activity.hintsUsed += 4;

                    ViewUtils.appendIntStringToView(new StringBuilder(), activity.hints, "", activity.hintsView);
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    // The charge, save and dismissal all happen before startActivity. This
                    // activity is not finished in this method, so the level stays underneath the
                    // new screen.
                    activity.dialog.dismiss();
                    intent = new Intent(activity, OpenWikipedia.class);
                    // Both extras come from the same currentIndex, so links and titles must line
                    // up entry for entry.
                    intent.putExtra("link", activity.links.get(activity.currentIndex));
                    intent.putExtra("title", activity.titles.get(activity.currentIndex));
                    activity.startActivity(intent);
                } else {
                    PlayLevelsWrite.showNotEnoughHints(activity);
                }
                return;
            default:
                // Every action above 6, and every negative action, lands here.
                PlayLevelsWriteActionListener holder8 = this.holder;
                // Revealing is not charged in this method. The dialog closes only after
                // revealAnswer returns.
                PlayLevelsWrite.revealAnswer(holder8.activity);
                holder8.activity.dialog.dismiss();
                return;
        }
    }
}
