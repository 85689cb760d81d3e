package com.pelvevel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, once it has been launched often enough over enough days, asks the
 * player to rate it. "Rate" and "No, thanks" end the asking; "Remind me later" asks again next launch.
 */
public class AppRater {

	static final int LAUNCHES_UNTIL_PROMPT = 7;
	static final long DAYS_UNTIL_PROMPT = 3;

	public static void app_launched(final Context context) {

		final SharedPreferences prefs = context.getSharedPreferences("AppRater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("Never", false)) {
			return;
		}

		long Now = System.currentTimeMillis();
		int Launches = prefs.getInt("Launches", 0) + 1;
		long FirstLaunch = prefs.getLong("FirstLaunch", Now);
		prefs.edit().putInt("Launches", Launches).putLong("FirstLaunch", FirstLaunch).commit();

		if (Launches < LAUNCHES_UNTIL_PROMPT || Now - FirstLaunch < DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
			return;
		}

		new AlertDialog.Builder(context)
				.setTitle("Rate this app")
				.setMessage("If you enjoy the quiz, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("Never", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Remind me later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("Never", true).commit();
					}
				})
				.show();
	}
}
