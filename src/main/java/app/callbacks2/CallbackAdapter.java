/*
 * One class serves as many kinds of callback. Each instance holds a target object and an integer
 * kind. Whichever listener method is invoked casts the target to the type that method expects and
 * forwards the call to it. Only apply and execute read kind, each choosing between two branches;
 * every other method ignores it. An instance therefore works only when it is called through the
 * interface that matches its target's type, and any other call throws ClassCastException. Neither
 * field changes after construction.
 */
package app.callbacks2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import helpers.AdManager;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.InputConnectionCompat;

import bridge.CompletionBridge;

import com.applovin.impl.v4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchView;
import com.inmobi.media.P0_2;
import com.inmobi.media.Q0_2;
import com.alvarel.sdkone.offerwall.y0_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import coroutines.DeferredResult;
import coroutines.PendingContinuation;

import function.Transform;

import futures.FutureAdapter;

import in.selrifen.nihands.ui.activity.WeburlActivity;

import inputcontent.ContentInfo;

import java.util.Iterator;

import sync.Guard;

import transport.TransportTarget;

import uploader.CleanupTask;
import uploader.RescheduleTask;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import views.ReceivedContent;
import views.ViewSupport;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.JavaScriptReplyProxy;

public final class CallbackAdapter implements OnSuccessListener, OnUserEarnedRewardListener, AdManager.Callback,
        Guard.CriticalSection, Transform, AccessibilityViewCommand, OnApplyWindowInsetsListener, WebViewCompat.WebMessageListener,
        FutureAdapter.Resolver, ComponentFactory, OnCompleteListener
{
    /**
     * The object that every callback method casts and forwards to; the type it must have depends
     * on which interface method is called.
     */
    public final Object target;
    /**
     * Chooses the branch in apply (6 or anything else) and in execute (4 or anything else); the
     * other methods never read it.
     */
    public final int kind;
    
    public CallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Links a DeferredResult to a FutureAdapter completer by registering a CompletionBridge on the
     * deferred, so the deferred's completion reaches the completer. The method returns a fixed
     * string, not a result value.
     */
    @Override
    public final Object attachCompleter(final FutureAdapter.Completer completer) {
        final DeferredResult deferred = (DeferredResult)this.target;
        deferred.onCompletion(new CompletionBridge(completer, deferred));
        return "Deferred.asListenableFuture";
    }
    
    /**
     * Kind 6 treats the target as e_2 and calls b_2.z; every other kind treats it as b_2 and calls
     * b_2.h. In both cases input must be a v4_2.
     */
    public final Object apply(final Object input) {
        switch (this.kind) {
            default: {
                return com.applovin.impl.sdk.ad.b_2.h((com.applovin.impl.sdk.ad.b_2)this.target, (v4_2)input);
            }
            case 6: {
                return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.e_2)this.target, (v4_2)input);
            }
        }
    }
    
    /**
     * Turns content committed by an input method into a ReceivedContent payload and hands it to
     * the target edit text. It returns true only when performReceiveContent returns null, and
     * false when the permission request fails.
     */
    public final boolean commitContent(final ContentInfo contentInfo, final int flags, final Bundle bundle) {
        Bundle extras = bundle;
        // On API 25 and above, when the read-URI-permission flag is set, the permission is
        // requested before the content URI is used. If that request throws, a warning is logged
        // and the commit is rejected with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.impl.requestPermission();
            }
            catch (final Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final Parcelable parcelable = (Parcelable)contentInfo.impl.getInfo();
            // The caller's bundle is copied rather than changed before the content info is added;
            // a null bundle is replaced with a new empty one.
            if (bundle == null) {
                extras = new Bundle();
            }
            else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final ContentInfo.Impl impl = contentInfo.impl;
        // Wraps the description and the content URI into a ClipData with a single item.
        final ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        final ReceivedContent.Builder builder;
        // API 31 and above uses the platform builder and older releases use the legacy builder;
        // both are given source 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ReceivedContent.PlatformBuilder(clipData, 2);
        }
        else {
            final ReceivedContent.LegacyBuilder legacyBuilder = new ReceivedContent.LegacyBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        // When no permission was requested, extras is still the caller's original bundle, which
        // may be null.
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(extras);
        return ViewSupport.performReceiveContent((AppCompatEditText)this.target, builder.build()) == null;
    }
    
    /**
     * Ignores the container and returns the stored target, so every request to this factory yields
     * the same instance.
     */
    @Override
    public final Object create(final ComponentContainer container) {
        return this.target;
    }
    
    /**
     * Submits the web visit only when the activity's isReturningFromTimer flag is set; otherwise
     * it does nothing.
     */
    @Override
    public final void onDone() {
        final WeburlActivity weburlActivity = (WeburlActivity)this.target;
        if (weburlActivity.isReturningFromTimer) {
            weburlActivity.submitWebVisit();
        }
    }
    
    /**
     * Kind 4 calls cleanUp on a CleanupTask's store. Any other kind goes through every active
     * context in a RescheduleTask's store and schedules each one with the work scheduler, passing
     * 1 as the second argument. Both branches return null.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                final RescheduleTask rescheduleTask = (RescheduleTask)this.target;
                final Iterator iterator = rescheduleTask.store.loadActiveContexts().iterator();
                while (iterator.hasNext()) {
                    rescheduleTask.workScheduler.schedule((TransportTarget)iterator.next(), 1);
                }
                return null;
            }
            case 4: {
                ((CleanupTask)this.target).store.cleanUp();
                return null;
            }
        }
    }
    
    /**
     * Enables the status-bar spacer only when the top system-window inset is greater than 0, for
     * example 0 disables it and 63 enables it. The insets are returned unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        ((SearchView)this.target).setStatusBarSpacerEnabled(insets.getSystemWindowInsetTop() > 0);
        return insets;
    }
    
    /**
     * Passes the target continuation and the completed task to y0_2.a.
     */
    public final void onComplete(final Task task) {
        y0_2.a((PendingContinuation)this.target, task);
    }
    
    /**
     * Passes every argument of the posted web message straight to the bridge's onHandleCallback.
     */
    public final void onPostMessage(final WebView webView, final WebMessageCompat message, final Uri uri, final boolean isMainFrame, final JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface)this.target).onHandleCallback(webView, message, uri, isMainFrame, replyProxy);
    }
    
    /**
     * Passes the P0_2 target and the success result to Q0_2.a.
     */
    public final void onSuccess(final Object result) {
        Q0_2.a((P0_2)this.target, result);
    }
    
    /**
     * Ignores the reward item and calls grantReward on the ad manager.
     */
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        ((AdManager)this.target).grantReward();
    }
    
    /**
     * Ignores both the view and the arguments, performs a click accessibility action on the drag
     * handle with no extra arguments, and returns that call's result.
     */
    @Override
    public final boolean perform(final View view, final AccessibilityViewCommand.CommandArguments arguments) {
        return ((BottomSheetDragHandleView)this.target).performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
    }
}
