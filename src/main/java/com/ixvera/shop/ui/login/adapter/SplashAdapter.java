/*
 * Feeds a pager a list of fragments as its pages and a parallel list of tab titles. getCount and
 * getItem read the page list, getPageTitle reads the title list, and update swaps both lists at
 * once.
 */
package com.ixvera.shop.ui.login.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SplashAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    List<T> pages;
    List<String> tabs;

    public SplashAdapter(FragmentManager fm, List<T> pages, List<String> tabs) {
        super(fm);
        this.pages = pages;
        this.tabs = tabs;
    }

    /**
     * Replaces both lists by reference without notifying the pager, so telling the pager about the
     * change is left to the caller.
     */
    public void update(List<T> pages, List<String> tabs) {
        this.pages = pages;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return pages == null ? null : pages.get(position);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list or a position past its end gives an empty title; for example, three
        // pages with two titles leave page 2 untitled.
        return tabs == null ? "" : position < tabs.size() ? tabs.get(position) : "";
    }
}
