/*
 * Builds a payment screen with four selectable method tiles, an amount field, a pay button and a
 * continue button. While the activity lives, it keeps a child listener attached to a Firebase
 * Realtime Database reference. onCreate inflates the layout, and initViews then binds the views,
 * preferences and the ApiClient, attaches the click listeners and registers the child listener.
 * Firebase is then initialized, and setupScreen styles the views and sets the starting method.
 * Clicks, request replies and database events are handled by same-package listener classes that
 * receive this activity. Those classes can reach the package-visible fields such as
 * selectedMethod, the check icons and the user strings. onDestroy detaches the child listener.
 */
package com.talnovia.max;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import unnamed.StringLookup;

import java.util.HashMap;

public class ShakibPaymentActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private LinearLayout contentLayout;
	private HorizontalScrollView amountScroll;
	LinearLayout cardLayout;
	LinearLayout payButtonLayout;
	private LinearLayout layoutO;
	LinearLayout methodLayoutOne;
	LinearLayout methodLayoutTwo;
	LinearLayout methodLayoutThree;
	LinearLayout methodLayoutFour;
	private ImageView iconT;
	ImageView checkIconOne;
	private ImageView iconV2;
	ImageView checkIconTwo;
	private ImageView iconX;
	ImageView checkIconThree;
	private ImageView iconZ;
	ImageView checkIconFour;
	private TextView titleText;
	private TextInputLayout amountInputLayout;
	private LinearLayout optionLayoutD;
	private LinearLayout optionLayoutE;
	private LinearLayout optionLayoutF;
	private LinearLayout optionLayoutG;
	private LinearLayout optionLayoutH;
	private LinearLayout optionLayoutI;
	private LinearLayout optionLayoutJ;
	private LinearLayout optionLayoutK;
	private LinearLayout optionLayoutL;
	private LinearLayout optionLayoutM;
	private LinearLayout optionLayoutN;
	private LinearLayout optionLayoutO;
	TextInputEditText amountInput;
	private ImageView iconQ;
	TextView statusText;
	private ImageView iconS;
	private TextView labelT;
	private TextView labelU;
	private ImageView iconV;
	private LinearLayout layoutW;
	private TextView labelX;
	private LinearLayout layoutY;
	TextView accountText;
	LinearLayout continueLayout;
	private ImageView iconAb;
	private TextView labelAc;
	private ImageView iconAd;
	TextView infoText;
	private ImageView iconAf;
	TextView noteText;
	private ImageView iconAh;
	private TextView labelAi;
	private TextView labelAj;
	private TextView labelAk;
	private TextView labelAl;
	private TextView labelAm;
	private TextView labelAn;
	private ProgressDialog progressDialog;
	/**
	 * The request client and its listener are created in initViews; unlike most view fields they
	 * are package-visible, so the same-package listener classes can reach them.
	 */
	ApiClient paymentRequestSender;
	ApiListener paymentResponseListener;
	SharedPreferences sharedPrefs;
	SharedPreferences sessionPrefs;
	/**
	 * Both the database handle and the reference are created when the activity object is
	 * constructed, before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private DatabaseReference databaseRef = database.getReference(StringLookup.get(""));
	/**
	 * Kept in a field so that onDestroy removes exactly the instance registered in initViews.
	 */
	private ChildEventListener childListener;
	/**
	 * These four strings start empty, and no method in this class assigns them.
	 */
	String accountId = "";
	String userName = "";
	String userPhone = "";
	String userEmail = "";
	HashMap<String, Object> paymentParams = new HashMap<>();
	/**
	 * setupScreen gives this its starting value; the check icons are arranged in step with it.
	 */
	String selectedMethod = "";
	
	// ----- CORE METHODS -----
	
	private void setupScreen() {
		appBarLayout.setOutlineProvider(null);
		setTitle(StringLookup.get(""));
		toolbar.setNavigationContentDescription(StringLookup.get(""));
		// setNavigationBarColor needs API 21. The draw-system-bar-backgrounds flag must be set for
		// the window to paint the bar colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setNavigationBarColor(Color.parseColor(StringLookup.get("")));
			// setSystemUiVisibility replaces all visibility flags with this one. The
			// light-navigation-bar flag is only honoured from API 26.
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}
		// Elevation is given in pixels. Each tile gets a 10 px corner radius and a zero-width
		// stroke, but the stroke colour string must still parse.
		methodLayoutOne.setElevation(5);
		applyRippleBackground(methodLayoutOne, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		methodLayoutTwo.setElevation(5);
		applyRippleBackground(methodLayoutTwo, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		methodLayoutThree.setElevation(5);
		applyRippleBackground(methodLayoutThree, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		methodLayoutFour.setElevation(5);
		applyRippleBackground(methodLayoutFour, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		amountScroll.setHorizontalScrollBarEnabled(false);
		// The corner radius is 15, and 0xFFCC2474 is an ARGB value whose FF alpha makes it fully
		// opaque.
		cardLayout.setBackground(new PaymentRoundedDrawable(this).applyCornerAndColor(15, 0xFFCC2474));
		amountInputLayout.setBoxStrokeColor(Color.WHITE);
		applyRippleBackground(payButtonLayout, StringLookup.get(""), StringLookup.get(""), 20, 0, StringLookup.get(""));
		continueLayout.setBackground(new PaymentTintDrawable(this).applyCornerAndColor(10, 0xFF971C53));
		// Only checkIconOne stays visible, so the first tile shows as chosen when the screen
		// opens.
		checkIconTwo.setVisibility(View.INVISIBLE);
		checkIconThree.setVisibility(View.INVISIBLE);
		checkIconFour.setVisibility(View.INVISIBLE);
		// Hidden icons are tinted too, so they already have the right colour when they are made
		// visible.
		tintImage(checkIconOne, StringLookup.get(""));
		tintImage(checkIconTwo, StringLookup.get(""));
		tintImage(checkIconThree, StringLookup.get(""));
		tintImage(checkIconFour, StringLookup.get(""));
		selectedMethod = StringLookup.get("");
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorlayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's back arrow is handled by PaymentBackClickListener, which is given this
		// activity.
		toolbar.setNavigationOnClickListener(new PaymentBackClickListener(this));
		contentLayout = (LinearLayout) findViewById(R.id.linear1);
		amountScroll = (HorizontalScrollView) findViewById(R.id.hscroll1);
		cardLayout = (LinearLayout) findViewById(R.id.linear13);
		payButtonLayout = (LinearLayout) findViewById(R.id.linear5);
		layoutO = (LinearLayout) findViewById(R.id.linear2);
		methodLayoutOne = (LinearLayout) findViewById(R.id.linear10);
		methodLayoutTwo = (LinearLayout) findViewById(R.id.linear7);
		methodLayoutThree = (LinearLayout) findViewById(R.id.linear11);
		methodLayoutFour = (LinearLayout) findViewById(R.id.linear6);
		iconT = (ImageView) findViewById(R.id.imageview10);
		checkIconOne = (ImageView) findViewById(R.id.imageview1);
		iconV2 = (ImageView) findViewById(R.id.imageview2);
		checkIconTwo = (ImageView) findViewById(R.id.imageview3);
		iconX = (ImageView) findViewById(R.id.imageview4);
		checkIconThree = (ImageView) findViewById(R.id.imageview5);
		iconZ = (ImageView) findViewById(R.id.imageview6);
		checkIconFour = (ImageView) findViewById(R.id.imageview7);
		titleText = (TextView) findViewById(R.id.textview1);
		amountInputLayout = (TextInputLayout) findViewById(R.id.textinputlayout3);
		optionLayoutD = (LinearLayout) findViewById(R.id.linear3);
		optionLayoutE = (LinearLayout) findViewById(R.id.linear15);
		optionLayoutF = (LinearLayout) findViewById(R.id.linear4);
		optionLayoutG = (LinearLayout) findViewById(R.id.linear16);
		optionLayoutH = (LinearLayout) findViewById(R.id.linear21);
		optionLayoutI = (LinearLayout) findViewById(R.id.linear17);
		optionLayoutJ = (LinearLayout) findViewById(R.id.linear22);
		optionLayoutK = (LinearLayout) findViewById(R.id.linear18);
		optionLayoutL = (LinearLayout) findViewById(R.id.linear23);
		optionLayoutM = (LinearLayout) findViewById(R.id.linear19);
		optionLayoutN = (LinearLayout) findViewById(R.id.linear24);
		optionLayoutO = (LinearLayout) findViewById(R.id.linear25);
		amountInput = (TextInputEditText) findViewById(R.id.edittext1);
		iconQ = (ImageView) findViewById(R.id.imageview11);
		statusText = (TextView) findViewById(R.id.textview5);
		iconS = (ImageView) findViewById(R.id.imageview9);
		labelT = (TextView) findViewById(R.id.textview10);
		labelU = (TextView) findViewById(R.id.textview11);
		iconV = (ImageView) findViewById(R.id.imageview12);
		layoutW = (LinearLayout) findViewById(R.id.linear26);
		labelX = (TextView) findViewById(R.id.textview13);
		layoutY = (LinearLayout) findViewById(R.id.linear28);
		accountText = (TextView) findViewById(R.id.textview18);
		continueLayout = (LinearLayout) findViewById(R.id.linear14);
		iconAb = (ImageView) findViewById(R.id.imageview13);
		labelAc = (TextView) findViewById(R.id.textview14);
		iconAd = (ImageView) findViewById(R.id.imageview14);
		infoText = (TextView) findViewById(R.id.textview15);
		iconAf = (ImageView) findViewById(R.id.imageview15);
		noteText = (TextView) findViewById(R.id.textview16);
		iconAh = (ImageView) findViewById(R.id.imageview16);
		labelAi = (TextView) findViewById(R.id.textview17);
		labelAj = (TextView) findViewById(R.id.textview6);
		labelAk = (TextView) findViewById(R.id.textview7);
		labelAl = (TextView) findViewById(R.id.textview8);
		labelAm = (TextView) findViewById(R.id.textview9);
		labelAn = (TextView) findViewById(R.id.textview4);
		paymentRequestSender = new ApiClient(this);
		sharedPrefs = getSharedPreferences(StringLookup.get(""), Activity.MODE_PRIVATE);
		sessionPrefs = getSharedPreferences(StringLookup.get(""), Activity.MODE_PRIVATE);
		payButtonLayout.setOnClickListener(new PaymentSubmitClickListener(this));
		// Each tile gets its own listener class; the listeners, not this class, change the check
		// icons and selectedMethod when a tile is tapped.
		methodLayoutOne.setOnClickListener(new PaymentResetClickListener(this));
		methodLayoutTwo.setOnClickListener(new CardOptionClickListener(this));
		methodLayoutThree.setOnClickListener(new WalletOptionClickListener(this));
		methodLayoutFour.setOnClickListener(new BankOptionClickListener(this));
		continueLayout.setOnClickListener(new ContinueClickListener(this));
		paymentResponseListener = new PaymentResponseListener(this);
		childListener = new PaymentChildEventListener(this);
		// After the listener is attached, onChildAdded fires once for each child already under the
		// reference and again for later additions, until onDestroy removes it.
		databaseRef.addChildEventListener(childListener);
	}
	
	// ----- UI HELPER METHODS -----
	
	public void applyRippleBackground(View target, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(backgroundColor));
		gradientDrawable.setCornerRadius((float)cornerRadius);
		// The stroke colour is a fixed prefix plus strokeColor with a fixed substring removed.
		// Colour strings that don't parse throw IllegalArgumentException, and the stroke width is
		// truncated toward zero.
		gradientDrawable.setStroke((int) strokeWidth, Color.parseColor(StringLookup.get("").concat(strokeColor.replace(StringLookup.get(""), ""))));
		// The single empty state set covers every view state; with no mask, the gradient shape is
		// what bounds the ripple.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(
		new int[][]{new int[]{}},
		new int[]{Color.parseColor(rippleColor)}
		), gradientDrawable, null);
		target.setBackground(rippleDrawable);
	}
	
	public void tintImage(ImageView targetImage, String hexColor) {
		targetImage.clearColorFilter();
		targetImage.setColorFilter(Color.parseColor(hexColor));
		
	}
	
	/**
	 * The dialog is created once and reused. Passing false only dismisses it, and does nothing if
	 * it was never shown.
	 */
	public void showProgress(boolean visible) {
		if (visible) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				// With cancelling disabled, neither the back key nor an outside tap closes it, so
				// only showProgress(false) hides it.
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				// Window features must be requested before content is added, which is why this
				// happens before show and setContentView.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// Setting the content after show re-inflates the layout on every call, so the views
			// found below are fresh and receive exactly one RadialProgress per show.
			progressDialog.setContentView(R.layout.with_module2);
			LinearLayout bg = (LinearLayout) progressDialog.findViewById(R.id.linear8);
			LinearLayout content = (LinearLayout) progressDialog.findViewById(R.id.linear9);
			GradientDrawable bgShape = new GradientDrawable();
			bgShape.setColor(Color.parseColor(StringLookup.get("")));
			// A 30 px radius with a zero-width white stroke produces a rounded panel.
			bgShape.setCornerRadius(30);
			bgShape.setStroke(0, Color.WHITE);
			bg.setBackground(bgShape);
			content.addView(new RadialProgress(this));
		} else {
			if (progressDialog != null) progressDialog.dismiss();
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Without this removal, the reference would keep delivering events to a listener bound to
		// a destroyed activity.
		databaseRef.removeEventListener(childListener);
	}
	
	// ----- LIFECYCLE METHODS -----
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because its findViewById calls would otherwise
		// return null.
		setContentView(R.layout.activity_shakib_payment);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Styling runs after initViews, since it uses the bound views and the helpers that work on
		// them.
		setupScreen();
	}
}
