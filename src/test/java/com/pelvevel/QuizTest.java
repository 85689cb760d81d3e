/*
 * Runs the quiz activities with Robolectric and reads their package-visible fields to know the
 * right answer at each step. start opens the activity a menu intent names, tap and play answer
 * through the on-screen buttons, and shortQuiz builds a three-question quiz from a hand-made
 * intent. Questions are shuffled, so the tests depend on Position and the answer list, never on
 * question order.
 */
package com.pelvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/** Starts the quiz that an intent of MainMenu's names. */
	static MainActivity start(Intent intent) throws Exception {
		// asSubclass throws if the intent names a class that is not a quiz.
		Class<? extends MainActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String right(MainActivity quiz) {
		// Same lookup as answer(): the shuffled index at the current Position picks the answer.
		return quiz.Answers.get(quiz.QNumbers.get(quiz.Position));
	}

	/** Taps the right answer, or a wrong one. */
	static void tap(MainActivity quiz, boolean correct) {
		for (Button choice : quiz.Choices) {
			// Comparing the match with correct lets one loop find either the right button or the
			// first visible wrong one.
			if (choice.getVisibility() == View.VISIBLE && choice.getText().toString().equals(right(quiz)) == correct) {
				choice.performClick();
				return;
			}
		}
	}

	/** Plays a whole quiz with the first `rights` answers right and the rest wrong. */
	static void play(MainActivity quiz, int rights) {
		// The loop stops on Position, which each tap advances by one; with 50 questions and rights
		// 12, that is 12 right taps then 38 wrong.
		for (int i = 0; quiz.Position < quiz.QNumbers.size(); i++) {
			tap(quiz, i < rights);
		}
	}

	static MainActivity shortQuiz(Class<? extends MainActivity> type) {
		// Three answers give only three distinct choices, so the fourth button is GONE, which is
		// why tap checks visibility.
		Intent intent = new Intent()
				.putStringArrayListExtra("Qs", new ArrayList<String>(Arrays.asList("Q a", "Q b", "Q c")))
				.putStringArrayListExtra("As", new ArrayList<String>(Arrays.asList("A", "B", "C")))
				.putIntegerArrayListExtra("Ps", new ArrayList<Integer>(Arrays.asList(R.drawable.albania, R.drawable.malta, R.drawable.spain)))
				.putExtra("SwapA", 1);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void flagsAndCapitalsOpenAQuizWithFourChoicesOneRight() throws Exception {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		for (int button : new int[] { R.id.buttonlevels, R.id.button1 }) {
			menu.findViewById(button).performClick();
			MainActivity quiz = start(shadowOf(menu).getNextStartedActivity());
			HashSet<String> shown = new HashSet<String>();
			for (Button choice : quiz.Choices) {
				shown.add(choice.getText().toString());
			}
			// Four distinct texts show every button was filled and no choice repeats.
			assertEquals(4, shown.size());
			assertTrue(shown.contains(right(quiz)));
			assertTrue(quiz.Answers.containsAll(shown));
			// Position starts at 0, so QNumbers.get(0) is the question on screen.
			int q = quiz.QNumbers.get(0);
			assertEquals(quiz.Questions.get(q), ((TextView) quiz.findViewById(R.id.question)).getText().toString());
			assertEquals((int) quiz.Pics.get(q), shadowOf(quiz.Pic.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void rightAndWrongAnswersScoreAndTheLastEndsTheQuiz() {
		MainActivity quiz = shortQuiz(MainActivityNoS.class);
		String first = quiz.Question.getText().toString();
		tap(quiz, true);
		assertEquals("Correct!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, quiz.Score);
		assertFalse(first.equals(quiz.Question.getText().toString()));
		String answer = right(quiz);
		tap(quiz, false);
		assertEquals("Wrong! The answer is " + answer, ShadowToast.getTextOfLatestToast());
		// After two taps this is the third question's line: 1 right out of 3 questions in all.
		assertEquals("Score: 1/3", quiz.ScoreLine.getText().toString());
		assertFalse(quiz.isFinishing());
		tap(quiz, true);
		// The last tap runs endQuiz, which toasts the score line and finishes.
		assertEquals("Score: 2/3", ShadowToast.getTextOfLatestToast());
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void onlyTheQuizWithSoundPlaysTones() {
		tap(shortQuiz(MainActivityNoS.class), true);
		// MainActivityNoS overrides playTone with an empty body, so no tone is started.
		assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
		MainActivity quiz = shortQuiz(MainActivity.class);
		tap(quiz, true);
		tap(quiz, false);
		assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
		// A right answer plays TONE_PROP_ACK and a wrong one TONE_PROP_NACK.
		assertFalse(ShadowToneGenerator.getPlayedTones().get(0).type() == ShadowToneGenerator.getPlayedTones().get(1).type());
	}

	@Test
	public void twoPlayersTakeTurnsAndTheWinnerIsNamed() {
		// No extras are given; TwoPlayer fills its own from resources before super.onCreate reads
		// them.
		TwoPlayer game = Robolectric.buildActivity(TwoPlayer.class).setup().get();
		assertEquals(50, game.QNumbers.size());
		assertTrue(game.Pic.getDrawable() != null);
		assertEquals("Player 1's turn   Player 1: 0  Player 2: 0", game.ScoreLine.getText().toString());
		tap(game, true);
		// The point scored at Position 0 went to Scores[0]; the line is drawn after Position moved
		// to 1, so Player 2 is named.
		assertEquals("Player 2's turn   Player 1: 1  Player 2: 0", game.ScoreLine.getText().toString());
		tap(game, false);
		assertEquals("Player 1's turn   Player 1: 1  Player 2: 0", game.ScoreLine.getText().toString());
		tap(game, false);
		tap(game, true);
		// Player 1 right, Player 2 wrong, Player 1 wrong, Player 2 right: 1 to 1 with Position at
		// 4.
		assertEquals("Player 1's turn   Player 1: 1  Player 2: 1", game.ScoreLine.getText().toString());
		// play restarts i at 0 at Position 4, so only that Player 1 question is right, giving 2 to
		// 1.
		play(game, 1);
		assertEquals("Player 1 wins! 2 to 1", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());
		// HS2 is the key MainActivity would use for mode 2; TwoPlayer's endQuiz must leave it
		// unwritten.
		assertEquals(0, game.getSharedPreferences("GameProgress2", Context.MODE_PRIVATE).getInt("HS2", 0));
	}
}
