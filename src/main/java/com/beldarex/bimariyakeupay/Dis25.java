/*
 * Lists headline and detail strings, paired by index from two string-array resources, and shows a
 * banner ad and an interstitial ad. onCreate only loads the ads. The list is built in
 * displayInterstitial, which the AdListener calls when the interstitial either loads or fails.
 * That call shows the ad if it is ready, then gives macList a new adapter from getData and a click
 * listener that opens NewDetsActivity with the chosen pair.
 */
package com.beldarex.bimariyakeupay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Dis25 extends Activity{
/**
 * Keys under which the clicked headline and details travel as Intent extras to NewDetsActivity.
 */
public static final String KEY_HEADLINE = "mac";
	public static final String KEY_DETAILS = "mac_details";
	
	private NewAdapter adapter;
	
	private InterstitialAd interAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			      
		// The list2 layout must hold views with ids adView and macList; a missing id makes
		// findViewById return null and the later calls throw.
		setContentView(R.layout.list2);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		mAdView.loadAd(adRequest);
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    
	    AdRequest adRequest1 = new AdRequest.Builder().build();
	    
	    interAd.loadAd(adRequest1);
	    
	    // macList has no adapter until this listener runs displayInterstitial.
	    interAd.setAdListener(new AdListener() {
	        public void onAdLoaded(){
	            displayInterstitial();
	        }
	        // Calling displayInterstitial on failure too keeps the list from staying empty when no
	        // ad arrives; isLoaded is then false, so only the list gets filled.
	        public void onAdFailedToLoad(int errorCode){
	            displayInterstitial();
	        }
	    });
		
	}
	/**
	 * Runs on every onAdLoaded and onAdFailedToLoad. Each call builds a fresh adapter and replaces
	 * the click listener.
	 */
	public void displayInterstitial() {
		
		
		// show() comes before the adapter is set, so the list is built while the interstitial is
		// being shown.
		if (interAd.isLoaded()) {
			interAd.show();
	    }

		// The list is filled only after the interstitial has loaded or failed to load
		adapter = new NewAdapter(this, getData()); 

		ListView list = (ListView) findViewById(R.id.macList);

		list.setAdapter(adapter);
		OnItemClickListener itemListener = new OnItemClickListener() {

				public void onItemClick(AdapterView<?> arg0, View view, int position,
						long id) {
					// Reads the adapter field at click time, so a click uses whatever adapter the
					// latest displayInterstitial call set; position 0 gives the pair from
					// headlines[0] and details[0].
					NewUtil news = (NewUtil) adapter.getItem(position);
					
					Intent detailsIntent = new Intent(getApplicationContext(), NewDetsActivity.class);            
					detailsIntent.putExtra(KEY_HEADLINE, news.getHeadline()); 
					detailsIntent.putExtra(KEY_DETAILS, news.getDetails());            
					startActivity(detailsIntent);   
				}           
			};       

			list.setOnItemClickListener(itemListener);
		
	}
	private ArrayList<NewUtil> getData(){
		
		ArrayList<NewUtil> newsList = new ArrayList<NewUtil>();
		
		String[] headlines = getResources().getStringArray(R.array.dis25a);        
		String[] details = getResources().getStringArray(R.array.dis25b);         
		// headlines[i] is paired with details[i]; details must be at least as long as headlines or
		// details[i] throws ArrayIndexOutOfBoundsException, and an empty headlines array yields an
		// empty list.
		for (int i=0; i<headlines.length; i++){            
			final NewUtil news = new NewUtil();            
			news.setHeadline(headlines[i]);            
			news.setDetails(details[i]);

			newsList.add(news);        
		}

		return newsList; 
		}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
