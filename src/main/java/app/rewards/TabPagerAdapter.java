/*
 * Pager adapter that serves a fixed list of fragments by position. Pages are added with
 * addFragment before the adapter is attached, and each page's position is the order in which it
 * was added. Only the visible page is resumed.
 */
package app.rewards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The home tabs' pages, in the order they are added. */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page order equals insertion order; getItem and getCount read this list directly.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the current page reaches RESUMED and the others stay STARTED, so
        // a page's onResume runs when it becomes the visible tab.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adding after the pager has read getCount needs notifyDataSetChanged, which this adapter does
     * not call.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount(); otherwise the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
