package com.tortevo.mobile.connected_apps.list

/**
 * Reports the connected-apps screen; the screen lies outside this code.
 */
interface IScreenTracker
