/*
 * Implements Consumer with a switch on a type code fixed at construction, letting one class stand
 * in for many single-call callbacks. accept casts its argument to the type the code expects, then
 * either makes one call on it or passes it to a static method. Codes 0 to 16 each have a case, and
 * any other code calls onContentLoaded on a VastElementPresenter. The creator must pair each code
 * with an argument of the matching type, or accept throws ClassCastException. ImpressionReporter,
 * for example, uses code 0.
 */
package app.richmedia;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.b_2;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CallbackDispatcher implements Consumer {

    /**
     * Never changes after construction and selects the single branch that accept runs.
     */
    public final int callbackType;

    public CallbackDispatcher(int callbackType) {

        this.callbackType = callbackType;
    }

    @Override
    public void accept(Object o) {
        // For example, new CallbackDispatcher(12).accept(listener) calls listener.onPaused(), and
        // a code of 17 or -1 reaches default.
        switch (callbackType) {
            case 0:
                ((RichMediaAdInteractor.Callback) o).onImpressionTriggered();
                break;
            case 1:
                // Codes 1, 8, 10 and 15 pass a DiRegistry to a static method of the named class.
                // Code 2 passes a BiConsumer and code 9 passes a ParseError.
                RichMediaLightModuleInterface.b((DiRegistry) o);
                break;
            case 2:
                MraidJsMethods.l((BiConsumer) o);
                break;
            case 3:
                ((MraidInteractor.Callback) o).processVisibilityParamsCheck();
                break;
            case 4:
                ((MraidInteractor.Callback) o).processRestoreOriginalOrientation();
                break;
            case 5:
                ((OrientationChangeWatcher.Listener) o).onOrientationChange();
                break;
            case 6:
                ((RichMediaWebView) o).destroy();
                break;
            // The braces limit the local variable to this case.
            case 7: {
                // Touches RichMediaWebView$c before reporting the violation
                int staticInitTrigger = RichMediaWebView$c.b;
                ((RichMediaWebView.Callback) o).onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            }
            case 8:
                VideoModuleInterface.W((DiRegistry) o);
                break;
            case 9:
                CompanionParser.h((ParseError) o);
                break;
            case 10:
                DiPlayerLayer.o((DiRegistry) o);
                break;
            case 11:
                ((VastVideoPlayer.EventListener) o).onAdClick();
                break;
            case 12:
                ((VastVideoPlayer.EventListener) o).onPaused();
                break;
            case 13:
                ((VastVideoPlayerView) o).showProgressIndicator(false);
                break;
            case 14:
                ((b_2.b_3) o).f();
                break;
            case 15:
                DiMacros.c((DiRegistry) o);
                break;
            case 16:
                ((VastElementPresenter.Listener) o).onVastElementRendered();
                break;
            // Catches every code above 16 and any negative code.
            default:
                ((VastElementPresenter) o).onContentLoaded();
                break;
        }
    }
}
