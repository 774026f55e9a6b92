/*
 * Defers one single-target call as a Runnable: the caller passes an object and an opcode, and
 * run() casts the object to the type that opcode expects and calls one method with it. Most cases
 * forward to library handlers, while cases 17 to 20 act on app screens, activities and workers.
 * Opcode and target must be paired correctly, since a target of the wrong type makes the cast in
 * run() throw ClassCastException.
 */
package app.callbacks2;

import helpers.AdManager;

import app.fragments.WalletUpdateCallback;

import app.ui.callback.QuizAdCallback;

import app.util.Utils;

import androidx.activity.ComponentActivity;
import androidx.work.CoroutineWorker;

import com.inmobi.media.Ba;
import com.inmobi.media.J2_2;
import com.inmobi.media.L7;
import com.inmobi.media.M0_2;
import com.inmobi.media.M5;
import com.inmobi.media.P_2;
import com.inmobi.media.a4_2;
import com.inmobi.media.d1_2;
import com.inmobi.media.d8;
import com.inmobi.media.ed;
import com.inmobi.media.fd;
import com.inmobi.media.q1_2;
import com.inmobi.media.s8;
import com.inmobi.media.tc;
import com.inmobi.media.w1_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.y5_2;
import com.ironsource.av;
import com.ironsource.cl;
import com.ironsource.kl;
import com.ironsource.m1_2;
import com.ironsource.m6;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.MathQuiz;

import java.lang.ref.WeakReference;

public final class LifecycleTask implements Runnable {

    // selects which call run() dispatches to
    public final int opcode;
    /**
     * Untyped so that one field can carry every target; for opcode 2 it is a WeakReference rather
     * than the object itself.
     */
    public final Object target;

    public LifecycleTask(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0: {
                Ba.a((Ba)target);
                break;
            }
            case 1: {
                J2_2.a((J2_2)target);
                break;
            }
            case 2: {
                L7.a((WeakReference)target);
                break;
            }
            case 3: {
                M0_2.a((M0_2)target);
                break;
            }
            case 4: {
                M5.b((M5)target);
                break;
            }
            // The target is cast to c_2 while the handler belongs to P_2, so callers must pass a
            // c_2 for this opcode.
            case 5: {
                P_2.a((com.inmobi.media.c_2)target);
                break;
            }
            case 6: {
                a4_2.a((a4_2)target);
                break;
            }
            case 7: {
                d1_2.b((com.inmobi.media.k_2)target);
                break;
            }
            case 8: {
                d8.C((d8)target);
                break;
            }
            // Same pattern: the handler lives on ed but takes an fd target.
            case 9: {
                ed.a((fd)target);
                break;
            }
            case 10: {
                q1_2.a((q1_2)target);
                break;
            }
            case 11: {
                s8.a((s8)target);
                break;
            }
            case 12: {
                tc.b((tc)target);
                break;
            }
            case 13: {
                w1_2.c((w1_2)target);
                break;
            }
            case 14: {
                w5_2.d((w5_2)target);
                break;
            }
            case 15: {
                y5_2.x((y5_2)target);
                break;
            }
            case 16: {
                TestSuiteActivity.c((TestSuiteActivity)target);
                break;
            }
            case 17: {
                // Unwraps the MathQuiz from the QuizAdCallback and closes its dialog before
                // deciding how to continue, so the dialog is gone on every branch.
                MathQuiz quiz = ((QuizAdCallback)target).quiz;
                quiz.dialog.dismiss();
                // The ad manager is the one held statically by App, so its loaded state is shared
                // across screens.
                AdManager adManager = App.adManager;
                // show the ad when ready, otherwise go on while online, else report an error
                if (adManager.loaded) {
                    adManager.show(quiz.activity);
                } else if (Utils.isNetworkAvailable(quiz)) {
                    quiz.proceed();
                } else {
                    // On the offline branch the quiz is reset and its views redrawn after the
                    // message, so the screen shows the reset state rather than the one before the
                    // dialog closed.
                    Utils.showMessage(quiz.activity, "error", quiz.getString(R.string.ad_not_available));
                    quiz.resetState();
                    quiz.updateViews();
                }
                break;
            }
            // Opcode 18 needs a WalletUpdateCallback whose owner binding is already set, since the
            // button is reached through it.
            case 18: {
                ((WalletUpdateCallback)target).owner.binding.button.setEnabled(true);
                break;
            }
            case 19: {
                ((ComponentActivity)target).invalidateMenu();
                break;
            }
            case 20: {
                ((CoroutineWorker)target).onStopped();
                break;
            }
            case 21: {
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2)target);
                break;
            }
            case 22: {
                com.applovin.impl.sdk.d_2.c((com.applovin.impl.sdk.d_2)target);
                break;
            }
            case 23: {
                com.applovin.impl.sdk.k_2.i((com.applovin.impl.sdk.k_2)target);
                break;
            }
            case 24: {
                av.d((av)target);
                break;
            }
            case 25: {
                cl.l((cl)target);
                break;
            }
            case 26: {
                kl.h((kl)target);
                break;
            }
            case 27: {
                com.ironsource.lifecycle.b_2.a((com.ironsource.lifecycle.b_2)target);
                break;
            }
            case 28: {
                m1_2.f((m1_2)target);
                break;
            }
            // Handles opcode 29 and any other value not matched above, so an out-of-range opcode
            // still casts the target to m6.
            default: {
                m6.e((m6)target);
            }
        }
    }
}
