package com.tortevo.mobile.core.util;

import java.util.TimeZone;

/** The device's clock and time zone. */
public interface ISystemUtils {
    /** Now, in milliseconds since the epoch. */
    long currentTime();

    TimeZone defaultTimezone();
}
