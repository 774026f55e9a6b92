// Stand-in for the LuckyWheel widget (rubikstudio.library.LuckyWheelView, JitPack only, not served): only the members
// this project calls.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * A wheel of slices drawn from the items. startLuckyWheelWithTargetIndex turns it a few rounds until the slice of
 * that index stops under the pointer at the top, then reports the index to the listener. Indexes count from 1.
 */
public class LuckyWheelView extends View {

    /** Told which slice the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final List<LuckyItem> items = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path pointer = new Path();
    private int round = 5;
    private float angle;
    private LuckyRoundItemSelectedListener listener;
    private ValueAnimator animator;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<LuckyItem> data) {
        items.clear();
        items.addAll(data);
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(final int index) {
        if (items.isEmpty() || (animator != null && animator.isRunning())) {
            return;
        }
        float sweep = 360f / items.size();
        // Slices start at the 3 o'clock position and go clockwise; the pointer is at 270 degrees.
        float stop = 270f - ((index - 1) * sweep + sweep / 2f);
        float turn = ((stop - angle) % 360f + 360f) % 360f;
        animator = ValueAnimator.ofFloat(angle, angle + round * 360f + turn);
        animator.setDuration(round * 250L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                angle = angle % 360f;
                invalidate();
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - 4f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            float start = angle + i * sweep;
            slicePaint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            double middle = Math.toRadians(start + sweep / 2f);
            float tx = cx + (float) Math.cos(middle) * radius * 0.65f;
            float ty = cy + (float) Math.sin(middle) * radius * 0.65f - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(item.topText == null ? "" : item.topText, tx, ty, textPaint);
        }
        pointer.reset();
        pointer.moveTo(cx - radius * 0.08f, cy - radius - 2f);
        pointer.lineTo(cx + radius * 0.08f, cy - radius - 2f);
        pointer.lineTo(cx, cy - radius * 0.82f);
        pointer.close();
        slicePaint.setColor(Color.BLACK);
        canvas.drawPath(pointer, slicePaint);
    }
}
