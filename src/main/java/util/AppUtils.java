package util;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;

import java.util.ArrayList;

public final class AppUtils {
    /**
     * Appends the level's answer string; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public static void addString(PlayLevels playLevels, int resourceId, ArrayList answersArray) {
        answersArray.add(playLevels.getResources().getString(resourceId));
    }
}
