package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentUserBinding;
import app.rewards.ClickDispatcher;
import app.viewmodel.SharedViewModel;

import in.selrifen.nihands.App;

/** The user's wallet with a refresh icon that asks the server again. */
public class UserFragment extends Fragment {
    public FragmentUserBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserBinding.inflate(inflater, container);
        binding.walletText.setText(App.preferences.getString("wallet"));
        binding.refreshIcon.setOnClickListener(new ClickDispatcher(this, 13));
        new ViewModelProvider(requireActivity()).get(SharedViewModel.class).sharedData
                .observe(getViewLifecycleOwner(), wallet -> binding.walletText.setText(wallet));
        return binding.root;
    }
}
