/*
 * Renders MainMenu off-device and reports what it shows instead of asserting anything: the menu is
 * set up and made visible, its decor view is drawn into a bitmap saved as a PNG, and each shown
 * Button directly under background1 is printed.
 */
package com.pelvevel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as Android would, with Robolectric as its host: opens MainMenu, draws it into target/MainMenu.png and prints the buttons shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// visible() attaches and lays out the window; without it the decor view would have zero
		// width and height for createBitmap.
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().visible().get();
		View window = menu.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/MainMenu.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ViewGroup buttons = (ViewGroup) menu.findViewById(R.id.background1);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			// Only direct children are checked, and isShown skips GONE buttons or those with a
			// hidden ancestor.
			if (buttons.getChildAt(i) instanceof Button && buttons.getChildAt(i).isShown()) {
				System.out.println("Shown: " + ((Button) buttons.getChildAt(i)).getText());
			}
		}
		System.out.println("Drawn into target/MainMenu.png");
	}
}
