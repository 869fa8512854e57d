/*
 * A screen that inflates activity_shakib_upload on creation; ShakibLudoActivity.onItemAction opens
 * it with three extras that this onCreate does not read.
 */
package com.talnovia.max;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShakibUploadActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shakib_upload);
	}
}
