/*
 * Serves a list of fragments to a ViewPager, one page per entry, with an optional parallel list of
 * tab titles that shares the same indexes. Both lists are held by reference, so changes the caller
 * makes to them show only after the pager is told its data changed.
 */
package com.fenvilia.wisdomstation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, with optional tab titles. It keeps the setUserVisibleHint behaviour that
 * BaseFragment's lazy loading relies on.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // The behaviour flag makes the base adapter report page visibility through
        // setUserVisibleHint as the user swipes, instead of limiting the lifecycle state of
        // off-screen pages.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no titles were given, so tabs stay blank. A title list shorter than
        // the fragment list throws for the later positions.
        return titleList == null ? null : titleList.get(position);
    }
}
