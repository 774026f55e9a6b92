/*
 * Holds one LiveData string that the fragments sharing this ViewModel set and observe. New
 * observers receive the latest value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Shared by the main screen's fragments: the wallet balance as last refreshed. */
public class SharedViewModel extends ViewModel {
    public final MutableLiveData<String> sharedData = new MutableLiveData<>();
}
