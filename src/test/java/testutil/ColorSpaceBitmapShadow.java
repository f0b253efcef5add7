package testutil;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's default (legacy) Bitmap with the one factory it lacks, createBitmap(metrics, w, h, config, hasAlpha,
 * colorSpace), which Compose's ImageBitmap calls; the native graphics mode has it but no Linux Arm library.
 */
@Implements(Bitmap.class)
public class ColorSpaceBitmapShadow extends ShadowLegacyBitmap {
    @Implementation
    protected static Bitmap createBitmap(DisplayMetrics display, int width, int height, Bitmap.Config config,
            boolean hasAlpha, ColorSpace colorSpace) {
        return createBitmap(width, height, config, hasAlpha, colorSpace);
    }
}
