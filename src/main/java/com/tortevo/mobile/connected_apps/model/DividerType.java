/*
 * Selects which of the two groups, linked or unlinked, a Divider titles.
 */
package com.tortevo.mobile.connected_apps.model;

public enum DividerType {
    LINKED,
    UNLINKED
}
