/*
 * Builds one group that holds up to three Station_Item_View children in three fixed LinearLayout
 * slots. The slots are framed by six vertical segments (upper, middle and lower on each side) and
 * two horizontal bars. Callers reserve slot indexes with setItem, then add the children with
 * BigAddItem, which reads those indexes and allsize to hide segments past the ends. type mirrors
 * the group: it decides which slot gets the first child and which side and bar each highlight
 * uses. SetHui, SetQHui and SetTHui each repaint all eight segments gray before coloring some with
 * #0196FF, so only the latest call's highlight remains.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.Log;

public class Station_Big_Item_View extends RelativeLayout {
	/**
	 * init runs last because it needs the stored context to get the inflater; type and allsize are
	 * only read later, by BigAddItem and the highlight methods.
	 */
	public Station_Big_Item_View(Context context, int type, int allsize) {
		super(context);
		this.context = context;
		this.type = type;
		this.allsize = allsize;
		init();
	}

	private Context context;
	/**
	 * Count of children added by BigAddItem; it picks the target slot, not the item value.
	 */
	public int size;
	private View view;
	/**
	 * 1 fills slots from station_big_item_buju1 downward; any other value fills from
	 * station_big_item_buju3 upward and swaps the sides used.
	 */
	public int type;
	/**
	 * Total item count across all groups; an index i counts as the last one when i + 1 equals this
	 * value.
	 */
	public int allsize;
	private ImageView you_zhong;
	private ImageView you_xia;
	private ImageView you_shang;
	private ImageView zuo_zhong;
	private ImageView zuo_xia;
	private ImageView zuo_shang;
	private ImageView you_hengtiao;
	private ImageView zuo_hengtiao;
	private TextView item_xian_view1;
	private TextView item_xian_view2;
	/**
	 * Indexes held in the three slots, with -1 meaning free; the highlight methods compare them
	 * with the point numbers passed in.
	 */
	public int item1 = -1;
	public int item2 = -1;
	public int item3 = -1;
	private LinearLayout station_big_item_buju1;
	private LinearLayout station_big_item_buju2;
	private LinearLayout station_big_item_buju3;

	
	/**
	 * Fills the first free slot in the order item1, item2, item3, and ignores any call once all
	 * three are set. Passing -1 leaves the slot free, so the next call overwrites it.
	 */
	public void setItem(int item) {
		if (item1 == -1) {
			this.item1 = item;
		} else if (item2 == -1) {
			this.item2 = item;
		} else if (item3 == -1) {
			this.item3 = item;
		}
	}

	/**
	 * Inflates R.layout.text with this view as root, so the segments and slots are found among
	 * this group's own children; each id must exist in that layout or later calls dereference
	 * null.
	 */
	public void init() {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutInflater.inflate(R.layout.text, this);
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

	// 第一个点 一号点代表的view 要实现的是 第一个点的灰色
	public void SetHui(int nodian) {
		// The full gray reset comes first so no earlier highlight lingers; if indexes repeat, the
		// first matching slot wins.
		Log.e(">>>>>>>>>>>>>>>>>>>>>>>>>", "SetHui");
		you_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
		you_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
		you_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
		you_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
		// The later the matching slot, the more bars are lit: slot 1 lights only one side's three
		// segments, slot 2 adds that side's bar, and slot 3 lights both bars. Example: item2 = 7,
		// nodian = 7 and type 1 color the three left segments plus zuo_hengtiao. If no slot
		// matches, everything stays gray.
		if (item1 == nodian) { // 这代表我敢是第一个点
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

	// 只设置起点 传进来的起点参数
	public void SetQHui(int sdian) {
		// 这个item1 代表item就是我 100 传进来100 要把我代表的点 起点点 变指灰色
		Log.e(">>>>>>>>>>>>>>>>>>>>>>>>>", "SetQHui");
		// This is the same reset as in SetHui, so the two methods replace each other's highlight
		// rather than combining.
		you_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
		you_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
		you_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
		you_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
		zuo_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));

		// The bar order is the reverse of SetHui's: slot 1 lights both bars, slot 2 one bar and
		// slot 3 none. Type 1 uses the right segments here and other types the left. Example:
		// item3 == sdian with type 0 colors only zuo_zhong, zuo_xia and zuo_shang.
		if (item1 == sdian) { // 我包含了起点 把好看的效果显示出来
			if (type == 1) {
				you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
				you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
				you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
				you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
				Log.e("trace", "1111111111");
			} else {
				zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
				you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
				Log.e("trace", "22222222222");
			}
		} else if (item2 == sdian) {
			if (type == 1) {
				Log.e("trace", "3333333333333");
				you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
				you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
				you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
				you_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
			} else {
				Log.e("trace", "444444444444");
				zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_hengtiao.setBackgroundColor(Color.parseColor("#0196FF"));
			}
		} else if (item3 == sdian) {
			if (type == 1) {
				Log.e("trace", "55555555555");
				you_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
				you_xia.setBackgroundColor(Color.parseColor("#0196FF"));
				you_shang.setBackgroundColor(Color.parseColor("#0196FF"));
			} else {
				Log.e("trace", "66666666666");
				zuo_zhong.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_xia.setBackgroundColor(Color.parseColor("#0196FF"));
				zuo_shang.setBackgroundColor(Color.parseColor("#0196FF"));
			}
		}
	}

	/**
	 * Lights only the horizontal bars between the slots holding the start and end points, and
	 * colors no vertical segment. If either point is outside this group, or both match the same
	 * slot, everything ends gray.
	 */
	public void SetTHui(int sdian, int edian) {



			Log.e(">>>>>>>>>>>>>>>>>>>>>>>>>", "SetTHui");
			you_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
			you_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
			you_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
			zuo_zhong.setBackgroundColor(Color.parseColor("#A3A3A3"));
			zuo_xia.setBackgroundColor(Color.parseColor("#A3A3A3"));
			zuo_shang.setBackgroundColor(Color.parseColor("#A3A3A3"));
			you_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));
			zuo_hengtiao.setBackgroundColor(Color.parseColor("#A3A3A3"));

			// 起点和终点都在这3个item里 只点亮两点之间的横条
			ImageView bar12 = type == 1 ? zuo_hengtiao : you_hengtiao;
			// bar12 joins slots 1 and 2 and bar23 joins slots 2 and 3; which physical bar each one
			// is flips with type, matching BigAddItem's mirrored fill order.
			ImageView bar23 = type == 1 ? you_hengtiao : zuo_hengtiao;
			// Start and end match in either order. Adjacent slots light one bar, while slots 1 and
			// 3 light both because slot 2 lies between them. Example: item1 = 4, item3 = 6, sdian
			// = 6 and edian = 4 reach the fifth branch and light both bars.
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

	// type为1时从buju1往下加 否则从buju3往上加
	public void BigAddItem(Station_Item_View station_item_view) {
		// Reads item1..item3, so setItem must run for a slot before its child is added; with unset
		// slots, -1 + 1 matches allsize only when allsize is 0.
		if (type == 1) {
			Log.e("BigItem>>>>>>>", type + "----1");
			if (size == 0) { // 代表加的是第一个button
				station_big_item_buju1.addView(station_item_view);
				// Index 0 hides all three left segments; any other first index hides only the
				// lower left one.
				if (item1 == 0) {
					// 等于0了
					zuo_xia.setVisibility(View.INVISIBLE);
					zuo_zhong.setVisibility(View.INVISIBLE);
					zuo_shang.setVisibility(View.INVISIBLE);
				} else {
					zuo_xia.setVisibility(View.INVISIBLE);
				}
				// Example: allsize 4 and item1 3 hide zuo_xia, all right segments and both bars,
				// leaving zuo_zhong and zuo_shang shown. With allsize 1 and item1 0, everything is
				// hidden.
				if (item1+1 == allsize) {
					zuo_xia.setVisibility(View.INVISIBLE);
					you_shang.setVisibility(View.INVISIBLE);
					you_zhong.setVisibility(View.INVISIBLE);
					you_xia.setVisibility(View.INVISIBLE);
					zuo_hengtiao.setVisibility(View.INVISIBLE);
					you_hengtiao.setVisibility(View.INVISIBLE);
				}
				size++;
			} else if (size == 1) {
				station_big_item_buju2.addView(station_item_view);
				size++;
				// A second child that is also the last item hides the right segments and
				// you_hengtiao.
				if (item2+1 == allsize) {
					you_shang.setVisibility(View.INVISIBLE);
					you_zhong.setVisibility(View.INVISIBLE);
					you_xia.setVisibility(View.INVISIBLE);
					you_hengtiao.setVisibility(View.INVISIBLE);
				}
			} else {
				station_big_item_buju3.addView(station_item_view);
				// Set to 3 rather than incremented, so every later call also lands in
				// station_big_item_buju3.
				size = 3;
				// The upper right segment is hidden in both branches, and the last item also hides
				// the middle and lower ones.
				if (item3+1 == allsize) {
					you_shang.setVisibility(View.INVISIBLE);
					you_zhong.setVisibility(View.INVISIBLE);
					you_xia.setVisibility(View.INVISIBLE);
				}else{
					you_shang.setVisibility(View.INVISIBLE);
				}
			}
		} else {
			Log.e("BigItem>>>>>>>", type + "----0");
			// Mirrored path: the first child goes to station_big_item_buju3 and the hidden
			// segments swap sides. Unlike type 1, there is no item1 == 0 check.
			if (size == 0) { // 代表加的是第一个button
				station_big_item_buju3.addView(station_item_view);
				size++;
				
				// Example: allsize 4 and item1 3 hide all left segments, you_xia and both bars,
				// leaving you_shang and you_zhong shown.
				if (item1+1 == allsize) {
					zuo_shang.setVisibility(View.INVISIBLE);
					zuo_zhong.setVisibility(View.INVISIBLE);
					zuo_xia.setVisibility(View.INVISIBLE);
					you_xia.setVisibility(View.INVISIBLE);
					zuo_hengtiao.setVisibility(View.INVISIBLE);
					you_hengtiao.setVisibility(View.INVISIBLE);
				} else {
					you_xia.setVisibility(View.INVISIBLE);
				}
			} else if (size == 1) {
				station_big_item_buju2.addView(station_item_view);
				size++;
				if (item2+1 == allsize) {
					zuo_shang.setVisibility(View.INVISIBLE);
					zuo_zhong.setVisibility(View.INVISIBLE);
					zuo_xia.setVisibility(View.INVISIBLE);
					zuo_hengtiao.setVisibility(View.INVISIBLE);
				}
			} else {
				// The third child lands in the top slot, and zuo_shang is hidden whether or not it
				// is the last item.
				station_big_item_buju1.addView(station_item_view);
				size = 3;
				if (item3+1 == allsize) {
					zuo_shang.setVisibility(View.INVISIBLE);
					zuo_zhong.setVisibility(View.INVISIBLE);
					zuo_xia.setVisibility(View.INVISIBLE);
				}else{
					zuo_shang.setVisibility(View.INVISIBLE);
				}
			}

		}
		
	}

	// 按点数把右边的竖线重新显示出来
	public void SetRightView(int itemNumber) {
		// Brings back segments hidden by BigAddItem for two counts only: 3 restores the lower and
		// middle right segments, 4 the upper and middle. Any other value changes nothing.
		if (itemNumber == 3) {
			you_xia.setVisibility(View.VISIBLE);
			you_zhong.setVisibility(View.VISIBLE);
		} else if (itemNumber == 4) {
			you_shang.setVisibility(View.VISIBLE);
			you_zhong.setVisibility(View.VISIBLE);
		}

	}

	// 按点数把左边的竖线重新显示出来
	public void SetLeftView(int itemNumber) {
		// Same rule as SetRightView, applied to the left segments.
		if (itemNumber == 3) {
			zuo_xia.setVisibility(View.VISIBLE);
			zuo_zhong.setVisibility(View.VISIBLE);
		} else if (itemNumber == 4) {
			zuo_shang.setVisibility(View.VISIBLE);
			zuo_zhong.setVisibility(View.VISIBLE);
		}

	}

	// 把下面两段竖线设成灰色边框
	public void setTopHui() {
		// Swaps the two lower segments' background for a drawable, which a later SetHui, SetQHui
		// or SetTHui call replaces with a plain color again. Type 1 changes the right side and
		// other types the left.
		if (type == 1) {
			you_xia.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
			you_zhong.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
		}else{
			zuo_xia.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
			zuo_zhong.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise);
		}
	}
}
