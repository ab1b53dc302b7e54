/*
 * Shows the outcome of a finished quiz round and updates the stored completion records. onCreate
 * reads the round's figures from the launching Intent, fills the result, percentage, score and
 * mode-title views, and sets a chronometer to the round's duration. A round with every answer
 * correct in a named category or level stores a flag of 1 under that name in the "gfrghtd"
 * preferences. Afterwards all flags are read back and four totals are written to the same file,
 * and StatisticsChoose reads two of them. The "unlimited" mode skips the percentage and never sets
 * a flag.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PreferenceWriter;
import app.ui.util.ViewUtils;

/**
 * All work happens in onCreate; the fields are set there and nothing else in the class reads them
 * after it returns.
 */
public class Result extends AppCompatActivity {

	/**
	 * Opened in onCreate on the private "gfrghtd" file, the same file StatisticsChoose reads its
	 * totals and hint counts from.
	 */
	public SharedPreferences preferences;
	/**
	 * Fallback for the stored "hints" count when the key is absent; StatisticsChoose uses the same
	 * 20 as its own fallback.
	 */
	public final int maxHints = 20;
	/**
	 * Mode or category name from the Intent, compared case-insensitively throughout. It must not
	 * be null, because the first comparison calls a method on it and would throw
	 * NullPointerException when the "league" extra is missing.
	 */
	public String league;

