package com.tortevo.mobile.core.util.iso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ISO8601DateFormatter {

    private ISO8601DateFormatter() {
    }

    /** The local date and time in the default time zone, without an offset. */
    public static String formatWithoutTimeZone(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }
}
