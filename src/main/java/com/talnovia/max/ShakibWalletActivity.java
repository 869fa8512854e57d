/*
 * Builds and runs the wallet screen. onCreate inflates the layout, and initViews binds every view,
 * opens two SharedPreferences stores, creates two ApiClient instances and attaches click handlers
 * and two Firebase child listeners, each built with this activity. applyStyles then paints
 * backgrounds and tints on the views bound in initViews. Each onStart either closes the task's
 * activities when AccessChecker reports a block or sends one request through networkClient, with
 * BalanceCallback as the listener. The package-private fields, such as the text views, the
 * preference store, the second client and its callback and the data maps, can be read or set by
 * same-package classes such as those listeners. onDestroy detaches both Firebase listeners.
 */
package com.talnovia.max;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import unnamed.StringLookup;

import java.util.HashMap;

/**
 * Holds the screen's view references and request state; most fields are assigned only once the
 * layout exists, so none of the view fields may be used before initViews has run.
 */
public class ShakibWalletActivity extends AppCompatActivity {

	private Toolbar toolbar;
	private ProgressDialog loadingDialog;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private LinearLayout cardLayout1;
	private LinearLayout headerCard;
	private LinearLayout cardLayout3;
	private LinearLayout cardLayout4;
	private LinearLayout cardLayout5;
	private LinearLayout cardLayout6;
	private LinearLayout cardLayout7;
	private LinearLayout cardLayout8;
	private LinearLayout cardLayout9;
	private LinearLayout cardLayout10;
	private LinearLayout rowLayout1;
	private LinearLayout rowLayout2;
	private LinearLayout rowLayout3;
	private TextView titleText1;
	private LinearLayout actionCard;
	private LinearLayout rowLayout4;
	private LinearLayout actionButton;
	private TextView titleText2;
	private LinearLayout rowLayout5;
	private TextView titleText3;
	/**
	 * Package-private like valueText and valueText2, so same-package classes handed this activity
	 * can write to these views directly.
	 */
	TextView statusText;
	private TextView titleText4;
	private ImageView logoImage;
	private LinearLayout rowLayout6;
	private LinearLayout rippleCard;
	private LinearLayout rowLayout7;
	private LinearLayout rowLayout8;
	private ImageView iconImage1;
	private TextView labelText1;
	private ImageView iconImage2;
	private TextView labelText2;
	TextView valueText;
	private ImageView iconImage3;
	private TextView labelText3;
	private LinearLayout rowLayout9;
	private LinearLayout rippleCard2;
	private LinearLayout rowLayout16;
	private LinearLayout rowLayout17;
	private ImageView iconImage9;
	private TextView labelText17;
	private ImageView iconImage10;
	private TextView labelText18;
	TextView valueText2;
	private ImageView iconImage11;
	private TextView labelText19;
	private LinearLayout rowLayout18;
	private LinearLayout rippleCard5;
	private LinearLayout rowLayout19;
	private LinearLayout rowLayout20;
	private ImageView iconImage12;
	private TextView labelText20;
	private ImageView iconImage13;
	private ImageView iconImage14;
	private TextView labelText21;
	private LinearLayout rowLayout21;
	private LinearLayout rowLayout22;
	private LinearLayout rowLayout23;
	private LinearLayout rowLayout24;
	private ImageView iconImage15;
	private TextView labelText22;
	private TextView labelText23;
	private ImageView iconImage16;
	private TextView labelText9;
	private LinearLayout rowLayout10;
	private LinearLayout rippleCard3;
	private LinearLayout rowLayout11;
	private LinearLayout rowLayout12;
	private ImageView iconImage4;
	private TextView labelText10;
	private TextView labelText11;
	private ImageView iconImage5;
	private TextView labelText12;
	private LinearLayout rowLayout13;
	private LinearLayout rippleCard4;
	private LinearLayout rowLayout14;
	private LinearLayout rowLayout15;
	private ImageView iconImage6;
	private TextView labelText13;
	private TextView labelText14;
	private ImageView iconImage7;
	private TextView labelText15;
	private ImageView iconImage8;
	private TextView labelText16;
	/**
	 * Opened in initViews and read in onStart, so onStart depends on initViews having run first.
	 */
	SharedPreferences userPrefs;
	private SharedPreferences sessionPrefs;
	/**
	 * Obtained during construction, before onCreate runs; the two references below are derived
	 * from it at the same time.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private ApiClient networkClient;
	ApiClient secondaryClient;
	private ApiListener networkCallback;
	ApiListener secondaryCallback;
	/**
	 * Replaced with a fresh map on every onStart that passes the access check.
	 */
	private HashMap<String, Object> requestParams = new HashMap<>();
	HashMap<String, Object> responseParams = new HashMap<>();
	String userName = "";
	String userEmail = "";
	String userPhone = "";
	String userId = "";
	String userToken = "";
	HashMap<String, Object> walletData = new HashMap<>();
	String walletBalance = "";
	HashMap<String, Object> transactionData = new HashMap<>();
	HashMap<String, Object> pendingData = new HashMap<>();
	String lastMessage = "";
	Intent walletIntent = new Intent();
	/**
	 * Listener attached in initViews and removed in onDestroy; the path comes from
	 * StringLookup.decode.
	 */
	private DatabaseReference walletRef = database.getReference(StringLookup.decode(""));
	private ChildEventListener walletListener;
	Intent transactionIntent = new Intent();
	private DatabaseReference transactionRef = database.getReference(StringLookup.decode(""));
	private ChildEventListener transactionListener;

