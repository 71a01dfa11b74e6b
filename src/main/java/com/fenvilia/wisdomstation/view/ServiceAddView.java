/*
 * Builds one view block for the OnlineServiceActivity passed in, from one of three kinds of data
 * chosen by which constructor is called. An answer bean fills the text view with its response and
 * a numbered, clickable suggestion list. A service bean fills the text and a horizontal row of
 * quick-answer buttons. A list bean shows guidance text with a button that opens station
 * selection. Every user action goes back to the activity: sendMsg for suggestions and level-3
 * buttons, sendService for level-1 and level-2 buttons, and startActivityForResult for the
 * guidance button.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.adapter.QuickAnswerAdapter;
import com.fenvilia.wisdomstation.bean.QizhiAnswer;
import com.fenvilia.wisdomstation.bean.QizhiService;
import com.fenvilia.wisdomstation.util.ToastUtil;

public class ServiceAddView extends LinearLayout {
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.lv_suggestion)
    ListView lvSuggestion;
    @BindView(R.id.ll_suggestion)
    LinearLayout llSuggestion;
    @BindView(R.id.grid_recycler)
    RecyclerView mRecyclerView;
    private Context context;
    /**
     * Only the bean matching the constructor used is set; the other two stay null, and only that
     * constructor's init method runs.
     */
    private QizhiAnswer.DataBean.AnswersBean bean;
    private OnlineServiceActivity pa;
    private QizhiService serviceBean;
    private QizhiAnswer.DataBean.ListBean listBean;

    /**
     * Answer form: init reads bean, so bean, its respond text and its suggestion list must all be
     * non-null.
     */
    public ServiceAddView(Context context, QizhiAnswer.DataBean.AnswersBean bean, OnlineServiceActivity pa) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.pa = pa;
        init();
    }

    public ServiceAddView(Context context, QizhiService serviceBean, OnlineServiceActivity pa) {
        super(context);
        this.context = context;
        this.serviceBean = serviceBean;
        this.pa = pa;
        initService();
    }
    public ServiceAddView(Context context, QizhiAnswer.DataBean.ListBean listBean, OnlineServiceActivity pa) {
        super(context);
        this.context = context;
        this.listBean = listBean;
        this.pa = pa;
        initGuidance();
    }

    private void initGuidance() {
        // Passing this as the root attaches the layout to this LinearLayout and returns this view,
        // so the lookups below search its new children.
        View inflate = View.inflate(context, R.layout.service_add_view_guidance, this);
        TextView textView = (TextView) inflate.findViewById(R.id.service_add_tv_service);
        textView.setText(listBean.getContent());
        inflate.findViewById(R.id.service_add_view_dh).setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showShort(context, "请选择站点");
                // Request code 0 is what the activity gets back in onActivityResult when the
                // station pick finishes.
                pa.startActivityForResult(new Intent(context, ChooseStationActivity.class), 0);
            }
        }));
    }

    private void initService() {
        // Uses the same layout as the answer form; binding fills all four annotated fields before
        // they are used below.
        ButterKnife.bind(this, View.inflate(context, R.layout.service_add_view, this));

        // TextUtils.isEmpty treats null and "" alike, so a missing title falls back to getConent.
        if (TextUtils.isEmpty(serviceBean.getTitle())) {
            tvService.setText(serviceBean.getConent());
        } else {
            tvService.setText(serviceBean.getTitle());
        }
        // With a non-empty list, the button row is shown and both suggestion views are hidden.
        // With an empty list, their visibility stays as the layout sets it, though the adapter
        // below is still attached.
        if (serviceBean.getList().size() > 0) {
            mRecyclerView.setVisibility(VISIBLE);
            llSuggestion.setVisibility(GONE);
            lvSuggestion.setVisibility(GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        QuickAnswerAdapter quickAnswerAdapter = new QuickAnswerAdapter(context, serviceBean.getList());
        mRecyclerView.setAdapter(quickAnswerAdapter);
        // Each item gets 16 px on the left, right and bottom, so two neighbouring buttons end up
        // 16 + 16 = 32 px apart.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(16);

        mRecyclerView.addItemDecoration(spacesItemDecoration);
        quickAnswerAdapter.buttonSetOnclick(new QuickAnswerAdapter.ButtonInterface() {
            @Override
            public void onclick(View view, int i, QizhiService.ListBean quickAnswerBean) {
                // Level 3 sends the item's name as a message. Levels 1 and 2 request the service
                // by id as text, so id 42 becomes "42". Any other level does nothing.
                int level = quickAnswerBean.getLevel();

                if (level == 3) {//叶
                    pa.sendMsg(quickAnswerBean.getName());
                } else if (level == 1 || level == 2) {//枝
                    pa.sendService(String.valueOf(quickAnswerBean.getId()));
                }
            }
        });


    }

    /**
     * Adds the same spacing around every item; the top offset is never set, so it stays 0.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;


        }
    }

    private void init() {
        ButterKnife.bind(this, View.inflate(context, R.layout.service_add_view, this));

        String respond = bean.getRespond();

        // trim runs before parsing, so respond must be non-null. fromHtml turns the markup into
        // styled text and toString drops the styles, leaving block tags only as line breaks, which
        // the next step removes.
        respond = Html.fromHtml(respond.trim()).toString();
        String replace = respond.replace("\n", "");
        tvService.setText(replace);

        // Only the container's visibility depends on the count; the adapter and click handler are
        // attached even for an empty list.
        if (bean.getSuggestions().size() > 0) {
            llSuggestion.setVisibility(VISIBLE);
        }
        lvSuggestion.setAdapter(new SuggestionAdapter());
        lvSuggestion.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so the raw suggestion is sent
                // without the number and question mark that getView adds.
                pa.sendMsg(bean.getSuggestions().get(position));
            }
        }));
    }


    /**
     * Backed by bean.getSuggestions(), so it can only be built once bean is set. Resource id 0 is
     * never inflated, because getView inflates its own row layout.
     */
    class SuggestionAdapter extends ArrayAdapter<String> {

        public SuggestionAdapter() {
            super(context, 0, bean.getSuggestions());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Recycles rows: a row is inflated and its holder stored as the tag only when the list
            // has no view to reuse.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_suggestion_add_view, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // position + 1 is added as numbers before the string joins, so position 0 with item
            // "How to pay" shows "1.How to pay?".
            holder.tvSuggestion.setText(position + 1 + "." + getItem(position) + "?");

            return convertView;
        }

        /**
         * Binds in its constructor, so tvSuggestion is ready as soon as the holder exists.
         */
        class ViewHolder {
            @BindView(R.id.tv_suggestion)
            TextView tvSuggestion;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    int _talking_data_codeless_plugin_modified;
}
