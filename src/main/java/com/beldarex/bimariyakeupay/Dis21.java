/*
 * Presents the headline and details strings from dis21a and dis21b as a list under a banner ad,
 * with an interstitial that shows as soon as it loads. onCreate builds the data via getData, binds
 * it through NewAdapter and sets a tap handler that forwards the chosen row to NewDetsActivity.
 * After that, onCreate requests the interstitial, so the list is usable before the ad appears.
 * displayInterstitial runs from the ad's onAdLoaded callback.
 */
package com.beldarex.bimariyakeupay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Dis21 extends Activity {

	public final static String KEY_HEADLINE = "mac";
	public final static String KEY_DETAILS = "mac_details";

	/**
	 * The listener reads this field when a row is tapped rather than capturing a local.
	 */
	private NewAdapter adapter;
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);

		// Setting the Admobs Ads
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// getData runs here on every onCreate, so a recreated activity rebuilds the list from
		// resources.
		adapter = new NewAdapter(this, getData());
		ListView list = (ListView) findViewById(R.id.macList);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				NewUtil selected = (NewUtil) adapter.getItem(position);
				Intent intent = new Intent(getApplicationContext(),
						NewDetsActivity.class);
				// Both extras come from the same NewUtil, so a headline always travels with its
				// own details.
				intent.putExtra(KEY_HEADLINE, selected.getHeadline());
				intent.putExtra(KEY_DETAILS, selected.getDetails());
				startActivity(intent);
			}
		});

		// Create the InterstitialAd and set the adUnitId.
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		AdRequest adRequest2 = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interAd.loadAd(adRequest2);
		// Only onAdLoaded is overridden; a failed load leaves the list on screen with no
		// interstitial.
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial() {
		// isLoaded guards show so that a call before loading ends does nothing.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	private ArrayList<NewUtil> getData() {
		ArrayList<NewUtil> data = new ArrayList<NewUtil>();
		String[] headlines = getResources().getStringArray(R.array.dis21a);
		String[] details = getResources().getStringArray(R.array.dis21b);

		// Three headlines and three details give three items; fewer details than headlines throws
		// on the missing index.
		for (int i = 0; i < headlines.length; i++) {
			NewUtil item = new NewUtil();
			item.setHeadline(headlines[i]);
			item.setDetails(details[i]);
			data.add(item);
		}

		return data;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
