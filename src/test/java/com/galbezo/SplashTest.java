/*
 * Launches the app's entry activity as the launcher would, then follows the splash to the home
 * screen or through an early back press. The splash keeps a thread in mSplashThread that waits
 * with a timeout; a touch ends the wait, and the splash then finishes and starts MainActivity.
 * Both tests join that thread with a time limit, so a splash that never ends fails within seconds
 * instead of hanging.
 */
package com.galbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as the launcher does; the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void launcherShowsAGitaLineAndGoesHomeOnTouch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galbezo");
		// The class comes from the manifest's launcher entry, not from a fixed name.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
		String line = ((TextView) start.findViewById(R.id.tv_gitaa)).getText().toString();
		System.out.println(launcher.getSimpleName() + " shows: " + line);
		// The line shown must be one of the gita string array.
		assertTrue(Arrays.asList(start.getResources().getStringArray(R.array.gita)).contains(line));

		Thread wait = ReflectionHelpers.getField(start, "mSplashThread");
		// Polls up to 500 times at 10 ms until the thread sits in a timed wait, so the touch lands
		// during the wait.
		for (int i = 0; i < 500 && wait.getState() != Thread.State.TIMED_WAITING; i++) {
			Thread.sleep(10);
		}
		assertFalse(start.isFinishing());
		start.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		wait.join(2000);
		assertTrue(start.isFinishing());
		Intent next = shadowOf(start).getNextStartedActivity();
		System.out.println("then opens: " + next.getComponent().getShortClassName());
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue(home.findViewById(R.id.btn_hanumaan).isShown());
	}

	@Test
	public void backDuringTheSplashOpensNothingLater() throws Exception {
		ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
		Thread wait = ReflectionHelpers.getField(controller.get(), "mSplashThread");
		controller.get().onBackPressed();
		// Even after back and destroy the thread must end, and nothing may be started afterward.
		controller.pause().stop().destroy();
		wait.join(2000);
		assertFalse(wait.isAlive());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
