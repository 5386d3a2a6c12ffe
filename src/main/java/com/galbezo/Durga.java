/*
 * Shows one devotional song for the deity key passed in the "passed" intent extra, with a heading,
 * an icon, an intro text and a MediaPlayer built from a raw resource picked by that key. Play
 * starts the player, swaps the intro for lyrics in the language the radio button selects, and
 * starts a once-a-second position refresh posted through handler. Pause, fast-forward and rewind
 * act on that same player. A toggle can start a Timer whose ticks hop onto the main thread to
 * scroll the lyrics. Back cancels the timer, stops and releases the player and drops the
 * refreshes, so mp is not touched after that.
 */
package com.galbezo;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen state lives in fields set up once in onCreate and then read by the click listeners. god
 * picks every resource, and mp is the one player that the play, pause, seek and progress code
 * share.
 */
public class Durga extends MainActivity {

	/**
	 * Holds the intro text after onCreate and the lyrics after the first Play or language tap.
	 */
	TextView Lyrics;
	/**
	 * Built in onCreate by MediaPlayer.create for the chosen deity and released in onBackPressed.
	 * If the key matches no branch it stays null, and the listeners that use it then throw.
	 */
	private MediaPlayer mp;
	ImageButton play, rewind,pause, fast;
	protected ScrollView lyricsScroll;
	LinearLayout background;
	TextView current;
	protected TextView heading;
	private Handler mHandler;
	private Timer myTimer;
	private SeekBar seekBar;	
	Runnable timedtask;
	
	private String kali_facts = ("The love between the Divine Mother " +
	"and her human children is a unique relationship. Kali, the Dark Mother is one such deity with whom devotees have a very loving and intimate bond, in spite of her fearful appearance. In this relationship, the worshipper becomes a child and Kali assumes the form of the ever-caring mother." + "kali, is depicted as having born from the brow of Goddess Durga during one of her battles with the evil forces. As the legend " + "goes, in the battle, Kali was so much involved in the killing spree " +
	"that she got carried away and began destroying everything in sight. To stop her, Lord Shiva threw himself under her feet. Shocked at this sight, Kali stuck out her tongue in astonishment, and put an end to her homicidal rampage. Hence the common image of Kali shows her in her m\ufffdl\ufffde mood, standing with one foot on Shiva's chest, with her enormous tongue stuck. ");
	
	String durga_facts = "The word 'Durga' in " +

	"Sanskrit means a fort, or a place which is difficult to overrun." +

	"There are many incarnations of Durga: Kali, Bhagvati, Bhavani, Ambika, Lalita, Gauri, Kandalini, Java, Rajeswari, et al. Durga incarnated as the united power of all divine beings, who offered her the required physical attributes and weapons to kill the demon Mahishasur." +

	"Durga is depicted as having eight or ten hands. These represent eight quadrants or ten directions in Hinduism. This suggests that she protects the devotees from all directions." +

	"Like Shiva, Mother Durga is also referred to as 'Triyambake' meaning the three eyed Goddess. The left eye represents desire (the moon), the right eye represents action (the sun), and the central eye knowledge (fire).";

	/**
	 * Sets the auto-scroll period, which is scrollSpeed*200 ms.
	 */
	int scrollSpeed = 5;
	/**
	 * Shared by every auto-scroll task. Cancelling it in onBackPressed ends the scrolling, and a
	 * cancelled Timer cannot take new tasks.
	 */
	Timer scrollTimer = new Timer();
	private final Handler handlerss = new Handler();
	/**
	 * Created while the activity is built on the main thread, so its posts run there, where the
	 * views may be touched. It carries both refreshProgress and the auto-scroll steps.
	 */
	Handler handler = new Handler();
	/**
	 * autoClicks counts auto-toggle taps and playClicks counts play taps.
	 */
	int autoClicks =0,playClicks=0;
	public RadioButton lang;
	
