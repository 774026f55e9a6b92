/*
 * AdManager calls this when the rewarded ad ends. Any kind other than 4 casts target to
 * GameListFragment, so kind and target must match. A null type takes 9, because the comparison
 * starts from "game".
 */
package app.callbacks

import app.fragments.GameListFragment

import helpers.AdManager

import `in`.selrifen.nihands.ui.activity.PlayTimeActivity

/**
 * Goes on to the credit once the rewarded ad is done; kind picks the screen: 4 play time (type 14
 * for a game, 9 for a web task), 5 game list.
 */
class PlayTimeAdListener(val target: Any, val kind: Int) : AdManager.Callback {

    override fun onDone() {
        when (kind) {
            4 -> {
                val activity = target as PlayTimeActivity
                activity.requestPlayTime(if ("game" == activity.type) 14 else 9)
            }
            else -> (target as GameListFragment).fetchGames()
        }
    }
}
