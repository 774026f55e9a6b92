/*
 * One class with two roles, chosen by the constructor. Built by bind, it wraps the error include
 * and leaves the request fields unset. Built with a kind, it answers a Retrofit call and leaves
 * the view fields null. Only kind 3 acts: it dismisses FrontLogin's progress dialog, then either
 * opens OtpVerification or shows a message.
 */
package bindings;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ApiPayload;
import in.selrifen.nihands.ui.activity.FrontLogin;
import in.selrifen.nihands.ui.activity.OtpVerification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The error/empty include (layout_error): its root is reached as root or layout and its text as
 * errorText. Built with a kind it is instead the answer handler of a request; kind 3 is the password reset
 * sent from FrontLogin, which opens the OTP screen for the account.
 */
public final class ToolbarBinding implements Callback {
    public RelativeLayout root;
    public RelativeLayout layout;
    public TextView errorText;

    public int kind;
    public Object target;
    public String account;

    /**
     * root and layout name the same view, so a visibility change through either one affects both.
     */
    private ToolbarBinding(RelativeLayout root, TextView text) {
        this.root = root;
        this.layout = root;
        this.errorText = text;
    }

    public ToolbarBinding(int kind, Object target, String account, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.account = account;
    }

    public static ToolbarBinding bind(View view) {
        TextView text = view.findViewById(R.id.error_text);
        // Fails at once, naming the missing id's resource, rather than returning a binding with a
        // null text. The view must also be a RelativeLayout, or the cast throws.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.error_text)));
        }
        return new ToolbarBinding((RelativeLayout) view, text);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 3) {
            FrontLogin login = (FrontLogin) target;
            login.progressDialog.dismiss();
            ApiPayload payload = (ApiPayload) response.body();
            // Retrofit gives a null body for non-2xx answers, so those answers and an empty body
            // both show the generic error. A 2xx answer with any code other than 201 shows the
            // server's message instead.
            if (response.isSuccessful() && payload != null && payload.getCode() == 201) {
                login.startActivity(new Intent(login.context, OtpVerification.class).putExtra("account", account));
            } else {
                login.showMessage(payload == null ? login.getString(R.string.error) : payload.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A network or conversion failure ends the same way: the dialog closes and the generic
        // error is shown.
        if (kind == 3) {
            FrontLogin login = (FrontLogin) target;
            login.progressDialog.dismiss();
            login.showMessage(login.getString(R.string.error));
        }
    }
}
