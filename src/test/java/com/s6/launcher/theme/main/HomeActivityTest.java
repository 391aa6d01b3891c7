/*
 * Starts the app from its launcher intent through Start.launch, clicks each home button in turn,
 * and checks the next started intent. The apply button must open ApplyTheme, and the other two
 * must open AllPreviewsActivity with check 1 for themes and 2 for wallpapers.
 */
package com.s6.launcher.theme.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.s6.launcher.theme.Start;
import com.s6.launcher.theme.gallery.AllPreviewsActivity;
import com.theappsinfo.n.launcher.t.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		Activity home = Start.launch();
		home.findViewById(R.id.apply_theme_btn).performClick();
		// getNextStartedActivity removes the intent it returns, so each later call reads the
		// intent from the next click.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(ApplyTheme.class.getName(), intent.getComponent().getClassName());
		home.findViewById(R.id.themes_btn).performClick();
		intent = shadowOf(home).getNextStartedActivity();
		assertEquals(AllPreviewsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("check", 0));
		home.findViewById(R.id.wallpapers_btn).performClick();
		assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("check", 0));
	}
}
