/*
 * Loads the offer list from the server and shows it in a RecyclerView. onCreateView builds the
 * list around the shared offers field, starts one asynchronous getOffers request, and returns the
 * view at once. The Retrofit callback later hides the loading layout and, on a good answer, swaps
 * the list contents and tells the adapter to redraw.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.OfferAdapter;

import in.selrifen.nihands.callback.OfferItem;
import in.selrifen.nihands.R;

import java.util.ArrayList;
import java.util.List;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The offers tab: the offers from the server in an OfferAdapter. */
public class OfferTabFragment extends Fragment {
    /**
     * Shared with the adapter, which holds this same list, so changing it here changes what the
     * rows show.
     */
    public final ArrayList<OfferItem> offers = new ArrayList<>();
    public OfferAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer_tab, container, false);
        View loadingView = view.findViewById(R.id.loading_layout);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment's own list rather than a copy, so the callback only has
        // to edit offers and notify.
        adapter = new OfferAdapter(offers, requireActivity());
        list.setAdapter(adapter);
        // A fresh request is sent every time the view is created.
        ServiceLocator.getClient(requireContext()).create(ApiService.class).getOffers().enqueue(new Callback<List<OfferItem>>() {
            @Override
            public void onResponse(Call<List<OfferItem>> call, Response<List<OfferItem>> response) {
                // The loading layout is hidden on both success and failure, so it never stays on
                // screen once an answer arrives.
                loadingView.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing before adding means a second onCreateView on the same fragment
                    // replaces the rows instead of doubling them.
                    offers.clear();
                    offers.addAll(response.body());
                    // The whole list may have changed, so the adapter redraws every row.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<OfferItem>> call, Throwable t) {
                // On failure the list keeps whatever it held before, which is empty on the first
                // load.
                loadingView.setVisibility(View.GONE);
            }
        });
        return view;
    }
}
