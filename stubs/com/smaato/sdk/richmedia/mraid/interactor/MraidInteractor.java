// Stand-in for the Smaato SDK's MraidInteractor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public void handleAddEventListener(String a0) { }
    public static void H(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { }
    public static void r(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { }
    public static void x(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void C(android.graphics.Rect a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void E(com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void D(com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void b(Boolean a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void w(com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void c(com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void k(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { }
    public static void o(com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a0) { }
    public static void z(com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory.State a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void f(com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void i(android.graphics.Rect a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static void a(com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType a0, com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback a1) { }
    public static class Callback {
        public void processVisibilityParamsCheck() { }
        public void processCollapse() { }
        public void processHide() { }
        public void processLoadCompleted() { }
        public void processRestoreOriginalOrientation() { }
    }
}
