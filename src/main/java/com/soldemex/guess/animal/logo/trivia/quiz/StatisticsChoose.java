/*
 * Statistics screen filled entirely from the "gfrghtd" preferences, including the totals that
 * Result stores. onCreate shows the remaining and used hint counts, the level number and the
 * solved-category total. It then loads nine stored play durations into chronometers and fills a
 * tenth chronometer with their sum. Every key has a fallback, so on first launch the counts and
 * durations read as zero, except 20 hints and level 1.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.ViewUtils;

public class StatisticsChoose extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fourth_layer_2);

		TextView solvedParties = findViewById(R.id.niv);
		TextView hints = findViewById(R.id.numberOfHints);
		TextView hintsUsed = findViewById(R.id.jocuri);

		TextView levels = findViewById(R.id.numbeOfLevels);


		Chronometer levelsTime = findViewById(R.id.levels3);
		Chronometer questionsTime = findViewById(R.id.question3);
		Chronometer nativePlaceTime = findViewById(R.id.nativPlace);
		Chronometer leagueTime = findViewById(R.id.league);
		Chronometer trueFalseTime = findViewById(R.id.trueFalse3);
		Chronometer noMistakesTime = findViewById(R.id.noMistakes3);
		Chronometer freePlayTime = findViewById(R.id.freePlay3);
		Chronometer unlimitedTime = findViewById(R.id.unlimited3);
		Chronometer tymeparty = findViewById(R.id.timeParty);
		Chronometer totalTime = findViewById(R.id.timeTotal);

		SharedPreferences preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);

		// The fallback of 20 matches Result.maxHints.
		hints.setText(preferences.getInt("hints", 20) + "");
		hintsUsed.setText(preferences.getInt("hintsUsed", 0) + "");
		// Addition runs left to right, so the count is incremented before it becomes text: 3
		// solved levels shows "4", not "31".
		levels.setText(preferences.getInt("numberOfSolvedLevels", 0) + 1 + "");
		// Shows only the plain category total; the Write totals that Result stores are not
		// displayed here.
		solvedParties.setText(preferences.getInt("numberOfSolvedType", 0) + "");

		long trueFalseMillis = preferences.getLong("playTrueFalseTime", 0);
		ViewUtils.setChronometerBase(trueFalseMillis, trueFalseTime);

		long questionsMillis = preferences.getLong("playQuestionsTime", 0);
		ViewUtils.setChronometerBase(questionsMillis, questionsTime);

		long nativePlaceMillis = preferences.getLong("playNativePlaceTime", 0);
		ViewUtils.setChronometerBase(nativePlaceMillis, nativePlaceTime);

		long leagueMillis = preferences.getLong("playLeagueTime", 0);
		ViewUtils.setChronometerBase(leagueMillis, leagueTime);

		long levelsMillis = preferences.getLong("playLevelsTime", 0);
		ViewUtils.setChronometerBase(levelsMillis, levelsTime);

		long noMistakesMillis = preferences.getLong("playNoMistakes", 0);
		ViewUtils.setChronometerBase(noMistakesMillis, noMistakesTime);

		long freePlayMillis = preferences.getLong("playFreePlay", 0);
		ViewUtils.setChronometerBase(freePlayMillis, freePlayTime);

		long unlimitedMillis = preferences.getLong("playUnlimited", 0);
		ViewUtils.setChronometerBase(unlimitedMillis, unlimitedTime);

		long tymePartyMillis = preferences.getLong("playTime", 0);
		// Set directly rather than through ViewUtils. A base this many milliseconds before now
		// makes the chronometer display exactly that duration.
		tymeparty.setBase(SystemClock.elapsedRealtime() - tymePartyMillis);

		// Sums all nine stored durations, e.g. 60000 and 30000 with the rest 0 give 90000 ms,
		// displayed as 01:30.
		long totalTimeMillis = tymePartyMillis + levelsMillis + trueFalseMillis + questionsMillis + nativePlaceMillis +
				noMistakesMillis + freePlayMillis + leagueMillis + unlimitedMillis;
		totalTime.setBase(SystemClock.elapsedRealtime() - totalTimeMillis);
	}
}
