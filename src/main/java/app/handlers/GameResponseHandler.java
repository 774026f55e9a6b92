/*
 * Retrofit callback for the game list request of a GameListFragment. Both outcomes hide the
 * fragment's bottom loading layout. A good answer is appended to the fragment's items list, and
 * the fragment's adapter is then told to redraw. The handler only reaches into the fragment's
 * public binding, items and adapter, which must all be set before the answer arrives.
 */
package app.handlers;

import android.view.View;

import app.fragments.GameListFragment;

import in.selrifen.nihands.callback.game.GameItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills the game list tab with the games the server lists; the loading row goes either way. */
public final class GameResponseHandler implements Callback<List<GameItem>> {
    public final GameListFragment fragment;

    /** kind is the number GameListFragment passes; this handler has one case only. */
    public GameResponseHandler(GameListFragment fragment, int kind) {
        // kind is accepted but not stored or read.
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<GameItem>> call, Response<List<GameItem>> response) {
        // Hidden before the body is checked, so the loading row goes away on error answers too.
        fragment.binding.bottomLayout.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body() != null) {
            // Appends without clearing, so each good answer adds to what items already holds.
            fragment.items.addAll(response.body());
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<List<GameItem>> call, Throwable t) {
        // On failure the list is left as it was.
        fragment.binding.bottomLayout.setVisibility(View.GONE);
    }
}
