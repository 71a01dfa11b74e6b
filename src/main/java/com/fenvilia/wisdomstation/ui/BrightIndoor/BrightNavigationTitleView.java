/*
 * Top banner shown during navigation. It has a title line, a destination line built from the
 * activity's EndEntity, an optional prompt strip, and a direction image. Each setter updates one
 * part, using views that init looks up, so the setters work only after construction. The window is
 * neither focusable nor outside-touchable, so the map beneath stays usable.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class BrightNavigationTitleView extends PopupWindow {

    private Activity context;
    private View contextView;
    private BrightMapActivity brightMapActivity;
    private ImageView brightnavigationtitleview_title_img;
    private TextView titel_view_titel_text;
    private TextView brightnavigationtitleview_text;
    private RelativeLayout brightnavigationtitleview_prompt;
    private TextView titel_view_titel_text2;
    private ImageView brightnavigationtitleview_back;

    public BrightNavigationTitleView(Activity context, BrightMapActivity brightMapActivity){
        super(context);
        this.context=context;
        this.brightMapActivity=brightMapActivity;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.brightnavigationtitleview, null);

        brightnavigationtitleview_back=(ImageView)contextView.findViewById(R.id.brightnavigationtitleview_back);
        brightnavigationtitleview_title_img=(ImageView)contextView.findViewById(R.id.brightnavigationtitleview_title_img);
        titel_view_titel_text=(TextView)contextView.findViewById(R.id.titel_view_titel_text);
        brightnavigationtitleview_text=(TextView)contextView.findViewById(R.id.brightnavigationtitleview_text);
        brightnavigationtitleview_prompt=(RelativeLayout)contextView.findViewById(R.id.brightnavigationtitleview_prompt);
        titel_view_titel_text2 = (TextView) contextView.findViewById(R.id.titel_view_titel_text2);

        final WindowManager wm = context.getWindowManager();
        final int h = wm.getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so the banner neither takes keys nor closes
        // when the map is touched.
        setFocusable(false);
        setOutsideTouchable(false);
        update();

        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    /**
     * Reads brightMapActivity.EndEntity on every call, so that field must not be null then. For
     * example, SetTitleText("直行") with an end named X shows "直行" above "前往：X".
     */
    public void SetTitleText(String Text){
        titel_view_titel_text.setText(""+Text);
        titel_view_titel_text2.setText("前往："+brightMapActivity.EndEntity.getName());
    }
    /**
     * The strip is shown only when ok is true and text is non-null and non-empty; every other case
     * hides it. For example, SetPrompt(true, "") and SetPrompt(false, "左转") both hide it.
     */
    public void SetPrompt(boolean ok,String text){
        if(ok&&text!=null&&!text.equals("")){
            brightnavigationtitleview_prompt.setVisibility(View.VISIBLE);
            brightnavigationtitleview_text.setText(""+text);
        }else{
            brightnavigationtitleview_prompt.setVisibility(View.GONE);
        }
    }
    /**
     * The drawable is set as the view's background rather than its image, so it is stretched to
     * fill the view's bounds.
     */
    public void SetNaviTitleImg(int drawable){
        brightnavigationtitleview_title_img.setBackgroundResource(drawable);
    }

}
