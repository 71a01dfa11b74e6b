package com.fenvilia.wisdomstation.ui.activity.Person;

import android.os.Bundle;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

/**
 * 关于我们
 */

public class About extends BaseActivity{

	private TextView about_title;
	private TextView about_text;
	private TextView about_bottom_phone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.about);
		
		setTitel("关于我们");
		setTitelColor("#000000");
		setLeftButton(R.drawable.back_black);
		
		init();
	}
	
	public void init()
	{
		about_bottom_phone = (TextView)findViewById(R.id.about_bottom_phone);
	}

}
