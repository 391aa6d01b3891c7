/*
 * Lets the user apply the theme through one of six launchers listed in a grid. On create it loads
 * a banner ad and prepares an interstitial that reloads after each close. It then shows an intro
 * dialog and fills the grid from ApplyThemeAdapter. A tap on a cell gets the matching Launcher
 * from PkApplyLauncher and calls applyLauncher. When that returns false, the shared alertBuilder
 * is set up again to offer the launcher's store page through launchPlayStore. Pressing back shows
 * the interstitial if one is loaded and finishes once it closes.
 */
package com.s6.launcher.theme.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.s6.launcher.theme.adapter.ApplyThemeAdapter;
import com.theappsinfo.launcher.wallpaper.Launcher;
import com.theappsinfo.launcher.wallpaper.PkApplyLauncher;
import com.theappsinfo.n.launcher.t.wallpaper.R;

import java.util.List;

public class ApplyTheme extends Activity {
	/**
	 * mContext and mcContext both refer to this activity.
	 */
	private final Context mContext = this;
	Context mcContext;

	List<Launcher> allLauncher;
	PackageManager pm;

	private Launcher novaLauncher;
	private Launcher apexLauncher;
	private Launcher adwLauncher;
	private Launcher smartLauncher;
	private Launcher aviateLauncher;
	private Launcher nextLauncherLite;

	private GridView gridView;
	private AlertDialog.Builder alertBuilder;
	/**
	 * Holds the result of the latest applyLauncher call and is overwritten on every tap.
	 */
	private Boolean launcherPresent = false;
	
