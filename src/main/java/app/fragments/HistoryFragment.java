/*
 * Lists reward videos from the server and opens YTVideoActivity for the tapped one. onCreateView
 * inflates the page, attaches VideoAdapter and starts the getVideos call. The callback either
 * fills the shared items list and refreshes the adapter, or shows the empty text. VideoAdapter
 * reads items directly and draws its rows with WeburlAdapter.TaskHolder.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.WeburlAdapter;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.VideoItem;
import in.selrifen.nihands.ui.activity.YTVideoActivity;

import java.util.ArrayList;
import java.util.List;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The reward videos from the server; a tap opens the video screen for that video. */
public class HistoryFragment extends Fragment {
    /**
     * Shared with VideoAdapter, which reads it by position; only the network callback fills it.
     */
    public final ArrayList<VideoItem> items = new ArrayList<>();
    public VideoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        View progress = view.findViewById(R.id.progress_bar);
        View empty = view.findViewById(R.id.empty_text);
        RecyclerView list = view.findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoAdapter();
        list.setAdapter(adapter);
        ServiceLocator.getClient(requireActivity()).create(ApiService.class).getVideos().enqueue(new Callback<List<VideoItem>>() {
            @Override
            public void onResponse(Call<List<VideoItem>> call, Response<List<VideoItem>> response) {
                progress.setVisibility(View.GONE);
                // An empty list is shown like a failure: the progress bar is hidden and the empty
                // text is shown.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // Appends to whatever items already holds.
                    items.addAll(response.body());
                    adapter.notifyDataSetChanged();
                } else {
                    empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<VideoItem>> call, Throwable t) {
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    public final class VideoAdapter extends RecyclerView.Adapter<WeburlAdapter.TaskHolder> {

        @Override
        public WeburlAdapter.TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WeburlAdapter.TaskHolder(parent);
        }

        @Override
        public void onBindViewHolder(WeburlAdapter.TaskHolder holder, int position) {
            VideoItem item = items.get(position);
            // coin fills the subtitle slot and timer fills the minutes slot, so timer "3" shows "3
            // min".
            holder.bind(item.getTitle(), item.getCoin(), item.getTimer(), item.getImage());
            // The extras come from the item bound to this row when it was last bound.
            holder.itemView.setOnClickListener(view -> startActivity(new Intent(getActivity(), YTVideoActivity.class)
                    .putExtra("id", item.getId())
                    .putExtra("video_id", item.getVideoId())
                    .putExtra("timer", item.getTimer())
                    .putExtra("coin", item.getCoin())));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
