/*
 * A blank chat extension panel. It reports a container height of 0 and supplies a plain View built
 * from mContext, and every setup and recycle hook is left empty.
 */
package cn.xiaoneng.uiview.chatcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EmptyFragment extends BaseChatExtensionFragment {

    @Override
    public int getContainerHeight() {
        return 0;
    }

    @Override
    protected void initCustomData(Bundle savedInstanceState) {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(mContext);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void recycle() {

    }
}
