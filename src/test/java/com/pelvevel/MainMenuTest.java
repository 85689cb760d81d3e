/*
 * Drives MainMenu through Robolectric: each test opens a fresh menu, clicks its views by id and
 * reads the outcome from toasts, the next started intent, or the activity that intent starts.
 * Preferences persist across opens within a test, which the sound and high-score tests rely on to
 * prove values were saved. The high-score test plays whole quizzes through QuizTest's helpers.
 */
package com.pelvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	static MainMenu open() {
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	@Test
	public void opensWithActionBarHiddenBannerAddedAndTwoPlayersHidden() {
		MainMenu menu = open();
		assertFalse(menu.getSupportActionBar().isShowing());
		// The banner is expected as the first child of linearLayout, so it must be inserted at
		// index 0.
		assertTrue(((LinearLayout) menu.findViewById(R.id.linearLayout)).getChildAt(0) instanceof AdView);
		assertEquals(View.GONE, menu.findViewById(R.id.button2pl).getVisibility());
	}

	@Test
	public void exitAndBackSayGoodByeAndFinish() {
		MainMenu menu = open();
		menu.findViewById(R.id.button4).performClick();
		assertEquals("Good Bye", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
		// Resetting the toasts stops the second check from passing on the first menu's toast.
		ShadowToast.reset();
		menu = open();
		menu.onBackPressed();
		assertEquals("Good Bye", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void soundBoxPicksTheQuizAndIsKept() {
		MainMenu menu = open();
		CheckBox sound = (CheckBox) menu.findViewById(R.id.sound);
		assertFalse(sound.isChecked());
		sound.performClick();
		menu.findViewById(R.id.buttonlevels).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// A second menu reads the box back from storage, showing the choice was saved and not just
		// toggled on screen.
		assertTrue(((CheckBox) open().findViewById(R.id.sound)).isChecked());
		// This clicks the first menu's box, which is still checked, so it unchecks it.
		sound.performClick();
		menu.findViewById(R.id.buttonlevels).performClick();
		assertEquals(MainActivityNoS.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertFalse(((CheckBox) open().findViewById(R.id.sound)).isChecked());
	}

	@Test
	public void highScoreKeepsTheBestFlagsScore() throws Exception {
		MainMenu menu = open();
		menu.findViewById(R.id.button2).performClick();
		// A fresh install reports 0 of 50 for both modes.
		assertEquals("Flags: 0/50  Capitals: 0/50", ShadowToast.getTextOfLatestToast());
		// The second game scores 5, below the saved 12, so the toast must still read 12; Capitals
		// stays 0 because buttonlevels starts the flags mode.
		for (int rights : new int[] { 12, 5 }) {
			menu.findViewById(R.id.buttonlevels).performClick();
			QuizTest.play(QuizTest.start(shadowOf(menu).getNextStartedActivity()), rights);
			menu.findViewById(R.id.button2).performClick();
			assertEquals("Flags: 12/50  Capitals: 0/50", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void learnListsEachCountryWithItsFlagAndCapital() {
		MainMenu menu = open();
		menu.findViewById(R.id.button3).performClick();
		LearnSection learn = Robolectric.buildActivity(LearnSection.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// LearnSection sets a bare ListView as its content, so it is the only child of the content
		// frame.
		ListView list = (ListView) ((ViewGroup) learn.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(50, list.getCount());
		// getView inflates a real row so the bound text and image can be checked, while
		// getItemAtPosition returns the row's map without inflating.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Albania\nTirana", ((TextView) first.findViewById(R.id.country)).getText().toString());
		assertEquals(R.drawable.albania, shadowOf(((ImageView) first.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
		// Rows 7 and 49 check that the three arrays stay aligned in the middle and at the end.
		Map<?, ?> bosnia = (Map<?, ?>) list.getItemAtPosition(7);
		assertEquals("Bosnia & Herzegovina\nSarajevo", bosnia.get("country"));
		assertEquals(R.drawable.bosnia, bosnia.get("flag"));
		Map<?, ?> vatican = (Map<?, ?>) list.getItemAtPosition(49);
		assertEquals("Vatican City\nVatican City", vatican.get("country"));
		assertEquals(R.drawable.vatican, vatican.get("flag"));
	}
}
