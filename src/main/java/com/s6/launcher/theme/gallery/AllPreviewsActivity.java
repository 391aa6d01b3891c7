/*
 * Shows a swipeable pager of preview images, with the image set chosen by the integer extra
 * "check" in the launching intent. A value of 2 shows fifteen wallpaper previews and 1 shows six
 * theme previews. Any other value sets no adapter, so the pager stays empty. That includes no
 * extras at all, which leaves check at 0.
 */
package com.s6.launcher.theme.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.s6.launcher.theme.adapter.AllPreviewAdapter;
import com.theappsinfo.n.launcher.t.wallpaper.R;

public class AllPreviewsActivity extends Activity{
	private AllPreviewAdapter adapter;
	private ViewPager viewPager;
	private int [] wallpaperPreview;
	private int [] appPreview;
	private int [] themePreview;
	/**
	 * Stays 0 when the intent carries no extras.
	 */
	private int check;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_preview);
		
		Bundle bundle = getIntent().getExtras();
		 if (bundle != null) {
			 // Bundle.getInt returns 0 when the key is absent, which matches neither branch below.
			 check = bundle.getInt("check");
		 }
		
		wallpaperPreview =new int[]{R.drawable.wallpaper_pre1,
									R.drawable.wallpaper_pre2,
									R.drawable.wallpaper_pre3,
									R.drawable.wallpaper_pre4,
									R.drawable.wallpaper_pre5,
									R.drawable.wallpaper_pre6,
									R.drawable.wallpaper_pre7,
									R.drawable.wallpaper_pre8,
									R.drawable.wallpaper_pre9,
									R.drawable.wallpaper_pre10,
									R.drawable.wallpaper_pre11,
									R.drawable.wallpaper_pre12,
									R.drawable.wallpaper_pre13,
									R.drawable.wallpaper_pre14,
									R.drawable.wallpaper_pre15};
		
		appPreview =new int[]{R.drawable.theme_preview_01,
							  R.drawable.theme_preview_02,
							  R.drawable.theme_preview_03,
							  R.drawable.theme_preview_04,
							  R.drawable.theme_preview_05,
							  R.drawable.theme_preview_06};

		themePreview = new int[]{R.drawable.theme_preview_01,
								 R.drawable.theme_preview_02,
								 R.drawable.theme_preview_03,
								 R.drawable.theme_preview_04,
								 R.drawable.theme_preview_05,
								 R.drawable.theme_preview_06};
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		
		
		// For example, check 2 gives the pager fifteen pages and check 1 gives it six.
		if(check == 2){
			adapter = new AllPreviewAdapter(AllPreviewsActivity.this, wallpaperPreview);
			viewPager.setAdapter(adapter);
		
		}else if(check == 1){
			adapter = new AllPreviewAdapter(AllPreviewsActivity.this, themePreview);
			viewPager.setAdapter(adapter);
		}
	}
	@Override
	public void onBackPressed() {
		// The activity is finished before the default back handling runs.
		finish();
		super.onBackPressed();
	}
}
