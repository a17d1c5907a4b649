package com.tortevo.mobile.challenges.common.usecase

/**
 * The cached challenge of the leaderboard screen, which lies outside this code.
 */
interface IChallengeCachedUseCase
