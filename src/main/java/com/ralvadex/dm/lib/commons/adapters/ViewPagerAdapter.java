/*
 * FragmentPagerAdapter over two parallel lists. addFragment appends a fragment and its title
 * together, so index i of each list belongs to page i, and the page count is the fragment count.
 */
package com.ralvadex.dm.lib.commons.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with titles, in the order they are added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * No notifyDataSetChanged is called here, so pages added after the adapter is set on a
     * ViewPager aren't announced to it.
     */
    public void addFragment(Fragment fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed exactly as fragments are, so any position valid for getItem is valid
        // here.
        return titles.get(position);
    }
}
