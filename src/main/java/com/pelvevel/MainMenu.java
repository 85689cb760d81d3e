/*
 * Runs the game's main menu screen: it hides the action bar, starts loading a full-screen ad and a
 * banner ad, and wires buttons that launch the quizzes, the learn screen, a best-score toast and
 * exit. The Flags and Capitals buttons each build three index-aligned lists of prompts, answers
 * and drawables, plus a mode number, and send them as Intent extras to one of two game activities.
 * The choice between those activities comes from the "SC" value in the "GameProgress2"
 * preferences, which the Sound checkbox writes and each quiz click reads. Exit and Back both try
 * to show the full-screen ad and then finish the activity.
 */
package com.pelvevel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The menu activity. Its fields hold the views wired in onCreate and the quiz data that the click
 * listeners build before starting a game.
 */
public class MainMenu extends ActionBarActivity {
	
	/**
	 * Created and loaded once in onCreate. It is only shown from displayInterstitial when the user
	 * leaves the menu.
	 */
	private InterstitialAd interstitial;
	
	/**
	 * Rebuilt on every quiz click. Entry i of Questions, Answers and Pics describes the same quiz
	 * item, so the three lists must keep the same length and order.
	 */
	ArrayList<String> Questions = null;
	ArrayList<String> Answers = null;
	ArrayList<Integer> Pics = null;
	ArrayList<Integer> QNumbers= null;
	
	/**
	 * Mode number sent as the "SwapA" extra: 2 for the flag quiz and 1 for the capitals quiz.
	 */
	int Swap;
	
	Button Levels;
	Button Capitals;
	Button HighScore;
	Button Learn;
	Button Exit;
	Button Vs;
	Button Face;
	Button Flags;
	Button Web;
	
	int Unlocked;
	/**
	 * Copy of the "SC" preference: 2 means sound on, and any other value, including the default 1,
	 * means sound off.
	 */
	int CheckSound;
	
	/**
	 * Shows and edits the "SC" sound setting.
	 */
	CheckBox Sound;
	
	LinearLayout back1;
	
	/**
	 * Banner ad added to the layout in onCreate. The lifecycle methods below pause, resume and
	 * destroy it.
	 */
	private AdView adView;
	/*Your ad unit id. Replace with your actual ad unit id*/
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

