/*
 * Builds a list screen whose list view gets an auto-scrolling pager as a header row, and declares
 * an item holder for that list. onCreateView inflates the fragment layout into the view field,
 * then initView looks up the pull-to-refresh container and the list inside it and attaches a
 * separately inflated pager layout as the list header.
 */
package com.fenvilia.wisdomstation.fragment.discovery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseFragment {

    private List<ItemMessage> mItemList = new ArrayList<>();
    private List<ItemMessage> mItemListNew = new ArrayList<>();
    private PullToRefreshLayout pullToRefreshLayout;
    private AutoScrollViewPager mLoopViewPager;
    private int pageNum = 1;
    private ListView mLv_discover_remen;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field must be set before initView runs, because initView finds every child
        // through it.
        view = inflater.inflate(R.layout.fragment_hot, container, false);
        initView();
        return view;
    }

    private void initView() {
        pullToRefreshLayout = view.findViewById(R.id.ptrl);
        // Inflated with no parent, as a standalone view that addHeaderView then places inside the
        // list.
        View mListHead = LayoutInflater.from(getActivity()).inflate(R.layout.head_viewpager, null);
        mLoopViewPager = mListHead.findViewById(R.id.loop_view_pager);
        mLv_discover_remen = view.findViewById(R.id.lv_discover_remen);
        // With a header added, positions reported by the list's item click callbacks count the
        // header as position 0, so the first data row is position 1.
        mLv_discover_remen.addHeaderView(mListHead);
    }

    /**
     * Holds four strings and an int id, all set by the constructor; as a non-static inner class
     * each instance keeps a reference to the enclosing fragment.
     */
    public class ItemMessage {
        public String biaoTi = "";
        public String jieShao = "";
        public String riqi = "";
        public String picture = "";
        public int id;

        public ItemMessage(String biaoTi, String jieShao, String riqi, String picture, int id) {
            this.biaoTi = biaoTi;
            this.jieShao = jieShao;
            this.riqi = riqi;
            this.picture = picture;
            this.id = id;
        }
    }

}
