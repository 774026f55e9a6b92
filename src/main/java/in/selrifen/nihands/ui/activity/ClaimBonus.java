/*
 * Lets the user enter a bonus or referral code. The submit button's ActionClickListener kind 4
 * sends it, and the answer comes back through showResult in the message dialog. Both dialogs are
 * built once in onCreate and reused, and session and prefs point to the same App.preferences
 * store.
 */
package in.selrifen.nihands.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.rewards.ActionClickListener;
import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

import util.PreferenceStore;

/**
 * Claims a bonus or referral code (ActionClickListener kind 4, answered by ActivityCallbacks kind 2).
 */
public class ClaimBonus extends AppCompatActivity {
    public Binding binding;
    public Context context;
    public PreferenceStore session;
    public PreferenceStore prefs;
    public AlertDialog progressDialog;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_claim_bonus, null, false);
        setContentView(root);
        binding = new Binding(root);
        context = this;
        // session and prefs are one object, so a value put through either is read through the
        // other.
        session = App.preferences;
        prefs = App.preferences;
        progressDialog = Utils.createLoadingDialog(this);
        // Built once; showResult reuses this dialog for every answer.
        dialog = Utils.createMessageDialog(this);
        // PrimaryClickListener kind 2 handles the back button.
        root.findViewById(R.id.back).setOnClickListener(new PrimaryClickListener(this, 2));
        root.findViewById(R.id.submit_button).setOnClickListener(new ActionClickListener(this, 4));
    }

    /** The server's answer to the code, in the message dialog. */
    public void showResult(String message) {
        // Shown before the lookups because an AlertDialog's views exist only once it has been
        // shown.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.title)).setText(R.string.claim_bonus);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        // SecondaryClickListener kind 3 handles the dialog's OK.
        dialog.findViewById(R.id.ok).setOnClickListener(new SecondaryClickListener(this, 3));
    }

    public static final class Binding {
        public final EditText codeInput;

        Binding(View root) {
            codeInput = root.findViewById(R.id.code_input);
        }
    }
}
