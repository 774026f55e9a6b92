package app.ui.callback;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.b_2;

import app.config.ApiConfig;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ContentItem;
import in.selrifen.nihands.ui.activity.MainActivity;

import java.io.PrintStream;
import java.util.List;

import sdk.bridge.MultiCallback;

import v5.c_2;
import v5.e_2;
import v5.z_2;

public final class MainActivityLoadCallback implements e_2<List<ContentItem>> {
   public final MainActivity uiActivity;
   public final MainActivity activity;

   public MainActivityLoadCallback(MainActivity uiActivity, MainActivity activity) {
      this.uiActivity = uiActivity;
      this.activity = activity;
   }

   @Override
   public void onFailure(c_2<List<ContentItem>> call, Throwable error) {
   }

   @Override
   public void onResponse(c_2<List<ContentItem>> call, z_2<List<ContentItem>> response) {
      if (response.a.k() && !response.b.isEmpty()) {
         ContentItem item = response.b.get(0);
         MainActivity uiActivity = this.uiActivity;
         uiActivity.binding.titleText.setText(item.getTitle());
         uiActivity.binding.messageText.setText(item.getSubtitle());
         if (item.getImageUrl() != null) {
            ((LottieAnimationView)uiActivity.binding.animationView).setVisibility(8);
            ((CardView)uiActivity.binding.imageCard).setVisibility(0);
            PrintStream out = System.out;
            StringBuilder message = new StringBuilder();
            message.append("call__urlk__ ");
            message.append(ApiConfig.baseUrl);
            message.append(item.getImageUrl());
            out.println(message.toString());
            b_2.b(this.activity).e(this.activity).h(MultiCallback.startBuilder(ApiConfig.baseUrl).append(item.getImageUrl()).toString()).B((ImageView)uiActivity.binding.imageView);
         } else if (item.getType().equals("1")) {
            uiActivity.binding.titleText.setTextColor(uiActivity.getResources().getColor(R.color.green));
            ((LottieAnimationView)uiActivity.binding.animationView).setImageAssetsFolder("raw/");
            ((LottieAnimationView)uiActivity.binding.animationView).setAnimation(R.raw.star11);
            ((LottieAnimationView)uiActivity.binding.animationView).setSpeed(1.0F);
            ((LottieAnimationView)uiActivity.binding.animationView).c();
         } else {
            uiActivity.binding.titleText.setTextColor(uiActivity.getResources().getColor(R.color.cool));
            ((LottieAnimationView)uiActivity.binding.animationView).setImageAssetsFolder("raw/");
            ((LottieAnimationView)uiActivity.binding.animationView).setAnimation(R.raw.star6);
            ((LottieAnimationView)uiActivity.binding.animationView).setSpeed(1.0F);
            ((LottieAnimationView)uiActivity.binding.animationView).c();
         }

         ((AppCompatButton)uiActivity.binding.actionButton).setOnClickListener(new ContentClickListener(this, item, this.activity));
         if (!this.activity.isFinishing()) {
            uiActivity.dialog.show();
         }
      }

   }
}
