/*
 * Defers a call on an owner with two arguments into an ad SDK routine until the task is run. run()
 * picks the routine by mode and casts owner, arg1 and arg2 to that routine's parameter types only
 * at that moment. Several modes reach the same classes as ThreeArgTask opcodes, but not always
 * with the same routine or argument order.
 */
package app.callbacks2;

/**
 * Owner and both arguments are kept as plain Objects and cast only in run, so the constructor
 * performs no type check on them.
 */
public final class TwoArgTask implements java.lang.Runnable {
    /**
     * Fixed at construction. Values 0 to 11 select a case; every other value, negatives included,
     * selects the default Vungle asset-download callback.
     */
    public final int mode;
    /**
     * Passed first in every mode. Usually it is the object the routine acts on, but in modes 5 and
     * 11 it is a listener and in mode 9 a Context.
     */
    public final java.lang.Object owner;
    public final java.lang.Object arg1;
    public final java.lang.Object arg2;

    public TwoArgTask(java.lang.Object owner, java.lang.Object arg1, java.lang.Object arg2, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @java.lang.Override
    public final void run() {
        // The mode must match the types stored in owner, arg1 and arg2. A mismatch surfaces only
        // as a ClassCastException when run executes, on whichever thread runs the task. Modes 0 to
        // 11 have their own case; any other value takes the default branch.
        switch (mode) {
            // Modes 0 to 2 call com.inmobi.media, 3 to 7 com.applovin, 8 and 9 com.ironsource, and
            // 10 and 11 com.unity3d.
            case 0:
                com.inmobi.media.C0_2.a((com.inmobi.media.C0_2) this.owner, (providers.ProviderConfig) this.arg1, (providers.NoopProviderFactory) this.arg2);
                break;
            case 1:
                com.inmobi.media.D5.e((com.inmobi.media.D5) this.owner, (java.lang.String) this.arg1, (java.lang.String) this.arg2);
                break;
            case 2:
                com.inmobi.media.ia.a((com.inmobi.media.ia) this.owner, (com.inmobi.media.h6) this.arg1, (org.json.JSONObject) this.arg2);
                break;
            case 3:
                com.applovin.impl.a1_2.a((com.applovin.impl.a1_2) this.owner, (java.util.List) this.arg1, (listeners.ListCallback) this.arg2);
                break;
            case 4:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.owner, (java.lang.String) this.arg1, (java.lang.String) this.arg2);
                break;
            case 5:
                com.applovin.impl.l2_2.F((com.applovin.sdk.AppLovinAdRewardListener) this.owner, (com.applovin.sdk.AppLovinAd) this.arg1, (java.util.Map) this.arg2);
                break;
            case 6:
                com.applovin.impl.mediation.ads.MaxAdViewImpl.m((com.applovin.impl.mediation.ads.MaxAdViewImpl) this.owner, (com.applovin.impl.mediation.ads.a_2.a_3) this.arg1, (com.applovin.impl.h_2) this.arg2);
                break;
            case 7:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.owner, (com.applovin.impl.sdk.network.d_2) this.arg1, (com.applovin.sdk.AppLovinPostbackListener) this.arg2);
                break;
            case 8:
                // The error comes before the info, as in ThreeArgTask opcode 10; ThreeArgTask
                // opcode 13 takes them in the other order.
                com.ironsource.cl.i((com.ironsource.cl) this.owner, (com.unity3d.mediation.LevelPlayAdError) this.arg1, (com.unity3d.mediation.LevelPlayAdInfo) this.arg2);
                break;
            // Uses the same layout as ThreeArgTask opcode 12, which calls ur.f rather than ur.g.
            case 9:
                // In this case the owner slot carries an Android Context rather than the receiver
                // object.
                com.ironsource.ur.g((android.content.Context) this.owner, (com.ironsource.nr) this.arg1, (com.ironsource.mr) this.arg2);
                break;
            case 10:
                // Here arg1 is cast on its own line before owner, so a wrong arg1 type fails
                // first.
                com.unity3d.ads.UnityAds.UnityAdsShowError unityAdsShowError = (com.unity3d.ads.UnityAds.UnityAdsShowError) this.arg1;
                // Takes the same types as ThreeArgTask opcode 15, but calls
                // ShowModuleDecoratorTimeout.a instead of ShowOperationState.c.
                com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout.a((com.unity3d.services.ads.operation.show.ShowOperationState) this.owner, unityAdsShowError, (java.lang.String) this.arg2);
                break;
            case 11:
                com.unity3d.services.core.properties.SdkProperties.a((com.unity3d.ads.IUnityAdsInitializationListener) this.owner, (com.unity3d.ads.UnityAds.UnityAdsInitializationError) this.arg1, (java.lang.String) this.arg2);
                break;
            default:
                // Any mode outside 0 to 11 lands here, so a mistyped mode fails on the
                // BaseAdLoader cast instead of being ignored.
                com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1.b((com.vungle.ads.internal.load.BaseAdLoader) this.owner, (com.vungle.ads.internal.downloader.DownloadRequest) this.arg1, (com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError) this.arg2);
                break;
        }
    }
}
