/*
 * Shows a list screen that sends one request when it opens, and provides public helpers for styled
 * backgrounds, bottom sheets and launching the upload screen. onCreate inflates the layout and
 * then initViews binds the views. initViews also opens two private preference files and builds the
 * ApiClient and its MatchRequestCallback. Firebase is then initialized and setupScreen runs.
 * setupScreen either closes the task when AccessChecker reports a block, or sends a request built
 * from one session preference value and an address read from the other preference file. The
 * callback and the click listeners are each given this activity in their constructors.
 */
package com.talnovia.max;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ShakibMatchActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private LinearLayout contentLayout;
	private SharedPreferences sharedPrefs;
	private SharedPreferences sessionPrefs;
	/**
	 * Created in initViews and used once, in setupScreen, to send the opening request.
	 */
	private ApiClient requestSender;
	/**
	 * Receives the result of the request that setupScreen starts.
	 */
	private ApiListener responseListener;
	/**
	 * setupScreen swaps in a new map before each request, so earlier entries are never carried
	 * into it.
	 */
	private HashMap<String, Object> requestParams = new HashMap<>();
	/**
	 * Starts empty and is sent unchanged as one of the extras in openUploadScreen.
	 */
	String uploadSource = "";
	ListView listView;
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	/**
	 * One Intent is reused across openUploadScreen calls; each call writes the same four keys
	 * again, so no stale extra from a previous call survives.
	 */
	Intent uploadIntent = new Intent();
	
	// ----- CORE METHODS -----
	
	private void setupScreen() {
		// A null outline provider removes the app bar's outline, so it casts no elevation shadow.
		appBarLayout.setOutlineProvider(null);
		setTitle(StringLookup.get(""));
		toolbar.setNavigationContentDescription("");
		listView.setVerticalScrollBarEnabled(false);
		// A transparent selector means tapped rows show no highlight.
		listView.setSelector(android.R.color.transparent);
		// The block check comes before any network work; when it is true, finishAffinity closes
		// this activity and those below it in the task, and no request is sent.
		if (AccessChecker.isBlocked(getApplicationContext())) {
			finishAffinity();
		} else {
			requestParams = new HashMap<>();
			// A missing preference key yields an empty string rather than null, so the map always
			// holds a non-null value.
			requestParams.put(StringLookup.get(""), sessionPrefs.getString(StringLookup.get(""), ""));
			requestSender.setParams(requestParams, 0);
			// The address is the stored base string followed by a fixed suffix; if the base key is
			// absent, only the suffix remains.
			requestSender.startRequest(StringLookup.get(""), sharedPrefs.getString(StringLookup.get(""), "").concat(StringLookup.get("")), "", responseListener);
			requestParams.clear();
		}
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorlayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// The toolbar must be installed as the action bar first, or getSupportActionBar on the
		// next line returns null.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener2(this));
		contentLayout = (LinearLayout) findViewById(R.id.linear1);
		listView = (ListView) findViewById(R.id.listview1);
		// Both preference files are opened here because setupScreen reads them, so initViews has
		// to run before setupScreen.
		sharedPrefs = getSharedPreferences(StringLookup.get(""), Activity.MODE_PRIVATE);
		sessionPrefs = getSharedPreferences(StringLookup.get(""), Activity.MODE_PRIVATE);
		requestSender = new ApiClient(this);
		// The callback is built around this activity so that it can act on the screen when the
		// reply arrives.
		responseListener = new MatchRequestCallback(this);
	}
	
	// ----- UI HELPER METHODS -----
	
	public void applyRippleBackground(View target, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(backgroundColor));
		gradientDrawable.setCornerRadius((float)cornerRadius);
		// The stroke colour is made by removing a fixed substring from strokeColor and adding a
		// fixed prefix; parseColor throws IllegalArgumentException if the result is not a valid
		// colour. The width is truncated, so 2.7 becomes 2.
		gradientDrawable.setStroke((int) strokeWidth, Color.parseColor(StringLookup.get("").concat(strokeColor.replace(StringLookup.get(""), ""))));
		// A ColorStateList with a single empty state set matches every state, so the ripple always
		// uses rippleColor; because the mask is null, the gradient shape is the layer that bounds
		// the ripple.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(
		new int[][]{new int[]{}},
		new int[]{Color.parseColor(rippleColor)}
		), gradientDrawable, null);
		target.setBackground(rippleDrawable);
	}
	
	public void tintImage(ImageView targetImage, String hexColor) {
		// Clearing before setting means only the new tint applies; a malformed hex string makes
		// parseColor throw.
		targetImage.clearColorFilter();
		targetImage.setColorFilter(Color.parseColor(hexColor));
		
	}
	
	public void showInfoSheet(final String titleText, final String messageText) {
		BottomSheetDialog bsd = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(
		R.layout.simple_bottom_sheet, null);
		bsd.setContentView(view);
		// design_bottom_sheet is the Material sheet container; making it transparent leaves only
		// the custom body's own background visible.
		View p = bsd.getWindow().findViewById(R.id.design_bottom_sheet);
		p.setBackgroundResource(android.R.color.transparent);
		((LinearLayout) view.findViewById(2131230772)).setVisibility(View.GONE);
		TextView title = view.findViewById(R.id.title);
		TextView messageText1 = view.findViewById(R.id.messageText);
		LinearLayout body = (LinearLayout) view.findViewById(R.id.body);
		title.setText(titleText);
		messageText1.setText(messageText);
		body.setBackground(new RoundedBackgroundDrawable(this).setCornerAndColor(360, 0xFFFFFFFF));
		messageText1.setTextIsSelectable(true);
		// Tapping the body dismisses this sheet, since the listener is given the dialog instance.
		body.setOnClickListener(new DismissBottomSheetListener(this, bsd));
		bsd.show();
	}
	
	public void openUploadScreen(String orderId, String cardId, String isReceipt) {
		uploadIntent.setClass(getApplicationContext(), ShakibUploadActivity.class);
		uploadIntent.putExtra(StringLookup.get(""), orderId);
		uploadIntent.putExtra(StringLookup.get(""), cardId);
		uploadIntent.putExtra(StringLookup.get(""), uploadSource);
		uploadIntent.putExtra(StringLookup.get(""), isReceipt);
		startActivity(uploadIntent);
		// Called after startActivity, so the slide animation applies to this transition.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	public void showDetailSheet(final String titleText, final String messageText) {
		BottomSheetDialog bsd = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(
		R.layout.simple_bottom_sheet, null);
		bsd.setContentView(view);
		View p = bsd.getWindow().findViewById(R.id.design_bottom_sheet);
		p.setBackgroundResource(android.R.color.transparent);
		((LinearLayout) view.findViewById(2131230773)).setVisibility(View.GONE);
		// Works like showInfoSheet, but uses the title2, messageText2 and body2 views and a
		// different drawable and dismiss listener class.
		TextView title = view.findViewById(R.id.title2);
		TextView messageText1 = view.findViewById(R.id.messageText2);
		LinearLayout body = (LinearLayout) view.findViewById(R.id.body2);
		title.setText(titleText);
		messageText1.setText(messageText);
		body.setBackground(new RoundedColorDrawable(this).setCornerAndColor(360, 0xFFFFFFFF));
		messageText1.setTextIsSelectable(true);
		body.setOnClickListener(new DismissSheetOnClickListener(this, bsd));
		bsd.show();
	}
	
	@Override
	public void onBackPressed() {
		// Finishes directly instead of calling super and plays the reverse slide of the one used
		// when opening screens.
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	// ----- LIFECYCLE METHODS -----
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because findViewById returns null without it.
		setContentView(R.layout.with_module5);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs last because it relies on views, preferences and the client that initViews
		// assigned.
		setupScreen();
	}
}
