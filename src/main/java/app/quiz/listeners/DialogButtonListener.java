package app.quiz.listeners;

import android.content.DialogInterface;

/**
 * listenerKind 1 dismisses the dialog. Kind 0 and any other value do nothing on click.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int listenerKind;

    /**
     * Handles a button click on the hosting dialog.
     *
     * @param dialogInterface the dialog where the button was pressed
     * @param i               which button was pressed
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (listenerKind) {
            case 0:
                onPositiveClick(dialogInterface, i);
                break;
            case 1:
                onNegativeClick(dialogInterface, i);
                break;
        }
    }

    public DialogButtonListener(int i) {
        this.listenerKind = i;
    }

    /**
     * Empty, so a kind-0 listener leaves the dialog untouched.
     */
    private final void onPositiveClick(DialogInterface dialogInterface, int i) {
    }

    private final void onNegativeClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
