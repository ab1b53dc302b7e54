// Stand-in for AppCompat's internal AlertController button handling, used only by an unreachable branch of DispatchClickListener.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public DialogInterface dialog;
    public Handler handler;
}
