/*
 * Holds parallel id tables for the fifteen level rows, and maps a level's flags to an index into
 * ROW_BACKGROUNDS and ICONS.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

/**
 * The rows of activity_choose_level, shared by ChooseLevel and ChooseLevelWrite, and the look of
 * a row in each state: 0 locked, 1 open, 2 solved.
 */
final class LevelRows {
	static final int[] ROWS = {R.id.levelRow1, R.id.levelRow2, R.id.levelRow3, R.id.levelRow4, R.id.levelRow5, R.id.levelRow6, R.id.levelRow7, R.id.levelRow8, R.id.levelRow9, R.id.levelRow10, R.id.levelRow11, R.id.levelRow12, R.id.levelRow13, R.id.levelRow14, R.id.levelRow15};
	static final int[] IMAGES = {R.id.levelIcon1, R.id.levelIcon2, R.id.levelIcon3, R.id.levelIcon4, R.id.levelIcon5, R.id.levelIcon6, R.id.levelIcon7, R.id.levelIcon8, R.id.levelIcon9, R.id.levelIcon10, R.id.levelIcon11, R.id.levelIcon12, R.id.levelIcon13, R.id.levelIcon14, R.id.levelIcon15};
	static final int[] ROW_BACKGROUNDS = {R.drawable.level_row_locked, R.drawable.level_row_open, R.drawable.level_row_solved};
	static final int[] ICONS = {R.drawable.level_icon_locked, R.drawable.level_icon_open, R.drawable.level_icon_solved};

	/**
	 * Solved outranks open: state(true, false) and state(true, true) both give 2, state(false,
	 * true) gives 1, and only state(false, false) gives 0, so the result always indexes the
	 * three-entry tables.
	 */
	static int state(boolean solved, boolean open) {
		return solved ? 2 : open ? 1 : 0;
	}
}
