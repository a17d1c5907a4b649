package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import android.databinding.ViewDataBinding
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel.TrainingPlanListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/** A group of plans: its name, "shown/total", whether it is open, and its group type. */
data class TemplateItemListSection(val name: String, val exerciseCount: String, val isExpanded: Boolean, val code: String)

/** The row that creates a plan; true when the user has no plans of their own yet. */
data class CreateNewTemplateItem(val isFirstPlan: Boolean)

class TrainingPlanListItemViewHolder :
        DataBindingView<ViewDataBinding, TrainingPlanListItemViewModel, OnSelectedListener>(R.layout.list_view_item_training_plan)

class LibrariesListSectionViewHolder :
        DataBindingView<ViewDataBinding, AdvancedWorkoutsListSectionViewModel, OnSelectedListener>(R.layout.list_view_item_section)

class CreateNewTemplateItemViewHolder :
        DataBindingView<ViewDataBinding, CreateNewTemplateItem, OnSelectedListener>(R.layout.list_view_item_create_template)
