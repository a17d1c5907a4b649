package com.tortevo.mobile.connected_apps.list.view.impl

import javax.inject.Inject

/**
 * Where the connected-apps screen removes an old linking; the screen lies outside this code.
 */
class MigrationUnlinkView @Inject constructor()
