/*
 * Builds the rows of a person picker from TogetherPersonModel entries, each row showing a name and
 * phone, a letter header where the pinyin first letter changes from the row above, and a check
 * mark for selection. The constructor walks the list once to record where each letter's run
 * starts, and getLetterPosition answers jumps to a letter from that table. Tapping a row's button
 * flips the model's type flag and reports to TogetherPersonActivity through AddPersonButton. On
 * deselect it also drops matching entries from the activity's ChoiceModelList. Name taps go to an
 * optional OnCityClickListener.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.CityPicker.LocateState2;
import com.fenvilia.wisdomstation.ui.activity.CityPicker.PinyinUtils2;
import com.fenvilia.wisdomstation.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市列表Adapter
 */
public class CityListAdapterPerson extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Sized to the list and filled only at rows that open a new letter, so rows inside a run stay
     * null.
     */
    private String[] sections;
    /**
     * Maps a first letter to the index of the first row of its run, built once in the constructor.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Rows are bound from these models directly and their type flags are changed in place when a
     * row is toggled.
     */
    public List<TogetherPersonModel> Modellist = new ArrayList<>();
    private TogetherPersonActivity activity;

    public void SetActivityModel(List<TogetherPersonModel> list){
    }

    /**
     * ListView列表item类型
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private int locateState = LocateState2.LOCATING;

    private String locatedCity;

    public CityListAdapterPerson(Context context, TogetherPersonActivity activity, List<TogetherPersonModel> results) {
        this.mContext = context;
        this.activity = activity;
        this.Modellist = results;
        inflater = LayoutInflater.from(context);


        if (results == null) {
            results = new ArrayList<>();
        }


        //循环判断每行item该展示字母还是城市名称
        String currentStr;
        String previewStr;
        // Headers are decided by comparing each row with the one above, so a letter gets one
        // section per contiguous run and the grouping follows the list's order.
        int counter = results.size();
        letterIndexes = new HashMap<>();
        sections = new String[counter];
        for (int i = 0; i < counter; i++) {
            currentStr = PinyinUtils2.getFirstLetter(results.get(i).Pinyin);//当前汉语拼音
            // Row 0 has no predecessor, so it is compared with an empty previous letter.
            previewStr = i >= 1 ? PinyinUtils2.getFirstLetter(results.get(i - 1).Pinyin) : "";
            // Example: if the first letters come out as A, B, B, then A maps to 0, B to 1, the
            // third row is skipped, and sections becomes [A, B, null].
            if (!TextUtils.equals(currentStr, previewStr)) {

                letterIndexes.put(currentStr, i);
                sections[i] = currentStr;
            }
        }
    }


    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 each get their own type and every later row shares type 2, giving the three
        // types declared above.
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception.
        return Modellist == null ? 0 : Modellist.size();
    }

    @Override
    public TogetherPersonModel getItem(int position) {
        return Modellist == null ? null : Modellist.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //声明ViewHolder
        CityViewHolder holder = null;
        getItemViewType(position);

        // The layout is inflated and its views looked up only for a new row; a recycled row reuses
        // the holder stored in its tag, so every visibility below must be set on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.city_list_adapter_person, parent, false);
            holder = new CityViewHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
            holder.phone = (TextView) convertView.findViewById(R.id.city_list_adapter_person_phone);
            holder.tv_item_city_list_fengexian = (ImageView) convertView.findViewById(R.id.tv_item_city_list_fengexian);
            holder.more_city_top_layout = (LinearLayout) convertView.findViewById(R.id.more_city_top_layout);
            holder.more_city_top_fengexian = (ImageView) convertView.findViewById(R.id.more_city_top_fengexian);
            holder.city_list_adapter_person_img_ok= (ImageView) convertView.findViewById(R.id.city_list_adapter_person_img_ok);
            holder.city_list_adapter_person_item_button= (RelativeLayout) convertView.findViewById(R.id.city_list_adapter_person_item_button);

            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        String currentStr;
        String previewStr;
        final String name = Modellist.get(position).name;
        String phone = Modellist.get(position).phone;
        // The click listener below needs a copy that is never reassigned, and holder is reassigned
        // above.
        CityViewHolder finalHolder = holder;
        holder.name.setText(name);
        holder.phone.setText(phone);

        //更新ViewHolder
        currentStr = PinyinUtils2.getFirstLetter(Modellist.get(position).Pinyin);
        previewStr = position >= 1 ? PinyinUtils2.getFirstLetter(Modellist.get(position - 1).Pinyin) : "";


        //将每项的拼接文字显示
        if (!TextUtils.equals(currentStr, previewStr)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(currentStr);
            holder.more_city_top_layout.setVisibility(View.VISIBLE);
            if (currentStr.equals("A")){
                holder.more_city_top_fengexian.setVisibility(View.VISIBLE);
            } else {
                holder.more_city_top_fengexian.setVisibility(View.GONE);
            }
        } else {//同字母部分隐藏分割线
            holder.letter.setVisibility(View.GONE);
            holder.more_city_top_layout.setVisibility(View.GONE);
        }

        // A true type flag means the person is selected, and the check mark mirrors it.
        if (Modellist.get(position).type) {
            holder.city_list_adapter_person_img_ok.setVisibility(View.VISIBLE);
        } else {
            holder.city_list_adapter_person_img_ok.setVisibility(View.GONE);
        }
        //名称点击回调
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(name);
                }
            }
        });


        //小块按钮点击
        holder.city_list_adapter_person_item_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Modellist.get(position).type) {//点击默认为未选中,模式改变
                    finalHolder.city_list_adapter_person_img_ok.setVisibility(View.VISIBLE);
                    activity.AddPersonButton(Modellist.get(position),Modellist.get(position).type);
                    Modellist.get(position).type = true;
                    LogUtil.e("选择了",""+Modellist.get(position).name);
                } else {
                    LogUtil.e("取消了",""+Modellist.get(position).name);
                    finalHolder.city_list_adapter_person_img_ok.setVisibility(View.GONE);
                    if (activity.ChoiceModelList!=null){
                        // A choice matches only when both name and phone equal this row's.
                        for (int i=0;i<activity.ChoiceModelList.size();i++){
                            if (activity.ChoiceModelList.get(i).name.equals(Modellist.get(position).name) && activity.ChoiceModelList.get(i).phone.equals(Modellist.get(position).phone)){
                                activity.ChoiceModelList.remove(i);
                            }
                        }
                    }
                    activity.AddPersonButton(Modellist.get(position),Modellist.get(position).type);
                    Modellist.get(position).type = false;
                }
            }
        });

        //有PY时显示字母头部
        if (Modellist.get(position).PY != null && !Modellist.get(position).PY.equals("")) {
            holder.more_city_top_layout.setVisibility(View.VISIBLE);
            holder.letter.setText(Modellist.get(position).PY);
            if (position > 0) {
                holder.more_city_top_fengexian.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * 更新 LISTVIEW
     *
     * @param results
     */
    public void SetAdapterItem(List<TogetherPersonModel> results) {
        this.Modellist = results;
    }


    /**
     * 获取字母索引的位置
     *
     * @param letter
     * @return
     */
    public int getLetterPosition(String letter) {
        // Returns -1 when no row starts with that letter.
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    /**
     * 变量
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
        TextView phone;
        ImageView tv_item_city_list_fengexian;
        ImageView city_list_adapter_person_img_ok;

        LinearLayout more_city_top_layout;

        ImageView more_city_top_fengexian;

        RelativeLayout city_list_adapter_person_item_button;
    }

    /**
     * 城市item点击回调事件
     */
    public interface OnCityClickListener {
        /**
         * Receives the tapped row's name.
         */
        void onCityClick(String city);

        void onLocateClick();
    }

    /**
     * May stay null; name taps are then ignored.
     */
    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }


}
