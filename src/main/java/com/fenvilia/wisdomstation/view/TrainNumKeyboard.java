/*
 * Custom train-number keyboard that edits a bound EditText in place of the system soft keyboard.
 * initView inflates the letter, digit, delete and start keys and routes every click to onClick,
 * which calls setInput for letters and digits, trims the last character on delete and hides the
 * key panel on start. setEditText must run first: it stores the box, blocks the soft keyboard and
 * installs the touch listener that brings the panel back. Letters keep a single leading letter,
 * while digits are appended at the end.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * @describe 车次自定义键盘
 */
public class TrainNumKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * The bound input box, null until setEditText gets a non-null EditText; while it is null the
     * letter, digit and delete keys do nothing.
     */
    private EditText mEtTrips;
    /**
     * The key panel inside the inflated layout; start hides it and a touch on the input box shows
     * it again, while this view itself stays visible.
     */
    LinearLayout mLlKeyboard;

    public TrainNumKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with this view as parent, so the keys become children that findViewById can
        // reach straight after.
        LayoutInflater.from(context).inflate(R.layout.train_num_keyboard, this);
        mLlKeyboard = (LinearLayout) findViewById(R.id.ll_keyboard);

        // All twenty keys send clicks to onClick through the wrapper DotOnclickListener returns;
        // an id missing from the layout makes findViewById return null and this call throw.
        findViewById(R.id.tv_c).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_d).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_g).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_k).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_t).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_z).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_y).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_l).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_1).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_2).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_3).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_4).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_5).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_6).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_7).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_8).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_9).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_0).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        findViewById(R.id.tv_start).setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * Type 1 marks a letter key and any other value a digit; the current text is trimmed first, so
     * surrounding spaces are lost on every key press.
     */
    private void setInput(int type, String inputChar) {
        if (mEtTrips == null) {
            return;
        }
        String old = mEtTrips.getText().toString().trim();
        // An empty box takes the key as is, whatever its type, so a digit can come first: "" plus
        // "5" gives "5".
        if (TextUtils.isEmpty(old)) {
            mEtTrips.setText(inputChar);
            return;
        }
        // If any of the eight letters already occurs, the first character is dropped and the new
        // letter is put in its place: "G123" with D gives "D123". Otherwise the letter is
        // prepended: "123" with K gives "K123".
        if (type == 1) {  //字母
            String[] chars = new String[] {"C", "D", "G", "K", "T", "Z", "Y", "L"};
            boolean isContain = false;
            for (int i = 0; i < chars.length; i++) {
                if (old.contains(chars[i])) {
                    isContain = true;
                    break;
                }
            }

            if (isContain) {
                String newTip = inputChar + old.substring(1, old.length());
                mEtTrips.setText(newTip);
            } else {
                String newTip = inputChar + old;
                mEtTrips.setText(newTip);
            }
        } else {
            // Digits append with no length limit: "G12" plus "3" gives "G123".
            String newTip = old + inputChar;

            mEtTrips.setText(newTip);
        }
    }

    @Override public void onClick(View view) {
        // Each key id maps to one fixed character; any id not listed falls through to default and
        // is ignored.
        switch (view.getId()) {
            case R.id.tv_c: //C
                setInput(1, "C");
                break;
            case R.id.tv_d: //D
                setInput(1, "D");
                break;
            case R.id.tv_g: //G
                setInput(1, "G");
                break;

            case R.id.tv_k: //K
                setInput(1, "K");
                break;

            case R.id.tv_t: //T
                setInput(1, "T");
                break;
            case R.id.tv_z: //Z
                setInput(1, "Z");
                break;
            case R.id.tv_y: //Y
                setInput(1, "Y");
                break;
            case R.id.tv_l: //L
                setInput(1, "L");
                break;

            case R.id.tv_1:
                setInput(2, "1");
                break;
            case R.id.tv_2:
                setInput(2, "2");
                break;
            case R.id.tv_3:
                setInput(2, "3");
                break;
            case R.id.tv_4:
                setInput(2, "4");
                break;
            case R.id.tv_5:
                setInput(2, "5");
                break;
            case R.id.tv_6:
                setInput(2, "6");
                break;
            case R.id.tv_7:
                setInput(2, "7");
                break;
            case R.id.tv_8:
                setInput(2, "8");
                break;
            case R.id.tv_9:
                setInput(2, "9");
                break;
            case R.id.tv_0:
                setInput(2, "0");
                break;
            case R.id.tv_delete: //删除
                if (mEtTrips == null) {
                    return;
                }

                // Removes the last character of the trimmed text, so "G12" becomes "G1"; an empty
                // box is left unchanged.
                String editTip = mEtTrips.getText().toString().trim();
                if (!TextUtils.isEmpty(editTip)) {
                    String newTip = editTip.substring(0, editTip.length() - 1);
                    mEtTrips.setText(newTip);
                }
                break;
            case R.id.tv_start://开始搜索
                // Start takes focus off the input box and hides only the key panel; it does not
                // read or submit the text here.
                mEtTrips.clearFocus();
                mLlKeyboard.setVisibility(GONE);

                break;
            default:
                break;
        }
    }

    /**
     * 绑定输入框
     */
    public void setEditText(EditText et) {
        // Passing null unbinds the box and turns the keys into no-ops, but the touch listener
        // stays on any box that was bound earlier.
        mEtTrips = et;

        if (mEtTrips == null) {
            return;
        }

        // TYPE_NULL keeps the system soft keyboard from opening, and turning off long click
        // removes the selection and paste menu, so only this keyboard edits the text.
        mEtTrips.setInputType(InputType.TYPE_NULL);
        mEtTrips.setLongClickable(false);
        // Focus is requested so the cursor is in the box from the start.
        mEtTrips.requestFocus();//获取焦点
        mEtTrips.setOnTouchListener(onTouchListener);
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
            // The input type is held at TYPE_NULL while the touch is forwarded, so the EditText
            // still places its cursor and takes focus without raising the soft keyboard; the
            // earlier type is restored afterwards.
            int type = mEtTrips.getInputType();
            mEtTrips.setInputType(InputType.TYPE_NULL);
            mEtTrips.onTouchEvent(event);
            mEtTrips.setInputType(type);

            // Any touch on the box, including a move or release, shows the panel again. Returning
            // true consumes the event, so the box receives it only through the forwarded call
            // above.
            mLlKeyboard.setVisibility(VISIBLE);

            return true;
        }
    };
}
