/*
 * A fragment that only exposes its TabLayout, so ClickDispatcher can switch tabs.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/** A page with tabs; ClickDispatcher kind 11 selects its second tab. */
public class TabsFragment extends Fragment {
    public TabLayout tabLayout;
}
