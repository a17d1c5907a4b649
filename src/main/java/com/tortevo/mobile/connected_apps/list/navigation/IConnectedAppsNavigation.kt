package com.tortevo.mobile.connected_apps.list.navigation

/**
 * The connected-apps screen's ways out; the screen lies outside this code.
 */
interface IConnectedAppsNavigation
