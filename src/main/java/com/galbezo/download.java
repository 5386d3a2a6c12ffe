/*
 * Downloads one audio file chosen by the name in the "passed" intent extra, then opens the Durga
 * screen with that same name. onCreate makes the Bhajans folder, checks that external storage is
 * mounted to set root, and has checkGod pick urll and Songname. Either button then rechecks
 * storage and runs DownloadFileAsync, which streams urll into root plus Songname on a background
 * thread while a progress dialog shows the percentage. onPostExecute either reports failure or
 * starts the next screen and finishes this one. The fields god, urll, Songname and root are shared
 * across these steps, so checkGod and check must run before a download starts.
 */
package com.galbezo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class download extends Activity {

	String urll =null; //stays null if no matching god is found
	Boolean isMemoryCardAvailable=false;
	/**
	 * Starts with a slash, so root plus Songname gives a path such as the external storage
	 * directory followed by /Bhajans/ganesh.mp3.
	 */
	String Songname=null;
	String god =null; 
	/**
	 * Names compared with god in checkGod; each one selects a single URL and file name.
	 */
	String kali="kali";
	String durga="durga";
	String ganesh="ganesh";
	String gayatri="gayatri";
	String hanuman="hanuman";
	String krishna="krishna";
	String laxmi="laxmi";
	String ram="ram";
	String shiva="shiva";
	String shani="shani";
	String vind="vind";
	String saraswati="saraswati";
	String bhairavv="bhairav";
	String vishnu="vishnu";
	String annapoorna="annapoorna";

	String ganga="ganga";
	/**
	 * Set by check only when storage is mounted, to the external storage directory with /Bhajans
	 * appended.
	 */
	String root = "";
	
	/**
	 * Fields rather than locals so the catch block in doInBackground can close whichever stream
	 * was opened.
	 */
	InputStream input;
    OutputStream output;
	/**
	 * Passed to showDialog and dismissDialog, and matched in onCreateDialog.
	 */
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private ProgressDialog mProgressDialog;
	private Button startBtn;
	private Button downloadBtn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download);
		try{
			Toast.makeText(getApplicationContext(), "it is better to download over wifi since data connectivity is expensive!!!!", Toast.LENGTH_LONG).show();
	     	//first see if availble memory
	        checkFolder();
	        check();
	        Bundle extras = getIntent().getExtras();
			if (extras != null) {
				 // If the extras lack "passed", toString throws here, and the outer catch shows
				 // the error toast before any button listener is set.
				 god = extras.getString("passed").toString();

	        }
			
			//pick the song name and link address of the corresponding god
			checkGod();
			
			startBtn = findViewById(R.id.startBtn);
			downloadBtn = findViewById(R.id.btn_download);
		
			downloadBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick (View v){
						check();
						// Each button hides the other one, so only the pressed button stays on
						// screen while the download runs.
						startBtn.setVisibility(View.GONE);
						startBtn.setBackgroundColor(Color.RED);
						if(isMemoryCardAvailable){
						
						startDownload();
						
						}
						else {
							
							Toast.makeText(getApplication(), "sorry external memory card unavaialble",Toast.LENGTH_LONG).show();
						}
				}
				});
		
			startBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick (View v){
						check();
						startBtn.setBackgroundColor(Color.RED);
						downloadBtn.setVisibility(View.GONE);
						if(isMemoryCardAvailable){
						startDownload();
						
						}
						else {
							
							Toast.makeText(getApplication(), "sorry external memory card unavaialble",Toast.LENGTH_LONG).show();
						}
				}
				});
		}
		catch(Exception e){
			Toast.makeText(getApplicationContext(), "Sorry something went Wrong!!!boyaa",Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * On a mounted card it sets isMemoryCardAvailable and root; otherwise it only shows a toast
	 * and leaves both fields as they were.
	 */
	private void check() {
		Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);

		if(isSDPresent)
		{
			isMemoryCardAvailable=true;
			//this will give abs path :)
			root = android.os.Environment.getExternalStorageDirectory().toString();
			root=root+"/Bhajans";
			
				}
		else
		{
			Toast.makeText(getApplicationContext(), "Sorry no memory card found",Toast.LENGTH_LONG).show();
		}
		
		
	}
	/**
	 * Creates the Bhajans folder on first run together with a .nomedia.txt file inside it; when
	 * the folder already exists nothing is created, and any failure is ignored.
	 */
	private void checkFolder() {
			try {
			    File newFolder = new File(android.os.Environment.getExternalStorageDirectory(), "Bhajans");
	            if (!newFolder.exists()) {
	                newFolder.mkdir();
			    File file = new File(newFolder, ".nomedia.txt");
		   
			    file.createNewFile();
	   
	            }
			}
			catch(Exception e)
			{
				
			}
	}
	   /**
	    * doInBackground reads the urll field itself, so the argument given here and the field hold
	    * the same value.
	    */
	   private void startDownload() {
	        new DownloadFileAsync().execute(urll);
	    }
	    @Override
	    protected Dialog onCreateDialog(int id) {
	        // Reached through showDialog from onPreExecute; the dialog is shown here and kept in
	        // mProgressDialog so onProgressUpdate can move its bar.
	        switch (id) {
	            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
	                mProgressDialog = new ProgressDialog(this);
	                mProgressDialog.setMessage("please wait Downloading file..");
	                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	                // Not cancelable, so the dialog stays until onPostExecute dismisses it.
	                mProgressDialog.setCancelable(false);
	                mProgressDialog.show();
	                return mProgressDialog;
	            default:
	                return null;
	        }
	    }
	    class DownloadFileAsync extends AsyncTask<String, String, String> {
	         
	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            showDialog(DIALOG_DOWNLOAD_PROGRESS);
	        }
	 
	        @Override
	        protected String doInBackground(String... aurl) {
	            int count;

	            try {
	                URL url = new URL(urll);
	                URLConnection conexion = url.openConnection();
	                conexion.connect();
	 
	                // Size the server reports, used below as the divisor for the percentage.
	                int lenghtOfFile = conexion.getContentLength();
	 
	                input = new BufferedInputStream(url.openStream());
	              	output = new FileOutputStream(root+Songname);

	                byte data[] = new byte[1024];
	 
	                long total = 0;
	 
	                while ((count = input.read(data)) != -1) {
	                    total += count;
	                    // For a 4096-byte file, the first 1024-byte read gives 1024*100/4096 = 25,
	                    // sent as the string "25". total is a long, so total*100 does not overflow
	                    // on large files.
	                    publishProgress(""+(int)((total*100)/lenghtOfFile));
	                    output.write(data, 0, count);
	                }
	 
	                // The streams are flushed and closed before returning null, which
	                // onPostExecute takes as success.
	                output.flush();
	                output.close();
	                input.close();
	            } catch (Exception e) {
	                // Closes the streams and drops the partial file. Nothing is deleted unless this
	                // screen opened the file, as output stays null until then.
	                try {
	                    input.close();
	                    output.close();
	                    new File(root+Songname).delete();
	                } catch (Exception e2) {}
	                // The exception text becomes the result, so a non-null value marks a failed
	                // download.
	                return e.toString();
	            }
	            return null;
	 
	        }
	        protected void onProgressUpdate(String... progress) {
	             Log.d("ANDRO_ASYNC",progress[0]);
	             
	             // Turns the string back into the percent for the horizontal bar, whose maximum is
	             // 100 by default.
	             mProgressDialog.setProgress(Integer.parseInt(progress[0]));
	        }
	 
	        @Override
	        protected void onPostExecute(String error) {
	            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
	            // A failed download opens nothing; the button stays for another try.
	            if (error != null) {
	                Toast.makeText(getApplication(), "download failed", Toast.LENGTH_LONG).show();
	                return;
	            }
				// Hands god on under the same "passed" key this screen read; the later finish
				// removes this screen from the back stack.
				Intent go = new Intent(getApplicationContext(),Durga.class);
				go.putExtra("passed", god);
				
				startActivity(go);
				
	    		Toast.makeText(getApplication(), "download finished",Toast.LENGTH_LONG).show();
	    		kill_activity();
	    		
	        }
	        }

	    void kill_activity()
	    {
	    	finish();    	
	    	
	    }

		/**
		 * Tests god against the names in order and fills urll and Songname from the first match;
		 * with no match Songname also stays null, and a null god throws inside the try so the
		 * toast below is shown instead.
		 */
		private void checkGod() {
			try{
				if(god.equals(hanuman))
			{
			urll="https://ia601507.us.archive.org/10/items/lakshmisong/hanuman_song.mp3";				
			Songname="/hanuman.mp3";
			
			}
			else if(god.equals(krishna))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/krishnasong.mp3";				
				Songname="/krishna.mp3";
			}
			else if(god.equals(kali))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/kalisongs.mp3";				
				Songname="/kali.mp3";
			}
			else if(god.equals(saraswati))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/saraswatisong.mp3";				
				Songname="/sarawsathi.mp3";
			}
			else if(god.equals(shani))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/shanisong.mp3";				
				Songname="/shani.mp3";
			}
			else if(god.equals(vind))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/vindhesuwarisong.mp3";				
				Songname="/vind.mp3";
			}
			else if(god.equals(gayatri))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/gaytatrigong.mp3";				
				Songname="/gayatri.mp3";
			}
			else if(god.equals(shiva))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/krishnasong.mp3";				
				Songname="/shiva.mp3";
			}
	
			else if(god.equals(laxmi))
			{
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/lakshmisong.mp3";				
				Songname="/laxmi.mp3";
			}
			
			else if(god.equals(ganesh))
			{

			urll="https://ia601507.us.archive.org/10/items/lakshmisong/ganeshsong.mp3";				
			Songname="/ganesh.mp3";			

			}
			//durga
			else if(god.equals(durga))
			{
				
				urll="https://ia601507.us.archive.org/10/items/lakshmisong/durgasong.mp3";				
				Songname="/durga.mp3";
			}
			//Bhairav
            else if(god.equals(bhairavv))
            {


                urll="https://ia601507.us.archive.org/10/items/lakshmisong/Shri_-_Jain_converted.mp3";

                Songname="/bhairav.mp3";

            }
            else if(god.equals(vishnu))
            {


                urll="https://ia601507.us.archive.org/10/items/lakshmisong/vishnu_chalisa_converted.mp3";

                Songname="/vishnu.mp3";

            }
            //ram
            else if(god.equals(ram))
            {


                urll="https://ia601507.us.archive.org/10/items/lakshmisong/ram_converted.mp3";

                Songname="/ram.mp3";

            }
            else if(god.equals(annapoorna))
            {


                urll="https://ia601507.us.archive.org/10/items/lakshmisong/annaporna_converted.mp3";

                Songname="/annapoorna.mp3";

            }




            else if(god.equals(ganga))
			{
		       
		        urll="https://ia601507.us.archive.org/10/items/lakshmisong/ganga_chalisa.mp3";
				
				Songname="/ganga.mp3";
			}
		
			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), "sorry please check the internet connectivity",Toast.LENGTH_LONG).show();
			}
		}
		
	


}
