package com.tortevo.mobile.dashboard

import com.tortevo.mobile.core.ui.TitleActivity

/**
 * The dashboard lies outside this code: this screen only opens and shows its title.
 */
class DashboardActivity : TitleActivity()
