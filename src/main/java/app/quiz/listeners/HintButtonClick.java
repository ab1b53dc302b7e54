/*
 * Handles the buttons of the hints screen, with the action chosen at construction: action 0 opens
 * an information dialog, and the other actions each start buying one of four hint packs. A
 * purchase starts only when that pack's ready flag is set. It records the pack as selectedType and
 * then opens the billing connection, and the connection's listener carries the purchase on. When
 * the flag is false, a long error toast appears instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import app.core.BillingListener;
import listeners.DialogClickListener;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class HintButtonClick implements View.OnClickListener {

    public final GetHints hintsActivity;
    /**
     * 0 is the info dialog and 1 to 3 are packs one to three; every other value, negative ones
     * included, buys pack four.
     */
    public final int action;

    public HintButtonClick(GetHints boughtHintsActivity, int clickAction) {
        this.action = clickAction;
        this.hintsActivity = boughtHintsActivity;
    }

    @Override
    public void onClick(View view) {

        switch(action) {
            case 0:
                int requestCode = GetHints.requestCode;
                String message;
                AlertDialog.Builder ad2 = new AlertDialog.Builder(hintsActivity);
                // dialog icon
                ad2.setIcon(R.drawable.ic_baseline_info_24);
                ad2.setTitle(R.string.habits);
                message = hintsActivity.getString(R.string.not_consumable_info);
                ad2.setMessage(message);
                ad2.setNegativeButton(R.string.maybe_later, null);
                // Only the positive button has a listener; "maybe later" passes null, so it just
                // closes the dialog.
                ad2.setPositiveButton(R.string.ok, new DialogClickListener(hintsActivity, 2));
                ad2.show();
                break;
            case 1:
                if (hintsActivity.hint1Ready){
                    // selectedType must be set before connecting, because the purchase-update
                    // handler reads it to decide how many hints to credit.
                    hintsActivity.selectedType = hintsActivity.type1;
                    // Each pack passes its own number, 8, 10, 12 or 14, into the listener it
                    // builds.
                    hintsActivity.billingClient.startConnection(new BillingListener(this, 8));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (hintsActivity.hint2Ready) {
                    hintsActivity.selectedType = hintsActivity.type2;
                    hintsActivity.billingClient.startConnection(new BillingListener(this, 10));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (hintsActivity.hint3Ready) {
                    hintsActivity.selectedType = hintsActivity.type3;
                    hintsActivity.billingClient.startConnection(new BillingListener(this, 12));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                if (hintsActivity.hint4Ready) {
                    hintsActivity.selectedType = hintsActivity.type4;
                    hintsActivity.billingClient.startConnection(new BillingListener(this, 14));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
}
