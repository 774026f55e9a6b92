/*
 * Handles a tap on a redeem option's button. It reads the trimmed text from the activity's item
 * binding and takes the option at the fixed position from the activity's items. It then shows the
 * progress dialog and posts an encoded request to the redeem endpoint, with the stored user id and
 * the option's numeric id.
 */
package listeners;

import android.view.View;

import app.bridge.CallbackAdapter;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.callback.WithdrawList;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

import network.ApiService;
import network.ServiceLocator;

/**
 * The redeem button of the redeem form: sends the option at {@code position} with the typed input;
 * the answer goes to CallbackAdapter kind 7.
 */
public final class RedeemClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final int position;

    public RedeemClickListener(WithdrawActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String input = activity.itemBinding.inputField.getText().toString().trim();
        // The entry at this position must be a WithdrawList.Item, or the cast throws before
        // anything is shown.
        WithdrawList.Item option = (WithdrawList.Item) activity.items.get(position);
        activity.progressDialog.show();
        // option.getId() must be decimal text such as "3". If it is not, parseInt throws after the
        // progress dialog is already showing, and no request is sent.
        ServiceLocator.getClient(activity).create(ApiService.class)
                .redeem(Utils.buildRequest(input, "", "", "", "", 12, Integer.parseInt(option.getId()), App.preferences.getUserId(), 1))
                .enqueue(new CallbackAdapter(activity, 7));
    }
}
