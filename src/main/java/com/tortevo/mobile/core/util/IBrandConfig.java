package com.tortevo.mobile.core.util;

/** What the brand turns on. */
public interface IBrandConfig {
    boolean isSHealthEnabled();
}
