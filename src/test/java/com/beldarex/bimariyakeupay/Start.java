/*
 * Prints the app's screens one after another. The run begins at the launch intent, and after each
 * tap the next activity is built from the Intent the previous one started. show builds and prints
 * a screen, print walks its view tree, printTexts flattens one row into a line, and findList finds
 * the ListView to tap. Only the first ListView under the content view, in child order, is ever
 * tapped.
 */
package com.beldarex.bimariyakeupay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android does, from the manifest's launcher, and prints each
 * screen: its title, then the text of each list row (or of each text view). Each number in
 * -Dtaps taps that row, counted from 1, and follows the Intent the app started.
 * Run: mvn -q test -Dtest=Start -Dtaps=5,2
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity screen = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Without the property the text is "", which splits to [""]; that entry is skipped, so
		// only the launcher is printed.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.trim().isEmpty()) {
				continue;
			}
			ListView list = findList(screen.findViewById(android.R.id.content));
			// Taps count from 1. With -Dtaps=5,2 the launcher's position 4 (Dis10) is tapped, then
			// position 1 on that screen.
			shadowOf(list).performItemClick(Integer.parseInt(tap.trim()) - 1);
			screen = show(shadowOf(screen).getNextStartedActivity());
		}
	}

	private static Activity show(Intent intent) throws ClassNotFoundException {
		// Reads the class from the Intent's component, so only explicit intents can be followed.
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() ends by running the main looper, so an interstitial has loaded by then.
		Activity screen = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("== " + screen.getTitle());
		print(screen.findViewById(android.R.id.content));
		return screen;
	}

	private static void print(View view) {
		// ListView is tested before ViewGroup because a ListView is also a ViewGroup; otherwise
		// its rows would be walked as plain children.
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			// An adapter that is not set yet, as on a screen still waiting for its ad listener,
			// prints no rows.
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				System.out.print("  " + (i + 1) + ".");
				// Passing a null convertView builds a fresh row for every position, so rows print
				// even if the ListView has not laid them out.
				printTexts(list.getAdapter().getView(i, null, list));
				System.out.println();
			}
		} else if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void printTexts(View row) {
		if (row instanceof TextView) {
			System.out.print(" " + ((TextView) row).getText());
		} else if (row instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
				printTexts(((ViewGroup) row).getChildAt(i));
			}
		}
	}

	/**
	 * Searches depth first in child order and returns null when the tree holds no ListView.
	 */
	private static ListView findList(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ListView list = findList(((ViewGroup) view).getChildAt(i));
				if (list != null) {
					return list;
				}
			}
		}
		return null;
	}
}
