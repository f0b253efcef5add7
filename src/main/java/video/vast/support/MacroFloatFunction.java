/*
 * Adapts DiMacros.i to a one-argument function: the input is cast to Float and passed along with
 * the captured DiConstructor, and a non-Float input throws ClassCastException.
 */
package video.vast.support;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.tracking.macro.a_2;

public final class MacroFloatFunction implements a_2.a_3 {

    public final DiConstructor constructor;

    public MacroFloatFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object apply(Object input) {
        return DiMacros.i(constructor, (Float) input);
    }
}
