/*
 * Screen for requesting a withdrawal. bindViews resolves the views and creates the ApiClients,
 * preference stores, listeners and callbacks, and setupViews then styles the views and starts
 * work, so bindViews must run first. If AccessChecker reports a block, setupViews closes the task
 * and does nothing more. Otherwise it sends one request built from stored preferences, shows a
 * dialog, then builds a signed token and sends it through a second client. Listener and callback
 * objects receive this activity, which is why many fields are package-private or public. A
 * Firebase child listener is attached in bindViews and removed in onDestroy.
 */
package com.talnovia.max;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;

public class ShakibWithdrawActivity extends AppCompatActivity {
	
	private AppBarLayout appBar;
	private CoordinatorLayout rootLayout;
	private Toolbar toolbar;
	private LinearLayout headerLayout, walletCard;
	private HorizontalScrollView tabScroll;
	private TextInputLayout amountLayout, accountLayout;
	private LinearLayout balanceCard, methodCard, accountCard;
	TextView amountLabel, balanceText;
	private TextView accountLabel, statusText, feeText;
	private LinearLayout historyCard, footerCard;
	private ImageView historyIcon, bankIcon, upiIcon, paytmIcon, cryptoIcon;
	ImageView bankCheck, upiCheck, paytmCheck, cryptoCheck;
	private ScrollView mainScroll;
	LinearLayout bankOption, upiOption, paytmOption, cryptoOption;
	TextInputEditText amountInput, accountInput;
	TextView tickerText;
	ProgressBar progressBar;
	Button submitButton;
	private ApiClient primaryWriter, withdrawWriter;
	private ApiListener primaryCallback, withdrawCallback;
	SharedPreferences prefs, sessionPrefs;
	ApiClient historyWriter, requestWriter;
	ApiListener historyCallback, requestCallback;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private AlertDialog.Builder dialogBuilder;
	private ChildEventListener balanceListener;
	/**
	 * Created while the activity is constructed, before onCreate runs, from the default database
	 * instance and a looked-up path.
	 */
	private DatabaseReference dbRef = database.getReference(StringLookup.get(""));
	
	/**
	 * Filled for the first request in setupViews, then cleared once that request is started.
	 */
	HashMap<String, Object> requestParams = new HashMap<>();
	HashMap<String, Object> balanceParams = new HashMap<>();
	
	ObjectAnimator colorAnimator;
	Calendar calendar = Calendar.getInstance();
	
	String accountNumber = "";
	double walletBalance = 0.0;
	String payoutAddress = "";
	private String signingKey = "";
	private String sessionToken = "";
	private HashMap<String, Object> signedParams = new HashMap<>();
	private String signedPayload = "";
	
	HashMap<String, Object> historyParams = new HashMap<>();
	String currency = "";
	String method = "";
	
	HashMap<String, Object> withdrawParams = new HashMap<>();
	HashMap<String, Object> statusParams = new HashMap<>();
	
	/**
	 * Public so other classes holding this activity can use them; this class assigns only
	 * pendingColor, in pulseColor.
	 */
	public int selectedMethod, pendingColor;
	public int minAmount, maxAmount;
	public int retryCount;
	
	/**
	 * setContentView must come before bindViews, because findViewById searches the inflated
	 * layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_withdraw);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupViews();
	}
	
	/**
	 * Sets up a one-second animation of a view property toward opaque white and stores it in
	 * colorAnimator. ArgbEvaluator blends each colour channel separately instead of interpolating
	 * the raw int. The animator is not started here; ColorPulseController is handed this activity
	 * afterwards.
	 */
	public void pulseColor(final View _view) {
		pendingColor = 0xFFFFFFFF;
		colorAnimator = ObjectAnimator.ofInt(_view, StringLookup.get(""), pendingColor);
		colorAnimator.setEvaluator(new ArgbEvaluator());
		colorAnimator.setDuration(1000);
		new ColorPulseController(this).start();
	}
	
