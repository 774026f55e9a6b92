/*
 * A fragment that only exposes its view binding, for ClickDispatcher's refresh.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentUserBinding;

/** A page with the wallet's refresh icon; ClickDispatcher kind 13 asks the server again. */
public class UserFragment extends Fragment {
    public FragmentUserBinding binding;
}
