/*
 * Observer that writes each new wallet value into the HomeFragment header's wallet text. The
 * HomeFragment's binding must already be set when a value is delivered.
 */
package app.fragments;

import androidx.lifecycle.Observer;

/** Shows a refreshed wallet balance on the home header. */
public final class SharedDataObserver implements Observer<String> {
    public final HomeFragment fragment;

    public SharedDataObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String wallet) {
        fragment.binding.walletText.setText(wallet);
    }
}
