/*
 * Builds the emoji panel of the chat input area. Each inner list of the shared emoji data becomes
 * one seven-column GridView page inside a ViewPager, and a row of dot images marks the selected
 * page. initData creates the pages, then the pager, then the dots. Page swipes store the index in
 * mCurrentPageIndex, which both the dots and the item click handler read. A tapped emoji is turned
 * into a span and appended to the edit text, while the delete icon removes either one character or
 * a whole bracketed emoji token before the cursor.
 */
package cn.xiaoneng.uiview.chatcontroller;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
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

import cn.xiaoneng.adapter.EmojiAdapter;
import cn.xiaoneng.adapter.ViewPagerAdapter;
import cn.xiaoneng.emotion.XNEmotion;
import cn.xiaoneng.entity.ChatEmojiBody;
import cn.xiaoneng.uiview.MyViewPager;

import com.xiaoneng.xnchatui.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseChatExtensionFragment {

    private MyViewPager mVpEmoji;

    private List<View> mEmojiPageList; //表情 Page 列表
    private List<EmojiAdapter> mEmojiAdapterList; //表情 adapter 列表
    private List<List<ChatEmojiBody>> mEmojiData; //表情数据，每一个小List显示一组数据

    private LinearLayout mPageIndicator;

    /**
     * Index of the page last reported by the pager. The click handler uses it to pick the adapter
     * that matches the tapped cell, so it has to follow every swipe.
     */
    private int mCurrentPageIndex;

    @Override
    public int getContainerHeight() {
        return 126;
    }

    /**
     * initEmojiData sizes its page list from mEmojiData, so this must have been set before
     * initData runs.
     */
    @Override
    protected void initCustomData(Bundle savedInstanceState) {
        // 所有的表情数据以集合的形式传入
        mEmojiData = XNEmotion.getInstance().emojiLists;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        view = inflater.inflate(R.layout.xn_chat_controller_fragment_emoji, container, false);
        mVpEmoji = (MyViewPager) view.findViewById(R.id.vp_contains);
        mPageIndicator = (LinearLayout) view.findViewById(R.id.iv_image);

        return view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // init表情控件数据
        initEmojiData();
        // init表情 Pager
        initEmojiPager();
        // 显示 indicator
        initIndicator();
    }

    @Override
    protected void recycle() {

    }

    //init表情数据
    private void initEmojiData() {
        mEmojiPageList = new ArrayList<>();
        mEmojiAdapterList = new ArrayList<>();
        // Pages and adapters are added in the same order, so page i always pairs with
        // mEmojiAdapterList.get(i).
        for (int i = 0; i < mEmojiData.size(); i++) {
            GridView view = new GridView(mContext);

            EmojiAdapter adapter = new EmojiAdapter(mContext, mEmojiData.get(i));
            view.setAdapter(adapter);
            mEmojiAdapterList.add(adapter);

            view.setOnItemClickListener(faceOnItemClickListener);
            view.requestFocus();
            view.setNumColumns(7);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setHorizontalSpacing(2);
            view.setVerticalSpacing(12);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view.setCacheColorHint(0);
            view.setPadding(0,14,10,0);
            // 选中项背景设为透明
            view.setSelector(new ColorDrawable(Color.TRANSPARENT));
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            mEmojiPageList.add(view);
        }
    }

    //init表情Pager
    private void initEmojiPager() {
        mVpEmoji.setAdapter(new ViewPagerAdapter(mEmojiPageList));
        mVpEmoji.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // 当ViewPager滑动时，重制指示器
                mCurrentPageIndex = index;
                updateIndicatorByPosition(mCurrentPageIndex);
            }
        });
        // The listener is already attached here, but the dots do not exist yet; initIndicator
        // paints them itself instead of relying on this selection.
        mVpEmoji.setCurrentItem(0);
    }

    private void initIndicator() {
        // With zero or one page no dots are built, so later calls to updateIndicatorByPosition
        // find no children and do nothing.
        if (mEmojiPageList != null && mEmojiPageList.size() > 1) {
            mPageIndicator.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(12, 12);
            layoutParams.leftMargin = 12;
            layoutParams.rightMargin = 12;
            for (int i = 0; i < mEmojiPageList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                mPageIndicator.addView(imageView, layoutParams);
            }
            updateIndicatorByPosition(mCurrentPageIndex);
        }
    }

    /**
     * 根据先position修改indicator的显示状态
     * @param postion
     */
    private void updateIndicatorByPosition(int postion) {
        // Exactly one dot gets the selected image; an index outside the child range leaves every
        // dot unselected.
        for (int i = 0; i < mPageIndicator.getChildCount(); i++) {
            if (i == postion) {
                ((ImageView) mPageIndicator.getChildAt(i)).setImageResource(R.drawable.d2);//d2:样式是选中状态
            } else {
                ((ImageView) mPageIndicator.getChildAt(i)).setImageResource(R.drawable.d1);//d1:正常状态
            }
        }
    }

    private AdapterView.OnItemClickListener faceOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // position counts cells within the tapped page only, so the adapter is chosen by
                // the current page index rather than taken from parent.
                EmojiAdapter adapter = mEmojiAdapterList.get(mCurrentPageIndex);
                ChatEmojiBody emoji = (ChatEmojiBody)adapter.getItem(position);
                if (emoji.getId() == R.drawable.face_del_icon) {
                    int selection = mEditTextToControl.getSelectionStart();
                    String text = mEditTextToControl.getText().toString();
                    // Two characters before the cursor are needed to test for a token ending in "]
                    // ". Example: for text "hi[smile] " with the cursor at 10, the substring is "]
                    // ", lastIndexOf finds '[' at 2, and range 2..10 is deleted in one step.
                    if (selection > 1) {
                        String text2 = text.substring(selection - 2, selection);
                        if ("] ".equals(text2)) {
                            int start = text.lastIndexOf("[", selection - 2);
                            int end = selection;
                            mEditTextToControl.getText().delete(start, end);
                            return;
                        }
                        // Otherwise only the single character before the cursor is removed.
                        mEditTextToControl.getText().delete(selection - 1, selection);
                    }
                    // With the cursor after the first character the two-character test cannot run,
                    // so that one character is deleted; at 0 nothing is removed.
                    if (selection == 1) {
                        mEditTextToControl.getText().delete(selection - 1, selection);
                    }
                }
                // The delete icon also reaches this check; only items with non-empty character
                // text are inserted.
                if (!TextUtils.isEmpty(emoji.getCharacter())) {
                    SpannableString sp = XNEmotion.getInstance().addFace(mContext, emoji.getId(), emoji.getCharacter());
                    // The span goes at the end of the text, not at the cursor, and the trailing
                    // space is the second character the delete branch tests for.
                    mEditTextToControl.append(sp);
                    mEditTextToControl.append(" ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
