/*
 * Handles taps on menu rows and one other kind of click, chosen by the type value given at
 * construction. With type 0, the three stored objects are the MenuAdapter, its entry and the row
 * holder. The entry's type string then picks the action: open an external link, start the spin
 * screen, swap a fragment into the container, open the web screen, or start one of the screens in
 * SCREENS. A spin tap with no cached spin data shows a loading dialog and asks the API, and
 * SpinCallback handles the rest. Any other type passes its three objects, cast, to u1_2.X together
 * with the view.
 */
package app.rewards;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.u1_2;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.MenuList;
import in.selrifen.nihands.callback.SpinResponse;
import in.selrifen.nihands.ui.activity.AboutusActivity;
import in.selrifen.nihands.ui.activity.ClaimBonus;
import in.selrifen.nihands.ui.activity.HotOfferActivity;
import in.selrifen.nihands.ui.activity.LanguageActivity;
import in.selrifen.nihands.ui.activity.MathQuiz;
import in.selrifen.nihands.ui.activity.ProfileActivity;
import in.selrifen.nihands.ui.activity.ScratchActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;
import in.selrifen.nihands.ui.activity.WeburlActivity;

import java.util.Map;
import java.util.Objects;

import app.fragments.HistoryFragment;
import app.fragments.ReferFragment;
import retrofit2.Call;
import retrofit2.Retrofit;
import network.ApiService;
import network.ServiceLocator;
import util.AppSettings;
import app.util.Utils;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Map.of builds an unmodifiable map and throws on a duplicate key when the class loads, so
     * each type string maps to exactly one screen.
     */
    private static final Map<String, Class<? extends Activity>> SCREENS = Map.of(
            "scratch", ScratchActivity.class, "quiz", MathQuiz.class, "hot", HotOfferActivity.class,
            "about", AboutusActivity.class, "profile", ProfileActivity.class, "bonus", ClaimBonus.class,
            "language", LanguageActivity.class);

    /**
     * Selects the branch in onClick. The three Object fields are cast to types that depend on this
     * value.
     */
    public final int type;
    public final Object menu;
    public final Object item;
    public final Object holder;

    public MenuClickListener(Object menu, Object item, Object holder, int type) {
        this.type = type;
        this.menu = menu;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        switch (this.type) {
            case 0:

                MenuAdapter adapter = (MenuAdapter) this.menu;
                MenuList.Item menuItem = (MenuList.Item) this.item;
                // The entry's type must not be null, because each comparison below calls equals on
                // it.
                String itemType = menuItem.getType();
                MenuAdapter.MenuHolder menuHolder = (MenuAdapter.MenuHolder) this.holder;

                if (itemType.equals("link")) {
                    // A URL that no app can open makes startActivity throw, and the empty catch
                    // turns the tap into a no-op.
                    try {
                        String url = menuItem.getUrl();
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        menuHolder.view.getContext().startActivity(intent);
                    } catch (Exception ignored) {
                    }

                } else if (itemType.equals("spin")) {

                    // A dialog is built and stored on the adapter on every spin tap, even when it
                    // won't be shown, so SpinCallback dismisses the one from the latest tap.
                    AlertDialog dialog = adapter.dialog = Utils.createLoadingDialog(adapter.activity);

                    // Spin settings are loaded once and cached
                    if (AppSettings.spinData != null) {
                        Intent spinIntent = new Intent(menuHolder.view.getContext(), SpinActivity.class);
                        menuHolder.view.getContext().startActivity(spinIntent);

                    } else {
                        dialog.show();
                        // The client is fetched on each tap. requireNonNull turns a missing client
                        // into a NullPointerException before any request is made.
                        Retrofit factory = ServiceLocator.getClient(adapter.activity);
                        Objects.requireNonNull(factory);
                        ApiService service = factory.create(ApiService.class);
                        Call<SpinResponse> spinCall = service.getSpin();
                        // The reply arrives later. SpinCallback closes the dialog and, on success,
                        // caches the spin data and starts SpinActivity.
                        spinCall.enqueue(new SpinCallback(adapter, menuHolder));
                    }

                } else if (itemType.equals("video")) {
                    // The cast requires the row's context to be an AppCompatActivity that holds a
                    // container_body view.
                    AppCompatActivity activity = (AppCompatActivity) menuHolder.view.getContext();
                    HistoryFragment fragment = new HistoryFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, fragment);
                    // Adding the transaction to the back stack lets Back return to the fragment
                    // shown before.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (itemType.equals("web")) {
                    // WeburlActivity is started with no extras.
                    Intent weburlIntent = new Intent(menuHolder.view.getContext(), WeburlActivity.class);
                    menuHolder.view.getContext().startActivity(weburlIntent);

                } else if (itemType.equals("refer")) {
                    // This is the same fragment swap as the video branch, with ReferFragment.
                    AppCompatActivity activity = (AppCompatActivity) menuHolder.view.getContext();
                    ReferFragment fragment = new ReferFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (SCREENS.containsKey(itemType)) {
                    // The screens the menu opens by their type, with no extras.
                    menuHolder.view.getContext().startActivity(new Intent(menuHolder.view.getContext(), SCREENS.get(itemType)));
                }
                // A type that matches no branch and is not in SCREENS falls through, and the tap
                // is ignored.
                return;

            default:

                // The casts require the constructor to have received objects of these exact types
                // for any non-zero type.
                u1_2.X((u1_2) this.menu, (Activity) this.item, (com.applovin.impl.sdk.k_2) this.holder, view);
                return;

        }
    }
}
