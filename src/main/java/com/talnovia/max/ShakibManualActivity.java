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
import com.google.firebase.database.FirebaseDatabase;

import unnamed.StringLookup;

import java.util.Calendar;
import java.util.HashMap;

public class ShakibManualActivity extends AppCompatActivity {
	
	LinearLayout firstButtonLayout, secondButtonLayout, thirdButtonLayout, fourthButtonLayout;
	TextView firstValueText, secondValueText, thirdValueText, fourthValueText;
	TextView firstLabelText, secondLabelText, thirdLabelText, fourthLabelText;
	ImageView firstStatusImage, secondStatusImage, thirdStatusImage, fourthStatusImage;
	EditText primaryInput, secondaryInput;
	Button submitButton;
	ProgressBar loadingBar;
	SharedPreferences configPreferences, sessionPreferences;
	ApiClient secondaryClient, tertiaryClient;
	ApiListener secondaryCallback, tertiaryCallback;
	AlertDialog.Builder dialogBuilder;
	Calendar calendar = Calendar.getInstance();
	HashMap<String, Object> mapOne = new HashMap<>(), mapTwo = new HashMap<>(), mapThree = new HashMap<>(), mapFour = new HashMap<>();
	String keyOne = "", keyTwo = "", keyThree = "", keyFour = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_manual);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
		firstButtonLayout = findViewById(R.id.first_button);
		secondButtonLayout = findViewById(R.id.second_button);
		thirdButtonLayout = findViewById(R.id.third_button);
		fourthButtonLayout = findViewById(R.id.fourth_button);
		firstValueText = findViewById(R.id.first_value);
		secondValueText = findViewById(R.id.second_value);
		thirdValueText = findViewById(R.id.third_value);
		fourthValueText = findViewById(R.id.fourth_value);
		firstLabelText = findViewById(R.id.first_label);
		secondLabelText = findViewById(R.id.second_label);
		thirdLabelText = findViewById(R.id.third_label);
		fourthLabelText = findViewById(R.id.fourth_label);
		firstStatusImage = findViewById(R.id.first_status);
		secondStatusImage = findViewById(R.id.second_status);
		thirdStatusImage = findViewById(R.id.third_status);
		fourthStatusImage = findViewById(R.id.fourth_status);
		primaryInput = findViewById(R.id.amount_input);
		secondaryInput = findViewById(R.id.number_input);
		submitButton = findViewById(R.id.submit_button);
		loadingBar = findViewById(R.id.loading_bar);
		configPreferences = getSharedPreferences(StringLookup.decode(""), Activity.MODE_PRIVATE);
		sessionPreferences = getSharedPreferences(StringLookup.decode(""), Activity.MODE_PRIVATE);
		secondaryClient = new ApiClient(this);
		tertiaryClient = new ApiClient(this);
		secondaryCallback = new NoOpRequestCallback(this);
		tertiaryCallback = new ResultCallback(this);
		dialogBuilder = new AlertDialog.Builder(this);
		firstButtonLayout.setOnClickListener(new FirstTabClickListener(this));
		secondButtonLayout.setOnClickListener(new SecondTabClickListener(this));
		thirdButtonLayout.setOnClickListener(new ThirdTabClickListener(this));
		fourthButtonLayout.setOnClickListener(new FourthTabClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		FirebaseApp.initializeApp(this);
		FirebaseDatabase.getInstance().getReference(StringLookup.decode("")).addChildEventListener(new ManualDataListener(this));
		dialogBuilder.setMessage(StringLookup.decode(""));
		dialogBuilder.setNegativeButton(StringLookup.decode(""), new NoOpDialogClickListener(this));
		dialogBuilder.create().show();
		new ApiClient(this).startRequest(StringLookup.decode(""), sessionPreferences.getString(StringLookup.decode(""), "").concat(StringLookup.decode("")), "", new ManualRequestCallback(this));
	}
	
	public void styleCard(final View _view, final String _color, final String _rippleColor, final double _radius, final double _strokeWidth, final String _strokeColor) {
		GradientDrawable gradient = new GradientDrawable();
		gradient.setColor(Color.parseColor(_color));
		gradient.setCornerRadius((float)_radius);
		gradient.setStroke((int)_strokeWidth, Color.parseColor(StringLookup.decode("").concat(_strokeColor.replace(StringLookup.decode(""), ""))));
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), gradient, null));
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(2130772001, 2130772003);
	}
}
