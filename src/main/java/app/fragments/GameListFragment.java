/*
 * Shows a list of games and runs a timed play session for the one the user picks. onCreateView
 * checks the layout, builds the binding, registers the ad listener, wires the adapter to the
 * shared items list and requests the games. onItemClick either starts PlayTimeActivity or opens
 * the game URL in a Custom Tab with request code 100, and starts a GameTimer. GameTimer and
 * onActivityResult share the playing, timeUp and timer fields to decide whether the session ended
 * early or ran its full time. fetchGames parses selectedId, so it needs an item click to have set
 * it first.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.game.GameItem;
import in.selrifen.nihands.ui.activity.PlayTimeActivity;

import java.util.ArrayList;

import app.bridge.CallbackAdapter;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import app.callbacks.PlayTimeAdListener;
import app.databinding.FragmentGameListBinding;
import app.handlers.GameResponseHandler;
import interfaces.OnItemClickListener;
import network.ApiService;
import network.ServiceLocator;
import app.rewards.ClickDispatcher;
import app.rewards.ItemAdapter;
import app.tasks.DelayedTask;
import app.util.Constants;
import app.util.Utils;
import databinding.DialogBinding;
import views.ViewFinder;

public class GameListFragment extends Fragment implements OnItemClickListener {
    public int requiredMinutes;
    public FragmentActivity activity;
    public FragmentGameListBinding binding;
    public ArrayList items;
    public ItemAdapter adapter;
    public AlertDialog resultDialog, loadingDialog;
    public DialogBinding resultBinding;
    public boolean creditReceived;
    public String selectedId;
    public CountDownTimer timer;
    public boolean timeUp = false;
    public boolean playing = false;

    // Builds the exception thrown when a required view is absent from the inflated layout
    private static NullPointerException missingView(View view, int id) {
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        return new NullPointerException(message);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the inflated root does not get layout params from the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_game_list, null, false);

        RelativeLayout actionLayout = ViewFinder.find(R.id.back, view);
        if (actionLayout == null) {
            throw missingView(view, R.id.back);
        }
        RelativeLayout styleLayout = ViewFinder.find(R.id.header_layout, view);
        if (styleLayout == null) {
            throw missingView(view, R.id.header_layout);
        }
        RelativeLayout middleLayout = ViewFinder.find(R.id.error_view, view);
        if (middleLayout == null) {
            throw missingView(view, R.id.error_view);
        }
        RecyclerView gameList = ViewFinder.find(R.id.game_list, view);
        if (gameList == null) {
            throw missingView(view, R.id.game_list);
        }
        LinearLayout bottomLayout = ViewFinder.find(R.id.loading_layout, view);
        if (bottomLayout == null) {
            throw missingView(view, R.id.loading_layout);
        }
        if (ViewFinder.find(R.id.title_text, view) == null) {
            throw missingView(view, R.id.title_text);
        }
        // The cast needs the layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        binding = new FragmentGameListBinding(root, actionLayout, styleLayout, middleLayout, gameList, bottomLayout);

        activity = getActivity();
        loadingDialog = Utils.createLoadingDialog(activity);

        // Only uiStyle 1 shows the header; any other value keeps the visibility set in the layout
        // XML.
        if (App.preferences.getInt("uiStyle") == 1) {
            binding.styleLayout.setVisibility(View.VISIBLE);
        }

        // App.adManager.listener is one shared field, so ad callbacks go to whichever screen set
        // it last.
        App.adManager.listener = new PlayTimeAdListener(this, 5);
        items = new ArrayList<>();
        binding.gameList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ItemAdapter();
        adapter.inflater = LayoutInflater.from(getActivity());
        // The adapter holds the same list instance, so items added to this list later show up once
        // the adapter is notified.
        adapter.items = items;
        adapter.listener = this;
        binding.gameList.setAdapter(adapter);
        // The response goes to GameResponseHandler, which is given this fragment.
        ServiceLocator.getClient(getActivity()).create(ApiService.class).getGame().enqueue(new GameResponseHandler(this, 5));


        binding.actionLayout.setOnClickListener(new ClickDispatcher(this, 12));

        return binding.root;
    }

    public final void fetchGames() {
        // The loading dialog is shown before the request, and CallbackAdapter gets this fragment
        // to handle the reply.
        loadingDialog.show();
        ServiceLocator.getClient(activity).create(ApiService.class)
                .Api(Utils.buildRequest(
                        "",
                        "",
                        "",
                        "",
                        "",
                        14,
                        Integer.parseInt(selectedId),
                        Constants.appKey,
                        1))
                .enqueue(new CallbackAdapter(this, 9));

    }

    @Override
    public final void onItemClick(int position, View view) {

        // While a timed game is open, any further click is ignored until onActivityResult or the
        // timer clears playing.
        if (playing) {
            return;
        }
        // The id is stored on both paths, because fetchGames later reads it with Integer.parseInt.
        selectedId = ((GameItem) items.get(position)).getId();

        if (((GameItem) items.get(position)).getOpenType().equals("0")) {

            // A non-numeric points value makes parseInt throw here, before the activity is
            // started.
            Integer.parseInt(((GameItem) items.get(position)).getPoints());
            Intent intent = new Intent(activity, PlayTimeActivity.class);
            intent.putExtra("id", ((GameItem) items.get(position)).getId());
            intent.putExtra("title", ((GameItem) items.get(position)).getTitle());
            intent.putExtra("time", ((GameItem) items.get(position)).getTime());
            intent.putExtra("url", ((GameItem) items.get(position)).getUrl());
            intent.putExtra("coin", ((GameItem) items.get(position)).getPoints());
            intent.putExtra("type", "game");
            startActivity(intent);
            return;

        }

        // Setting playing before the tab opens blocks a fast second tap from starting another
        // session.
        playing = true;
        requiredMinutes = Integer.parseInt(((GameItem) items.get(position)).getTime());

        //--Custom Tab Configuration--
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setUrlBarHidingEnabled(true);
        //Set toolbar color
        Integer colorInt = getResources().getColor(R.color.colorGradientEnd) | 0xff000000;
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(colorInt).build());

        CustomTabsIntent tabIntent = builder.build();
        Uri uri = Uri.parse(((GameItem) items.get(position)).getUrl());
        tabIntent.intent.setData(uri);
        // Request code 100 is the value onActivityResult checks to know that the user came back
        // from the game tab.
        startActivityForResult(tabIntent.intent, 100);

        playing = true;
        // The duration is the item's minutes times 60000: 5 minutes gives 300000 ms.
        timer = new GameTimer(this, 60000L * requiredMinutes).start();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            Log.e("GameActivity : ", "onActivityResult: ");

            // Still playing means the tab closed before GameTimer finished, so the timer is
            // cancelled and onFinish never sets timeUp.
            if (playing) {
                playing = false;
                timer.cancel();
                timer = null;
            } else if (timeUp) {
                // The listener is set again because another screen may have replaced the shared ad
                // listener.
                App.adManager.listener = new PlayTimeAdListener(this, 5);
                if (App.adManager.loaded) {
                    App.adManager.show(activity);
                } else {
                    loadingDialog.show();
                    App.adManager.load();
                    // If no ad was loaded, a load starts and DelayedTask runs with this fragment
                    // after 5000 ms.
                    new Handler().postDelayed(new DelayedTask(this, 17), 5000L);
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
