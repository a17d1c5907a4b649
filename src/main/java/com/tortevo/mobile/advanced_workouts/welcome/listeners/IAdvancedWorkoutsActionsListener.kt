package com.tortevo.mobile.advanced_workouts.welcome.listeners

interface IAdvancedWorkoutsActionsListener {
    fun onPolicyCheckChanged(isChecked: Boolean)

    fun onTermsOfUseClicked()

    fun onPrivacyPolicyClicked()

    /** The check button: looks up the user's eGym account. */
    fun onCheckClicked()
}
