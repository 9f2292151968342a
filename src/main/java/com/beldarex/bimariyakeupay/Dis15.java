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

public class Dis15 extends Activity {

/**
 * These keys name the two extras on the Intent that opens NewDetsActivity.
 */
public static final String KEY_HEADLINE = "mac";
public static final String KEY_DETAILS = "mac_details";

private NewAdapter adapter;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.list2);

    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    
    interAd = new InterstitialAd(this);  // Create the InterstitialAd and set the adUnitId.
    interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    
    // Create ad request.
    AdRequest adRequest1 = new AdRequest.Builder().build();
    
    // Begin loading your interstitial.
    interAd.loadAd(adRequest1);
    // This listener is the only caller of displayInterstitial. It fills the list once the ad has
    // loaded or has failed to load, so the list gets its adapter and click handling either way.
    interAd.setAdListener(new AdListener(){
    	@Override
    	public void onAdLoaded(){
            displayInterstitial();
    	}
    	@Override
    	public void onAdFailedToLoad(int errorCode){
            displayInterstitial();
    	}});
}

private InterstitialAd interAd;
public void displayInterstitial() {
    // The list setup below runs whether or not show() was reached.
    if (interAd.isLoaded()) {
        interAd.show();
    }
    // The list is only filled once the interstitial has loaded or failed to load.
    adapter = new NewAdapter(Dis15.this, getData());
	ListView enewsList = (ListView) findViewById(R.id.macList);
	enewsList.setAdapter(adapter);
	enewsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

	// This reads the adapter field when clicked, so it uses whichever adapter displayInterstitial
	// set last. The cast holds because its items are NewUtil.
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
}
private ArrayList<NewUtil> 
getData() {
NewUtil enews = null;
	ArrayList<NewUtil> enewsList = new ArrayList<NewUtil>();
	// Headlines and details pair by index, and dis15a sets the row count.
	String[] headlines = getResources().getStringArray(R.array.dis15a);
	String[] details = getResources().getStringArray(R.array.dis15b);
	// dis15b must have at least as many entries as dis15a, or indexing throws
	// ArrayIndexOutOfBoundsException. Extra details entries are ignored.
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
    // Returning true makes the inflated menu visible.
    return true;
}
}
