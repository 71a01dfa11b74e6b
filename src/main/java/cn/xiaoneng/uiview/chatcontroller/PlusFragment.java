/*
 * Builds the plus-menu panel of the chat input area. The default plus functions are padded with
 * blank items to whole pages of eight, split into four-column GridView pages inside a ViewPager,
 * and marked by a row of dot images. The current page index lives in mChatSessionData: the pager
 * restores it, swipes update it, and the click handler uses it to find the adapter for the tapped
 * cell. A click dispatches on plusFunctionType. Evaluation opens ValuationActivity or shows a
 * toast. Picture, camera and video first check permissions and stop if one is missing. Items with
 * a functionClass start that activity, and self-defined items notify listeners and may send their
 * keyword as a text message.
 */
package cn.xiaoneng.uiview.chatcontroller;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4xn.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.xiaoneng.activity.ValuationActivity;
import cn.xiaoneng.adapter.FunctionPlusAdapter;
import cn.xiaoneng.adapter.ViewPagerAdapter;
import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.uiapi.EPlusFunctionType;
import cn.xiaoneng.uiapi.FunctionSettingsBody;
import cn.xiaoneng.uicore.XNSDKUICore;
import cn.xiaoneng.uicore.XNSDKUIListener;
import cn.xiaoneng.uiutils.ToastUtils;
import cn.xiaoneng.uiview.MyViewPager;
import cn.xiaoneng.utils.NtLog;

