/*
 * Shows a rule item from string extras of the launching Intent and requests more data for it.
 * onCreate binds the views, attaches RulesChildEventHandler to a database reference that onDestroy
 * detaches, and then runs setupScreen. setupScreen styles eight sections and the details button,
 * and fills the text through updateViews. Unless AccessChecker reports the app blocked, it also
 * sends one request answered by RulesResponseListener. The request URL prefix is read from
 * shownPrefs, while onStart closes the screen whenever prefs holds a given key.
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

public class ShakibRulesActivity extends AppCompatActivity {
	
	/**
	 * Obtained during construction. Field initializers run in textual order, so this must stay
	 * above rulesRef, which reads it.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Set to 15 in setupScreen and cast to int for every section background.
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
	private LinearLayout headerRow;
	private LinearLayout statusRow;
	private TextView valueText;
	private LinearLayout contentRow;
	private LinearLayout actionRow;
	private TextView labelText;
	private TextView subtitleText;
	TextView expandText;
	private TextView rulesText;
	private TextView ruleText;
	private LinearLayout cardOne;
	private LinearLayout cardTwo;
	private LinearLayout cardThree;
	private TextView headerText;
	private TextView nameText;
	private TextView ruleBody;
	private TextView priceText;
	private TextView detailText;
	private TextView codeText;
	private LinearLayout chipRow;
	private LinearLayout ticketRow;
	private TextView dayText;
	private TextView timeText;
	private TextView countText;
	private TextView bonusText;
	private TextView totalText;
	private TextView rewardText;
	private LinearLayout footerRow;
	private LinearLayout buttonRow;
	private TextView dateText;
	private TextView totalText2;
	private TextView extraText;
	private TextView groupTitle;
	private TextView amountText;
	TextView statusLabel;
	ExpandableListView expandableList;
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	
	/**
	 * Child events at this path go to childListener between initViews and onDestroy.
	 */
	private DatabaseReference rulesRef = database.getReference(StringLookup.lookup(""));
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
		setContentView(R.layout.activity_shakib_rules);
		initViews();
		FirebaseApp.initializeApp(this);
		setupScreen();
	}
	
	/**
	 * Must run after setContentView. Many fields bind ids with other names, such as ruleText to
	 * dateText, ruleBody to rewardText, codeText to ruleBody, totalText to subtitleText and
	 * totalText2 to totalText. Check the id rather than the field name before changing either.
	 */
	private void initViews() {
		headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		detailsRow = (LinearLayout) findViewById(R.id.detailsRow);
		imageRow = (LinearLayout) findViewById(R.id.imageRow);
		iconView = (ImageView) findViewById(R.id.iconView);
		titleText = (TextView) findViewById(R.id.titleText);
		bodyRow = (LinearLayout) findViewById(R.id.bodyRow);
		headerRow = (LinearLayout) findViewById(R.id.chipRow);
		statusRow = (LinearLayout) findViewById(R.id.statusRow);
		valueText = (TextView) findViewById(R.id.valueText);
		contentRow = (LinearLayout) findViewById(R.id.contentRow);
		actionRow = (LinearLayout) findViewById(R.id.actionRow);
		labelText = (TextView) findViewById(R.id.labelText);
		subtitleText = (TextView) findViewById(R.id.emptyText);
		expandText = (TextView) findViewById(R.id.expandText);
		rulesText = (TextView) findViewById(R.id.rulesText);
		ruleText = (TextView) findViewById(R.id.dateText);
		expandableList = (ExpandableListView) findViewById(R.id.expandableList);
		cardOne = (LinearLayout) findViewById(R.id.cardOne);
		cardTwo = (LinearLayout) findViewById(R.id.cardTwo);
		cardThree = (LinearLayout) findViewById(R.id.cardThree);
		headerText = (TextView) findViewById(R.id.headerText);
		nameText = (TextView) findViewById(R.id.nameText);
		ruleBody = (TextView) findViewById(R.id.rewardText);
		priceText = (TextView) findViewById(R.id.priceText);
		detailText = (TextView) findViewById(R.id.countText);
		codeText = (TextView) findViewById(R.id.ruleBody);
		chipRow = (LinearLayout) findViewById(R.id.ruleRow);
		ticketRow = (LinearLayout) findViewById(R.id.ticketRow);
		dayText = (TextView) findViewById(R.id.messageText);
		timeText = (TextView) findViewById(R.id.ticketText);
		countText = (TextView) findViewById(R.id.dayText);
		bonusText = (TextView) findViewById(R.id.timeText);
		totalText = (TextView) findViewById(R.id.subtitleText);
		rewardText = (TextView) findViewById(R.id.detailText);
		footerRow = (LinearLayout) findViewById(R.id.footerRow);
		buttonRow = (LinearLayout) findViewById(R.id.buttonRow);
		dateText = (TextView) findViewById(R.id.bonusText);
		totalText2 = (TextView) findViewById(R.id.totalText);
		extraText = (TextView) findViewById(R.id.extraText);
		groupTitle = (TextView) findViewById(R.id.groupTitle);
		amountText = (TextView) findViewById(R.id.amountText);
		statusLabel = (TextView) findViewById(R.id.statusText);
		apiClient = new ApiClient(this);
		prefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		shownPrefs = getSharedPreferences(StringLookup.lookup(""), Activity.MODE_PRIVATE);
		// Clicks on the details row go to DetailsClickHandler, which receives this activity.
		detailsRow.setOnClickListener(new DetailsClickHandler(this));
		apiListener = new RulesResponseListener(this);
		childListener = new RulesChildEventHandler(this);
		// Added once per activity instance. The matching removal is in onDestroy.
		rulesRef.addChildEventListener(childListener);
	}
	
	private void setupScreen() {
		cornerRadius = 15;
		// Each card and row gets an opaque white background from its own builder, all with the
		// corner value 15.
		cardOne.setBackground(new CardOneBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		cardTwo.setBackground(new CardTwoBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		cardThree.setBackground(new CardThreeBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		chipRow.setBackground(new RuleChipBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		ticketRow.setBackground(new RuleTicketBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		statusRow.setBackground(new RuleStatusBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		footerRow.setBackground(new RuleFooterBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		buttonRow.setBackground(new RuleBonusBackground(this).build((int) cornerRadius, 0xFFFFFFFF));
		// The details button builder takes a different argument list from the section builders.
		// updateViews may later replace this background with a grey-bordered one.
		detailsRow.setBackground(new RuleButtonBackground(this).build(10, 2, 0xFFFFFFFF, 0));
		// updateViews runs before the blocked check, so a missing or non-numeric extra throws
		// during onCreate even for a blocked app.
		updateViews();
		if (AccessChecker.isBlocked(getApplicationContext())) {
			finishAffinity();
		}
		else {
			requestParams = new HashMap<>();
			// Three parameters: two fixed looked-up values and one Intent extra, which is null if
			// the launching Intent lacks it.
			requestParams.put(StringLookup.lookup(""), StringLookup.lookup(""));
			requestParams.put(StringLookup.lookup(""), getIntent().getStringExtra(StringLookup.lookup("")));
			requestParams.put(StringLookup.lookup(""), StringLookup.lookup(""));
			apiClient.setParams(requestParams, 0);
			// The URL prefix comes from shownPrefs (empty if unset), joined with a fixed looked-up
			// path. Replies go to apiListener.
			apiClient.startRequest(StringLookup.lookup(""), shownPrefs.getString(StringLookup.lookup(""), "").concat(StringLookup.lookup("")), "", apiListener);
			requestParams.clear();
		}
		// ExpandableListView is not imported, so this is the same-package class, and setExpanded
		// is its method.
		expandableList.setExpanded(true);
		expandableList.setSelector(android.R.color.transparent);
		scrollView.setVerticalScrollBarEnabled(false);
		expandableList.setVerticalScrollBarEnabled(false);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Checks prefs, not shownPrefs. When the key exists, the screen closes with the slide
		// animation, even though the request from onCreate may already be running.
		if (prefs.contains(StringLookup.lookup(""))) {
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listener added in initViews so no events reach this finished activity.
		rulesRef.removeEventListener(childListener);
	}
	
	/**
	 * Fills text views from Intent string extras. A missing extra is null, which setText accepts
	 * but concat, replace, equals and parseDouble reject with NullPointerException. A non-numeric
	 * value makes parseDouble throw NumberFormatException.
	 */
	public void updateViews() {
		titleText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		nameText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		priceText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		codeText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
		// The extra is shown after a fixed looked-up prefix.
		bonusText.setText(StringLookup.lookup("").concat(getIntent().getStringExtra(StringLookup.lookup(""))));
		// Every occurrence of a looked-up substring is removed from the extra before display.
		rewardText.setText(getIntent().getStringExtra(StringLookup.lookup("")).replace(StringLookup.lookup(""), ""));
		// "0", "0.0" and "-0" all compare equal to 0 and select the first of the two labels.
		if (Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))) == 0) {
			timeText.setText(StringLookup.lookup(""));
		}
		else {
			timeText.setText(StringLookup.lookup(""));
		}
		// Both this line and the next put a fixed prefix before an extra.
		totalText2.setText(StringLookup.lookup("").concat(getIntent().getStringExtra(StringLookup.lookup(""))));
		groupTitle.setText(StringLookup.lookup("").concat(getIntent().getStringExtra(StringLookup.lookup(""))));
		// The first branch runs when the first two parsed extras differ and the third is not less
		// than the fourth. For example, "8" and "6" differ, and with "3" and "1", 3 < 1 is false,
		// so the first branch runs. If the first two are both "8", the else branch runs.
		if ((Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))) != Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup("")))) && !(Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))) < Double.parseDouble(getIntent().getStringExtra(StringLookup.lookup(""))))) {
			// The label is set only when an extra equals one of two looked-up values. Otherwise
			// statusLabel keeps its earlier text.
			if (getIntent().getStringExtra(StringLookup.lookup("")).equals(StringLookup.lookup(""))) {
				statusLabel.setText(StringLookup.lookup(""));
			}
			else {
				if (getIntent().getStringExtra(StringLookup.lookup("")).equals(StringLookup.lookup(""))) {
					statusLabel.setText(StringLookup.lookup(""));
				}
			}
		}
		else {
			// Fallback label. The details row's white background is swapped for one with a grey
			// (0xFF9E9E9E) border.
			statusLabel.setText(StringLookup.lookup(""));
			detailsRow.setBackground(new RulesBorderBackground(this).build(10, 2, 0xFFFFFFFF, 0xFF9E9E9E));
		}
	}
	
}
