/*
 * Serves two roles chosen by the constructor. Built with a ProfileActivity, name and phone, it
 * handles the profile-save answer: on a 201 it stores name and phone, may store a new profile, and
 * shows the server's message. Built from three providers, it answers get() by building a Y1.d_2
 * from them.
 */
package app.ui.callback;

import android.content.Context;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.ProfileActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileSaveCallback implements Callback, U1.b_2 {
   /**
    * These fields hold the name String, phone String and ProfileActivity in the response role, or
    * the three providers in order in the provider role.
    */
   public final Object name;
   public final Object phone;
   public final Object activity;

   public ProfileSaveCallback(I1.b_2 contextFactory, m4.a_2 storeProvider, A4.a_2 configProvider) {
      this.name = contextFactory;
      this.phone = storeProvider;
      this.activity = configProvider;
   }

   @Override
   public Object get() {
      Context context = (Context)((I1.b_2)this.name).b;
      Z1.d_2 store = (Z1.d_2)((m4.a_2)this.phone).get();
      Y1.e_2 config = (Y1.e_2)((A4.a_2)this.activity).get();
      return new Y1.d_2(context, store, config);
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      ProfileActivity.hideLoading((ProfileActivity)this.activity);
   }

   @Override
   public void onResponse(Call call, Response response) {
      ProfileActivity activity = (ProfileActivity)this.activity;
      ProfileActivity.hideLoading(activity);

      // If reading the status throws, the method returns with loading hidden and no message shown.
      boolean successful;
      try {
         successful = response.isSuccessful();
      } catch (Exception e) {
         return;
      }

      Object body = response.body();
      try {
         if (successful && ((ApiPayload)body).getStatusCode() == 201) {
            App.preferences.put("name", (String)this.name);
            App.preferences.put("phone", (String)this.phone);
            // The profile is replaced only when the answer carries a non-empty one and the
            // activity is waiting for it; clearing the flag stops a later save from refreshing
            // again.
            if (!((ApiPayload)body).getProfile().equals("") && activity.pendingProfile) {
               App.preferences.put("PROFILE", ((ApiPayload)body).getProfile());
               activity.pendingProfile = false;
               activity.refresh();
            }

            activity.showMessage(((ApiPayload)body).getMessage(), true);
            return;
         }

         // A non-201 or failed answer shows the server's message, or the generic error text when
         // there is no body.
         activity.showMessage(body == null ? activity.getString(R.string.error) : ((ApiPayload)body).getMessage(), false);
      } catch (Exception e) {
         // errors while handling the response are ignored
      }

   }

   public ProfileSaveCallback(ProfileActivity activity, String name, String phone) {
      this.activity = activity;
      this.name = name;
      this.phone = phone;
   }
}
