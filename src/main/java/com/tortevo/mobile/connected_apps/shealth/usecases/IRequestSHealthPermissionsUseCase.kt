/*
 * Asks Samsung Health for one SHealthPermission and returns nothing.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.model.SHealthPermission

interface IRequestSHealthPermissionsUseCase {
    fun requestPermissions(permission: SHealthPermission)
}
