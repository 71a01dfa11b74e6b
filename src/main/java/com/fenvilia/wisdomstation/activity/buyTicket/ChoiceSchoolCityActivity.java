/*
 * Shows a searchable, letter-indexed list of cities and hands the chosen one back to the caller as
 * an activity result. onCreate titles the screen from the "discountType" extra, then loads and
 * sorts the cities by pinyin and builds the main list and side letter bar, and only then attaches
 * the search watcher, which needs the loaded list. A non-empty query hides the main list and shows
 * a filtered second list; clearing the query restores the main list. Each adapter's constructor
 * rewrites the activity's letterIndexes and sections, so the index always matches the adapter
 * built most recently.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.SchoolCitys;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.PinyinUtils;
import com.fenvilia.wisdomstation.view.SideLetterBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ChoiceSchoolCityActivity extends BaseActivity {

    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.lv_result_city)
    ListView lvResultCity;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;

    /**
     * Sorted in place by the comparator; later searches filter it but never change its order.
     */
    private List<SchoolCitys> schoolCitysList;
    private List<SchoolCitys> resultCitys;
    private SchoolCitysAdapter adapter;
    /**
     * Owned by the activity but written by every SchoolCitysAdapter constructor, so a search
     * result adapter replaces the index the side bar reads.
     */
    private HashMap<String, Integer> letterIndexes;
    private String[] sections;
    /**
     * Plain String.compareTo on simplePin, so ordering is by UTF-16 code unit and upper-case
     * letters sort before lower-case ones.
     */
    private Comparator<SchoolCitys> comparator = new Comparator<SchoolCitys>() {
        @Override
        public int compare(SchoolCitys lhs, SchoolCitys rhs) {
            return lhs.simplePin.compareTo(rhs.simplePin);
        }
    };
    private String discounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_school_city);
        ButterKnife.bind(this);

        String discountType = getIntent().getStringExtra("discountType");
        // Picks the title from the extra: "start" and "end" get their own labels, and any other
        // value gets the generic one.
        if(discountType.equals("start")){
            tvTitle.setText("选择优惠城市(始)");
        }else if(discountType.equals("end")){
            tvTitle.setText("选择优惠城市(终)");
        }else{
            tvTitle.setText("选择优惠城市");
        }
        // Order matters: initInPut's watcher filters schoolCitysList, which initJson must fill
        // first.
        initJson();
        initInPut();
    }

    /**
     * 读取json文件，绑定数据
     */
    private void initJson() {
        schoolCitysList = AppUtil.getSchoolCity(mContext);
        Collections.sort(schoolCitysList , comparator);
        // Building the adapter also fills letterIndexes for the full sorted list, which the side
        // bar relies on.
        adapter = new SchoolCitysAdapter(mContext, schoolCitysList);
        initView();
    }

    /**
     * 初始化ListView
     */
    private void initView() {
        lvCity.setAdapter(adapter);
        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Returns -1 when no city's first letter matches the touched letter.
                int position = adapter.getLetterPosition(letter);
                lvCity.setSelection(position);
            }
        });
    }

    /**
     * 输入内容监听
     */
    private void initInPut() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is tested, so a query of only spaces counts as empty and
                // restores the full list.
                String search = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ivSearchClear.setVisibility(View.GONE);
                    lvCity.setVisibility(View.VISIBLE);
                    lvResultCity.setVisibility(View.GONE);
                    sideLetterBar.setVisibility(View.VISIBLE);
                    // Rebuilding an adapter over the full list puts letterIndexes back to
                    // full-list positions after a search overwrote them; lvCity keeps its existing
                    // adapter, which already shows the same sorted list.
                    Collections.sort(schoolCitysList, comparator);
                    adapter = new SchoolCitysAdapter(mContext, schoolCitysList);
                } else {
                    ivSearchClear.setVisibility(View.VISIBLE);
                    lvCity.setVisibility(View.GONE);
                    lvResultCity.setVisibility(View.VISIBLE);
                    sideLetterBar.setVisibility(View.GONE);
                    // A fresh list per keystroke, filled in one pass, keeps the sorted order of
                    // the source.
                    resultCitys = new ArrayList<>();
                    for (SchoolCitys citys : schoolCitysList) {
                        // Only the query is lower-cased for the pinyin test, so the pinyin matches
                        // only lower-case text in simplePin; for example "Bei" is tested as "bei"
                        // there and unchanged against chineseName.
                        if (citys.chineseName.contains(search) || citys.simplePin.contains(search.toLowerCase())) {
                            resultCitys.add(citys);
                        }
                    }
                    // Constructing this adapter rewrites letterIndexes to positions within the
                    // results; the side bar is hidden meanwhile, so those positions are never used
                    // for scrolling.
                    SchoolCitysAdapter adapterResult = new SchoolCitysAdapter(mContext, resultCitys);
                    lvResultCity.setAdapter(adapterResult);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.iv_search_clear: //清除搜索框
                // Setting empty text fires afterTextChanged, which already restores the full list
                // and hides the results; the two visibility calls repeat part of that.
                etSearch.setText("");
                ivSearchClear.setVisibility(View.GONE);
                sideLetterBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns the chosen city under "SchoolCitysBean" with RESULT_OK and closes; the putExtra
     * overload requires SchoolCitys to be Serializable or Parcelable.
     */
    private void backData(SchoolCitys schoolCitys){
        Intent intent = new Intent();
        intent.putExtra("SchoolCitysBean" , schoolCitys);
        setResult(RESULT_OK,intent);
        finish();
    }

    private class SchoolCitysAdapter extends BaseAdapter {
        int _talking_data_codeless_plugin_modified;

        private Context mContext;
        private List<SchoolCitys> list;

        public SchoolCitysAdapter(Context context, List<SchoolCitys> list) {
            this.mContext = context;
            this.list = list;
            if (list == null) {
                list = new ArrayList<>();
            }
            int size = list.size();
            letterIndexes = new HashMap<String, Integer>();
            sections = new String[size];
            // Records the first index of each first-letter run, for example first letters A, A, B
            // at positions 0 to 2 give A→0 and B→2, with sections set only at 0 and 2 and null
            // elsewhere.
            for (int index = 0; index < size; index++) {
                String currentStr = PinyinUtils.getFirstLetter(list.get(index).simplePin);
                String previewStr = (index >= 1) ? PinyinUtils.getFirstLetter(list.get(index - 1).simplePin) : "";
                if (!TextUtils.equals(currentStr, previewStr)) {
                    letterIndexes.put(currentStr, index);
                    sections[index] = currentStr;
                }
            }
        }

        public int getLetterPosition(String letter) {
            Integer integer = letterIndexes.get(letter);
            return integer == null ? -1 : integer;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through a ViewHolder stored in the tag, so every branch below must set
         * every visible property it depends on.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_city_listview, parent, false);
                holder = new ViewHolder();
                holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final SchoolCitys schoolCitys = list.get(position);
            // The first row always starts a group, so its letter header is always shown.
            if (position == 0) {
                String currentLetter = PinyinUtils.getFirstLetter(schoolCitys.simplePin);
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(currentLetter);
                holder.name.setText(schoolCitys.chineseName);
            }
            if (position >= 1) {
                String name = schoolCitys.chineseName;
                holder.name.setText(name);
                String currentLetter = PinyinUtils.getFirstLetter(list.get(position).simplePin);
                String preLetter = (position >= 1) ? PinyinUtils.getFirstLetter(list.get(position - 1).simplePin) : "";
                // The header shows only where the first letter differs from the row above; the
                // GONE branch is needed because a recycled row may still have a header visible
                // from its earlier position.
                if (!TextUtils.equals(currentLetter, preLetter)) {
                    holder.letter.setVisibility(View.VISIBLE);
                    holder.letter.setText(currentLetter);
                } else {
                    holder.letter.setVisibility(View.GONE);
                }
            }
            // Re-set on each bind so a recycled row returns its current item rather than the one
            // it showed before; only the name text is clickable, not the header.
            holder.name.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 返回当前值
                    backData(schoolCitys);
                }
            }));
            return convertView;
        }

        private class ViewHolder {
            private TextView letter;
            private TextView name;
        }
    }
}
