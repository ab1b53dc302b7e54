package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import callbacks.ActionCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * Action 0 shows the info dialog, 1–3 buy packs one to three, and any other value buys pack four.
 */
public final class HintButtonClick implements View.OnClickListener {

    public final GetHints hintsActivity;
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
                B3.E ad2 = new B3.E(hintsActivity);
                e.d_2 alertDialogParams2 = (e.d_2) ad2.c;
                // dialog icon
                alertDialogParams2.c = R.drawable.ic_baseline_info_24;
                ad2.q(R.string.habits);
                message = hintsActivity.getString(R.string.not_consumable_info);
                alertDialogParams2.g = message;
                ad2.o(R.string.maybe_later, null);
                // OK goes on to DialogClickListener action 2. Maybe later has no listener, so it
                // only closes the dialog.
                ad2.p(R.string.ok, new DialogClickListener(hintsActivity, 2));
                ad2.r();
                break;
            case 1:
                // The purchase flow starts only when this pack's price was loaded. selectedType is
                // set first so BillingListener grants the matching amount.
                if (hintsActivity.hint1Ready){
                    hintsActivity.selectedType = hintsActivity.type1;
                    hintsActivity.billingClient.f(new ActionCallback(this, 8));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (hintsActivity.hint2Ready) {
                    hintsActivity.selectedType = hintsActivity.type2;
                    hintsActivity.billingClient.f(new ActionCallback(this, 10));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (hintsActivity.hint3Ready) {
                    hintsActivity.selectedType = hintsActivity.type3;
                    hintsActivity.billingClient.f(new ActionCallback(this, 12));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;

            // This covers action 4 and any unexpected value.
            default:
                if (hintsActivity.hint4Ready) {
                    hintsActivity.selectedType = hintsActivity.type4;
                    hintsActivity.billingClient.f(new ActionCallback(this, 14));
                }
                else{
                    Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
}
