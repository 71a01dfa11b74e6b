/*
 * Shows the about screen. It sets the title bar text to "关于我们", makes the back arrow finish the
 * activity, and then looks up the phone text view in init.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity{

	private TextView about_title;
	private TextView about_text;
	private TextView about_bottom_phone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		((TextView) findViewById(R.id.tv_title)).setText("关于我们");
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Runs after setContentView; before the layout is set, findViewById would return null.
		init();
	}
	
	public void init()
	{
		about_bottom_phone = (TextView)findViewById(R.id.about_bottom_phone);
	}

}