	/**
	 * Replaced in onCreate by the string resource before any interstitial uses it.
	 */
	private static String AD_UNIT_ID = "";
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_theme_layout);
		mcContext = this;
		
		gridView = (GridView) findViewById(R.id.gridView1);
		
		//For AdView....
		AdView mAdView = (AdView) findViewById(R.id.adViewTheme);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//for InterstitialAd....
		AD_UNIT_ID = getResources().getString(R.string.AD_UNIT_ID);
		// Created only after AD_UNIT_ID is read, because setAdUnitId needs the final value.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		// Reloads after each close so that a later back press can show an ad again. onBackPressed
		// replaces this listener.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
		
		pm = getPackageManager();
		// One builder serves the intro dialog and every install prompt. Its settings carry over,
		// so setCancelable(false) also applies to the later prompts, while each prompt sets its
		// own buttons.
		alertBuilder = new AlertDialog.Builder(mContext);
		alertBuilder.setTitle("Alert")
					.setIcon(R.drawable.icon)
					.setMessage("To Apply Theme Choose Of The Following Launcher.")
					.setCancelable(false)
					.setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
		AlertDialog alertDialog = alertBuilder.create();
		alertDialog.show();
		
		// Grid positions follow the adapter's launcher order: 0 Apex, 1 Nova, 2 Adw, 3 Smart, 4
		// Aviate, 5 Next.
		gridView.setAdapter(new ApplyThemeAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				
			if (position == 0) {
					
				apexLauncher = PkApplyLauncher.getApexLauncher();
					// Passes this activity and the app's own package name. A false result leads to
					// the install prompt below.
					launcherPresent = PkApplyLauncher.applyLauncher(
							apexLauncher, ApplyTheme.this, getPackageName());
					if (!launcherPresent) {
						alertBuilder
								.setTitle("Alert")
								.setMessage(
										"Would You Like To Install This Launcher?")
								.setIcon(R.drawable.icon)
								.setPositiveButton(
										"Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												// Opens the store page for the launcher stored in
												// the field, which was just set by this tap.
												PkApplyLauncher
														.launchPlayStore(
																apexLauncher,
																ApplyTheme.this);

											}
										}).setNegativeButton("No", null).show();
					}
				} else if (position == 1) {
				
				// Same flow as position 0 but with the Nova launcher.
				novaLauncher = PkApplyLauncher.getNovaLauncher();
					launcherPresent = PkApplyLauncher.applyLauncher(
							novaLauncher, ApplyTheme.this, getPackageName());
					if (!launcherPresent) {
						alertBuilder
								.setTitle("Alert")
								.setMessage(
										"Would You Like To Install This Launcher?")
								.setIcon(R.drawable.icon)
								.setPositiveButton(
										"Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												PkApplyLauncher
														.launchPlayStore(
																novaLauncher,
																ApplyTheme.this);

											}
										}).setNegativeButton("No", null).show();
					}
					
					
				} else if (position == 2) {
					
					
					// Same flow with the Adw launcher.
					adwLauncher = PkApplyLauncher.getAdwLauncher();
					launcherPresent = PkApplyLauncher.applyLauncher(
							adwLauncher, ApplyTheme.this, getPackageName());
					if (!launcherPresent) {
						alertBuilder
								.setTitle("Alert")
								.setMessage(
										"Would You Like To Install This Launcher?")
								.setIcon(R.drawable.icon)
								.setPositiveButton(
										"Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												PkApplyLauncher
														.launchPlayStore(
																adwLauncher,
																ApplyTheme.this);

											}
										}).setNegativeButton("No", null).show();
					}
					
				}else if (position == 3) {
					// Same flow with the Smart launcher.
					smartLauncher = PkApplyLauncher.getSmartLauncher();
					launcherPresent = PkApplyLauncher.applyLauncher(
							smartLauncher, ApplyTheme.this, getPackageName());
					if (!launcherPresent) {
						alertBuilder
								.setTitle("Alert")
								.setMessage(
										"Would You Like To Install This Launcher?")
								.setIcon(R.drawable.icon)
								.setPositiveButton(
										"Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												PkApplyLauncher
														.launchPlayStore(
																smartLauncher,
																ApplyTheme.this);

											}
										}).setNegativeButton("No", null).show();
					}
					
			} else if (position == 4) {
				// Same flow with the Aviate launcher.
				aviateLauncher = PkApplyLauncher.getAviateLauncher();
					launcherPresent = PkApplyLauncher.applyLauncher(
							aviateLauncher, ApplyTheme.this, getPackageName());
					if (!launcherPresent) {
						alertBuilder
								.setTitle("Alert")
								.setMessage(
										"Would You Like To Install This Launcher?")
								.setIcon(R.drawable.icon)
								.setPositiveButton(
										"Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												PkApplyLauncher
														.launchPlayStore(
																aviateLauncher,
																ApplyTheme.this);

											}
										}).setNegativeButton("No", null).show();
					}
				} else if (position == 5) {
					// Same flow with the Next launcher.
					nextLauncherLite = PkApplyLauncher.getNextLauncherLite();
					launcherPresent = PkApplyLauncher.applyLauncher(
							nextLauncherLite, ApplyTheme.this, getPackageName());
					if (!launcherPresent) {
						alertBuilder
								.setTitle("Alert")
								.setMessage(
										"Would You Like To Install This Launcher?")
								.setIcon(R.drawable.icon)
								.setPositiveButton(
										"Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												PkApplyLauncher
														.launchPlayStore(
																nextLauncherLite,
																ApplyTheme.this);

											}
										}).setNegativeButton("No", null).show();
					}
				}
				else {
					// Reached only for a position above 5, which the six-cell adapter does not
					// produce. Here the prompt opens a fixed market URI instead of going through
					// PkApplyLauncher.
					alertBuilder
							.setTitle("Alert")
							.setMessage(
									"Would You Like To Install This Launcher?")
							.setIcon(R.drawable.icon)
							.setPositiveButton(
									"Yes",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {

											startActivity(new Intent(
													Intent.ACTION_VIEW,
													Uri.parse("market://details?id=com.gau.go.launcherex.MyThemes.mythemeaction")));
										}
									}).setNegativeButton("No", null).show();

				}
			}
		});
	}

	// InterstitialAd....
	private void requestNewInterstitial() {
		// Each load uses a fresh request, both on the first load and after every close.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	
	
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.like_btn:
			// Like only shows a toast.
			Toast.makeText(ApplyTheme.this, "Like Clicked", Toast.LENGTH_SHORT)
					.show();
			break;

		case R.id.shar_btn:
			try {
				// Tries the market scheme first. If no app handles it, ActivityNotFoundException
				// falls back to the web store URL.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:Example+Studio")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/search?q=pub:Example+Studio")));
			}

			break;

		default:
			// Other items go to the default handling, which supplies the result.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	@Override
	public void onBackPressed() {
		// With a loaded ad, the ad is shown and the activity stays open until it closes. Otherwise
		// a new load is requested and the activity finishes at once.
		if(interstitialAd.isLoaded() && interstitialAd != null){	
			interstitialAd.show();
		}else{
			requestNewInterstitial();
			finish();
		}
		// Replaces the onCreate listener so that closing the ad both reloads and finishes. It is
		// set right after show(), before the user can close the ad.
		interstitialAd.setAdListener(new AdListener (){

			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				finish();

			}
		});
		
	}

}
