/*
 * Registers a new account. signup requires name, email and password, adds the optional referral
 * code and the device id through Utils.buildRequest, and reports every outcome in a message dialog
 * via showResult. A 201 status counts as created, and only then does the dialog's OK lead to
 * login. Other codes, a missing body and network failures show a dialog whose OK only closes it.
 */
package in.selrifen.nihands.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;
import app.util.Utils;

import binding.FrontSignupBinding;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Creates an account (name, email, password, optional referral code), then goes back to login. */
public class FrontSignup extends AppCompatActivity {
    public FrontSignup context;
    public FrontSignupBinding binding;
    public AlertDialog progressDialog;
    public AlertDialog dialog;

    /** The server's answer; its OK goes on to login after a success, else it only closes. */
    public void showResult(String message, boolean created) {
        // A new dialog is built for every result, so each answer gets its own OK listener.
        dialog = Utils.createMessageDialog(context);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.title)).setText(created ? R.string.congratulations : R.string.oops);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        // PrimaryClickListener kind 4 is also the login button's handler, so OK after a success
        // does what tapping login does.
        dialog.findViewById(R.id.ok).setOnClickListener(created ? new PrimaryClickListener(this, 4) : new SecondaryClickListener(this, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FrontSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        context = this;
        progressDialog = Utils.createLoadingDialog(this);

        // The on-screen back button behaves like the system back.
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.loginButton.setOnClickListener(new PrimaryClickListener(this, 4));
        binding.signupButton.setOnClickListener(v -> signup());
    }

    public void signup() {
        String name = binding.nameField.getText().toString().trim();
        String email = binding.emailField.getText().toString().trim();
        String password = binding.passwordField.getText().toString().trim();
        // The referral code is optional and may be empty; it is sent trimmed, as typed.
        String refer = binding.referField.getText().toString().trim();
        // A missing required field stops the request with a single warning; the referral field is
        // not checked.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            Utils.showMessage(context, "warning", getString(R.string.field_required));
            return;
        }
        String deviceId = App.preferences.getDeviceId();
        progressDialog.show();
        ServiceLocator.getClient(this).create(ApiService.class)
                .signup(Utils.buildRequest(name, email, password, deviceId, refer, 2, 0, deviceId, 0))
                .enqueue(new Callback<ApiPayload>() {
                    @Override
                    public void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
                        progressDialog.dismiss();
                        ApiPayload payload = response.body();
                        // An HTTP success with a body always shows the server's message; the
                        // status code only picks the title and the OK action.
                        if (response.isSuccessful() && payload != null) {
                            showResult(payload.getMessage(), payload.getStatusCode() == 201);
                        } else {
                            showResult(getString(R.string.error), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiPayload> call, Throwable t) {
                        progressDialog.dismiss();
                        showResult(getString(R.string.error), false);
                    }
                });
    }
}
