/*
 * Supplies a ViewPager with a fixed set of fragments and their tab titles, both looked up by the
 * same page index in two caller-owned lists. The lists are kept by reference, not copied, so later
 * changes to them show through and their sizes must match.
 */
package com.ixvera.shop.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab row: fragment i is titled with name i.
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTabNames;
    private List<Fragment> mFragmentList;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> tabNames, List<Fragment> fragmentList) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT brings only the visible page to the resumed state.
        // The other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTabNames = tabNames;
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so a shorter name list makes
        // getPageTitle throw for the last pages.
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabNames.get(position);
    }
}
