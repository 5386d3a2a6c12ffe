/*
 * Robolectric tests of the download activity, which fetches a song over an https URL into Bhajans
 * on external storage and then opens its chalisa in Durga. Each test serves a file, opens the
 * activity with a "passed" key, clicks a button and idles the main looper. It then checks the
 * saved bytes, the latest toast and the next started activity.
 */
package com.galbezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	@Before
	public void runTasksInPlace() {
		// With tasks run in place, the fetch finishes inside performClick. The idle() after each
		// click still has to run what the task posts back to the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Puts a song on the song host stand-in, at the path of its URL. */
	private static byte[] serve(String name) throws Exception {
		// Random content makes the byte comparison prove that the file was copied whole, not just
		// created.
		byte[] song = new byte[5000];
		new Random().nextBytes(song);
		// The https Handler answers a URL with the file at its path under songhost.dir, so this is
		// what a fetch of a URL ending in 10/items/lakshmisong/<name> receives.
		File file = new File(System.getProperty("songhost.dir"), "10/items/lakshmisong/" + name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), song);
		return song;
	}

	private static download open(String key) {
		Intent go = new Intent(RuntimeEnvironment.getApplication(), download.class).putExtra("passed", key);
		return Robolectric.buildActivity(download.class, go).setup().get();
	}

	private static File saved(String name) {
		return new File(Environment.getExternalStorageDirectory(), "Bhajans/" + name);
	}

	@Test
	public void eitherButtonFetchesTheSongIntoBhajansAndOpensItsChalisa() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Each row is key, served file and saved name: "hanuman" fetches hanuman_song.mp3 and must
		// be stored as Bhajans/hanuman.mp3.
		String[][] cases = { { "hanuman", "hanuman_song.mp3", "hanuman.mp3" }, { "ganga", "ganga_chalisa.mp3", "ganga.mp3" } };
		// Each pair is the button clicked and the other button, which must end up GONE; the rows
		// swap them so both buttons are covered.
		int[][] buttons = { { R.id.startBtn, R.id.btn_download }, { R.id.btn_download, R.id.startBtn } };
		for (int i = 0; i < 2; i++) {
			byte[] song = serve(cases[i][1]);
			download screen = open(cases[i][0]);
			screen.findViewById(buttons[i][0]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.GONE, screen.findViewById(buttons[i][1]).getVisibility());
			assertArrayEquals(song, Files.readAllBytes(saved(cases[i][2]).toPath()));
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(Durga.class.getName(), next.getComponent().getClassName());
			assertEquals(cases[i][0], next.getStringExtra("passed"));
			assertEquals("download finished", ShadowToast.getTextOfLatestToast());
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void withoutStorageItSaysSoAndFetchesNothing() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// The song is served, so only the missing card can explain why no file appears.
		serve("kalisongs.mp3");
		download screen = open("kali");
		screen.findViewById(R.id.startBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("sorry external memory card unavaialble", ShadowToast.getTextOfLatestToast());
		assertFalse(saved("kali.mp3").exists());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void aFailedFetchSaysSoAndOpensNothing() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Nothing is served for "shani", so the https Handler throws FileNotFoundException and the
		// fetch fails.
		download screen = open("shani");
		screen.findViewById(R.id.startBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("download failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
	}
}
