package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Best score and best time of each pick-the-answer mode. A mode stores them as
 * {@code <mode>RecordAnswer} and {@code <mode>BestTime} (RecordsWrite adds "Write").
 */
public class RecordsChoose extends AppCompatActivity {

	private static final String[] MODES = {"questions", "nativePlace", "trueFalse", "playTime", "noMistakes", "freePlay", "unlimited"};
	private static final int[] SCORES = {R.id.rc_questions_score, R.id.rc_native_place_score, R.id.rc_true_false_score,
			R.id.rc_play_time_score, R.id.rc_no_mistakes_score, R.id.rc_free_play_score, R.id.rc_unlimited_score};
	private static final int[] TIMES = {R.id.rc_questions_time, R.id.rc_native_place_time, R.id.rc_true_false_time,
			R.id.rc_play_time_time, R.id.rc_no_mistakes_time, R.id.rc_free_play_time};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_records_choose);
		showRecords(this, MODES, "", SCORES, TIMES);
	}

	/**
	 * Fills each mode's score and time views. The games read a missing best time as 1e9 ms, and
	 * a reset may leave 0: both show "--". Unlimited, the last mode, has no end and so no time view.
	 */
	public static void showRecords(AppCompatActivity activity, String[] modes, String suffix, int[] scores, int[] times) {
		SharedPreferences preferences = activity.getSharedPreferences("gfrghtd", MODE_PRIVATE);
		for (int i = 0; i < modes.length; i++) {
			((TextView) activity.findViewById(scores[i])).setText(preferences.getInt(modes[i] + "RecordAnswer" + suffix, 0) + "");
			if (i == times.length) break;
			long millis = preferences.getLong(modes[i] + "BestTime" + suffix, (long) 1e9);
			((TextView) activity.findViewById(times[i])).setText(millis <= 0 || millis >= (long) 1e9 ? "--" : DateUtils.formatElapsedTime(millis / 1000));
		}
	}
}
