/*
 * Crash screen. It shows the stack trace text that CrashHandler placed in the launching Intent,
 * and offers a button handled by GoToMainClickListener.
 */
package com.talnovia.max;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DebugActivity extends AppCompatActivity {
	
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug);
		((TextView) findViewById(R.id.errorText)).setText(getIntent().getStringExtra(CrashHandler.EXTRA_ERROR));
		findViewById(R.id.mainButton).setOnClickListener(new GoToMainClickListener(this));
	}
}
