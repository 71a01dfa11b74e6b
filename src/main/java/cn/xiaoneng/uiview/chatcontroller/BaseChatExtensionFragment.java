/*
 * A base class for the panel fragments shown in a chat controller's container, built as a fixed
 * sequence of hooks for subclasses. onCreate passes the arguments to initCustomData, onCreateView
 * sets up the speech utility and calls initView, and onViewCreated calls initListener. initData
 * runs lazily, once the activity is created and the fragment is visible. The host injects the
 * session data, a handler and the input field through setChatArguments. Subclasses talk back to
 * the host only through messages on that handler, such as height updates and hide requests.
 * onDestroy drops these references and then calls recycle.
 */
package cn.xiaoneng.uiview.chatcontroller;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.xiaoneng.adapter.FunctionPlusAdapter;
import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.chatsession.ChatSession;
import cn.xiaoneng.uicore.ChatSessionData;

import com.iflytek.cloud.SpeechUtility;

import java.util.List;

public abstract class BaseChatExtensionFragment extends Fragment {

    /** 用户类型-人工 **/
    protected static final int USER_TYPE_HUM = 100;
    /** 用户类型-机器人 **/
    protected static final int USER_TYPE_ROBOT = 200;

    /**
     * Stays human unless setChatArguments passes another type.
     */
    protected int mUserType = USER_TYPE_HUM;
    protected ChatSessionData mChatSessionData;
    protected ChatSession mChatSession;
    protected Handler mControlHandler;
    protected View mRootView;

    protected EditText mEditTextToControl;
    public List<FunctionPlusAdapter> mFuncAdapterList;

    /**
     * Set in onActivityCreated, so setUserVisibleHint cannot trigger initData before the view and
     * activity exist.
     */
    protected boolean mViewHasAttached = false;
    /**
     * After each load, this takes the value of needRefreshData(), which decides whether later
     * visibility changes load again.
     */
    protected boolean mNeedRefreshData = true;
    protected Bundle mBundle;
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        initCustomData(mBundle);
    }

    protected abstract void initCustomData(Bundle extras);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = inflater.getContext();
        // The speech utility is created only when a non-empty appid is configured.
        if (!TextUtils.isEmpty(GlobalParam.getInstance()._appid)) {
            SpeechUtility.createUtility(mContext, GlobalParam.getInstance()._appid);
        }
        mRootView = initView(inflater, container, savedInstanceState);
        return mRootView;
    }

    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    protected abstract void initListener();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewHasAttached = true;
        // Falls back to the application context if onCreateView did not set one.
        mContext = mContext == null ? getActivity().getApplicationContext() : mContext;

        // initData runs here only if the fragment is already visible; otherwise it waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint() && mNeedRefreshData) {
            // The flag is updated before initData, so with the default true every later visible
            // call reloads.
            mNeedRefreshData = needRefreshData();
            initData();
        }
    }

    protected abstract void initData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three conditions are needed: visible, activity created, and a refresh still pending.
        if (isVisibleToUser && mViewHasAttached && mNeedRefreshData) {
            mNeedRefreshData = needRefreshData();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mChatSessionData = null;
        mChatSession = null;
        // With the handler nulled, any later sendMsgToController call does nothing.
        mControlHandler = null;
        mEditTextToControl = null;
        // recycle runs after the base references are cleared, so subclasses should not read them
        // there.
        recycle();
    }

    protected abstract void recycle();

    /**
     * 拉起特定功能页时是否需要刷新页面数据,子类可重写本方法进行控制
     *
     * @return true代表需要刷新页面数据; false则代表不需要
     */
    protected boolean needRefreshData() {
        return true;
    }

    /**
     * Each of these references is set to null again in onDestroy.
     */
    public final void setChatArguments(ChatSessionData chatSessionData, ChatSession chatSession, int userType, Handler handler, EditText editText) {
        mChatSessionData = chatSessionData;
        mChatSession = chatSession;
        mUserType = userType;
        mControlHandler = handler;
        mEditTextToControl = editText;
    }

    /**
     * 提供一个子类用来向控制类发送消息的通道，如果需要向控制类传递一些参数，您
     * 可以填充 arg1, arg2 以及 obj
     *
     * @param what
     * @param arg1
     * @param arg2
     * @param obj
     */
    protected final void sendMsgToController(int what, int arg1, int arg2, Object obj) {
        // Without a handler, the request is dropped and nothing is logged.
        if (mControlHandler != null) {
            Log.e("ChatController", "SendMsgToController --- what : " + what + ", arg1 : " + arg1 + ", arg2 : " + arg2 + ", obj : " + obj);
            // Message.obtain takes a message from the global pool instead of allocating a new one.
            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = obj;
            mControlHandler.sendMessage(msg);
        }
    }

    /**
     * 请求设置当前控制类容器高
     *
     * @param height
     */
    protected final void requestContainerHeight(int height) {
        // The requested height travels in arg1, and arg2 stays 0.
        sendMsgToController(ChatController.UPDATE_HIGHT, height, 0, null);
    }

    /**
     * 收起当前控制容器
     */
    protected final void requestHide() {
        sendMsgToController(ChatController.HIDE, 0, 0, null);
    }

    /**
     * 收起当前控制容器（arg2 为 10）
     */
    protected final void requestHide2() {
        sendMsgToController(ChatController.HIDE, 0, 10, null);
    }

    /*
     * 默认返回0
     */
    protected int getContainerHeight() {
        return 0;
    }

    public void requestDefaultContainerHeight() {
        // Subclasses set the height sent here by overriding getContainerHeight; without that
        // override, the host is asked for a height of 0.
        requestContainerHeight(getContainerHeight());
    }

}
