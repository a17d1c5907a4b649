/*
 * Carries a user's eGym email and first name between Android components as a Parcelable, for
 * example as the extra of the eGym link and registration screens.
 */
package com.tortevo.mobile.egym.welcome.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's eGym account, as the server knows it.
 */
data class EGymUserInfo(val email: String = "", val firstName: String = "") : Parcelable {

    /**
     * Write order, email then first name, must match the read order in `createFromParcel`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EGymUserInfo> {
        /**
         * A null string read back becomes "", matching the constructor defaults.
         */
        override fun createFromParcel(parcel: Parcel) = EGymUserInfo(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<EGymUserInfo?> = arrayOfNulls(size)
    }
}
