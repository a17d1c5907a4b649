/*
 * Hosts the exercise details fragment in a single-fragment layout and passes it the exercise and
 * editable flag taken from the launching intent. On back, it asks the fragment for the exercise
 * with the values currently in its view, returns that exercise as an OK result under
 * EXTRA_EXERCISE, and finishes. It also hides the soft keyboard when a tap lands outside the
 * focused text field. Callers should build the intent with createIntent so that both extras are
 * present.
 */
package com.tortevo.mobile.advanced_workouts.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.ActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

class AdvancedWorkoutsExerciseDetailsActivity : ActivityBase() {

    private lateinit var fragment: AdvancedWorkoutsExerciseDetailsFragment

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.activity_single_fragment)

        val fm = supportFragmentManager
        // Looking the fragment up by tag first lets the restored instance be reused after a
        // configuration change, instead of a second copy being added to the container.
        var fragment = fm.findFragmentByTag(AdvancedWorkoutsExerciseDetailsFragment.FRAGMENT_TAG)

        if (fragment == null) {
            // The fragment is always opened with checkable set to false here, and editable
            // defaults to false when the extra is missing.
            fragment = AdvancedWorkoutsExerciseDetailsFragment.newInstance(
                    intent.getParcelableExtra(EXTRA_EXERCISE),
                    intent.getBooleanExtra(EXTRA_EDITABLE, false),
                    false
            )
            this.fragment = fragment
            val transaction = fm.beginTransaction()
            transaction.add(R.id.fl_fragment_container, fragment, AdvancedWorkoutsExerciseDetailsFragment.FRAGMENT_TAG).commit()
        } else {
            // The field must be assigned on both branches because onBackPressed reads it, and an
            // unset lateinit would throw there.
            this.fragment = fragment as AdvancedWorkoutsExerciseDetailsFragment
        }
    }

    override fun onBackPressed() {
        // Back always returns the current exercise with RESULT_OK, even if nothing was edited.
        goBack(fragment.getExercise())
    }

    private fun goBack(exercise: AdvancedWorkoutsExercise) {
        val data = Intent()
        data.putExtra(EXTRA_EXERCISE, exercise)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    // Hides the keyboard when the user taps outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus

            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Raw coordinates are screen-absolute, like the global visible rectangle, so a tap
                // at y 900 outside a field spanning y 200 to 300 hides the keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        // The event is always passed on, so hiding the keyboard does not consume the tap.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * This key is public so the caller can read the returned exercise from the result intent.
         */
        val EXTRA_EXERCISE = "EXTRA_EXERCISE"
        private val EXTRA_EDITABLE = "EXTRA_EDITABLE"

        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise, editable: Boolean): Intent {
            val intent = Intent(context, AdvancedWorkoutsExerciseDetailsActivity::class.java)
            intent.putExtra(EXTRA_EXERCISE, exercise)
            intent.putExtra(EXTRA_EDITABLE, editable)
            return intent
        }
    }
}
