/*
 * Routes a touch to a static handler chosen by type: 0 and 1 go to helpers on the two ad classes,
 * and any other value goes to MRAIDAdWidget.a. The helper's boolean is returned as is, so it
 * decides whether the touch is consumed.
 */
package ui.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.w3;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class CallbackTouchDispatcher
    implements View.OnTouchListener {
  public final int type;
  public final KeyEvent.Callback target;

  public CallbackTouchDispatcher(KeyEvent.Callback target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (type) {
      case 0:
        return InMobiAdActivity.b((InMobiAdActivity) target, view, event);
      case 1:
        return w3.b((w3) target, view, event);
    }

    return MRAIDAdWidget.a((MRAIDAdWidget) target, view, event);
  }
}
