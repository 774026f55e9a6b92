/*
 * Shows the user's referral code from preferences and wires three buttons to shared listener
 * classes. Each button gets its own listener class and kind number: share button
 * PrimaryClickListener 14, share icon SecondaryClickListener 13, copy button ActionClickListener
 * 15. The listeners receive this fragment, so they can reach binding.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rewards.ActionClickListener;
import app.rewards.PrimaryClickListener;
import app.rewards.SecondaryClickListener;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;

/** The user's referral code with share (two buttons) and copy. */
public class ReferFragment extends Fragment {
    /**
     * Exposed so the listeners, which get this fragment, can read the code text.
     */
    public Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer, container, false);
        binding = new Binding(view);
        // The code is read from preferences once, when the view is created.
        binding.codeText.setText(App.preferences.getString("referid"));
        view.findViewById(R.id.share_button).setOnClickListener(new PrimaryClickListener(this, 14));
        view.findViewById(R.id.share_icon).setOnClickListener(new SecondaryClickListener(this, 13));
        view.findViewById(R.id.copy_button).setOnClickListener(new ActionClickListener(this, 15));
        return view;
    }

    /**
     * Looks up the code view once so the listeners need no findViewById of their own.
     */
    public static final class Binding {
        public final TextView codeText;

        Binding(View root) {
            codeText = root.findViewById(R.id.code_text);
        }
    }
}
