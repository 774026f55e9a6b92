/*
 * Binds OfferItem rows into one of two card layouts and sends each tap to
 * OfferViewHolder.handleClick. Binding fills the title, description, image and colors from the
 * item. A tap either initializes the offer wall SDK and passes control to the nested InitListener
 * and OfferWallCallback, or rewrites the item's URL and opens it in one of three ways. The wait
 * dialog shown before initialization is shared by those nested listeners, which close it when the
 * wall shows, fails or cannot initialize. When the wall closes, a user request is queued and
 * answered by ApiUserCallback.
 */
package app.rewards;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alvarel.sdkone.offerwall.OfferWall;
import com.alvarel.sdkone.offerwall.OfferWallConfig;
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener;
import com.alvarel.sdkone.offerwall.models.OfferWallListener;
import com.alvarel.sdkone.offerwall.models.Reward;
import com.alvarel.sdkone.offerwall.models.errors.InitError;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.OfferItem;
import in.selrifen.nihands.ui.activity.BrowseActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiConfig;
import network.ApiService;
import network.ServiceLocator;
import app.fragments.ApiUserCallback;
import retrofit2.Call;
import retrofit2.Retrofit;
import app.progress.ProgressHelper;
import app.util.Utils;

/**
 * Adapter over a list of OfferItem rows. A tap either starts the AlvaRel offer wall or opens the
 * item's URL with the stored user id put into it.
 */
