/*
 * Loads missing ads for one quiz screen when the network comes back. The receiver is built with
 * the activity and a kind. Each time connectivity changes, it checks that a network is connected.
 * It then casts the activity to the screen class that kind selects and calls that screen's load
 * methods for every ad field that is still null. Kind must match the activity's real class, or the
 * cast throws ClassCastException.
 */
package app.quiz.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

/**
 * Registered by the quiz screens for CONNECTIVITY_CHANGE. When the network comes back it loads the
 * screen's missing ads: the rewarded ad (hints) always, the interstitial only while "showAds" is
 * on. kind names the screen: 2 FreePlayWrite, 4 PlayLevels, 5 PlayLevelsWrite, 6 PlayNativePlace,
 * 8 PlayNoMistakesWrite, 11 PlayTimeWrite, 14 PlayTypeWrite, 15 Unlimited, 16 UnlimitedWrite; any
 * other kind does nothing.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Every ad field read and load call below goes through this reference, so the receiver serves
     * exactly one screen for its whole lifetime.
     */
    public final Activity activity;
    /**
     * Chooses the switch branch and therefore the cast; it is fixed at construction and never
     * changes.
     */
    public final int kind;

    public ConnectivityReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Also returns when the activity is finishing, so no load starts for a screen that is closing.
     * showAds is read once per broadcast, after the connection check.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The sticky broadcast delivered on registration is skipped: onCreate has just started the
        // loads itself.
        if (isInitialStickyBroadcast() || activity.isFinishing()) {
            return;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network; both that and a
        // present but unconnected network end the call with no loads.
        if (network == null || !network.isConnected()) {
            return;
        }
        // A missing key reads as true, so interstitials load until the flag is saved as false; the
        // flag never blocks a rewarded load.
        boolean showAds = activity.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).getBoolean("showAds", true);
        // A null field counts as not loaded, so an ad already held is never reloaded. Kinds 2, 4,
        // 8, 15 and 16 can start both ad types; kinds 6, 11 and 14 start only the rewarded one.
        switch (kind) {
            case 2: {
                FreePlayWrite screen = (FreePlayWrite) activity;
                if (screen.rewardedAd == null) screen.loadRewarded();
                if (showAds && screen.interstitialAd == null) screen.loadInterstitial();
                return;
            }
            case 4: {
                PlayLevels screen = (PlayLevels) activity;
                if (screen.rewardedAd == null) screen.loadRewardedAd();
                if (showAds && screen.interstitialAd == null) screen.loadInterstitialAd();
                return;
            }
            case 5: {
                PlayLevelsWrite screen = (PlayLevelsWrite) activity;
                // For kind 5 a missing rewarded ad leads to continueAfterAd, and no interstitial
                // field is checked.
                if (screen.rewardedAd == null) screen.continueAfterAd();
                return;
            }
            case 6: {
                PlayNativePlace screen = (PlayNativePlace) activity;
                if (screen.rewardedAd == null) screen.loadRewardedAd();
                return;
            }
            case 8: {
                PlayNoMistakesWrite screen = (PlayNoMistakesWrite) activity;
                if (screen.rewardedAd == null) screen.loadRewardedAd();
                if (showAds && screen.interstitialAd == null) screen.loadInterstitialAd();
                return;
            }
            case 11: {
                PlayTimeWrite screen = (PlayTimeWrite) activity;
                if (screen.rewardedAd == null) screen.loadRewardedAd();
                return;
            }
            case 14: {
                PlayTypeWrite screen = (PlayTypeWrite) activity;
                if (screen.rewardedAd == null) screen.loadRewardedAd();
                return;
            }
            case 15: {
                Unlimited screen = (Unlimited) activity;
                if (screen.rewardedAd == null) screen.loadRewarded();
                if (showAds && screen.interstitialAd == null) screen.loadInterstitial();
                return;
            }
            case 16: {
                UnlimitedWrite screen = (UnlimitedWrite) activity;
                if (screen.rewardedAd == null) screen.loadRewarded();
                if (showAds && screen.interstitialAd == null) screen.loadInterstitial();
                return;
            }
            default:
        }
    }
}
