/*
 * Fills a grid with one cell for each entry in a fixed list of six launcher names. Each cell shows
 * the name with " Launcher" added and an image picked by that name. Because the item and id for a
 * position are just the position, callers work with array indices. ApplyTheme's click handler
 * relies on the cells keeping this order.
 */
package com.s6.launcher.theme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.theappsinfo.n.launcher.t.wallpaper.R;

public class ApplyThemeAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * The order matters: ApplyTheme maps grid positions 0 to 5 to launchers in this same order.
	 */
	private String[] launchers = { "Apex", "Nova", "Adw", "Smart", "Aviate",
			"Next" };

	 private int imgIDs[] = {

		      R.drawable.apply_themes,
		      
		      
		   };


	public ApplyThemeAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// The count comes from launchers alone, so the grid always has six cells.
		return launchers.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// A new cell is inflated only when the grid has none to recycle. Passing parent with
			// false gives the cell the parent's layout params without attaching it.
			if (convertView == null) {

				// get layout
				LayoutInflater inflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.apply_theme_values,
						parent, false);
			}

			// set value into textview
			TextView textView = (TextView) convertView
					.findViewById(R.id.grid_item_label);
			textView.setText(launchers[position] + " Launcher");
			System.out.println("Position: "+ position);
			System.out.println("Launch Pos: "+ launchers[position]);

			// set image based on selected text
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.grid_item_image);

		   // The image is chosen by comparing the name string. A name not matched here falls to
		   // the last branch and gets the next drawable.
		   if (launchers[position].equals("Apex")){
			   imageView.setImageResource(R.drawable.apex);
			   System.out.println("Image 1");
		   } else if (launchers[position].equals("Nova")){
			   imageView.setImageResource(R.drawable.nova); 
			   System.out.println("Image 2");
		   } else if (launchers[position].equals("Adw")){
		   	 imageView.setImageResource(R.drawable.adw);
		   	System.out.println("Image 3");
		   }else if (launchers[position].equals("Smart")){
		   	 imageView.setImageResource(R.drawable.smart);
		   	System.out.println("Image 1");
		   }else if (launchers[position].equals("Aviate")){
		   	 imageView.setImageResource(R.drawable.aviate);
		   	System.out.println("Image 1");
		   }else if (launchers[position].equals("Next")){
		   	 imageView.setImageResource(R.drawable.next);
		   	System.out.println("Image 4");
		   } else {
			   imageView.setImageResource(R.drawable.next);
			   System.out.println("Nothing");
		   }

		} catch (Exception e) {
			// Any failure is printed and the view is returned as it stands. If inflation itself
			// threw, that view is null.
			e.printStackTrace();
		}
		return convertView;
	}

}
