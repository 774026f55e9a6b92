package app.rewards;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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

    public final int type;
    public final Object target;
    public final Object extra;

    public StartClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public void onClick(View view) {

        Object obj = this.extra;
        Object obj2 = this.target;

        switch (this.type) {
            
            case 0:
                // Type 0: the target is a WithdrawHeaderHolder and extra is its row view. The item
                // at the holder's current position supplies the id and title.
                WithdrawAdapter.WithdrawHeaderHolder holder1 = (WithdrawAdapter.WithdrawHeaderHolder) obj2;
                Context context = ((View) obj).getContext();
                context.startActivity(new Intent(holder1.adapter.host, WithdrawActivity.class)
                        .putExtra("id", ((WithdrawList.Item) holder1.adapter.items.get(holder1.getAdapterPosition())).getId())
                        .putExtra("title", ((WithdrawList.Item) holder1.adapter.items.get(holder1.getAdapterPosition())).getTitle()
                        )
                );
                return;
            
            case 1:
                // Type 1: the target is FrontLogin and extra is the clicked view. The keyboard is
                // hidden first. A blank or whitespace-only email shows an error and sends no
                // request.
                FrontLogin login = (FrontLogin) obj2;
                final View view2 = (View) obj;

                    ((InputMethodManager) login.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 0);

                    if (TextUtils.isEmpty(((EditText) login.binding.emailField).getText().toString().trim())) {
                        login.showMessage(login.getString(R.string.incorrect_credentials));
                    } else {
                        String final_email = ((EditText) login.binding.emailField).getText().toString().trim();
                        // The progress dialog is shown before the reset request. ToolbarBinding
                        // handles the result.
                        login.progressDialog.show();
                        ApiService Service = ServiceLocator.getClient(login).create(ApiService.class);
                        Call call = Service.ResetPass(final_email);
                        call.enqueue(new ToolbarBinding(3,login,final_email,false));
                    }


                    return;
            
            case 2:
                SpinActivity activity1 = (SpinActivity) obj2;
                SecureRandom random = new SecureRandom();
                // nextInt(8) gives an index of 0..7, so the prize is 1..8 with equal odds.
                int randomIndex = random.nextInt(8);
                int[] prizeNumbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
                int randomPrize = prizeNumbers[randomIndex];
                ((LuckyWheelView) obj).startLuckyWheelWithTargetIndex(randomPrize);
                // The spin button is disabled and dimmed to half opacity, so it can't start another
                // spin while the wheel turns.
                activity1.findViewById(R.id.spin_btn).setEnabled(false);
                activity1.findViewById(R.id.spin_btn).setAlpha(0.5f);
                return;
            
            default:
                ph.b((ph) obj2, (ph.b_2) obj, view);
                return;
            
        }
    }
}
