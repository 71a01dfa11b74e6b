// Stand-in for Xiaoneng's emoji grid adapter: one image per emoji.
package cn.xiaoneng.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.xiaoneng.entity.ChatEmojiBody;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChatEmojiBody> emojis;

    public EmojiAdapter(Context context, List<ChatEmojiBody> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setImageResource(emojis.get(position).getId());
        return view;
    }
}
