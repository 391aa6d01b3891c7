package com.theappsinfo.launcher.wallpaper;

/**
 * A home-screen launcher that can take this theme: its package, the intent action that applies a
 * theme to it, and the extra that names the theme's package.
 */
public class Launcher {
	/**
	 * These fields are package-private and are read by PkApplyLauncher.
	 */
	final String packageName;
	final String action;
	final String themeExtra;

	/**
	 * Package-private, so only this package builds launchers.
	 */
	Launcher(String packageName, String action, String themeExtra) {
		this.packageName = packageName;
		this.action = action;
		this.themeExtra = themeExtra;
	}
}
