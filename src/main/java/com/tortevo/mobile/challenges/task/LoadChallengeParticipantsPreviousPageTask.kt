package com.tortevo.mobile.challenges.task

/**
 * Loading the participants above the first one shown belongs to the leaderboard screen, which
 * lies outside this code; its use case takes these arguments.
 */
class LoadChallengeParticipantsPreviousPageTask {

    /** The challenge, and the rank of the first participant shown. */
    data class Arguments(val challengeId: Long, val firstRank: Int)
}
