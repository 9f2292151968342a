/*
 * Checks that the manifest's launch intent resolves to MainActivity and that the launcher's rows
 * line up with DisScreensTest.SCREENS. Row i must read "Disease N" for the class Dis<N>, and
 * tapping it must start that class. This ties together the diseases string array,
 * MainActivity.SCREENS and the test's copy.
 */
package com.beldarex.bimariyakeupay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherListsEveryScreenAndEachRowStartsItsOwn() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity launcher = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		ListView rows = (ListView) launcher.findViewById(R.id.diseaseList);
		assertEquals(DisScreensTest.SCREENS.length, rows.getAdapter().getCount());
		for (int i = 0; i < DisScreensTest.SCREENS.length; i++) {
			String screen = DisScreensTest.SCREENS[i].getSimpleName();
			// SCREENS[4] is Dis10, so row 4 must read "Disease 10"; getItem returns the
			// ArrayAdapter's string.
			assertEquals("Disease " + screen.substring(3), rows.getAdapter().getItem(i));
			shadowOf(rows).performItemClick(i);
			assertEquals(DisScreensTest.SCREENS[i].getName(),
					shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