	/**
	 * Deity key read from the "passed" extra. It stays empty when the intent has no extras, and
	 * then no branch below matches.
	 */
	public String god="";
	/**
	 * Keys compared with god by equals, so a match must be exact in case and spelling, e.g. "kali"
	 * but not "Kali".
	 */
	String kali="kali",durga="durga",ganesh = "ganesh",gayatri = "gayatri", hanuman="hanuman", krishna = "krishna",
			laxmi = "laxmi", ram="ram", shiva ="shiva", shani = "shani", vind = "vind", saraswati = "saraswati" ,bhairavv = "bhairav"
	,vishnu = "vishnu", annapoorna = "annapoorna",ganga = "ganga"; 
	
	private String songName="";
	private String lyrics_hind="";
	AudioManager am;
	/**
	 * Starts at 1 so that the first language tap makes it even and checks the button, which shows
	 * the Hindi lyrics.
	 */
	int click = 1;
	private Handler handlers = new Handler();
	 
	ToggleButton auto;
	LinearLayout lay_hanuman;
	String path;
	
	/**
	 * Reads the deity key, fills heading, icon, intro text and player for it, looks up the
	 * controls, then attaches the listeners. The listeners are attached after the try block, so
	 * they are wired even when that block threw and showed its toast.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    try{
	    	setContentView(R.layout.durga);
	 	    // getExtras returns null when the launching intent carried no extras, so the guard
	 	    // keeps god at its empty default in that case.
	 	    Bundle extras = getIntent().getExtras(); 
	        if(extras !=null)
	        {
	            // If the extra is missing from a non-null bundle, getString returns null, toString
	            // throws, and the catch below shows the toast before any control is looked up.
	            god = extras.getString("passed").toString();
	        }          
	        lyricsScroll = findViewById(R.id.sv_durga);
	        lyricsScroll.setVerticalFadingEdgeEnabled(true);
	        Lyrics = findViewById(R.id.tv_details_all);
	        heading = findViewById(R.id.tv_main);
	        
			// One branch per key sets the same four things: icon, heading, intro text and player.
			// A new deity needs a branch here and matching branches in both lyric chains below.
			if(god.equals(kali)){
				Log.v("god","kali") ;
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kalipng, 0, 0, 0);
				Lyrics.setText(R.string.kali_facts);
				heading.setText("Shri Kali Chalisa");
				// MediaPlayer.create prepares the player, so start can be called on it directly
				// later.
				mp = MediaPlayer.create(Durga.this,R.raw.kalisongs);
			}
			else if(god.equals(durga)){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.durgalogo, 0, 0, 0);
				Log.v("god","durga") ;
				heading.setText("Shri Durga Chalisa");
				Lyrics.setText(R.string.Durga_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.durgasong);

			} 
			
			else if(god.equals(ganesh)){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ganeshlogo, 0, 0, 0);

				Log.v("god","GANESH") ;

				heading.setText("Shri Ganesh Chalisa");
				Lyrics.setText(R.string.Ganesh_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.ganeshsong);
			}
			
		
			else if(god.equals(hanuman) ){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hanumanlogo, 0, 0, 0);
				Log.v("god","hanuman") ;
				heading.setText("Shri Hanuman Chalisa");
				Lyrics.setText(R.string.Hanuman_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.hanuman_song);
			}
			
		
			else if(god.equals(gayatri) ){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gayatrilogo, 0, 0, 0);

				Log.v("god","gayatri") ;
				heading.setText("Shri Gayatri Chalisa");
				Lyrics.setText(R.string.Gayatri_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.gaytatrigong);

			}
			
			else if(god.equals(krishna) ){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.krishnalogo, 0, 0, 0);

				Log.v("god","krishna") ;
				heading.setText("Shri Krishna Chalisa");
				Lyrics.setText(R.string.Krishna_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.krishnasong);

			}
			
			
			else if(god.equals(laxmi)){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lakshmilogo, 0, 0, 0);

				Log.v("god","laxmi") ;
				heading.setText("Shri Laxmi Chalisa");
				Lyrics.setText(R.string.Laxmi_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.lakshmisong);
			}
			
			
			else if(god.equals(ram)){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ramlogo, 0, 0, 0);

				Log.v("god","ram") ;
				heading.setText("Shri Ram Chalisa");
				Lyrics.setText(R.string.Ram_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.ram_converted);
			}
			
			
			else if(god.equals(saraswati)){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sarasswatilogo, 0, 0, 0);

				Log.v("god","saraswati") ;
				heading.setText("Shri Saraswati Chalisa");
				Lyrics.setText(R.string.Saraswathi_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.saraswatisong);
			}
			
			
			else if(god.equals(shiva) ){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shivalogo, 0, 0, 0);
				Log.v("god","shiva") ;
				heading.setText("Shri Shiva Chalisa");
				Lyrics.setText(R.string.Shiva_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.shivasong);
			}
			
			
			else if(god.equals(shani)){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.saturnlogo, 0, 0, 0);
				Log.v("god","laxmi") ;
				heading.setText("Shri ShaniChalisa");
				Lyrics.setText(R.string.Shani_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.shanisong);
			}
			
			
			else if(god.equals(vind) ){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vindlogo, 0, 0, 0);
				Log.v("god","vind") ;
				heading.setText("Shri Vindhyeswari Chalisa");
				Lyrics.setText(R.string.Vindhyewari_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.vindhesuwarisong);
			}
			
			else if(god.equals(bhairavv) ){
				heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bhairav_logo, 0, 0, 0);
				Log.v("god","vind") ;
				heading.setText("Shri Nakoda Bhairav Chalisa");
				Lyrics.setText(R.string.Bhairav_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.bairav);
			}
			
				
			 else if(god.equals(vishnu) ){

					heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vishnu_logo, 0, 0, 0);
				heading.setText("Shri Vishnu Chalisa");
				Lyrics.setText(R.string.vishnu_facts);
				mp = MediaPlayer.create(Durga.this,R.raw.vishnu_chalisa_converted);
			}
				
				else if(god.equals(annapoorna) ){
					heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.annapoorna, 0, 0, 0);

						heading.setText("Shri Annapurna Chalisa");
					Lyrics.setText(R.string.annapoorna_facts);
					mp = MediaPlayer.create(Durga.this,R.raw.annaporna_converted);
				} 	
					
				else if(god.equals(ganga) ){
					heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ganga_logo, 0, 0, 0);

						heading.setText("Shri Ganga Chalisa");
					Lyrics.setText(R.string.ganaga_facts);
					mp = MediaPlayer.create(Durga.this,R.raw.ganga_chalisa);
				}		
					

	        
	       // Play starts visible, while pause, fast and rewind start hidden. Play and pause then
	       // swap places on each tap, so only one of them shows at a time.
	       play = findViewById(R.id.btn_plays_durga);
	       pause = findViewById(R.id.btn_pause_durga);
	       pause.setVisibility(View.INVISIBLE);
	       rewind = findViewById(R.id.btn_rewind_durga);
	       background = findViewById(R.id.layout_durga);
	       current = findViewById(R.id.tv_pos_durga);
	       fast = findViewById(R.id.ib_fast_durga);
	       lyricsScroll.setVisibility(View.VISIBLE);
	       auto = findViewById(R.id.tb_auto_durga);
	       lang = findViewById(R.id.radioButton1_durga);
	       lyricsScroll.setVerticalScrollBarEnabled(false);
	       fast.setVisibility(View.INVISIBLE);
	       rewind.setVisibility(View.INVISIBLE);
	    }
	    catch(Exception e)
	    {
	    	// Any failure in the setup above lands here and only shows a toast. The activity stays
	    	// open with whatever fields were set before the throw.
	    	Toast.makeText(getApplicationContext(), "Please reinstall the app file not downloaded completely..sorry for the inconvenience", Toast.LENGTH_SHORT).show();
	    }
	    
		// Order on each tap: show heading, start progress refresh, count the tap, set the lyrics,
		// force the volume on the first tap only, start the player, then swap the controls. Any
		// exception skips the rest and shows the toast.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		
				try
				{
					heading.setVisibility(View.VISIBLE);
					// Starts the one-second progress refresh. refreshProgress re-posts itself until
					// onBackPressed removes it.
					handler.post(refreshProgress); 
					playClicks = playClicks + 1;
					// An unchecked button means English and a checked one means Hindi. The same
					// mapping is used by the language listener below, so both chains must list the
					// same keys.
					if(!lang.isChecked())
					{
						if(god.equals(kali))
						{
							Lyrics.setText(R.string.Kali_eng);
						}
						else if(god.equals(durga))
						{
							Lyrics.setText(R.string.Durga_chalisa_eng);
						}
						
						else if(god.equals(ganesh))
						{
							Lyrics.setText(R.string.ganapati_eng);
						}
						else  if(god.equals(gayatri))
						{
							Lyrics.setText(R.string.gayatri_eng);
						}
						else	 if(god.equals(hanuman))
						{
							Lyrics.setText(R.string.Hanuman_Chalisan);
						}
						else if(god.equals(krishna))
						{
							Lyrics.setText(R.string.Krishna_chalisa);
						}
						else if(god.equals(laxmi))
						{
							Lyrics.setText(R.string.lakhmi_eng);
						}
						else if(god.equals(ram))
						{
							Lyrics.setText(R.string.eng_lyrics_notavailable);
						}
						else   if(god.equals(saraswati))
						{
							Lyrics.setText(R.string.saraswati_eng);
						}
						else 	if(god.equals(shiva))
						{
							Lyrics.setText(R.string.shiva_eng);
						}
						else   if(god.equals(shani))
						{
							Lyrics.setText(R.string.shani_eng);
						}
						else if(god.equals(vind))
						{
							Lyrics.setText(R.string.vindheyeshwari_eng);
						}
						else if(god.equals(bhairavv))
						{
							Lyrics.setText(R.string.eng_lyrics_notavailable);
						}
						else  if(god.equals(vishnu))
						{
							Lyrics.setText(R.string.Vishnu_eng_full);
						}
						else	 if(god.equals(annapoorna))
						{
							Lyrics.setText(R.string.annapoorna_english);
						}
						else  if(god.equals(ganga))
						{
							Lyrics.setText(R.string.ganga_eng);
						}
					}
					else
					{
						// Hindi branch. It uses the same string resources as the checked case of
						// the language listener.
						if(god.equals(kali))
						{
							Lyrics.setText(R.string.kali_hindi);
						}
						else  if(god.equals(durga))
						{
							Lyrics.setText(R.string.durga_chalisa_hindi);
						}
						
						else  if(god.equals(ganesh))
						{
							Lyrics.setText(R.string.ganapai_hindi);
						}
						else  if(god.equals(gayatri))
						{
							Lyrics.setText(R.string.gayatri_hindi);
						}
						else	 if(god.equals(hanuman))
						{
							Lyrics.setText(R.string.hanuman_hindi);
						}
						else   if(god.equals(krishna))
						{
							Lyrics.setText(R.string.krishna_hindi);
						}
						else   if(god.equals(laxmi))
						{
							Lyrics.setText(R.string.lakshmi_hindi);
						}
						else  if(god.equals(ram))
						{
							Lyrics.setText(R.string.hindi_lyrics_notavailable);
						}
						else   if(god.equals(saraswati))
						{
							Lyrics.setText(R.string.sarawati_hindi);
						}
						else  if(god.equals(shiva))
						{
							Lyrics.setText(R.string.shiva_hindi);
						}
						else  if(god.equals(shani))
						{
							Lyrics.setText(R.string.shani_hindi);
						}
						else  if(god.equals(vind))
						{
							Lyrics.setText(R.string.vindheyeshwari_hindi);
						}
						else  if(god.equals(bhairavv))
						{
							Lyrics.setText(R.string.bhairav_Chalisa_hindi);
						}
						else   if(god.equals(vishnu))
						{
							Lyrics.setText(R.string.hindi_lyrics_notavailable);
						}
						else   if(god.equals(annapoorna))
						{
							Lyrics.setText(R.string.annaporna_hindi);
						}
						else	if(god.equals(ganga))
						{
							Lyrics.setText(R.string.ganag_hindi);
						}
					}
		
					// playClicks counts play taps, so the stream volume is forced only on the first one.
					// Later taps keep whatever the user has set.
					if(playClicks==1)
					{
						// Looked up only here, so am stays null until the first Play tap.
						am = (AudioManager) Durga.this.getSystemService(AUDIO_SERVICE);
						// Sets the music stream to index 10. Flags 0 means the system shows no
						// volume panel for the change.
						am.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
						Toast.makeText(getApplicationContext(), "Volume set to medium", Toast.LENGTH_SHORT).show();
					}
					background.setBackgroundResource(R.drawable.back);	
					// start resumes from the paused position after a pause. After a fast-forward
					// or rewind it plays from the seek target.
					mp.start();
					lang.setVisibility(View.VISIBLE);
					fast.setVisibility(View.VISIBLE);
					rewind.setVisibility(View.VISIBLE);
					lyricsScroll.setVisibility(View.VISIBLE);
					auto.setVisibility(View.INVISIBLE);
					pause.setVisibility(View.VISIBLE);
					// Hiding play and showing pause makes the two act as one toggle. The auto
					// toggle is hidden as well, so auto-scroll can only be turned on before the
					// first Play.
					play.setVisibility(View.INVISIBLE);
					
				}
				 catch(Exception e)
				    {
				    	Toast.makeText(getApplicationContext(), "Please reinstall the app file not downloaded completely..sorry for the inconvenience", Toast.LENGTH_SHORT).show();
				    }
				
				
					}
		});
		  
		  // The checked state is set from the click parity rather than read from the widget. This
		  // forces strict alternation even though a RadioButton cannot be unchecked by a tap.
		  lang.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each click flips between Hindi (checked) and English (unchecked) lyrics
				click = click +1;
				// click 2 gives Hindi, 3 gives English, 4 gives Hindi, and so on. Since Play reads
				// lang.isChecked, it follows the last language chosen here.
				if(click %2 == 1)
				{
					lang.setChecked(false);
				}
				else
				{
					lang.setChecked(true);
				}
				// Same key-to-resource mapping as in the Play listener, so a change to one must be
				// copied to the other.
				if(lang.isChecked())
				{
					if(god.equals(kali))
					{
						Lyrics.setText(R.string.kali_hindi);
					}
					else if(god.equals(durga))
					{
						Lyrics.setText(R.string.durga_chalisa_hindi);
					}
					
					else if(god.equals(ganesh))
					{
						Lyrics.setText(R.string.ganapai_hindi);
					}
					else if(god.equals(gayatri))
					{
						Lyrics.setText(R.string.gayatri_hindi);
					}
					else if(god.equals(hanuman))
					{
						Lyrics.setText(R.string.hanuman_hindi);
					}
					else if(god.equals(krishna))
					{
						Lyrics.setText(R.string.krishna_hindi);
					}
					else if(god.equals(laxmi))
					{
						Lyrics.setText(R.string.lakshmi_hindi);
					}
					else if(god.equals(ram))
					{
						Lyrics.setText(R.string.hindi_lyrics_notavailable);
					}
					else if(god.equals(saraswati))
					{
						Lyrics.setText(R.string.sarawati_hindi);
					}
					else if(god.equals(shiva))
					{
						Lyrics.setText(R.string.shiva_hindi);
					}
					else if(god.equals(shani))
					{
						Lyrics.setText(R.string.shani_hindi);
					}
					else if(god.equals(vind))
					{
						Lyrics.setText(R.string.vindheyeshwari_hindi);
					}
					else if(god.equals(bhairavv))
					{
						Lyrics.setText(R.string.bhairav_Chalisa_hindi);
					}
					else if(god.equals(vishnu))
					{
						Lyrics.setText(R.string.hindi_lyrics_notavailable);
					}
					else if(god.equals(annapoorna))
					{
						Lyrics.setText(R.string.annaporna_hindi);
					}
					else	if(god.equals(ganga))
					{
						Lyrics.setText(R.string.ganag_hindi);
					}
				}
				else
				{
					if(god.equals(kali))
					{
						Lyrics.setText(R.string.Kali_eng);
					}
					else if(god.equals(durga))
					{
						Lyrics.setText(R.string.Durga_chalisa_eng);
					}
					
					else if(god.equals(ganesh))
					{
						Lyrics.setText(R.string.ganapati_eng);
					}
					else if(god.equals(gayatri))
					{
						Lyrics.setText(R.string.gayatri_eng);
					}
					else if(god.equals(hanuman))
					{
						Lyrics.setText(R.string.Hanuman_Chalisan);
					}
					else if(god.equals(krishna))
					{
						Lyrics.setText(R.string.Krishna_chalisa);
					}
					else if(god.equals(laxmi))
					{
						Lyrics.setText(R.string.lakhmi_eng);
					}
					else if(god.equals(ram))
					{
						Lyrics.setText(R.string.eng_lyrics_notavailable);
					}
					else if(god.equals(saraswati))
					{
						Lyrics.setText(R.string.saraswati_eng);
					}
					else if(god.equals(shiva))
					{
						Lyrics.setText(R.string.shiva_eng);
					}
					else if(god.equals(shani))
					{
						Lyrics.setText(R.string.shani_eng);
					}
					else if(god.equals(vind))
					{
						Lyrics.setText(R.string.vindheyeshwari_eng);
					}
					else if(god.equals(bhairavv))
					{
						Lyrics.setText(R.string.eng_lyrics_notavailable);
					}
					else if(god.equals(vishnu))
					{
						Lyrics.setText(R.string.Vishnu_eng_full);
					}
					else if(god.equals(annapoorna))
					{
						Lyrics.setText(R.string.annapoorna_english);
					}
					else	if(god.equals(ganga))
					{
						Lyrics.setText(R.string.ganga_eng);
					}
				}
			}
		});
		
		// Sets the background on every tap and starts auto-scroll only on the first tap, if that
		// tap leaves the toggle checked.
		auto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Counts every tap, checked or not. A first tap that unchecks the toggle therefore
				// uses up the only chance to start scrolling.
				autoClicks = autoClicks + 1;
				
				background.setBackgroundResource(R.drawable.back);
				
				// Only the first tap that leaves the toggle checked starts the timer, because
				// autoClicks counts every tap. The toggle is hidden right after, so the timer is
				// scheduled at most once.
				if(auto.isChecked()&&autoClicks==1)
				{
					Toast.makeText(getApplicationContext(), "Auto Scrolling enabled", Toast.LENGTH_SHORT).show();
					auto.setVisibility(View.INVISIBLE);	
					lyricsScroll.setVerticalScrollBarEnabled(false);
					 TimerTask scrollerSchedule = new TimerTask(){
						 @Override
							public void run() {

							 handler.post(new Runnable(){
								public void run(){
								// Each tick moves the lyrics 10 px down. It also starts a
								// moveScrollView task, which targets the current offset plus 10.
								lyricsScroll.smoothScrollBy(0, 10);
			                  new moveScrollView().execute();
								}
			              });

							}
						 };

						 // Runs at once and then every scrollSpeed*200 ms. With scrollSpeed 5 that
						 // is every 1000 ms. The task is only cancelled when the shared
						 // scrollTimer itself is, which Back does.
						 scrollTimer.schedule(scrollerSchedule, 0, scrollSpeed*200);
				}
				else
				{
					// Unchecked taps and later taps only make the pause button and the lyrics
					// visible.
					pause.setVisibility(View.VISIBLE);	
					lyricsScroll.setVisibility(View.VISIBLE);
				}
				if(auto.isChecked()){
					lyricsScroll.setVisibility(View.VISIBLE);
				}
			}
		  });
		
		// Pausing hides the lyrics, seek buttons and language button and brings back play. The
		// next Play tap restores them and sets the lyrics again from lang.
		pause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				background.setBackgroundResource(R.drawable.hanumaan);
				
				mp.pause();
				fast.setVisibility(View.INVISIBLE);
				rewind.setVisibility(View.INVISIBLE);
				pause.setVisibility(View.INVISIBLE);
				play.setVisibility(View.VISIBLE);
				// Hiding the lyrics does not stop the auto-scroll Timer, so the scroll position
				// keeps moving while the view is invisible.
				lyricsScroll.setVisibility(View.INVISIBLE);
				lang.setVisibility(View.INVISIBLE);
				// Both branches set the state the button already has, so the language choice
				// survives the pause.
				if(lang.isChecked())
				{
					lang.setChecked(true);
				}
				else
				{
					lang.setChecked(false);
				}
			}
		});
		
		// Jumps 60 s forward from the current position, e.g. from 30,000 ms to 90,000 ms.
		fast.setOnClickListener(new View.OnClickListener() {
	 		
			@Override
			public void onClick(View arg0) {
 
				int songCurrentTime = mp.getCurrentPosition();
				
				mp.seekTo(songCurrentTime+60*1000);
			
			} 
		});
		// Jumps 60 s back, e.g. from 90,000 ms to 30,000 ms.
		rewind.setOnClickListener(new View.OnClickListener() {
	 		
			@Override
			public void onClick(View arg0) {
 
				int songCurrentTime = mp.getCurrentPosition();
				// Runs before the seek, so the label shows the position before the jump until the
				// next one-second refresh.
				setProgressText();
				
				mp.seekTo(songCurrentTime-60*1000);
			
			} 
		});
		
		

	}
	
	
	/**
	 * Updates the label, then re-posts itself one second later on handler, forming a chain that
	 * only removeCallbacks ends. If setProgressText throws, the re-post is skipped and the chain
	 * stops.
	 */
	private final Runnable refreshProgress = new Runnable(){
	   public void run(){
	        try {
	        
	                setProgressText();

	            handler.postDelayed(this, 1000);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	   }
	};
	/**
	 * Shows the current position above the total length, both taken in milliseconds from the
	 * player.
	 */
	protected void setProgressText(){
		 // Both values come in milliseconds and are split into hours, minutes and seconds by
		 // integer division and remainder.
		 int durationInMillis = mp.getDuration();
		 int currentInMillis = mp.getCurrentPosition();
	        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds. 245,000 ms gives 0
	        // hours, 4 minutes and 5 seconds.
	        int durationHour = (durationInMillis) / (1000 * 60 * 60);
	        int durationMint = (durationInMillis % (1000 * 60 * 60)) / (1000 * 60);
	        int durationSec = ((durationInMillis % (1000 * 60 * 60)) % (1000 * 60) / 1000);

	        int currentHour = (currentInMillis) / (1000 * 60 * 60);
	        int currentMint = (currentInMillis % (1000 * 60 * 60)) / (1000 * 60);
	        int currentSec = ((currentInMillis % (1000 * 60 * 60)) % (1000 * 60) / 1000);

	        
	        // Only a song of at least one hour gets hour fields, e.g. "00:01:01\n01:02:05". The
	        // position uses the same layout as the duration.
	        if(durationHour > 0){
	            current.setText(String.format("%02d:%02d:%02d\n%02d:%02d:%02d",
	                            currentHour,
	                            currentMint,
	                            currentSec,
	                            durationHour,
	                            durationMint,
	                            durationSec));
	        } else {
	            // Shorter songs show minutes and seconds with a leading space, e.g. 61,500 ms of a
	            // 245,000 ms song gives " 01:01\n04:05".
	            current.setText(" " + String.format("%02d:%02d\n%02d:%02d",
	                            currentMint,
	                            currentSec,
	                            durationMint,
	                            durationSec));
	        }
	        
	
		 }
	     
	 	    
    /**
     * Cancels the auto-scroll timer, stops and releases the player, then drops pending progress
     * refreshes. Any exception along the way still ends the activity.
     */
    @Override
    public void onBackPressed() {

				
		// The timer is cancelled before the player is released, so no later step depends on the
		// player. Any throw jumps to the catch, which still finishes.
		try {
			scrollTimer.cancel();
			mp.stop();
			mp.release();
			// Both this and refreshProgress run on the main thread, so no refresh can run between release
			// and removal.
			handler.removeCallbacks(refreshProgress);
	      finish();
	    
		} catch (Exception e) {
			finish();
			}
	
		
		}

	/**
	 * doInBackground does nothing, so each execute just schedules one onPostExecute on the main
	 * thread. That step nudges the scroll position 10 px past wherever it is at that moment.
	 */
	private class moveScrollView extends AsyncTask<Void, Void, Void> {
		 
		
		@Override
	    protected void onProgressUpdate(Void... values) {
	    }

	    @Override
	    protected Void doInBackground(Void... arg0) {
	        return null;
	    }

	    // The ScrollView belongs to the main thread, where onPostExecute runs.
	    @Override
	    protected void onPostExecute(Void result) {
	      // smoothScrollTo clamps the target to the scrollable range, so once the end of the
	      // lyrics is reached further ticks leave the position unchanged.
	      lyricsScroll.smoothScrollTo(0,lyricsScroll.getScrollY()+10);
	    }
	}
}
