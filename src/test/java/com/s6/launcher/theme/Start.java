package com.s6.launcher.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric as the phone does, from the launcher activity that the manifest
 * names, and prints the words on that screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		// Set before JUnit runs the class, because Robolectric reads it while building the test
		// environment.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = JUnitCore.runClasses(Start.class);
		if (!result.wasSuccessful()) {
			// Only the first failure's trace is printed; the exit code is 1 for any failure.
			System.err.println(result.getFailures().get(0).getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The activity that the launcher icon opens, created and shown. */
	public static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Gives the manifest's launcher activity. Without one this is null, and getComponent below
		// throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start and resume, so its views exist.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		ViewGroup content = launch().findViewById(android.R.id.content);
		// Child 0 is the root of the layout set by setContentView. Every child is cast to
		// TextView, so any other kind of view fails the test.
		ViewGroup screen = (ViewGroup) content.getChildAt(0);
		for (int i = 0; i < screen.getChildCount(); i++) {
			System.out.println(((TextView) screen.getChildAt(i)).getText());
		}
	}
}
