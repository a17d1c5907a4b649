/*
 * Hosts the training plans list screen, with its view and presenter set up through BaseFragment,
 * and also serves as the screen's navigation. During injection it builds the list subcomponent
 * from a module that holds this fragment as the navigation target. Navigation requests resolved
 * from that graph therefore come back to this fragment, which opens the details screen.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list

import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.list.navigation.ITrainingPlansListNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.list.presenter.TrainingPlansListPresenter
import com.tortevo.mobile.advanced_workouts.training_plans.list.view.TrainingPlansListView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment
import com.tortevo.mobile.inject.components.FragmentComponent

class TrainingPlansListFragment : BaseFragment<TrainingPlansListView,
        TrainingPlansListPresenter>(), ITrainingPlansListNavigation {

    companion object {
        fun newInstance(): TrainingPlansListFragment {
            return TrainingPlansListFragment()
        }
    }

    override fun injectMVPComponents(fragmentComponent: FragmentComponent) {
        fragmentComponent.addTrainingPlansListComponent(TrainingPlansListModule(this))
                .inject(this)
    }

    override fun goToTrainingPlanDetails(trainingPlan: TrainingPlanWithExercises) {
        // context is null while the fragment is detached, and then the request is dropped without
        // starting an activity.
        context?.let { startActivity(TrainingPlansDetailsActivity.createIntent(it, trainingPlan)) }
    }
}