	/**
	 * Sets up the whole menu. The layout must be inflated before any findViewById call, and the
	 * listeners only capture fields, so they run later, one per click.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		//Go fullscreen on older devices.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			// Below Jelly Bean the status bar is hidden with the window flag, so the menu covers
			// the whole screen.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		// Every findViewById below depends on this layout being set first.
		setContentView(R.layout.main_menu);
		
		//Hide Action Bar
		
		ActionBar actionBar = getSupportActionBar();
		// The menu uses its own buttons, so the support action bar is removed from view.
		actionBar.hide();
		
		// Loading starts here, long before Exit or Back, so the ad has time to be ready when
		// displayInterstitial checks isLoaded.
		interstitial = new InterstitialAd(MainMenu.this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.loadAd(new AdRequest.Builder().build());
        
		/*Create an ad.*/
	    adView = new AdView(this);
	    // SMART_BANNER lets the banner take the device's width instead of a fixed size.
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);
		
	    /*Add the AdView to the view hierarchy. The view will have no size
        until the ad is loaded.*/
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
	    // The banner is appended as the last child of the linearLayout container.
	    layout.addView(adView);

	    /*Create an ad request. Check logcat output for the hashed device ID to
        get test ads on a physical device. e.g.
        "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device." */
	    AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	            .build();
	    /*Start loading the ad in the background.*/
	    adView.loadAd(adRequest);
	    
	    
	    
		// Custom font loaded from the assets folder. It is applied to the six menu buttons at the
		// end of onCreate.
		Typeface type = Typeface.createFromAsset(getAssets(), "Prototype.ttf");
		
		/// Show dialog to rate
		AppRater.app_launched(this);
		
	///////////////////////////////////////////////////////////////	
		// BUTTONS
		
		Levels = (Button) findViewById(R.id.buttonlevels);
		
		// Flag quiz launcher. It makes new lists on each click, so tapping again never appends a
		// second set of 50 items to the previous ones.
		Levels.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
				// Assigning fresh lists also means an earlier Capitals run's data is never mixed
				// into this one.
				Questions = new ArrayList<String>();
				Answers   = new ArrayList<String>();
				Pics      = new ArrayList<Integer>();
				
				// 2 marks the flag quiz to the game activity.
				Swap = 2;
				
				// The prompt is the same for all 50 items. Only the picture changes, so Questions
				// just needs one entry per flag to keep the lists aligned.
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				Questions.add("Which Country does this flag represent?");
				
				// The flag order must match Answers exactly. Greece, Georgia and Latvia,
				// Kazakhstan are out of alphabetical order in both lists. Index 18 is the georgia
				// drawable and "Georgia", so sorting only one list would pair flags with wrong
				// names.
				Pics.add(R.drawable.albania);
				Pics.add(R.drawable.andorra);
				Pics.add(R.drawable.armenia);
				Pics.add(R.drawable.austria);
				Pics.add(R.drawable.azerbaijan);
				Pics.add(R.drawable.belarus);
				Pics.add(R.drawable.belgium);
				Pics.add(R.drawable.bosnia);
				Pics.add(R.drawable.bulgaria);
				Pics.add(R.drawable.croatia);
				Pics.add(R.drawable.cyprus);
				Pics.add(R.drawable.czechrepublic);
				Pics.add(R.drawable.denmark);
				Pics.add(R.drawable.estonia);
				Pics.add(R.drawable.finland);
				Pics.add(R.drawable.france);
				Pics.add(R.drawable.germany);
				Pics.add(R.drawable.greece);
				Pics.add(R.drawable.georgia);
				Pics.add(R.drawable.hungary);
				Pics.add(R.drawable.iceland);
				Pics.add(R.drawable.ireland);
				Pics.add(R.drawable.italy);
				Pics.add(R.drawable.latvia);
				Pics.add(R.drawable.kazakhstan);
				Pics.add(R.drawable.liechtenstein);
				Pics.add(R.drawable.lithuania);
				Pics.add(R.drawable.luxembourg);
				Pics.add(R.drawable.macedonia);
				Pics.add(R.drawable.malta);
				Pics.add(R.drawable.moldova);
				Pics.add(R.drawable.monaco);
				Pics.add(R.drawable.montenegro);
				Pics.add(R.drawable.netherlands);
				Pics.add(R.drawable.norway);
				Pics.add(R.drawable.poland);
				Pics.add(R.drawable.portugal);
				Pics.add(R.drawable.romania);
				Pics.add(R.drawable.russia);
				Pics.add(R.drawable.sanmarino);
				Pics.add(R.drawable.serbia);
				Pics.add(R.drawable.slovakia);
				Pics.add(R.drawable.slovenia);
				Pics.add(R.drawable.spain);
				Pics.add(R.drawable.sweden);
				Pics.add(R.drawable.switzerland);
				Pics.add(R.drawable.turkey);
				Pics.add(R.drawable.ukraine);
				Pics.add(R.drawable.unitedkingdom);
				Pics.add(R.drawable.vatican);
				
				// Answer i names the flag at Pics index i. For example, index 0 pairs
				// R.drawable.albania with "Albania", and index 49 pairs vatican with "Vatican
				// City".
				Answers.add("Albania");
				Answers.add("Andorra");
				Answers.add("Armenia");
				Answers.add("Austria");
				Answers.add("Azerbaijan");
				Answers.add("Belarus");
				Answers.add("Belgium");
				Answers.add("Bosnia & Herzegovina");
				Answers.add("Bulgaria");
				Answers.add("Croatia");
				Answers.add("Cyprus");
				Answers.add("Czech Republic");
				Answers.add("Denmark");
				Answers.add("Estonia");
				Answers.add("Finland");
				Answers.add("France");
				Answers.add("Germany");
				Answers.add("Greece");
				Answers.add("Georgia");
				Answers.add("Hungary");
				Answers.add("Iceland");
				Answers.add("Republic of Ireland");
				Answers.add("Italy");
				Answers.add("Latvia");
				Answers.add("Kazakhstan");
				Answers.add("Liechtenstein");
				Answers.add("Lithuania");
				Answers.add("Luxembourg");
				Answers.add("Macedonia");
				Answers.add("Malta");
				Answers.add("Moldova");
				Answers.add("Monaco");
				Answers.add("Montenegro");
				Answers.add("Netherlands");
				Answers.add("Norway");
				Answers.add("Poland");
				Answers.add("Portugal");
				Answers.add("Romania");
				Answers.add("Russia");
				Answers.add("San Marino");
				Answers.add("Serbia");
				Answers.add("Slovakia");
				Answers.add("Slovenia");
				Answers.add("Spain");
				Answers.add("Sweden");
				Answers.add("Switzerland");
				Answers.add("Turkey");
				Answers.add("Ukraine");
				Answers.add("United Kingdom");
				Answers.add("Vatican City");
				
				// The sound setting is read again on every click rather than once, so a change to
				// "SC" saved while this menu stays open is picked up. A missing key defaults to 1.
			    CheckSound = getSharedPreferences("GameProgress2", MODE_PRIVATE).getInt("SC", 1);
				
				// The value 2 selects MainActivity. Anything else, including the default 1 on
				// first run, selects MainActivityNoS. Both receive identical extras.
				if(CheckSound == 2)
				{
				
				// The extras are keyed "Qs", "As", "Ps" and "SwapA". A receiving activity has to
				// read these exact keys.
				Intent Game = new Intent(MainMenu.this, MainActivity.class);
				Game.putStringArrayListExtra("Qs", Questions);
				Game.putStringArrayListExtra("As", Answers);
				Game.putIntegerArrayListExtra("Ps", Pics);
				Game.putExtra("SwapA", Swap);
				
				startActivity(Game);
				}
				
				else
				{
					// This is the sound-off branch. It sends the same four extras under the same
					// keys as the sound-on branch.
					Intent Game = new Intent(MainMenu.this, MainActivityNoS.class);
					
					Game.putStringArrayListExtra("Qs", Questions);
					Game.putStringArrayListExtra("As", Answers);
					Game.putIntegerArrayListExtra("Ps", Pics);
					Game.putExtra("SwapA", Swap);
					
					startActivity(Game);
				}
			}
		});
		
		// The two-player button is set to GONE, so it takes no space and cannot be tapped. Its
		// listener only matters if the visibility is changed.
		Vs = (Button) findViewById(R.id.button2pl);
		Vs.setVisibility(View.GONE);
		
		Vs.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens TwoPlayer without any extras.
				Intent VsMode = new Intent(MainMenu.this, TwoPlayer.class);
				startActivity(VsMode);
			}
		});
		

		// Button that starts the capitals quiz.
		Capitals = (Button) findViewById(R.id.button1);
		
		Unlocked = 1;
		
	    // Read once here only to set the checkbox's starting state. The quiz buttons re-read the
	    // value themselves.
	    CheckSound = getSharedPreferences("GameProgress2", MODE_PRIVATE).getInt("SC", 1);
	    
	    // The Sound box shows the saved setting and saves SC as 2 (checked) or 1 (unchecked).
	    Sound = (CheckBox) findViewById(R.id.sound);
	    // The checkbox state is set before the listener is attached, so this initial setChecked
	    // does not write the preference back.
	    Sound.setChecked(CheckSound == 2);
	    Sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// commit writes the value synchronously, so a quiz clicked right after toggling
				// the box already sees the new SC value.
				getSharedPreferences("GameProgress2", MODE_PRIVATE).edit().putInt("SC", isChecked ? 2 : 1).commit();
			}
		});
		
		////////////
		
		Capitals.setOnClickListener(new View.OnClickListener() {
			// Capitals quiz launcher. It builds the same three aligned lists as the flag quiz, but
			// the country is named in the question text and the answers are capitals.
			public void onClick(View v) {
				
				Questions = new ArrayList<String>();
				Answers   = new ArrayList<String>();
				Pics      = new ArrayList<Integer>();
				
				// 1 marks the capitals quiz to the game activity.
				Swap = 1;
				
				// Question i pairs with Answers i. For example, index 0 "What is the Capital of
				// Albania" expects "Tirana", and index 27 Luxembourg expects "Luxembourg".
				Questions.add("What is the Capital of Albania");
				Questions.add("What is the Capital of Andorra");
				Questions.add("What is the Capital of Armenia");
				Questions.add("What is the Capital of Austria");
				Questions.add("What is the Capital of Azerbaijan");
				Questions.add("What is the Capital of Belarus");
				Questions.add("What is the Capital of Belgium");
				Questions.add("What is the Capital of Bosnia and Herzegovina");
				Questions.add("What is the Capital of Bulgaria");
				Questions.add("What is the Capital of Croatia");
				Questions.add("What is the Capital of Cyprus");
				Questions.add("What is the Capital of Czech Republic");
				Questions.add("What is the Capital of Denmark");
				Questions.add("What is the Capital of Estonia");
				Questions.add("What is the Capital of Finland");
				Questions.add("What is the Capital of France");
				Questions.add("What is the Capital of Germany");
				Questions.add("What is the Capital of Greece");
				Questions.add("What is the Capital of Georgia");
				Questions.add("What is the Capital of Hungary");
				Questions.add("What is the Capital of Iceland");
				Questions.add("What is the Capital of Republic of Ireland");
				Questions.add("What is the Capital of Italy");
				Questions.add("What is the Capital of Latvia");
				Questions.add("What is the Capital of Kazakhstan");
				Questions.add("What is the Capital of Liechtenstein");
				Questions.add("What is the Capital of Lithuania");
				Questions.add("What is the Capital of Luxembourg");
				Questions.add("What is the Capital of Macedonia");
				Questions.add("What is the Capital of Malta");
				Questions.add("What is the Capital of Moldova");
				Questions.add("What is the Capital of Monaco");
				Questions.add("What is the Capital of Montenegro");
				Questions.add("What is the Capital of Netherlands");
				Questions.add("What is the Capital of Norway");
				Questions.add("What is the Capital of Poland");
				Questions.add("What is the Capital of Portugal");
				Questions.add("What is the Capital of Romania");
				Questions.add("What is the Capital of Russia");
				Questions.add("What is the Capital of San Marino");
				Questions.add("What is the Capital of Serbia");
				Questions.add("What is the Capital of Slovakia");
				Questions.add("What is the Capital of Slovenia");
				Questions.add("What is the Capital of Spain");
				Questions.add("What is the Capital of Sweden");
				Questions.add("What is the Capital of Switzerland");
				Questions.add("What is the Capital of Turkey");
				Questions.add("What is the Capital of Ukraine");
				Questions.add("What is the Capital of United Kingdom");
				Questions.add("What is the Capital of Vatican City");
				
				// The order follows the country order in Questions, including Greece before
				// Georgia and Latvia before Kazakhstan. Index 18 is "Tbilisi" and index 24 is
				// "Astana".
				Answers.add("Tirana");
				Answers.add("Andorra la Vella");
				Answers.add("Yerevan");
				Answers.add("Vienna");
				Answers.add("Baku");
				Answers.add("Minsk");
				Answers.add("Brussels");
				Answers.add("Sarajevo");
				Answers.add("Sofia");
				Answers.add("Zagreb");
				Answers.add("Nicosia");
				Answers.add("Prague");
				Answers.add("Copenhagen");
				Answers.add("Tallinn");
				Answers.add("Helsinki");
				Answers.add("Paris");
				Answers.add("Berlin");
				Answers.add("Athens");
				Answers.add("Tbilisi");
				Answers.add("Budapest");
				Answers.add("Reykjavik");
				Answers.add("Dublin");
				Answers.add("Rome");
				Answers.add("Riga");
				Answers.add("Astana");
				Answers.add("Vaduz");
				Answers.add("Vilnius");
				Answers.add("Luxembourg");
				Answers.add("Skopje");
				Answers.add("Valletta");
				Answers.add("Chisinau");
				Answers.add("Monaco-Ville");
				Answers.add("Podgorica");
				Answers.add("Amsterdam");
				Answers.add("Oslo");
				Answers.add("Warsaw");
				Answers.add("Lisbon");
				Answers.add("Bucharest");
				Answers.add("Moscow");
				Answers.add("San Marino");
				Answers.add("Belgrade");
				Answers.add("Bratislava");
				Answers.add("Ljubljana");
				Answers.add("Madrid");
				Answers.add("Stockholm");
				Answers.add("Bern");
				Answers.add("Ankara");
				Answers.add("Kiev");
				Answers.add("London");
				Answers.add("Vatican City");
				
				// The capitals quiz has no pictures. Fifty copies of R.drawable.empty keep "Ps"
				// the same size as "Qs" and "As", so index i is valid in all three lists.
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				Pics.add(R.drawable.empty);
				
				
			    // Same routing rule as the flag quiz: SC equal to 2 goes to MainActivity,
			    // otherwise MainActivityNoS.
			    CheckSound = getSharedPreferences("GameProgress2", MODE_PRIVATE).getInt("SC", 1);
				
				if(CheckSound == 2)
				{
				
				// Same four extras and keys as the flag launcher, but with the capitals lists and
				// SwapA equal to 1.
				Intent Game = new Intent(MainMenu.this, MainActivity.class);
				Game.putStringArrayListExtra("Qs", Questions);
				Game.putStringArrayListExtra("As", Answers);
				Game.putIntegerArrayListExtra("Ps", Pics);
				Game.putExtra("SwapA", Swap);
				
				startActivity(Game);
				}
				
				else
				{
					// This is the sound-off branch for capitals. It carries identical extras.
					Intent Game = new Intent(MainMenu.this, MainActivityNoS.class);
					
					Game.putStringArrayListExtra("Qs", Questions);
					Game.putStringArrayListExtra("As", Answers);
					Game.putIntegerArrayListExtra("Ps", Pics);
					Game.putExtra("SwapA", Swap);
					
					
					startActivity(Game);
				}
			}
		});
		
		// Button that shows the saved best scores as a toast.
		HighScore = (Button) findViewById(R.id.button2);
		
		HighScore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each quiz keeps its best score under "HS" + SwapA: HS2 for Flags, HS1 for Capitals.
				SharedPreferences prefs = getSharedPreferences("GameProgress2", MODE_PRIVATE);
				// Missing keys show as 0, and the /50 matches the 50 items in each quiz. For
				// example, HS2 = 37 with HS1 never saved shows "Flags: 37/50  Capitals: 0/50".
				Toast.makeText(MainMenu.this, "Flags: " + prefs.getInt("HS2", 0) + "/50  Capitals: "
						+ prefs.getInt("HS1", 0) + "/50", Toast.LENGTH_LONG).show();
			}
		});
		
		// Button that opens the learn screen.
		Learn = (Button) findViewById(R.id.button3);
		
		Learn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This local Intent named Learn hides the Learn button field inside onClick only.
				// No extras are sent.
				Intent Learn = new Intent(MainMenu.this, LearnSection.class);
				startActivity(Learn);
			}
		});
		
		////////
		
		AnimationUtils.loadAnimation(this, R.anim.backanim);
		// Kept in a field, but nothing else in this class reads it.
		back1 = (LinearLayout) findViewById(R.id.background1);
		
		// Exit behaves exactly like the Back key: a toast, an ad if one is ready, then finish.
		Exit = (Button) findViewById(R.id.button4);
		
		Exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
				// The toast and the interstitial are shown before finish, because finish only
				// closes this activity.
				Toast.makeText(MainMenu.this, "Good Bye", Toast.LENGTH_SHORT).show();
				displayInterstitial();
				// The menu is the screen being left, so finishing it ends the menu instead of
				// keeping it on the back stack.
				finish();
			}
		});
		
		////////   Font Application
		
		Capitals.setTypeface(type);
		// The font is applied here, after every button has been found. A button not looked up in
		// onCreate would still be null at this point.
		HighScore.setTypeface(type);
		Learn.setTypeface(type);
		Exit.setTypeface(type);
		Vs.setTypeface(type);
		Levels.setTypeface(type);
	}

	
	/**
	 * Back is routed through the same goodbye path as the Exit button. finish ends the activity,
	 * so the default back handling is not needed.
	 */
	@Override
	public void onBackPressed() {
		
		// The toast and the ad attempt come first so they appear as the menu closes.
		Toast.makeText(MainMenu.this, "Good Bye", Toast.LENGTH_SHORT).show();
		displayInterstitial();
		finish();
	
	}
	/*Called when returning to the activity*/
	@Override
	public void onResume() {
	    // The banner resumes only after the activity itself has resumed. The null check covers a
	    // banner that was never created.
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	}

	/*Called when leaving the activity*/
	@Override
	public void onPause() {
	    // The banner is paused before the activity pauses, so it stops work while the screen is
	    // still in the foreground state.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	}

	/*Called before the activity is destroyed*/
	@Override
	public void onDestroy() {
	    // Destroy the AdView.
	    if (adView != null) {
	      // The banner is released before the activity is torn down. Without this it would keep
	      // its resources after the menu is gone.
	      adView.destroy();
	    }
	    super.onDestroy();
	}
	
	
	/**
	 * Shows the full-screen ad only if the single load from onCreate has finished. Otherwise it
	 * does nothing, so Exit and Back never wait for an ad.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
}