public final class OfferAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    public final LayoutInflater inflater;
    /**
     * Elements are cast to OfferItem on every read. The list is the same object passed to the
     * constructor.
     */
    public final ArrayList items;
    public OfferViewHolder currentHolder;

    public OfferAdapter(ArrayList offers, FragmentActivity activity) {
        this.inflater = LayoutInflater.from(activity);
        this.items = offers;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both view types bind the same way. Only the inflated layout differs.
        switch (getItemViewType(position)) {
            case 0:
                OfferViewHolder normalViewHolder = (OfferViewHolder) holder;
                normalViewHolder.bind(position);
                return;
            case 1:
                OfferViewHolder archiveViewHolder = (OfferViewHolder) holder;
                archiveViewHolder.bind(position);
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // currentHolder ends up as the most recently created holder, or null when the view type is
        // neither 0 nor 1.
        currentHolder = null;
        switch (viewType) {
            case 0:
                OfferViewHolder normalViewHolder = new OfferViewHolder(inflater.inflate(R.layout.list_grid_item, viewGroup, false));
                currentHolder = normalViewHolder;
                return normalViewHolder;
            case 1:
                OfferViewHolder archiveViewHolder = new OfferViewHolder(inflater.inflate(R.layout.list_grid_card, viewGroup, false));
                currentHolder = archiveViewHolder;
                return archiveViewHolder;
            default:
                return null;
        }
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {

        public final TextView subtitle;
        public final TextView title;
        public final RoundedImageView image;
        public final CardView card;
        public AlertDialog dialog;
        // The enclosing adapter, read by ClickDispatcher kind 0
        public final OfferAdapter adapter = OfferAdapter.this;

        public OfferViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.list_title);
            subtitle = itemView.findViewById(R.id.list_desc);
            image = itemView.findViewById(R.id.list_thumb);
            card = itemView.findViewById(R.id.card);
            // The listener is set once, when the holder is created. handleClick finds the tapped
            // item through getAdapterPosition, so the row's current position is used rather than
            // the one it was first bound at.
            itemView.setOnClickListener(new ClickDispatcher(this, 0));
        }

        /**
         * "alvarel" items return early after starting the offer wall, so their link type and open
         * type are never read.
         */
        public final void handleClick() {
            // finalUrl starts as the raw URL and may be rewritten below before it is opened.
            String finalUrl = ((OfferItem) OfferAdapter.this.items.get(getAdapterPosition())).getUrl();
            final OfferItem offer = (OfferItem) OfferAdapter.this.items.get(getAdapterPosition());

            // The network must not be null, because equals is called on it. For items that are not
            // "alvarel", the link type must not be null either.
            if (offer.getNetwork().equals("alvarel")) {
                ProgressHelper progressHelper = ProgressHelper.create(activity);
                progressHelper.setStyle(ProgressHelper.ProgressStyle.SPIN_INDETERMINATE);
                progressHelper.setLabel(activity.getString(R.string.wait));
                Dialog progressDialog = progressHelper.dialog;
                // The user can't dismiss the wait dialog; only the InitListener callbacks close
                // it.
                progressDialog.setCancelable(false);
                progressDialog.setOnCancelListener(null);
                progressHelper.animateSpeed = 2;
                progressHelper.dimAmount = 0.8F;
                progressHelper.show();
                // For offer wall items the URL value goes to the config builder unchanged. The
                // user id from App.preferences is the unique id, and full-screen mode is off.
                OfferWallConfig offerWallConfig = new OfferWallConfig.Builder(activity, finalUrl)
                        .setUniqueId(App.preferences.getUserId())
                        .setFullscreenEnabled(false)
                        .build();
                // Init is asynchronous. InitListener launches the wall on success and closes the
                // wait dialog on failure.
                OfferWall.init(offerWallConfig, new InitListener(this,progressHelper));
                return;
            } else if (offer.getLinkType().equals("full")) {

                // Replace the whole "key=value" parameter, keeping the key and putting the user id as value
                try {
                    String[] keyValue = offer.getParam().split("=", 2);
                    String link = finalUrl.replace(offer.getParam(), keyValue[0] + "=" + activity.getSharedPreferences("in.selrifen.nihands_ap", Context.MODE_PRIVATE).getString("user_id", ""));
                    finalUrl = link;
                } catch (Exception e) {
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            } else if (offer.getParam() != null) {
                // Here the param text itself is the placeholder, and every occurrence of it is
                // replaced by the stored user id. Without a param the link opens as it is.
                String link = finalUrl.replace(offer.getParam(), activity.getSharedPreferences("in.selrifen.nihands_ap", Context.MODE_PRIVATE).getString("user_id", ""));
                finalUrl = link;
            }


            // Open type 0 opens BrowseActivity in the app with the title and URL as extras. Type 1
            // goes through Utils.openLink. Type 2 hands the URL to any app that can view it. Any
            // other value opens nothing.
            switch (offer.getOpenType()) {
                case 0:
                    Intent intent = new Intent(activity, BrowseActivity.class);
                    intent.putExtra("title", ((OfferItem) items.get(getAdapterPosition())).getTitle());
                    intent.putExtra("url", finalUrl);
                    activity.startActivity(intent);
                    break;

                case 1:
                    Utils.openLink(activity, finalUrl);
                    break;

                case 2:
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
                    break;

            }
        }

        public final void bind(int position) {
            // The holder is marked not recyclable, so RecyclerView does not reuse it for other
            // positions.
            setIsRecyclable(false);
            title.setText(((OfferItem) items.get(position)).getTitle());
            subtitle.setText(((OfferItem) items.get(position)).getDescription());

            // The image path is always prefixed with the base URL. MenuAdapter, by contrast,
            // passes absolute URLs through unchanged.
            Glide.with(activity).load(ApiConfig.baseUrl + ((OfferItem) items.get(position)).getImage()).into(image);

            // A null or malformed color string makes parseColor throw. The catch then keeps the
            // layout's default card color.
            try {
                card.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(((OfferItem) items.get(position)).getBgColor())));
            } catch (Exception ignored) {
            }
            // The title and subtitle parse the same string, so either both get the color or both
            // keep their defaults.
            try {
                title.setTextColor(ColorStateList.valueOf(Color.parseColor(((OfferItem) items.get(position)).getTextColor())));
                subtitle.setTextColor(ColorStateList.valueOf(Color.parseColor(((OfferItem) items.get(position)).getTextColor())));
            } catch (Exception ignored) {
            }
        }

        /**
         * A new listener is created on each tap, holding that tap's wait dialog, so its callbacks
         * close the dialog of the tap that started them.
         */
        public final class InitListener implements OfferWallInitListener {
            
            final OfferViewHolder holder;
            final ProgressHelper progress;

            public InitListener(OfferViewHolder holder, ProgressHelper progress) {
                this.holder = holder;
                this.progress = progress;
            }

            @Override
            public void onInitSuccess() {
                // The wait dialog stays up until the wall reports that it was shown or that it
                // failed.
                OfferWallCallback callback= new OfferWallCallback(this);
                OfferWall.launch(activity, callback );
            }

            public final class OfferWallCallback implements OfferWallListener {
                
                final InitListener initListener;

                public OfferWallCallback(InitListener initListener) {
                    this.initListener = initListener;
                }
                @Override
                public void onOfferWallShowed() {
                    // isShowing is checked so that a dialog already closed is not dismissed again.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }

                    System.out.println("OfferWallConfig___Offer wall showed.");
                }
                
                @Override
                public void onOfferWallClosed() {
                    try {
                        // After the wall closes, the user record is requested again. Any exception
                        // while building the call is swallowed, so it does not propagate out of
                        // this callback.
                        Retrofit serviceFactory = ServiceLocator.getClient(activity);
                        Objects.requireNonNull(serviceFactory);
                        ApiService service = serviceFactory.create(ApiService.class);
                        Call userCall = service.ApiUser(Utils.buildRequest("", "", "", "", "", 15, 0, App.preferences.getUserId(), 1));
                        userCall.enqueue(new ApiUserCallback());
                    } catch (Exception ignored) {
                    }

                    System.out.println("OfferWallConfig___Offer wall closed.");
                }
                
                @Override
                public void onRewardClaimed(Reward reward) {
                    // Claiming a reward only logs here. The user request is sent when the wall
                    // closes.
                    System.out.println("OfferWallConfig___Offer wall reward claimed.");
                }
                
                @Override
                public void onFailed(String error) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }

                    // The received error string is not shown. The user always sees this fixed
                    // warning.
                    Utils.showMessage(activity, "warning", "No offer available, try again later");

                }
            }

            
            @Override
            public void onInitFailed(InitError initError) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // Unlike onFailed, an init error shows the SDK's own message, as an error.
                Utils.showMessage(activity, "error", initError.getMessage());
                System.out.println("OfferWallConfig___onInitFailed   " + initError.getMessage());
 
            }
        }
    }


}
