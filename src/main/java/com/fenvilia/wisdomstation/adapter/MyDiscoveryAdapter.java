package com.fenvilia.wisdomstation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Tab pages of fragments, titles first: the order the discovery and search pagers pass them. */
public class MyDiscoveryAdapter extends MyFragmentPagerAdapter {
    public MyDiscoveryAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm, fragmentList, titleList);
    }
}
