/*
 * Screen with two buttons that each open a screen through open: walletButton starts
 * ShakibWalletActivity and ludoButton starts ShakibLudoActivity, using default transitions.
 */
package com.talnovia.max;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.walletButton).setOnClickListener(v -> open(ShakibWalletActivity.class));
		findViewById(R.id.ludoButton).setOnClickListener(v -> open(ShakibLudoActivity.class));
	}
	
	private void open(Class<?> screen) {
		startActivity(new Intent(this, screen));
	}
}
