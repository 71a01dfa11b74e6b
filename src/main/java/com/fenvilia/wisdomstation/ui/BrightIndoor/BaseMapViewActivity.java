/*
 * An abstract base activity for indoor map screens, with spoken prompts for places along a route.
 * onCreate has the subclass pick a layout through initContentViewID, then sets up the map view, a
 * speech engine helper and four floor buttons; the map callbacks show the floor and zoom controls
 * and reveal the map once a floor has loaded. RadioType, SetPromptText and SetPromptText2 compare
 * a place name with five configurable place strings, speak on a match and remember the last spoken
 * place in StopPOI, so repeated calls stay silent until BackNaviBaseMapCleanData clears that
 * memory. Speech goes through mSpeechSynthesizer, which initialEnv and then initialTts must
 * prepare, in that order; speak is gated by OpenRadio.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.SynthesizerTool;
import com.baidu.tts.client.TtsMode;
import com.esri.core.geometry.Point;
import com.ty.mapsdk.TYMapEnvironment;
import com.ty.mapsdk.TYMapInfo;
import com.ty.mapsdk.TYMapView;
import com.ty.mapsdk.TYPoi;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BrightIndoor.tts.TTSEngineBaidu;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 地图基类
 */
public abstract class BaseMapViewActivity extends BaseActivity implements TYMapView.TYMapViewListenser, SpeechSynthesizerListener, View.OnClickListener {

    //用于打印log
    public String TAG = getClass().getSimpleName();
    /**
     * Created together with pw on the first createPopwMenu call, so it stays null until the floor
     * popup has been opened once.
     */
    private MenuListAdapter menuListAdapter;

    /**
     * When false, speak drops every message, so all place announcements go silent while the prompt
     * methods still return their text.
     */
    public boolean OpenRadio = true;
    /**
     * Must be assigned inside initContentViewID, because onCreate passes it to BaseSetContentView
     * right after that call.
     */
    public int contentViewID;
    public String BasePlay = "";
    public int GoNumber = 0;
    public boolean GoNumber2;
    /**
     * Last place that one of the prompt methods announced, or empty when none has been; each
     * method compares against it before speaking, which keeps the same place from being spoken
     * twice in a row.
     */
    public String StopPOI = "";
    public TYMapView mapView;
    /**
     * Built once and reused; offset is the measured menu height minus a 10 dp margin and is used
     * as the y offset from the bottom edge when the popup is shown.
     */
    private PopupWindow pw;
    private int offset;
    public String ZHIXING = "";
    public String QIANFANG = "";
    public String QINGBAOCHIZHIXING = "";
    public String QXJM = "";

    /**
     * Set to true by SetPromptText whenever it announces a place; runnable sets it back to false.
     */
    public boolean YesReceive;
    /**
     * Each of these three flags turns true the first time SetPromptText2 speaks for its place and
     * stays true until BackNaviBaseMapCleanData. So each of those prompts is spoken at most once
     * per reset, even after StopPOI has moved to another place.
     */
    private boolean jpkOK;
    private boolean smrzcOK;
    private boolean ajcOK;

    /**
     * RadioType and SetPromptText use these strings as whole-string regular expressions, while
     * SetPromptText2 uses them as plain substrings. A subclass that replaces one with text
     * containing regex characters will therefore see the two paths behave differently.
     */
    public String jpk = "后车";
    public String smrzc = "实名认证";
    public String ajc = "安检";
    public String kf = "咖啡";
    public String cztd = "站口";

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * runnable runs on that thread when it is posted here.
     */
    final Handler handler = new Handler();

