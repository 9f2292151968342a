/*
 * Shows the names from the diseases string array in a list and, on a tap, starts the activity at
 * the same index in SCREENS. The tap handler indexes SCREENS directly by the row position and
 * never checks it, so the diseases array and SCREENS must keep the same length and order. If the
 * array has more entries than SCREENS, tapping an extra row throws ArrayIndexOutOfBoundsException.
 */
package com.beldarex.bimariyakeupay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: one row per disease screen, in the order of the diseases array. Tapping row i
 * opens SCREENS[i].
 */
public class MainActivity extends Activity {

	/**
	 * Skips from Dis4 to Dis10, so position 4 opens Dis10. DisScreensTest.SCREENS is a separate
	 * copy of this list that MainActivityTest checks the launcher against, so change both
	 * together.
	 */
	private static final Class<?>[] SCREENS = {
		Dis1.class, Dis2.class, Dis3.class, Dis4.class, Dis10.class, Dis11.class, Dis12.class,
		Dis13.class, Dis14.class, Dis15.class, Dis16.class, Dis17.class, Dis18.class, Dis19.class,
		Dis20.class, Dis21.class, Dis22.class, Dis23.class, Dis24.class, Dis25.class, Dis26.class,
		Dis27.class, Dis28.class, Dis29.class, Dis30.class, Dis31.class, Dis32.class, Dis33.class,
		Dis34.class, Dis35.class, Dis36.class, Dis37.class, Dis38.class, Dis39.class, Dis40.class,
		Dis41.class, Dis42.class, Dis43.class, Dis44.class, Dis45.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ListView list = (ListView) findViewById(R.id.diseaseList);
		// Uses the same list_row layout and headline TextView that NewAdapter fills for the Dis
		// screens.
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.list_row, R.id.headline,
				getResources().getStringArray(R.array.diseases)));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is the 0-based row index, for example row 0 opens Dis1.
				startActivity(new Intent(MainActivity.this, SCREENS[position]));
			}
		});
	}
}
