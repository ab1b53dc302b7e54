/*
 * Shows one hint pack's price on the GetHints screen and flags that pack as ready. run casts the
 * owner's target to BillingSetupRunner, follows that runner's owner to the GetHints activity, and
 * sets the matching label to a resource string, a colon and the stored price field.
 */
package app.quiz.listeners;

import app.core.BillingListener;

/**
 * Writes one loaded price into GetHints and then marks that price as loaded. Actions 0, 1 and 2
 * fill prices 1 to 3, and any other value fills price 4. The owner's target must be a
 * BillingSetupRunner or the cast throws.
 */
public final class HintCounterUpdater implements Runnable {
    /**
     * Selects the pack: 0 is the 50 pack, 1 the 120, 2 the 300, and every other value, such as 3
     * or -1, the 800.
     */
    public final int action;
    public final BillingListener owner;

    public HintCounterUpdater(BillingListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Case order does not matter here; default is matched only when action is not 0, 1 or 2.
        switch (action) {
            default:
                // The price is read when run executes, not when this runnable is created, so the
                // price field must be written before it runs, or the label shows the earlier
                // value, such as the placeholder.
                BillingListener listener3 = owner;
                ((BillingSetupRunner) listener3.target).owner.hintsActivity.priceText800.setText(((BillingSetupRunner) listener3.target).owner.hintsActivity.getResources().getString(2131951646) + ": " + ((BillingSetupRunner) listener3.target).owner.hintsActivity.price800);
                ((BillingSetupRunner) listener3.target).owner.hintsActivity.hint4Ready = true;
                break;

            case 2:
                BillingListener listener2 = owner;
                ((BillingSetupRunner) listener2.target).owner.hintsActivity.priceText300.setText(((BillingSetupRunner) listener2.target).owner.hintsActivity.getResources().getString(2131951646) + ": " + ((BillingSetupRunner) listener2.target).owner.hintsActivity.price300);
                ((BillingSetupRunner) listener2.target).owner.hintsActivity.hint3Ready = true;
                break;

            case 1:
                BillingListener listener1 = owner;
                ((BillingSetupRunner) listener1.target).owner.hintsActivity.priceText120.setText(((BillingSetupRunner) listener1.target).owner.hintsActivity.getResources().getString(2131951646) + ": " + ((BillingSetupRunner) listener1.target).owner.hintsActivity.price120);
                ((BillingSetupRunner) listener1.target).owner.hintsActivity.hint2Ready = true;
                break;

            case 0:
                BillingListener listener0 = owner;
                ((BillingSetupRunner) listener0.target).owner.hintsActivity.priceText50.setText(((BillingSetupRunner) listener0.target).owner.hintsActivity.getResources().getString(2131951646) + ": " + ((BillingSetupRunner) listener0.target).owner.hintsActivity.price50);
                ((BillingSetupRunner) listener0.target).owner.hintsActivity.hint1Ready = true;
                break;
        }
    }
}
