package com.tortevo.mobile.dynamic_features.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.util.PreferenceUtils;

import javax.inject.Inject;

/** The brand configuration that the app has loaded, kept in the app's preferences. */
public class ConfigDAO {

    public static final String PREF_BRAND_UUID = "PREF_CONFIG_BRAND_UUID";

    private final SharedPreferences preferences;

    @Inject
    public ConfigDAO(Context context) {
        this.preferences = PreferenceUtils.getAppPreferences(context);
    }

    public String getBrandUuid() {
        return preferences.getString(PREF_BRAND_UUID, null);
    }

    /** Whether a configuration has been loaded. */
    public boolean isLoad() {
        return getBrandUuid() != null;
    }
}
