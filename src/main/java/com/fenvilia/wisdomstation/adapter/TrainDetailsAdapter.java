/*
 * Shows one row per coach of a train. Each row has a coach number taken from the row position, a
 * passenger count, and one or two coach-type labels. A coachType containing / is split, and its
 * first two parts go into the two labels. Otherwise only the first label shows, and the second
 * stays INVISIBLE to hold its space. isDiningCar styles each label: 餐车 gets an icon, padding and
 * blue text. Any other type has those reset, since recycled rows may still carry the dining style.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;

import java.util.List;

public class TrainDetailsAdapter extends ArrayAdapter<TravelDetailBean.DataBean.TrainInformationDTOBean.SitDTOListBean>{
    public Context context;
    private String[] split;

    public TrainDetailsAdapter(Context context, List<TravelDetailBean.DataBean.TrainInformationDTOBean.SitDTOListBean> list) {
        super(context, 0, list);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_train_details_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TravelDetailBean.DataBean.TrainInformationDTOBean.SitDTOListBean item = getItem(position);

        // The number comes from the list position, not from the data; position 0 shows 1车.
        viewHolder.tvTrainNo.setText((position + 1) + "车");
        viewHolder.tvTrainPeople.setText(item.coachPeople+"人");
        String coachType = item.coachType;
        // For 硬座/餐车 the first label shows 硬座 and the second shows 餐车 with the dining style. A
        // third part after another / is not shown.
        if (coachType.contains("/")){
            viewHolder.tvCoachtype1.setVisibility(View.VISIBLE);
            viewHolder.tvCoachtype2.setVisibility(View.VISIBLE);
            isDiningCar(viewHolder.tvCoachtype1,coachType.split("/")[0]);
            isDiningCar(viewHolder.tvCoachtype2,coachType.split("/")[1]);
        }else{
            viewHolder.tvCoachtype1.setVisibility(View.VISIBLE);
            // The single-type branch makes the first label visible again, because a recycled row
            // could still hold any state.
            viewHolder.tvCoachtype2.setVisibility(View.INVISIBLE);
            isDiningCar(viewHolder.tvCoachtype1,coachType);
        }

        return convertView;
    }

    /**
     * Sets both the text and the complete style each time. The else branch clears the drawable,
     * padding and colour that an earlier 餐车 bind may have left on a recycled label.
     */
    private void isDiningCar(TextView textView,String coachType){
        if (coachType.equals("餐车")){
            textView.setText("餐车");
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_canche);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            // The padding is in pixels: 4 with the icon, 0 without.
            textView.setCompoundDrawablePadding(4);
            textView.setTextColor(Color.parseColor("#0196ff"));
        }else {
            textView.setText(coachType);
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            textView.setCompoundDrawablePadding(0);
            textView.setTextColor(Color.parseColor("#666666"));
        }

    }



    /**
     * Row view cache filled by ButterKnife.bind; its ids must exist in item_train_details_type.
     */
    static class ViewHolder {
        @BindView(R.id.tv_train_no)
        TextView tvTrainNo;
        @BindView(R.id.tv_train_people)
        TextView tvTrainPeople;
        @BindView(R.id.tv_coachtype1)
        TextView tvCoachtype1;
        @BindView(R.id.tv_coachtype2)
        TextView tvCoachtype2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
