/*
 * Inflates the signup layout once, then keeps each view found by id in a final field for the
 * screen's lifetime.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import in.selrifen.nihands.R;

/** Views of the signup screen (activity_front_signup). */
public final class FrontSignupBinding {
    public final View root;
    public final RelativeLayout back;
    public final EditText nameField;
    public final EditText emailField;
    public final EditText passwordField;
    public final EditText referField;
    public final AppCompatButton signupButton;
    public final TextView loginButton;

    /**
     * Every lookup goes through root, so the ids must belong to activity_front_signup. A missing
     * id leaves its field null.
     */
    private FrontSignupBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.nameField = root.findViewById(R.id.name_field);
        this.emailField = root.findViewById(R.id.email_field);
        this.passwordField = root.findViewById(R.id.password_field);
        this.referField = root.findViewById(R.id.refer_field);
        this.signupButton = root.findViewById(R.id.signup_button);
        this.loginButton = root.findViewById(R.id.login_button);
    }

    public static FrontSignupBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // resolved until the caller places root.
        return new FrontSignupBinding(inflater.inflate(R.layout.activity_front_signup, null, false));
    }
}
