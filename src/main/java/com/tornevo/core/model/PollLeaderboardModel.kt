/*
 * Leaderboard entry of a name and score; the no-argument constructor gives an empty name and a
 * zero score.
 */
package com.tornevo.core.model

data class PollLeaderboardModel(
    val name: String,
    val score: Int
) {constructor() : this("", 0)

    override fun toString(): String = "PollLeaderboardModel(name='$name', score=$score)"
}
