/*
 * Keeps two separately inflated trees, the OTP screen and the new-password sheet, so that one
 * object reaches both.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import in.selrifen.nihands.R;

/**
 * Views of the OTP screen (activity_otp_verification) and of its new-password sheet
 * (sheet_new_password), which opens once the code is verified.
 */
public final class OtpVerificationBinding {
    public final View root;
    public final RelativeLayout back;
    public final PinEntryEditText otpView;
    public final AppCompatButton verifyButton;
    public final View sheet;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final ImageView closeButton;
    public final AppCompatButton confirmButton;

    /**
     * Each view is looked up only in its own tree. So close_button and confirm_button must be in
     * the sheet layout, and otp_view in the screen layout.
     */
    private OtpVerificationBinding(View root, View sheet) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.otpView = root.findViewById(R.id.otp_view);
        this.verifyButton = root.findViewById(R.id.verify_button);
        this.sheet = sheet;
        this.newPasswordInput = sheet.findViewById(R.id.new_password);
        this.confirmPasswordInput = sheet.findViewById(R.id.confirm_password);
        this.closeButton = sheet.findViewById(R.id.close_button);
        this.confirmButton = sheet.findViewById(R.id.confirm_button);
    }

    public static OtpVerificationBinding inflate(LayoutInflater inflater) {
        // The sheet is inflated here but attached to nothing; it appears only once the caller puts
        // it into a container or dialog. Neither inflation has a parent, so neither root's layout_
        // attributes are applied.
        return new OtpVerificationBinding(inflater.inflate(R.layout.activity_otp_verification, null, false),
                inflater.inflate(R.layout.sheet_new_password, null, false));
    }
}