import com.xiaoneng.xnchatui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlusFragment extends BaseChatExtensionFragment {

    private ToastUtils mToast;

    private MyViewPager mVpFunc;

    private List<View> mFuncPageList; //功能 Page 列表
    private List<List<FunctionSettingsBody>> mFuncData; //功能 数据，每一个小List显示一组数据
    /**
     * Flat list of every item, including blank padding. The per-page lists in mFuncData are
     * subList views of it, so it must not be structurally changed after initFuncs unless mFuncData
     * is rebuilt.
     */
    public List<FunctionSettingsBody> mFuncList = new ArrayList<>();//功能数据集合

    private LinearLayout mPageIndicator;

    private int mCurrentPageIndex;
    private int mSinglePageFuncNum;//每页功能项个数
    private int mColumnsNum;

    /**
     * Shortest gap in milliseconds between two self-defined clicks that send their keyword.
     * lastClickTime holds the last accepted click and starts at 0, so the first click always
     * passes.
     */
    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public int getContainerHeight() {
        return 230;
    }

    @Override
    protected void initCustomData(Bundle savedInstanceState) {
        // 用来显示 Toast
        mToast = new ToastUtils();
        // initFuncData reads mFuncData, which is built only here.
        initFuncs();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        view = inflater.inflate(R.layout.xn_chat_controller_fragment_plus, container, false);
        mVpFunc = (MyViewPager) view.findViewById(R.id.vp_contains);
        mPageIndicator = (LinearLayout) view.findViewById(R.id.iv_image);

        return view;
    }

    @Override
    protected void initListener() {

    }

    /**
     * The dots must exist before initFuncPager runs, because that method paints them through
     * updateIndicatorByPosition, and only once during setup.
     */
    @Override
    protected void initData() {
        // init功能控件数据
        initFuncData();
        // 显示 indicator
        initIndicator();
        // init功能 Pager
        initFuncPager();
    }

    @Override
    protected void recycle() {

    }

    private void initFuncs() {
        mFuncList.clear();
        List<FunctionSettingsBody> funclist = XNSDKUICore.getInstance().getAllDefaultPlusFunctions(GlobalParam.getInstance()._appContext);
        NtLog.i_logic("加号功能001,funclist.size="+funclist.size());
        mFuncList.addAll(funclist);
        mColumnsNum = 4;
        mSinglePageFuncNum = 8;
        // Ceiling division: for example, 10 functions give 10/8 = 1 with remainder 2, so 2 pages.
        int pageNum = mFuncList.size() / mSinglePageFuncNum;
        if(mFuncList.size() % mSinglePageFuncNum != 0)
        {
            pageNum = pageNum+1;
        }
        // 用空白项补满最后一页
        for(int i = 0; i < mSinglePageFuncNum*pageNum;i++)
        {
            // Indexes below the real count are skipped. The rest become blank items with icon 0,
            // an empty name and their own index as functionPosition. With 10 functions this adds
            // items 10 to 15 for 16 in total; with none, pageNum is 0 and nothing is added.
            FunctionSettingsBody item = new FunctionSettingsBody();
            if(i < mFuncList.size())
                continue;
            item.functionIcon = 0;
            item.functionName ="";
            item.functionPosition = i;
            mFuncList.add(item);
        }

        // 按页拆分功能数据
        mFuncData = new ArrayList<>();
        // Page i covers the range [8*i, 8*(i+1)), for example 0..8 and 8..16 for two pages; the
        // padding keeps the last end index inside the list.
        int pageStart = 0;
        for(int i = 0; i < pageNum;i++)
        {
            mFuncData.add(mFuncList.subList(pageStart, mSinglePageFuncNum*(i+1)));
            pageStart = pageStart + mSinglePageFuncNum;
        }
    }

    //init功能Pager
    private void initFuncPager() {
        try {
            mVpFunc.setAdapter(new ViewPagerAdapter(mFuncPageList));
            // Restores the page saved in mChatSessionData. The dots are painted here because the
            // listener below is attached only after setCurrentItem, so it does not see this
            // selection.
            updateIndicatorByPosition(mChatSessionData.currentPageIndex);
            mVpFunc.setCurrentItem(mChatSessionData.currentPageIndex);
            mVpFunc.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // 当ViewPager滑动时，重制指示器
                    mChatSessionData.currentPageIndex = index;
                    updateIndicatorByPosition(mChatSessionData.currentPageIndex);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //init功能数据
    public void initFuncData() {
        try {
            mFuncPageList = new ArrayList<>();
            mFuncAdapterList = new ArrayList<>();

            // Grids and adapters are added in the same order, so mFuncAdapterList.get(i) serves
            // page i.
            for (int i = 0; i < mFuncData.size(); i++) {
                GridView gridView = new GridView(mContext);
                FunctionPlusAdapter adapter = new FunctionPlusAdapter(mContext, mFuncData.get(i));
                gridView.setAdapter(adapter);
                gridView.requestFocus();
                mFuncAdapterList.add(adapter);
                gridView.setOnItemClickListener(functionOnItemClickListener);
                // Four columns and eight items per page give two rows on every page, since blank
                // padding fills the last one.
                gridView.setNumColumns(mColumnsNum);
                gridView.setHorizontalSpacing(0);
                gridView.setVerticalSpacing(0);
                gridView.setBackgroundColor(mContext.getResources().getColor(R.color.xn_centercontent));
                gridView.setCacheColorHint(0);
                // 设置不在gridView滚动时显示滚动条
                gridView.setVerticalScrollBarEnabled(false);
                // 设置在GridView过度滚动时，不显示阴影
                gridView.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
                // 选中项背景设为透明
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gridView.setLayoutParams(params);
                gridView.setGravity(Gravity.TOP);
                mFuncPageList.add(gridView);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Tests the camera by opening the default camera and writing its own parameters back. Any
     * exception, including one caused by a null camera, makes the result false.
     */
    public boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }
        // The camera is released on both outcomes, so it is not held after the probe.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCanUse;
    }

    private AdapterView.OnItemClickListener functionOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            try {
                // position counts cells within the tapped page, so the adapter is taken by
                // mChatSessionData.currentPageIndex.
                final FunctionSettingsBody functionBody = (FunctionSettingsBody) mFuncAdapterList.get(mChatSessionData.currentPageIndex).getItem(position);
                if (functionBody.plusFunctionType == EPlusFunctionType.DEFAULT_EVALUATE) {
                    // Evaluation is refused while the network is marked invalid.
                    if (mChatSessionData._isNetInvalid) {
                        showToast(R.string.xn_netinvalid_valuation);
                    } else {
                        // A flag of 1 opens the evaluation screen with requestEvaluateType "1";
                        // NEW_TASK lets it start from a context that is not an Activity.
                        if(mChatSessionData._evaluateFlagNum == 1)
                        {
                            Intent intent = new Intent(mContext,ValuationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("requestEvaluateType","1");
                            mContext.startActivity(intent);
                        }
                        else {
                            String evaluatetext = mContext.getResources().getString(R.string.xn_sdk_havevaluation);
                            // Otherwise a toast appears only if the session is not yet evaluated
                            // and the item's name differs from the already-evaluated text.
                            if ((mChatSessionData._ealuated == false)&&(!functionBody.functionName.equals(evaluatetext))) {
                                showToast(R.string.xn_noevaluat);
                            }
                        }
                    }
                }else {

                    if (functionBody.plusFunctionType == EPlusFunctionType.DEFAULT_PICTRUE) {
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                        //开启权限判断
                        int permissionMissing = XNSDKUICore.getInstance().getPermissions(getActivity(), 200, permissions);
                        // A result of 1 is treated as a missing permission and always ends the
                        // click here.
                        if (permissionMissing == 1) {
                            // Below Android 6.0 the toast is always shown. From 6.0 on it is shown
                            // only when the rationale check for the storage permission returns
                            // false.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                showToast(R.string.xn_toast_restoreauthority);
                                return;
                            } else {
                                boolean permissionflag = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
                                if(!permissionflag)
                                    showToast(R.string.xn_toast_restoreauthority);
                                return;
                            }
                        }
                    }
                    // Below Android 6.0, camera clicks first probe the hardware, then check
                    // storage and camera permissions. From 6.0 on, the toast depends on the
                    // rationale result for CAMERA, and a missing permission always ends the click.
                    if (functionBody.plusFunctionType == EPlusFunctionType.DEFAULT_CAMERA) {
                        //6.0以下版本直接检测相机是否可用
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            boolean permissionc = cameraIsCanUse();
                            if (permissionc == false) {
                                showToast(R.string.xn_toast_storecamauthority);
                                return;
                            }
                        }

                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};

                        //开启权限判断
                        int permissionMissing = XNSDKUICore.getInstance().getPermissions(getActivity(), 200, permissions);
                        if (permissionMissing == 1) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                boolean permissionflag = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1]);
                                if(!permissionflag)
                                   showToast(R.string.xn_toast_storecamauthority);
                            }
                            return ;
                        }
                    }
                    // Four permissions are checked, but from 6.0 on the rationale test looks only
                    // at RECORD_AUDIO, the first entry.
                    if (functionBody.plusFunctionType == EPlusFunctionType.DEFAULT_VIDEO) {
                        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

                        //开启权限判断
                        int permissionMissing = XNSDKUICore.getInstance().getPermissions(getActivity(), 200, permissions);
                        if (permissionMissing == 1) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                showToast(R.string.xn_toast_videoauthority);
                                return;
                            } else {
                                boolean permissionflag = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
                                if(!permissionflag)
                                   showToast(R.string.xn_toast_videoauthority);
                                return;
                            }
                        }
                    }

                    // This applies to every type, so picture, camera and video items reach it once
                    // their checks pass. The session flag records that an internal page now covers
                    // the chat window.
                    if (functionBody.functionClass != null) {
                        mChatSessionData.isInternalPageCoverChatWindow = true;
                        Intent intent = new Intent(mContext, functionBody.functionClass);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }

                    /**自定义功能项点击处理*/
                    if (functionBody.plusFunctionType == EPlusFunctionType.SELFDEFINE) {
                        // Self-defined items set the same flag even without a functionClass, then
                        // pass their name to the plus-function listener if one is registered.
                        mChatSessionData.isInternalPageCoverChatWindow = true;
                        if (XNSDKUICore.getInstance().onPlusFunctionClickListener != null)
                        {
                            XNSDKUICore.getInstance().onPlusFunctionClickListener.onPlusFunctionClick(functionBody.functionName);
                        }
                        if (!TextUtils.isEmpty(functionBody.funKeyword)) {
                            if(XNSDKUIListener.getInstance()._onEventListener!=null)
                            {
                                XNSDKUIListener.getInstance()._onEventListener.OnEvent(view.getContext(), functionBody.funKeyword);
                            }
                            // Throttle for sending the keyword; the event listener above still
                            // runs on every click. After an accepted click at time T, a click at
                            // T+600 ms is dropped and one at T+1200 ms is sent, since dropped
                            // clicks leave lastClickTime unchanged.
                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currentTime;
                                // The message is sent 500 ms later through the pager's message
                                // queue, not inside the click.
                                mVpFunc.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        XNSDKUICore.getInstance().sendTextMessage(functionBody.funKeyword);
                                    }
                                }, 500);
                            }
                        }
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    };

    //初始化pager选中项
    private void initIndicator() {
        // Dots are built only for two or more pages. A single page hides the indicator, and with
        // no pages nothing changes.
        if (mFuncPageList != null && mFuncPageList.size() > 1) {
            mPageIndicator.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(12, 12);
            layoutParams.leftMargin = 12;
            layoutParams.rightMargin = 12;

            for (int i = 0; i < mFuncPageList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                mPageIndicator.addView(imageView, layoutParams);
            }
        }
        if (mFuncPageList != null && mFuncPageList.size() == 1) {
            mPageIndicator.setVisibility(View.GONE); // item数只有一页时，pager处不显示点点点了。
        }
    }

    /**
     * 根据先position修改indicator的显示状态
     * @param postion
     */
    private void updateIndicatorByPosition(int postion) {
        // Exactly one dot gets the selected image; an index past the last dot leaves every dot
        // unselected.
        for (int i = 0; i < mPageIndicator.getChildCount(); i++) {
            if (i == postion) {
                ((ImageView) mPageIndicator.getChildAt(i)).setImageResource(R.drawable.d2);//d2:样式是选中状态
            } else {
                ((ImageView) mPageIndicator.getChildAt(i)).setImageResource(R.drawable.d1);//d1:正常状态
            }
        }
    }

    /**
     * Posted 100 ms later through mVpFunc, so initView must have run. The text is resolved from
     * the application context in GlobalParam when the Runnable executes.
     */
    private void showToast(final int resId) {
        // 通过 mVpFunc 延时显示 Toast
        mVpFunc.postDelayed(new Runnable() {
            @Override
            public void run() {
                mToast.showToast(GlobalParam.getInstance()._appContext, GlobalParam.getInstance()._appContext.getResources().getString(resId));
            }
        }, 100);
    }
}
