// Stand-in for Material's BottomSheetDialog under its obfuscated name b_2: the real dialog, with its cancel settings readable as g (cancelable), h (cancel on touch outside) and i (h was set).
package com.google.android.material.bottomsheet;

import android.content.Context;

public class b_2 extends BottomSheetDialog {
    public boolean g = true;
    public boolean h = true;
    public boolean i;

    public b_2(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        g = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        h = cancel;
        i = true;
    }
}
