/*
 * Shows the stations of one metro line as a list that a tap on go_back flips between the two
 * travel directions. AddData fills dataList from forward and dataList2 from reverse. The single
 * adapter reads whichever list Type selects, so Type and the two lists are state that every
 * adapter call depends on. onClick empties lists, switches Type and calls notifyDataSetChanged so
 * the ListView asks the adapter for its rows again. Rows mark interchange stations with a line
 * label and hide the connector dot above the first row and below the last.
 */
package com.fenvilia.wisdomstation.ui.activity.StationTraffic;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MetroDetails extends BaseActivity implements View.OnClickListener {
    private TextView go_back;
    private ListView metro_station_item_listview;
    private UserInfoListAdapter adapter;
    /**
     * Stations in forward order, shown while Type is 1; onClick empties it and only AddData fills
     * it again.
     */
    public List<TestmetroStation> dataList = new ArrayList<TestmetroStation>();
    private TextView metro_details_title;
    private ImageView diandian_top;
    private ImageView diandian_bottom;
    /**
     * The same stations in reverse order, shown while Type is 2.
     */
    public List<TestmetroStation> dataList2 = new ArrayList<TestmetroStation>();
    private String[] forward = {"武汉火车站", "杨春湖", "工业四路", "仁和路", "园林路", "罗家港",
            "铁机路", "岳家嘴", "东亭", "青鱼嘴", "楚河汉街", "洪山广场", "中南路", "梅苑小区",
            "武昌火车站", "首义路", "复兴路", "拦江路", "钟家村", "汉阳火车站",
            "五里墩", "七里庙", "十里铺", "王家湾", "玉龙路", "永安堂", "孟家铺", "黄金口"};
    /**
     * Holds forward's 28 names in the opposite order (the trailing comma adds no element); nothing
     * derives one array from the other, so both must be edited together.
     */
    private String[] reverse = {"黄金口", "孟家铺", "永安堂", "玉龙路", "王家湾", "十里铺", "七里庙",
            "五里墩", "汉阳火车站", "钟家村", "拦江路", "复兴路", "首义路", "武昌火车站",
            "梅苑小区", "中南路",
            "洪山广场", "楚河汉街", "青鱼嘴", "东亭",
            "岳家嘴", "铁机路", "罗家港", "园林路", "仁和路", "工业四路", "杨春湖", "武汉火车站",};

    /**
     * 1：去行  2：回行
     */
    public int Type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.metro_details);
        setTitel("武汉地铁4号线信息");
        setTitelColor("#ffffff");
        setFenGeXianGone();
        SetTitleDrawable(R.drawable.bg_title3x);
        setLeftButton(R.drawable.back_white);

        init();
    }

    public void init() {
        go_back = (TextView) findViewById(R.id.go_back);
        go_back.setOnClickListener(this);
        metro_station_item_listview = (ListView) findViewById(R.id.metro_station_item_listview);
        metro_details_title = (TextView) findViewById(R.id.metro_details_title);

        // The lists are filled before the adapter is attached, so the first layout already finds
        // 28 rows.
        AddData();
        adapter = new UserInfoListAdapter();
        metro_station_item_listview.setAdapter(adapter);
    }

    public class TestmetroStation {
        String metroStation;
    }

    /**
     * Appends one TestmetroStation per name to each list without clearing either, so a caller must
     * empty both lists first or every row appears twice.
     */
    public void AddData() {
        for (int i = 0; i < forward.length; i++) {
            TestmetroStation metroS = new TestmetroStation();
            metroS.metroStation = forward[i];

            dataList.add(metroS);
        }

        for (int y = 0; y < reverse.length; y++) {
            TestmetroStation metroS = new TestmetroStation();
            metroS.metroStation = reverse[y];
            dataList2.add(metroS);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap alternates the direction. From Type 1 to 2 only dataList is emptied, and the
        // adapter then reads dataList2, which still holds the reverse names. From 2 back to 1,
        // dataList2 is emptied as well and AddData rebuilds both lists from the arrays, so each
        // ends with exactly 28 entries again.
        switch (v.getId()) {
            case R.id.go_back:
                go_back.setText("去行");
                if (dataList != null) {
                    dataList.clear();
                    metro_details_title.setText("黄金口 - 武汉火车站");
                }
                if (Type == 1) {
                    Type = 2;
                    adapter.notifyDataSetChanged();
                } else {
                    go_back.setText("回行");
                    if (dataList2 != null) {
                        dataList2.clear();
                        metro_details_title.setText("武汉火车站 - 黄金口");
                    }
                    AddData();
                    Type = 1;
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    class UserInfoListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            Log.e(">>>>>>", "getCount");
            // This must make the same Type choice as getItem and getView, or the ListView would
            // ask for positions in a list other than the one it counted.
            return Type == 1 ? dataList.size() : dataList2.size();
        }

        @Override
        public Object getItem(int position) {

            return Type == 1 ? dataList.get(position) :
                    dataList2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and convertView is not reused, so the
            // visibility changes below always start from the layout's defaults.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.metro_details_listview,
                    null);

            TextView metro_item_text = (TextView) convertView.findViewById(R.id.metro_item_text);
            final TextView metro_item_huancheng = (TextView) convertView.findViewById(R.id.metro_item_huancheng);
            // The interchange label keeps its layout visibility unless the name matches one of
            // four interchange stations; a match makes it visible with that line's text. For
            // example, 洪山广场 and 中南路 both get 2号线.
            if (Type == 1) {
                metro_item_text.setText(dataList.get(i).metroStation);
                if (dataList != null && dataList.get(i).metroStation.equals("洪山广场")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("2号线");
                }
                if (dataList != null && dataList.get(i).metroStation.equals("中南路")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("2号线");
                }

                if (dataList != null && dataList.get(i).metroStation.equals("钟家村")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("6号线");
                }

                if (dataList != null && dataList.get(i).metroStation.equals("王家湾")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("3号线");
                }
            } else {
                metro_item_text.setText(dataList2.get(i).metroStation);
                if (dataList2 != null && dataList2.get(i).metroStation.equals("洪山广场")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("2号线");
                }
                if (dataList2 != null && dataList2.get(i).metroStation.equals("中南路")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("2号线");
                }
                if (dataList2 != null && dataList2.get(i).metroStation.equals("钟家村")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("6号线");
                }
                if (dataList2 != null && dataList2.get(i).metroStation.equals("王家湾")) {
                    metro_item_huancheng.setVisibility(View.VISIBLE);
                    metro_item_huancheng.setText("3号线");
                }
                if (i == dataList2.size()) {
                    Type = 1;
                }
            }
            // Row 0 hides its top dot so the line drawing starts at the first station.
            if (i == 0) {
                diandian_top = (ImageView) convertView.findViewById(R.id.diandian_top);
                diandian_top.setVisibility(View.INVISIBLE);
            }
            // Hides the bottom dot on the last row. In direction 2 dataList is empty, so
            // dataList.size() - 1 is -1 and only dataList2's last index, 27, can match. In
            // direction 1 both lists hold 28 entries, so both tests mean index 27.
            if (i == dataList.size() - 1 || i == dataList2.size() - 1) {
                diandian_bottom = (ImageView) convertView.findViewById(R.id.diandian_bottom);
                diandian_bottom.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }
}
