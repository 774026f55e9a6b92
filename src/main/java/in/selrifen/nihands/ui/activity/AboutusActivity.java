/*
 * Shows the about list. onCreate builds an empty list, shares it with an ItemListAdapter, attaches
 * that adapter to the RecyclerView, then requests the about data and hands the reply to
 * CallbackAdapter kind 4. Because the adapter holds the same ArrayList as items, filling items and
 * notifying the adapter updates the screen. The Binding exposes the loading layout and the list to
 * that callback.
 */
package in.selrifen.nihands.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CallbackAdapter;
import app.rewards.ActionClickListener;
import app.rewards.ItemListAdapter;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ListItem;

import java.util.ArrayList;

import network.ApiService;
import network.ServiceLocator;

/** The about list from the server (answered by CallbackAdapter kind 4). */
public class AboutusActivity extends AppCompatActivity {
    public Binding binding;
    public ArrayList<ListItem> items;
    public ItemListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because it becomes the whole content view.
        View root = getLayoutInflater().inflate(R.layout.activity_aboutus, null, false);
        setContentView(root);
        binding = new Binding(root);
        // ActionClickListener kind 16 is also the back button's handler on the browser and
        // offer-completion screens.
        root.findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 16));
        items = new ArrayList<>();
        adapter = new ItemListAdapter();
        // Shared, not copied: the adapter reads the very list stored in items.
        adapter.items = items;
        adapter.inflater = getLayoutInflater();
        adapter.activity = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Sent last, after the adapter is attached, so the reply always finds the list and adapter
        // ready.
        ServiceLocator.getClient(this).create(ApiService.class).getAbout().enqueue(new CallbackAdapter(this, 4));
    }

    public static final class Binding {
        public final View progressLayout;
        public final RecyclerView recyclerView;

        Binding(View root) {
            progressLayout = root.findViewById(R.id.loading_layout);
            recyclerView = root.findViewById(R.id.recycler_view);
        }
    }
}
