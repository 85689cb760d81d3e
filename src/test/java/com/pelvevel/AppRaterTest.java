/*
 * Checks AppRater through MainMenu, whose creation is expected to call it: each launch builds a
 * fresh menu and spots a prompt by comparing the latest AlertDialog before and after. Earlier
 * launches are faked by writing the rater's preferences directly.
 */
package com.pelvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	static final long DAY = 24 * 60 * 60 * 1000L;

	/** Launches the menu after `launches` earlier launches, the first `days` back, and tells whether it asked. */
	static boolean asks(int launches, long days) {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppRater", Context.MODE_PRIVATE);
		// Seeding 6 launches makes this launch the 7th; FirstLaunch is set whole days back from
		// now.
		prefs.edit().putInt("Launches", launches).putLong("FirstLaunch", System.currentTimeMillis() - days * DAY).commit();
		return launch() != null;
	}

	static MainMenu menu;

	static AlertDialog launch() {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// Comparing with the dialog from before keeps one left by an earlier launch from counting.
		return latest != before && latest.isShowing() ? latest : null;
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs work the click posts before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void asksOnlyAfterSevenLaunchesOverThreeDays() {
		// A fresh install counts this as launch 1, far below 7.
		assertTrue(launch() == null);
		// 6 earlier launches over 2 days fails the day rule; 5 over 3 days reaches only launch 6,
		// failing the count rule.
		assertFalse(asks(6, 2));
		assertFalse(asks(5, 3));
		assertTrue(asks(6, 3));
	}

	@Test
	public void rateAndNoThanksStopTheAskingAndRemindMeLaterDoesNot() {
		asks(6, 3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Remind me later writes nothing, so launch 8 asks again.
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		press(launch(), AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.pelvevel", market.getDataString());
		assertTrue(launch() == null);

		// Clearing the preferences resets the Never flag so No thanks starts from the same state.
		RuntimeEnvironment.getApplication().getSharedPreferences("AppRater", Context.MODE_PRIVATE).edit().clear().commit();
		asks(6, 3);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(launch() == null);
	}
}
