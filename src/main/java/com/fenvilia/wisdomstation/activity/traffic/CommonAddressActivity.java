/*
 * Lets the user pick a home or company address by typing: each edit of the input field starts an
 * asynchronous AMap input-tips query biased to the located city, and the reply refills searchList,
 * which backs the list adapter. Tapping a row packs that tip into a Point, hands it back as the
 * activity result under "point", and closes. The caller sets the hint through the "type" extra.
 * Only the item click calls setResult with RESULT_OK; leaving through the back icon keeps the
 * default canceled result.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Point;
import com.fenvilia.wisdomstation.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonAddressActivity extends BaseActivity {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    /**
     * Shared reply handler: keeps only tips that carry a coordinate, because the item click reads
     * the tip's latitude and longitude, then shows the list only if at least one tip survives;
     * e.g. 5 tips of which 2 lack a point give 3 rows.
     */
    private Inputtips.InputtipsListener InputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            if (lvSearch.getVisibility() != View.VISIBLE) lvSearch.setVisibility(View.VISIBLE);
            searchList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPoint() != null) {
                    searchList.add(list.get(i));
                }
            }
            searchAdapter.notifyDataSetChanged();
            if (searchList.size() > 0) {
                lvSearch.setVisibility(View.VISIBLE);
            } else {
                lvSearch.setVisibility(View.GONE);
            }
        }
    };
    private SearchAdapter searchAdapter;
    /**
     * The adapter wraps this same list, so clearing or adding here and then calling
     * notifyDataSetChanged is how the rows change.
     */
    private ArrayList<Tip> searchList = new ArrayList<>();
    private String locateCity;
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Tip tip = searchList.get(position);
            // getPoint() is non-null here because the reply handler dropped every tip without one.
            Point point = new Point(tip.getName(), tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), tip.getDistrict());
            Intent intent = new Intent();
            intent.putExtra("point", point);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    class ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView tvName;
        @BindView(R.id.item_tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field empties the results and hides the list instead of querying an
            // empty keyword.
            if (TextUtils.isEmpty(s.toString())) {
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                lvSearch.setVisibility(View.GONE);
            } else {
                InputtipsQuery inputTips = new InputtipsQuery(s.toString(), locateCity);
                inputTips.setCityLimit(false);
                Inputtips inputTip = new Inputtips(mContext, inputTips);
                final String keyword = s.toString();
                inputTip.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int rCode) {
                        // Only tips for the text still in the field are shown.
                        if (keyword.equals(etInput.getText().toString())) {
                            // For instance, if the field already reads "abc" when a reply for "ab"
                            // arrives, that reply never reaches the shared handler.
                            CommonAddressActivity.this.InputtipsListener.onGetInputtips(list, rCode);
                        }
                    }
                });
                inputTip.requestInputtipsAsyn();
            }
        }
    };

    class SearchAdapter extends ArrayAdapter<Tip> {
        public SearchAdapter() {
            // Resource id 0 is passed because getView builds each row itself rather than using
            // ArrayAdapter's default inflation.
            super(mContext, 0, searchList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new view stores its ViewHolder as a tag and a reused view gets
            // it back, so the view lookups run once per row view.
            if (null == convertView) {
                convertView = View.inflate(mContext, R.layout.item_site_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(getItem(position).getName());
            holder.tvAddress.setText(getItem(position).getDistrict());
            return convertView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_address);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // type 0 or a missing extra means home; any other value means company, and it only changes
        // the hint.
        int type = getIntent().getIntExtra("type", 0);
        locateCity = AppUtil.getLocateCity(mContext);
        if (type == 0) {
            etInput.setHint("设置家的地址");
        } else {
            etInput.setHint("设置公司的地址");
        }
        searchAdapter = new SearchAdapter();
        lvSearch.setAdapter(searchAdapter);
        lvSearch.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(onItemClickListener));
        etInput.addTextChangedListener(watcher);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
