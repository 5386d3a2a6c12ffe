/*
 * Shows a home screen of sixteen chalisa buttons plus an about button, and forwards lifecycle and
 * back-press events to an ad SDK. onCreate initialises the SDK, inflates the layout, looks up each
 * button and attaches a listener. Each chalisa listener starts the Durga activity with a lowercase
 * key in the "passed" extra, plays a fade transition and animates the tapped button. The about
 * button opens a dialog whose buttons either share the installed APK over Bluetooth or open the
 * app's store page. Pressing back shows a night greeting between 20:00 and 23:59.
 */
package com.galbezo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.util.Calendar;

public class MainActivity extends Activity {
	/**
	 * Created when the activity instance is constructed, before onCreate runs; this same instance
	 * receives the pause, resume and back-press calls below.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Seventeen buttons bound in onCreate: sixteen open the Durga activity, and about opens the
	 * info dialog.
	 */
	Button hanuman, krishna, durgas, gayatri, vindhyeswari, shiva, laxmi,
			kali, ganesh, ram, saraswati, shani, bhairav, vishnu, ganga,
			annapoorna, about;
	/**
	 * Shared by all sixteen chalisa listeners; each tap replaces it with a fresh Intent, so it
	 * only holds the one launched last.
	 */
	Intent go;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The SDK is initialised before super.onCreate, so it is set up ahead of every other step
		// in this activity.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

