/*
 * Runs the splash screen in Robolectric until it finishes by itself, then builds the volume screen
 * from the intent the splash launched. A depth-first walk of that screen's view tree prints every
 * SeekBar. The laid-out decor view is then drawn into a bitmap and written as a PNG. NATIVE
 * graphics mode makes the draw produce real pixels.
 */
package com.jaldavik.booster;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its Android host: `mvn -q test -Dtest=Launch`. It does the
 * phone's part only: opens the splash, follows it to the volume screen, prints each bar and saves
 * target/volume-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Real time must pass for the splash to hand off, so this checks isFinishing every 50 ms;
		// unlike SplashActivityTest, there is no deadline.
		while (!splash.isFinishing()) {
			Thread.sleep(50);
		}
		// Building from the recorded intent gives VolumeController the same extras the splash
		// sent, and visible() attaches the window so the decor view gets a size.
		VolumeController screen = Robolectric
				.buildActivity(VolumeController.class, shadowOf(splash).getNextStartedActivity())
				.setup().visible().get();
		View root = screen.getWindow().getDecorView();
		printBars(root);
		// Width and height are non-zero only after the visible() layout; createBitmap rejects zero
		// sizes.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The relative path resolves against the working directory, which Maven sets to the
		// project folder.
		try (OutputStream out = new FileOutputStream("target/volume-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/volume-screen.png");
	}

	/**
	 * SeekBar is not a ViewGroup, so bars are printed in layout order; a bar without an id would
	 * make getResourceEntryName throw.
	 */
	private static void printBars(View view) {
		if (view instanceof SeekBar) {
			SeekBar bar = (SeekBar) view;
			System.out.println(view.getResources().getResourceEntryName(bar.getId()) + ": "
					+ bar.getProgress() + " of " + bar.getMax());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printBars(group.getChildAt(i));
			}
		}
	}
}
