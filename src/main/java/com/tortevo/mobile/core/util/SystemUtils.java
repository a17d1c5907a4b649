/*
 * Supplies the current wall-clock time in epoch milliseconds and the device's default time zone
 * through an injectable interface implementation.
 */
package com.tortevo.mobile.core.util;

import java.util.TimeZone;

import javax.inject.Inject;

public class SystemUtils implements ISystemUtils {

    @Inject
    public SystemUtils() {
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public TimeZone defaultTimezone() {
        return TimeZone.getDefault();
    }
}
