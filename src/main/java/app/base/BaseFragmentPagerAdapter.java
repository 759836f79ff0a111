package app.base;

import a.l.a.C;
import a.l.a.H;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends H {

    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles;

    /**
     * The given list replaces the default empty one; a null list makes a() throw.
     */
    public BaseFragmentPagerAdapter(C fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        // Without titles every page gets an empty title; with titles, the list must cover every
        // position.
        return titles != null ? titles.get(position) : "";
    }
}
