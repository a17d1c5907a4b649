package com.tortevo.mobile.register

import com.tortevo.mobile.core.ui.TitleActivity

/**
 * Joining lies outside this code: this screen only opens and shows its title.
 */
class JoinNowActivity : TitleActivity()
