/*
 * Click listener that cancels the held b_2 instance when its g flag is set and it is showing, but
 * only if the theme's windowCloseOnTouchOutside attribute allows it. The attribute is read on the
 * first such click and cached in h, and i records that it was read, so later clicks reuse the
 * cached value.
 */
package bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class OutsideTouchClickListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.b_2 dialog;

    public OutsideTouchClickListener(@NonNull com.google.android.material.bottomsheet.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        com.google.android.material.bottomsheet.b_2 currentDialog = this.dialog;
        if (currentDialog.g && currentDialog.isShowing()) {
            com.google.android.material.bottomsheet.b_2 dialog = this.dialog;
            if (!dialog.i) {
                TypedArray attributes = dialog.getContext().obtainStyledAttributes(
                        new int[]{android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme does not define the attribute; the TypedArray is
                // recycled right after reading.
                dialog.h = attributes.getBoolean(0, true);
                attributes.recycle();
                dialog.i = true;
            }
            if (dialog.h) {
                this.dialog.cancel();
            }
        }
    }
}
