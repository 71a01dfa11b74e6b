/*
 * Runs a voice-to-text panel. initData starts the shared IFlyPresenterImpl recognizer with this
 * fragment as its callback target, and each IFlyView callback is mapped to a VoiceStatus.
 * setVoiceStatus is the only place mStatus changes, and every change refreshes which views show
 * and what they say. Recognized text is either inserted into the controlled edit text at the
 * cursor or sent at once as a chat message, depending on a global flag. The control button toggles
 * listening, the shut button asks to hide the panel, and recycle destroys the recognizer.
 */
package cn.xiaoneng.uiview.chatcontroller;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.xiaoneng.chatcore.GlobalParam;
import cn.xiaoneng.coreapi.TextMessageBody;
import cn.xiaoneng.coreapi.XNChatSDK;
import cn.xiaoneng.ifly.IFlyPresenterImpl;
import cn.xiaoneng.ifly.IFlyView;
import cn.xiaoneng.uiutils.ToastUtils;
import cn.xiaoneng.uiview.wave.IFlyWaveView;

import com.xiaoneng.xnchatui.R;

/**
 * 语音变文字 底部fragment
 */
public class TransFragment extends BaseChatExtensionFragment implements IFlyView {
    /**
     * Takes volume levels while listening; a status change or a final result resets it to 0.
     */
    private IFlyWaveView mWaveView;
    private View mProgress;
    private View mBtnShut;
    private TextView mBtnControl;
    /**
     * Null until the first callback. The click handler compares with RECORDING.equals, so a click
     * before any callback starts listening.
     */
    private VoiceStatus mStatus;
    private TextView mTvStatus;
    private TextView mTvError;
    /**
     * Replaced with a new ToastUtils each time getErrorDescByCode runs, before showToast uses it.
     */
    private ToastUtils mToast;
    /**
     * This is never reset. getErrorDescByCode reads it only when the status changes to ERROR.
     */
    private int mErrorCode;
    @Override
    protected int getContainerHeight() {
        return 230;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xn_chat_controller_fragment_voice, container, false);
        // The update and listener methods use these references, so they must be found before
        // initListener or any callback runs.
        mTvStatus = (TextView) view.findViewById(R.id.tv_status);
        mBtnShut = view.findViewById(R.id.btn_shut);
        mWaveView = (IFlyWaveView) view.findViewById(R.id.wave);
        mProgress = view.findViewById(R.id.progress);
        mTvError = (TextView) view.findViewById(R.id.tv_error);
        mBtnControl = (TextView) view.findViewById(R.id.btn_control);
        return view;
    }

    @Override
    protected void initCustomData(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        View.OnClickListener onClickListener =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons and dispatches on the view id.
                if(v.getId() == R.id.btn_shut){
                    requestHide2();
                }else if(v.getId() == R.id.btn_control){
                    // While recording, a click stops listening and switches to IDLE at once. In
                    // any other state it only starts listening, and the status becomes RECORDING
                    // when onBeginOfSpeech arrives.
                    if(VoiceStatus.RECORDING.equals(mStatus)){
                        IFlyPresenterImpl.getInstance().stopListening();
                        setVoiceStatus(VoiceStatus.IDLE);
                    }else{
                        IFlyPresenterImpl.getInstance().startListening();
                    }
                }
            }
        };
        mBtnShut.setOnClickListener(onClickListener);
        mBtnControl.setOnClickListener(onClickListener);
    }

    @Override
    protected void initData() {
        // init registers this fragment for callbacks and must come before startListening on the
        // same singleton.
        IFlyPresenterImpl.getInstance().init(mContext, this);
        IFlyPresenterImpl.getInstance().startListening();
    }

    @Override
    protected void recycle() {
        IFlyPresenterImpl.getInstance().destroy();
    }

    @Override
    public void onIFlyDestroy() {
        requestHide();
    }

    @Override
    public void onInit(int code) {
        // The code is ignored: any init result puts the panel in IDLE.
        setVoiceStatus(VoiceStatus.IDLE);
    }

    @Override
    public void onVolumeChanged(int volume) {
        mWaveView.input(volume);
    }

    @Override
    public void onBeginOfSpeech() {
        setVoiceStatus(VoiceStatus.RECORDING);
    }

    @Override
    public void onEndOfSpeech() {
        setVoiceStatus(VoiceStatus.IDLE);
    }

    @Override
    public void onResult(String result, boolean hasNext) {
        Log.e("IFly", "HasNext : " + hasNext + ", Result : " + result);
        // A final result flattens the wave even when the text is null.
        if(!hasNext){
            mWaveView.input(0);
        }
        if (result != null) {
            if (needEraseLastPunctuation()) {
                eraseLastPunctuation(result, hasNext);
            } else {
                handleStringResult(result);
            }
        }
    }

    @Override
    public void onError(int code) {
        mErrorCode = code;
        setVoiceStatus(VoiceStatus.ERROR);
    }

    @Override
    public void onLost() {
        setVoiceStatus(VoiceStatus.LOST);
    }

    private void setVoiceStatus(VoiceStatus status) {
        // mStatus is set first because both update methods read it.
        mStatus = status;
        updateViewVisibility();
        updateViewContent();
    }

    private void updateViewVisibility() {
        // A null status hides all three views. IDLE and RECORDING show the wave, RECOGNIZING shows
        // the progress, and LOST and ERROR show the error text.
        mWaveView.setVisibility(VoiceStatus.IDLE.equals(mStatus) || VoiceStatus.RECORDING.equals(mStatus) ? View.VISIBLE : View.GONE);
        mProgress.setVisibility(VoiceStatus.RECOGNIZING.equals(mStatus) ? View.VISIBLE : View.GONE);
        mTvError.setVisibility(VoiceStatus.LOST.equals(mStatus) || VoiceStatus.ERROR.equals(mStatus) ? View.VISIBLE : View.GONE);
    }

    private void updateViewContent() {
        mTvStatus.setText(VoiceStatus.RECOGNIZING.equals(mStatus) ? R.string.xn_recognizing : R.string.xn_commontongue);
        mWaveView.input(0);
        // getErrorDescByCode is reached only for ERROR, so its toast appears only then. Other
        // states set a default text on a view that is hidden.
        mTvError.setText(VoiceStatus.LOST.equals(mStatus) ? R.string.xn_netlost : VoiceStatus.ERROR.equals(mStatus) ? getErrorDescByCode() : R.string.xn_voice_error_default);
        mBtnControl.setText(VoiceStatus.RECORDING.equals(mStatus) || VoiceStatus.RECOGNIZING.equals(mStatus) ? R.string.xn_speakover : R.string.xn_continuespeak);
        // The button is disabled in LOST and RECOGNIZING, and the gray color marks that state.
        boolean clickable =!VoiceStatus.LOST.equals(mStatus)  && !VoiceStatus.RECOGNIZING.equals(mStatus) ;
        mBtnControl.setClickable(clickable);
        mBtnControl.setTextColor(mContext.getResources().getColor(clickable ? R.color.xn_voice_over : R.color.xn_gray));

    }

    private enum VoiceStatus {
        IDLE,
        RECORDING,
        RECOGNIZING,
        ERROR,
        LOST
    }

    private boolean needEraseLastPunctuation() {
        // Always true, so every non-null result goes through eraseLastPunctuation.
        return true;
    }

    /**
     * Example: a partial result "a" is kept, a final "ab" is kept, and a final "a" is dropped.
     */
    private void eraseLastPunctuation(String result, boolean hasnext) {
        // a single-character result at the end of speech is the trailing punctuation and is dropped
        if (hasnext || result.length() != 1) {
            handleStringResult(result);
        }

    }

    private void handleStringResult(String s) {

        insertResultStringAtSelection(s);
    }

    /**
     * Appends s to the end of the text and moves the cursor to the new end. Exceptions are
     * printed.
     */
    private void appendResultStringAtLast(String s) {
        try {
            String str = mEditTextToControl.getText().toString();
            str += s;
            mEditTextToControl.setText(str);
            mEditTextToControl.setSelection(str.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertResultStringAtSelection(String s) {
        try {
            // The global isToEdittext flag chooses between editing the text and sending a message
            // directly.
            if (GlobalParam.getInstance().isToEdittext) {
                String str = mEditTextToControl.getText().toString();
                // The selection is replaced by s. For example, "hello" with the selection from 1
                // to 3 and s = "XY" gives "h" + "XY" + "lo" = "hXYlo", with the cursor at 1 + 2 =
                // 3. With no selection, s is simply inserted at the cursor.
                int selectionStart = mEditTextToControl.getSelectionStart();
                int selectionEnd = mEditTextToControl.getSelectionEnd();
                String foreStr = str.substring(0, selectionStart);
                String backStr = str.substring(selectionEnd);
                String finalString = foreStr + s + backStr;
                mEditTextToControl.setText(finalString);
                mEditTextToControl.setSelection(foreStr.length() + s.length());
            } else {
                // Sends s with fixed styling and isrobert set, and clears the global robotCanClick
                // flag before sending. The edit text is left untouched apart from losing focus.
                mEditTextToControl.clearFocus();
                TextMessageBody textMessageBody = new TextMessageBody();
                textMessageBody.textmsg = s;
                textMessageBody.fontsize = 20;
                textMessageBody.color = "0x000000";
                textMessageBody.italic = false;
                textMessageBody.bold = false;
                textMessageBody.underline = false;
                textMessageBody.isrobert = true;
                GlobalParam.getInstance().robotCanClick = false;
                XNChatSDK.getInstance().sendTextMessage(textMessageBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getErrorDescByCode(){
        mToast=new ToastUtils();
        int desc;
        // Code 20006 also shows a toast. Both branches return the same default description.
        switch (mErrorCode){
            case 20006:
                showToast(R.string.xn_toast_recordauthority);
                desc=R.string.xn_voice_error_default;
                break;
            default:
                desc=R.string.xn_voice_error_default;
                break;
        }
        return desc;
    }

    private void showToast(int resId){
        mToast.showToast(mContext, mContext.getResources().getString(resId));
    }
}
