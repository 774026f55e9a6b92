/*
 * Signs a user in with email and password and keeps the session on the device. login checks both
 * fields, then sends them with the device id in a request built by Utils.buildRequest. On a 201
 * answer it stores the credentials, token, wallet and profile in App.preferences, opens
 * MainActivity and closes every screen beneath. Any other answer, a missing body or a network
 * failure dismisses the loading dialog and shows a warning. Forgot password goes through
 * StartClickListener kind 1, and back leaves the app.
 */
package in.selrifen.nihands.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.rewards.StartClickListener;
import app.rewards.PrimaryClickListener;
import app.util.Utils;

import binding.FrontLoginBinding;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;

import network.ApiService;
import network.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.PreferenceStore;

/** Login with email and password; forgot password sends the email to the server and opens the OTP screen. */
public class FrontLogin extends AppCompatActivity {
    public FrontLogin context;
    public FrontLoginBinding binding;
    public AlertDialog progressDialog;

    public void showMessage(String message) {
        // Every message here uses the "warning" style, server error texts included.
        Utils.showMessage(context, "warning", message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FrontLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        context = this;
        progressDialog = Utils.createLoadingDialog(this);

        // PrimaryClickListener kind 3 handles the back button.
        binding.back.setOnClickListener(new PrimaryClickListener(this, 3));
        // StartClickListener kind 1 receives the forgot button itself as well as this activity.
        binding.forgotButton.setOnClickListener(new StartClickListener(1, this, binding.forgotButton));
        binding.signupButton.setOnClickListener(v -> startActivity(new Intent(context, FrontSignup.class)));
        binding.loginButton.setOnClickListener(v -> login());
    }

    /** Back leaves the app, as the back button does, so no splash or earlier screen is left beneath. */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    public void login() {
        // Both fields are trimmed, so a password of only spaces counts as empty and leading or
        // trailing spaces are never sent.
        String email = binding.emailField.getText().toString().trim();
        String password = binding.passwordField.getText().toString().trim();
        // Email is checked first, so with both fields empty only the email message appears.
        if (TextUtils.isEmpty(email)) {
            showMessage(getString(R.string.incorrect_credentials));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage(getString(R.string.field_required));
            return;
        }
        PreferenceStore prefs = App.preferences;
        // Shown before the call and dismissed in both callbacks, so it never stays up after an
        // answer or a failure.
        progressDialog.show();
        ServiceLocator.getClient(this).create(ApiService.class)
                .ApiUser(Utils.buildRequest("", email, password, prefs.getDeviceId(), "", 1, 0, prefs.getDeviceId(), 0))
                .enqueue(new Callback<ApiPayload>() {
                    @Override
                    public void onResponse(Call<ApiPayload> call, Response<ApiPayload> response) {
                        progressDialog.dismiss();
                        ApiPayload payload = response.body();
                        // Only status code 201 counts as success; an HTTP success with any other
                        // code shows the payload's message instead.
                        if (response.isSuccessful() && payload != null && payload.getStatusCode() == 201) {
                            // Stored the way Splash reads them for the next automatic login.
                            prefs.put("login", true);
                            prefs.put("email", email);
                            prefs.put("password", password);
                            // The token passes through Utils.sanitize and has the wallet prefix
                            // removed, then gets "Bearer " in front, so the stored value is
                            // "Bearer " followed by what remains.
                            prefs.put("token", "Bearer " + Utils.sanitize(payload.getToken()).replace(payload.getWallet().getPrefix(), ""));
                            prefs.put("wallet", payload.getWallet().getAddress());
                            prefs.put("user_id", payload.getUserId());
                            prefs.put("name", payload.getName());
                            prefs.put("phone", payload.getPhone());
                            prefs.put("referid", payload.getReferId());
                            prefs.put("PROFILE", payload.getProfile());
                            startActivity(new Intent(context, MainActivity.class));
                            // The screens beneath (splash, intro, signup) go too: back on the main screen leaves the app.
                            finishAffinity();
                        } else {
                            // With no body the generic error shows; otherwise the server's own
                            // message does.
                            showMessage(payload == null ? getString(R.string.error) : payload.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiPayload> call, Throwable t) {
                        // A network failure also dismisses the loading dialog before the warning,
                        // so the screen stays usable for another try.
                        progressDialog.dismiss();
                        showMessage(getString(R.string.error));
                    }
                });
    }
}