	/**
	 * Runs the whole result flow once per launch: read the extras, fill the views, record a full
	 * score, then recount the totals. The recount must come after the flag writes so that it
	 * includes this round.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.sec_layer);

		Intent i = getIntent();
		// Missing integer extras fall back to 0, so a round launched without them reads as 0
		// correct of 0 total.
		int corect_answers = i.getIntExtra("corect answers", 0);
		int raspunsuri = i.getIntExtra("total answers", 0);
		league = i.getStringExtra("league");
		// Duration of the round in milliseconds; it decides the chronometer format below and is
		// applied to the chronometer near the end.
		long time = i.getLongExtra("time", 0);
		int hints = i.getIntExtra("hints", 0);

		preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		int hintsPrefs = preferences.getInt("hints", maxHints);


		// Views are looked up by id in sec_layer; result and partyType mostly get their text
		// through ViewUtils.setResultText with a string resource id.
		TextView result = findViewById(R.id.textView2);
		TextView percents = findViewById(R.id.procentaj);
		TextView correctIncorect = findViewById(R.id.r);
		TextView partyType = findViewById(R.id.textView);

		Chronometer chronometer = findViewById(R.id.chronometer);

		// A Chronometer's default text is MM:SS below one hour (3600000 ms) and H:MM:SS from one
		// hour up. Prefixing "00:" makes short rounds read as 00:MM:SS too, e.g. 95000 ms shows
		// 00:01:35.
		if (time < 3600000)
			chronometer.setFormat("00:%s");


        // Any name except "unlimited" (in any letter case) gets a percentage and may be marked
        // complete. The unlimited branch below shows its count against a text label instead.
        if (! league.equalsIgnoreCase("unlimited")){
			// The cast makes this floating-point division before scaling: 7 of 10 gives 0.7 * 100
			// = 70.0. With a total of 0 it yields NaN (0 of 0) or Infinity rather than throwing.
			double procentaj = (double) corect_answers / raspunsuri * 100;
			// Only an exact full score passes, so 9 of 10 falls to the incorrect text; 0 of 0 also
			// passes this test.
			if (corect_answers == raspunsuri)
			{
				ViewUtils.setResultText(this, R.string.excelent, result);

				// The stored key is the canonical spelling, not league itself, so "mammals" and
				// "Mammals" both set the same "Mammals" flag to 1; names outside this list set
				// nothing. Passing again writes 1 again, so the flag stays the same.
				if (league.equalsIgnoreCase("Mammals"))
					PreferenceWriter.putIntPreference(preferences, "Mammals", 1);

				else if (league.equalsIgnoreCase("Birds"))
					PreferenceWriter.putIntPreference(preferences, "Birds", 1);

				else if (league.equalsIgnoreCase("Reptiles"))
					PreferenceWriter.putIntPreference(preferences, "Reptiles", 1);

				else if (league.equalsIgnoreCase("Amphibians"))
					PreferenceWriter.putIntPreference(preferences, "Amphibians", 1);

				else if (league.equalsIgnoreCase("Invertebrates"))
					PreferenceWriter.putIntPreference(preferences, "Invertebrates", 1);

				else if (league.equalsIgnoreCase("Fish"))
					PreferenceWriter.putIntPreference(preferences, "Fish", 1);

				else if (league.equalsIgnoreCase("Level1"))
					PreferenceWriter.putIntPreference(preferences, "Level1", 1);

				else if (league.equalsIgnoreCase("Level2"))
					PreferenceWriter.putIntPreference(preferences, "Level2", 1);

				else if (league.equalsIgnoreCase("Level3"))
					PreferenceWriter.putIntPreference(preferences, "Level3", 1);

				else if (league.equalsIgnoreCase("Level4"))
					PreferenceWriter.putIntPreference(preferences, "Level4", 1);

				else if (league.equalsIgnoreCase("Level5"))
					PreferenceWriter.putIntPreference(preferences, "Level5", 1);

				else if (league.equalsIgnoreCase("Level6"))
					PreferenceWriter.putIntPreference(preferences, "Level6", 1);

				else if (league.equalsIgnoreCase("Level7"))
					PreferenceWriter.putIntPreference(preferences, "Level7", 1);

				else if (league.equalsIgnoreCase("Level8"))
					PreferenceWriter.putIntPreference(preferences, "Level8", 1);

				else if (league.equalsIgnoreCase("Level9"))
					PreferenceWriter.putIntPreference(preferences, "Level9", 1);

				else if (league.equalsIgnoreCase("Level10"))
					PreferenceWriter.putIntPreference(preferences, "Level10", 1);

				else if (league.equalsIgnoreCase("Level11"))
					PreferenceWriter.putIntPreference(preferences, "Level11", 1);

				else if (league.equalsIgnoreCase("Level12"))
					PreferenceWriter.putIntPreference(preferences, "Level12", 1);
				else if (league.equalsIgnoreCase("Level13"))
					PreferenceWriter.putIntPreference(preferences, "Level13", 1);
				else if (league.equalsIgnoreCase("Level14"))
					PreferenceWriter.putIntPreference(preferences, "Level14", 1);
				else if (league.equalsIgnoreCase("Level15"))
					PreferenceWriter.putIntPreference(preferences, "Level15", 1);

				// A separate chain for the Write names. No name appears in both chains, so at most
				// one flag is written per round.
				if (league.equalsIgnoreCase("Mammals Write"))
					PreferenceWriter.putIntPreference(preferences, "Mammals Write", 1);

				else if (league.equalsIgnoreCase("Birds Write"))
					PreferenceWriter.putIntPreference(preferences, "Birds Write", 1);

				else if (league.equalsIgnoreCase("Reptiles Write"))
					PreferenceWriter.putIntPreference(preferences, "Reptiles Write", 1);

				else if (league.equalsIgnoreCase("Amphibians Write"))
					PreferenceWriter.putIntPreference(preferences, "Amphibians Write", 1);

				else if (league.equalsIgnoreCase("Invertebrates Write"))
					PreferenceWriter.putIntPreference(preferences, "Invertebrates Write", 1);

				else if (league.equalsIgnoreCase("Fish Write"))
					PreferenceWriter.putIntPreference(preferences, "Fish Write", 1);

				else if (league.equalsIgnoreCase("Level1Write"))
					PreferenceWriter.putIntPreference(preferences, "Level1Write", 1);

				else if (league.equalsIgnoreCase("Level2Write"))
					PreferenceWriter.putIntPreference(preferences, "Level2Write", 1);

				else if (league.equalsIgnoreCase("Level3Write"))
					PreferenceWriter.putIntPreference(preferences, "Level3Write", 1);

				else if (league.equalsIgnoreCase("Level4Write"))
					PreferenceWriter.putIntPreference(preferences, "Level4Write", 1);

				else if (league.equalsIgnoreCase("Level5Write"))
					PreferenceWriter.putIntPreference(preferences, "Level5Write", 1);

				else if (league.equalsIgnoreCase("Level6Write"))
					PreferenceWriter.putIntPreference(preferences, "Level6Write", 1);

				else if (league.equalsIgnoreCase("Level7Write"))
					PreferenceWriter.putIntPreference(preferences, "Level7Write", 1);

				else if (league.equalsIgnoreCase("Level8Write"))
					PreferenceWriter.putIntPreference(preferences, "Level8Write", 1);

				else if (league.equalsIgnoreCase("Level9Write"))
					PreferenceWriter.putIntPreference(preferences, "Level9Write", 1);

				else if (league.equalsIgnoreCase("Level10Write"))
					PreferenceWriter.putIntPreference(preferences, "Level10Write", 1);

				else if (league.equalsIgnoreCase("Level11Write"))
					PreferenceWriter.putIntPreference(preferences, "Level11Write", 1);

				else if (league.equalsIgnoreCase("Level12Write"))
					PreferenceWriter.putIntPreference(preferences, "Level12Write", 1);
				else if (league.equalsIgnoreCase("Level13Write"))
					PreferenceWriter.putIntPreference(preferences, "Level13Write", 1);
				else if (league.equalsIgnoreCase("Level14Write"))
					PreferenceWriter.putIntPreference(preferences, "Level14Write", 1);
				else if (league.equalsIgnoreCase("Level15Write"))
					PreferenceWriter.putIntPreference(preferences, "Level15Write", 1);

			} else
				ViewUtils.setResultText(this, R.string.incorect, result);

			// String.format without a Locale uses the device default, so the decimal separator may
			// be a comma, e.g. 70,00%.
			percents.setText(String.format("%.2f", procentaj) + "%");
			// Raw counts shown next to the percentage, e.g. "7 / 10".
			correctIncorect.setText(corect_answers + " / " + raspunsuri);
		}
		else
		{
			// Unlimited rounds show a placeholder percentage, the correct count over a text label,
			// and a fixed result message instead of the excellent or incorrect choice.
			percents.setText("-- %");
			correctIncorect.setText(corect_answers + " / " + getResources().getString(R.string.unlimited));
			result.setText(getResources().getString(R.string.infinite_result));
		}

		// Picks the mode title shown in partyType. A name that matches nothing here or in the
		// Write chain below leaves the layout's own text.
		if (league.equalsIgnoreCase("Play Time"))
			ViewUtils.setResultText(this, R.string.time_party, partyType);
		else  if (league.equalsIgnoreCase("Play No Mistakes"))
			ViewUtils.setResultText(this, R.string.party_no_mistake, partyType);
		else  if (league.equalsIgnoreCase("Free Play"))
			ViewUtils.setResultText(this, R.string.free_party, partyType);
		else if (league.equalsIgnoreCase("Unlimited"))
			ViewUtils.setResultText(this, R.string.unlimited, partyType);
		else if (league.equalsIgnoreCase("Questions"))
			ViewUtils.setResultText(this, R.string.questions_party, partyType);
		else if (league.equalsIgnoreCase("Native Place"))
			ViewUtils.setResultText(this, R.string.native_place_party, partyType);
		else if (league.equalsIgnoreCase("True / False"))
			ViewUtils.setResultText(this, R.string.true_false_party, partyType);
		else if (league.equalsIgnoreCase("Fun Facts"))
			ViewUtils.setResultText(this, R.string.challange, partyType);
		else if (league.equalsIgnoreCase("Country"))
			ViewUtils.setResultText(this, R.string.coutry, partyType);
		else if (league.equalsIgnoreCase("Level1"))
			ViewUtils.setResultText(this, R.string.level1, partyType);
		else if (league.equalsIgnoreCase("Level2"))
			ViewUtils.setResultText(this, R.string.level2, partyType);
		else if (league.equalsIgnoreCase("Level3"))
			ViewUtils.setResultText(this, R.string.level3, partyType);
		else if (league.equalsIgnoreCase("Level4"))
			ViewUtils.setResultText(this, R.string.level4, partyType);
		else if (league.equalsIgnoreCase("Level5"))
			ViewUtils.setResultText(this, R.string.level5, partyType);
		else if (league.equalsIgnoreCase("Level6"))
			ViewUtils.setResultText(this, R.string.level6, partyType);
		else if (league.equalsIgnoreCase("Level7"))
			ViewUtils.setResultText(this, R.string.level7, partyType);
		else if (league.equalsIgnoreCase("Level8"))
			ViewUtils.setResultText(this, R.string.level8, partyType);
		else if (league.equalsIgnoreCase("Level9"))
			ViewUtils.setResultText(this, R.string.level9, partyType);
		else if (league.equalsIgnoreCase("Level10"))
			ViewUtils.setResultText(this, R.string.level10, partyType);
		else if (league.equalsIgnoreCase("Level11"))
			ViewUtils.setResultText(this, R.string.level11, partyType);
		else if (league.equalsIgnoreCase("Level12"))
			ViewUtils.setResultText(this, R.string.level12, partyType);
		else if (league.equalsIgnoreCase("Level13"))
			ViewUtils.setResultText(this, R.string.level13, partyType);
		else if (league.equalsIgnoreCase("Level14"))
			ViewUtils.setResultText(this, R.string.level14, partyType);
		else if (league.equalsIgnoreCase("Level15"))
			ViewUtils.setResultText(this, R.string.level15, partyType);
		else if (league.equalsIgnoreCase("Mammals"))
			ViewUtils.setResultText(this, R.string.mammals,  partyType);
		else if (league.equalsIgnoreCase("Birds"))
			ViewUtils.setResultText(this, R.string.birds,  partyType);
		else if (league.equalsIgnoreCase("Reptiles"))
			ViewUtils.setResultText(this, R.string.reptiles,  partyType);
		else if (league.equalsIgnoreCase("Amphibians"))
			ViewUtils.setResultText(this, R.string.amphibians,  partyType);
		else if (league.equalsIgnoreCase("Invertebrates"))
			ViewUtils.setResultText(this, R.string.invertebrates,  partyType);
		else if (league.equalsIgnoreCase("Fish"))
			ViewUtils.setResultText(this, R.string.fish,  partyType);

		// Write names reuse the title strings of their plain counterparts, so Level3 and
		// Level3Write show the same title. This chain runs independently of the one above, but the
		// two share no names, so at most one title is set.
		if (league.equalsIgnoreCase("Level1Write"))
			ViewUtils.setResultText(this, R.string.level1, partyType);
		else if (league.equalsIgnoreCase("Level2Write"))
			ViewUtils.setResultText(this, R.string.level2, partyType);
		else if (league.equalsIgnoreCase("Level3Write"))
			ViewUtils.setResultText(this, R.string.level3, partyType);
		else if (league.equalsIgnoreCase("Level4Write"))
			ViewUtils.setResultText(this, R.string.level4, partyType);
		else if (league.equalsIgnoreCase("Level5Write"))
			ViewUtils.setResultText(this, R.string.level5, partyType);
		else if (league.equalsIgnoreCase("Level6Write"))
			ViewUtils.setResultText(this, R.string.level6, partyType);
		else if (league.equalsIgnoreCase("Level7Write"))
			ViewUtils.setResultText(this, R.string.level7, partyType);
		else if (league.equalsIgnoreCase("Level8Write"))
			ViewUtils.setResultText(this, R.string.level8, partyType);
		else if (league.equalsIgnoreCase("Level9Write"))
			ViewUtils.setResultText(this, R.string.level9, partyType);
		else if (league.equalsIgnoreCase("Level10Write"))
			ViewUtils.setResultText(this, R.string.level10, partyType);
		else if (league.equalsIgnoreCase("Level11Write"))
			ViewUtils.setResultText(this, R.string.level11, partyType);
		else if (league.equalsIgnoreCase("Level12Write"))
			ViewUtils.setResultText(this, R.string.level12, partyType);
		else if (league.equalsIgnoreCase("Level13Write"))
			ViewUtils.setResultText(this, R.string.level13, partyType);
		else if (league.equalsIgnoreCase("Level14Write"))
			ViewUtils.setResultText(this, R.string.level14, partyType);
		else if (league.equalsIgnoreCase("Level15Write"))
			ViewUtils.setResultText(this, R.string.level15, partyType);
		else if (league.equalsIgnoreCase("Mammals Write"))
			ViewUtils.setResultText(this, R.string.mammals,  partyType);
		else if (league.equalsIgnoreCase("Birds Write"))
			ViewUtils.setResultText(this, R.string.birds,  partyType);
		else if (league.equalsIgnoreCase("Reptiles Write"))
			ViewUtils.setResultText(this, R.string.reptiles,  partyType);
		else if (league.equalsIgnoreCase("Amphibians Write"))
			ViewUtils.setResultText(this, R.string.amphibians,  partyType);
		else if (league.equalsIgnoreCase("Invertebrates Write"))
			ViewUtils.setResultText(this, R.string.invertebrates,  partyType);
		else if (league.equalsIgnoreCase("Fish Write"))
			ViewUtils.setResultText(this, R.string.fish,  partyType);

		// Applies the round's duration from the "time" extra to the chronometer whose format was
		// chosen above.
		ViewUtils.setChronometerBase(time, chronometer);

		// Count the solved categories and levels for the statistics screen
		int solved = 0;
		int solvedWrite = 0;
		int levelsSolved = 0;
		int levelsWriteSolved = 0;

		// Reads back the flags after the writes above, so a category completed in this very round
		// is already counted. Only a stored 1 counts, and a missing key reads as 0.
		if ( preferences.getInt("Mammals", 0) == 1)
			solved ++;
		if ( preferences.getInt("Birds", 0) == 1)
		solved ++;
		if ( preferences.getInt("Reptiles", 0) == 1)
			solved ++;
		if ( preferences.getInt("Amphibians", 0) == 1)
		solved ++;
		if ( preferences.getInt("Invertebrates", 0) == 1)
		solved ++;
		if ( preferences.getInt("Fish", 0) == 1)
		solved ++;
		// Write categories get their own total, 0 to 6, kept apart from the plain category total.
		if ( preferences.getInt("Mammals Write", 0) == 1)
		solvedWrite ++;
		if ( preferences.getInt("Birds Write", 0) == 1)
		solvedWrite ++;
		if ( preferences.getInt("Reptiles Write", 0) == 1)
		solvedWrite ++;
		if ( preferences.getInt("Amphibians Write", 0) == 1)
		solvedWrite ++;
		if ( preferences.getInt("Invertebrates Write", 0) == 1)
		solvedWrite ++;
		if ( preferences.getInt("Fish Write", 0) == 1)
		solvedWrite ++;
		// Each level group totals 0 to 15; e.g. with only Level1, Level2 and Level5 set,
		// levelsSolved ends at 3.
		if ( preferences.getInt("Level1", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level2", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level3", 0) == 1)
			levelsSolved ++;
		if ( preferences.getInt("Level4", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level5", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level6", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level7", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level8", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level9", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level10", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level11", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level12", 0) == 1)
		levelsSolved ++;
		if ( preferences.getInt("Level13", 0) == 1)
			levelsSolved ++;
		if ( preferences.getInt("Level14", 0) == 1)
			levelsSolved ++;
		if ( preferences.getInt("Level15", 0) == 1)
			levelsSolved ++;
		if ( preferences.getInt("Level1Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level2Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level3Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level4Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level5Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level6Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level7Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level8Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level9Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level10Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level11Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level12Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level13Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level14Write", 0) == 1)
			levelsWriteSolved ++;
		if ( preferences.getInt("Level15Write", 0) == 1)
			levelsWriteSolved ++;


		// Totals are recounted from every flag on each result and overwrite the previous values,
		// so passing the same level twice still counts it once. StatisticsChoose displays
		// numberOfSolvedType and numberOfSolvedLevels.
		PreferenceWriter.putIntPreference(preferences, "numberOfSolvedType", solved);
		PreferenceWriter.putIntPreference(preferences, "numberOfSolvedTypeWrite", solvedWrite);
		PreferenceWriter.putIntPreference(preferences, "numberOfSolvedLevels", levelsSolved);
		PreferenceWriter.putIntPreference(preferences, "numberOfSolvedLevelsWrite", levelsWriteSolved);
	}


	/**
	 * Only forwards to the superclass; the activity has nothing of its own to release.
	 */
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
	}
}
