/*
 * Asks the user, through the injected activity, to grant the S Health permission keys carried by a
 * given SHealthPermission by passing them to the permission manager.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import android.app.Activity
import com.tortevo.mobile.connected_apps.shealth.model.SHealthPermission
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import javax.inject.Inject

class RequestSHealthPermissionsUseCase @Inject constructor(val activity: Activity, val permissionManager: HealthPermissionManager) : IRequestSHealthPermissionsUseCase {

	override fun requestPermissions(permission: SHealthPermission) {
		permissionManager.requestPermissions(permission.permissionKeys, activity)
	}
}
