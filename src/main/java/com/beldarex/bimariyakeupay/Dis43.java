/*
 * Shows a list built from the paired arrays dis43a and dis43b, with a banner and an interstitial
 * ad. onCreate inflates list2, loads the banner and requests the interstitial, but does not fill
 * the list itself. The list is built in displayInterstitial, which runs from both the load-success
 * and load-failure callbacks. Until either callback fires the list is empty, and every call
 * recreates the adapter and listener.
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

public class Dis43 extends Activity {

    private InterstitialAd interAd;
    public static final String KEY_HEADLINE="mac";
    public static final String KEY_DETAILS="mac_details";
    /**
     * This stays null until displayInterstitial assigns it. The row click listener depends on it.
     */
    private NewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // list2 must contain the macList ListView that displayInterstitial looks up.
        setContentView(R.layout.list2);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);
        // Both outcomes of the request funnel into displayInterstitial, which is where the rows
        // are set.
        interAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }

            // A failed load fills the list too, or the screen would stay empty.
            public void onAdFailedToLoad(int errorCode) {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // The ad is shown only when loaded. Whether or not it shows, the list is populated next.
        if (interAd.isLoaded()) {
            interAd.show();
        }

        // Each call builds a new adapter from getData and replaces the previous one.
        adapter = new NewAdapter(this, getData());
        ListView list= (ListView) findViewById(R.id.macList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewUtil news= (NewUtil) adapter.getItem(position);
                Intent intent = new Intent(getApplicationContext(), NewDetsActivity.class);
                intent.putExtra(KEY_HEADLINE, news.getHeadline());
                intent.putExtra(KEY_DETAILS, news.getDetails());
                startActivity(intent);
            }
        });
    }

    /**
     * Matches entry i of dis43a with entry i of dis43b. dis43b shorter than dis43a throws
     * ArrayIndexOutOfBoundsException, and empty arrays leave the list empty.
     */
    private ArrayList<NewUtil> getData (){
        ArrayList<NewUtil> newsList= new ArrayList<NewUtil>();
        String[] headlines=getResources().getStringArray(R.array.dis43a);
        String[] details=getResources().getStringArray(R.array.dis43b);
        for (int i=0; i< headlines.length; i++){
            NewUtil news= new NewUtil();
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
        // True lets the inflated menu appear.
        return true;
    }
}
