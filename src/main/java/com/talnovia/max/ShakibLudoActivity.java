/*
 * Shows a screen with a toolbar, a ViewPager and three list pages, and requests their content.
 * onCreate inflates the layout and then runs initViews, which binds the views, opens two
 * preference files and attaches a LudoPagerAdapter. It then runs loadPages, which either stops on
 * a block from AccessChecker or sends three requests. The public helpers style views, open bottom
 * sheets with a title and message, and launch ShakibUploadActivity with three extras.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.StringLookup;

import java.util.HashMap;

public class ShakibLudoActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	private ViewPager viewPager;
	private SharedPreferences sharedPrefs;
	private SharedPreferences sessionPrefs;
	private ApiClient requestSender;
	/**
	 * loadPages replaces this with a fresh map, hands it to the client, then clears it after the
	 * requests start.
	 */
	private HashMap<String, Object> requestParams = new HashMap<>();
	LinearLayout pageHolder;
	LinearLayout firstPage;
	LinearLayout secondPage;
	LinearLayout thirdPage;
	ListView firstList;
	ListView secondList;
	ListView thirdList;
	boolean adminMode = false;
	boolean showAltLabel = false;
	String linkUrl = "";
	/**
	 * One Intent is reused for every onItemAction launch, so the three extras are overwritten
	 * under the same keys on each call.
	 */
	Intent intent = new Intent();
	Intent linkIntent = new Intent();
	
	// ----- CORE METHODS -----
	
	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle(StringLookup.lookup(""));
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pageHolder = (LinearLayout) findViewById(R.id.pageHolder);
		firstPage = (LinearLayout) findViewById(R.id.firstPage);
		secondPage = (LinearLayout) findViewById(R.id.secondPage);
		thirdPage = (LinearLayout) findViewById(R.id.thirdPage);
		firstList = (ListView) findViewById(R.id.firstList);
		secondList = (ListView) findViewById(R.id.secondList);
		thirdList = (ListView) findViewById(R.id.thirdList);
		// sharedPrefs supplies the prefix of each request's second argument, and sessionPrefs
		// supplies the one request parameter; both fall back to an empty string when a key is
		// absent.
		sharedPrefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		sessionPrefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		requestSender = new ApiClient(this);
		viewPager.setAdapter(new LudoPagerAdapter(this));
	}
	
	private void loadPages() {
		// On a block no request is sent, and finishAffinity closes this activity together with
		// those beneath it in the same task.
		if (AccessChecker.isBlocked(getApplicationContext())) {
			finishAffinity();
		} else {
			requestParams = new HashMap<>();
			requestParams.put(StringLookup.lookup(""), sessionPrefs.getString(StringLookup.lookup(""), ""));
			requestSender.setParams(requestParams, 0);
			// The three requests go out back to back; the index 0, 1 or 2 given to each
			// LudoRequestCallback is the only thing that tells the three callbacks apart.
			requestSender.startRequest(StringLookup.lookup(""), sharedPrefs.getString(StringLookup.lookup(""), "").concat(StringLookup.lookup("")), "", new LudoRequestCallback(this, 0));
			requestSender.startRequest(StringLookup.lookup(""), sharedPrefs.getString(StringLookup.lookup(""), "").concat(StringLookup.lookup("")), "", new LudoRequestCallback(this, 1));
			requestSender.startRequest(StringLookup.lookup(""), sharedPrefs.getString(StringLookup.lookup(""), "").concat(StringLookup.lookup("")), "", new LudoRequestCallback(this, 2));
			requestParams.clear();
		}
	}
	
	// ----- UI HELPER METHODS -----
	
	public void setRoundedBackground(View target, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		// Fills backgroundColor with the given corner radius and stroke, then wraps the shape in a
		// RippleDrawable whose single empty state set applies rippleColor in every view state.
		// Color.parseColor throws IllegalArgumentException on a string it cannot parse.
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(backgroundColor));
		gradientDrawable.setCornerRadius((float) cornerRadius);
		// The stroke color is a looked-up prefix plus strokeColor with a looked-up substring
		// removed, and the width is truncated, so 1.9 becomes 1.
		gradientDrawable.setStroke((int) strokeWidth, Color.parseColor(StringLookup.lookup("").concat(strokeColor.replace(StringLookup.lookup(""), ""))));
		// With no mask layer, the ripple is clipped to its content, here the rounded shape.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(
		new int[][]{new int[]{}},
		new int[]{Color.parseColor(rippleColor)}
		), gradientDrawable, null);
		target.setBackground(rippleDrawable);
	}
	
	public void setImageColor(ImageView targetImage, String hexColor) {
		targetImage.clearColorFilter();
		// setColorFilter with a plain color uses SRC_ATOP mode, so opaque pixels take hexColor and
		// transparent ones stay transparent.
		targetImage.setColorFilter(Color.parseColor(hexColor));
	}
	
	public void bindRowValue(String value) {
		linkUrl = value;
	}
	
	public void showItemDetails(final String titleText, final String messageText) {
		// Inflates the shared bottom-sheet layout, hides one section by a raw view id, and fills
		// the other section through showSheet; handleStatusAction does the same with the title2,
		// messageText2 and body2 set.
		final BottomSheetDialog bsd = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(R.layout.simple_bottom_sheet, null);
		bsd.setContentView(view);
		bsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		((LinearLayout) view.findViewById(2131230772)).setVisibility(View.GONE);
		showSheet(bsd, (TextView) view.findViewById(R.id.title), (TextView) view.findViewById(R.id.messageText), (LinearLayout) view.findViewById(R.id.body), titleText, messageText);
	}
	
	public void handleStatusAction(final String titleText, final String messageText) {
		final BottomSheetDialog bsd = new BottomSheetDialog(this);
		View view = getLayoutInflater().inflate(R.layout.simple_bottom_sheet, null);
		bsd.setContentView(view);
		bsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		((LinearLayout) view.findViewById(2131230773)).setVisibility(View.GONE);
		showSheet(bsd, (TextView) view.findViewById(R.id.title2), (TextView) view.findViewById(R.id.messageText2), (LinearLayout) view.findViewById(R.id.body2), titleText, messageText);
	}
	
	private void showSheet(final BottomSheetDialog bsd, TextView title, TextView message, LinearLayout body, String titleText, String messageText) {
		title.setText(titleText);
		message.setText(messageText);
		GradientDrawable background = new GradientDrawable();
		// A 360-pixel radius rounds the body into a pill; tapping that body dismisses the sheet.
		background.setCornerRadius(360);
		background.setColor(0xFFFFFFFF);
		body.setBackground(background);
		message.setTextIsSelectable(true);
		body.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bsd.dismiss();
				}
			});
		bsd.show();
	}
	
	/**
	 * overridePendingTransition must follow startActivity for the slide to replace the default
	 * transition.
	 */
	public void onItemAction(String orderId, String cardId, String isReceipt) {
		intent.setClass(getApplicationContext(), ShakibUploadActivity.class);
		intent.putExtra(StringLookup.lookup(""), orderId);
		intent.putExtra(StringLookup.lookup(""), cardId);
		intent.putExtra(StringLookup.lookup(""), isReceipt);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	// ----- LIFECYCLE METHODS -----
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_ludo);
		// initViews must follow setContentView because its findViewById calls need the inflated
		// layout, and loadPages needs the client and preferences that initViews creates.
		initViews();
		loadPages();
	}
}
