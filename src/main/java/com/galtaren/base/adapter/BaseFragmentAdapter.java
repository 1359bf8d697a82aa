/*
 * Supplies a ViewPager with pages taken by index from a fragment list and a tab title for each
 * page from a parallel title list. Both lists are kept by reference as given.
 */
package com.galtaren.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a fragment list, with one tab title per page.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager, so the pager asks for no items.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles do not throw: a null title list or a position past its end gives an empty
        // title, e.g. three fragments with two titles leave the third tab blank.
        if (titleList == null || position >= titleList.size()) {
            return "";
        }
        return titleList.get(position);
    }
}
