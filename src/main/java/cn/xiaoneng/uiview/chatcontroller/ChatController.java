/*
 * Runs the bottom input bar of a chat screen. It inflates the input layout and routes clicks on
 * the voice, emoji, plus, send and robot controls through onClick. A single ExtensionStatus
 * decides which fragment fills the extension container under the bar. setExtensionStatus updates
 * the keyboard and voice icon at once and swaps the fragment 50 ms later; each fragment receives
 * mExtensionHandler and the edit box, so it talks back by posting UPDATE_HIGHT, HIDE or
 * SET_MSG_TO_EDIT messages. Every text change is sent as a predict message, the send button sends
 * a normal message, and saveView/updateView keep the draft and button state in the current session
 * data from XNSDKUICore.
 */
package cn.xiaoneng.uiview.chatcontroller;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4xn.app.ActivityCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.xiaoneng.adapter.FunctionPlusAdapter;
import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.chatsession.ChatSession;
import cn.xiaoneng.coreapi.SystemMessageBody;
import cn.xiaoneng.coreapi.TextMessageBody;
import cn.xiaoneng.coreapi.XNChatSDK;
import cn.xiaoneng.emotion.XNEmotion;
import cn.xiaoneng.ifly.IFlyPresenterImpl;
import cn.xiaoneng.uiapi.EPlusFunctionType;
import cn.xiaoneng.uiapi.FunctionSettingsBody;
import cn.xiaoneng.uicore.ChatSessionData;
import cn.xiaoneng.uicore.XNSDKUICore;
import cn.xiaoneng.uiutils.ToastUtils;
import cn.xiaoneng.uiview.XNGeneralDialog;
import cn.xiaoneng.utils.XNCoreUtils;
import cn.xiaoneng.utils.XNSPHelper;
import cn.xiaoneng.voice.XNRecorder;

import com.xiaoneng.xnchatui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every button wired in initListener, and implements
 * IChatControl so the host screen can drive init, saveView/updateView, hide and focus.
 */