    //导航经停点提示结束后，重置接收状态
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.e("导航经停点提示>>>", "Runnable");
            // Also removes any further pending posts of this runnable, so one run ends every
            // queued reset.
            handler.removeCallbacks(runnable);
            YesReceive = false;
        }
    };

    /**
     * 经过指定地点时语音播报
     * @param Str 地点名称
     * @return 是否为需要播报的地点
     */
    public boolean RadioType(String Str) {
        // The first four places return true on every match, even when StopPOI already holds them
        // and nothing is spoken. The coffee check puts the StopPOI test inside its condition, so a
        // repeat falls through to false. Example: RadioType("咖啡") returns true and speaks on the
        // first call, then returns false on the second.
        boolean type;
        // TextUtils.isEmpty already accepts null, so both null and "" return false without
        // logging.
        if (Str == null || TextUtils.isEmpty(Str)) {
            type = false;
        } else {
            LogUtil.e("RadioType>>>", "" + Str);
            // matches needs the whole string to match jpk as a regular expression, not just
            // contain it. Each branch records StopPOI, so a place is announced once until
            // another place replaces it.
            if(Str.matches(jpk)){
                if (!StopPOI.equals(jpk)) {
                    StopPOI = jpk;
                    speak("正在经过," + jpk);
                    LogUtil.e("正在经过>>>>>>", "" + jpk);
                }
                type = true;
            }else if(Str.matches(cztd)){
                if (!StopPOI.equals(cztd)) {
                    StopPOI = cztd;
                    speak("正在经过," + cztd);
                    LogUtil.e("正在经过>>>>>>", "" + cztd);
                }
                type = true;
            }else if(Str.matches(smrzc)){
                if (!StopPOI.equals(smrzc)) {
                    StopPOI = smrzc;
                    speak("正在经过," + smrzc);
                    LogUtil.e("正在经过>>>>>>", "" + smrzc);
                }
                type = true;
            }else if(Str.matches(ajc)){
                if (!StopPOI.equals(ajc)) {
                    StopPOI = ajc;
                    speak("正在经过," + ajc);
                    LogUtil.e("正在经过>>>>>>", "" + ajc);
                }
                type = true;
            }else if(Str.matches(kf) && !StopPOI.equals(kf)){
                StopPOI = kf;
                speak("正在经过," + kf);
                LogUtil.e("正在经过>>>>>>", "" + kf);
                type = true;
            }else {
                type = false;
            }

        }
        return type;
    }

    /**
     * 获取到提示的文字
     * @param Text
     * @return
     */
    public String SetPromptText2(String Text) {
        // Matches by substring, so "1号后车区" hits the first branch because it contains "后车". The
        // prompt text is returned on every match, but it is spoken only the first time after a
        // reset. Text must not be null, since indexOf is called on it directly.
        String SetPromptText2 = "";
        if (Text.indexOf(jpk) != -1) {
            SetPromptText2 = "您已进入," + Text + "请在检票口开放以后，提前准备好车票，检票进站";
            if (!StopPOI.equals(jpk) && !jpkOK) {
                jpkOK = true;
                StopPOI = jpk;
                speak(SetPromptText2);
                LogUtil.e("正在经过>>>>>>", "" + jpk);
            }
        } else if (Text.indexOf(smrzc) != -1) {
            // The returned text and the spoken text differ only by a leading space.
            SetPromptText2 = "即将经过实名认证处，请提前准备好车票与身份证，认证完毕后记得取回票证。";
            if (!StopPOI.equals(smrzc) && !smrzcOK) {
                smrzcOK = true;
                StopPOI = smrzc;
                speak(" 即将经过实名认证处，请提前准备好车票与身份证，认证完毕后记得取回票证。");
                LogUtil.e("正在经过>>>>>>", "" + smrzc);
            }
        } else if (Text.indexOf(ajc) != -1 || Text.indexOf("安检") != -1) {
            SetPromptText2 = "正在经过," + Text + "：请配合车站工作人员安检，不要携带危险物品进站，安检完毕后请记得拿回行李。";
            if (!StopPOI.equals(ajc) && !ajcOK) {
                ajcOK = true;
                StopPOI = ajc;
                speak("正在经过," + Text + "：请配合车站工作人员安检，不要携带危险物品进站，安检完毕后请记得拿回行李。");
                LogUtil.e("正在经过>>>>>>", "" + ajc);
            }
        }
        // Empty when Text contains none of the three place strings; kf and cztd are never checked
        // here.
        return SetPromptText2;
    }

    //地图只需要 数据清除
    public void BackNaviBaseMapCleanData() {
        // Clears every piece of announcement memory used by SetPromptText2, and StopPOI for the
        // other two prompt methods, so all places can be announced again.
        StopPOI = "";
        jpkOK = false;
        smrzcOK = false;
        ajcOK = false;
    }

    /**
     * 获取到提示的文字
     * @param Text
     * @return
     */
    public String SetPromptText(String Text) {
        // Unlike SetPromptText2, this returns an empty string both when nothing matches and when
        // the place equals StopPOI. A non-empty result therefore means a new announcement was just
        // made, and YesReceive was set along with it. Text must not be null.
        String SetPromptText = "";
        if (Text.matches(jpk)) {
            if (!StopPOI.equals(jpk)) {
                StopPOI = jpk;
                speak("正在经过," + Text + "：请配合车站工作人员安检，不要携带危险物品进站，安检完毕后请记得拿回行李。");
                SetPromptText = "正在经过," + Text + "：请配合车站工作人员安检，不要携带危险物品进站，安检完毕后请记得拿回行李。";
                LogUtil.e("正在经过>>>>>>", "" + jpk);
                YesReceive = true;
            }
        } else if (Text.matches(smrzc)) {
            if (!StopPOI.equals(smrzc)) {
                StopPOI = smrzc;
                speak("正在经过," + Text + "： 即将经过实名认证处，请提前准备好车票与身份证，认证完毕后记得取回票证。");
                SetPromptText = "正在经过," + Text + "： 即将经过实名认证处，请提前准备好车票与身份证，认证完毕后记得取回票证。";
                LogUtil.e("正在经过>>>>>>", "" + smrzc);
                YesReceive = true;
            }
        } else if (Text.matches(ajc) || Text.matches("安检口")) {
            if (!StopPOI.equals(ajc)) {
                StopPOI = ajc;
                speak("正在经过," + Text + "：请配合车站工作人员安检，不要携带危险物品进站，安检完毕后请记得拿回行李。");
                SetPromptText = "正在经过," + Text + "：请配合车站工作人员安检，不要携带危险物品进站，安检完毕后请记得拿回行李。";
                LogUtil.e("正在经过>>>>>>", "" + ajc);
                YesReceive = true;
            }
        }
        return SetPromptText;
    }

    /**
     * 提示当前楼层按钮
     */
    public void SetFloorType(int floor) {
        // Highlights one of the four floor buttons and gives the others the plain floor
        // background. Any value outside 1 to 4 leaves all four unchanged. Unlike SetButtonType, it
        // leaves text colours alone.
        switch (floor) {
            case 1:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button2.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button3.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button4.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                break;
            case 2:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button2.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button3.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button4.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                break;
            case 3:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button2.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button3.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button4.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                break;
            case 4:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button2.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button3.setBackgroundResource(R.drawable.icon_dt_lcyj3x);
                set_floor_button4.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                break;
        }

    }

    /**
     * 初始化Activity布局
     * 子类必须实现的方法
     */
    public abstract void initContentViewID();


    /**
     * Assigned in onCreate, so SetFloorType, SetButtonType and onClick can only be used after
     * onCreate has run.
     */
    private TextView set_floor_button1;
    private TextView set_floor_button2;
    private TextView set_floor_button3;
    private TextView set_floor_button4;

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before BaseSetContentView so contentViewID holds the subclass's layout, and
        // the layout must exist before any findViewById below.
        initContentViewID();
        BaseSetContentView(contentViewID);
        setTitel("站内导航");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        // The map environment is initialised before the map view is looked up and init is called
        // on it.
        TYMapEnvironment.initMapEnvironment();//地图引擎初始化
        mapView = (TYMapView) findViewById(R.id.bright_map);
        // Kept hidden until onFinishLoadingFloor makes it visible, so the user does not see the
        // map before a floor has loaded.
        mapView.setVisibility(View.INVISIBLE);//先设置不可见
        // Registered before init so load callbacks from init, such as mapViewDidLoad, can reach
        // this activity.
        mapView.addMapListener(this);
        mapView.init(Constants.BUILDING_ID, "YOUR_MAP_LICENSE_KEY");
        mapView.setHighlightPoiOnSelection(false);
        mapView.setAllowRotationByPinch(true);
        mapView.setFacilityPriority(false);

        // The static environment setup of the helper runs before its instance is created and
        // initialised.
        TTSEngineBaidu.initTTSEngineEnv(this);//初始化百度语音合成工具类

        ttsEngine = new TTSEngineBaidu();
        ttsEngine.initTTS(this);

        //楼层切换
        set_floor_button1 = (TextView) findViewById(R.id.set_floor_button1);
        set_floor_button2 = (TextView) findViewById(R.id.set_floor_button2);
        set_floor_button3 = (TextView) findViewById(R.id.set_floor_button3);
        set_floor_button4 = (TextView) findViewById(R.id.set_floor_button4);
        // All four buttons route to this activity's onClick, which maps each button id to a floor
        // name.
        set_floor_button1.setOnClickListener(this);
        set_floor_button2.setOnClickListener(this);
        set_floor_button3.setOnClickListener(this);
        set_floor_button4.setOnClickListener(this);

    }

    @Override
    public void mapViewDidLoad(TYMapView mapView, Error error) {

        // On success the controls are shown and the first entry of allMapInfo becomes the current
        // floor; an empty list would make get(0) throw. On failure only a toast with the error is
        // shown, and the map stays hidden.
        if (error == null) {
            showMapControl();
            mapView.setFloor(mapView.allMapInfo().get(0));//设置楼层
        } else {//地图加载失败时提示
            Utils.showToast(this, "BaseMap地图初始化方法" + error.toString());

        }
    }

    public void showMapControl() {
        showFloorControl();
        showZoomControl();
    }

    /**
     * When the building has no map infos the floor button is hidden and no click handlers are
     * attached. Otherwise both the label and its container open the same popup.
     */
    public void showFloorControl() {
        RelativeLayout btnFloorContainer = (RelativeLayout) findViewById(R.id.bottom_menu);
        final TextView btnFloor = (TextView) findViewById(R.id.btn_floor);
        final ImageView imageViewBtnFloorArrow = (ImageView) findViewById(R.id.btn_floor_arrow);
        if (mapView.allMapInfo().isEmpty()) {
            btnFloor.setVisibility(View.GONE);
        } else {
            btnFloor.setVisibility(View.VISIBLE);
            btnFloor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createPopwMenu(v);
                }
            });
            btnFloorContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createPopwMenu(v);
                }
            });
        }
    }

    /**
     * 弹出PopWindow菜单
     *
     * @param v
     */
    private void createPopwMenu(View v) {
        // The views are looked up again on each call, but the popup, list and adapter are built
        // only when pw is still null.
        final TextView btnFloor = (TextView) findViewById(R.id.btn_floor);
        final RelativeLayout btnFloorContainer = (RelativeLayout) findViewById(R.id.bottom_menu);
        final ImageView imageViewBtnFloorArrow = (ImageView) findViewById(R.id.btn_floor_arrow);
        if (pw == null) {
            View menuView = getLayoutInflater().inflate(R.layout.popwindow_menu_layout, null);
            // Measuring with zero specs lets the menu report its natural height before it has ever
            // been shown.
            menuView.measure(0, 0);
            int height = menuView.getMeasuredHeight();
            int bottom = Utils.dip2px(this, 10);
            // Example: a measured height of 300 px and a 20 px value from Utils.dip2px give an
            // offset of 280, which places the popup 280 px above the bottom edge.
            offset = height - bottom;
            final ListView lv = (ListView) menuView.findViewById(R.id.menu_list);
            menuListAdapter = new MenuListAdapter(mapView.allMapInfo());
            lv.setAdapter(menuListAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A chosen row switches the map floor, closes the popup, moves the list
                    // highlight and updates the floor label, all from the selected TYMapInfo.
                    TYMapInfo selectTyMapInfo = (TYMapInfo) parent.getItemAtPosition(position);
                    mapView.setFloor(selectTyMapInfo);
                    pw.dismiss();
                    menuListAdapter.setSelected(selectTyMapInfo);
                    btnFloor.setText(selectTyMapInfo.getFloorName());
                }
            });
            pw = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pw.setOutsideTouchable(true);
            // A non-null transparent background lets PopupWindow handle outside touches, so
            // tapping outside closes it on older Android versions.
            pw.setBackgroundDrawable(new ColorDrawable(0));
            pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

        // Re-marks the current floor each time the popup opens, because the floor may have changed
        // through the floor buttons since it was last shown.
        if (menuListAdapter != null) {
            menuListAdapter.setSelected(mapView.getCurrentMapInfo());
            menuListAdapter.notifyDataSetChanged();
        }


        // Each call toggles the popup: it opens when hidden, rotating the arrow, and it closes
        // when already showing.
        if (!pw.isShowing()) {
            Utils.rotationArrow(imageViewBtnFloorArrow, 180, 0);
            pw.showAtLocation(v, Gravity.BOTTOM, 0, offset);
        } else {
            pw.dismiss();
        }
    }

    /**
     * Shows both zoom buttons and binds them to the map's one-step zoomin and zoomout.
     */
    public void showZoomControl() {
        TextView btnZoomin = (TextView) findViewById(R.id.btn_zoomin);
        TextView btnZoomout = (TextView) findViewById(R.id.btn_zoomout);
        btnZoomin.setVisibility(View.VISIBLE);
        btnZoomout.setVisibility(View.VISIBLE);
        btnZoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapView.zoomin();
            }
        });
        btnZoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapView.zoomout();
            }
        });
    }

    /**
     * 设置地图的最小最大缩放尺寸
     *
     * @param min 单位：米
     * @param max 单位：米
     */
    public void setMinMaxScale(double min, double max) {
        // Screen width in metres is pixels divided by dpi, which gives inches, times 0.0254.
        // Example: 1080 px at 480 dpi is 2.25 in, about 0.05715 m, so min = 10 m gives 10 /
        // 0.05715 ≈ 175.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double deviceWidthMeter = dm.widthPixels / dm.xdpi * 0.0254;
        Log.i(TAG, deviceWidthMeter + "/" + dm.widthPixels + "/" + dm.xdpi + "/" + mapView.getScale());
        // The min argument is passed to setMaxScale and the max argument to setMinScale.
        mapView.setMaxScale(min / deviceWidthMeter);
        mapView.setMinScale(max / deviceWidthMeter);
    }

    /**
     * 设置地图的最小最大缩放因子
     *
     * @param min
     * @param max
     */
    public void setMinMaxScaleFactor(double min, double max) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Uses the current floor's map size, so a floor must already be loaded. Example: a 200 m
        // map on a 0.05715 m screen gives baseScale ≈ 3500; min 2 sets the min scale to about
        // 7000, and max 4 sets the max scale to about 875.
        double deviceWidthMeter = dm.widthPixels / dm.xdpi * 0.0254;
        double mapWidthMeter = mapView.currentMapInfo.getMapSize().x;
        double baseScale = mapWidthMeter / deviceWidthMeter;
        mapView.setMinScale(baseScale * min);
        mapView.setMaxScale(baseScale / max);
    }

    /**
     * 缩放到相对scale=1的地图缩放比例
     *
     * @param scale
     */
    public void zoomToFactor(double scale) {
        // Uses the map view's measured width rather than the full screen width, and the map extent
        // width. Example: a 1080 px view at 480 dpi is 0.05715 m; a 200 m extent with scale 2
        // gives about 200 / 0.05715 / 2 ≈ 1750. Before layout the width is 0, and the division
        // then yields infinity.
        TYMapInfo mapInfo = mapView.currentMapInfo;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Log.i(TAG, dm.widthPixels + "/" + dm.heightPixels + "/" + dm.xdpi + "/" + dm.ydpi + "/" + dm.density);
        double deviceWidthMeter = mapView.getMeasuredWidth() / dm.xdpi * 0.0254;
        double mapWidthMeter = mapInfo.getMapExtent().getXmax() - mapInfo.getMapExtent().getXmin();
        mapView.setScale(mapWidthMeter / deviceWidthMeter / scale);
    }

    @Override
    public void onFinishLoadingFloor(final TYMapView mapView, TYMapInfo tyMapInfo) {//地图加载完成后重新设置为可见
        // runOnUiThread makes the visibility change on the UI thread, whatever thread delivers
        // this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mapView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClickAtPoint(TYMapView mapView, Point point) {

    }

    @Override
    public void onPoiSelected(TYMapView mapView, List<TYPoi> POIList) {

    }

    @Override
    public void mapViewDidZoomed(TYMapView mapView) {

    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the map view, then releases the synthesizer only if
        // initialTts ever created it.
        mapView.removeMapListener(this);
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.release();
        }
        mapView.destroyDrawingCache();
    }

    /**
     * OnResume时调用此方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Map rendering follows the activity lifecycle: it resumes here and is paused in onPause.
        mapView.unpause();
    }

    /**
     * OnPause时调用此方法
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.pause();
    }

    /**
     * Android6.0 动态获取权限
     * 存储卡读写权限
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only requests when write access is missing. The request carries code 1 and both read and
        // write storage permissions, which initialEnv needs in order to copy files to external
        // storage.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * 地图播放语音
     *
     * @param MessagePlay
     */
    public void speak(String MessagePlay) {
        // mSpeechSynthesizer is assigned only in initialTts, so initialTts must have run before
        // any announcement while OpenRadio is true.
        if (OpenRadio) {
            mSpeechSynthesizer.speak(MessagePlay);
        }
    }

    /**
     * 打印信息
     *
     * @param str
     */
    public void toPrint(String str) {
        // Can be called from any thread. A freshly obtained Message has what = 0, which equals
        // PRINT, so mHandler hands it to print on the handler's thread.
        Message msg = Message.obtain();
        msg.obj = str;
        mHandler.sendMessage(msg);
    }

    /**
     * 打印信息
     *
     * @param msg
     */
    public void print(Message msg) {
        // Non-String objects in msg.obj would fail the cast; null strings are ignored.
        String str = (String) msg.obj;
        if (str != null) {
            Log.w(TAG, str);
            Toast.makeText(this, "print方法" + str, Toast.LENGTH_SHORT).show();
        }
    }

    //文本播报模式
    private String mSampleDirPath;
    /**
     * TEXT_MODEL_NAME is the same file name as SPEECH_FEMALE_MODEL_NAME, so the text model and the
     * speech model paths built from them point to one file.
     */
    private static final String SAMPLE_DIR_NAME = "baiduTTS";
    private static final String SPEECH_FEMALE_MODEL_NAME = "bd_etts_speech_female.dat";
    private static final String SPEECH_MALE_MODEL_NAME = "bd_etts_speech_male.dat";
    private static final String TEXT_MODEL_NAME = "bd_etts_speech_female.dat";
    private static final String LICENSE_FILE_NAME = "temp_license";


    // TTSEngine  语音合成 工具类，  SpeechSynthesizer 百度语音合成
    private SpeechSynthesizer mSpeechSynthesizer;
    private TTSEngineBaidu ttsEngine;

    /**
     * Only PRINT is handled by mHandler; the progress messages sent with codes 1 and 2 reach its
     * default branch and are dropped.
     */
    private static final int PRINT = 0;
    private static final int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    private static final int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    //百度人声Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dispatches on msg.what alone; arg1, which carries the progress values, is never read
            // here.
            int what = msg.what;
            switch (what) {
                case PRINT:
                    print(msg);
                    break;
                default:
                    break;
            }
        }
    };

    //在主线程设置楼层按钮样式
    public void RunnableSetButtonType(final int type) {
        // Posts to the main looper, so floor buttons can be restyled from a background thread such
        // as a map or positioning callback.
        Handler mHd = new Handler(context.getMainLooper());
        mHd.post(new Runnable() {
            @Override
            public void run() {
                SetButtonType(type);
            }
        });
    }

    public void SetButtonType(int type) {
        // The chosen button gets the blue background with white text and the other three get the
        // alternate background with black text. Values outside 1 to 4 change nothing.
        switch (type) {
            case 1:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button2.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button3.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button4.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button1.setTextColor(Color.parseColor("#ffffff"));
                set_floor_button2.setTextColor(Color.parseColor("#000000"));
                set_floor_button3.setTextColor(Color.parseColor("#000000"));
                set_floor_button4.setTextColor(Color.parseColor("#000000"));
                break;
            case 2:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button2.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button3.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button4.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button1.setTextColor(Color.parseColor("#000000"));
                set_floor_button2.setTextColor(Color.parseColor("#ffffff"));
                set_floor_button3.setTextColor(Color.parseColor("#000000"));
                set_floor_button4.setTextColor(Color.parseColor("#000000"));
                break;
            case 3:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button2.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button3.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button4.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button1.setTextColor(Color.parseColor("#000000"));
                set_floor_button2.setTextColor(Color.parseColor("#000000"));
                set_floor_button3.setTextColor(Color.parseColor("#ffffff"));
                set_floor_button4.setTextColor(Color.parseColor("#000000"));
                break;
            case 4:
                LogUtil.e("setview>>>>>>>>>>>", "第一个button");
                set_floor_button1.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button2.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button3.setBackgroundResource(R.drawable.shape_biankuang_quantouming_button);
                set_floor_button4.setBackgroundResource(R.drawable.shape_biankuang_set_floor_blue);
                set_floor_button1.setTextColor(Color.parseColor("#000000"));
                set_floor_button2.setTextColor(Color.parseColor("#000000"));
                set_floor_button3.setTextColor(Color.parseColor("#000000"));
                set_floor_button4.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Maps each button to the floor name "1" to "4". The button highlight is not changed here;
        // SetButtonType or SetFloorType has to do that.
        switch (view.getId()) {
            case R.id.set_floor_button4:
                LogUtil.e("set_floor_button4", "mapView.setFloor(4);");
                mapView.setFloor("4");
                break;
            case R.id.set_floor_button3:
                LogUtil.e("set_floor_button3", "mapView.setFloor(3);");
                mapView.setFloor("3");
                break;
            case R.id.set_floor_button2:
                LogUtil.e("set_floor_button2", "mapView.setFloor(2);");
                mapView.setFloor("2");
                break;
            case R.id.set_floor_button1:
                LogUtil.e("set_floor_button1", "mapView.setFloor(1);");
                mapView.setFloor("1");
                break;
            default:
                break;
        }
    }


    /**
     * 引擎初始化的文本模式
     */
    public void initialEnv() {
        // The directory path is computed once, from external storage plus "baiduTTS", and then
        // kept.
        if (mSampleDirPath == null) {
            String sdcardPath = Environment.getExternalStorageDirectory().toString();
            mSampleDirPath = sdcardPath + "/" + SAMPLE_DIR_NAME;
        }
        // Every copy uses cover = false, so existing files are kept and only missing ones are
        // written. Because TEXT_MODEL_NAME equals the female model name, the third copy always
        // finds the file present and skips. The success log is written whatever the copies did.
        makeDir(mSampleDirPath);
        copyFromAssetsToSdcard(false, SPEECH_FEMALE_MODEL_NAME, mSampleDirPath + "/" + SPEECH_FEMALE_MODEL_NAME);
        copyFromAssetsToSdcard(false, SPEECH_MALE_MODEL_NAME, mSampleDirPath + "/" + SPEECH_MALE_MODEL_NAME);
        copyFromAssetsToSdcard(false, TEXT_MODEL_NAME, mSampleDirPath + "/" + TEXT_MODEL_NAME);
        copyFromAssetsToSdcard(false, LICENSE_FILE_NAME, mSampleDirPath + "/" + LICENSE_FILE_NAME);
        LogUtil.e("百度语音BaseMap>>>initialEnv", "auth success");
    }

    /**
     * 文本播放模式--设置信息
     */
    public void initialTts() {
        // Builds every file path from mSampleDirPath, so initialEnv must run first; otherwise the
        // paths start with "null".
        LogUtil.e("地图生命周期>>>>>>", "initialTts");
        this.mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        this.mSpeechSynthesizer.setContext(this);
        this.mSpeechSynthesizer.setSpeechSynthesizerListener(this);
        // 文本模型文件路径 (离线引擎使用)
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, mSampleDirPath
                + "/" + TEXT_MODEL_NAME);
        LogUtil.e("百度地图BaseMap>>>文本模型文件路径 (离线引擎使用)", "auth success");
        // 声学模型文件路径 (离线引擎使用)
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, mSampleDirPath
                + "/" + SPEECH_FEMALE_MODEL_NAME);
        // 本地授权文件路径
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_LICENCE_FILE, mSampleDirPath
                + "/" + LICENSE_FILE_NAME);
        LogUtil.e("百度地图BaseMap>>>本地授权文件路径,如未设置将使用默认路径.设置临时授权文件路径", "auth success");

        // 请替换为语音开发者平台上注册应用得到的App ID (离线授权)
        this.mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        // 请替换为语音开发者平台注册应用得到的apikey和secretkey (在线授权)
        this.mSpeechSynthesizer.setApiKey("YOUR_API_KEY",
                "YOUR_SECRET_KEY");
        // 发音人（在线引擎）
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        LogUtil.e("百度地图BaseMap>>>在线引擎", "auth success");
        // 设置Mix模式的合成策略
        this.mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);
        LogUtil.e("百度地图BaseMap>>>设置Mix模式的合成策略", "auth success");

        // authInfo 是授权结果，由鉴权接口返回
        AuthInfo authInfo = this.mSpeechSynthesizer.auth(TtsMode.MIX);
        LogUtil.e("百度地图BaseMap>>>AuthInfo", "auth success");
        if (authInfo.isSuccess()) {
            LogUtil.e("BaseMap>>>" + "isSuccess", "auth success");
        } else {
            String errorMsg = authInfo.getTtsError().getDetailMessage();
            LogUtil.e("BaseMap>>>" + "errorMsg", "auth success:" + errorMsg);
        }
        this.mSpeechSynthesizer.initTts(TtsMode.MIX);
        // 加载离线模型
        int result = this.mSpeechSynthesizer.loadModel(mSampleDirPath
                + "/" + SPEECH_FEMALE_MODEL_NAME, mSampleDirPath + "/" + SPEECH_FEMALE_MODEL_NAME);
        printEngineInfo();
        LogUtil.e("BaseMap>>>loadEnglishModel", "" + result);

    }

    /**
     * 合成引擎运行参数
     */
    public void printEngineInfo() {
        // Logging only; both model-info lines query the same female model file.
        LogUtil.e("EngineVersioin", "" + SynthesizerTool.getEngineVersion());
        LogUtil.e("EngineInfo", "" + SynthesizerTool.getEngineInfo());
        LogUtil.e("textModelInfo", "" + SynthesizerTool.getModelInfo(mSampleDirPath
                + "/" + SPEECH_FEMALE_MODEL_NAME));
        LogUtil.e("textModelInfo", "" + SynthesizerTool.getEngineVersion());
        LogUtil.e("speechModelInfo", "" + SynthesizerTool.getModelInfo(mSampleDirPath
                + "/" + SPEECH_FEMALE_MODEL_NAME));
    }

    /**
     * 初始化文件夹
     */
    public void makeDir(String dirPath) {
        // The boolean result of mkdirs is ignored, so a failure only shows up later when copying
        // into the directory fails.
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * speechSynthesizer its listener an relation method
     */

    @Override
    public void onSynthesizeStart(String utteranceId) {
        // Synthesis lifecycle callbacks mostly just log the utterance id.
        LogUtil.e("onSynthesizeStart", "" + utteranceId);
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
        // Forwards synthesis progress to mHandler as what 2 with arg1 = progress; the handler
        // ignores it.
        this.mHandler.sendMessage(this.mHandler.obtainMessage(UI_CHANGE_SYNTHES_TEXT_SELECTION, progress, 0));
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        LogUtil.e("onSynthesizeFinish utteranceId=", "" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        LogUtil.e("onSpeechStart utteranceId=", "" + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        // Playback progress is sent as what 1 with arg1 = progress and is ignored by mHandler in
        // the same way.
        this.mHandler.sendMessage(this.mHandler.obtainMessage(UI_CHANGE_INPUT_TEXT_SELECTION, progress, 0));
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        LogUtil.e("onSpeechStart utteranceId=", "" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        // Builds a log string from the SDK error code and description.
        String errorText = "(" + error.code + ")" + error.description + "--utteranceId=" + error;
        LogUtil.e("onError error=", "" + errorText);
    }

    /**
     * Copy a file from the assets directory of the application.
     *
     * @param cover          True to enable coverage.
     * @param sourceFilename Name of source file.
     * @param destinationPth Destination file path.
     */
    public void copyFromAssetsToSdcard(boolean cover, String sourceFilename, String destinationPth) {
        // The condition reduces to cover || !file.exists(): with cover true an existing file is
        // overwritten; with cover false only a missing file is written.
        File file = new File(destinationPth);
        if (cover || (!cover && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = getResources().getAssets().open(sourceFilename);
                String path = destinationPth;
                fos = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int size = 0;
                // Reads up to 1024 bytes at a time until read returns -1 at the end of the asset,
                // writing exactly the number of bytes each read returned.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed separately in its own try, so a failure closing the output
                // stream does not keep the asset stream open.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }


    }
}
