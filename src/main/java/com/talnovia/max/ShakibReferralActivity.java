/*
 * Shows a referral screen that reloads its data each time it becomes visible. initViews binds the
 * views and creates two ApiClient instances, each paired with its own listener, and applyStyles
 * sets the fixed look once. onStart then hides the list and empty message, shows the progress bar,
 * and sends two requests. Both request URLs begin with a string read from referralPrefs, and their
 * parameter values come from profilePrefs. If AccessChecker reports the app blocked, the activity
 * and the ones below it in the task are closed instead. Back and the toolbar arrow both leave with
 * a slide animation.
 */
package com.talnovia.max;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ShakibReferralActivity extends AppCompatActivity {
	
	/**
	 * Rebuilt for each request in onStart and cleared after each startRequest call.
	 */
	private HashMap<String, Object> requestParams = new HashMap<>();
	HashMap<String, Object> sharedParams = new HashMap<>();
	
	private TextView titleText;
	private TextView subtitleText;
	
	private TextView codeText;
	
	private TextView balanceText;
	private ApiClient referralClient;
	private SharedPreferences profilePrefs;
	private ApiClient profileClient;
	private SharedPreferences referralPrefs;
	private ApiListener referralListener;
	private ApiListener profileListener;
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	private AppBarLayout appBar;
	private CoordinatorLayout coordinator;
	private Toolbar toolbar;
	private LinearLayout headerLayout;
	private CardView topCard;
	private CardView bottomCard;
	private LinearLayout infoRow;
	private LinearLayout codeRow;
	private LinearLayout shareRow;
	private TextView headerText;
	private LinearLayout statsRow;
	private LinearLayout rewardRow;
	private TextView rewardText;
	TextView linkText;
	private LinearLayout progressRow;
	ProgressBar progressBar;
	TextView emptyText;
	private LinearLayout footerRow;
	private TextView messageText;
	TextView ruleText;
	private LinearLayout buttonRow;
	private LinearLayout dividerRow;
	ListView listView;
	private TextView countText;
	
	@Override
	public void onBackPressed() {
		// finish() comes first so that overridePendingTransition applies the slide animation to
		// this exit. The toolbar's navigation click below repeats the same pair.
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_referral);
		initViews();
		FirebaseApp.initializeApp(this);
		applyStyles();
	}
	
	/**
	 * Must run after setContentView, because findViewById only finds views in the inflated layout.
	 * Several fields bind ids with other names (infoRow to imageRow, codeRow to bodyRow, titleText
	 * to dayText, codeText to valueText). When editing the layout, go by the id, not the field
	 * name.
	 */
	private void initViews() {
		appBar = (AppBarLayout) findViewById(R.id.appBar);
		coordinator = (CoordinatorLayout) findViewById(R.id.coordinator);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// setSupportActionBar must come before the getSupportActionBar calls, which return null
		// until an action bar is set.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
			});
		headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
		topCard = (CardView) findViewById(R.id.topCard);
		bottomCard = (CardView) findViewById(R.id.bottomCard);
		infoRow = (LinearLayout) findViewById(R.id.imageRow);
		codeRow = (LinearLayout) findViewById(R.id.bodyRow);
		shareRow = (LinearLayout) findViewById(R.id.cardOne);
		headerText = (TextView) findViewById(R.id.headerText);
		statsRow = (LinearLayout) findViewById(R.id.cardTwo);
		rewardRow = (LinearLayout) findViewById(R.id.cardThree);
		rewardText = (TextView) findViewById(R.id.rewardText);
		linkText = (TextView) findViewById(R.id.linkText);
		countText = (TextView) findViewById(R.id.countText);
		footerRow = (LinearLayout) findViewById(R.id.ruleRow);
		messageText = (TextView) findViewById(R.id.messageText);
		ruleText = (TextView) findViewById(R.id.ruleText);
		buttonRow = (LinearLayout) findViewById(R.id.ticketRow);
		dividerRow = (LinearLayout) findViewById(R.id.chipRow);
		progressRow = (LinearLayout) findViewById(R.id.statusRow);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		emptyText = (TextView) findViewById(R.id.emptyText);
		listView = (ListView) findViewById(R.id.listView);
		titleText = (TextView) findViewById(R.id.dayText);
		subtitleText = (TextView) findViewById(R.id.subtitleText);
		codeText = (TextView) findViewById(R.id.valueText);
		balanceText = (TextView) findViewById(R.id.labelText);
		// Two separate clients let the two requests in onStart each carry their own parameters and
		// listener.
		referralClient = new ApiClient(this);
		// Both preference files are private. profilePrefs supplies request parameter values and
		// referralPrefs supplies the URL prefix.
		profilePrefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		profileClient = new ApiClient(this);
		referralPrefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		referralListener = new ReferralResponseHandler(this);
		profileListener = new ProfileResponseHandler(this);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Loading state: only the progress bar is visible until a response listener changes these
		// views.
		emptyText.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		if (AccessChecker.isBlocked(getApplicationContext())) {
			// finishAffinity closes this activity and those below it in the task with the same
			// affinity, and no request is sent.
			finishAffinity();
		}
		else {
			requestParams = new HashMap<>();
			// First request has two parameters: a fixed looked-up value and a value from
			// profilePrefs, which defaults to an empty string when the key is absent.
			requestParams.put(StringLookup.lookup(""), StringLookup.lookup(""));
			requestParams.put(StringLookup.lookup(""), profilePrefs.getString(StringLookup.lookup(""), ""));
			profileClient.setParams(requestParams, 0);
			// URL is the referralPrefs prefix (empty if unset) joined with the text of
			// ReferralUrlBuilder. Replies go to profileListener.
			profileClient.startRequest(StringLookup.lookup(""), referralPrefs.getString(StringLookup.lookup(""), "").concat(new ReferralUrlBuilder(this).toString()), "", profileListener);
			requestParams.clear();
			// A new map keeps the second request's single parameter apart from the first request's
			// two.
			requestParams = new HashMap<>();
			requestParams.put(StringLookup.lookup(""), profilePrefs.getString(StringLookup.lookup(""), ""));
			referralClient.setParams(requestParams, 0);
			// Same prefix joined with the text of ProfileUrlBuilder. Replies go to
			// referralListener.
			referralClient.startRequest(StringLookup.lookup(""), referralPrefs.getString(StringLookup.lookup(""), "").concat(new ProfileUrlBuilder(this).toString()), "", referralListener);
			requestParams.clear();
		}
	}
	
	private void applyStyles() {
		// A null outline provider removes the app bar's elevation shadow.
		appBar.setOutlineProvider(null);
		setTitle(StringLookup.lookup(""));
		toolbar.setNavigationContentDescription(StringLookup.lookup(""));
		// Alpha 0 makes both card backgrounds fully transparent.
		topCard.setCardBackgroundColor(0x00000000);
		bottomCard.setCardBackgroundColor(0x00000000);
		// setTextSize(float) takes scaled pixels (sp), so both texts are 15 sp.
		headerText.setTextSize(15);
		titleText.setTextSize(15);
		// Color.parseColor throws IllegalArgumentException if the looked-up string is not a
		// colour.
		tintProgressBar(progressBar, StringLookup.lookup(""));
		// A transparent selector hides the row highlight on touch.
		listView.setSelector(android.R.color.transparent);
		listView.setVerticalScrollBarEnabled(false);
	}
	
	public void tintProgressBar(ProgressBar progressBar, String color) {
		// SRC_IN keeps the indeterminate drawable's shape and alpha and replaces only its colour.
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * Builds a rounded, bordered background with a touch ripple and sets it on the view. radius is
	 * cast to float and borderWidth is truncated to int, so 2.9 gives a 2-pixel stroke. Every
	 * colour string goes through Color.parseColor, which throws IllegalArgumentException on bad
	 * input.
	 */
	public void applyRippleBackground(View view, String bg, String ripple, double radius, double borderWidth, String borderColor) {
		GradientDrawable bgDrawable = new GradientDrawable();
		bgDrawable.setColor(Color.parseColor(bg));
		bgDrawable.setCornerRadius((float) radius);
		// The border colour string is rebuilt before parsing: every occurrence of one looked-up
		// substring is removed, then another looked-up string is put in front.
		bgDrawable.setStroke((int) borderWidth, Color.parseColor(StringLookup.lookup("").concat(borderColor.replace(StringLookup.lookup(""), ""))));
		// A single empty state set matches every view state, so the ripple has one colour in all
		// states.
		android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(
		new int[][]{new int[]{}},
		new int[]{Color.parseColor(ripple)}
		);
		// With a null mask the ripple is clipped to the content drawable, so it follows the
		// rounded corners.
		RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, bgDrawable, null);
		view.setBackground(rippleDrawable);
	}
}
