/*
 * Reads the headline and details extras under Dis1's key constants and shows them in the details
 * layout. Every screen that starts it must use those same keys. A missing extra gives null, which
 * a TextView shows as empty text.
 */
package com.beldarex.bimariyakeupay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the headline and details that a Dis screen puts on the Intent for the tapped row.
 */
public class NewDetsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);

		Intent in = getIntent();
		((TextView) findViewById(R.id.headline)).setText(in.getStringExtra(Dis1.KEY_HEADLINE));
		((TextView) findViewById(R.id.details)).setText(in.getStringExtra(Dis1.KEY_DETAILS));
	}
}
