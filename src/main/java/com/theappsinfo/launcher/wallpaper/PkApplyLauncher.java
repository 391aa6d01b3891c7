/*
 * Builds Launcher records, each holding a package, the action that applies a theme and the extra
 * that carries the theme package, and uses one to apply a theme or open its store listing.
 * applyLauncher first checks that the package is installed, then starts the themed intent pinned
 * to that package, with two launchers handled specially by package name. launchPlayStore tries a
 * market: link and falls back to the web store page when nothing handles it.
 */
package com.theappsinfo.launcher.wallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The launchers that ApplyTheme offers, how each takes a theme, and the store page for a missing
 * one.
 */
public class PkApplyLauncher {
	/**
	 * NOVA and NEXT both build their Launcher records and, in applyLauncher, pick the special
	 * handling by an equal package name.
	 */
	private static final String NOVA = "com.teslacoilsw.launcher";
	private static final String NEXT = "com.gtp.nextlauncher.trial";

	public static Launcher getApexLauncher() {
		return new Launcher("com.anddoes.launcher", "com.anddoes.launcher.SET_THEME",
				"com.anddoes.launcher.THEME_PACKAGE_NAME");
	}

	public static Launcher getNovaLauncher() {
		return new Launcher(NOVA, NOVA + ".APPLY_ICON_THEME", NOVA + ".extra.ICON_THEME_PACKAGE");
	}

	public static Launcher getAdwLauncher() {
		return new Launcher("org.adw.launcher", "org.adw.launcher.SET_THEME",
				"org.adw.launcher.theme.NAME");
	}

	public static Launcher getSmartLauncher() {
		return new Launcher("ginlemon.flowerfree", "ginlemon.smartlauncher.setGSLTHEME", "package");
	}

	public static Launcher getAviateLauncher() {
		return new Launcher("com.tul.aviate", "com.tul.aviate.SET_THEME", "THEME_PACKAGE");
	}

	public static Launcher getNextLauncherLite() {
		// Next takes its theme by broadcast.
		return new Launcher(NEXT, "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname");
	}

	/**
	 * Sends the launcher its theme intent naming themePackage; returns false, sending nothing,
	 * when the launcher is not installed.
	 */
	public static boolean applyLauncher(Launcher launcher, Activity activity, String themePackage) {
		try {
			// Flag 0 asks for no extra info; the call only serves as an installed check, with
			// NameNotFoundException meaning absent.
			activity.getPackageManager().getPackageInfo(launcher.packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		Intent intent = new Intent(launcher.action).putExtra(launcher.themeExtra, themePackage);
		if (launcher.packageName.equals(NEXT)) {
			activity.sendBroadcast(intent.putExtra("type", 1));
			// Then Next itself is opened.
			intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		} else if (launcher.packageName.equals(NOVA)) {
			intent.putExtra(NOVA + ".extra.ICON_THEME_TYPE", "GO");
		}
		// setPackage and FLAG_ACTIVITY_NEW_TASK apply to whichever intent is left, so for NEXT it
		// is the home intent that goes to that package.
		activity.startActivity(intent.setPackage(launcher.packageName)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return true;
	}

	public static void launchPlayStore(Launcher launcher, Activity activity) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + launcher.packageName)));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + launcher.packageName)));
		}
	}
}
