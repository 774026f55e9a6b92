/*
 * Checks the one-time code for the account passed in the intent extra "account". The code goes to
 * the password OTP endpoint, and the loading dialog stays up until OtpVerifyCallback, which gets
 * this activity, answers. binding and passwordBinding hold the same inflated layout, and dialog
 * and bottomSheet are the same bottom sheet, built with binding.sheet as its content. That sheet
 * is never shown by this class. hideLoading, showErrorDialog and showMessage wrap the dialog and
 * message helpers, each keyed by "error" or "warning".
 */
package in.selrifen.nihands.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.rewards.ActionClickListener;
import app.ui.callback.OtpVerifyCallback;
import app.util.Utils;

import binding.OtpVerificationBinding;

import in.selrifen.nihands.R;

import network.ApiService;
import network.ServiceLocator;

/**
 * The code sent to the account's email is checked here; once verified, the new-password sheet
 * (dialog, also reached as bottomSheet) takes the new password.
 */
public class OtpVerification extends AppCompatActivity {
    public String account;
    public OtpVerificationBinding binding;
    public OtpVerificationBinding passwordBinding;
    public PinEntryEditText otpInput;
    public BottomSheetDialog dialog;
    public BottomSheetDialog bottomSheet;
    public AlertDialog progressDialog;

    /**
     * hideLoading is static and guarded by isShowing, so calling it when the dialog is already
     * closed does nothing.
     */
    public static void hideLoading(OtpVerification activity) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    public void showErrorDialog(String message) {
        Utils.showMessage(this, "error", message);
    }

    public void showMessage(String message) {
        Utils.showMessage(this, "warning", message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both names point to one binding object, so either can be used to reach the same views.
        binding = passwordBinding = OtpVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        account = getIntent().getStringExtra("account");
        otpInput = binding.otpView;
        progressDialog = Utils.createLoadingDialog(this);
        dialog = bottomSheet = new BottomSheetDialog(this);
        dialog.setContentView(binding.sheet);

        binding.back.setOnClickListener(new ActionClickListener(this, 16));
        binding.verifyButton.setOnClickListener(v -> {
            // An empty or all-space code is rejected before any request is sent.
            String otp = otpInput.getText().toString().trim();
            if (TextUtils.isEmpty(otp)) {
                showMessage(getString(R.string.field_required));
                return;
            }
            // The loading dialog is shown before enqueue. It stays up until something dismisses
            // it, for example hideLoading.
            progressDialog.show();
            ServiceLocator.getClient(this).create(ApiService.class).verifyOtp(account, otp)
                    .enqueue(new OtpVerifyCallback(this));
        });
    }
}
