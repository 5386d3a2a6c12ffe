package com.galbezo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Random;

/**
 * Shows a random Gita line, then opens MainActivity after 9 seconds or on the first touch.
 */
public class splash extends MainActivity {
	private String []gitaLines;  
	private static final Random rgenerator = new Random();
	MediaPlayer mp1;
	TextView gita;
private Thread mSplashThread;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		//get the text value
		gitaLines = getResources().getStringArray(R.array.gita);			
		gita = findViewById(R.id.tv_gitaa);
		
		// The index runs from 0 to length-1, so the array must not be empty.
		gita.setText(gitaLines[rgenerator.nextInt(gitaLines.length)]);
		
		

		mSplashThread = new Thread() {

			public void run() {
				try {
					// Here this is mSplashThread itself, the same monitor that onTouchEvent
					// notifies.
					synchronized (this) {
						// Wait given period of time or exit on touch
						wait(9000);
					}
				} catch (InterruptedException ex) {
					// onDestroy interrupts the wait when the user leaves, so nothing opens then.
					return;
				}
				
               finish();
                   

                
                //go to MainActivity
				Intent go = new Intent();
				go.setClass(splash.this, MainActivity.class);
				splash.this.startActivity(go);				

			}
			
			
		};

		mSplashThread.start();

	}
	
	

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSplashThread.interrupt();
	}

	public boolean onTouchEvent(MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			synchronized (mSplashThread) {
				// This ends the wait early only if the thread is already waiting.
				mSplashThread.notifyAll();
			}
		}
		return true;

	}

	
}
