/*
 * Linking states the app works with: LINKED, UNLINKED or MIGRATION_NEEDED.
 */
package com.tortevo.mobile.connected_apps.model;

public enum ConnectedAppStatus {
    LINKED,
    UNLINKED,
    MIGRATION_NEEDED
}
