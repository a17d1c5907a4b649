package com.tortevo.mobile.container.zero.navigation

/**
 * Container zero offers no way out yet; the activity is handed to the graph as this navigation.
 */
interface IContainerZeroNavigation
