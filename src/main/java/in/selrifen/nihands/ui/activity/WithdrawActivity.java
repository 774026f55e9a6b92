/*
 * Lists redeem options from the server in a two-column grid and opens a form dialog for the option
 * that is tapped. onCreate checks two inflated layouts, the screen and the redeem form, and throws
 * with the name of the first missing view in either one. It then builds the redeem and status
 * dialogs and requests the list for the intent's "id". onItemClick fills the single redeem dialog
 * from the tapped item and wires its buttons to listener objects that receive this activity.
 * showMessage and showStatus reuse dialogs made in onCreate, so onCreate must run before them.
 */
package in.selrifen.nihands.ui.activity;

import app.rewards.ActionClickListener;
import app.rewards.ClickDispatcher;
import app.rewards.SecondaryClickListener;
import app.rewards.WithdrawAdapter;

import bindings.ToolbarBinding;

import bindings.ScratchBinding;
import bindings.WithdrawBinding;
import bindings.StatusDialogBinding;

import coroutines.flow.ActivityCallbacks;

import network.ApiService;
import app.api.ApiConfig;
import network.ServiceLocator;

import app.ui.callback.ClickHandler;
import listeners.RedeemClickListener;

import helpers.SystemBarsHelper;

import app.util.Utils;

import interfaces.OnItemClickListener;

import views.ViewFinder;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.WithdrawList;

import java.util.ArrayList;
import java.util.Objects;

public class WithdrawActivity extends AppCompatActivity implements OnItemClickListener {

    public WithdrawBinding binding;
    public WithdrawActivity activityContext;
    /**
     * Entries are cast to WithdrawList.Item by position; the adapter gets this same list object.
     */
    public ArrayList items;
    /**
     * Each dialog is created once in onCreate and then reused for every message, tap or result.
     */
    public AlertDialog redeemDialog, messageDialog, progressDialog, statusDialog;
    /**
     * Holds the views of the redeem form; onItemClick overwrites their contents on each tap.
     */
    public ScratchBinding itemBinding;
    public StatusDialogBinding statusBinding;
    public WithdrawAdapter adapter;

    /**
     * The empty default is replaced in onCreate by the intent's "id" extra, which is null if the
     * extra is absent.
     */
    public String redeemId = "";

