/*
 * Stand-in for the Samsung Health SDK, which needs the Samsung Health app and a Samsung account on
 * a device. The state it reports lives in the "shealth_sdk" shared preferences: "signed_in" (the
 * user set up Samsung Health) and "granted" (the granted permissions, as "dataType:TYPE").
 */
package com.samsung.android.sdk.healthdata;

/** Why the store could not connect. */
public class HealthConnectionErrorResult {
}
