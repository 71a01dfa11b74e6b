/*
 * Hosts three trip lists in a tabbed pager and refreshes them when an "update_trip_data" broadcast
 * arrives. onCreateView inflates the layout and calls init. init creates the three child fragments
 * once, attaches them through simpleAdapter to the pager and TabLayout, and registers Receiver on
 * the host activity. The receiver stays registered until onDestroyView unregisters it. The
 * broadcast's TripType extra decides which child lists re-query through http(). The add button
 * opens AddTripActivity2.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.Trip.AddTripActivity2;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MeetFragmentPkg.MeetTripFragment;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MoreTripFragment;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.tripFragment.MyTripFragmentPkg.MyTripFragment;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.MainViewPager;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.util.ArrayList;

public class TripFragment extends BaseFragment implements View.OnClickListener{
    private View view;
    private Context context;
    private ImageView trip_fragment_add;
    private RelativeLayout trip_fragment_mytrip,trip_fragment_cartrip,trip_fragment_lishitrip;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private TabLayout tabLayout;
    private MainViewPager trip_fragment_viewpager;
    private MyTripFragment myTripFragment;
    private MoreTripFragment moreTripFragment;
    private MeetTripFragment meetFragment;
    /**
     * The number of titles fixes getCount at three, matching the three positions getItem handles.
     */
    private static final String[] TAB_TITLES = new String[]{"我的行程", "接车行程", "历史行程"};
    private Receiver receiver;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trip_fragment, null);
        // The host activity is kept as the context for registering and unregistering the receiver
        // and for starting activities.
        context = getActivity();
        this.view = view;
        Log.e(">>>>>>>>>>>>>", "ServiceFragment");
        init();
        return view;
    }

    public void init(){
        trip_fragment_add = (ImageView) view.findViewById(R.id.trip_fragment_add);
        trip_fragment_mytrip = (RelativeLayout) view.findViewById(R.id.trip_fragment_mytrip);
        trip_fragment_cartrip =(RelativeLayout) view.findViewById(R.id.trip_fragment_cartrip);
        trip_fragment_lishitrip = (RelativeLayout) view.findViewById(R.id.trip_fragment_lishitrip);
        trip_fragment_add.setOnClickListener(this);
        trip_fragment_viewpager = (MainViewPager) view.findViewById(R.id.trip_fragment_viewpager);
        // The children are created only on the first init, so a recreated view reuses the same
        // instances. The fragments list also gets its three entries only that once.
        if (myTripFragment == null) {
            meetFragment = new MeetTripFragment();
            moreTripFragment = new MoreTripFragment();
            myTripFragment = new MyTripFragment();
            fragments.add(myTripFragment);
            fragments.add(meetFragment);
            fragments.add(moreTripFragment);
        }
        trip_fragment_viewpager.setNoScroll(false);
        // The child fragment manager scopes the pages to this fragment. An offscreen limit of 3
        // keeps all three pages in memory instead of recreating pages that are off screen.
        trip_fragment_viewpager.setAdapter(new simpleAdapter(getChildFragmentManager()));
        trip_fragment_viewpager.setOffscreenPageLimit(3);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(trip_fragment_viewpager);
        // A receiver is registered each time the view is created. The unregister in onDestroyView
        // pairs with it, so one receiver is active per view.
        TripReceiver();

    }
    public void TripReceiver() {
        receiver = new Receiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_trip_data");
        context.registerReceiver(receiver, intentFilter);


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.trip_fragment_add:
                context.startActivity(new Intent(context, AddTripActivity2.class));
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset prevent a second unregister of the same receiver, which would
        // throw.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private class simpleAdapter extends FragmentPagerAdapter {
        public simpleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in init rather than new ones. Positions 0, 1 and 2 map
            // to the my-trip, meet and more-trip fragments, and any other position throws.
            BaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = myTripFragment;
                    break;
                case 1:
                    fragment = meetFragment;
                    break;
                case 2:
                    fragment = moreTripFragment;
                    break;
                default:
                    throw new IllegalStateException("There's no fragment for position " + position);
            }


            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }
    public class Receiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            // TripType "1" refreshes only myTripFragment, "2" only meetFragment, and "3" both.
            // Values that StringUtil.isEmpty rejects, and any other value, do nothing.
            String TripType = intent.getStringExtra("TripType");
            LogUtil.e("BroadcastReceiver>>>行程TripType：",""+TripType);

            if(!StringUtil.isEmpty(TripType) ) {
                if(TripType.equals("1")&& myTripFragment != null)
                {
                    myTripFragment.http();
                }else if(TripType.equals("2"))
                {

                    meetFragment.http();
                }else if(TripType.equals("3"))
                {
                    myTripFragment.http();
                    meetFragment.http();
                }
            }
        }
    }
}
