package com.tortevo.mobile.login

import com.tortevo.mobile.core.ui.TitleActivity

/**
 * The sign-in welcome lies outside this code: this screen only opens and shows its title.
 */
class WelcomeActivity : TitleActivity() {
    companion object {
        const val EXTRA_NOT_ROOT = "EXTRA_NOT_ROOT"
    }
}
