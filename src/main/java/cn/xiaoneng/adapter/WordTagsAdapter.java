/*
 * Supplies the buttons for a list or grid of hypermedia word tags, one Button per
 * XNHyperMediaBean. Each row is inflated once and its Button is cached in a ViewHolder stored as
 * the view's tag, so recycled rows skip findViewById. Every call to getView restyles the button
 * from its bean: a shortened title, a parsed text colour and a bold or normal typeface.
 */
package cn.xiaoneng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import cn.xiaoneng.chatmsg.XNHyperMediaBean;

import com.xiaoneng.xnchatui.R;

import java.util.List;

public class WordTagsAdapter extends BaseAdapter {
	private Context mContext = null;
	private List<XNHyperMediaBean> wordTags = null;
	
	public WordTagsAdapter(Context context, List<XNHyperMediaBean> wordTags) {
		this.mContext = context;
		this.wordTags = wordTags;
	}
	
	@Override
	public int getCount() {
		// A null list gives a count of 0, so the adapter shows nothing rather than failing.
		return wordTags!=null ? wordTags.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return wordTags!=null ? wordTags.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so ids are stable only while the list is not
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null convertView means there is no recycled row, so one is inflated and its holder is
		// attached; otherwise the holder is read back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.xn_word_tag_layout, parent, false);
			viewHolder.wordTagBtn = (Button)convertView.findViewById(R.id.word_tag_btn);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		XNHyperMediaBean hyperMediaBean = wordTags.get(position);
		
		//标题
		String title = hyperMediaBean.title;
		if(title != null && !title.isEmpty()) {
			// Titles longer than 6 characters keep the first 6 and get "..." appended, for example
			// "Contact us" (10 chars) becomes "Contac...".
			if(title.length() > 6) {
				viewHolder.wordTagBtn.setVisibility(View.VISIBLE);
				viewHolder.wordTagBtn.setText(title.substring(0, 6) + "...");
			} else {
				viewHolder.wordTagBtn.setVisibility(View.VISIBLE);
				viewHolder.wordTagBtn.setText(title);
			}
		} else {
			// An empty or null title hides the button entirely, and GONE also removes the space it
			// would take.
			viewHolder.wordTagBtn.setVisibility(View.GONE);
		}

		//颜色
		int textColor = Color.BLACK;
		// Only strings containing "#" are passed to Color.parseColor, and a format it rejects
		// falls back to black. Resetting the colour on every call stops a recycled button from
		// keeping an earlier tag's colour.
		if(hyperMediaBean.style_color != null && hyperMediaBean.style_color.contains("#")) {
			try {
				textColor = Color.parseColor(hyperMediaBean.style_color);
			} catch (IllegalArgumentException e) {
				textColor = Color.BLACK;
			}
		}
		viewHolder.wordTagBtn.setTextColor(textColor);

		// Both branches set the typeface so a reused button never stays bold from a previous item.
		if(hyperMediaBean.style_bold) {
			viewHolder.wordTagBtn.setTypeface(null, Typeface.BOLD);
		} else {
			viewHolder.wordTagBtn.setTypeface(null, Typeface.NORMAL);
		}

		return convertView;
	}

	private static class ViewHolder{
		private Button wordTagBtn;
	}
	
}
