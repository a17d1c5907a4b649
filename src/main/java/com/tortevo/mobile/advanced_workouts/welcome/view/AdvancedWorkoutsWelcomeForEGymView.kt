/*
 * Shows the advanced-workouts welcome checkbox with a label whose terms-of-use and privacy-policy
 * phrases are underlined, gray and tappable, and passes user actions to the actions listener. When
 * initViewComponents runs, the label is built from a formatted string resource, link taps are
 * enabled and checkbox changes go to onPolicyCheckChanged, while taps on the two phrases go to
 * onTermsOfUseClicked or onPrivacyPolicyClicked. setCheckButtonEnabled lets a caller switch the
 * check button on or off.
 */
package com.tortevo.mobile.advanced_workouts.welcome.view

import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.welcome.listeners.IAdvancedWorkoutsActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsWelcomeEgymBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsWelcomeForEGymView @Inject constructor() : DataBindingView<ActivityAdvancedWorkoutsWelcomeEgymBinding, Unit, IAdvancedWorkoutsActionsListener>(R.layout.activity_advanced_workouts_welcome_egym), IAdvancedWorkoutsWelcomeView {

    public override fun initViewComponents(rootView: View?) {
        // The base setup runs first, before binding is used below.
        super.initViewComponents(rootView)
        binding.agreeWithTerms.text = termsAndConditionText
        // Without a LinkMovementMethod, the ClickableSpan regions in the label would not receive
        // taps.
        binding.agreeWithTerms.movementMethod = LinkMovementMethod()
        binding.agreeWithTerms.setOnCheckedChangeListener { _, isChecked ->
            actionsListener.onPolicyCheckChanged(isChecked)
        }
    }

    /**
     * This getter has no backing field, so each read builds a new SpannableString with new spans;
     * it is read once, in initViewComponents.
     */
    private val termsAndConditionText: SpannableString
        get() {
            val termsOfUse = getString(R.string.register_egym_terms)
            val privacyPolicy = getString(R.string.privacy_policy)
            val termsAndConditionsText = viewContext.getString(R.string.agree_to_S_and_S, termsOfUse, privacyPolicy)
            val termsStartIndex = termsAndConditionsText.indexOf(termsOfUse)
            val privacyStartIndex = termsAndConditionsText.indexOf(privacyPolicy)
            val spannableString = SpannableString(termsAndConditionsText)
            // Each phrase gets three spans over the same range: underline, click handler and gray5
            // color. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out
            // of the span.
            spannableString.setSpan(UnderlineSpan(), termsStartIndex, termsStartIndex + termsOfUse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    actionsListener.onTermsOfUseClicked()
                }
            }, termsStartIndex, termsStartIndex + termsOfUse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(viewContext, R.color.gray5)), termsStartIndex, termsStartIndex + termsOfUse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(UnderlineSpan(), privacyStartIndex, privacyStartIndex + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    actionsListener.onPrivacyPolicyClicked()
                }
            }, privacyStartIndex, privacyStartIndex + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(viewContext, R.color.gray5)), privacyStartIndex, privacyStartIndex + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

    /**
     * Only the check button's enabled state changes here; the checkbox itself is left as it is.
     */
    public override fun setCheckButtonEnabled(isEnabled: Boolean) {
        binding.run {
            checkButton.isEnabled = isEnabled
        }
    }
}
