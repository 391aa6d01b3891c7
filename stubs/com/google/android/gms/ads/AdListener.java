// Stand-in for the AdMob SDK, which cannot be had here: told when an interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Abstract here; the SDK gives an empty default.
	 */
	public abstract void onAdClosed();
}
