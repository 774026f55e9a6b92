/*
 * One click listener class reused by several screens, where type decides both the action and what
 * target and extra must be. Type 0 opens WithdrawActivity for the tapped withdraw row. Type 1
 * sends a password reset for the login email. Type 2 spins the lucky wheel to a random prize and
 * locks the spin button. Every other type is handed on to ph.b with its target, extra and the
 * clicked view.
 */
package app.rewards;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ironsource.ph;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.WithdrawList;
import in.selrifen.nihands.ui.activity.FrontLogin;
import in.selrifen.nihands.ui.activity.SpinActivity;
import in.selrifen.nihands.ui.activity.WithdrawActivity;

import java.security.SecureRandom;

import rubikstudio.library.LuckyWheelView;
import bindings.ToolbarBinding;
import network.ApiService;
import network.ServiceLocator;
import retrofit2.Call;

/**
 * One listener shared by several screens. The type picks the branch and fixes what target and
 * extra must be, so a mismatched pairing fails with ClassCastException.
 */
public final class StartClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it picks the switch branch on every click.
     */
    public final int type;
    /**
     * Cast per branch: WithdrawHeaderHolder, FrontLogin, SpinActivity, or ph for the default.
     */
    public final Object target;
    /**
     * Cast per branch: the row View, the clicked View, the LuckyWheelView, or ph.b_2 for the
     * default.
     */
    public final Object extra;

    public StartClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {

        switch (this.type) {
            
            case 0:
                // Type 0: the target is a WithdrawHeaderHolder and extra is its row view. The item
                // at the holder's current position supplies the id and title.
                WithdrawAdapter.WithdrawHeaderHolder holder = (WithdrawAdapter.WithdrawHeaderHolder) target;
                // The activity is started from the row view's context, while the intent itself is
                // built from the adapter's host.
                Context context = ((View) extra).getContext();
                // The position is read at click time, so the extras come from the item now at that
                // row even if the list has shifted since binding.
                context.startActivity(new Intent(holder.adapter.host, WithdrawActivity.class)
                        .putExtra("id", ((WithdrawList.Item) holder.adapter.items.get(holder.getAdapterPosition())).getId())
                        .putExtra("title", ((WithdrawList.Item) holder.adapter.items.get(holder.getAdapterPosition())).getTitle()
                        )
                );
                return;
            
            case 1:
                // Type 1: the target is FrontLogin and extra is the clicked view. The keyboard is
                // hidden first. A blank or whitespace-only email shows an error and sends no
                // request.
                FrontLogin login = (FrontLogin) target;
                // Its window token is what the keyboard is hidden from.
                final View clicked = (View) extra;

                    ((InputMethodManager) login.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(clicked.getWindowToken(), 0);

                    // Trimming first means an email of only spaces, for example "   ", becomes ""
                    // and is rejected here.
                    if (TextUtils.isEmpty(login.binding.emailField.getText().toString().trim())) {
                        login.showMessage(login.getString(R.string.incorrect_credentials));
                    } else {
                        String email = login.binding.emailField.getText().toString().trim();
                        // The progress dialog is shown before the reset request. ToolbarBinding
                        // handles the result.
                        login.progressDialog.show();
                        // The Retrofit client is built from the login screen as its context.
                        ApiService service = ServiceLocator.getClient(login).create(ApiService.class);
                        Call call = service.ResetPass(email);
                        // The email is passed on to ToolbarBinding along with the screen, kind 3
                        // and false.
                        call.enqueue(new ToolbarBinding(3,login,email,false));
                    }


                    return;
            
            case 2:
                // The spin screen whose button is locked below.
                SpinActivity activity = (SpinActivity) target;
                SecureRandom random = new SecureRandom();
                // nextInt(8) gives an index of 0..7, so the prize is 1..8 with equal odds.
                int randomIndex = random.nextInt(8);
                // The table maps each index to one more than itself, for example index 3 gives
                // prize 4.
                int[] prizeNumbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
                int randomPrize = prizeNumbers[randomIndex];
                ((LuckyWheelView) extra).startLuckyWheelWithTargetIndex(randomPrize);
                // The spin button is disabled and dimmed to half opacity, so it can't start another
                // spin while the wheel turns.
                activity.findViewById(R.id.spin_btn).setEnabled(false);
                activity.findViewById(R.id.spin_btn).setAlpha(0.5f);
                return;
            
            default:
                // Every other type is handed to ph.b with target, extra and the clicked view, cast
                // as shown.
                ph.b((ph) target, (ph.b_2) extra, view);
                return;
            
        }
    }
}
