/*
 * One Retrofit callback for two screens, chosen by mode. Mode 0 handles the answer to a spin claim
 * on SpinActivity; any other value fills WeburlActivity's list of content items. The activity is
 * cast to the screen its mode expects. In spin mode a 201 answer saves the wallet balance, reports
 * the win, takes one spin off the shared count and starts the cooldown, while any other answer
 * greys out the spin button. In list mode ad placeholders are mixed into the items at a spacing
 * read from preferences.
 */
package app.ui.callback;

import androidx.appcompat.app.AppCompatActivity;

import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.callback.ContentItem;
import in.selrifen.nihands.ui.activity.SpinActivity;
import in.selrifen.nihands.ui.activity.WeburlActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinAndWebCallback implements Callback {

    public final int mode;

    public final AppCompatActivity activity;

    public SpinAndWebCallback(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        switch (mode) {
            case 0:
                ((SpinActivity) this.activity).loadingDialog.dismiss();
                return;
            default:
                // In list mode a failure hides the list, the same as an empty answer.
                WeburlActivity.updateLayoutVisibility((WeburlActivity) this.activity, false);
                return;
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                SpinActivity spinActivity = (SpinActivity) activity;
                spinActivity.loadingDialog.dismiss();
                boolean successful;
                try {
                    // If reading the status throws, the handler stops with the loading dialog
                    // already dismissed.
                    successful = response.isSuccessful();
                } catch (Exception e) {
                    return;
                }

                Object body = response.body();
                try {
                    if (successful) {
                        ApiPayload payload = (ApiPayload) body;
                        if (payload.getStatusCode() == 201) {
                            App.preferences.put("wallet", ((ApiPayload) body).getWalletBalance());
                            // spinAmount comes from the wheel slice's text, and 0 means the slice
                            // won nothing, so a warning replaces the server's message.
                            if (spinActivity.spinAmount == 0) {
                                Utils.showMessage(spinActivity.activity, "warning", spinActivity.getString(R.string.txt_no_more_spins_today));
                            } else {
                                Utils.showMessage(spinActivity.activity, "success", ((ApiPayload) body).getMessage());
                            }
                            int spinsLeft = SpinActivity.SpinsLeft;
                            // The count never goes below zero: 3 becomes 2, while 0 is shown
                            // unchanged.
                            if (spinsLeft > 0) {

                                SpinActivity.SpinsLeft = spinsLeft - 1;

                                spinActivity.walletText.setText(String.valueOf(SpinActivity.SpinsLeft));
                            } else {
                                spinActivity.walletText.setText(String.valueOf(spinsLeft));

                            }
                            SpinActivity.startCountdown(spinActivity);
                            return;
                        }
                    }

                    // Any non-201 or unsuccessful answer warns with the server's message, or the
                    // generic error when there is no body, and greys out and disables the spin
                    // button.
                    Utils.showMessage(spinActivity.activity, "warning", body == null ? spinActivity.getString(R.string.error) : ((ApiPayload) body).getMessage());
                    spinActivity.binding.spinButton.setEnabled(false);
                    spinActivity.binding.spinButton.setAlpha(0.7F);
                } catch (Exception e) {
                    // errors while handling the response are ignored
                }
                return;
            }

            default: {
                boolean successful = response.isSuccessful();
                WeburlActivity webActivity = (WeburlActivity) activity;
                if (successful) {
                    List items = (List) response.body();
                    if (items.size() > 0) {
                        WeburlActivity.updateLayoutVisibility(webActivity, true);

                        for (int i = 0; i < items.size(); ++i) {

                            webActivity.items.add((ContentItem) items.get(i));
                            webActivity.retryCount++;
                            // retryCount counts items since the last placeholder and lives on the
                            // activity, so the spacing carries over between calls; both settings
                            // are read again for every item.
                            int nativeCount = App.preferences.getInt("native_count");
                            int nativeType = App.preferences.getInt("native_type");
                            // insert a native ad placeholder after every nativeCount items
                            if (webActivity.retryCount == nativeCount && nativeType > 0) {
                                webActivity.retryCount = 0;
                                if (nativeType == 8) {
                                    ArrayList list = webActivity.items;
                                    ContentItem adItem = new ContentItem();
                                    adItem.adType = 3;
                                    list.add(adItem);
                                } else if (nativeType == 1 || nativeType == 2) {
                                    ArrayList list = webActivity.items;
                                    ContentItem adItem = new ContentItem();
                                    adItem.adType = 4;
                                    list.add(adItem);
                                }
                            }
                        }
                        // One notify after the loop covers every added item and placeholder.
                        webActivity.adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // An unsuccessful or empty answer hides the list layout.
                WeburlActivity.updateLayoutVisibility(webActivity, false);
                return;
            }

        }
    }

}
