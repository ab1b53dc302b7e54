/*
 * Handles the four actions of the about screen, chosen by the index given at construction: open
 * the developer's store listing, compose a feedback mail, share the app link, or open the website.
 * Every branch launches another app through an Intent started from the About activity. Each launch
 * sits in a try block, so a device with no matching app only logs a stack trace instead of
 * crashing.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.About;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class AboutClickListener implements View.OnClickListener
{
    /**
     * Selects the action in onClick. Only 0, 1 and 2 pick fixed actions; any other value,
     * including a negative one, falls to the website branch.
     */
    public final int index;
    /**
     * Activity used as the Context for every startActivity call and as the source of versionName
     * in the feedback mail.
     */
    public final About about;

    public AboutClickListener(About about, int index) {
        this.index = index;
        this.about = about;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Context context = about;
                try {
                    // The market: scheme is handled by the store app. If none is installed,
                    // startActivity throws and the catch retries with the web address so a browser
                    // can open it.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
                } catch (Exception ignored) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Quiz+Maker")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1: {
                About about = this.about;
                String osVersion = "";
                String deviceModel = "";
                String manufacturer = "";
                // The strings start empty, so a failure reading Build still leaves a valid mail
                // body with blank fields.
                try {
                    osVersion = "" + Build.VERSION.RELEASE;
                    deviceModel = "" + Build.MODEL;
                    manufacturer = Build.MANUFACTURER;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@quizmaker.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Android Feedback");
                    intent.putExtra("android.intent.extra.TEXT", "App: QuizMaker\nOS Version: " + osVersion + "\nDevice Manufacturer: " + manufacturer + "\nDeviceModel: " + deviceModel + "\nApp Version: " + about.versionName + "\n\nHow can we do better?\n\n");
                    // The chooser lets the user pick any app that accepts SEND instead of relying
                    // on a default handler.
                    about.startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                About about = this.about;
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    // The shared text is the app name from the string resources, a space, then the
                    // store link.
                    shareIntent.putExtra("android.intent.extra.TEXT", about.getResources().getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=com.quizmaker.guess.animal.logo.trivia.quiz");
                    about.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                try {
                    this.about.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.quizmaker.example")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

}