	/**
	 * Gives a view a ripple over a rounded rectangle filled with _color. Both doubles are
	 * narrowed, so a radius of 10 becomes 10f and a stroke width of 0.9 becomes 0 px.
	 * Color.parseColor throws IllegalArgumentException on any string it can't parse.
	 */
	public void styleCard(final View _view, final String _color, final String _rippleColor, final double _radius, final double _strokeWidth, final String _strokeColor) {
		GradientDrawable gradient = new GradientDrawable();
		gradient.setColor(Color.parseColor(_color));
		gradient.setCornerRadius((float)_radius);
		// The stroke colour is normalised before parsing: a looked-up substring is removed from
		// _strokeColor and a looked-up prefix is put in front.
		gradient.setStroke((int)_strokeWidth, Color.parseColor(StringLookup.get("").concat(_strokeColor.replace(StringLookup.get(""), ""))));
		// The single empty state set matches every state, so the ripple always uses _rippleColor.
		// With a null mask, the ripple is clipped to the gradient content layer.
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{(Color.parseColor(_rippleColor))}), gradient, null);
		_view.setBackground(ripple);
	}
	
	public void tintIcon(final ImageView _icon, final String _color) {
		_icon.clearColorFilter();
		_icon.setColorFilter(Color.parseColor(_color));
	}
	
	public void tintProgress(final ProgressBar _bar, final String _color) {
		// SRC_IN keeps the spinner's shape and replaces its colour.
		_bar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * A marquee scrolls only on a single-line TextView that is selected, so all three settings are
	 * needed.
	 */
	public void enableMarquee(final TextView _tv) {
		_tv.setSingleLine(true);
		_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_tv.setSelected(true);
	}
	
	@Override
	public void onBackPressed() {
		// Finishes without calling super. The slide animations are set after finish() so that they
		// apply to this exit.
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching the listener stops Firebase from calling into a destroyed activity. This
		// depends on bindViews having created balanceListener.
		dbRef.removeEventListener(balanceListener);
	}
	
	/**
	 * Resolves every view by raw id, so the layout must contain each id, or the field stays null
	 * and setupViews throws.
	 */
	private void bindViews(Bundle savedInstanceState) {
		appBar = findViewById(2131231020);
		rootLayout = findViewById(2131231021);
		toolbar = findViewById(2131231023);
		// getSupportActionBar() returns the toolbar only after setSupportActionBar, so this order
		// must stay.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new WithdrawBackClickListener(this));
		headerLayout = findViewById(2131230730);
		walletCard = findViewById(2131230741);
		tabScroll = findViewById(2131230941);
		amountLayout = findViewById(2131230891);
		balanceCard = findViewById(2131230762);
		amountLabel = findViewById(2131230995);
		methodCard = findViewById(2131230763);
		accountCard = findViewById(2131230764);
		accountLabel = findViewById(2131230975);
		historyCard = findViewById(2131230752);
		historyIcon = findViewById(2131230826);
		balanceText = findViewById(2131231015);
		statusText = findViewById(2131230986);
		footerCard = findViewById(2131230761);
		bankOption = findViewById(2131230768);
		upiOption = findViewById(2131230880);
		paytmOption = findViewById(2131230930);
		cryptoOption = findViewById(2131231004);
		bankIcon = findViewById(2131230844);
		bankCheck = findViewById(2131230837);
		upiIcon = findViewById(2131230838);
		upiCheck = findViewById(2131230839);
		paytmIcon = findViewById(2131230840);
		paytmCheck = findViewById(2131230841);
		cryptoIcon = findViewById(2131230842);
		cryptoCheck = findViewById(2131230843);
		amountInput = findViewById(2131230886);
		feeText = findViewById(2131230994);
		accountLayout = findViewById(2131230724);
		accountInput = findViewById(2131230723);
		progressBar = findViewById(2131230915);
		submitButton = findViewById(2131231016);
		mainScroll = findViewById(2131231524);
		tickerText = findViewById(2131230996);
		primaryWriter = new ApiClient(this);
		// Two app-private preference stores. prefs supplies the balance text and request values,
		// and sessionPrefs supplies the start of the first request's second argument.
		prefs = getSharedPreferences(StringLookup.get(""), Activity.MODE_PRIVATE);
		historyWriter = new ApiClient(this);
		sessionPrefs = getSharedPreferences(StringLookup.get(""), Activity.MODE_PRIVATE);
		requestWriter = new ApiClient(this);
		withdrawWriter = new ApiClient(this);
		dialogBuilder = new AlertDialog.Builder(this);
		
		bankOption.setOnClickListener(new BankOptionListener(this));
		upiOption.setOnClickListener(new UpiOptionListener(this));
		paytmOption.setOnClickListener(new PaytmOptionListener(this));
		cryptoOption.setOnClickListener(new CryptoOptionListener(this));
		submitButton.setOnClickListener(new SubmitClickListener2(this));
		tickerText.setOnClickListener(new TickerClickListener(this));
		primaryCallback = new PrimaryCallback(this);
		balanceListener = new BalanceListener(this);
		// Registered here, before either HTTP request is sent, so Firebase events can arrive
		// independently of those requests.
		dbRef.addChildEventListener(balanceListener);
		historyCallback = new WithdrawResponseCallback(this);
		requestCallback = new NoOpWithdrawCallback(this);
		withdrawCallback = new WithdrawFinishCallback(this);
	}
	
	private void setupViews() {
		// A null outline provider removes the app bar's shadow.
		appBar.setOutlineProvider(null);
		setTitle(StringLookup.get(""));
		toolbar.setNavigationContentDescription(StringLookup.get(""));
		
		// Navigation bar styling on Lollipop and later
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setNavigationBarColor(Color.parseColor(StringLookup.get("")));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}
		
		walletCard.setElevation(5f);
		walletCard.setBackground(new ButtonRoundedDrawable(this).configure(30, Color.WHITE));
		// Shows the stored balance at once, or an empty text if nothing is stored.
		balanceText.setText(prefs.getString(StringLookup.get(""), ""));
		
		// When blocked, finishAffinity closes this activity and those below it in the task. The
		// return skips all later setup, including both requests and the dialog.
		if (AccessChecker.isBlocked(getApplicationContext())) {
			finishAffinity();
			return;
		}
		else {
			requestParams = new HashMap<>();
			requestParams.put(StringLookup.get(""), StringLookup.get(""));
			requestParams.put(StringLookup.get(""), prefs.getString(StringLookup.get(""), ""));
			primaryWriter.setParams(requestParams, 0);
			// The second argument joins the sessionPrefs value with the text of an
			// EncodedTextHolder built from this activity. The reply goes to primaryCallback.
			primaryWriter.startRequest(StringLookup.get(""), sessionPrefs.getString(StringLookup.get(""), "").concat(new EncodedTextHolder(this).toString()), "", primaryCallback);
			requestParams.clear();
		}
		
		bankOption.setElevation(5f);
		styleCard(bankOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		upiOption.setElevation(5f);
		styleCard(upiOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		paytmOption.setElevation(5f);
		styleCard(paytmOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		cryptoOption.setElevation(5f);
		styleCard(cryptoOption, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		
		// All check marks start hidden, so no method appears selected at first.
		bankCheck.setVisibility(View.INVISIBLE);
		upiCheck.setVisibility(View.INVISIBLE);
		paytmCheck.setVisibility(View.INVISIBLE);
		cryptoCheck.setVisibility(View.INVISIBLE);
		
		tintIcon(bankCheck, StringLookup.get(""));
		tintIcon(upiCheck, StringLookup.get(""));
		tintIcon(paytmCheck, StringLookup.get(""));
		tintIcon(cryptoCheck, StringLookup.get(""));
		
		amountLayout.setBoxStrokeColor(Color.BLACK);
		accountLayout.setBoxStrokeColor(Color.BLACK);
		amountLabel.setTextSize(13f);
		progressBar.setVisibility(View.GONE);
		
		enableMarquee(tickerText);
		styleCard(submitButton, StringLookup.get(""), StringLookup.get(""), 10, 0, StringLookup.get(""));
		tintProgress(progressBar, StringLookup.get(""));
		tabScroll.setHorizontalScrollBarEnabled(false);
		
		dialogBuilder.setTitle(StringLookup.get(""));
		dialogBuilder.setMessage(StringLookup.get(""));
		dialogBuilder.setNegativeButton(StringLookup.get(""), new WithdrawDialogClickListener(this));
		// The dialog is shown on each entry that passes the access check. Its negative button is
		// handled by WithdrawDialogClickListener.
		dialogBuilder.create().show();
		
		// signingKey must decode to a PKCS#8 key, or signPayload throws and the catch below shows
		// the message.
		signingKey = StringLookup.get("");
		sessionToken = StringLookup.get("");
		
		// Builds a three-part token: the encoded header and payload are joined by a looked-up
		// separator, that string is signed, and the signature is appended with the same separator.
		try {
			String headerJson = StringLookup.get("");
			long currentTimeMillis = System.currentTimeMillis();
			// Token valid for one hour from now
			String jsonPayload = String.format(
			StringLookup.get(""), sessionToken,
			                              (currentTimeMillis + 3600000) / 1000, currentTimeMillis / 1000
					);
			
			// URL-safe Base64 without padding keeps '+', '/' and '=' out of each part.
			String header = Base64.getUrlEncoder().withoutPadding().encodeToString(headerJson.getBytes(StandardCharsets.UTF_8));
			String body = Base64.getUrlEncoder().withoutPadding().encodeToString(jsonPayload.getBytes(StandardCharsets.UTF_8));
			String data = header.concat(StringLookup.get("")).concat(body);
			String signature = signPayload(data, signingKey);
			
			signedPayload = data.concat(StringLookup.get("")).concat(signature);
			
			signedParams.clear();
			// The request gets a fresh map that holds only the two entries put below.
			signedParams = new HashMap<>();
			signedParams.put(StringLookup.get(""), StringLookup.get(""));
			signedParams.put(StringLookup.get(""), signedPayload);
			
			withdrawWriter.setParams(signedParams, 1);
			withdrawWriter.startRequest(StringLookup.get(""), StringLookup.get(""), "", withdrawCallback);
			
		}
		catch (Exception ex) {
			// Any failure in key decoding, signing or request setup shows up as a long toast
			// instead of a crash.
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	// Signs the payload with the given PKCS#8 private key and returns the URL-safe Base64 signature
	private String signPayload(final String _payload, final String _key) throws java.security.InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
		// Removes three looked-up patterns from the key text, the last one as a regex, so that
		// only Base64 remains. The basic decoder throws IllegalArgumentException on any other
		// character, including line breaks.
		String cleanKey = _key.replace(StringLookup.get(""), "").replace(StringLookup.get(""), "").replaceAll(StringLookup.get(""), "");
		byte[] keyBytes = java.util.Base64.getDecoder().decode(cleanKey);
		java.security.spec.PKCS8EncodedKeySpec keySpec = new java.security.spec.PKCS8EncodedKeySpec(keyBytes);
		// The key algorithm and the signature algorithm both come from lookups and must suit the
		// decoded key. Otherwise generatePrivate or initSign throws.
		java.security.PrivateKey privateKey = KeyFactory.getInstance(StringLookup.get("")).generatePrivate(keySpec);
		java.security.Signature sig = java.security.Signature.getInstance(StringLookup.get(""));
		sig.initSign(privateKey);
		sig.update(_payload.getBytes(StandardCharsets.UTF_8));
		byte[] signature = sig.sign();
		// The signature is encoded the same way as the header and payload: URL-safe Base64 without
		// padding.
		return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(signature);
	}
}
