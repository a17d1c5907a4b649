/*
 * Maps each permission level to its set of Samsung Health permission keys for exercise data. The
 * private constructor limits the instances to the three nested objects.
 */
package com.tortevo.mobile.connected_apps.shealth.model

import com.samsung.android.sdk.healthdata.HealthPermissionManager

sealed class SHealthPermission private constructor(
    val permissionKeys: Set<HealthPermissionManager.PermissionKey>
) {

    object Read : SHealthPermission(setOf(readPermissionKey))

    object Write : SHealthPermission(setOf(writePermissionKey))

    /**
     * Holds both keys, so requesting this level asks for read and write together.
     */
    object ReadWrite : SHealthPermission(setOf(readPermissionKey, writePermissionKey))

    companion object {
        val readPermissionKey = HealthPermissionManager.PermissionKey(
            "com.samsung.health.exercise",
            HealthPermissionManager.PermissionType.READ
        )
        val writePermissionKey = HealthPermissionManager.PermissionKey(
            "com.samsung.health.exercise",
            HealthPermissionManager.PermissionType.WRITE
        )
    }
}
