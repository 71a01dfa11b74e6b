/*
 * A RelativeLayout showing one row of up to three station items in a route map, together with
 * eight connector pieces: upper, middle and lower vertical segments on each side, plus two
 * horizontal bars. Type 1 fills the slot layouts left to right (buju1, buju2, buju3), and any
 * other type fills them right to left. Before BigAddItem places a child, setItem must record that
 * child's overall index, because BigAddItem hides connectors by comparing the stored index with 0
 * and with allsize - 1. SetHui, SetQHui and SetTHui each repaint all eight pieces grey and then
 * colour some of them blue according to which slot holds the given index. SetRightView and
 * SetLeftView bring back pieces that BigAddItem hid, and setTopHui swaps the background of some
 * vertical pieces for a drawable.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;

public class Station_Big_Item_View extends RelativeLayout {
    private Context context;
    private View view;
    private ImageView you_zhong;//右中
    private ImageView you_xia;//右下
    private ImageView you_shang;//右上
    private ImageView zuo_zhong;//左中
    private ImageView zuo_xia;//左下
    private ImageView zuo_shang;//左上
    private ImageView you_hengtiao;//右横线
    private ImageView zuo_hengtiao;//左横线
    /**
     * Number of children placed by BigAddItem, from 0 to 3; it decides which slot layout the next
     * child goes into.
     */
    public int size;//记录子布局 个数
    /**
     * Total number of items across every row; an index i is the last one when i + 1 == allsize.
     */
    public int allsize;//所有个数
    private LinearLayout station_big_item_buju1;//子布局 1
    private LinearLayout station_big_item_buju2;//子布局 2
    private LinearLayout station_big_item_buju3;//子布局 3
    private TextView item_xian_view1;//子布局之间的  竖线 1
    private TextView item_xian_view2;//子布局之间的  竖线 2
    /**
     * Value 1 means left-to-right filling with the left-side connectors used as in SetHui; any
     * other value mirrors both the slot order and the connector side.
     */
    public int type;//左右布局 。。。。拐弯到布局
    /**
     * -1 marks an empty slot, and setItem fills the slots in order.
     */
    public int item1 = -1;//该View 子Item 1 的序号
    public int item2 = -1;//该View 子Item 2 的序号
    public int item3 = -1;//该View 子Item 3 的序号

    public Station_Big_Item_View(Context context, int type, int allsize) {
        super(context);
        this.context = context;
        this.type = type;
        this.allsize = allsize;
        init();
    }

    /**
     * Fills the first slot still at -1. Example: setItem(3), setItem(4), setItem(5) gives item1=3,
     * item2=4, item3=5, and a fourth call changes nothing. Passing -1 leaves the slot looking
     * empty, so the next call fills that same slot again.
     */
    public void setItem(int i) {
        if (item1 == -1) {
            item1 = i;
        } else if (item2 == -1) {
            item2 = i;
        } else if (item3 == -1) {
            item3 = i;
        }
    }

    /*
    初始化
     */
    public void init() {
        // Every id looked up below must exist in R.layout.text; findViewById returns null for a
        // missing one, and the later calls on that field would then throw.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.text, this);
        you_zhong = (ImageView) view.findViewById(R.id.you_zhong);
        you_xia = (ImageView) view.findViewById(R.id.you_xia);
        you_shang = (ImageView) view.findViewById(R.id.you_shang);
        zuo_zhong = (ImageView) view.findViewById(R.id.zuo_zhong);
        zuo_xia = (ImageView) view.findViewById(R.id.zuo_xia);
        zuo_shang = (ImageView) view.findViewById(R.id.zuo_shang);
        you_hengtiao = (ImageView) view.findViewById(R.id.you_hengtiao);
        zuo_hengtiao = (ImageView) view.findViewById(R.id.zuo_hengtiao);
        station_big_item_buju1 = (LinearLayout) view.findViewById(R.id.station_big_item_buju1);
        station_big_item_buju2 = (LinearLayout) view.findViewById(R.id.station_big_item_buju2);
        station_big_item_buju3 = (LinearLayout) view.findViewById(R.id.station_big_item_buju3);
    }

    /*
    当前灰色 Nodian--没点点的当前item
     */
    public void SetHui(int nodian) {
        LogUtil.e(">>>>>>>>>>>>>>>>>>>>>>>>>", "SetHui");
        // All eight pieces are reset to grey first, so blue from any earlier SetHui, SetQHui or
        // SetTHui call does not remain; the branches below only add blue.
        you_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));

        // The matched slot turns the left verticals blue for type 1 and the right verticals
        // otherwise, and also turns blue the bars from slot 1 up to that slot. Example: type 1
        // with item1=3, item2=4, item3=5 and nodian=5 colours the left verticals and both bars. If
        // no slot matches, everything stays grey, and if two slots hold the same value the first
        // one wins.
        if (item1 == nodian) {                                         //当前灰色  item 1。。。。
            if (type == 1) {
                zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
            } else {
                you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
            }
        } else if (item2 == nodian) {
            if (type == 1) {
                zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            } else {
                you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            }
        } else if (item3 == nodian) {
            if (type == 1) {
                zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            } else {
                you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            }
        }
    }

    /*
    当前蓝色 sdian --点点的当前item
     */
    public void SetQHui(int sdian) {
        LogUtil.e(">>>>>>>>>>>>>>>>>>>>>>>>>", "SetQHui");
        // As in SetHui, everything goes grey first, but the blue falls on the opposite side's
        // verticals and on the bars from the matched slot to slot 3.
        you_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));

        // Example: type 0 with item2 == sdian colours the left verticals and zuo_hengtiao, which
        // lies between slots 2 and 3 for this type; a match in slot 3 colours the verticals only,
        // and a match in slot 1 also colours both bars.
        if (item1 == sdian) {
            if (type == 1) {
                you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
                Log.e("lqx", "1111111111");
            } else {
                zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
                Log.e("lqx", "22222222222");
            }
        } else if (item2 == sdian) {
            if (type == 1) {
                Log.e("lqx", "3333333333333");
                you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            } else {
                Log.e("lqx", "444444444444");
                zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            }
        } else if (item3 == sdian) {
            if (type == 1) {
                Log.e("lqx", "55555555555");
                you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
            } else {
                Log.e("lqx", "66666666666");
                zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
                zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
            }
        }
    }

    /*
    线灰色 --之间的颜色 sdian--已点点点  edian--未点点点 item
     */
    public void SetTHui(int sdian, int edian) {
        LogUtil.e(">>>>>>>>>>>>>>>>>>>>>>>>>", "SetTHui");
        // Only the bars between the two slots turn blue, whatever their order. Slots 1–2 colour
        // the bar beside slot 1 (zuo_hengtiao for type 1, you_hengtiao otherwise), slots 2–3 the
        // other one, and slots 1–3 colour both. A pair that is not in this row leaves everything grey.
        you_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
        you_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
        zuo_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
        ImageView bar12 = type == 1 ? zuo_hengtiao : you_hengtiao;
        ImageView bar23 = type == 1 ? you_hengtiao : zuo_hengtiao;
        // The vertical pieces stay grey in every branch. Example: type 1 with item1=3, item2=4,
        // item3=5: SetTHui(5, 3) colours both bars, and SetTHui(4, 3) colours only zuo_hengtiao.
        if (item1 == sdian && item2 == edian) {
            bar12.setBackgroundColor(Color.parseColor("#0196FF"));
        } else if (item1 == sdian && item3 == edian) {
            you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
        } else if (item2 == sdian && item3 == edian) {
            bar23.setBackgroundColor(Color.parseColor("#0196FF"));
        } else if (item3 == sdian && item2 == edian) {
            bar23.setBackgroundColor(Color.parseColor("#0196FF"));
        } else if (item3 == sdian && item1 == edian) {
            you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
            zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
        } else if (item2 == sdian && item1 == edian) {
            bar12.setBackgroundColor(Color.parseColor("#0196FF"));
        }
    }

    /*
    添加孩子 View
     */
    public void BigAddItem(Station_Item_View station_item_view) {
        // The checks against item1, item2 and item3 read the indexes stored by setItem, so
        // setItem(i) must already have run for this child. While an index is still -1, none of the
        // first-item or last-item tests matches, except that -1 + 1 == allsize holds when allsize
        // is 0.
        if (type == 1) {    //左布局
            Log.e("BigItem>>>>>>>", type + "----1");
            // Children go into buju1, then buju2, then buju3. Because the final branch catches any
            // size of 2 or more, a fourth call adds another view to buju3 and size stays at 3.
            if (size == 0) { //没有孩子 1  左布局 增加自布局 1
                station_big_item_buju1.addView(station_item_view);

                // Index 0, the first item overall, hides all three left verticals; any other index
                // hides only zuo_xia and leaves zuo_shang and zuo_zhong visible.
                if (item1 == 0) {
                    zuo_xia.setVisibility(INVISIBLE);
                    zuo_zhong.setVisibility(INVISIBLE);
                    zuo_shang.setVisibility(INVISIBLE);
                } else {
                    zuo_xia.setVisibility(INVISIBLE);
                }
                // Example: allsize=4 and item1=3. zuo_xia was already hidden, and since 3 + 1 ==
                // 4, the right verticals and both bars are hidden too, leaving only zuo_shang and
                // zuo_zhong.
                if (item1 + 1 == allsize) {  //最后一个孩子
                    zuo_xia.setVisibility(INVISIBLE);
                    you_shang.setVisibility(INVISIBLE);
                    you_zhong.setVisibility(INVISIBLE);
                    you_xia.setVisibility(INVISIBLE);
                    zuo_hengtiao.setVisibility(INVISIBLE);
                    you_hengtiao.setVisibility(INVISIBLE);
                }
                size = 1;
            } else if (size == 1) {  //左布局 孩子大于 1 增加子布局 2
                station_big_item_buju2.addView(station_item_view);
                size = 2;

                // When the second slot holds the last item, the right verticals and you_hengtiao,
                // the bar toward the unused third slot for type 1, are hidden.
                if (item2 + 1 == allsize) {
                    you_shang.setVisibility(INVISIBLE);
                    you_zhong.setVisibility(INVISIBLE);
                    you_xia.setVisibility(INVISIBLE);
                    you_hengtiao.setVisibility(INVISIBLE);
                }
            } else { //左布局 孩子大于 2 增加子布局 3
                station_big_item_buju3.addView(station_item_view);
                size = 3;
                // Example: allsize=7 and item3=5. Since 5 + 1 != 7, only you_shang is hidden, and
                // you_zhong and you_xia stay visible.
                if (item3 + 1 == allsize) {
                    you_shang.setVisibility(INVISIBLE);
                    you_zhong.setVisibility(INVISIBLE);
                    you_xia.setVisibility(INVISIBLE);
                } else {
                    you_shang.setVisibility(INVISIBLE);
                }
            }
        } else {
            Log.e("BigItem>>>>>>>", type + "----0");
            // Mirrored fill: the first child goes into buju3 on the right. This branch has no
            // index-0 test, so the first item overall still hides only you_xia unless it is also
            // the last item.
            if (size == 0) { //没有孩子  右布局 增加子布局 3
                station_big_item_buju3.addView(station_item_view);
                size = 1;
                if (item1 + 1 == allsize) {  //最后一个孩子
                    zuo_shang.setVisibility(INVISIBLE);
                    zuo_zhong.setVisibility(INVISIBLE);
                    zuo_xia.setVisibility(INVISIBLE);
                    you_xia.setVisibility(INVISIBLE);
                    zuo_hengtiao.setVisibility(INVISIBLE);
                    you_hengtiao.setVisibility(INVISIBLE);
                } else {
                    you_xia.setVisibility(INVISIBLE);
                }
            } else if (size == 1) {  //右布局 孩子大于 1 增加子布局 2
                station_big_item_buju2.addView(station_item_view);
                size = 2;
                if (item2 + 1 == allsize) {
                    zuo_shang.setVisibility(INVISIBLE);
                    zuo_zhong.setVisibility(INVISIBLE);
                    zuo_xia.setVisibility(INVISIBLE);
                    zuo_hengtiao.setVisibility(INVISIBLE);
                }
            } else { //右布局 孩子大于 2 增加子布局 1
                // The third child of a mirrored row lands in buju1 on the left. If it is the last
                // item, all left verticals are hidden; otherwise only zuo_shang is.
                station_big_item_buju1.addView(station_item_view);
                size = 3;
                if (item3 + 1 == allsize) {
                    zuo_shang.setVisibility(INVISIBLE);
                    zuo_zhong.setVisibility(INVISIBLE);
                    zuo_xia.setVisibility(INVISIBLE);
                } else {
                    zuo_shang.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /*
    按 itemNumber 显示右侧竖线
     */
    public void SetRightView(int itemNumber) {
        // Only visibility changes here, never colour. 3 shows the lower and middle right pieces, 4
        // shows the upper and middle ones, and any other value does nothing.
        if (itemNumber == 3) {
            you_xia.setVisibility(VISIBLE);
            you_zhong.setVisibility(VISIBLE);
        } else if (itemNumber == 4) {
            you_shang.setVisibility(VISIBLE);
            you_zhong.setVisibility(VISIBLE);
        }
    }

    public void SetLeftView(int itemNumber) {
        // Same as SetRightView, but for the left-side vertical pieces.
        if (itemNumber == 3) {
            zuo_xia.setVisibility(VISIBLE);
            zuo_zhong.setVisibility(VISIBLE);
        } else if (itemNumber == 4) {
            zuo_shang.setVisibility(VISIBLE);
            zuo_zhong.setVisibility(VISIBLE);
        }
    }

    /*
    竖线置为灰色边框
     */
    public void setTopHui() {
        // Type 1 changes the right verticals and other types the left ones. The drawable replaces
        // any colour set by SetHui and the others, and a later call to any of those replaces the
        // drawable with a plain colour again.
        if (type == 1) {
            you_xia.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
            you_zhong.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
        } else {
            zuo_xia.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
            zuo_zhong.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
        }
    }
}
