/*
 * Static helpers that screens call to build and show text, map integer codes, time and persist
 * values, and load resources into views or lists. The text helpers write into a StringBuilder the
 * caller owns and never clear it, so the result includes whatever the builder already held. The
 * resource helpers take a particular screen only to reach its Resources. They resolve a string or
 * drawable by id and hand it to a list or a view's background. The drawable helpers that take no
 * theme pass null; the button helpers pass the caller's theme.
 */
package app.ui.util;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseLevel;
import com.soldemex.guess.animal.logo.trivia.quiz.ChooseLevelWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

import java.util.ArrayList;

public abstract class ViewUtils {
    /**
     * The builder keeps its contents between calls: starting from "Score: ", amount 5 shows
     * "Score: 5", and a second call with 3 shows "Score: 53".
     */
    public static void appendIntToView(StringBuilder builder, int amount, TextView textView){
        builder.append(amount); textView.setText(builder.toString());
    }

    /**
     * Appends the number, then the suffix, and shows the whole builder; from an empty builder, 30
     * and "s" show "30s".
     */
    public static void appendIntStringToView(StringBuilder builder, int amount, String suffix, TextView textView){
        builder.append(amount); builder.append(suffix); textView.setText(builder.toString());
    }

    /**
     * Compares ignoring case; a null text gives false.
     */
    public static boolean buttonTextEquals(Button button, String text){
        return button.getText().toString().equalsIgnoreCase(text);
    }

