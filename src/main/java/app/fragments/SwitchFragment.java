package app.fragments;

import androidx.fragment.app.Fragment;

/** A page that ClickDispatcher kind 16 swaps for a new home page. */
public class SwitchFragment extends Fragment {
}
