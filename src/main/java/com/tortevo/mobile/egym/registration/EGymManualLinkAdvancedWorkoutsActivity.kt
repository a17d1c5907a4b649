package com.tortevo.mobile.egym.registration

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.ui.TitleActivity
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

/**
 * Linking an eGym account lies outside this code: this screen only opens and shows its title.
 */
class EGymManualLinkAdvancedWorkoutsActivity : TitleActivity() {
    companion object {
        const val EXTRA_USER_INFO = "EXTRA_USER_INFO"

        @JvmStatic
        fun createIntent(context: Context, userInfo: EGymUserInfo?): Intent =
                Intent(context, EGymManualLinkAdvancedWorkoutsActivity::class.java).putExtra(EXTRA_USER_INFO, userInfo)
    }
}
