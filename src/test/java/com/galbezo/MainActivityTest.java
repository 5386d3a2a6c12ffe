/*
 * Robolectric tests of the home screen. Each chalisa button opens Durga with its key and a fade
 * transition. The about dialog shares the installed APK over Bluetooth or opens the Play Store
 * listing, and back greets by local hour. The ad calls land in the StartApp classes, which only
 * log under the tag "StartApp", so the tests check log order: init, onResume, then onPause or
 * onBackPressed. The greeting test moves the JVM default time zone, and restoreZone puts it back
 * after each test.
 */
package com.galbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test, so this holds the zone as it was before that test.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void eachChalisaButtonOpensDurgaWithItsKey() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		ShadowActivity shadow = shadowOf(home);
		// Parallel to keys: buttons[i] must send keys[i], e.g. btn_vidya sends "vind" and
		// btn_ganag sends "ganga", so both arrays must keep the same order.
		int[] buttons = { R.id.btn_hanumaan, R.id.btn_krishna, R.id.btn_durga, R.id.btn_gayatri, R.id.btn_vidya,
				R.id.btn_shiv, R.id.btn_laxmi, R.id.btn_kali, R.id.btn_ganesh, R.id.btn_ram, R.id.btn_saraswati,
				R.id.btn_shani, R.id.btn_Bhairav, R.id.btn_vishnu, R.id.btn_ganag, R.id.btn_annapoorna };
		String[] keys = { "hanuman", "krishna", "durga", "gayatri", "vind", "shiva", "laxmi", "kali", "ganesh",
				"ram", "saraswati", "shani", "bhairav", "vishnu", "ganga", "annapoorna" };
		for (int i = 0; i < buttons.length; i++) {
			Button button = home.findViewById(buttons[i]);
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each round sees only its
			// own click.
			Intent started = shadow.getNextStartedActivity();
			assertEquals(Durga.class.getName(), started.getComponent().getClassName());
			assertEquals(keys[i], started.getStringExtra("passed"));
			assertEquals(R.anim.fadein, shadow.getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.fadeout, shadow.getPendingTransitionExitAnimationResourceId());
			// The click also starts an animation on the button itself.
			assertNotNull(button.getAnimation());
		}
	}

	/** Clicks a dialog button; the dialog hands the click on through the main looper. */
	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog openAbout(MainActivity home) {
		home.findViewById(R.id.btn_abt).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void aboutDialogSharesTheApkOverBluetoothAndRates() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		AlertDialog dialog = openAbout(home);
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("Sampoorna Chalisa Sangrah", shadow.getTitle().toString());
		assertEquals(R.drawable.about, shadow.getIconId());
		assertTrue(shadow.getMessage().toString().startsWith("About the App\nVersion 2.0"));

		// Positive starts a chooser around an intent for the Bluetooth package whose EXTRA_STREAM
		// is the app's own APK file from sourceDir.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.android.bluetooth", send.getPackage());
		assertEquals(Uri.fromFile(new java.io.File(home.getApplicationInfo().sourceDir)),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Don't forget to switch on the bluetooth and make it visible on the receiving mobile",
				ShadowToast.getTextOfLatestToast());

		// The first click dismissed the dialog, so it is opened again for the negative button.
		click(openAbout(home), DialogInterface.BUTTON_NEGATIVE);
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.galbezo&hl=en_GB", store.getDataString());
		assertEquals("thank you", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateUsSaysNetworkErrorWhenNothingOpensTheStore() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// With checkActivities on, starting an intent that no activity handles throws
		// ActivityNotFoundException. The test expects a "Network Error" toast and then "thank you"
		// as the last one.
		shadowOf(home.getApplication()).checkActivities(true);
		click(openAbout(home), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(ShadowToast.showedToast("Network Error"));
		assertEquals("thank you", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void optionsMenuHasSettings() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		Menu menu = new RoboMenu(home);
		// RoboMenu is an in-memory menu, enough to inflate items and find them by id.
		assertTrue(home.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	/** Moves the default time zone so that the local hour now is the given one. */
	private static void localHour(int hour) {
		// The offset in ms is the gap between the wanted hour and the current UTC hour: at UTC 23
		// with hour 21 it is -7200000, so local time reads 21.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(new SimpleTimeZone((hour - utcHour) * 3600000, "test"));
	}

	@Test
	public void backTellsTheAdClosesAndGreetsOnlyAtNight() {
		localHour(21);
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.onBackPressed();
		assertTrue(home.isFinishing());
		// Index 2, because init and onResume are logged first during setup.
		assertEquals("onBackPressed", ShadowLog.getLogsForTag("StartApp").get(2).msg);
		assertEquals("Shubha Ratri", ShadowToast.getTextOfLatestToast());

		// Only hours 21 and 19 are checked: a greeting at the first, none at the second.
		localHour(19);
		home = Robolectric.setupActivity(MainActivity.class);
		// Clears the toast from the first back press so that the count covers only this one.
		ShadowToast.reset();
		home.onBackPressed();
		assertTrue(home.isFinishing());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void adSdkIsInitialisedAndFollowsTheLifecycle() {
		// setup() drives create, start and resume, and pause() then adds onPause to the log.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.pause();
		List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("StartApp");
		assertEquals(3, calls.size());
		assertEquals("init YOUR_STARTAPP_APP_ID", calls.get(0).msg);
		assertEquals("onResume", calls.get(1).msg);
		assertEquals("onPause", calls.get(2).msg);
		// Pausing alone must not finish the activity.
		assertFalse(controller.get().isFinishing());
	}
}
