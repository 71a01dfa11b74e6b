/*
 * Full-screen popup showing a titled text, with flowType as a bold title and handle as the body.
 * Construction inflates the layout, fills both texts and sets the window flags, so the caller only
 * has to show it. Back and outside touches dismiss it because of the focusable, outside-touchable
 * and background settings.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class Questions_item_PopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity context;
    private View contextView;
    private ImageView questions_item_back;
    private TextView questions_item_title;
    private TextView questions_item_text;
    private String flowType;
    private String handle;
    /**
     * Both strings are shown as given. handle must be non-null, because Log.e throws on a null
     * message.
     */
    public Questions_item_PopupWindow(Activity context,String type,String handle){
        super(context);
        this.context=context;
        this.flowType=type;
        this.handle=handle;
        initPopupWindow();
    }
    public void initPopupWindow(){
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.questions_item_popupwindow, null);
        questions_item_title= (TextView) contextView.findViewById(R.id.questions_item_title);
        questions_item_text= (TextView) contextView.findViewById(R.id.questions_item_text);
        questions_item_title.setText(flowType);
        TextPaint tp = questions_item_title.getPaint();
        // Bolds by changing the view's paint rather than its typeface, so the effect applies to
        // whatever font the layout sets.
        tp.setFakeBoldText(true); //设置加粗
        questions_item_text.setText(handle);
        Log.e("handle>>>>>>>>",handle);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);

        sp_params.height = h / 3;
        // 设置弹出窗体的View
        this.setContentView(contextView);

        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    @Override
    public void onClick(final View v) {
        v.getId();
    }
}
