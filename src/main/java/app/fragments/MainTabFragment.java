/*
 * Shows the server's menu entries in a three-column grid. onCreateView attaches MenuAdapter to the
 * items list and starts getMenu. A successful answer replaces the list and refreshes the adapter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.MenuAdapter;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.MenuList;

import java.util.ArrayList;
import java.util.List;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The first home tab: the menu grid the server lists. */
public class MainTabFragment extends Fragment {
    public final ArrayList<MenuList.Item> items = new ArrayList<>();
    public MenuAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be the RecyclerView, or the cast throws.
        RecyclerView menuList = (RecyclerView) inflater.inflate(R.layout.fragment_main_tab, container, false);
        menuList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new MenuAdapter(requireActivity(), items);
        menuList.setAdapter(adapter);
        ServiceLocator.getClient(requireActivity()).create(ApiService.class).getMenu().enqueue(new Callback<List<MenuList.Item>>() {
            @Override
            public void onResponse(Call<List<MenuList.Item>> call, Response<List<MenuList.Item>> response) {
                // A successful but empty answer clears the grid.
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first makes a repeated answer replace the entries instead of adding
                    // duplicates.
                    items.clear();
                    items.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            // A failed call changes nothing, so the grid stays as it was, which is empty on the
            // first load.
            @Override
            public void onFailure(Call<List<MenuList.Item>> call, Throwable t) {
            }
        });
        return menuList;
    }
}