public class ChatController extends FrameLayout implements IChatControl,
        View.OnClickListener {

    private int _model = 0;

    /**
     * HIDE, INPUT and VOICE all map to EmptyFragment in initExtensionMap, so they differ only in
     * keyboard handling; EMOJI, PLUS and TRANS each show their own fragment.
     */
    public enum ExtensionStatus {
        HIDE, INPUT, VOICE, EMOJI, PLUS, TRANS
    }

    /**
     * Button labels for the authority dialog in isNotClickable, loaded once in initView.
     */
    private String confirm;
    private String cancel;

    /**
     * Values of Message.what handled by mExtensionHandler; fragments post these to resize the
     * container, close the panel or write text into the edit box.
     */
    public static final int UPDATE_HIGHT = 1;
    public static final int HIDE = 0;
    public static final int SET_MSG_TO_EDIT = 2;

    // button
    private ImageButton mBtnVoice;
    private Button mBtnRecord;
    public EditText mEditTextContent;
    private ImageButton mBtnEmoji;
    private ImageButton mBtnPlus;
    private Button mBtnSend;
    public InputMethodManager mInputMethodManager = null;
    private LinearLayout mBtnRobot;
    /**
     * Read only in onDetachedFromWindow, where xnRecorder is unregistered from it as a phone state
     * listener.
     */
    private TelephonyManager mTelephonyManager;

    // extension module
    private FrameLayout mExtensionContainer;//主要根据mExtensionHandler事件，修改FrameLayout的显示逻辑
    private Map<ExtensionStatus, Class<? extends BaseChatExtensionFragment>> mExtensionMap;//各状态对应的fragment类
    /**
     * Replaced on every switchExtensionByStatus; refreshEvaluateFunction reads its adapter list,
     * and it stays null until the first delayed switch has run.
     */
    private BaseChatExtensionFragment fragment;//聊天窗口下方的弹出fragment
    /**
     * Null until the first setExtensionStatus; the comparisons put the constant on the left, so a
     * null status compares false instead of throwing.
     */
    public ExtensionStatus mExtensionStatus;//聊天窗口下方各个按钮的功能状态，根据状态控制FrameLayout+mExtensionMap控制显示逻辑
    /**
     * Stays null when the context is not an Activity, and then no fragment is ever placed in the
     * container.
     */
    private FragmentManager mFragmentManager;//主要用于switchExtensionByStatus（）的视图切换

    /**
     * Reassigned to XNSDKUICore's plusFunctionList in refreshEvaluateFunction, so the beans edited
     * there are the same objects that list holds.
     */
    private List<FunctionSettingsBody> functionList = new ArrayList<FunctionSettingsBody>();
    private List<FunctionPlusAdapter> functionAdapter_list = null;
    private ToastUtils mToastUtils;
    private XNRecorder xnRecorder = null;
    private ChatSessionData mChatSettionData = null;
    private ChatSession mChatSession = null;

    //edittext监听
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Keeps the text from the last onTextChanged so afterTextChanged can check its length.
        private CharSequence mTemp;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            mTemp = s;
            // Fires on every edit, including programmatic setText such as the clear after sending
            // and the truncation below, and each time sends the whole current text as a predict
            // message.
            sendPredictMsg(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Example: pasting so the box holds 450 characters shows the toast, keeps
                // characters 0 to 399, and moves a cursor that was at 450 back to 400.
                int MAX_TEXTLINE = 400;
                if (mTemp.length() > MAX_TEXTLINE) {
                    android.widget.Toast.makeText(getContext(), getContext().getResources().getString(R.string.xn_inputtext_size),
                            android.widget.Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(s);
                    String str = s.toString();
                    // newStr就是截取MAX_TEXTLINE个字符长度的值，这个值就是EditView里面显示的内容
                    String newStr = str.substring(0, MAX_TEXTLINE);
                    // setText re-enters this watcher; the nested call sees 400 characters, passes
                    // the length check and sets the buttons, then this call continues with the new
                    // Editable.
                    mEditTextContent.setText(newStr);
                    // The old Editable no longer belongs to the box after setText, so the
                    // selection has to be placed on the new one.
                    s = mEditTextContent.getText();
                    int newLen = s.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = s.length();
                    }
                    Selection.setSelection(s, selEndIndex);
                }
                // Send and plus swap places: any text, even only spaces, shows send, while
                // sendNormalMsg still rejects blank text.
                if (s.length() != 0) {
                    mBtnSend.setVisibility(View.VISIBLE);
                    mBtnPlus.setVisibility(View.INVISIBLE);
                } else {
                    mBtnSend.setVisibility(View.INVISIBLE);
                    mBtnPlus.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        ;
    };

    //根据消息控制ExtensionContainer内fragment的展示
    private Handler mExtensionHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATE_HIGHT:
                    // arg1 is a height in dp, turned into pixels in switchFunctionHeight.
                    switchFunctionHeight(msg.arg1);
                    break;
                case HIDE:
                    // Only the pair arg1 0 and arg2 10 also refocuses the edit box and reopens the
                    // keyboard after closing the panel; any other HIDE just closes it.
                    if ((msg.arg1 == 0) && (msg.arg2 == 10)) {
                        hide();//将ExtensionStatus状态改为HIDE切换fragment为EmptyFragment
                        mEditTextContent.requestFocus();
                        mInputMethodManager.showSoftInput(mEditTextContent,
                                InputMethodManager.SHOW_IMPLICIT);
                    } else {
                        hide();//将ExtensionStatus状态改为HIDE切换fragment为EmptyFragment
                    }
                    break;
                case SET_MSG_TO_EDIT:
                    // obj must be a String; setMsgToEdit ignores it while the status is INPUT.
                    setMsgToEdit((String) msg.obj);
                    break;
            }
        }

        ;
    };

    /**
     * Set by the edit box's first focus and cleared by the plus button, so the next focus after
     * opening the plus panel switches back to INPUT.
     */
    private boolean hastouch = false;
    int myCtrl = 0;
    int myCtrl2 = 0;

    /**
     * The other two constructors delegate here, so init runs once per instance during
     * construction.
     */
    public ChatController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();//开始初始化ViewController
    }

    public ChatController(Context context) {
        this(context, null);
    }

    public ChatController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the recorder as phone state listener before destroying it; any exception is
        // only logged, so it does not propagate out of detach.
        try {
            // 移除回调监听
            if (mTelephonyManager != null && xnRecorder != null) {
                mTelephonyManager.listen(xnRecorder, PhoneStateListener.LISTEN_NONE);
                mTelephonyManager = null;
            }
            if (xnRecorder != null) {
                xnRecorder.destory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Checked first on every click; a blocked click does nothing further.
        if (isNotClickable(v))
            return;
        if (v.getId() == R.id.btn_face) {
            // Toggle: a second tap on the emoji button returns to INPUT instead of staying on
            // EMOJI.
            toggleExtensionStatusWithInput(ExtensionStatus.EMOJI);
        } else if (v.getId() == R.id.et_sendmessage) {
            // Tapping the edit box changes status only when it is not already INPUT.
            changeToInputFromOtherStatus();
        } else if (v.getId() == R.id.btn_plus) {
            // Reset so the edit box's next focus gain switches back to keyboard input.
            hastouch = false;
            toggleExtensionStatusWithInput(ExtensionStatus.PLUS);
        } else if (v.getId() == R.id.btn_voice) {
            String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
            // Request code 200; when the result is 1 the TRANS panel is not opened and a toast may
            // explain instead.
            int permissionMissing = XNSDKUICore.getInstance().getPermissions((Activity) getContext(), 200, permissions);
            if (permissionMissing == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.xn_toast_recordauthority));
                } else {
                    // Only when no rationale is to be shown is the toast posted, 100 ms later,
                    // using the application context from GlobalParam.
                    boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), permissions[0]);
                    //延时显示录音权限提示
                    if (!shouldShowRequestPermissionRationale) {
                        mBtnVoice.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mToastUtils.showToast(GlobalParam.getInstance()._appContext, GlobalParam.getInstance()._appContext.getResources().getString(R.string.xn_toast_recordauthority));
                            }
                        }, 100);
                    }
                }
            } else {
                //已经具有录音权限的话，直接弹出语音窗口
                toggleExtensionStatusWithInput(ExtensionStatus.TRANS);
            }
        } else if (v.getId() == R.id.btn_send) {
            sendNormalMsg();  //发送普通消息
        } else if (v.getId() == R.id.rl_robot) {
            // The robot request goes through sendR2HMsgLimited, which sends nothing unless the
            // global robot flag allows it.
            sendR2HMsgLimited();
        }

    }


    private void initFragmentManager() {
        if (getContext() instanceof Activity) {
            mFragmentManager = ((Activity) getContext()).getFragmentManager();
        }
    }

    private void initView() {
        try {
            confirm = getResources().getString(R.string.xn_confirm);
            cancel = getResources().getString(R.string.xn_cancel);
            mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            // Inflated with no parent and then added, so this FrameLayout wraps the whole bar
            // including the extension container.
            View view = View.inflate(getContext(), R.layout.xn_chat_controller_frame, null);

            mBtnRobot = (LinearLayout) view.findViewById(R.id.rl_robot);    //转机器人按钮
            mBtnVoice = (ImageButton) view.findViewById(R.id.btn_voice);    //语音按钮
            mBtnRecord = (Button) view.findViewById(R.id.btn_record);       //长按说话
            mEditTextContent = (EditText) view
                    .findViewById(R.id.et_sendmessage);                 //预输入编辑框
            mBtnEmoji = (ImageButton) view.findViewById(R.id.btn_face);     //表情按钮
            mBtnPlus = (ImageButton) view.findViewById(R.id.btn_plus);
            mBtnSend = (Button) view.findViewById(R.id.btn_send);
            mExtensionContainer = (FrameLayout) view
                    .findViewById(R.id.fl_extension_container);

            addView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initExtensions() {
        // Refreshes session data and then builds the status-to-fragment map;
        // switchExtensionByStatus calls this again if the map is still null.
        updateChatSettionData();
        initExtensionMap();
    }

    private void initExtensionMap() {
        mExtensionMap = new HashMap<ExtensionStatus, Class<? extends BaseChatExtensionFragment>>();
        mExtensionMap.put(ExtensionStatus.HIDE, EmptyFragment.class);
        mExtensionMap.put(ExtensionStatus.INPUT, EmptyFragment.class);
        mExtensionMap.put(ExtensionStatus.VOICE, EmptyFragment.class);
        mExtensionMap.put(ExtensionStatus.EMOJI, EmojiFragment.class);
        mExtensionMap.put(ExtensionStatus.PLUS, PlusFragment.class);
        mExtensionMap.put(ExtensionStatus.TRANS, TransFragment.class);
    }

    public void updateChatSettionData() {
        // Prefers the current session data, and only then looks up the chat session by the global
        // setting id; otherwise session data is fetched by that id and mChatSession keeps its
        // previous value.
        mChatSettionData = XNSDKUICore.getInstance().getCurrentChatSessionData();
        if (mChatSettionData != null) {
            mChatSession = XNChatSDK.getInstance().findChatSessionBySettingid(GlobalParam.getInstance()._settingid);
            if (mChatSession == null) {
            }

        } else {
            mChatSettionData = XNSDKUICore.getInstance().getChatSessionData(GlobalParam.getInstance()._settingid);
        }
    }

    private void initData() {
        try {
            mToastUtils = new ToastUtils();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        try {
            // The edit box gets both a click and a focus listener: a click while focused goes
            // through onClick, the first focus through the listener below.
            mEditTextContent.setOnClickListener(this);
            mBtnVoice.setOnClickListener(this);
            mBtnEmoji.setOnClickListener(this);
            mBtnPlus.setOnClickListener(this);
            mBtnSend.setOnClickListener(this);
            mBtnRobot.setOnClickListener(this);
            mEditTextContent.addTextChangedListener(mTextWatcher);
            mEditTextContent.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus & !hastouch) {
                        hastouch = true;
                        changeToInputFromOtherStatus();
                    }
                    // If the voice-to-text panel is open when the box regains focus, the status
                    // returns to INPUT, which shows the keyboard and replaces the TRANS fragment
                    // with an empty one.
                    if (hasFocus & hastouch & ExtensionStatus.TRANS.equals(mExtensionStatus)) {
                        setExtensionStatus(ExtensionStatus.INPUT);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void switchViewByUserType() {
        if (mChatSettionData != null && mChatSession != null) {
            int usertype = mChatSession._usertype;
            if (usertype == 1 && mChatSettionData.scenemode == 1) {
            }
        }
    }

    private void changeToInputFromOtherStatus() {
        if (!ExtensionStatus.INPUT.equals(mExtensionStatus)) {
            setExtensionStatus(ExtensionStatus.INPUT);
        }
    }

    /**
     * Example: status EMOJI plus another emoji tap gives INPUT; status PLUS plus an emoji tap
     * gives EMOJI.
     */
    private void toggleExtensionStatusWithInput(ExtensionStatus extensionStatus) {
        if (extensionStatus == null)
            return;
        if (extensionStatus.equals(mExtensionStatus)) {
            setExtensionStatus(ExtensionStatus.INPUT);
        } else {
            setExtensionStatus(extensionStatus);
        }
    }

    private void setExtensionStatus(final ExtensionStatus extensionStatus) {
        if (extensionStatus == null)
            return;
        mExtensionStatus = extensionStatus;//切换fragment

        // Keyboard and icon change at once; the fragment swap is posted 50 ms later and reads
        // mExtensionStatus when it runs, so two quick changes both swap to the latest status.
        switchViewByStatus();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                switchExtensionByStatus();//如果fragmentManager null 不执行。
            }
        }, 50);

    }

    private void switchExtensionByStatus() {
        // Lazy build in case init stopped before initExtensions ran.
        if (mExtensionMap == null) {
            initExtensions();
        }
        // A new fragment instance is made on every switch, even for an unchanged status; if
        // creation fails the result is null and nothing is replaced.
        fragment = decorateExtensions(mExtensionMap.get(mExtensionStatus));//拿到fragment
        if (mFragmentManager != null && fragment != null) {
            mFragmentManager.beginTransaction()
                    .replace(R.id.fl_extension_container, fragment).commitAllowingStateLoss();
            fragment.requestDefaultContainerHeight();
        }
    }

    private void switchViewByStatus() {
        // Only INPUT shows the soft keyboard; every other status hides it, HIDE included.
        if (ExtensionStatus.INPUT.equals(mExtensionStatus)) {
            mEditTextContent.requestFocus();
            mInputMethodManager.showSoftInput(mEditTextContent,
                    InputMethodManager.SHOW_IMPLICIT);
        } else {
            mInputMethodManager.hideSoftInputFromWindow(
                    mEditTextContent.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        //切换按钮图标
        mBtnVoice.setBackgroundResource(ExtensionStatus.TRANS.equals(mExtensionStatus) ? R.drawable.key1 : R.drawable.btnvoice1);

        switch (mExtensionStatus) {
        }

    }

    //重置functionContainer高度
    public void switchFunctionHeight(int height) {
        try {
            // Relies on the container already having layout params from inflation; the argument
            // goes through XNCoreUtils.dip2px before becoming the height.
            ViewGroup.LayoutParams localLayoutParams = mExtensionContainer.getLayoutParams();
            localLayoutParams.height = XNCoreUtils.dip2px(getContext(), height);
            mExtensionContainer.setLayoutParams(localLayoutParams);
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BaseChatExtensionFragment decorateExtensions(
            Class<? extends BaseChatExtensionFragment> extensionsClass) {//根据class创建fragment并设置参数
        try {
            // newInstance needs a public no-argument constructor in each mapped class; a status
            // with no mapping passes null here, which throws, is logged, and makes the method
            // return null.
            BaseChatExtensionFragment fragment = extensionsClass.newInstance();
            if (fragment != null) {
                // Every fragment gets the same session data, session, handler and edit box, with 0
                // as the third argument.
                fragment.setChatArguments(mChatSettionData, mChatSession, 0, mExtensionHandler, mEditTextContent);
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    private boolean isNotClickable(View v) {
        // Without session data every click is blocked silently.
        if (mChatSettionData == null) return true;
        // An authority value of -1 shows a confirm/cancel dialog and blocks the click.
        if (mChatSettionData._XNSDKAuthority == -1) {
            XNGeneralDialog.getInstance(getContext(), R.style.XNDialog, getContext().getResources().getString(R.string.xn_contact_provider), confirm, cancel, null).show();
            return true;
        }
        if (!mChatSettionData._LocalOrHistoryMsgReady)//之前的消息没有准备完成
        {
            return true;
        }
        // The requesting-agent check applies only while _isNetInvalid is false, and the edit box
        // stays clickable even then.
        if (!mChatSettionData._isNetInvalid) {
            //获取坐席中，不可点击
            if (v.getId() != R.id.et_sendmessage && mChatSettionData._isRequestingKf) {
                mToastUtils.showToast(v.getContext(), getResources()
                        .getString(R.string.xn_requestkf));
                return true;
            }
        }
        return false;
    }

    /**********************************
     * 发送消息
     ****************************/

    private void sendNormalMsg() {//普通消息发送
        //停止语音输入
        IFlyPresenterImpl.getInstance().stopListening();
        // The container is GONE in the record-mode layout set by updateView; there the plus button
        // is made visible before sending.
        if (mExtensionContainer.getVisibility() == View.GONE) {
            mBtnPlus.setVisibility(View.VISIBLE);
        }
        String content = mEditTextContent.getText().toString();
        // Blank or whitespace-only text is not sent and shows an error toast; non-blank text is
        // sent as typed, untrimmed.
        if (!TextUtils.isEmpty(content.trim())) {
            mBtnSend.setVisibility(View.INVISIBLE);
            TextMessageBody textMessageBody = new TextMessageBody();
            textMessageBody.textmsg = content;
            textMessageBody.fontsize = 20;
            textMessageBody.color = "0x000000";
            textMessageBody.italic = false;
            textMessageBody.bold = false;
            textMessageBody.underline = false;
            XNChatSDK.getInstance().sendTextMessage(textMessageBody);
            // Clearing the box fires the watcher, which sends an empty predict message and swaps
            // send back to plus.
            mEditTextContent.setText("");
        } else {
            android.widget.Toast.makeText(getContext(), getContext().getResources().getString(R.string.xn_toast_errorinput),
                    android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    private void sendPredictMsg(CharSequence tempchar) {//预测输入
        // Built like a normal text message but flagged as a predict message; onTextChanged calls
        // it with the full current text on every edit.
        TextMessageBody predicttextMessageBody = new TextMessageBody();
        predicttextMessageBody.textmsg = tempchar.toString();
        predicttextMessageBody.fontsize = 20;
        predicttextMessageBody.color = "0x000000";
        predicttextMessageBody.italic = false;
        predicttextMessageBody.bold = false;
        predicttextMessageBody.underline = false;
        predicttextMessageBody.ispredict = true; //预测消息
        XNChatSDK.getInstance().sendTextMessage(predicttextMessageBody);
    }

    private void sendR2HMsgLimited() {//触发机器人消息
        // The first robot tap turns robotCanClick on; later taps send only while that global flag
        // stays true.
        if (GlobalParam.getInstance().firstClickRobot) {
            GlobalParam.getInstance().robotCanClick = true;
            GlobalParam.getInstance().firstClickRobot = false;
        }
        if (GlobalParam.getInstance().robotCanClick) {

            TextMessageBody textMessageBody = new TextMessageBody();
            textMessageBody.textmsg = getContext().getResources().getString(R.string.xn_swifttorobot);
            textMessageBody.fontsize = 20;
            textMessageBody.color = "0x000000";
            textMessageBody.italic = false;
            textMessageBody.bold = false;
            textMessageBody.underline = false;
            textMessageBody.isrobert = true;//机器人消息
            GlobalParam.getInstance().firstClickRobot = false;
            XNChatSDK.getInstance().sendTextMessage(textMessageBody);

        }
    }

    private void sendR2HMsgNormal() { //发送转机器人消息及系统消息
        // Unlike sendR2HMsgLimited, sends without checking the robot flags, and follows the text
        // with a system message of subtype 662.
        TextMessageBody textMessageBody = new TextMessageBody();
        textMessageBody.textmsg = getContext().getResources().getString(R.string.xn_swifttorobot);
        textMessageBody.fontsize = 20;
        textMessageBody.color = "0x000000";
        textMessageBody.italic = false;
        textMessageBody.bold = false;
        textMessageBody.underline = false;
        textMessageBody.isrobert = true;//机器人消息
        XNChatSDK.getInstance().sendTextMessage(textMessageBody);
        SystemMessageBody queuemessage = new SystemMessageBody();
        queuemessage.msgsubtype = 662;
        XNChatSDK.getInstance().sendSystemMessage(queuemessage);
    }

    /**********************************
     * 公开接口 ****************************/

    @Override
    public void init() {//开始初始化ViewController
        // Order matters: views must exist before listeners and updateView use them, and the
        // fragment manager is set before any status change can post a swap. An exception stops the
        // rest of the chain and is only logged.
        try {
            initFragmentManager();//初始化fragment管理器
            initView();//用于初始化视图，主要是控件的引用
            initExtensions();//用于初始化上方各个按钮的fragment
            initData();//初始化数据，Toast
            initListener();//初始化控件点击事件与UI回调
            switchViewByUserType();//用于切换用户角色
            updateView();//恢复缓存的输入状态

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setModel(int mode) {
        _model = mode;
    }

    @Override
    public void updateView() {
        try {
            if (XNSDKUICore.getInstance() != null && XNSDKUICore.getInstance().getCurrentChatSessionData() != null) {
                // btn_status is written by saveView. 1 means the send button was visible with
                // pending text, 2 means record mode (recordMode is 1), and 0 is anything else.
                int btn_status = XNSDKUICore.getInstance().getCurrentChatSessionData().btn_status;//当前聊天窗口绑定的状态
                if (btn_status == 1) {
                    String readyToSendText = XNSDKUICore.getInstance().getCurrentChatSessionData().readytosendtext;
                    if (readyToSendText != null && readyToSendText.trim().length() != 0) {
                        // The saved draft goes through XNEmotion's getExpressionString into a
                        // spannable; setting it also fires the watcher and sends a predict
                        // message.
                        SpannableStringBuilder spannableString = XNEmotion.getInstance().getExpressionString(getContext(), readyToSendText);
                        mEditTextContent.setText(spannableString);
                        mBtnPlus.setVisibility(View.INVISIBLE);
                        mBtnSend.setVisibility(View.VISIBLE);
                    }
                }
                if (btn_status == 2) {
                    // recordMode is set only here and never cleared. From then on, saveView always
                    // stores 2.
                    recordMode = 1;
                    mBtnRecord.setVisibility(View.VISIBLE);
                    mEditTextContent.setVisibility(View.INVISIBLE);
                    mBtnVoice.setBackgroundResource(R.drawable.key1);
                    if (mInputMethodManager != null) {
                        mInputMethodManager.hideSoftInputFromWindow(
                                mEditTextContent.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // GONE takes the extension area out of layout; sendNormalMsg checks for this
                    // state to bring back the plus button.
                    mExtensionContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int recordMode = 0;

    @Override
    public void saveView() {
        try {
            if (XNSDKUICore.getInstance() != null && XNSDKUICore.getInstance().getCurrentChatSessionData() != null) {
                XNSPHelper xnspHelper = new XNSPHelper(GlobalParam.getInstance()._appContext, "saveView");
                xnspHelper.putValue("", "");

                // Example: with send visible and draft "hi", status 1 and "hi" are stored; with
                // send hidden, status 0 and the text are stored; in record mode the status becomes
                // 2 and the text stays saved.
                if (mBtnSend.getVisibility() == View.VISIBLE) {
                    if (mEditTextContent != null) {
                        XNSDKUICore.getInstance().getCurrentChatSessionData().btn_status = 1;
                        XNSDKUICore.getInstance().getCurrentChatSessionData().readytosendtext = mEditTextContent.getText().toString();
                    }
                } else {
                    if (mEditTextContent != null) {
                        XNSDKUICore.getInstance().getCurrentChatSessionData().btn_status = 0;
                        XNSDKUICore.getInstance().getCurrentChatSessionData().readytosendtext = mEditTextContent.getText().toString();
                    }
                }
                if (recordMode == 1) {
                    XNSDKUICore.getInstance().getCurrentChatSessionData().btn_status = 2;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hide() {
        // Switching to HIDE puts an empty fragment in the container and hides the keyboard; the
        // result is always false.
        setExtensionStatus(ExtensionStatus.HIDE);
        return false;
    }

    @Override
    public void refreshEvaluateFunction(boolean hasevaluate) {//刷新评价按钮图标
        try {
            // Finds the first DEFAULT_EVALUATE entry and sets its icon and name from _ealuated;
            // break stops after that entry.
            functionList = XNSDKUICore.getInstance().plusFunctionList;
            for (FunctionSettingsBody bean : functionList) {
                if (bean != null && bean.plusFunctionType == EPlusFunctionType.DEFAULT_EVALUATE) {
                    if (mChatSettionData._ealuated) {
                        bean.functionIcon = R.drawable.summary;
                        bean.functionName = getContext().getResources().getString(R.string.xn_sdk_havevaluation);

                    } else {
                        bean.functionIcon = R.drawable.chat_summary_style;
                        bean.functionName = getContext().getResources().getString(R.string.xn_valuation);
                    }
                    break;
                }
            }
            // Uses the current fragment's adapters so the open panel redraws; a null list means
            // there is nothing to refresh.
            functionAdapter_list = fragment.mFuncAdapterList;
            if (functionAdapter_list == null)
                return;
            for (FunctionPlusAdapter functionAdapter : functionAdapter_list) {
                if (functionAdapter != null)
                    functionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //回写文本到editText
    @Override
    public void setMsgToEdit(String msg) {
        // Handler text is written only while the status is not INPUT, so text being typed on the
        // keyboard is not replaced; a lone "." is skipped.
        if (!ExtensionStatus.INPUT.equals(mExtensionStatus)) {
            if (!msg.equals(".")) {
                mEditTextContent.setText(msg);
            }

        }
    }


    @Override
    public boolean isEditFocused() {
        return mEditTextContent.isFocused();
    }


    @Override
    public void setEditFocus() {
        mEditTextContent.requestFocus();
    }

    @Override
    public void onOutClick() {
        // Taps outside close the panel except while TRANS is active, so the voice-to-text panel
        // stays open.
        if (!ExtensionStatus.TRANS.equals(mExtensionStatus))
            hide();
    }


}