    /**
     * Maps 1 through 11 to HTTP/2 style error names; any other value, 0 included, returns the
     * four-letter string "null" rather than a null reference.
     */
    public static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "REFUSED_STREAM";
            case 6:
                return "CANCEL";
            case 7:
                return "COMPRESSION_ERROR";
            case 8:
                return "CONNECT_ERROR";
            case 9:
                return "ENHANCE_YOUR_CALM";
            case 10:
                return "INADEQUATE_SECURITY";
            case 11:
                return "HTTP_1_1_REQUIRED";
        }
        return "null";
    }

    /**
     * Codes 1 to 4 map to 0 to 3 and codes 5 to 11 map to 7 to 13, so indices 4 to 6 are never
     * produced; for example 5 gives 7 and 11 gives 13.
     */
    public static int errorCodeToIndex(int responseCode){
        switch(responseCode){
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 7;
            case 6: return 8;
            case 7: return 9;
            case 8: return 10;
            case 9: return 11;
            case 10: return 12;
            case 11: return 13;
        }
        // Any code outside 1 to 11 reaches throw null, which throws NullPointerException.
        throw null;
    }

    public static String concatIntsAndStrings(int first, int second, String prefix,
                                              String separator){
        // Output order is prefix, first, separator, second: (3, 10, "Level ", " of ") gives "Level 3 of 10".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Returns the whole builder, so text already in it comes before the four strings, and the
     * builder is left holding the joined result.
     */
    public static String appendFourStrings(StringBuilder stringBuilder, String one, String two, String three, String four){
        stringBuilder.append(one); stringBuilder.append(two);
        stringBuilder.append(three); stringBuilder.append(four);
        return stringBuilder.toString();
    }

    public static void setChronometerBase(long fromPrefsMillis, Chronometer mChronometer){
        // A Chronometer shows elapsedRealtime minus its base, so subtracting the stored millis
        // makes it resume from that duration: 65000 displays 01:05 and keeps counting from there.
        mChronometer.setBase(SystemClock.elapsedRealtime() - fromPrefsMillis);
    }

    public static void putLongPreference(SharedPreferences preferences, String prefLabel, long currentTime){
        // apply() updates the in-memory value at once and writes to storage in the background
        // without reporting failure.
        preferences.edit().putLong(prefLabel, currentTime).apply();
    }

    public static void setImageLevelBackground(ChooseLevel chooseLevel, int resourceId, ImageView imageView){
        // A null theme resolves the drawable without theme attributes; an unknown id throws
        // Resources.NotFoundException.
        imageView.setBackground(ResourcesCompat.getDrawable(chooseLevel.getResources(), resourceId, null));
    }

    public static void setLayoutLevelBackground(ChooseLevel chooseLevel, int resourceId, RelativeLayout relativeLayout){
        // Same lookup as setImageLevelBackground, applied to a layout rather than an image.
        relativeLayout.setBackground(
                ResourcesCompat.getDrawable(chooseLevel.getResources(), resourceId, null)
        );
    }

    public static void setImageWriteBackground(ChooseLevelWrite chooseLevelWrite, int resourceId, ImageView imageView){
        // Same null-theme lookup as the ChooseLevel helpers, read through the ChooseLevelWrite
        // screen's Resources.
        imageView.setBackground(ResourcesCompat.getDrawable(chooseLevelWrite.getResources(), resourceId, null));
    }

    public static void setLayoutWriteBackground(ChooseLevelWrite chooseLevelWrite, int resourceId, RelativeLayout relativeLayout){
        relativeLayout.setBackground(ResourcesCompat.getDrawable(chooseLevelWrite.getResources(), resourceId, null));
    }

    public static void addFreePlayString(FreePlay freePlay, int resourceId, ArrayList answersArray){
        // Resolves the string now and appends it to the raw list; getString throws
        // Resources.NotFoundException for an unknown id.
        answersArray.add(freePlay.getResources().getString(resourceId));
    }

    public static void setFreePlayButtonBackground(FreePlayWrite freePlayWrite, int resourceId, Resources.Theme theme, Button button){
        // Passing the caller's theme lets theme attributes inside the drawable resolve; a null
        // theme behaves like the ChooseLevel helpers.
        button.setBackground( ResourcesCompat.getDrawable(freePlayWrite.getResources(), resourceId, theme) );
    }

    public static void setHintText(GetHints getHints, int textId, TextView textView){
        // The id is resolved through GetHints' Resources before setText, so an unknown id throws
        // without changing the view.
        textView.setText(getHints.getResources().getString(textId));
    }

    public static void addFunFactString(PlayFunFacts playFunFacts, int resourceId, ArrayList answersArray){
        answersArray.add(playFunFacts.getResources().getString(resourceId));
    }

    public static void setLevelsWriteButtonBackground(PlayLevelsWrite playLevelsWrite, int resourceId, Resources.Theme theme, Button button){
        button.setBackground( ResourcesCompat.getDrawable(playLevelsWrite.getResources(), resourceId, theme) );
    }

    public static void addNoMistakesString(PlayNoMistakes playNoMistakes, int resourceId, ArrayList answersArray){
        // List order follows call order, so callers build answer lists by the sequence of these
        // calls.
        answersArray.add(playNoMistakes.getResources().getString(resourceId));
    }

    public static void setNoMistakesWriteButtonBackground(PlayNoMistakesWrite playNoMistakesWrite, int resourceId, Resources.Theme theme, Button button){
        button.setBackground( ResourcesCompat.getDrawable(playNoMistakesWrite.getResources(), resourceId, theme) );
    }

    public static void addQuestionString(PlayQuestions playQuestions, int resourceId, ArrayList answersArray){
        answersArray.add(playQuestions.getResources().getString(resourceId));
    }

    public static void addTimeString(PlayTime playTime, int resourceId, ArrayList answersArray){
        answersArray.add(playTime.getResources().getString(resourceId));
    }

    public static void setTimeWriteButtonBackground(PlayTimeWrite playTimeWrite, int resourceId, Resources.Theme theme, Button button){
        // Same themed drawable lookup as the other button helpers, through PlayTimeWrite's
        // Resources.
        button.setBackground( ResourcesCompat.getDrawable(playTimeWrite.getResources(), resourceId, theme) );
    }

    public static void addTrueFalseString(PlayTrueFalse playTrueFalse, int resourceId, ArrayList answersArray){
        answersArray.add(playTrueFalse.getResources().getString(resourceId));
    }

    public static void addTypeString(PlayType playType, int resourceId, ArrayList answersArray){
        answersArray.add(playType.getResources().getString(resourceId));
    }

    public static void setTypeWriteButtonBackground(PlayTypeWrite playTypeWrite, int resourceId, Resources.Theme theme, Button button){
        button.setBackground( ResourcesCompat.getDrawable(playTypeWrite.getResources(), resourceId, theme) );
    }

    public static void setResultText(Result result, int textId, TextView textView){
        // The id is resolved through Result's Resources before the view is touched; an unknown id
        // throws.
        textView.setText(result.getResources().getString(textId));
    }

    public static void addUnlimitedString(Context context, int resourceId, ArrayList answersArray){
        // Takes any Context, unlike the other list helpers, so it works from any screen or from
        // the application context.
        answersArray.add(context.getResources().getString(resourceId));
    }

    public static void setBackground(UnlimitedWrite unlimitedWrite, int resourceId, Resources.Theme theme, Button button){
        // Sets only a Button background, resolved with the given theme through UnlimitedWrite's
        // Resources.
        button.setBackground( ResourcesCompat.getDrawable(unlimitedWrite.getResources(), resourceId, theme) );
    }

}
