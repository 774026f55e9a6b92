/*
 * Declares the backend endpoints as Retrofit calls, relative to the client's base URL. Most writes
 * send a single form field, data. The password reset, OTP, password update and offer submit calls
 * send plain named fields instead. Two paths also have multipart variants that carry a file part:
 * the profile update and the offer submission. The GETs have no body and name the user only
 * through the client's token header, or a query value for referrals and redeem options.
 */
package network;

import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.callback.CategoriesResponse;
import in.selrifen.nihands.callback.ContentItem;
import in.selrifen.nihands.callback.LanguageItem;
import in.selrifen.nihands.callback.ListItem;
import in.selrifen.nihands.callback.MenuList;
import in.selrifen.nihands.callback.OfferItem;
import in.selrifen.nihands.callback.ReferHistoryResponse;
import in.selrifen.nihands.callback.SettingsResponse;
import in.selrifen.nihands.callback.SpinResponse;
import in.selrifen.nihands.callback.VideoItem;
import in.selrifen.nihands.callback.WebItem;
import in.selrifen.nihands.callback.WithdrawHistoryResponse;
import in.selrifen.nihands.callback.game.GameItem;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's backend. A {@code data} field carries a request built by Utils.buildRequest or
 * Utils.buildProfileParams (JSON, Base64-encoded twice); the user is the one whose login token the
 * client sends.
 */
public interface ApiService {

    /**
     * Takes no arguments. The response is parsed by the Gson converter into SettingsResponse.
     */
    @GET("api/config")
    Call<SettingsResponse> getConfig();

    /** Types 1 login, 15 user refresh, 20 bonus or referral code. */
    @FormUrlEncoded
    @POST("api/user")
    Call<ApiPayload> ApiUser(@Field("data") String data);

    /** Types 4 spin/scratch status, 8 spin/scratch claim, 9 web visit, 10 video, 14 game. */
    @FormUrlEncoded
    @POST("api/action")
    Call<ApiPayload> Api(@Field("data") String data);

    /** Type 7: the web tasks. */
    @FormUrlEncoded
    @POST("api/tasks")
    Call<List<WebItem>> ApiTask(@Field("data") String data);

    /**
     * Sign-up uses the same single data field as the other envelope writes.
     */
    @FormUrlEncoded
    @POST("api/signup")
    Call<ApiPayload> signup(@Field("data") String data);

    @GET("api/languages")
    Call<List<LanguageItem>> get_lang();

    @GET("api/redeem/categories")
    Call<CategoriesResponse> getRedeemCat();

    /**
     * Gets the options of one redeem category, chosen by the id query value.
     */
    @GET("api/redeem/options")
    Call<WithdrawHistoryResponse> getRedeem(@Query("id") String id);

    @FormUrlEncoded
    @POST("api/redeem")
    Call<ApiPayload> redeem(@Field("data") String data);

    @GET("api/redeem/history")
    Call<WithdrawHistoryResponse> getRedeemHistory();

    /**
     * The only call that names a user in the URL, through the referid query value.
     */
    @GET("api/refer/history")
    Call<ReferHistoryResponse> getReferList(@Query("referid") String referId);

    @GET("api/wallet")
    Call<ApiPayload> updateWallet();

    /**
     * List endpoints answer with a JSON array, which is parsed straight into a List of the item
     * type.
     */
    @GET("api/games")
    Call<List<GameItem>> getGame();

    @GET("api/spin")
    Call<SpinResponse> getSpin();

    @GET("api/videos")
    Call<List<VideoItem>> getVideos();

    @GET("api/notices")
    Call<List<ContentItem>> getNotice();

    @GET("api/menu")
    Call<List<MenuList.Item>> getMenu();

    @GET("api/offers")
    Call<List<OfferItem>> getOffers();

    @GET("api/offers/hot")
    Call<List<OfferItem>> getHotOffers();

    @GET("api/about")
    Call<List<ListItem>> getAbout();

    /**
     * Sends the email as a plain field, not in the data envelope.
     */
    @FormUrlEncoded
    @POST("api/password/reset")
    Call<ApiPayload> ResetPass(@Field("email") String email);

    /**
     * account and otp are sent as two plain form fields.
     */
    @FormUrlEncoded
    @POST("api/password/otp")
    Call<ApiPayload> verifyOtp(@Field("account") String account, @Field("otp") String otp);

    /**
     * Sends the OTP again together with the new password, in plain fields.
     */
    @FormUrlEncoded
    @POST("api/password/update")
    Call<ApiPayload> UpdatePass(@Field("account") String account, @Field("password") String password, @Field("otp") String otp);

    /**
     * Profile update without an image. updateProfilewithProfile posts to the same path as
     * multipart when an image is attached.
     */
    @FormUrlEncoded
    @POST("api/profile")
    Call<ApiPayload> updateProfile(@Field("data") String data);

    /**
     * The image part comes first, then data as a separate named part.
     */
    @Multipart
    @POST("api/profile")
    Call<ApiPayload> updateProfilewithProfile(@Part MultipartBody.Part image, @Part("data") String data);

    /**
     * The password change goes in the data envelope, unlike the plain fields of the reset flow.
     */
    @FormUrlEncoded
    @POST("api/profile/password")
    Call<ApiPayload> updateProfilePass(@Field("data") String data);

    /**
     * Offer submission without an attachment. The user id is sent explicitly here as a field.
     */
    @FormUrlEncoded
    @POST("api/offers/submit")
    Call<ApiPayload> submit(@Field("name") String name, @Field("order_id") String orderId, @Field("user_id") String userId);

    /**
     * Same path as submit, sent as multipart, with the attachment as the first part.
     */
    @Multipart
    @POST("api/offers/submit")
    Call<ApiPayload> submitWithAttach(@Part MultipartBody.Part image, @Part("name") String name, @Part("order_id") String orderId, @Part("user_id") String userId);
}
