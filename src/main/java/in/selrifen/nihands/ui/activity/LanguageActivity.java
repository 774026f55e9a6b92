/*
 * Lists languages for the user to choose and applies the chosen one to the app's resources. The
 * "type" extra set to "start" marks the first-run flow. In that flow back is blocked, the done
 * button stays hidden, and a pick continues to the intro. Otherwise a pick sets a language-changed
 * flag and opens the main screen. onCreate checks the required views one by one, binds them, wires
 * the adapter to the shared languages list, and enqueues a language request through the API
 * client.
 */
package in.selrifen.nihands.ui.activity;

import app.rewards.LanguageAdapter;

import network.ApiService;
import network.ServiceLocator;

import bindings.ToolbarBinding;

import app.bridge.CallbackAdapter;
import common.InsLanguageActivityBinding;

import interfaces.OnItemClickListener;

import app.util.Constants;

import views.ViewFinder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.LanguageItem;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class LanguageActivity extends AppCompatActivity implements OnItemClickListener {
    /**
     * One list instance is shared with the adapter, so the positions passed to onItemClick index
     * the same entries the adapter shows.
     */
    public final ArrayList languages = new ArrayList<>();
    public LanguageActivity context;
    public LanguageAdapter languageAdapter;
    public ProgressDialog progressDialog;
    public InsLanguageActivityBinding binding;

    @Override
    public final void onItemClick(int position, View view) {
        // The item's code, for example "es", becomes the new locale.
        Locale locale =  new Locale(((LanguageItem) languages.get(position)).getCode());
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Rewrites this Resources' configuration, so later string lookups through it use the
        // chosen locale.
        resources.updateConfiguration(configuration, displayMetrics);

        // Stores the same code so the choice can be read back from preferences.
        App.preferences.put("SELECTED_LANGUAGE", ((LanguageItem) languages.get(position)).getCode());

        // Objects.equals treats a missing extra as not "start", so a launch without it takes the
        // main-screen branch.
        if (Objects.equals(getIntent().getStringExtra("type"), "start")) {
            startActivity(new Intent(context, IntroActivity.class));
        } else {
            // The flag is set before the main screen is started.
            Constants.languageChanged = true;
            startActivity(new Intent(context, MainActivity.class));
        }
    }

    @Override
    public final void onBackPressed() {
        // In the first-run flow back does nothing, so the user has to pick a language to move on.
        if (Objects.equals(getIntent().getStringExtra("type"), "start")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Each required child view is checked in turn; the first missing one is reported
        int missingId = R.id.back;
        RelativeLayout doneButton = ViewFinder.find(R.id.back, root);
        if (doneButton != null) {
            missingId = R.id.header_layout;
            if (ViewFinder.find(R.id.header_layout, root) != null) {
                missingId = R.id.error_view;
                View toolbar = ViewFinder.find(R.id.error_view, root);
                if (toolbar != null) {
                    // The bound toolbar is not kept; only the call runs.
                    ToolbarBinding.bind(toolbar);
                    missingId = R.id.list_view;
                    RecyclerView languageList = ViewFinder.find(R.id.list_view, root);
                    if (languageList != null) {
                        missingId = R.id.loading_layout;
                        LinearLayout contentLayout = ViewFinder.find(R.id.loading_layout, root);
                        if (contentLayout != null) {
                            missingId = R.id.title_text;
                            if (ViewFinder.find(R.id.title_text, root) != null) {
                                binding = new InsLanguageActivityBinding((RelativeLayout) root, doneButton, languageList, contentLayout);
                                setContentView(root);

                                // The activity doubles as the context for the dialog, adapter and
                                // intents.
                                context = this;
                                progressDialog = new ProgressDialog(context);
                                progressDialog.setMessage(getString(R.string.loading));
                                progressDialog.setCancelable(false);

                                // The done button is only offered outside the first-run flow, and
                                // its click leads to the normal back behaviour.
                                if (!Objects.equals(getIntent().getStringExtra("type"), "start")) {
                                    binding.doneButton.setVisibility(View.VISIBLE);
                                    binding.doneButton.setOnClickListener(view -> {
                                        onBackPressed();
                                    });
                                }

                                binding.languageList.setLayoutManager(new LinearLayoutManager(context));
                                // The list is still empty here and is filled by the code that
                                // handles the response.
                                languageAdapter = new LanguageAdapter(0, context, languages);
                                languageAdapter.onItemClickListener = (position, view) -> onItemClick(position, view);
                                binding.languageList.setAdapter(languageAdapter);

                                // The request is asynchronous; onCreate returns without waiting
                                // for the language list.
                                ServiceLocator.getClient(context).create(ApiService.class)
                                        .get_lang()
                                        .enqueue(new CallbackAdapter(this, 5));
                                // Returning here skips the throw once every required view has been
                                // found.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
