/*
 * Robolectric tests for the Dis screens. Each screen is started, and its macList ListView is
 * checked against the string arrays dis<N>a (headlines) and dis<N>b (details), where N is the
 * class name after "Dis". Taps are checked to start NewDetsActivity with the matching row's
 * extras. Arrays are looked up by name at run time, so a renamed class or array fails only here.
 */
package com.beldarex.bimariyakeupay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisScreensTest {

	/**
	 * Must list the same classes in the same order as MainActivity.SCREENS, because
	 * MainActivityTest uses this copy to check the launcher rows.
	 */
	static final Class<?>[] SCREENS = {
		Dis1.class, Dis2.class, Dis3.class, Dis4.class, Dis10.class, Dis11.class, Dis12.class,
		Dis13.class, Dis14.class, Dis15.class, Dis16.class, Dis17.class, Dis18.class, Dis19.class,
		Dis20.class, Dis21.class, Dis22.class, Dis23.class, Dis24.class, Dis25.class, Dis26.class,
		Dis27.class, Dis28.class, Dis29.class, Dis30.class, Dis31.class, Dis32.class, Dis33.class,
		Dis34.class, Dis35.class, Dis36.class, Dis37.class, Dis38.class, Dis39.class, Dis40.class,
		Dis41.class, Dis42.class, Dis43.class, Dis44.class, Dis45.class };

	// The screens whose list is filled from the interstitial's listener (layout list2).
	static final Class<?>[] FILLED_BY_AD_LISTENER = {
		Dis11.class, Dis15.class, Dis18.class, Dis19.class, Dis25.class, Dis28.class, Dis30.class,
		Dis33.class, Dis37.class, Dis40.class, Dis43.class };

	// setup() ends by running the main looper, so a screen's interstitial has loaded by then.
	private static Activity start(Class<?> screen) {
		// asSubclass throws ClassCastException if a listed class is not an Activity.
		return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
	}

	private static ListView list(Activity screen) {
		// Every Dis screen, whichever layout it uses, must expose its list under the id macList.
		return (ListView) screen.findViewById(R.id.macList);
	}

	private static String[] array(Activity screen, String name) {
		Resources res = screen.getResources();
		// An unknown name makes getIdentifier return 0, and getStringArray(0) throws
		// Resources.NotFoundException, so a missing array fails the test.
		return res.getStringArray(res.getIdentifier(name, "array", screen.getPackageName()));
	}

	@Test
	public void listOneScreenShowsOneRowPerHeadlineInOnCreate() {
		Activity screen = start(Dis1.class);
		ListView rows = list(screen);
		String[] headlines = array(screen, "dis1a");

		// Makes the ListView create a child view for each row, so getChildAt(i) is not null below.
		shadowOf(rows).populateItems();
		assertEquals(headlines.length, rows.getAdapter().getCount());
		for (int i = 0; i < headlines.length; i++) {
			assertEquals(headlines[i], ((TextView) rows.getChildAt(i).findViewById(R.id.headline)).getText().toString());
		}
	}

	@Test
	public void listTwoScreenIsFilledOnlyOnceTheInterstitialHasLoaded() {
		// Only create() runs, not setup(), so the load the stub posted has not run yet. A null
		// adapter shows that the list waits for the ad listener.
		Activity screen = Robolectric.buildActivity(Dis11.class).create().get();
		assertNull(list(screen).getAdapter());

		// Running the main looper executes the posted load, and the listener's callback then sets
		// the adapter.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(array(screen, "dis11a").length, list(screen).getAdapter().getCount());
	}

	@Test
	public void listTwoScreensAreFilledWhenTheInterstitialFailsToLoad() {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network the stub calls onAdFailedToLoad, so the loop checks that the
		// failure path still fills the list and still handles taps.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (Class<?> screen : FILLED_BY_AD_LISTENER) {
			Activity activity = start(screen);
			ListView rows = list(activity);
			assertNotNull(screen.getSimpleName(), rows.getAdapter());
			// For Dis11, substring(3) gives "11", so the array read is dis11a.
			assertEquals(array(activity, "dis" + screen.getSimpleName().substring(3) + "a").length, rows.getAdapter().getCount());
			shadowOf(rows).performItemClick(0);
			assertEquals(NewDetsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void tappingARowOpensItsDetails() {
		Activity screen = start(Dis1.class);
		// Tapping index 1 rather than 0 lets the check catch a row offset in the tap handler.
		shadowOf(list(screen)).performItemClick(1);
		Intent opened = shadowOf(screen).getNextStartedActivity();

		// The captured Intent is handed to NewDetsActivity, so it reads the extras that the Dis
		// screen actually put on it.
		Activity details = Robolectric.buildActivity(NewDetsActivity.class, opened).setup().get();
		assertEquals(array(screen, "dis1a")[1], ((TextView) details.findViewById(R.id.headline)).getText().toString());
		assertEquals(array(screen, "dis1b")[1], ((TextView) details.findViewById(R.id.details)).getText().toString());
	}

	@Test
	public void everyScreenIsRegisteredListsItsOwnRowsAndInflatesItsMenu() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		for (Class<?> screen : SCREENS) {
			// Drops the "Dis" prefix: Dis45 gives "45".
			String n = screen.getSimpleName().substring(3);
			// getActivityInfo throws NameNotFoundException for a class missing from the manifest,
			// and the test fails through throws Exception.
			app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0);
			Activity activity = start(screen);

			String[] headlines = array(activity, "dis" + n + "a");
			String[] details = array(activity, "dis" + n + "b");
			ListView rows = list(activity);
			// The PopupMenu serves only to obtain an empty Menu; the screen's onCreateOptionsMenu
			// must return true.
			assertTrue(screen.getSimpleName(), activity.onCreateOptionsMenu(new PopupMenu(activity, rows).getMenu()));
			assertEquals(screen.getSimpleName(), headlines.length, rows.getAdapter().getCount());
			for (int i = 0; i < headlines.length; i++) {
				shadowOf(rows).performItemClick(i);
				// getNextStartedActivity removes intents in start order, so each tap's Intent is
				// read before the next tap.
				Intent opened = shadowOf(activity).getNextStartedActivity();
				assertEquals(NewDetsActivity.class.getName(), opened.getComponent().getClassName());
				// Fixes the literal keys "mac" and "mac_details". NewDetsActivity reads Dis1's
				// constants, so those must hold these same strings.
				assertEquals(headlines[i], opened.getStringExtra("mac"));
				assertEquals(details[i], opened.getStringExtra("mac_details"));
			}
		}
	}
}
