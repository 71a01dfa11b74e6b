/*
 * Runs a chat-style help screen: user questions and service answers are added as views into a
 * scrolling message list. init loads the user, station id and preset question list, then asks the
 * server for the top-level service menu and shows it with a greeting. Sending text, through the
 * button, a tapped hint or a question passed in the intent, adds the user's bubble and requests an
 * answer for the current station. While typing, up to three preset questions containing the typed
 * text appear as hints with the match highlighted. Every server reply and every added bubble ends
 * by scrolling to the bottom.
 */
package com.fenvilia.wisdomstation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.bean.QizhiAnswer;
import com.fenvilia.wisdomstation.bean.QizhiService;
import com.fenvilia.wisdomstation.bean.QuestionsBean;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.EditTextViewUtils;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.PersonAddView;
import com.fenvilia.wisdomstation.view.ServiceAddView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OnlineServiceActivity extends BaseActivity {
	@BindView(R.id.tv_title)
	TextView titleText;
	@BindView(R.id.scrollView)
	ScrollView scrollView;
	@BindView(R.id.ll_message)
	LinearLayout llMessage;
	@BindView(R.id.lv_problem_hints)
	ListViewForScrollView lvProblemHints;
	@BindView(R.id.et_msg)
	EditText etMsg;
	@BindView(R.id.tv_service)
	TextView tvService;

	private QuestionsBean mQuestions;
	private QuestionsListAdapter mQuestionsListAdapter;
	private UserCenterUser.UserBean mUser;
	private String stationId;
	/**
	 * Empty id: getAnswerService treats it as a request for the top-level service list.
	 */
	private String answerId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_service);
		ButterKnife.bind(this);

		titleText.setText("在线客服");
		// An optional question passed in through start() is sent automatically after the screen is
		// set up.
		String question = getIntent().getStringExtra("question");
		init();
		if (!TextUtils.isEmpty(question)) {
			// The delay runs sendMsg 500 ms later, after init has built the adapter, user and
			// station id that sendMsg depends on.
			scrollView.postDelayed(new Runnable() {
				@Override
				public void run() {
					sendMsg(question);
				}
			}, 500);
		}
	}

	private void init() {
		mUser = SPUtils.getUserInfo(mContext, "userInfo");
		stationId = AppUtil.getStationId(mContext);
		mQuestions = AppUtil.getAppQuestions(mContext);
		mQuestionsListAdapter= new QuestionsListAdapter();
		lvProblemHints.setAdapter(mQuestionsListAdapter);
		lvProblemHints.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(mOnItemClickListener));
		etMsg.addTextChangedListener(watcher);
		// The greeting is the title of the first service menu; with nickname "X" it reads
		// "Hi,X,请问…", and with no nickname just "Hi,请问…".
		String name = "Hi," + getName() + "请问有什么可以帮您的？点击下方进行快速查询服务！";
		getAnswerService(answerId, name);
	}

	/**
	 * Three overloads for the three reply shapes (service list, direct answer, list answer); each
	 * adds one ServiceAddView and scrolls down.
	 */
	private void addServiceView(QizhiService mService) {
		ServiceAddView view = new ServiceAddView(mContext, mService, this);
		llMessage.addView(view);
		toBottom();
	}

	private void addServiceView(QizhiAnswer.DataBean.AnswersBean mService) {
		ServiceAddView view = new ServiceAddView(mContext, mService, this);
		llMessage.addView(view);
		toBottom();
	}

	private void addServiceView(QizhiAnswer.DataBean.ListBean mService) {
		ServiceAddView view = new ServiceAddView(mContext, mService, this);
		llMessage.addView(view);
		toBottom();
	}

	private void toBottom() {
		// Posting delays the scroll until after the newly added view is laid out, so fullScroll
		// reaches the real bottom; focus then returns to the input box.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				etMsg.requestFocus();
			}
		});
	}

	public void sendMsg(String msg) {
		// The user's bubble is added before the request, so it always shows above the reply.
		PersonAddView view = new PersonAddView(mContext, msg);
		llMessage.addView(view);
		getQizhiAnswer(msg);
		// Clearing the input fires the watcher with empty text, and the hint list is then hidden
		// explicitly as well.
		etMsg.setText("");
		lvProblemHints.setVisibility(View.GONE);
		toBottom();
	}

	public void sendService(String serviceId) {
		// A sub-menu request uses an empty title, unlike the greeting used for the first menu.
		getAnswerService(serviceId, "");
	}

	/**
	 * 查询服务下级服务列表
	 * @param serviceId
	 */
	private void getAnswerService(final String serviceId, final String title2be) {
		showKProgress();
		RestfulService.getCommonServiceAPI().getAnswerService(serviceId).enqueue(new Callback<QizhiService>() {
			@Override
			public void onResponseOK(Call<QizhiService> call, Response<QizhiService> response) {
				hidKprogress();
				QizhiService resp = response.body();
				if ("1".equals(resp.getState())) {
					List<QizhiService.ListBean> list = resp.getList();
					// An empty or missing service list adds nothing, and no message is shown.
					if (list != null && list.size() > 0) {
						resp.setTitle(title2be);
						addServiceView(resp);
					}
				} else {
					ToastUtil.showShort(mContext, resp.getMsg());
				}
			}

			@Override
			public void onFailure(Call<QizhiService> call, Throwable t) {
				hidKprogress();
				ToastUtil.showNetError(mContext);
			}
		});
	}

	/**
	 * 获取智能问答的结果
	 * @param msg 智能问答
	 */
	private void getQizhiAnswer(String msg) {
		showKProgress();
		RestfulService.getCommonServiceAPI().getAnswer(msg, stationId).enqueue(new Callback<QizhiAnswer>() {
			@Override
			public void onResponseOK(Call<QizhiAnswer> call, Response<QizhiAnswer> response) {
				hidKprogress();
				QizhiAnswer resp = response.body();
				Log.e("how", "" + resp.getState());
				if ("1".equals(resp.getState())) {
					// Type "2" shows the first entry of answers and type "1" the first entry of
					// list; any other type, or an empty list, adds no reply.
					if ("2".equals(resp.getData().getType())) {
						List<QizhiAnswer.DataBean.AnswersBean> answers = resp.getData().getAnswers();
						if (answers != null && answers.size() > 0) {
							QizhiAnswer.DataBean.AnswersBean answersBean = answers.get(0);
							addServiceView(answersBean);
						}
					} else if ("1".equals(resp.getData().getType())) {
						List<QizhiAnswer.DataBean.ListBean> beans = resp.getData().getList();
						if (beans != null && beans.size() > 0) {
							QizhiAnswer.DataBean.ListBean mListBean = beans.get(0);
							addServiceView(mListBean);
						}
					}
				} else {
					ToastUtil.showShort(mContext, resp.getMsg());
				}
			}

			@Override
			public void onFailure(Call<QizhiAnswer> call, Throwable t) {
				hidKprogress();
				ToastUtil.showNetError(mContext);
			}
		});
	}

	/**
	 * 输入框文本更改显示与输入框文字一致的Item
	 */
	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			// Any non-empty text, including spaces, shows the hint list, even when no preset
			// question matches and the list ends up empty.
			if (s.toString().length() > 0) {
				List<String> list = getContainList(s.toString());
				mQuestionsListAdapter.setUpdateText(list, s.toString());
				lvProblemHints.setVisibility(View.VISIBLE);
			} else {
				lvProblemHints.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Tapping a hint sends its full question text as if typed.
			String item = mQuestionsListAdapter.getItem(position);
			sendMsg(item);
		}
	};

	/**
	 * 问题列表中包含keywords的元素（最多3条）
	 * @param keywords
	 * @return
	 */
	private List<String> getContainList(String keywords) {
		// Scans questions in order and stops once three matches are found; e.g. with four preset
		// questions containing "票", only the first three are returned.
		final int MAX_ITEM_COUNT = 3;
		List<String> strings = new ArrayList<>();
		List<String> list = mQuestions.getQuestions();
		for (int i = 0; i < list.size(); i++) {
			// The cap is checked before each element, so the loop exits as soon as a fourth match
			// could be added.
			if (strings.size() == MAX_ITEM_COUNT) {
				return strings;
			}

			String string = list.get(i);
			if (string.contains(keywords)) {
				strings.add(string);
			}
		}
		return strings;
	}

	class QuestionsListAdapter extends BaseAdapter {
		/**
		 * Caps the rows shown at three, matching the limit in getContainList.
		 */
		private final int MAX_ITEM_COUNT=3;
		private List<String> mItemList;
		private String updateText;

		public QuestionsListAdapter() {
			mItemList=new ArrayList<>();
		}

		@Override
		public int getCount() {
			if (mItemList == null) {
				return 0;
			} else {
				return Math.min(MAX_ITEM_COUNT, mItemList.size());
			}
		}

		@Override
		public String getItem(int position) {
			return mItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_questions_list, null);
				holder.tv = (TextView) convertView.findViewById(R.id.item_questions_list_tv);
				convertView.setTag(holder);
			}

			String item = getItem(position);
			// Wraps every occurrence of the typed text in a blue font tag; e.g. item "如何购票" with
			// typed "购票" becomes "如何<font color='#0196ff'>购票</font>", which Html.fromHtml renders
			// with the match in blue.
			String replace = "<font color='#0196ff'>" + updateText + "</font>";
			item = item.replace(updateText, replace);
			holder.tv.setText(Html.fromHtml(item));
			return convertView;
		}

		void setUpdateText(List<String> list, String keywords) {
			// Replaces the whole list and keyword together so getView always highlights the text
			// the list was filtered by.
			mItemList=list;
			updateText=keywords;
			notifyDataSetChanged();
		}

		class ViewHolder {
			TextView tv;
		}
	}

	/**
	 * 判断输入法是否是隐藏状态(true：显示；false:隐藏)
	 */
	private boolean isInputMethodActive() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive();
	}

	@OnClick({R.id.iv_back, R.id.tv_send})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				// Hides the soft keyboard before closing so it doesn't stay up over the previous
				// screen.
				EditTextViewUtils.hideInput(OnlineServiceActivity.this);
				finish();
				break;
			case R.id.tv_send:
				// Trimmed text is what gets sent; input that is all spaces counts as empty and
				// only shows a prompt.
				String trim = etMsg.getText().toString().trim();
				if (TextUtils.isEmpty(trim)) {
					ToastUtil.showShort(mContext, "请输入你的问题");
				} else {
					sendMsg(trim);
				}
				break;
		}
	}

	public String getName() {
		// Returns the nickname followed by a comma, or an empty string when there is no user or no
		// nickname, so the greeting reads correctly either way.
		String name = "";
		if (mUser != null) {
			String nickName = mUser.getNickName();
			if (!TextUtils.isEmpty(nickName)) {
				name = nickName + ",";
			}
		}
		return name;
	}

	public static void start(Context context, String question) {
		Intent intent = new Intent(context, OnlineServiceActivity.class);
		intent.putExtra("question", question);
		context.startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 0 with RESULT_OK is handled: the returned NewStation's map URL opens
		// the beacon map search.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 0:
					NewStation station = (NewStation) data.getSerializableExtra("data");
					String mapUrl = station.getMapUrl();
					BeaconMapActivity.startSearch(mContext, mapUrl);
					break;
			}
		}
	}
}
