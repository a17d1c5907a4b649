/*
 * Reads each build setting from the app's resources through the context given at construction, and
 * looks it up again on every call rather than caching it.
 */
package com.tortevo.mobile.core;

import android.content.Context;

import com.tortevo.mobile.R;

/**
 * The settings from the app's resources. The system property {@code tortevo.api.base.url}, when
 * set, replaces the API base URL.
 */
public class StaticConfig implements IStaticConfig {

    public static final String API_BASE_URL_PROPERTY = "tortevo.api.base.url";

    private final Context context;

    public StaticConfig(Context context) {
        this.context = context;
    }

    @Override
    public boolean isContainerApp() {
        return context.getResources().getBoolean(R.bool.is_container_app);
    }

    @Override
    public String getBrandIdentifierDefault() {
        return context.getString(R.string.brand_identifier_default);
    }

    @Override
    public String getBrandResourcesType() {
        return context.getString(R.string.brand_resources_type);
    }

    @Override
    public boolean isBranchEnabled() {
        return context.getResources().getBoolean(R.bool.is_branch_enabled);
    }

    @Override
    public String getApiBaseUrl() {
        // System.getProperty returns the property whenever it is set, even to an empty string; the
        // resource string is read on each call as the fallback, and a trailing slash is left for
        // TortevoUrl.setBaseUrl to drop.
        return System.getProperty(API_BASE_URL_PROPERTY, context.getString(R.string.api_base_url));
    }
}
