/*
 * Pager adapter backed by a list of fragments, with optional page titles taken by position from a
 * parallel list.
 */
package app.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles;

    /**
     * The given list replaces the default empty one; a null list makes getCount() throw.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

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
        // Without titles every page gets an empty title; with titles, a list shorter than the
        // fragment list throws at the missing positions.
        return titles != null ? titles.get(position) : "";
    }
}