		super.onCreate(savedInstanceState);
		// Inflating the layout or finding a view can fail; the catch only shows a toast and lets
		// onCreate carry on.
		try {
			setContentView(R.layout.activity_main);
			hanuman = findViewById(R.id.btn_hanumaan);
			krishna = findViewById(R.id.btn_krishna);
			durgas = findViewById(R.id.btn_durga);
			gayatri = findViewById(R.id.btn_gayatri);
			vindhyeswari = findViewById(R.id.btn_vidya);
			shiva = findViewById(R.id.btn_shiv);
			laxmi = findViewById(R.id.btn_laxmi);
			kali = findViewById(R.id.btn_kali);
			ganesh = findViewById(R.id.btn_ganesh);
			ram = findViewById(R.id.btn_ram);
			saraswati = findViewById(R.id.btn_saraswati);
			shani = findViewById(R.id.btn_shani);
			bhairav = findViewById(R.id.btn_Bhairav);
			vishnu = findViewById(R.id.btn_vishnu);
			ganga = findViewById(R.id.btn_ganag);
			annapoorna = findViewById(R.id.btn_annapoorna);
			about = findViewById(R.id.btn_abt);
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					"Please reinstall the app file not downloaded completely..sorry for the inconvenience",
					Toast.LENGTH_SHORT).show();
		}

		// Loaded once and declared final so the anonymous listeners can capture them; alpha is
		// shared by all chalisa buttons, and blur is used only by about.
		final Animation alpha = AnimationUtils.loadAnimation(this, R.anim.alpha);
		final Animation blur = AnimationUtils.loadAnimation(this,
				R.anim.animaton);

		hanuman.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				// Uses the application context; the key sent in the "passed" extra is the only
				// thing that differs between the sixteen listeners.
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "hanuman");
				startActivity(go);
				// Must follow startActivity directly for this fade pair to replace the default
				// transition.
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				// The animation runs on the tapped button in this screen while the next activity
				// opens.
				v.startAnimation(alpha);

			}

		});
		krishna.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				go = new Intent(getApplicationContext(), Durga.class);

				go.putExtra("passed", "krishna");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				v.startAnimation(alpha);

			}
		});
		durgas.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				go = new Intent(getApplicationContext(), Durga.class);

				go.putExtra("passed", "durga");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});
		gayatri.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "gayatri");
				startActivity(go);

				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);

			}

		});
		vindhyeswari.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				go = new Intent(getApplicationContext(), Durga.class);
				// The value sent here is the short key "vind", not the field name.
				go.putExtra("passed", "vind");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});
		shiva.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "shiva");
				startActivity(go);

				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});
		laxmi.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "laxmi");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});
		ganesh.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "ganesh");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				v.startAnimation(alpha);
			}
		});
		kali.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "kali");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				v.startAnimation(alpha);
			}
		});

		ram.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "ram");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});

		saraswati.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "saraswati");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				v.startAnimation(alpha);
			}
		});
		shani.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "shani");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});
		bhairav.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "bhairav");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);

			}
		});
		vishnu.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "vishnu");
				startActivity(go);

				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				v.startAnimation(alpha);
			}
		});
		annapoorna.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "annapoorna");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				v.startAnimation(alpha);
			}
		});
		ganga.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				go = new Intent(getApplicationContext(), Durga.class);
				go.putExtra("passed", "ganga");
				startActivity(go);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);

				v.startAnimation(alpha);
			}
		});
		about.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// The animation starts first, then the dialog is built and shown; each tap creates
				// a new dialog.
				v.startAnimation(blur);

				dialog();

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	/**
	 * Shares the installed package file itself: sourceDir is the path of the app's base APK, which
	 * is wrapped in a file Uri and sent as EXTRA_STREAM.
	 */
	public void sendFile() {
		try {
			ApplicationInfo app = getApplicationContext().getApplicationInfo();
			String filePath = app.sourceDir;
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("*/*");
			intent.setPackage("com.android.bluetooth");
			intent.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(new File(filePath)));
			startActivity(Intent.createChooser(intent, "Share app"));
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(),
					"booya something went wrong", Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Builds a fresh about dialog on each call. The positive button is Share and the negative
	 * button is Rate Us, so neither button only dismisses.
	 */
	public void dialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("Sampoorna Chalisa Sangrah");
		// set dialog icon
		alertDialogBuilder.setIcon(R.drawable.about);
		alertDialogBuilder
				.setMessage(
						"About the App"+"\n"+"Version 2.0"+"\n\n"+"The app is specially designed for devotees for chanting and learning " +
						" chalisa in an easier way. There are over 15 chalisas available "
								+ "in the app with audio and having an unique feature of toggling between English and Hindi lyrics,making it much more convenient..."
								+ "\n\n Kindly Please  Rate and Review Us so as we can improve and make better apps.  "
								+ "\n\n"
								+ "All content copyright 2013 Example Apps Inc"
								+ "\n"
								+ "Designed & Developed By" + "\n" + "Example Developer ")
		.setPositiveButton("Share",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// sendFile catches its own exceptions, so the Bluetooth reminder
								// toast below shows whether or not the share started.
								sendFile();
								Toast.makeText(
										getApplicationContext(),
										"Don't forget to switch on the bluetooth and make it visible on the receiving mobile",
										Toast.LENGTH_LONG).show();

							}
						});
		alertDialogBuilder.setNegativeButton("Rate Us !!!",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// If no app can open the store Uri, startActivity throws and the catch
						// shows a network error toast.
						try {
							Uri uri = Uri
									.parse("https://play.google.com/store/apps/details?id=com.galbezo&hl=en_GB");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						} catch (Exception ex) {
							Toast.makeText(getApplicationContext(),
									"Network Error", Toast.LENGTH_SHORT).show();
						}
						// This sits outside the try, so "thank you" follows both success and
						// failure.
						Toast.makeText(getApplicationContext(), "thank you",
								Toast.LENGTH_SHORT).show();

					}
				});
		AlertDialog alertDialog1 = alertDialogBuilder.create();
		alertDialog1.show();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwarded after the superclass call so the ad SDK sees the same pause and resume as the
		// activity.
		startAppAd.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onBackPressed() {
		// The ad SDK gets the back press before super.onBackPressed, which finishes this activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
		// The greeting toast uses the application context rather than this finishing activity.
		Calendar c = Calendar.getInstance();
		try {
			int hour = c.get(Calendar.HOUR_OF_DAY);

			// HOUR_OF_DAY runs from 0 to 23, so the greeting appears for hours 20 to 23. At 19:59
			// the hour is 19 and nothing shows; at 21:15 it is 21 and the toast shows.
			if (hour > 19 && hour < 24) {
				Toast.makeText(getApplicationContext(), "Shubha Ratri",
						Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			// If reading the hour throws, the greeting is shown anyway, whatever the time.
			Toast.makeText(getApplicationContext(), "shubha Ratri",
					Toast.LENGTH_SHORT).show();
		}
	}

}
