package com.tortevo.mobile.core.listeners;

/** Told that the user tapped a row. */
public interface OnSelectedListener {
    void onSelected();
}