	/**
	 * The order matters: the layout must be inflated before initViews can find views, and
	 * applyStyles styles views that initViews has just bound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_wallet);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		applyStyles();
	}

	/**
	 * Runs every time the screen becomes visible, so the request below is sent again each time the
	 * user returns here, not only on first creation.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Close all activities when the check reports a problem
		if (AccessChecker.isBlocked(getApplicationContext())) {
			finishAffinity();
		} else {
			// When the check passes, two entries are put into a new map: a fixed pair and a value
			// read from userPrefs, which falls back to an empty string when the key is absent.
			requestParams = new HashMap<>();
			requestParams.put(StringLookup.decode(""), StringLookup.decode(""));
			requestParams.put(StringLookup.decode(""), userPrefs.getString(StringLookup.decode(""), ""));
			// Relies on networkClient and networkCallback, both created in initViews during
			// onCreate, which always completes before onStart.
			networkClient.setParams(requestParams, 0);
			// The second argument is the stored sessionPrefs value, or an empty string when unset,
			// followed by the text of a new EncodedLabel; the result goes to networkCallback.
			networkClient.startRequest(StringLookup.decode(""), sessionPrefs.getString(StringLookup.decode(""), "").concat(new EncodedLabel(this).toString()), "", networkCallback);
			requestParams.clear();
		}
	}

	/**
	 * Binds each field to its layout id, creates the clients and preference stores, then wires
	 * listeners; every listener receives this activity so it can reach its fields.
	 */
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Safe to dereference here only because setSupportActionBar has just installed the toolbar
		// as the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's up arrow is handled separately from the hardware back key, which goes
		// through onBackPressed.
		toolbar.setNavigationOnClickListener(new WalletBackButtonListener(this));
		cardLayout1 = (LinearLayout) findViewById(R.id.linear1);
		headerCard = (LinearLayout) findViewById(R.id.linear2);
		cardLayout3 = (LinearLayout) findViewById(R.id.linear3);
		cardLayout4 = (LinearLayout) findViewById(R.id.linear4_ball);
		cardLayout5 = (LinearLayout) findViewById(R.id.bg);
		cardLayout6 = (LinearLayout) findViewById(R.id.bg_ball);
		cardLayout7 = (LinearLayout) findViewById(R.id.focus_ball);
		cardLayout8 = (LinearLayout) findViewById(R.id.fb_bg);
		cardLayout9 = (LinearLayout) findViewById(R.id.www_bg);
		cardLayout10 = (LinearLayout) findViewById(R.id.yt_bg);
		rowLayout1 = (LinearLayout) findViewById(R.id.linear5);
		rowLayout2 = (LinearLayout) findViewById(R.id.linear6);
		rowLayout3 = (LinearLayout) findViewById(R.id.linear7);
		titleText1 = (TextView) findViewById(R.id.txt1);
		actionCard = (LinearLayout) findViewById(R.id.main_card);
		rowLayout4 = (LinearLayout) findViewById(R.id.linear22);
		actionButton = (LinearLayout) findViewById(R.id.linear23);
		titleText2 = (TextView) findViewById(R.id.txt2);
		rowLayout5 = (LinearLayout) findViewById(R.id.linear24);
		titleText3 = (TextView) findViewById(R.id.txt3);
		statusText = (TextView) findViewById(R.id.txtStatus);
		titleText4 = (TextView) findViewById(R.id.txt4);
		logoImage = (ImageView) findViewById(R.id.imageview11);
		rowLayout6 = (LinearLayout) findViewById(R.id.main_linear);
		rippleCard = (LinearLayout) findViewById(R.id.maincard1);
		rowLayout7 = (LinearLayout) findViewById(R.id.linear8);
		rowLayout8 = (LinearLayout) findViewById(R.id.linear9);
		iconImage1 = (ImageView) findViewById(R.id.imageview2);
		labelText1 = (TextView) findViewById(R.id.text1);
		iconImage2 = (ImageView) findViewById(R.id.imageview3);
		labelText2 = (TextView) findViewById(R.id.text2);
		valueText = (TextView) findViewById(R.id.textview3);
		iconImage3 = (ImageView) findViewById(R.id.icon1);
		labelText3 = (TextView) findViewById(R.id.txt);
		rowLayout9 = (LinearLayout) findViewById(R.id.main_linear1);
		rippleCard2 = (LinearLayout) findViewById(R.id.maincard3);
		rowLayout16 = (LinearLayout) findViewById(R.id.linear12);
		rowLayout17 = (LinearLayout) findViewById(R.id.linear13);
		iconImage9 = (ImageView) findViewById(R.id.imageview5);
		labelText17 = (TextView) findViewById(R.id.text3);
		iconImage10 = (ImageView) findViewById(R.id.imageview6);
		labelText18 = (TextView) findViewById(R.id.text5);
		valueText2 = (TextView) findViewById(R.id.textview5);
		iconImage11 = (ImageView) findViewById(R.id.iconimg);
		labelText19 = (TextView) findViewById(R.id.textTitle);
		rowLayout18 = (LinearLayout) findViewById(R.id.main_linear2);
		rippleCard5 = (LinearLayout) findViewById(R.id.maincard6);
		rowLayout19 = (LinearLayout) findViewById(R.id.linear52);
		rowLayout20 = (LinearLayout) findViewById(R.id.linear512);
		iconImage12 = (ImageView) findViewById(R.id.imageview15);
		labelText20 = (TextView) findViewById(R.id.title);
		iconImage13 = (ImageView) findViewById(R.id.imginfo);
		iconImage14 = (ImageView) findViewById(R.id.imgp);
		labelText21 = (TextView) findViewById(R.id.txtp);
		rowLayout21 = (LinearLayout) findViewById(R.id.main_linear3);
		rowLayout22 = (LinearLayout) findViewById(R.id.maincard7);
		rowLayout23 = (LinearLayout) findViewById(R.id.linear613);
		rowLayout24 = (LinearLayout) findViewById(R.id.linear1632);
		iconImage15 = (ImageView) findViewById(R.id.imgSupport);
		labelText22 = (TextView) findViewById(R.id.textHelp);
		labelText23 = (TextView) findViewById(R.id.textDesc);
		iconImage16 = (ImageView) findViewById(R.id.imginfo3);
		labelText9 = (TextView) findViewById(R.id.textv);
		rowLayout10 = (LinearLayout) findViewById(R.id.main_linear4);
		rippleCard3 = (LinearLayout) findViewById(R.id.maincard4);
		rowLayout11 = (LinearLayout) findViewById(R.id.linear15);
		rowLayout12 = (LinearLayout) findViewById(R.id.linear1532);
		iconImage4 = (ImageView) findViewById(R.id.imgSupport2);
		labelText10 = (TextView) findViewById(R.id.textHelp2);
		labelText11 = (TextView) findViewById(R.id.textDesc2);
		iconImage5 = (ImageView) findViewById(R.id.imginfo4);
		labelText12 = (TextView) findViewById(R.id.textTerms);
		rowLayout13 = (LinearLayout) findViewById(R.id.main_linear6);
		rippleCard4 = (LinearLayout) findViewById(R.id.maincard5);
		rowLayout14 = (LinearLayout) findViewById(R.id.linear18);
		rowLayout15 = (LinearLayout) findViewById(R.id.linear1832);
		iconImage6 = (ImageView) findViewById(R.id.imgSupport3);
		labelText13 = (TextView) findViewById(R.id.textHelp3);
		labelText14 = (TextView) findViewById(R.id.textDesc3);
		iconImage7 = (ImageView) findViewById(R.id.imginfo6);
		labelText15 = (TextView) findViewById(R.id.txtdf);
		iconImage8 = (ImageView) findViewById(R.id.imginfoo6);
		labelText16 = (TextView) findViewById(R.id.txtPrivacy);
		networkClient = new ApiClient(this);
		userPrefs = getSharedPreferences(StringLookup.decode(""), Activity.MODE_PRIVATE);
		sessionPrefs = getSharedPreferences(StringLookup.decode(""), Activity.MODE_PRIVATE);
		secondaryClient = new ApiClient(this);
		// Eight clickable areas each get their own listener class; these are the same views that
		// applyStyles gives ripple backgrounds.
		actionCard.setOnClickListener(new WalletUrlClickListener(this));
		actionButton.setOnClickListener(new WalletHistoryClickListener(this));
		rippleCard.setOnClickListener(new WalletWithdrawClickListener(this));
		rippleCard2.setOnClickListener(new WalletPaymentClickListener(this));
		rippleCard5.setOnClickListener(new WalletReferClickListener(this));
		rowLayout22.setOnClickListener(new WalletHelpUrlClickListener(this));
		rippleCard3.setOnClickListener(new WalletSupportUrlClickListener(this));
		rippleCard4.setOnClickListener(new WalletTermsUrlClickListener(this));
		// Must exist before onStart passes it to startRequest.
		networkCallback = new BalanceCallback(this);
		walletListener = new WalletChildListener(this);
		// A Firebase child listener first receives a callback for each existing child, then
		// callbacks for later changes, all on the main thread, until it is removed.
		walletRef.addChildEventListener(walletListener);
		transactionListener = new ProfileChildListener(this);
		transactionRef.addChildEventListener(transactionListener);
		secondaryCallback = new GatewayCallback(this);
	}

	/**
	 * A null outline provider removes the app bar's elevation shadow; the remaining calls set the
	 * title, the navigation description, the header card and the tints and ripples on the
	 * clickable cards.
	 */
	private void applyStyles() {
		appBarLayout.setOutlineProvider(null);
		setTitle(StringLookup.decode(""));
		toolbar.setNavigationContentDescription(StringLookup.decode(""));
		headerCard.setElevation(5);
		// Rounds the header card with a radius of 30 and fills it with opaque white, 0xFFFFFFFF.
		headerCard.setBackground(new WalletRoundedDrawable(this).applyCornerAndColor(30, 0xFFFFFFFF));
		tintImage(iconImage1, StringLookup.decode(""));
		tintImage(iconImage3, StringLookup.decode(""));
		// Radius 10 with stroke width 0, so the stroke color is parsed but draws no visible
		// border.
		setRippleBackground(rippleCard, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
		setRippleBackground(rippleCard2, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
		setRippleBackground(rippleCard5, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
		setRippleBackground(rowLayout22, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
		setRippleBackground(rippleCard3, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
		setRippleBackground(rippleCard4, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
		tintImage(iconImage15, StringLookup.decode(""));
		tintImage(iconImage16, StringLookup.decode(""));
		tintImage(iconImage4, StringLookup.decode(""));
		tintImage(iconImage5, StringLookup.decode(""));
		tintImage(iconImage6, StringLookup.decode(""));
		tintImage(iconImage7, StringLookup.decode(""));
		setRippleBackground(actionCard, StringLookup.decode(""), StringLookup.decode(""), 10, 0, StringLookup.decode(""));
	}

	/**
	 * Builds a rounded fill with an optional border and wraps it in a RippleDrawable. The radius
	 * is cast to float and the stroke width is truncated to int, so 1.9 becomes 1.
	 * Color.parseColor throws IllegalArgumentException on any malformed color string, so a bad
	 * argument crashes the caller.
	 */
	public void setRippleBackground (final View _view, final String _color, final String _ripple, final double _radius, final double _stroke, final String _strokeColor)
	{
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		shape.setColor(Color.parseColor(_color));
		shape.setCornerRadius((float)_radius);
		// Stroke color is a fixed prefix followed by the cleaned-up color value
		shape.setStroke((int) _stroke, Color.parseColor(StringLookup.decode("").concat(_strokeColor.replace(StringLookup.decode(""), ""))));
		// A single empty state set matches every view state, so the ripple uses one color
		// throughout; with a null mask the ripple is clipped to the rounded shape.
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},
				new int[]{ Color.parseColor(_ripple) }), shape, null);
		_view.setBackground(ripdr);
	}

	/**
	 * Clearing first drops any earlier filter; setColorFilter with a plain color uses SRC_ATOP
	 * mode, so the image's opaque pixels are recolored and its transparency is kept.
	 */
	public void tintImage(ImageView image, String color) {
		image.clearColorFilter();
		image.setColorFilter(Color.parseColor(color));
	}

	/**
	 * Shows or hides one reusable, non-cancelable progress dialog. The dialog is created lazily on
	 * the first true call, and its content is rebuilt on every show.
	 */
	public void showLoading (final boolean _visibility)
	{
		if (_visibility) {
			if (loadingDialog == null) {
				loadingDialog = new ProgressDialog (this);
				loadingDialog.setCancelable ( false);
				loadingDialog.setCanceledOnTouchOutside ( false);
				// Window features must be requested before the dialog's content is set, which is
				// why this happens only once, at creation, before show.
				loadingDialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
				loadingDialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
			}
			loadingDialog.show ();
			// Re-inflating the content on each show gives a fresh, empty progressLayout, so
			// repeated show calls do not stack RadialProgress views.
			loadingDialog.setContentView (R.layout.progress);
			final LinearLayout linear = loadingDialog.findViewById (R.id.linear);
			final LinearLayout progressLayout = loadingDialog.findViewById (R.id.progressLayout);
			final android.graphics.drawable.GradientDrawable color1 = new android.graphics.drawable.GradientDrawable();
			color1.setColor(Color.parseColor(StringLookup.decode("")));
			color1.setCornerRadius(30);
			// A width of 0 means no border is drawn around the rounded card.
			color1.setStroke(0, 0xFFFFFFFF);
			linear.setBackground(color1);
			progressLayout.addView(new RadialProgress(this));
		}
		else {
			// A false call before any show is a no-op; dismissing keeps the instance, so the next
			// show reuses it.
			if (loadingDialog != null) {
				loadingDialog.dismiss (); 
			
			}
		}
	}

	/**
	 * Finishes directly instead of calling super; overridePendingTransition must come right after
	 * finish so the slide animation applies to this exit.
	 */
	@Override
	public void onBackPressed () {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * Detaching both child listeners stops Firebase from delivering events to handlers tied to an
	 * activity that no longer exists.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		walletRef.removeEventListener(walletListener);
		transactionRef.removeEventListener(transactionListener);
	}

}
