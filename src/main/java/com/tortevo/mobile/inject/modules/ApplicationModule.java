/*
 * Binds the objects shared across the app: the application as Context, the settings, the Jackson
 * mapper, the Room database, the task observable and typed preferences. Each preference provider
 * passes its key, type and default to the private preference helpers, which wrap the preferences
 * store from PreferenceUtils in a Preference that reads and writes through the shared
 * ObjectMapper. Providers marked ApplicationScope give one instance per application component. The
 * rest run again on each injection, so a value such as the credentials or the network info
 * reflects the moment it was injected.
 */
package com.tortevo.mobile.inject.modules;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.advanced_workouts.welcome.di.ShouldShowAdvancedWorkoutsPreference;
import com.tortevo.mobile.connected_apps.list.interactor.ConnectedAppsMigrationComplete;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.model.BrandToMigrateData;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.container.storage.TortevoDatabase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/** App-wide objects: the settings, the JSON mapper and the saved preferences. */
@Module
public class ApplicationModule {

    /**
     * Each of these is passed as the key of its Preference below. A renamed key points the
     * preference at a different entry, so values saved under the old key are no longer found by
     * it.
     */
    public static final String PREF_USER_CREDENTIALS = "PREF_USER_CREDENTIALS";
    public static final String PREF_USER_PROFILE = "PREF_USER_PROFILE";
    public static final String PREF_SHOULD_SHOW_ADVANCED_WORKOUTS = "PREF_SHOULD_SHOW_ADVANCED_WORKOUTS";
    public static final String PREF_CONNECTABLE_APPS = "PREF_CONNECTABLE_APPS";
    public static final String PREF_CONNECTED_SERVICES = "PREF_CONNECTED_SERVICES";
    public static final String PREF_CONNECTED_APPS_MIGRATION_COMPLETE = "PREF_CONNECTED_APPS_MIGRATION_COMPLETE";
    public static final String PREF_BRAND_INFO = "PREF_BRAND_INFO";
    public static final String PREF_BRAND_TO_MIGRATE = "PREF_BRAND_TO_MIGRATE";

    private final TortevoApplication application;

    public ApplicationModule(TortevoApplication application) {
        // The application, given once when the application component is built, serves as the
        // Context for every provider here.
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    @ApplicationScope
    public IStaticConfig provideStaticConfig(Context context) {
        return new StaticConfig(context);
    }

    @Provides
    @ApplicationScope
    public ObjectMapper provideObjectMapper() {
        // Registers the Kotlin module so that Kotlin classes can be read. It also turns off
        // failing on unknown properties, so JSON with extra fields still maps and the extras are
        // dropped. Scoped, so the preferences here share this one setup.
        return new ObjectMapper()
                .registerModule(new KotlinModule.Builder().build())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Provides
    public IPreference<UserCredentials> provideUserCredentialsPreference(Context context, ObjectMapper mapper) {
        // Unscoped: each injection gets a new Preference over the same key and store.
        return preference(context, mapper, PREF_USER_CREDENTIALS, new TypeReference<UserCredentials>() { });
    }

    /** The signed-in user, read anew each time; null while signed out. */
    @Provides
    @Nullable
    public UserCredentials provideUserCredentials(IPreference<UserCredentials> preference) {
        return preference.get();
    }

    @Provides
    public IPreference<UserProfile> provideUserProfilePreference(Context context, ObjectMapper mapper) {
        return preference(context, mapper, PREF_USER_PROFILE, new TypeReference<UserProfile>() { });
    }

    @Provides
    @Nullable
    public UserProfile provideUserProfile(IPreference<UserProfile> preference) {
        return preference.get();
    }

    /** Unset until another part of the app asks for the welcome; unset shows nothing. */
    @Provides
    @ShouldShowAdvancedWorkoutsPreference
    public IPreference<Boolean> provideShouldShowAdvancedWorkoutsPreference(Context context, ObjectMapper mapper) {
        return preference(context, mapper, PREF_SHOULD_SHOW_ADVANCED_WORKOUTS, new TypeReference<Boolean>() { });
    }

    @Provides
    @ApplicationScope
    public TasksObservable provideTasksObservable() {
        return new TasksObservable(application);
    }

    @Provides
    @ApplicationScope
    public TortevoDatabase provideDatabase(Context context) {
        // Built once per application component. Room opens the database named by
        // TortevoDatabase.NAME.
        return Room.databaseBuilder(context, TortevoDatabase.class, TortevoDatabase.NAME).build();
    }

    @Provides
    public IPreference<BrandInfo> provideBrandInfoPreference(Context context, ObjectMapper mapper) {
        return preference(context, mapper, PREF_BRAND_INFO, new TypeReference<BrandInfo>() { });
    }

    @Provides
    public IPreference<BrandToMigrateData> provideBrandToMigratePreference(Context context, ObjectMapper mapper) {
        return preference(context, mapper, PREF_BRAND_TO_MIGRATE, new TypeReference<BrandToMigrateData>() { });
    }

    @Provides
    @ApplicationScope
    public BrandConfig provideBrandConfig(Context context) {
        return new BrandConfig(context);
    }

    /** The active network, or null when the device is offline. */
    @Provides
    @Nullable
    public NetworkInfo provideNetworkInfo(Context context) {
        // Reads the system connectivity service on each injection, so a NetworkInfo that is held
        // on to can go stale.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /** The last fresh connected-apps list; empty until the first. */
    @Provides
    public IPreference<List<ConnectableApp>> provideConnectableAppsCache(Context context, ObjectMapper mapper) {
        // The default is a new empty ArrayList for each provided preference, so no two preferences
        // share one mutable default list.
        return preference(context, mapper, PREF_CONNECTABLE_APPS, new TypeReference<List<ConnectableApp>>() { }, new ArrayList<>());
    }

    @Provides
    public IPreference<List<ConnectedService>> provideConnectedServicesCache(Context context, ObjectMapper mapper) {
        return preference(context, mapper, PREF_CONNECTED_SERVICES, new TypeReference<List<ConnectedService>>() { }, new ArrayList<>());
    }

    @Provides
    @ConnectedAppsMigrationComplete
    public IPreference<Boolean> provideMigrationCompletePreference(Context context, ObjectMapper mapper) {
        // Defaults to false, so an unset flag reads false rather than null.
        return preference(context, mapper, PREF_CONNECTED_APPS_MIGRATION_COMPLETE, new TypeReference<Boolean>() { }, false);
    }

    private static <T> IPreference<T> preference(Context context, ObjectMapper mapper, String key, TypeReference<T> type) {
        // Used by the providers that have no default value. The list and migration-flag providers
        // call the five-argument form instead.
        return preference(context, mapper, key, type, null);
    }

    private static <T> IPreference<T> preference(Context context, ObjectMapper mapper, String key, TypeReference<T> type, T defaultValue) {
        // The TypeReference carries the full generic type, such as List<ConnectableApp>, to the
        // adapter; a plain Class would lose it to erasure. Each call asks PreferenceUtils for the
        // store afresh.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), key, new ObjectMapperAdapter<>(mapper, type), defaultValue);
    }
}
