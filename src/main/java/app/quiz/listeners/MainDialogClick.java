/*
 * Handles button clicks for the main screen's dialogs; action picks the response, and some
 * responses open follow-up dialogs that reuse this class with other actions. Action 1 opens a
 * rating prompt whose buttons lead to actions 3 and 4. Action 2 opens an age prompt whose OK leads
 * to the default branch. Action 0 ends the app, 3 opens the store page, 4 records a refusal in
 * preferences, and any other value composes a feedback message.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.MainActivity;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class MainDialogClick  implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainDialogClick(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                // System.exit(1) then ends the whole process, not only this screen.
                System.exit(1);
                break;

            case 1:
                boolean test1 = MainActivity.enabled;
                AlertDialog.Builder ad = new AlertDialog.Builder(activity);
                ad.setTitle(R.string.rate_us);
                String txt1 = activity.getString(R.string.rate);
                ad.setMessage(txt1);
                ad.setPositiveButton(R.string.ok, new MainDialogClick(activity, 3));
                ad.setNegativeButton(R.string.maybe_later, new MainDialogClick(activity, 4));
                DialogButtonListener ad2 = new DialogButtonListener(0);
                // neutral button
                ad.setNeutralButton(R.string.no, ad2);
                ad.show();
                break;

            case 2:
                // The "odbio" flag is set before the age prompt appears, so it stays stored even
                // if that prompt is dismissed.
                activity.prefs.edit().putBoolean("odbio", true).apply();
                AlertDialog.Builder age = new AlertDialog.Builder(activity);
                age.setTitle(R.string.age_title);
                String text = activity.getString(R.string.age);
                age.setMessage(text);
                // Action 5 has no case of its own, so it falls to the default feedback branch.
                age.setPositiveButton(R.string.ok, new MainDialogClick(activity, 5));
                age.setNegativeButton(R.string.maybe_later, new DialogButtonListener(1));
                age.show();
                break;

            case 3:

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.soldemex.guess.animal.logo.trivia.quiz"));
                    activity.startActivity(intent);
                }
                catch (Exception e) {

                    try{
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.soldemex.guess.animal.logo.trivia.quiz"));
                        activity.startActivity(intent2);
                    }
                    catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                // The "ocenio" flag is stored however the intents end, even if neither one
                // started.
                activity.prefs.edit().putBoolean("ocenio", true).apply();
                break;

            case 4:
                activity.prefs.edit().putBoolean("odbio", true).apply();
                break;

            default:
                String osVersion = "", deviceManufacturer = "", deviceModel = "", appVersion= "";
                try {
                    // OS version and model are read before the package lookup, and app version and
                    // manufacturer after it, so a NameNotFoundException leaves only those last two
                    // as empty strings.
                    osVersion += Build.VERSION.RELEASE;
                    deviceModel += Build.MODEL;
                    PackageManager pm = activity.getPackageManager();
                    PackageInfo info = pm.getPackageInfo(activity.getPackageName(), 0);

                    appVersion += info.versionName;
                    deviceManufacturer +=  Build.MANUFACTURER;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setType("text/plain");

                    intent.putExtra(Intent.EXTRA_EMAIL,
                            new String[] { "support@mail.example" });
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Android Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "App: Demoapp\n"
                            + "OS Version: " + osVersion + "\n"
                            + "Device Manufacturer: " + deviceManufacturer + "\n"
                            + "DeviceModel: " + deviceModel + "\n"
                            + "App Version: " + appVersion
                            + "\n\nHow can we do better?\n\n");

                    // The chooser lets the user pick an app for the message; if starting it
                    // throws, the error is printed and the dialog still closes.
                    activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (Exception e) {

                    e.printStackTrace();
                }


                dialog.dismiss();
        }
    }
}
