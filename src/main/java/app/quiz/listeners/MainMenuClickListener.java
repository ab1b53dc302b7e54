/*
 * Routes each main-menu tap to its target according to the action number fixed at construction.
 * Actions 0 to 5 each open one screen of the app, 6 opens the developer's page in the store, and
 * any other value calls back into MainActivity.handleMenuClick.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseMode;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseRecords;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseStatistics;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.MainActivity;
import com.soldemex.guess.animal.logo.trivia.quiz.RemoveAds;
import com.soldemex.guess.animal.logo.trivia.quiz.Settings;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity both starts the screens and serves as the Context for their intents.
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ChooseMode.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, RemoveAds.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, ChooseStatistics.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, Settings.class));
                return;
            case 4:
                activity.startActivity(new Intent(activity, ChooseRecords.class));
                return;
            case 5:
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            case 6:
                try {
                    // The market: scheme needs a store app to handle it. When none can,
                    // startActivity throws and the web page is tried instead; if that also fails,
                    // the error is only printed and the tap does nothing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=DEVELOPER_ID")));
                    return;
                } catch (Exception unused) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            default:
                // Every value not matched above, including negatives, lands here.
                activity.handleMenuClick();
                return;
        }
    }
}
