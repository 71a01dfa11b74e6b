/*
 * Subclasses call BaseSetContentView instead of setContentView: it makes the shared title-bar
 * frame the content, inflates the subclass layout into the frame's content container, and looks up
 * the title views. The setters that use title_view_tv, title_view_button_tv or title_view_fenge
 * work only after that call, since those fields are assigned nowhere else.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvilia.wisdomstation.R;

/**
 * Base of the older screens: a title bar (left button, title, right text button, divider) above
 * the content that BaseSetContentView puts in it.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected TextView title_view_button_tv;
    private TextView title_view_tv;
    private View title_view_fenge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so subclasses can use context once their own onCreate has
        // called super.
        context = this;
    }

    public void BaseSetContentView(int layoutResID) {
        super.setContentView(R.layout.ui_base_activity);
        // Passing the container as root attaches the inflated layout to it, under the title bar.
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.title_view_content));
        title_view_tv = (TextView) findViewById(R.id.title_view_tv);
        title_view_button_tv = (TextView) findViewById(R.id.title_view_button_tv);
        title_view_fenge = findViewById(R.id.title_view_fenge);
    }

    public void setTitel(String title) {
        title_view_tv.setText(title);
    }

    public void setTitelColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse; the same holds for every color-string
        // setter here.
        title_view_tv.setTextColor(Color.parseColor(color));
    }

    public void setTitelColorString(String color) {
        findViewById(R.id.title_view_layout).setBackgroundColor(Color.parseColor(color));
    }

    public void SetTitleDrawable(int resId) {
        findViewById(R.id.title_view_layout).setBackgroundResource(resId);
    }

    /**
     * The click listener always finishes the activity, whatever image is shown.
     */
    public void setLeftButton(int resId) {
        ImageView left = (ImageView) findViewById(R.id.title_view_left);
        left.setImageResource(resId);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setFenGeXianGone() {
        title_view_fenge.setVisibility(View.GONE);
    }

    public void setFenGeXianColorString(String color) {
        title_view_fenge.setBackgroundColor(Color.parseColor(color));
    }

    public void setTitle_tvColorInt(String color, String text) {
        // The button text view is made visible here, so calling this is what shows it.
        title_view_button_tv.setVisibility(View.VISIBLE);
        title_view_button_tv.setTextColor(Color.parseColor(color));
        title_view_button_tv.setText(text);
    }

    public void Show(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
