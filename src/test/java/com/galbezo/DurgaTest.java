/*
 * Robolectric tests of the Durga chalisa screen, opened with a "passed" key as the home screen
 * does. The CHALISAS table drives per-key checks of heading, icon, facts, raw song and both lyric
 * languages. Other tests work play, pause, seek, language, auto-scroll and back. The main looper
 * is paused, so posted work runs only on idle() or idleFor(), and idleFor() also moves the clock
 * that ShadowMediaPlayer uses for the playback position.
 */
package com.galbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DurgaTest {
	/** key, heading, icon, facts, song, English lyrics, Hindi lyrics */
	private static final Object[][] CHALISAS = {
			{ "kali", "Shri Kali Chalisa", R.drawable.kalipng, R.string.kali_facts, R.raw.kalisongs, R.string.Kali_eng, R.string.kali_hindi },
			{ "durga", "Shri Durga Chalisa", R.drawable.durgalogo, R.string.Durga_facts, R.raw.durgasong, R.string.Durga_chalisa_eng, R.string.durga_chalisa_hindi },
			{ "ganesh", "Shri Ganesh Chalisa", R.drawable.ganeshlogo, R.string.Ganesh_facts, R.raw.ganeshsong, R.string.ganapati_eng, R.string.ganapai_hindi },
			{ "hanuman", "Shri Hanuman Chalisa", R.drawable.hanumanlogo, R.string.Hanuman_facts, R.raw.hanuman_song, R.string.Hanuman_Chalisan, R.string.hanuman_hindi },
			{ "gayatri", "Shri Gayatri Chalisa", R.drawable.gayatrilogo, R.string.Gayatri_facts, R.raw.gaytatrigong, R.string.gayatri_eng, R.string.gayatri_hindi },
			{ "krishna", "Shri Krishna Chalisa", R.drawable.krishnalogo, R.string.Krishna_facts, R.raw.krishnasong, R.string.Krishna_chalisa, R.string.krishna_hindi },
			{ "laxmi", "Shri Laxmi Chalisa", R.drawable.lakshmilogo, R.string.Laxmi_facts, R.raw.lakshmisong, R.string.lakhmi_eng, R.string.lakshmi_hindi },
			{ "ram", "Shri Ram Chalisa", R.drawable.ramlogo, R.string.Ram_facts, R.raw.ram_converted, R.string.eng_lyrics_notavailable, R.string.hindi_lyrics_notavailable },
			{ "saraswati", "Shri Saraswati Chalisa", R.drawable.sarasswatilogo, R.string.Saraswathi_facts, R.raw.saraswatisong, R.string.saraswati_eng, R.string.sarawati_hindi },
			{ "shiva", "Shri Shiva Chalisa", R.drawable.shivalogo, R.string.Shiva_facts, R.raw.shivasong, R.string.shiva_eng, R.string.shiva_hindi },
			{ "shani", "Shri ShaniChalisa", R.drawable.saturnlogo, R.string.Shani_facts, R.raw.shanisong, R.string.shani_eng, R.string.shani_hindi },
			{ "vind", "Shri Vindhyeswari Chalisa", R.drawable.vindlogo, R.string.Vindhyewari_facts, R.raw.vindhesuwarisong, R.string.vindheyeshwari_eng, R.string.vindheyeshwari_hindi },
			{ "bhairav", "Shri Nakoda Bhairav Chalisa", R.drawable.bhairav_logo, R.string.Bhairav_facts, R.raw.bairav, R.string.eng_lyrics_notavailable, R.string.bhairav_Chalisa_hindi },
			{ "vishnu", "Shri Vishnu Chalisa", R.drawable.vishnu_logo, R.string.vishnu_facts, R.raw.vishnu_chalisa_converted, R.string.Vishnu_eng_full, R.string.hindi_lyrics_notavailable },
			{ "annapoorna", "Shri Annapurna Chalisa", R.drawable.annapoorna, R.string.annapoorna_facts, R.raw.annaporna_converted, R.string.annapoorna_english, R.string.annaporna_hindi },
			{ "ganga", "Shri Ganga Chalisa", R.drawable.ganga_logo, R.string.ganaga_facts, R.raw.ganga_chalisa, R.string.ganga_eng, R.string.ganag_hindi } };

	/**
	 * idle() runs only tasks that are already due and leaves the clock where it is, while
	 * idleFor() advances the clock first.
	 */
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	/**
	 * Every song source reports 185000 ms, shown as 03:05, and no preparation delay, so the player
	 * is prepared at once.
	 */
	@Before
	public void songsLast185Seconds() {
		// The device's part: it decodes the audio and so knows its length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
	}

	/** Opens the chalisa screen as the home screen does, with the "passed" key. */
	private static Durga open(String key) {
		Intent go = new Intent(RuntimeEnvironment.getApplication(), Durga.class).putExtra("passed", key);
		return Robolectric.buildActivity(Durga.class, go).setup().get();
	}

	private static MediaPlayer player(Durga durga) {
		// Reads the activity field named mp by reflection, so renaming that field breaks every
		// test here that inspects the player.
		return ReflectionHelpers.getField(durga, "mp");
	}

	private static String shown(Durga durga, int id) {
		return ((TextView) durga.findViewById(id)).getText().toString();
	}

	private static int background(View view) {
		// getCreatedFromResId gives the resource id a drawable was built from, so backgrounds
		// compare directly with R.drawable ids.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void eachKeyShowsItsHeadingFactsAndLoadsItsSong() {
		for (Object[] c : CHALISAS) {
			Durga durga = open((String) c[0]);
			TextView heading = durga.findViewById(R.id.tv_main);
			assertEquals(c[1], heading.getText().toString());
			// Index 0 of the compound drawables is the left one.
			assertEquals(c[2], shadowOf(heading.getCompoundDrawables()[0]).getCreatedFromResId());
			assertEquals(durga.getString((Integer) c[3]), shown(durga, R.id.tv_details_all));
			assertEquals(c[4], shadowOf(player(durga)).getSourceResId());
		}
	}

	@Test
	public void lyricsFollowTheLanguageForEveryChalisa() {
		for (Object[] c : CHALISAS) {
			Durga durga = open((String) c[0]);
			String english = durga.getString((Integer) c[5]), hindi = durga.getString((Integer) c[6]);
			// Play swaps the facts text for the lyrics, in English while the language switch is
			// unchecked.
			durga.play.performClick();
			assertEquals(english, shown(durga, R.id.tv_details_all));
			durga.lang.performClick();
			assertTrue(durga.lang.isChecked());
			assertEquals(hindi, shown(durga, R.id.tv_details_all));
			durga.lang.performClick();
			assertEquals(english, shown(durga, R.id.tv_details_all));
			// This third click leaves Hindi selected, so the pause and play that follow must keep
			// the chosen language rather than fall back to English.
			durga.lang.performClick();
			durga.pause.performClick();
			durga.play.performClick();
			assertEquals(hindi, shown(durga, R.id.tv_details_all));
		}
	}

	@Test
	public void playSetsTheVolumeOnceStartsTheSongAndCountsTime() {
		Durga durga = open("durga");
		AudioManager audio = (AudioManager) durga.getSystemService(Context.AUDIO_SERVICE);
		durga.play.performClick();
		// The first play sets the music stream to 10 and says so in a toast.
		assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("Volume set to medium", ShadowToast.getTextOfLatestToast());
		assertTrue(player(durga).isPlaying());
		for (View shown : new View[] { durga.pause, durga.rewind, durga.fast, durga.lang, durga.lyricsScroll }) {
			assertEquals(View.VISIBLE, shown.getVisibility());
		}
		assertEquals(View.INVISIBLE, durga.play.getVisibility());
		assertEquals(View.INVISIBLE, durga.auto.getVisibility());
		assertEquals(R.drawable.back, background(durga.background));

		// The first refresh writes a leading space, the elapsed time, a newline and the 185 s
		// length as 03:05.
		looper.idle();
		assertEquals(" 00:00\n03:05", shown(durga, R.id.tv_pos_durga));
		// 2.1 s of clock means 2100 ms played, shown in whole seconds as 00:02; the text changes
		// only if the refresh keeps rescheduling itself.
		looper.idleFor(Duration.ofMillis(2100));
		assertEquals(" 00:02\n03:05", shown(durga, R.id.tv_pos_durga));

		// After the user lowers the volume to 4, a second play leaves it at 4 and shows no second
		// toast, so the volume is set only on the first play.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		durga.pause.performClick();
		durga.play.performClick();
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void pauseHidesTheControlsAndPlayGoesOnFromThere() {
		Durga durga = open("hanuman");
		durga.play.performClick();
		// Playback is counted from the looper clock, so 5 s of idling plays at least 5000 ms.
		looper.idleFor(Duration.ofSeconds(5));
		durga.pause.performClick();
		assertFalse(player(durga).isPlaying());
		int position = player(durga).getCurrentPosition();
		assertTrue(position >= 5000);
		// Paused, the background returns to the chalisa's own picture, here R.drawable.hanumaan,
		// while playing shows R.drawable.back.
		assertEquals(R.drawable.hanumaan, background(durga.background));
		for (View hidden : new View[] { durga.pause, durga.rewind, durga.fast, durga.lang, durga.lyricsScroll }) {
			assertEquals(View.INVISIBLE, hidden.getVisibility());
		}
		assertEquals(View.VISIBLE, durga.play.getVisibility());

		// Time passing while paused must not move the position, and play resumes exactly there
		// because no clock time passes after it.
		looper.idleFor(Duration.ofSeconds(5));
		durga.play.performClick();
		assertTrue(player(durga).isPlaying());
		assertEquals(position, player(durga).getCurrentPosition());
	}

	@Test
	public void fastForwardAndRewindMoveAMinute() {
		Durga durga = open("shiva");
		durga.play.performClick();
		looper.idleFor(Duration.ofSeconds(10));
		int position = player(durga).getCurrentPosition();
		durga.fast.performClick();
		looper.idle();
		// idle() does not move the clock, so the jump is the only change: from 10000 ms to 70000
		// ms, then back to 10000 ms on rewind.
		assertEquals(position + 60000, player(durga).getCurrentPosition());
		durga.rewind.performClick();
		looper.idle();
		assertEquals(position, player(durga).getCurrentPosition());
	}

	@Test
	public void autoScrollBeforePlayStartsTheScrollTimer() throws Exception {
		Durga durga = open("kali");
		// Robolectric lays text out without wrapping: make the lyrics taller than the screen.
		durga.Lyrics.setMinHeight(5000);
		looper.idleFor(Duration.ofMillis(100));
		// A thread-safe list, since the listener may record calls from the timer thread while the
		// test reads the list.
		List<String> steps = new CopyOnWriteArrayList<>();
		Thread main = Thread.currentThread();
		durga.lyricsScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) ->
				steps.add((Thread.currentThread() == main ? "" : "off main ") + (y - oldY)));
		durga.auto.performClick();
		assertEquals("Auto Scrolling enabled", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, durga.auto.getVisibility());
		assertEquals(R.drawable.back, background(durga.background));
		// The timer ticks every second; the clock stands still, so each step scrolls at once.
		for (int i = 0; i < 300 && steps.size() < 3; i++) {
			// Sleeping gives the timer thread real time to post its next step, which idle() then
			// runs; the loop gives up after about 3 s.
			Thread.sleep(10);
			looper.idle();
		}
		// Three steps of 10 pixels each.
		assertEquals(Arrays.asList("10", "10", "10"), steps.subList(0, 3));
		durga.onBackPressed();
		// java.util.Timer throws IllegalStateException when asked to schedule on a cancelled
		// timer, so this proves that back cancelled scrollTimer.
		assertThrows(IllegalStateException.class, () -> durga.scrollTimer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void backReleasesTheSongEndsTheRefreshAndCloses() {
		Durga durga = open("ganga");
		durga.play.performClick();
		looper.idle();
		MediaPlayer mp = player(durga);
		durga.onBackPressed();
		// END is the shadow's state after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		assertTrue(durga.isFinishing());
		// Duration.ZERO means the main looper has no scheduled task left, so the position refresh
		// has stopped.
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
	}
}
