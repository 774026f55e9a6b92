/*
 * Inflates the login layout and looks up its views once, so the screen reaches them through
 * fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import in.selrifen.nihands.R;

/** Views of the login screen (activity_front_login). */
public final class FrontLoginBinding {
    public final View root;
    public final RelativeLayout back;
    public final EditText emailField;
    public final EditText passwordField;
    public final AppCompatButton loginButton;
    public final TextView forgotButton;
    public final TextView signupButton;

    /**
     * findViewById returns null for an id missing from the layout, and nothing here checks for
     * that, so any field can end up null.
     */
    private FrontLoginBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.emailField = root.findViewById(R.id.email_field);
        this.passwordField = root.findViewById(R.id.password_field);
        this.loginButton = root.findViewById(R.id.login_button);
        this.forgotButton = root.findViewById(R.id.forgot_button);
        this.signupButton = root.findViewById(R.id.signup_button);
    }

    public static FrontLoginBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is unattached and its own layout_ attributes are not
        // applied. The caller must attach root itself, for example with setContentView.
        return new FrontLoginBinding(inflater.inflate(R.layout.activity_front_login, null, false));
    }
}