    /**
     * A static entry point so that objects outside this class can reach the inherited back
     * handling through callSuperBackPressed.
     */
    public static void goBack(WithdrawActivity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the required views; the last id tried names the missing one
        View root = getLayoutInflater().inflate(R.layout.activity_withdraw, null, false);
        // Each missingId assignment comes before its lookup, so the exception at the end of the
        // method names the exact view that was not found.
        int missingId = R.id.ad_container;
        RelativeLayout adContainer = ViewFinder.find(R.id.ad_container, root);
        if (adContainer != null) {
            missingId = R.id.back;
            RelativeLayout backLayout = ViewFinder.find(R.id.back, root);
            if (backLayout != null) {
                missingId = R.id.header_layout;
                if (ViewFinder.find(R.id.header_layout, root) != null) {
                    missingId = R.id.error_view;
                    View emptyRoot = ViewFinder.find(R.id.error_view, root);
                    if (emptyRoot != null) {
                        // The error_view subtree is wrapped as a ToolbarBinding and becomes the
                        // binding's empty view.
                        ToolbarBinding emptyBinding = ToolbarBinding.bind(emptyRoot);
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = ViewFinder.find(R.id.recycler_view, root);
                        if (recyclerView != null) {
                            missingId = R.id.loading_layout;
                            LinearLayout progressLayout = ViewFinder.find(R.id.loading_layout, root);
                            if (progressLayout != null) {
                                missingId = R.id.title_text;
                                TextView titleText = ViewFinder.find(R.id.title_text, root);
                                if (titleText != null) {
                                    // A root that is not a RelativeLayout throws
                                    // ClassCastException instead of the missing-view message.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new WithdrawBinding(rootLayout, adContainer, backLayout, emptyBinding,
                                            recyclerView, progressLayout, titleText);
                                    setContentView(rootLayout);

                                    activityContext = this;
                                    // The message dialog is built here, before the network check
                                    // below, because the offline branch calls showMessage, which
                                    // needs it.
                                    messageDialog = Utils.createMessageDialog(this);
                                    progressDialog = Utils.createLoadingDialog(activityContext);

                                    SystemBarsHelper.apply(activityContext, binding.headerLayout);

                                    // The same "id" extra is read again for the getRedeem call.
                                    redeemId = getIntent().getStringExtra("id");

                                    // An interstitial is shown as soon as the screen opens, before
                                    // the list is requested.
                                    App.interstitialAd.show(activityContext);

                                    // The redeem form layout has its own missingItemId chain; a
                                    // failure there throws from inside the first chain with the
                                    // form's missing view name.
                                    View itemRoot = getLayoutInflater().inflate(R.layout.dialog_redeem, null, false);
                                    int missingItemId = R.id.dialog_root;
                                    if (ViewFinder.find(R.id.dialog_root, itemRoot) != null) {
                                        missingItemId = R.id.dialog_button;
                                        ImageView itemIcon = ViewFinder.find(R.id.dialog_button, itemRoot);
                                        if (itemIcon != null) {
                                            missingItemId = R.id.coins_text;
                                            TextView itemTitle = ViewFinder.find(R.id.coins_text, itemRoot);
                                            if (itemTitle != null) {
                                                missingItemId = R.id.dialog_subtitle;
                                                TextView itemSubtitle = ViewFinder.find(R.id.dialog_subtitle, itemRoot);
                                                if (itemSubtitle != null) {
                                                    missingItemId = R.id.input_field;
                                                    EditText inputField = ViewFinder.find(R.id.input_field, itemRoot);
                                                    if (inputField != null) {
                                                        missingItemId = R.id.close_button;
                                                        ImageView closeButton = ViewFinder.find(R.id.close_button, itemRoot);
                                                        if (closeButton != null) {
                                                            missingItemId = R.id.info_layout;
                                                            if (ViewFinder.find(R.id.info_layout, itemRoot) != null) {
                                                                missingItemId = R.id.redeem_button;
                                                                AppCompatButton redeemButton = ViewFinder.find(R.id.redeem_button,
                                                                        itemRoot);
                                                                if (redeemButton != null) {
                                                                    missingItemId = R.id.dialog_description;
                                                                    TextView itemDescription = ViewFinder.find(R.id.dialog_description,
                                                                            itemRoot);
                                                                    if (itemDescription != null) {
                                                                        // The form root must be a RelativeLayout for this
                                                                        // cast to succeed.
                                                                        itemBinding = new ScratchBinding((RelativeLayout) itemRoot,
                                                                                itemIcon, itemTitle, itemSubtitle, inputField,
                                                                                closeButton, redeemButton, itemDescription);

                                                                        // This dialog holds the redeem
                                                                        // form. It stays open on outside taps so typed input
                                                                        // is not lost.
                                                                        redeemDialog = new AlertDialog.Builder(activityContext).setView(itemBinding.root).create();
                                                                        Window window = redeemDialog.getWindow();
                                                                        // requireNonNull fails fast with
                                                                        // NullPointerException if the dialog has no window,
                                                                        // instead of failing on the calls that follow.
                                                                        Objects.requireNonNull(window);
                                                                        window.setBackgroundDrawableResource(R.color.cardviewBackground);
                                                                        redeemDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                                                                        redeemDialog.setCanceledOnTouchOutside(false);

                                                                        // The status layout is inflated through its binding
                                                                        // class and does not go through the ViewFinder
                                                                        // chain.
                                                                        statusBinding = StatusDialogBinding.inflate(getLayoutInflater());

                                                                        statusDialog = new AlertDialog.Builder(activityContext).setView(statusBinding.root).create();
                                                                        Window window1 = statusDialog.getWindow();
                                                                        Objects.requireNonNull(window1);
                                                                        window1.setBackgroundDrawableResource(R.color.cardviewBackground);
                                                                        statusDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                                                                        // Outside taps do not close the status dialog; its
                                                                        // ok button listener is set in showStatus.
                                                                        statusDialog.setCanceledOnTouchOutside(false);

                                                                        // The screen title comes from the intent's "title"
                                                                        // extra.
                                                                        binding.titleText.setText(getIntent().getStringExtra("title"));

                                                                        items = new ArrayList<>();
                                                                        // A span of 2 lays the options out two per row.
                                                                        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                                                                        adapter = new WithdrawAdapter(this, items, 0);
                                                                        // The adapter is given this activity both in its
                                                                        // constructor and through its activity field.
                                                                        adapter.activity = this;
                                                                        binding.recyclerView.setAdapter(adapter);

                                                                        if (Utils.isNetworkAvailable(this)) {

                                                                            ApiService apiService = ServiceLocator.getClient(this).create(ApiService.class);
                                                                            // The list is requested by the intent's "id", and
                                                                            // the reply is handled by ActivityCallbacks with
                                                                            // this activity.
                                                                            apiService.getRedeem(getIntent().getStringExtra("id")).enqueue(new ActivityCallbacks(this, 7));

                                                                        } else {
                                                                            // Offline, only the message is shown and no list
                                                                            // request is made.
                                                                            showMessage(getString(R.string.no_internet));
                                                                        }

                                                                        binding.backLayout.setOnClickListener(new ClickHandler(this, 6));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a view of the redeem form is missing.
                                    String resourceName = itemRoot.getResources().getResourceName(missingItemId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view of the main screen is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The single redeem dialog is shown first and then refilled, so nothing from an earlier
        // tap remains except what is noted below.
        redeemDialog.show();

        // The image URL is ApiConfig.baseUrl followed by the item's image path; the placeholder
        // stays until that load finishes.
        Glide.with(this)
                .asDrawable()
                .load(ApiConfig.baseUrl + ((WithdrawList.Item) items.get(position)).getImage())
                .placeholder(R.drawable.icon_placeholder)
                .into(itemBinding.iconView);

        itemBinding.titleText.setText(((WithdrawList.Item) items.get(position)).getTitle());
        itemBinding.subtitleText.setText(((WithdrawList.Item) items.get(position)).getSubtitle());
        itemBinding.descriptionText.setText(((WithdrawList.Item) items.get(position)).getDescription());
        itemBinding.inputField.setHint(((WithdrawList.Item) items.get(position)).getHint());

        // A new close listener is set on every tap and replaces the previous one.
        itemBinding.closeButton.setOnClickListener(
                new ActionClickListener(this, 11)
        );

        // Input codes map as 0 text, 1 email text, 2 number. Any other value keeps the input
        // type left by the previous click.
        switch (((WithdrawList.Item) items.get(position)).getInputType()) {
            case 0:
                itemBinding.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                // OR-ing the text class with the email variation gives a text field with
                // email-address input.
                itemBinding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 2:
                itemBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }

        // The listener is given the tapped position so it can read the same entry of items; it
        // replaces the one from the previous tap.
        itemBinding.redeemButton.setOnClickListener(new RedeemClickListener(this, position));

    }

    public final void showMessage(String message) {
        // The dialog is shown before its views are looked up, because an AlertDialog builds its
        // content only once it is created or shown.
        messageDialog.show();

        ((TextView) messageDialog.findViewById(R.id.message)).setText(message);

        // The button text and listener are set again on each call, so each call leaves the dialog
        // in the same state.
        Button button = messageDialog.findViewById(R.id.action);
        button.setText(getString(R.string.okay));
        button.setOnClickListener(new ClickDispatcher(this, 8));
    }

    /**
     * Exactly "error" gives the error animation and a red oops heading; any other type gets the
     * success look. A null type throws here.
     */
    public final void showStatus(String result, String type) {
        statusDialog.show();

        statusBinding.messageText.setText(result);

        statusBinding.okButton.setText(getString(R.string.okay1));
        // The assets folder is set before the animation is chosen, so images the animation refers
        // to are loaded from "raw/".
        statusBinding.animationView.setImageAssetsFolder("raw/");

        if (type.equals("error")) {

            statusBinding.animationView.setAnimation(R.raw.error);
            statusBinding.statusText.setText(getString(R.string.oops));
            statusBinding.statusText.setTextColor(getResources().getColor(R.color.red));
        } else {
            statusBinding.animationView.setAnimation(R.raw.success);
            statusBinding.statusText.setText(getString(R.string.congratulations));
            statusBinding.statusText.setTextColor(getResources().getColor(R.color.green));
        }

        // Playback starts only after one of the two animations has been chosen.
        statusBinding.animationView.playAnimation();

        // The ok listener receives this activity and replaces any listener left from an earlier
        // call.
        statusBinding.okButton.setOnClickListener(new SecondaryClickListener(this, 8));

    }

    /**
     * A static method cannot call super on an instance, so goBack goes through this private
     * instance method instead.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

}
