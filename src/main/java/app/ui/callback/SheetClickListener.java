/*
 * One listener class serves several sheet views, which it tells apart by the kind given at
 * construction.
 */
package app.ui.callback;

import android.view.View;

import in.selrifen.nihands.ui.activity.CompleteOfferActivity;

/** Clicks in the complete-offer sheet; kind 1 (the screenshot views) picks the screenshot. */
public final class SheetClickListener implements View.OnClickListener {
    public final CompleteOfferActivity activity;
    public final int kind;

    public SheetClickListener(CompleteOfferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.imagePicker.launch("image/*");
        }
    }
}
