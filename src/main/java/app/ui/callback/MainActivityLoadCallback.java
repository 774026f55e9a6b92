/*
 * Fills the main screen's dialog from the first item of a content list returned by a Retrofit
 * call, then shows that dialog. An item with an image URL gets its image loaded into the image
 * card. Otherwise its type chooses a title colour and an animation. The action button gets a
 * listener for that item. A failed call leaves the screen untouched.
 */
package app.ui.callback;

import android.view.View;


import com.bumptech.glide.Glide;

import app.api.ApiConfig;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ContentItem;
import in.selrifen.nihands.ui.activity.MainActivity;

import java.io.PrintStream;
import java.util.List;

import sdk.bridge.MultiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainActivityLoadCallback implements Callback<List<ContentItem>> {
   /**
    * The binding and dialog are read from uiActivity, while Glide and the click listener are given
    * activity.
    */
   public final MainActivity uiActivity;
   public final MainActivity activity;

   public MainActivityLoadCallback(MainActivity uiActivity, MainActivity activity) {
      this.uiActivity = uiActivity;
      this.activity = activity;
   }

   @Override
   public void onFailure(Call<List<ContentItem>> call, Throwable error) {
   }

   @Override
   public void onResponse(Call<List<ContentItem>> call, Response<List<ContentItem>> response) {
      // Nothing happens unless the response is successful and holds at least one item; only index
      // 0 is used and the rest of the list is ignored.
      if (response.isSuccessful() && !response.body().isEmpty()) {
         ContentItem item = response.body().get(0);
         MainActivity uiActivity = this.uiActivity;
         uiActivity.binding.titleText.setText(item.getTitle());
         uiActivity.binding.messageText.setText(item.getSubtitle());
         // A non-null image URL takes priority: the animation is hidden, the image card shown, and
         // the type is never read.
         if (item.getImageUrl() != null) {
            uiActivity.binding.animationView.setVisibility(View.GONE);
            uiActivity.binding.imageCard.setVisibility(View.VISIBLE);
            PrintStream out = System.out;
            StringBuilder message = new StringBuilder();
            message.append("call__urlk__ ");
            message.append(ApiConfig.baseUrl);
            message.append(item.getImageUrl());
            out.println(message.toString());
            // The address is the base URL and the item's path joined with nothing in between, e.g.
            // a base ending in "/" plus "img/a.png", so the two parts must fit together as given.
            Glide.with(this.activity).load(MultiCallback.startBuilder(ApiConfig.baseUrl).append(item.getImageUrl()).toString()).into(uiActivity.binding.imageView);
         } else if (item.getType().equals("1")) {
            uiActivity.binding.titleText.setTextColor(uiActivity.getResources().getColor(R.color.green));
            uiActivity.binding.animationView.setImageAssetsFolder("raw/");
            uiActivity.binding.animationView.setAnimation(R.raw.star11);
            uiActivity.binding.animationView.setSpeed(1.0F);
            uiActivity.binding.animationView.playAnimation();
         } else {
            uiActivity.binding.titleText.setTextColor(uiActivity.getResources().getColor(R.color.cool));
            uiActivity.binding.animationView.setImageAssetsFolder("raw/");
            uiActivity.binding.animationView.setAnimation(R.raw.star6);
            uiActivity.binding.animationView.setSpeed(1.0F);
            uiActivity.binding.animationView.playAnimation();
         }

         uiActivity.binding.actionButton.setOnClickListener(new ContentClickListener(this, item, this.activity));
         // The response can arrive after the activity has begun finishing, and then the dialog is
         // not shown.
         if (!this.activity.isFinishing()) {
            uiActivity.dialog.show();
         }
      }

   }
}
