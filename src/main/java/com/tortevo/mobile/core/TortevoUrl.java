package com.tortevo.mobile.core;

import java.util.Locale;

/** Builds the server's URLs on the configured base. */
public final class TortevoUrl {

    private static String baseUrl = "";

    private TortevoUrl() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** The base without a trailing slash; every path starts with one. */
    public static void setBaseUrl(String baseUrl) {
        TortevoUrl.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    public static String withPathParameters(String path, Object... parameters) {
        return baseUrl + String.format(Locale.US, path, parameters);
    }
}
