/*
 * Runs a screen with four selectable option rows, two inputs and a submit button, backed by three
 * ApiClient/ApiListener pairs and a Firebase Realtime Database child listener. onCreate inflates
 * the layout and calls initViews, which binds the views, creates the clients and callbacks,
 * attaches click listeners and registers the child listener. It then initializes FirebaseApp and
 * calls setupScreen, which hides the four status icons, shows a one-button dialog and sends the
 * first request through primaryClient. onDestroy removes the child listener that initViews added.
 */
package com.talnovia.max;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import unnamed.StringLookup;

import java.util.Calendar;
import java.util.HashMap;

public class ShakibManualActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	LinearLayout firstButtonLayout;
	LinearLayout secondButtonLayout;
	LinearLayout thirdButtonLayout;
	LinearLayout fourthButtonLayout;
	TextView firstValueText;
	TextView secondValueText;
	TextView thirdValueText;
	TextView fourthValueText;
	TextView firstLabelText;
	TextView secondLabelText;
	TextView thirdLabelText;
	TextView fourthLabelText;
	ImageView firstStatusImage;
	ImageView secondStatusImage;
	ImageView thirdStatusImage;
	ImageView fourthStatusImage;
	EditText primaryInput;
	EditText secondaryInput;
	Button submitButton;
	ProgressBar loadingBar;
	SharedPreferences configPreferences;
	SharedPreferences sessionPreferences;
	private ApiClient primaryClient;
	private ApiListener primaryCallback;
	ApiClient secondaryClient;
	ApiListener secondaryCallback;
	ApiClient tertiaryClient;
	ApiListener tertiaryCallback;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Field initializers run when the activity is constructed, before onCreate, so getInstance
	 * here needs a default FirebaseApp to exist already; the initializeApp call in onCreate comes
	 * later.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference databaseRef = database.getReference(StringLookup.decode(""));
	/**
	 * initViews registers this same instance and onDestroy removes it, so the two must refer to
	 * one object.
	 */
	private ChildEventListener childListener;
	Calendar calendar = Calendar.getInstance();
	HashMap<String, Object> keyResponse = new HashMap<>();
	HashMap<String, Object> messageHeaders = new HashMap<>();
	HashMap<String, Object> messageParams = new HashMap<>();
	HashMap<String, Object> requestParams = new HashMap<>();
	String serverKey = "";
	String minimumAmount = "";
	String messageUrl = "";
	String selectedMethod = "";
	
	// ----- CORE METHODS -----
	
	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
		// two lines cannot swap.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
		firstButtonLayout = (LinearLayout) findViewById(R.id.firstButtonLayout);
		secondButtonLayout = (LinearLayout) findViewById(R.id.secondButtonLayout);
		thirdButtonLayout = (LinearLayout) findViewById(R.id.thirdButtonLayout);
		fourthButtonLayout = (LinearLayout) findViewById(R.id.fourthButtonLayout);
		firstValueText = (TextView) findViewById(R.id.firstValueText);
		secondValueText = (TextView) findViewById(R.id.secondValueText);
		thirdValueText = (TextView) findViewById(R.id.thirdValueText);
		fourthValueText = (TextView) findViewById(R.id.fourthValueText);
		firstLabelText = (TextView) findViewById(R.id.firstLabelText);
		secondLabelText = (TextView) findViewById(R.id.secondLabelText);
		thirdLabelText = (TextView) findViewById(R.id.thirdLabelText);
		fourthLabelText = (TextView) findViewById(R.id.fourthLabelText);
		firstStatusImage = (ImageView) findViewById(R.id.firstStatusImage);
		secondStatusImage = (ImageView) findViewById(R.id.secondStatusImage);
		thirdStatusImage = (ImageView) findViewById(R.id.thirdStatusImage);
		fourthStatusImage = (ImageView) findViewById(R.id.fourthStatusImage);
		primaryInput = (EditText) findViewById(R.id.primaryInput);
		secondaryInput = (EditText) findViewById(R.id.secondaryInput);
		submitButton = (Button) findViewById(R.id.submitButton);
		loadingBar = (ProgressBar) findViewById(R.id.loadingBar);
		// Two private preference files are opened; setupScreen reads its request prefix from
		// sessionPreferences.
		configPreferences = getSharedPreferences(StringLookup.decode(""), Activity.MODE_PRIVATE);
		sessionPreferences = getSharedPreferences(StringLookup.decode(""), Activity.MODE_PRIVATE);
		primaryClient = new ApiClient(this);
		secondaryClient = new ApiClient(this);
		tertiaryClient = new ApiClient(this);
		// Each client is paired with its own listener: ManualRequestCallback receives the request
		// sent in setupScreen, and NoOpRequestCallback and ResultCallback belong to
		// secondaryClient and tertiaryClient.
		primaryCallback = new ManualRequestCallback(this);
		secondaryCallback = new NoOpRequestCallback(this);
		tertiaryCallback = new ResultCallback(this);
		dialogBuilder = new AlertDialog.Builder(this);
		// Each of the four rows gets its own listener class, and submission goes through
		// SubmitClickListener.
		firstButtonLayout.setOnClickListener(new FirstTabClickListener(this));
		secondButtonLayout.setOnClickListener(new SecondTabClickListener(this));
		thirdButtonLayout.setOnClickListener(new ThirdTabClickListener(this));
		fourthButtonLayout.setOnClickListener(new FourthTabClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		childListener = new ManualDataListener(this);
		// From here on, child events under the reference reach ManualDataListener until onDestroy
		// detaches it.
		databaseRef.addChildEventListener(childListener);
	}
	
	private void setupScreen() {
		// The icons start INVISIBLE rather than GONE, so they keep their space and the rows do not
		// shift when one is later shown.
		firstStatusImage.setVisibility(View.INVISIBLE);
		secondStatusImage.setVisibility(View.INVISIBLE);
		thirdStatusImage.setVisibility(View.INVISIBLE);
		fourthStatusImage.setVisibility(View.INVISIBLE);
		dialogBuilder.setMessage(StringLookup.decode(""));
		dialogBuilder.setNegativeButton(StringLookup.decode(""), new NoOpDialogClickListener(this));
		// The dialog appears each time setupScreen runs, which is on every onCreate, including a
		// recreation after a configuration change.
		dialogBuilder.create().show();
		// The request's second argument is the sessionPreferences value, or an empty string when
		// the key is absent, joined to a looked-up suffix; the result arrives in
		// ManualRequestCallback.
		primaryClient.startRequest(StringLookup.decode(""), sessionPreferences.getString(StringLookup.decode(""), "").concat(StringLookup.decode("")), "", primaryCallback);
	}
	
	// ----- UI HELPER METHODS -----
	
	public void styleCard(final View _view, final String _color, final String _rippleColor, final double _radius, final double _strokeWidth, final String _strokeColor) {
		// Builds the same rippled, rounded, stroked card as
		// ShakibLudoActivity.setRoundedBackground. The stroke width is truncated, so 2.5 becomes
		// 2, and an unparseable color makes Color.parseColor throw IllegalArgumentException.
		GradientDrawable gradient = new GradientDrawable();
		gradient.setColor(Color.parseColor(_color));
		gradient.setCornerRadius((float)_radius);
		gradient.setStroke((int)_strokeWidth, Color.parseColor(StringLookup.decode("").concat(_strokeColor.replace(StringLookup.decode(""), ""))));
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), gradient, null));
	}
	
	@Override
	public void onBackPressed() {
		// finish runs first, and overridePendingTransition then swaps in the leftward slide pair
		// for the closing transition.
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching stops database events from reaching ManualDataListener after this activity is
		// gone; without it the reference would keep calling into a destroyed screen.
		databaseRef.removeEventListener(childListener);
	}
	
	// ----- LIFECYCLE METHODS -----
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_manual);
		initViews();
		FirebaseApp.initializeApp(this);
		// setupScreen has to run after initViews, since it uses the status images, dialog builder
		// and primaryClient created there.
		setupScreen();
	}
}
