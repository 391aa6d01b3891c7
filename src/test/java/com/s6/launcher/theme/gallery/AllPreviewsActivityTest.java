/*
 * Opens AllPreviewsActivity under Robolectric with different "check" extras and checks the pager
 * it builds. An extra of 2 gives 15 wallpaper pages, 1 gives 6 theme pages starting on the first
 * preview, and no extra leaves the pager with no adapter.
 */
package com.s6.launcher.theme.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.theappsinfo.n.launcher.t.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllPreviewsActivityTest {

	private AllPreviewsActivity open(Intent intent) {
		return Robolectric.buildActivity(AllPreviewsActivity.class, intent).setup().get();
	}

	/** The drawable of the page that is on screen. */
	private static int shownDrawable(ViewPager pager) {
		// Idling the main looper lets pending layout run so pages have their positions before they
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		// The loop stops at the first child whose left edge matches the pager's scroll offset,
		// which is the page in view.
		for (int i = 0; ; i++) {
			ImageView page = (ImageView) pager.getChildAt(i);
			if (page.getLeft() == pager.getScrollX()) {
				return shadowOf(page.getDrawable()).getCreatedFromResId();
			}
		}
	}

	@Test
	public void wallpapersPageToTheLastAndBackFinishes() {
		AllPreviewsActivity activity = open(new Intent().putExtra("check", 2));
		ViewPager pager = activity.findViewById(R.id.viewPager);
		assertEquals(15, pager.getAdapter().getCount());
		// Passing false skips the scroll animation so the page lands at once; index 14 is the last
		// of 15.
		pager.setCurrentItem(14, false);
		assertEquals(R.drawable.wallpaper_pre15, shownDrawable(pager));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void themesShowTheSixThemePreviews() {
		ViewPager pager = open(new Intent().putExtra("check", 1)).findViewById(R.id.viewPager);
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals(R.drawable.theme_preview_01, shownDrawable(pager));
	}

	@Test
	public void noCheckLeavesThePagerEmpty() {
		assertNull(((ViewPager) open(new Intent()).findViewById(R.id.viewPager)).getAdapter());
	}
}
