/*
 * Runs ApplyTheme under Robolectric and checks what it shows and how it reacts. The tests cover
 * the opening alert and its six-launcher grid with names and icons, the banner ad view, the like
 * and share menu items, and back-press handling with an interstitial ad. Each test gets a fresh
 * activity from setUp. onlyBrowserInstalled is public and reused by PkApplyLauncherTest to force
 * the web fallback.
 */
package com.s6.launcher.theme.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.theappsinfo.n.launcher.t.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {
	private ApplyTheme activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ApplyTheme.class).setup().get();
	}

	/** Leaves no app for market: links, and a browser for http: ones. */
	public static void onlyBrowserInstalled() throws Exception {
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when no
		// registered activity resolves the intent, which drives the code to its http fallback.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("browser", "browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// Only the http scheme is registered, so market: intents still resolve to nothing.
		filter.addDataScheme("http");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(browser);
		packages.addIntentFilterForActivity(browser, filter);
	}

	@Test
	public void opensWithAlertAndTheSixLaunchers() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("To Apply Theme Choose Of The Following Launcher.", shadowOf(alert).getMessage());
		// Pressing the negative button and idling the looper lets the dismissal run before
		// isShowing is read.
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());

		String[] names = { "Apex", "Nova", "Adw", "Smart", "Aviate", "Next" };
		int[] icons = { R.drawable.apex, R.drawable.nova, R.drawable.adw, R.drawable.smart,
				R.drawable.aviate, R.drawable.next };
		GridView grid = activity.findViewById(R.id.gridView1);
		assertEquals(6, grid.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(names[i] + " Launcher",
					((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
			ImageView icon = cell.findViewById(R.id.grid_item_image);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		// AdView.loadAd sets a background colour, so a non-null background shows the banner was
		// loaded.
		assertNotNull(activity.findViewById(R.id.adViewTheme).getBackground());
	}

	@Test
	public void likeShowsAToast() {
		shadowOf(activity).clickMenuItem(R.id.like_btn);
		assertEquals("Like Clicked", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensTheStoreSearchOrItsHttpPage() throws Exception {
		shadowOf(activity).clickMenuItem(R.id.shar_btn);
		// With activity checks off, the first click resolves and records the market: search URI;
		// after onlyBrowserInstalled the same click records the http form.
		assertEquals("market://search?q=pub:Example+Studio",
				shadowOf(activity).getNextStartedActivity().getDataString());
		onlyBrowserInstalled();
		shadowOf(activity).clickMenuItem(R.id.shar_btn);
		assertEquals("http://play.google.com/store/search?q=pub:Example+Studio",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void backShowsTheLoadedAdAndFinishesWhenItCloses() {
		// The ad loaded at start is shown, so the activity does not finish yet;
		// InterstitialAd.show posts onAdClosed to the main looper, and idling it runs the close,
		// after which the activity is finishing.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithNoAdLoadedFinishesAtOnce() {
		activity.onBackPressed(); // shows, and so uses up, the loaded ad
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
