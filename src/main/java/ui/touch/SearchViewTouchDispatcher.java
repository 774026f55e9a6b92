package ui.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.w3;

/**
 * The type selects the handler: 0 and 1 delegate to ad classes, and any other value treats target
 * as a SearchView.
 */
public final class SearchViewTouchDispatcher
    implements View.OnTouchListener {

  public final KeyEvent.Callback target;

  public final int type;

  public SearchViewTouchDispatcher(KeyEvent.Callback target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (type) {
      case 0:
        return InMobiAdActivity.c((InMobiAdActivity) target, view, event);
      case 1:
        return w3.d((w3) target, view, event);
      default:
        // In adjust-nothing input mode, the touch clears focus and hides the keyboard but is still passed on.
        SearchView searchView = (SearchView) target;
        if (searchView.getSoftInputMode() == android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
          searchView.clearFocusAndHideKeyboard();
        }
        // Do not consume the event so the view keeps its normal touch handling.
        return false;
    }
  }
}
