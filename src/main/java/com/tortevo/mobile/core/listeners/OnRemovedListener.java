/*
 * Told that the row at the given position was removed.
 */
package com.tortevo.mobile.core.listeners;

public interface OnRemovedListener {
    void onRemoved(int position);
}
