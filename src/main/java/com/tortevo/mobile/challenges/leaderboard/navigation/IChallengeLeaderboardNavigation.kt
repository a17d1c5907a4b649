package com.tortevo.mobile.challenges.leaderboard.navigation

/**
 * The leaderboard screen's ways out; the screen lies outside this code.
 */
interface IChallengeLeaderboardNavigation
