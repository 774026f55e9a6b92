/*
 * Routes a touch to a static handler chosen by type: 0 and 1 go to the two ad helpers, and every
 * other value goes to AndroidWebViewContainer.a. target must match the class cast in the selected
 * branch, and the helper's result decides whether the touch is consumed.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.w3;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class ViewTouchDispatcher
    implements View.OnTouchListener {
  public final int type;
  public final Object target;

  public ViewTouchDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (type) {
      case 0:
        return InMobiAdActivity.a((InMobiAdActivity) target, view, event);
      case 1:
        return w3.a((w3) target, view, event);
    }

    return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, event);
  }
}
