/*
 * Drives ApplyTheme's launcher grid to check PkApplyLauncher end to end. PACKAGES follows the grid
 * order, so one position both installs and taps the same launcher. An installed launcher gets its
 * theme intent and no new dialog. A missing one brings an install prompt whose positive button
 * opens the store page, by market: link or, once onlyBrowserInstalled has run, by http.
 */
package com.theappsinfo.launcher.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.GridView;

import com.s6.launcher.theme.main.ApplyTheme;
import com.s6.launcher.theme.main.ApplyThemeTest;
import com.theappsinfo.n.launcher.t.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PkApplyLauncherTest {
	private static final String THEME = "com.theappsinfo.n.launcher.t.wallpaper";
	private static final String[] PACKAGES = { "com.anddoes.launcher", "com.teslacoilsw.launcher",
			"org.adw.launcher", "ginlemon.flowerfree", "com.tul.aviate", "com.gtp.nextlauncher.trial" };
	private ApplyTheme activity;
	/**
	 * Kept so tests can check that no new dialog replaced the opening alert after a launcher
	 * applies.
	 */
	private AlertDialog startAlert;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ApplyTheme.class).setup().get();
		startAlert = ShadowAlertDialog.getLatestAlertDialog();
	}

	private void install(int position) {
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGES[position];
		// Registering a PackageInfo is enough for getPackageInfo to find the package, so
		// applyLauncher takes the installed path.
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	private void tap(int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		// The position doubles as the item id; the idle lets any dialog or intent the click
		// triggers settle.
		grid.performItemClick(grid.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void installedLauncherGetsItsThemeIntent() {
		install(1);
		tap(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", intent.getAction());
		assertEquals(PACKAGES[1], intent.getPackage());
		assertEquals(THEME, intent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
		assertEquals("GO", intent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
		// The latest dialog still being the opening alert shows no install prompt appeared.
		assertEquals(startAlert, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void installedNextGetsTheBroadcastAndOpens() {
		install(5);
		tap(5);
		// For NEXT the theme goes out as a broadcast with type 1, and the started activity is a
		// main intent aimed at its package.
		Intent broadcast = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcast.getAction());
		assertEquals(1, broadcast.getIntExtra("type", 0));
		assertEquals(THEME, broadcast.getStringExtra("pkgname"));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, opened.getAction());
		assertEquals(PACKAGES[5], opened.getPackage());
		assertEquals(startAlert, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void missingLauncherOffersItsStorePage() throws Exception {
		for (int position = 0; position < 6; position++) {
			tap(position);
			assertEquals("Would You Like To Install This Launcher?",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
			press(AlertDialog.BUTTON_POSITIVE);
			assertEquals("market://details?id=" + PACKAGES[position],
					shadowOf(activity).getNextStartedActivity().getDataString());
		}
		// The negative button dismisses the prompt, checked on the latest dialog.
		tap(0);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse( ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// With market: links unresolvable, launchPlayStore catches ActivityNotFoundException and
		// starts the http page instead.
		ApplyThemeTest.onlyBrowserInstalled();
		tap(2);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGES[2],
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
