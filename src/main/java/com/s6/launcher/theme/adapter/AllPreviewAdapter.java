/*
 * Feeds a ViewPager one ImageView per drawable id in the array, with the page count equal to the
 * array length. Each page view is also the key object handed back from instantiateItem, which is
 * why isViewFromObject compares by identity.
 */
package com.s6.launcher.theme.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager adapter showing one preview drawable per page.
 */
public class AllPreviewAdapter extends PagerAdapter {
	private Context mContext;
	private int[] images;

	public AllPreviewAdapter(Context c, int[] images) {
		mContext = c;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(mContext);
		imageView.setImageResource(images[position]);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The key is the ImageView itself, so it can be cast back and removed.
		container.removeView((View) object);
	}
}
