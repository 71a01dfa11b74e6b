/*
 * Shows a paged list of discovery news under an auto-playing image carousel, and opens an article
 * reader when a carousel image or a list row is tapped. onCreateView builds the views in initView,
 * then initData requests one page of news for the current pageNum. The response fills the carousel
 * adapter, appends rows to mItemList, and installs a fresh list adapter along with the click and
 * pull-to-refresh listeners. Refresh resets pageNum to 1 and clears the rows before fetching
 * again; load-more increments pageNum so the next response is appended. Every network callback
 * returns early once the fragment has no context.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.DiscoveryReMenAdapter;
import com.fenvilia.wisdomstation.bean.ADInfo;
import com.fenvilia.wisdomstation.bean.FindHotContectBean;
import com.fenvilia.wisdomstation.bean.FindNewsBean;
import com.fenvilia.wisdomstation.bean.ImageCycleView;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.listeners.BaseRefreshListener;
import com.fenvilia.wisdomstation.ui.activity.DiscoveryMessageReadActivity;
import com.fenvilia.wisdomstation.ui.view.PullToRefreshLayout;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.widget.Rollviewpager.MyRollPagerView;
import com.fenvilia.wisdomstation.widget.Rollviewpager.OnItemClickListener;
import com.fenvilia.wisdomstation.widget.Rollviewpager.adapter.LoopPagerAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RMFragment extends Fragment {

    private View view;
    private ImageCycleView mIcv;
    private List<FindNewsBean.FindNewsHeadBean> mFindNewsHead;
    /**
     * One ADInfo is added here for each carousel entry on every news response; each has only its
     * url and a "top-->index" label set.
     */
    private ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
    private int mId;
    private String mPicture;
    private String mTitle;
    private FindNewsBean mFindNewsBean;
    /**
     * Carousel entries in display order. The carousel click handler indexes this list by pager
     * position to get the article id.
     */
    private List<ImageInfo> mList;
    private List<FindNewsBean.FindNewsBeanX> mData;
    private ImageCycleView mIcv_discover_remen;
    private ListView mLv_discover_remen;
    private String mDate;
    private View mListHead;
    private String riqi;
    private String mContent;
    private MyRollPagerView mLoopViewPager;
    private TestLoopAdapter mLoopAdapter;
    private String mContent1;
    private FindHotContectBean mFindHotContectBean;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * mItemList collects rows across pages. After the first response, mItemListNew refers to the
     * same list object, so the adapter, the row click handler and refresh all act on one list.
     */
    private List<ItemMessage>mItemList = new ArrayList<ItemMessage>();
    private List<ItemMessage>mItemListNew = new ArrayList<ItemMessage>();
    private String mItemTitle;
    private String mItemDigest;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number sent by initData. It starts at 1, is reset to 1 on refresh and goes up by one on
     * each load-more.
     */
    private int pageNum = 1;
    private RecyclerView mRv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.remen_fragment, container, false);
        this.view = view;

        // initView must run before initData, because the response handler writes into mLoopAdapter
        // and mLv_discover_remen, which initView creates.
        initView();

        initData();


        return view;
    }




    private void initView() {
        pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.ptrl);
        // The carousel lives in a separately inflated header layout that is added to the list. It
        // therefore scrolls with the rows and takes list position 0.
        mListHead = LayoutInflater.from(getActivity()).inflate(R.layout.head_viewpager, null);
        mLoopViewPager = (MyRollPagerView) mListHead.findViewById(R.id.loop_view_pager);
        // The pager starts with an empty image array and shows nothing until the first response
        // calls setImgs.
        mLoopViewPager.setPlayDelay(3000);
        mLoopAdapter = new TestLoopAdapter(mLoopViewPager);
        mLoopViewPager.setAdapter(mLoopAdapter);
        mLoopViewPager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // mList is only filled by a news response, so this lookup relies on that response
                // having arrived. The pager position picks the article id to request.
                String id = ""+mList.get(position).id;
                AppApi.getInstance().SelectFindHotContect("" + id, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("网络异常的原因",""+e);
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (getContext() == null) return;
                        LogUtil.e("访问成功后的数据====:>>>>>>>", response);
                        Gson gson = new Gson();
                        mFindHotContectBean = gson.fromJson(response, FindHotContectBean.class);
                        String state = mFindHotContectBean.state;
                        List<FindHotContectBean.ListBeanXX> list = mFindHotContectBean.List;
                        LogUtil.e("点击获取的list", "" + list);
                        // Only a state of "1" opens the reader. An empty List still starts
                        // DiscoveryMessageReadActivity, just without the Content extra, and only
                        // the first element's content is ever passed.
                        if (state.equals("1")) {
                            Intent intent = new Intent(getActivity(), DiscoveryMessageReadActivity.class);
                            if (list.size() != 0) {
                                String content = list.get(0).content;
                                LogUtil.e("点击获取的list中的content",""+content);

                                intent.putExtra("Content", content);
                            }
                            startActivity(intent);
                        }

                    }
                });
            }
        });
        mLv_discover_remen = (ListView) view.findViewById(R.id.lv_discover_remen);
        // The header is added before any adapter is set, which older ListView versions require for
        // header views.
        mLv_discover_remen.addHeaderView(mListHead);

    }

    private void initData() {
        // Requests the page given by pageNum; the two leading arguments are the same fixed strings
        // on every call.
        AppApi.getInstance().FindNewsController("1", "2",""+pageNum, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                if (getContext() == null) return;
                LogUtil.e("拿到的数据是这样的===", response);
                Gson gson = new Gson();
                mFindNewsBean = gson.fromJson(response, FindNewsBean.class);
                mFindNewsHead = mFindNewsBean.getFindNewsHead();
                // Carousel URLs are rebuilt from the response's head entries each time, so setImgs
                // replaces the previous array rather than adding to it.
                String [] imgs = new String[mFindNewsBean.findNewsHead.size()];
                for (int i = 0; i < mFindNewsBean.findNewsHead.size(); i++) {
                    imgs[i] = mFindNewsBean.findNewsHead.get(i).picture;
                }
                mLoopAdapter.setImgs(imgs);
                mList = new ArrayList<ImageInfo>();

                // For each head entry the title, picture and id go into a new ImageInfo. After the
                // loop, mTitle, mPicture and mId hold only the last entry's values.
                for (int i = 0; i < mFindNewsHead.size(); i++) {
                    ADInfo info = new ADInfo();
                    mTitle = mFindNewsHead.get(i).title;
                    mPicture = mFindNewsHead.get(i).picture;
                    mId = mFindNewsHead.get(i).id;
                    info.setUrl(mPicture);

                    info.setContent("top-->" + i);
                    infos.add(info);

                    mList.add(new ImageInfo(mTitle,mPicture,mId));
                    LogUtil.e("拿到的",mTitle+"-----"+mPicture+"-----"+mId);
                }
                mData = mFindNewsBean.getFindNews();
                // Rows are appended, not replaced, so after a load-more mItemList holds every page
                // fetched since the last refresh. For example, two pages of 10 items give 20 rows.
                // createTime is formatted by DateUtil.getMonthAndMD for the row's date.
                for (int i = 0; i < mData.size(); i++) {
                    FindNewsBean.FindNewsBeanX findNewsBeanX = mData.get(i);
                    String title = findNewsBeanX.title;
                    String digest = findNewsBeanX.digest;
                    String picture = findNewsBeanX.picture;
                    long createTime = findNewsBeanX.createTime;
                    String monthAndMD = DateUtil.getMonthAndMD(createTime);
                    int id = findNewsBeanX.id;
                    mItemList.add(new ItemMessage(title,digest,monthAndMD,picture,id));
                }

                mItemListNew = mItemList;
                LogUtil.e("现在条目有====",""+mItemListNew.size());
                // A new adapter is built on each response over the whole accumulated list.
                // Load-more's stack-from-bottom settings keep the view at the end of the rows.
                DiscoveryReMenAdapter adapter = new DiscoveryReMenAdapter(getContext(), mItemListNew);
                mLv_discover_remen.setAdapter(adapter);


                // This listener and the refresh listener below are set again on every response,
                // each replacing the one set before.
                mLv_discover_remen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LogUtil.e("点击的position",""+position);
                        // Subtracting 1 skips the carousel header: the first article row arrives
                        // as position 1 and maps to mItemList index 0.
                        int id1 = mItemList.get(position-1).id;
                        LogUtil.e("查看文章的id",""+id1);
                        AppApi.getInstance().SelectFindHotContect(""+id1, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e("网络异常的原因",""+e);
                                if (getContext() == null) return;
                                Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response) {
                                if (getContext() == null) return;
                                LogUtil.e("访问成功后的数据====:>>>>>>>", response);
                                Gson gson = new Gson();
                                mFindHotContectBean = gson.fromJson(response, FindHotContectBean.class);
                                String state = mFindHotContectBean.state;
                                List<FindHotContectBean.ListBeanXX> list = mFindHotContectBean.List;
                                LogUtil.e("点击获取的list", "" + list);
                                if (state.equals("1")) {
                                    Intent intent = new Intent(getActivity(), DiscoveryMessageReadActivity.class);
                                    if (list.size() != 0) {
                                        String content = list.get(0).content;
                                        LogUtil.e("点击获取的list中的content",""+content);

                                        intent.putExtra("Content", content);
                                    }
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });

                pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
                    @Override
                    public void refresh() {
                        // Both actions wait 1500 ms on a Handler for the calling thread, then
                        // close the pull indicator before changing any state.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pullToRefreshLayout.finishRefresh();
                                pageNum = 1;
                                // Clearing mItemListNew also empties mItemList, since they are the
                                // same object, so the following initData starts the rows again
                                // from page 1.
                                mItemListNew.clear();
                                // Detaching the adapter removes the old rows from view until the
                                // new response installs a fresh adapter.
                                mLv_discover_remen.setAdapter(null);
                                // Restores top-anchored, non-auto-scrolling behaviour that an
                                // earlier load-more may have switched on.
                                mLv_discover_remen.setTranscriptMode(mLv_discover_remen.TRANSCRIPT_MODE_NORMAL);
                                mLv_discover_remen.setStackFromBottom(false);

                                initData();

                            }
                        }, 1500);
                    }

                    @Override
                    public void loadMore() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pullToRefreshLayout.finishLoadMore();
                                // The following initData fetches this incremented page and appends
                                // its rows after the ones already held.
                                pageNum = pageNum + 1;

                                //手动将listview拉到底部
                                mLv_discover_remen.setTranscriptMode(mLv_discover_remen.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                                mLv_discover_remen.setStackFromBottom(true);
                                initData();

                            }
                        }, 1500);
                    }
                });

            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Carousel entry. Within this file only id is read, by the carousel click handler.
     */
    public class ImageInfo{
        public Object image;
        public int id;
        public String text ="";
        public ImageInfo(Object image,String text,int id){
            this.image =image;
            this.text = text;
            this.id = id;
        }
    }
    /**
     * One news row. riqi holds the date already formatted by DateUtil.getMonthAndMD, and id is the
     * article id sent to SelectFindHotContect when the row is tapped.
     */
    public class ItemMessage{
        public String biaoTi ="";
        public String jieShao="";
        public String riqi="";
        public String picture="";
        public int id;
        public ItemMessage(String biaoTi,String jieShao,String riqi,String picture,int id){
            this.biaoTi =biaoTi;
            this.jieShao = jieShao;
            this.riqi = riqi;
            this.picture = picture;
            this.id = id;
        }
    }

    /**
     * Supplies carousel pages from an array of image URLs. The array starts empty, so getRealCount
     * is 0 until setImgs is called.
     */
    private class TestLoopAdapter extends LoopPagerAdapter {
        String[] imgs = new String[0];

        public TestLoopAdapter(MyRollPagerView viewPager) {
            super(viewPager);


        }

        public void setImgs(String[] imgs) {
            this.imgs = imgs;
            // Notifying lets the pager pick up the new page count and rebuild its pages.
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            Log.i("RollViewPager", "getView:" + imgs[position]);
            ImageView view = new ImageView(container.getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("RollViewPager", "onClick");
                }
            });
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each page is a new full-size, center-cropped ImageView loaded by Glide from the URL
            // at that position. Its own click listener only logs.
            Glide.with(getContext()).load(imgs[position]).into(view);
            return view;
        }

        @Override
        public int getRealCount() {
            return imgs.length;
        }

    }
    /**
     * Callbacks for an ImageCycleView: a tap shows the entry's content label in a toast, and
     * images are loaded through the ImageLoader singleton.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            Toast.makeText(getContext(), "content->" + info.getContent(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            ImageLoader.getInstance().displayImage(imageURL, imageView);// 使用ImageLoader对图片进行加装！
        }

    };
}
