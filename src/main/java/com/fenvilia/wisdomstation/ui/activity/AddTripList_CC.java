/*
 * Lets the user pick a boarding stop and a leaving stop on one train's stop list, then opens a
 * binding popup for that leg. SetListItem builds one small view per stop and packs them three at a
 * time into big row views. Each small view gets a tap handler that moves dian from 0 (nothing
 * picked) to 1 (start picked, stored in Sdian) to 2 (end picked, stored in Nodian). Once both ends
 * are set, SetNodian and SetXian restyle the stops and lines outside the leg. GoBangDing reads
 * Sdian, Nodian and dian, and more() resets all three and rebuilds the views.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.Station_CCModel;
import com.fenvilia.wisdomstation.ui.view.AddTripCC_PopupWindow;
import com.fenvilia.wisdomstation.ui.view.Station_Big_Item_View;
import com.fenvilia.wisdomstation.ui.view.Station_Item_View;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AddTripList_CC extends BaseActivity implements View.OnClickListener {
    public AddTripList_CC addTripList_cc;
    private Station_CCModel model;
    private TextView addtriplist_text;
    private LinearLayout addtriplist_bujul;
    private LinearLayout add_view_buju;
    private RelativeLayout xc_bangding;
    private String Station_qd;
    private String Station_zd;
    /**
     * One entry per stop in stop order, so an index in this list equals the number given to that
     * small view and can be compared with Sdian and Nodian.
     */
    List<Station_Item_View> itemList;
    /**
     * Row views holding up to three stops each, in the order SetListItem created them.
     */
    List<Station_Big_Item_View> bigItemList;
    public int dian;//值 0为初始化  1为点了一次 2为点了第二个

    public int Sdian;//开始站位置
    public int Nodian;//结束站位置
    private AddTripCC_PopupWindow pop;

    public AddTripList_CC() {
        // onCreate overwrites this with the "station_model" extra, so later code reads the extra's
        // data.
        model = new Station_CCModel();
        itemList = new ArrayList<Station_Item_View>();
        bigItemList = new ArrayList<Station_Big_Item_View>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.addtriplist_cc);
        addTripList_cc = this;
        setTitel("路线选择");
        setTitelColor("#000000");
        setTitle_tvName("重选");
        setTitle_tvColor("#000000");
        setFenGeXianColorString("#E6E6E6");
        setTitelColorString("#ffffff");
        setLeftButton(R.drawable.back_black);
        // The extra must be present and hold at least one stop, because initText and SetListItem
        // read model.data.data straight away, with index 0 used for the train code.
        model = (Station_CCModel) getIntent().getSerializableExtra("station_model");
        titel_view_button_img_layout.setVisibility(View.VISIBLE);
        initText();
    }

    public void initText() {

        try {
            // Reformats the train date for display; if parsing fails, the exception is only
            // printed and model.time keeps its original text, which is then passed on to the
            // popup.
            model.time = DateUtil.getMonthAndDay3(DateUtil.dateToStampSJC(model.time));
            Log.e("车次时间>>>>>>>>>>", model.time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("车次编号>>>>>>>>>>", model.data.data.get(0).station_train_code);
        addtriplist_text = (TextView) findViewById(R.id.addtriplist_text);
        add_view_buju = (LinearLayout) findViewById(R.id.add_view_buju);
        addtriplist_bujul = (LinearLayout) findViewById(R.id.addtriplist_buju);
        xc_bangding = (RelativeLayout) findViewById(R.id.xc_bangding);
        // The bind button reaches GoBangDing through onClick.
        xc_bangding.setOnClickListener(this);
        SetListItem();

    }

    //语意化 重置 小方块
    public void SetNodian() {
        // Example with Sdian 2 and Nodian 5 over eight stops: indices 0 and 1 fall before the
        // start and 6 and 7 lie past the end, so those four get MoreStation while 2 to 5 keep
        // their look.
        for (int y = 0; y < itemList.size(); y++) {

            //往上追
            if (Nodian < y) {
                itemList.get(y).MoreStation();
            }
            //往下追
            if (Sdian > y) {
                itemList.get(y).MoreStation();
            }
        }
    }


    //语意化 重置 线
    public void SetXian() {

        // item1 to item3 of each row are compared as stop indices. Rows wholly before the start,
        // or holding it, are redrawn with SetQHui. Rows starting after the end, or holding it, are
        // redrawn with SetHui. A row holding both ends also gets SetTHui after those two calls, so
        // that call has the last word for it.
        for (int y = 0; y < bigItemList.size(); y++) {

            //往上追
            if (bigItemList.get(y).item3 < Sdian || bigItemList.get(y).item1 == Sdian || bigItemList.get(y).item2 == Sdian || bigItemList.get(y).item3 == Sdian) {
                bigItemList.get(y).SetQHui(Sdian);
            }

            //往下追
            if (bigItemList.get(y).item1 > Nodian || bigItemList.get(y).item1 == Nodian || bigItemList.get(y).item2 == Nodian || bigItemList.get(y).item3 == Nodian) {
                bigItemList.get(y).SetHui(Nodian);
            }

            //反向追
            if ((bigItemList.get(y).item1 == Sdian || bigItemList.get(y).item2 == Sdian || bigItemList.get(y).item3 == Sdian) && (bigItemList.get(y).item1 == Nodian || bigItemList.get(y).item2 == Nodian || bigItemList.get(y).item3 == Nodian)) {
                bigItemList.get(y).SetTHui(Sdian, Nodian);
            }
        }

    }


    /**
     * Each row takes the next three stops; when full, it is added to the layout and a new row of
     * the other type is started (1, then 0, then 1), which gives alternating rows. Example with
     * seven stops: 0 to 2 go in a type 1 row, 3 to 5 in a type 0 row, and stop 6 sits in a type 1
     * row that the last-stop check below puts on screen. more() calls this again after clearing
     * the lists and views.
     */
    public void SetListItem() {
        Station_Big_Item_View da = new Station_Big_Item_View(context, 1, model.data.data.size());
        bigItemList.add(da);
        Log.e("Date.size", "" + model.data.data.size());
        for (int i = 0; i < model.data.data.size(); i++) {
            Log.e(">>>>>>>>Item", "" + i);
            //创建小Item
            final Station_Item_View xiao = new Station_Item_View(context, model.data.data.get(i).station_name, i);
            itemList.add(xiao);
            //没有超过3个  才添加
            if (da.size < 3) {
                da.setItem(i);
                da.BigAddItem(xiao);
                //添加之后size等于3
                if (da.size == 3) {
                    add_view_buju.addView(da);
                    if (da.type == 1) {
                        da = new Station_Big_Item_View(context, 0, model.data.data.size());
                        bigItemList.add(da);
                    } else {
                        da = new Station_Big_Item_View(context, 1, model.data.data.size());
                        bigItemList.add(da);
                    }
                }
            }
            // 最后一个   没有三个
            if ((i + 1) == model.data.data.size() && da.size != 0 && da.size != 3) {
                add_view_buju.addView(da);
                bigItemList.add(da);
            }


            xiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //点击后的事件
                    //第一次点击
                    switch (dian) {
                        case 0:
                            xiao.StartStation();

                            xiao.postion = 1;

                            dian = 1;
                            Sdian = xiao.number;
                            addtriplist_text.setText("选择目的站");
                            break;
                        case 1:
                            // The hint text changes even when the tap is then ignored.
                            addtriplist_text.setText("取消路线请点击重选");
                            setTitle_tvColorString("#000000");
                            // A stop before the start cannot be the end, and tapping the start
                            // itself again (postion 1) is ignored too, so Nodian is always greater
                            // than Sdian once dian becomes 2.
                            if (xiao.number < Sdian) {
                                break;
                            }
                            if (xiao.postion == 1) {
                                break;
                            } else {
                                xiao.EndStation();
                                xiao.postion = 2;
                                dian = 2;
                                Nodian = xiao.number;

                                SetNodian();
                                SetXian();
                                break;

                            }
                        case 2:

                            break;

                    }
                }
            });

        }

    }


    @Override
    public void more() {
        Log.e("重新选择线路>>>>>>>>>", "Button");
        addtriplist_text.setText("选择出发站");
        // Clearing both lists and the layout before SetListItem keeps itemList indices matching
        // the new views; the old views and their postion values are dropped.
        itemList.clear();
        bigItemList.clear();
        add_view_buju.removeAllViews();
        dian = 0;
        Nodian = 0;
        Sdian = 0;
        SetListItem();
    }

    public void GoBangDing() {

        // These checks run before the dian switch, and Sdian and Nodian are still 0 when nothing
        // is picked, so stop 0's name is what gets checked then.
        if (model.data.data.get(Sdian).station_name == null) {
            Show("发车时间未确定，暂时无法绑定");
        } else if (model.data.data.get(Nodian).station_name == null) {
            Show("到站时间未确定，暂时无法绑定");
        } else {
            // Cases 0 and 1 only prompt; case 2 is the only path that opens the popup.
            switch (dian) {
                case 0:

                    Show("请选择目的站");
                    break;
                case 1:

                    Show("请选择终点站");
                    break;
                case 2:
                    Log.e("车次编号", "" + model.data.data.get(Nodian).station_train_code);
                    Log.e("始发站", "" + model.data.data.get(Sdian).station_name);
                    Log.e("终点站", "" + model.data.data.get(Nodian).station_name);
                    Log.e("发站时间", "" + model.data.data.get(Sdian).start_time);
                    Log.e("到站时间", "" + model.data.data.get(Nodian).arrive_time);
                    // Station codes are looked up by station name in HomeActivity.map and are only
                    // kept in these fields.
                    Station_qd = HomeActivity.map.get(model.data.data.get(Sdian).station_name);
                    Station_zd = HomeActivity.map.get(model.data.data.get(Nodian).station_name);
                    Log.e("pop传值", "" + model.time);
                    // The popup gets the formatted date, both stop names, the day count from
                    // suanriqi and the train code of the first stop.
                    pop = new AddTripCC_PopupWindow(1, this, addTripList_cc, model.time, model.data.data.get(Sdian).station_name,
                            model.data.data.get(Nodian).station_name,
                            suanriqi(),
                            model.data.data.get(0).station_train_code);
                    pop.showAtLocation(addtriplist_bujul, Gravity.CENTER, 0, 0);
                    break;
            }

        }
    }

    /**
     * Counts the day changes along the leg, one for each step where a stop's departure stamp is
     * larger than the next stop's arrival stamp. Example with Sdian 1 and Nodian 4: the steps 1 to
     * 2, 2 to 3 and 3 to 4 are checked, and if only the 2 to 3 step has departure above arrival,
     * the result is 1. Equal Sdian and Nodian give 0, and a step whose time fails to parse is
     * skipped without counting.
     */
    public int suanriqi() {
        int size = 0;
        for (int i = Sdian; i < Nodian; i++) {
            try {
                long departStamp = DateUtil.dateToStampM(model.data.data.get(i).start_time);
                // The loop stops before the end stop, whose arrival is checked at the stop before it.
                long nextArriveStamp = DateUtil.dateToStampM(
                        model.data.data.get(i + 1).arrive_time
                );

                //发车时间比 下一站到达时间  晚 代表是第二天到
                if (departStamp > nextArriveStamp) {
                    size++;
                }
                Log.e("cjh", "aa  " + departStamp);
                Log.e("cjh", "cc  " + nextArriveStamp);
                Log.e("cjh", "cc  " + model.data.data.get(i + 1).arrive_time);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Log.e("cjh", "" + size);
        return size;
    }

    @Override
    public void onClick(View view) {
        // Only the bind button is registered with this listener, in initText.
        switch (view.getId()) {
            case R.id.xc_bangding:
                GoBangDing();
                break;
        }
    }


}
