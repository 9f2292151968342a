/*
 * Adapts a list of NewUtil objects to a ListView, reusing recycled row views and writing only the
 * headline into list_row's headline TextView. The list is kept by reference, so later changes to
 * it show only after the ListView is told to refresh.
 */
package com.beldarex.bimariyakeupay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the NewUtil rows of a Dis screen, each row showing its headline.
 */
public class NewAdapter extends BaseAdapter {

	private final Activity activity;
	private final ArrayList<NewUtil> data;

	public NewAdapter(Activity activity, ArrayList<NewUtil> data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Passing the parent with attachToRoot false gives the row the parent's layout params
			// and leaves attaching to the ListView.
			row = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
		}
		TextView headline = (TextView) row.findViewById(R.id.headline);
		headline.setText(data.get(position).getHeadline());
		return row;
	}
}
