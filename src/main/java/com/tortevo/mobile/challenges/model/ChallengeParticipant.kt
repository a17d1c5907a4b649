package com.tortevo.mobile.challenges.model

/**
 * A participant of a challenge, with their place and score.
 */
data class ChallengeParticipant(val uuid: String = "", val name: String = "", val rank: Int = 0, val score: Double = 0.0)
