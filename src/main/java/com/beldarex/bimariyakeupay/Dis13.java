/*
 * Shows a tappable list built from two parallel string-array resources, one headline and one
 * details text per row, under a banner ad. A tap packs that row's headline and details into an
 * Intent for NewDetsActivity. An interstitial ad is requested after the list is set up and is
 * shown from its load callback through displayInterstitial.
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

public class Dis13 extends Activity {

/**
 * Keys for the two Intent extras; the receiving screen must read these same strings.
 */
public static final String KEY_HEADLINE = "mac";
public static final String KEY_DETAILS = "mac_details";

private NewAdapter adapter;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.list1);
	
   AdView mAdView = (AdView) findViewById(R.id.adView);
   AdRequest adRequest = new AdRequest.Builder().build();
   mAdView.loadAd(adRequest);
   				
	   adapter = new NewAdapter(this, getData());
		ListView enewsList = (ListView) findViewById(R.id.macList);
		enewsList.setAdapter(adapter);
		enewsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
				long id) {
			// The cast assumes getItem returns the NewUtil that getData built for this row.
			NewUtil enews = (NewUtil) adapter.getItem(position);
			Intent i = new Intent(getApplicationContext(), NewDetsActivity.class);
			// Pass headline	
			i.putExtra(KEY_HEADLINE, enews.getHeadline());
			// Pass details
			i.putExtra(KEY_DETAILS, enews.getDetails());
			// Open NewDetsActivity
			startActivity(i);
		}
	});
		   
    interAd = new InterstitialAd(this);  // Create the InterstitialAd and set the adUnitId.
    interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    
    // Create ad request.
    AdRequest adRequest1 = new AdRequest.Builder().build();
    
    // Begin loading your interstitial.
    interAd.loadAd(adRequest1);
    // Only onAdLoaded calls displayInterstitial here, so a failed load shows no interstitial and
    // the list still works.
    interAd.setAdListener(new AdListener(){
    	@Override
    	public void onAdLoaded(){
            displayInterstitial();
    	}
    });
}

private InterstitialAd interAd;
/**
 * The isLoaded check makes a call before loading has finished do nothing.
 */
public void displayInterstitial() {
    if (interAd.isLoaded()) {
        interAd.show();
    }
}

private ArrayList<NewUtil> 
getData() {
NewUtil enews = null;
	ArrayList<NewUtil> enewsList = new ArrayList<NewUtil>();
	String[] headlines = getResources().getStringArray(R.array.dis13a);
	String[] details = getResources().getStringArray(R.array.dis13b);
	// The row count follows headlines: dis13b needs at least as many entries as dis13a, and any
	// extra entries go unread; 5 headlines with 7 details give 5 rows.
	for (int i = 0; i < headlines.length; i++) 
	{
		enews = new NewUtil();
		enews.setHeadline(headlines[i]);
		enews.setDetails(details[i]);
        enewsList.add(enews);
    }
    return enewsList;
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.main, menu);
    // Returning true lets the inflated menu be shown.
    return true;
}
}
