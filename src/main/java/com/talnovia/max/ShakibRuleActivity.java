/*
 * Shows one rule item from string extras of the launching Intent and requests more data for it.
 * onCreate binds the views and attaches RulesChildListener to a database reference, which
 * onDestroy detaches. setupScreen then styles the sections and fills the text through updateViews.
 * Unless AccessChecker reports the app blocked, it also sends one request answered by
 * RulesResponseHandler. onStart closes the screen whenever shownPrefs holds a given key, even if
 * the request was already sent from onCreate.
 */
package com.talnovia.max;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ShakibRuleActivity extends AppCompatActivity {
	
	/**
	 * Obtained while the activity object is constructed. Java runs field initializers in textual
	 * order, so this must stay above ruleRef, which reads it.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Set to 15 in setupScreen, then cast to int for each section background.
	 */
	private double cornerRadius = 0;
	
	private HashMap<String, Object> requestParams = new HashMap<>();
	
	private LinearLayout headerLayout;
	private ScrollView scrollView;
	private LinearLayout detailsRow;
	private LinearLayout imageRow;
	private ImageView iconView;
	private TextView titleText;
	private LinearLayout bodyRow;
	private LinearLayout chipRow;
	private LinearLayout statusRow;
	private TextView valueText;
	private LinearLayout contentRow;
	private LinearLayout actionRow;
	private TextView labelText;
	private TextView subtitleText;
	TextView groupTitle;
	private TextView nameText;
	private TextView dateText;
	private LinearLayout cardOne;
	private LinearLayout cardTwo;
	private TextView priceText;
	private TextView amountText;
	private TextView ruleTitle;
	private TextView ruleBody;
	private LinearLayout ruleRow;
	private LinearLayout ruleRowTwo;
	private TextView ruleText;
	private TextView ticketText;
	private TextView dayText;
	private TextView timeText;
	private TextView countText;
	private TextView detailText;
	private LinearLayout footerRow;
	private TextView bonusText;
	private TextView totalText;
	private TextView rewardText;
	TextView statusText;
	ExpandableListView expandableList;
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	
	/**
	 * Child events at this path go to childListener from the time initViews adds it until
	 * onDestroy removes it.
	 */
	private DatabaseReference ruleRef = database.getReference(StringLookup.lookup(""));
	private SharedPreferences prefs;
	private SharedPreferences shownPrefs;
	private ApiListener apiListener;
	private ApiClient apiClient;
	private ChildEventListener childListener;
	Intent launchIntent = new Intent();
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_rule);
		initViews();
		FirebaseApp.initializeApp(this);
		setupScreen();
	}
	
	/**
	 * Must run after setContentView. Several fields bind ids with other names (subtitleText to
	 * emptyText, cardTwo to cardThree, rewardText to amountText, countText to subtitleText), so go
	 * by the id when editing the layout. The child listener is added once here and paired with the
	 * removal in onDestroy.
	 */
	private void initViews() {
		headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		detailsRow = (LinearLayout) findViewById(R.id.detailsRow);
		imageRow = (LinearLayout) findViewById(R.id.imageRow);
		iconView = (ImageView) findViewById(R.id.iconView);
		titleText = (TextView) findViewById(R.id.titleText);
		bodyRow = (LinearLayout) findViewById(R.id.bodyRow);
		chipRow = (LinearLayout) findViewById(R.id.chipRow);
		statusRow = (LinearLayout) findViewById(R.id.statusRow);
		valueText = (TextView) findViewById(R.id.valueText);
		contentRow = (LinearLayout) findViewById(R.id.contentRow);
		actionRow = (LinearLayout) findViewById(R.id.actionRow);
		labelText = (TextView) findViewById(R.id.labelText);
		subtitleText = (TextView) findViewById(R.id.emptyText);
		groupTitle = (TextView) findViewById(R.id.expandText);
		nameText = (TextView) findViewById(R.id.rulesText);
		dateText = (TextView) findViewById(R.id.dateText);
		expandableList = (ExpandableListView) findViewById(R.id.expandableList);
		cardOne = (LinearLayout) findViewById(R.id.cardOne);
		cardTwo = (LinearLayout) findViewById(R.id.cardThree);
		priceText = (TextView) findViewById(R.id.headerText);
		amountText = (TextView) findViewById(R.id.nameText);
		ruleTitle = (TextView) findViewById(R.id.countText);
		ruleBody = (TextView) findViewById(R.id.ruleBody);
		ruleRow = (LinearLayout) findViewById(R.id.ruleRow);
		ruleRowTwo = (LinearLayout) findViewById(R.id.ticketRow);
		ruleText = (TextView) findViewById(R.id.messageText);
		ticketText = (TextView) findViewById(R.id.ticketText);
		dayText = (TextView) findViewById(R.id.dayText);
		timeText = (TextView) findViewById(R.id.timeText);
		countText = (TextView) findViewById(R.id.subtitleText);
		detailText = (TextView) findViewById(R.id.detailText);
		footerRow = (LinearLayout) findViewById(R.id.footerRow);
		bonusText = (TextView) findViewById(R.id.bonusText);
		totalText = (TextView) findViewById(R.id.totalText);
		rewardText = (TextView) findViewById(R.id.amountText);
		statusText = (TextView) findViewById(R.id.statusText);
		apiClient = new ApiClient(this);
		prefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		shownPrefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		// Clicks on the details row are handled by DetailsClickListener, which receives this
		// activity.
		detailsRow.setOnClickListener(new DetailsClickListener(this));
		apiListener = new RulesResponseHandler(this);
		childListener = new RulesChildListener(this);
		ruleRef.addChildEventListener(childListener);
	}
	
	private void setupScreen() {
		// Stored in a double but cast to int for every builder, so 15 stays 15.
		cornerRadius = 15;
		// Each section gets an opaque white (0xFFFFFFFF) background from its own builder, all with
		// the same corner value.
		cardOne.setBackground(new TopCardBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		cardTwo.setBackground(new BottomCardBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		ruleRow.setBackground(new ChipBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		ruleRowTwo.setBackground(new TicketBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		statusRow.setBackground(new StatusBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		footerRow.setBackground(new FooterBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		detailsRow.setBackground(new ButtonBackground(this).build(10, 2, 0xFFFFFFFF, 0));
		// updateViews runs before the blocked check, so the Intent values are shown even if the
		// screen then closes. A missing or non-numeric extra makes it throw here, during onCreate.
		updateViews();
		if (AccessChecker.isBlocked(getApplicationContext())) {
			finishAffinity();
		}
		else {
			requestParams = new HashMap<>();
			// Three parameters: two fixed looked-up values and one Intent extra. getStringExtra
			// yields null when that extra is absent, and the null goes into the map unchanged.
			requestParams.put(StringLookup.lookup(""), StringLookup.lookup(""));
			requestParams.put(StringLookup.lookup(""), getIntent().getStringExtra(StringLookup.lookup("")));
			requestParams.put(StringLookup.lookup(""), StringLookup.lookup(""));
			apiClient.setParams(requestParams, 0);
			// URL is the prefs prefix (empty if unset) joined with a fixed looked-up path. Replies
			// go to apiListener.
			apiClient.startRequest(StringLookup.lookup(""), prefs.getString(StringLookup.lookup(""), "").concat(StringLookup.lookup("")), "", apiListener);
			requestParams.clear();
		}
		// ExpandableListView is not imported, so the name resolves to a class in this package, and
		// setExpanded belongs to that class.
		expandableList.setExpanded(true);
		expandableList.setSelector(android.R.color.transparent);
		scrollView.setVerticalScrollBarEnabled(false);
		expandableList.setVerticalScrollBarEnabled(false);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs after onCreate and on every return to the screen. When the key exists, the screen
		// closes with the slide animation.
		if (shownPrefs.contains(StringLookup.lookup(""))) {
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listener added in initViews so the reference stops delivering events to
		// this finished activity.
		ruleRef.removeEventListener(childListener);
	}
	
	/**
	 * Fills text views from Intent string extras. getStringExtra returns null for a missing extra.
	 * setText accepts null, but concat, replace, parseDouble and equals called on that null throw
	 * NullPointerException. A non-numeric value makes parseDouble throw NumberFormatException.
	 */
	public void updateViews() {
		titleText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		amountText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		ruleBody.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		// The extra is appended to a fixed looked-up prefix.
		timeText.setText(StringLookup.lookup("").concat(getIntent().getStringExtra(StringLookup.lookup(""))));
		// replace removes every occurrence of a looked-up substring from the extra before display.
		detailText.setText(getIntent().getStringExtra(StringLookup.lookup("")).replace(StringLookup.lookup(""), ""));
		// Chooses between two ticket labels. "0", "0.0" and "-0" all parse to a value equal to 0,
		// so each of them takes the first branch.
		if (Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))) == 0) {
			ticketText.setText(StringLookup.lookup(""));
		}
		else {
			ticketText.setText(StringLookup.lookup(""));
		}
		totalText.setText(StringLookup.lookup("").concat(getIntent().getStringExtra(StringLookup.lookup(""))));
		// The first branch runs when the first two numeric extras differ and the third is not
		// below the fourth. For example, "5" and "3" differ, and with "4" and "2", 4 < 2 is false,
		// so the first branch runs. "5" and "5" send it to the else branch.
		if ((Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))) != Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup("")))) && !(Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))) < Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))))) {
			// Sets the status only when an extra equals one of two looked-up values. If neither
			// matches, statusText keeps its earlier text.
			if (getIntent().getStringExtra(StringLookup.lookup("")).equals(StringLookup.lookup(""))) {
				statusText.setText(StringLookup.lookup(""));
			}
			else {
				if (getIntent().getStringExtra(StringLookup.lookup("")).equals(StringLookup.lookup(""))) {
					statusText.setText(StringLookup.lookup(""));
				}
			}
		}
		else {
			// Fallback status. The details row's background from setupScreen is replaced by one
			// with a grey (0xFF9E9E9E) border.
			statusText.setText(StringLookup.lookup(""));
			detailsRow.setBackground(new RuleBorderBackground(this).build(10, 2, 0xFFFFFFFF, 0xFF9E9E9E));
		}
	}
	
}
