// Stand-in for Xiaoneng's plus-menu adapter: each function as its icon over its name.
package cn.xiaoneng.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.xiaoneng.uiapi.FunctionSettingsBody;

import java.util.List;

public class FunctionPlusAdapter extends BaseAdapter {
    private final Context context;
    private final List<FunctionSettingsBody> functions;

    public FunctionPlusAdapter(Context context, List<FunctionSettingsBody> functions) {
        this.context = context;
        this.functions = functions;
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        FunctionSettingsBody function = functions.get(position);
        view.setGravity(Gravity.CENTER);
        view.setText(function.functionName);
        view.setCompoundDrawablesWithIntrinsicBounds(0, function.functionIcon, 0, 0);
        return view;
    }
}
