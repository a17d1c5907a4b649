package com.tortevo.mobile.connected_apps.shealth.model

/**
 * Whether Samsung Health is installed, and whether it is set up so that it connects.
 */
data class SHealthAppCondition(val isInstalled: Boolean, val isLoggedIn: Boolean)
