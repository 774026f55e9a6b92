// Stand-in for the ScratchView widget (com.anupkumarpanwar:scratch-view, not served): only the members this project
// calls.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * A grey cover over what lies behind it. Touching scratches the cover away around the finger; the scratched share
 * (0 to 1) goes to the listener after each change. Once half is scratched the rest is cleared, the card counts as
 * revealed and the listener hears onRevealed. mask() covers it again.
 */
public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    /** The cover is tracked as GRID x GRID cells. */
    private static final int GRID = 20;
    private static final float REVEAL_AT = 0.5f;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Path path = new Path();
    private final Paint coverPaint = new Paint();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float revealPercent;
    private IRevealListener revealListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover is always a plain grey fill and the attributes reach only View, whereas the
        // library reads an overlay image and its size from XML attributes.
        coverPaint.setColor(Color.parseColor("#9E9E9E"));
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    public boolean isRevealed() {
        return revealPercent >= REVEAL_AT;
    }

    public void mask() {
        Arrays.fill(scratched, false);
        path.reset();
        revealPercent = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRevealed()) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
        canvas.drawPath(path, erasePaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (isRevealed() || getWidth() == 0 || getHeight() == 0
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return true;
        }
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        float x = event.getX();
        float y = event.getY();
        path.addCircle(x, y, radius, Path.Direction.CW);
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        int count = 0;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float dx = (col + 0.5f) * cellW - x;
                float dy = (row + 0.5f) * cellH - y;
                if (dx * dx + dy * dy <= radius * radius) {
                    scratched[row * GRID + col] = true;
                }
                if (scratched[row * GRID + col]) {
                    count++;
                }
            }
        }
        float percent = count / (float) (GRID * GRID);
        if (percent != revealPercent) {
            revealPercent = percent >= REVEAL_AT ? 1f : percent;
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, revealPercent);
                if (isRevealed()) {
                    revealListener.onRevealed(this);
                }
            }
        }
        invalidate();
        return true;
    }
}
