/*
 * Routes View clicks to one of seven behaviours picked by the action code fixed at construction,
 * and casts the stored target to the type that behaviour needs. Codes 0 to 5 each expect their own
 * target class, and every other code treats the target as a Toolbar, so a wrong pairing fails with
 * a ClassCastException only when the view is clicked.
 */
package app.quiz.listeners;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.RemoveAds;
import com.google.android.material.datepicker.j_2;

import app.core.BillingListener;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((OpenWikipedia) target).finish();
                return;
            case 1:
                RemoveAds listener = (RemoveAds) target;
                // With billing ready, a new connection attempt starts, and its callback is a
                // BillingListener wrapping this listener with code 29; otherwise only a long toast
                // is shown and no connection is tried.
                if (listener.billingReady) {
                    listener.billingClient.startConnection(new BillingListener(this, 29));
                } else {
                    Toast.makeText(listener.getApplicationContext(), 
                        listener.getResources().getString(R.string.shop_price_from_cache), 
                        Toast.LENGTH_LONG).show();
                }
                return;
            case 2:
                j_2 dialog = (j_2) target;
                // Flips between the two values: a Z of 2 leads to K(1) and a Z of 1 leads to K(2);
                // any other Z leaves the click without effect.
                if (dialog.Z == 2) {
                    dialog.K(1);
                } else if (dialog.Z == 1) {
                    dialog.K(2);
                }
                return;
            case 3:
                // Forward the pressed button's message, then ask the handler to dismiss the dialog.
                alert.DialogController dialogHandler = (alert.DialogController) target;
                Message msg = null;
                if (view == dialogHandler.positiveButton && dialogHandler.positiveMessage != null) {
                    // Message.obtain(Message) returns a copy, so the stored template is never sent
                    // itself and stays usable for later clicks.
                    msg = Message.obtain(dialogHandler.positiveMessage);
                } else if (view == dialogHandler.negativeButton && dialogHandler.negativeMessage != null) {
                    msg = Message.obtain(dialogHandler.negativeMessage);
                } else if (view == dialogHandler.neutralButton && dialogHandler.neutralMessage != null) {
                    msg = Message.obtain(dialogHandler.neutralMessage);
                }
                
                if (msg != null) {
                    msg.sendToTarget();
                }
                
                // Sent whether or not a button message matched, so a click on any view wired to
                // this case still asks for the dismissal.
                dialogHandler.handler.obtainMessage(1, dialogHandler.dialog).sendToTarget();
                return;
            case 4:
                control.ActivityController adapter = (control.ActivityController) target;
                adapter.state = 2;
                adapter.activity.finish();
                return;
            case 5:
                ((mode.ContextualMode) target).close();
                return;
            default:
                Toolbar toolbar = (Toolbar) target;
                presenter.ExpandedViewPresenter overflowButton = new presenter.ExpandedViewPresenter(toolbar);
                menuitem.ExpandableMenuItem menu = (overflowButton == null) ? null : overflowButton.expandedItem;
                if (menu != null) {
                    menu.collapseActionView();
                }
                return;
        }
    }
}
