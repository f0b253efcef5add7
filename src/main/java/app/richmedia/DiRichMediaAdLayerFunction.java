/*
 * Function that maps a RichMediaAdObject to a value through one of two static DiRichMediaAdLayer
 * methods, chosen by kind, using the stored DI constructor and ad type.
 */
package app.richmedia;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

public final class DiRichMediaAdLayerFunction implements DiRichMediaAdLayer.a_2 {
    public final int kind;
    public final DiConstructor constructor;
    public final String adType;

    public DiRichMediaAdLayerFunction(DiConstructor constructor, String adType, int kind) {
        this.kind = kind;
        this.constructor = constructor;
        this.adType = adType;
    }

    @Override
    public final Object apply(Object o) {
        switch(kind) {
            case 0:
                return DiRichMediaAdLayer.b(constructor, adType, (RichMediaAdObject)o);
            // Every kind other than 0 uses c; the argument must be a RichMediaAdObject.
            default:
                return DiRichMediaAdLayer.c(constructor, adType, (RichMediaAdObject)o);
            }
    }
}
