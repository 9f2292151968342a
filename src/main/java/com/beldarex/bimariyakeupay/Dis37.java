/*
 * Shows a list of entries read from two parallel string-array resources, and opens NewDetsActivity
 * with the tapped entry's headline and details. onCreate inflates list2, loads a banner and
 * requests an interstitial, but leaves the list empty. The ad listener calls displayInterstitial
 * both on load and on failure, so the list appears once the request ends either way.
 * displayInterstitial shows the ad if it is ready, then builds the adapter that the click handler
 * reads by position.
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

public class Dis37 extends Activity {
	/**
	 * These are the extra keys under which the tapped row's headline and details are sent to
	 * NewDetsActivity.
	 */
	public static final String KEY_HEADLINE = "mac";
	public static final String KEY_DETAILS = "mac_details";
	private NewAdapter adapter;
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list2);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest2 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest2);

		interAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}

			// Failure is routed to displayInterstitial as well, so the list still gets filled when
			// no ad arrives; the isLoaded check there skips show() in that case.
			public void onAdFailedToLoad(int errorCode) {
				displayInterstitial();
			}
		});
	}

	// The list is filled only here, once the interstitial has loaded or failed to load.
	public void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
		// This runs even when isLoaded() is false. Each listener call builds a new adapter and
		// replaces the previous one.
		adapter = new NewAdapter(this, getData());
		ListView list = (ListView) findViewById(R.id.macList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The adapter field is read when the click happens, so the lookup uses whichever
				// adapter the latest displayInterstitial call installed.
				NewUtil currentData = (NewUtil) adapter.getItem(position);
				Intent i = new Intent(getApplicationContext(), NewDetsActivity.class);
				i.putExtra(KEY_HEADLINE, currentData.getHeadline());
				i.putExtra(KEY_DETAILS, currentData.getDetails());
				startActivity(i);
			}
		});
	}

	private ArrayList<NewUtil> getData() {
		ArrayList<NewUtil> dataList = new ArrayList<NewUtil>();
		String[] headlines = getResources().getStringArray(R.array.dis37a);
		String[] details = getResources().getStringArray(R.array.dis37b);
		// Entries are paired by index and the headlines array sets the count: details needs at
		// least that many entries or details[i] throws, and any extra details entries are dropped.
		for (int i = 0; i < headlines.length; i++) {
			NewUtil data = new NewUtil();
			data.setHeadline(headlines[i]);
			data.setDetails(details[i]);
			dataList.add(data);
		}
		return dataList;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the menu inflated from R.menu.main be shown.
		return true;
	}

}
