/*
 * Lists hot offers from the server and opens CompleteOfferActivity for the one tapped, passing its
 * id, title and description. load shows the loading layout, fetches the list and replaces the
 * contents of offers, which the inner adapter reads directly. The static shouldRefresh flag links
 * the screens: onResume reloads when it is set and clears it first. The adapter and OfferHolder
 * read offers and the activity's inflater, so they live as long as the activity.
 */
package in.selrifen.nihands.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import app.api.ApiConfig;
import app.rewards.ClickDispatcher;
import app.util.Utils;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.OfferItem;

import java.util.ArrayList;
import java.util.List;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hot offers from the server; an offer opens CompleteOfferActivity. The list is fetched again
 * on return once a completion set {@link #shouldRefresh}.
 */
public class HotOfferActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances and outlives this activity; another screen can set
     * it before this one resumes.
     */
    public static boolean shouldRefresh;

    /**
     * A final list owned by the activity; the adapter reads it by position, so it is changed in
     * place and never replaced.
     */
    public final ArrayList<OfferItem> offers = new ArrayList<>();
    public RecyclerView.Adapter<OfferHolder> adapter;
    public View loadingView;

    /** The back button (ClickDispatcher kind 2). */
    public static void handleButtonClick(HotOfferActivity activity) {
        activity.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_offer);
        loadingView = findViewById(R.id.loading_layout);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 2));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // An anonymous adapter over offers; its count always equals the current list size.
        adapter = new RecyclerView.Adapter<OfferHolder>() {
            @Override
            public OfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new OfferHolder(getLayoutInflater().inflate(R.layout.list_grid_item, parent, false));
            }

            @Override
            public void onBindViewHolder(OfferHolder holder, int position) {
                holder.bind(offers.get(position));
            }

            @Override
            public int getItemCount() {
                return offers.size();
            }
        };
        list.setAdapter(adapter);
        // The first load; later reloads come from onResume.
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefresh) {
            // Cleared before loading so that one completion causes one reload.
            shouldRefresh = false;
            load();
        }
    }

    private void load() {
        loadingView.setVisibility(View.VISIBLE);
        ServiceLocator.getClient(this).create(ApiService.class).getHotOffers().enqueue(new Callback<List<OfferItem>>() {
            @Override
            public void onResponse(Call<List<OfferItem>> call, Response<List<OfferItem>> response) {
                loadingView.setVisibility(View.GONE);
                // Cleared before the success check, so an HTTP error or an empty body leaves an
                // empty list rather than the old offers.
                offers.clear();
                if (response.isSuccessful() && response.body() != null) {
                    offers.addAll(response.body());
                }
                // Notified in every response case so that the rows always match offers.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<OfferItem>> call, Throwable t) {
                // On failure offers is left untouched, so the previous list stays on screen.
                loadingView.setVisibility(View.GONE);
                Utils.showMessage(HotOfferActivity.this, "error", getString(R.string.error));
            }
        });
    }

    final class OfferHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final RoundedImageView image;

        OfferHolder(View view) {
            super(view);
            title = view.findViewById(R.id.list_title);
            description = view.findViewById(R.id.list_desc);
            image = view.findViewById(R.id.list_thumb);
        }

        void bind(OfferItem offer) {
            title.setText(offer.getTitle());
            description.setText(offer.getDescription());
            // The image path is appended to ApiConfig.baseUrl with no separator added, so the two
            // must join exactly.
            Glide.with(HotOfferActivity.this).load(ApiConfig.baseUrl + offer.getImage()).into(image);
            // Each bind sets a fresh listener capturing this row's offer, so a recycled view opens
            // the offer it now shows.
            itemView.setOnClickListener(v -> startActivity(new Intent(HotOfferActivity.this, CompleteOfferActivity.class)
                    .putExtra("id", offer.getId())
                    .putExtra("title", offer.getTitle())
                    .putExtra("description", offer.getDescription())));
        }
    }
}
