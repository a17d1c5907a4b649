/*
 * Answers questions about S Health availability using three injected sources. The package manager
 * tells whether the app is installed, the data store wrapper tells whether it is connected, and
 * the permission manager tells which read permissions have been granted.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper
import com.tortevo.mobile.connected_apps.shealth.model.SHealthPermission
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import javax.inject.Inject

open class CheckSHealthPermissionsUseCase @Inject constructor(val permissionManager: HealthPermissionManager,
                                          val packageManagerExtension: PackageManagerExtension,
									      val healthDataStoreWrapper: HealthDataStoreWrapper) : ICheckSHealthPermissionsUseCase {

	companion object {
		/**
		 * Package name of the S Health app.
		 */
		val SHEALTH_PACKAGE = "com.sec.android.app.shealth"
	}

	/**
	 * Returns false without querying the permission manager when the app is missing or the store
	 * is not connected.
	 */
	override fun isShealthDataReadEnabled(): Boolean =
			if (isSHealthAppInstalled() && isSHealthAppLoggedIn()) {
				val resultMap = permissionManager.isPermissionAcquired(SHealthPermission.Read.permissionKeys)
				// A missing entry and a false value for the read key both give false.
				resultMap[SHealthPermission.readPermissionKey] == true
			} else false

	override fun getGrantedReadPermissions(): Array<String> {
		val permissions = permissionManager.isPermissionAcquired(SHealthPermission.Read.permissionKeys)
		// Keeps only granted entries of READ type and returns their data type names, so an empty
		// array means none are granted.
		return permissions.filter { it.value && it.key.permissionType == HealthPermissionManager.PermissionType.READ }.map { it.key.dataType }.toTypedArray()
	}

	override fun isSHealthAppInstalled(): Boolean = packageManagerExtension.isInstalled(SHEALTH_PACKAGE)

	override fun isSHealthAppLoggedIn(): Boolean = healthDataStoreWrapper.isConnected
}
