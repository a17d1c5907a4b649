/*
 * Details view that binds the header layout and hosts a second, injected view inside the binding's
 * templateContainer. Lifecycle calls reach both views. On init, the template layout is inflated
 * and attached, and only then does the template initialise against it. The same actions listener
 * is handed to both views. On release, the template is released before this view. Field reads and
 * writes and the set-deletion toggles go straight to the template, cast to IExerciseTemplateView.
 */
package com.tortevo.mobile.advanced_workouts.details.view

import android.view.LayoutInflater
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.view.templates.IExerciseTemplateView
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityAdvancedExerciseDetailsBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The exercise's header, with the sets table (the template view) below it.
 */
@ScreenScope
class AdvancedWorkoutsExerciseDetailsView @Inject constructor(private val templateView: BaseView<IAdvancedWorkoutsExerciseDetailsActionsListener>) :
        DataBindingView<ActivityAdvancedExerciseDetailsBinding, AdvancedWorkoutsExerciseDetailsViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener>(R.layout.activity_advanced_exercise_details),
        IAdvancedWorkoutsExerciseDetailsView {

    /**
     * The cast runs on each access and throws ClassCastException if the injected view is not an
     * IExerciseTemplateView.
     */
    private val template get() = templateView as IExerciseTemplateView

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Inflated with the container as parent but not attached. This way the returned view is
        // the template's own root rather than the container, and that root is what gets added and
        // handed to the template.
        val templateRoot = LayoutInflater.from(viewContext).inflate(templateView.layoutId, binding.templateContainer, false)
        binding.templateContainer.addView(templateRoot)
        templateView.initViewComponents(templateRoot)
    }

    override fun setActionsListener(actionsListener: IAdvancedWorkoutsExerciseDetailsActionsListener?) {
        super.setActionsListener(actionsListener)
        templateView.setActionsListener(actionsListener)
    }

    override fun releaseViewComponents() {
        templateView.releaseViewComponents()
        super.releaseViewComponents()
    }

    override fun findValueByTag(tag: String) = template.getValueForField(tag)

    override fun setValueByTag(value: String, tag: String) = template.setValueForField(value, tag)

    override fun enableSetsDeletion() = template.enableSetsDeletion()

    override fun disableSetsDeletion() = template.disableSetsDeletion()
}
