/*
 * Dagger module for the Samsung Health integration. It builds one application-scoped
 * HealthDataStoreWrapper and a HealthPermissionManager on that wrapper's data store. It binds the
 * use case classes to their interfaces. It also supplies a preference that stores
 * ValidicCredentials under a fixed key through a Jackson-backed adapter.
 */
package com.tortevo.mobile.connected_apps.shealth.di

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper
import com.tortevo.mobile.connected_apps.shealth.model.ValidicCredentials
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ConnectValidicUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.FetchValidicCredentialsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ICheckSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.IConnectValidicUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.IFetchValidicCredentialsUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import dagger.Module
import dagger.Provides

@Module
class SHealthModule {
    /**
     * Preference key for the stored credentials; changing it leaves credentials saved under the
     * old key unreachable.
     */
    val PREF_VALIDIC_CREDENTIALS: String = "PREF_VALIDIC_CREDENTIALS"

    @Provides
    @ApplicationScope
    fun provideHealthDataStore(context: Context): HealthDataStoreWrapper {
        return HealthDataStoreWrapper(context)
    }

    /**
     * Built from the application-scoped wrapper, so the manager works on the same data store that
     * the wrapper holds.
     */
    @Provides
    @ApplicationScope
    fun providePermissionManager(wrapper: HealthDataStoreWrapper): HealthPermissionManager {
        return HealthPermissionManager(wrapper.healthDataStore)
    }

    /**
     * This binding adds no scope of its own, unlike the Validic binding below, which is kept once
     * per application-scoped component.
     */
    @Provides
    fun provideCheckSHealthPermissionsUseCase(useCase: CheckSHealthPermissionsUseCase)
            : ICheckSHealthPermissionsUseCase {
        return useCase
    }

    @Provides
    fun provideFetchValidicCredentialsUseCase(useCase: FetchValidicCredentialsUseCase)
            : IFetchValidicCredentialsUseCase {
        return useCase
    }

    @Provides
    @ApplicationScope
    fun provideConnectValidicUseCase(useCase: ConnectValidicUseCase)
            : IConnectValidicUseCase {
        return useCase
    }

    @Provides
    fun provideValidicCredentialsPreference(context: Context, mapper: ObjectMapper): IPreference<ValidicCredentials> {
        // The anonymous TypeReference subclass keeps the ValidicCredentials type at runtime, so
        // the Jackson mapper can read the stored value back into that class.
        return Preference(
            PreferenceUtils.getAppPreferences(context),
            PREF_VALIDIC_CREDENTIALS,
            ObjectMapperAdapter(mapper, object : TypeReference<ValidicCredentials>() {}),
            null
        )
    }
}
