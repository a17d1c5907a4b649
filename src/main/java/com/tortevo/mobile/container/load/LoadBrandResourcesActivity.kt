package com.tortevo.mobile.container.load

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.container.load.model.BrandToMigrateData
import com.tortevo.mobile.core.ui.TitleActivity

/**
 * Brand-resource loading lies outside this code: this screen only opens and shows its title.
 */
class LoadBrandResourcesActivity : TitleActivity() {
    companion object {
        const val EXTRA_BRAND = "EXTRA_BRAND"

        fun createIntent(context: Context, brand: BrandToMigrateData): Intent =
                Intent(context, LoadBrandResourcesActivity::class.java).putExtra(EXTRA_BRAND, brand.getBrand())
    }
}
