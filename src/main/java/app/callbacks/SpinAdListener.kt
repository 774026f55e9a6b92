/*
 * AdManager calls this when the rewarded ad ends, and it resumes the screen that kind names. Any
 * kind other than 4 or 5 casts target to YTVideoActivity, so kind and target must match or the
 * cast throws.
 */
package app.callbacks

import helpers.AdManager

import `in`.selrifen.nihands.ui.activity.MathQuiz
import `in`.selrifen.nihands.ui.activity.SpinActivity
import `in`.selrifen.nihands.ui.activity.YTVideoActivity

/**
 * Goes on to the screen's reward once its rewarded ad is done; kind picks the screen: 4 math quiz,
 * 5 spin, 6 video.
 */
class SpinAdListener(val target: Any, val kind: Int) : AdManager.Callback {

    override fun onDone() {
        when (kind) {
            4 -> (target as MathQuiz).proceed()
            5 -> (target as SpinActivity).requestSpin()
            else -> (target as YTVideoActivity).claimVideoReward()
        }
    }
}
