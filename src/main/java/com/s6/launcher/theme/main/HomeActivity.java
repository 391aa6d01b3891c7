/*
 * Shows the home layout and routes its three buttons through one click handler. The apply button
 * opens ApplyTheme, and either other button opens AllPreviewsActivity with an int extra "check"
 * set to 1 for themes or 2 for wallpapers.
 */
package com.s6.launcher.theme.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.s6.launcher.theme.gallery.AllPreviewsActivity;
import com.theappsinfo.n.launcher.t.wallpaper.R;

/**
 * Home screen: opens the apply-theme screen, or the pager with the theme (check 1) or wallpaper
 * (check 2) previews.
 */
public class HomeActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		findViewById(R.id.apply_theme_btn).setOnClickListener(this);
		findViewById(R.id.themes_btn).setOnClickListener(this);
		findViewById(R.id.wallpapers_btn).setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.apply_theme_btn) {
			startActivity(new Intent(this, ApplyTheme.class));
		} else {
			// Any id other than themes_btn falls to 2, so wallpapers_btn is the else branch of the
			// ternary.
			startActivity(new Intent(this, AllPreviewsActivity.class).putExtra("check",
					v.getId() == R.id.themes_btn ? 1 : 2));
		}
	}
}
