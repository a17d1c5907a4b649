/*
 * Turns training plans into rows of a grouped list: plans sorted by group, a header row above each
 * group with counts and expand state, and a create-new row in the own group. transformData builds
 * the rows, and subadapters maps each row type to a view holder, view model and click handler.
 * Tapping a header toggles that group in collapsedPlans and rebuilds the rows. Plan and create-new
 * taps go to the actions listener.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import android.content.Context

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel.TrainingPlanListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Arrays

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class TrainingPlansListAdapter @Inject constructor(
        private val actionsListenerProvider: Provider<ITrainingPlansListActionsListener>,
        private val context: Context) : MVPTransformAdapter<List<TrainingPlanWithExercises>>() {
    /**
     * Codes of groups the user collapsed, kept across rebuilds so the expand state survives new
     * data.
     */
    private val collapsedPlans = arrayListOf<String>()
    /**
     * Per group code, the plan count stored the first time the group is seen, or again while it is
     * 0; it is the denominator of the header text.
     */
    private val plansCountPerGroup = hashMapOf<String, Int>()

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return Arrays.asList(
                Subadapter.create(
                        Function { o: Any -> o is TrainingPlanWithExercises },
                        Transformator.Functional(
                                Supplier { TrainingPlanListItemViewHolder() },
                                BiFunction { item: TrainingPlanWithExercises, _: Int -> TrainingPlanListItemViewModel(item.trainingPlan.label, context.resources.getQuantityString(R.plurals.exercises_D, item.planedExercises.size, item.planedExercises.size)) },
                                Function { trainingPlan: TrainingPlanWithExercises -> OnSelectedListener { actionsListenerProvider.get().onTrainingPlanSelected(trainingPlan) } }
                        )
                ),
                Subadapter.create(
                        Function { o: Any -> o is TemplateItemListSection },
                        Transformator.Functional(
                                Supplier { LibrariesListSectionViewHolder() },
                                BiFunction { item: TemplateItemListSection, _: Int -> AdvancedWorkoutsListSectionViewModel(item.name, item.exerciseCount, if (item.isExpanded) R.drawable.ic_list_expanded else R.drawable.ic_list_collapsed) },
                                Function { library: TemplateItemListSection -> OnSelectedListener { expandCollapseLibrary(library) } }
                        )
                ),
                Subadapter.create(
                        Function { o: Any -> o is CreateNewTemplateItem },
                        Transformator.Functional(
                                Supplier { CreateNewTemplateItemViewHolder() },
                                BiFunction { item: CreateNewTemplateItem, _: Int -> item },
                                Function { _: CreateNewTemplateItem -> OnSelectedListener { actionsListenerProvider.get().onCreateNewPlan() } }
                        )
                )
        )
    }

    override fun transformData(items: List<TrainingPlanWithExercises>): List<Any> {
        // Only group type is compared, giving OWN, then TENANT, then TRAINER for the known codes;
        // sortedWith is stable, so plans keep their input order inside a group.
        val sortedItems = items.sortedWith(Comparator(::compareTrainingPlansForSorting))
        val data = ArrayList<Any>(sortedItems)
        var plansCount = 0
        // Walk backwards so a section header can be inserted before the first plan of each group
        for (i in data.size - 1 downTo 0) {
            val item = data[i]
            if (item is TrainingPlanWithExercises) {
                if (collapsedPlans.contains(item.trainingPlan.groupType)) {
                    // The plan row is dropped, but plansCount still grows below, so a collapsed
                    // header shows the same counts as an expanded one.
                    data.remove(item)
                }
                plansCount++
                if (i == 0 || item.trainingPlan.groupType != (data[i - 1] as TrainingPlanWithExercises).trainingPlan.groupType) {
                    // Example: a first pass with 3 OWN plans stores 3 and shows "3/3"; a later
                    // pass with 2 OWN plans keeps 3 and shows "2/3".
                    if (plansCountPerGroup.containsKey(item.trainingPlan.groupType)) {
                        if (plansCountPerGroup[item.trainingPlan.groupType] == 0)
                            plansCountPerGroup[item.trainingPlan.groupType] = plansCount
                    } else {
                        plansCountPerGroup[item.trainingPlan.groupType] = plansCount
                    }
                    // Inserting at i puts the header above the group, and the loop only visits
                    // lower indices afterwards.
                    data.add(i, TemplateItemListSection(getTrainingPlanName(item.trainingPlan.groupType), "%d/%d".format(plansCount, plansCountPerGroup[item.trainingPlan.groupType]), !collapsedPlans.contains(item.trainingPlan.groupType), item.trainingPlan.groupType))
                    plansCount = 0
                }
            }
        }

        // With no OWN plans, an OWN header reading "0/0" still goes first, followed by a
        // create-new row built with true unless the group is collapsed.
        if (!data.any { item -> item is TemplateItemListSection && item.code == TrainingPlanWithExercises.TYPE_OWN}) {
            data.add(0, TemplateItemListSection(getTrainingPlanName(TrainingPlanWithExercises.TYPE_OWN), "%d/%d".format(0, 0), !collapsedPlans.contains(TrainingPlanWithExercises.TYPE_OWN), TrainingPlanWithExercises.TYPE_OWN))
            if (!collapsedPlans.contains(TrainingPlanWithExercises.TYPE_OWN)) {
                data.add(1, CreateNewTemplateItem(true))
            }
        } else if(!collapsedPlans.contains(TrainingPlanWithExercises.TYPE_OWN)) {
            // An OWN header exists only when OWN plans exist, and an expanded group keeps them, so
            // findLast finds one; the create-new row, built with false, goes right after it.
            val ownPlan = data.findLast { item -> item is TrainingPlanWithExercises && item.trainingPlan.groupType == TrainingPlanWithExercises.TYPE_OWN} as TrainingPlanWithExercises
            val insertPosition = data.indexOf(ownPlan) + 1
            if (insertPosition < data.size) {
                data.add(insertPosition, CreateNewTemplateItem(false))
            } else data.add(CreateNewTemplateItem(false))
        }
        return data
    }

    fun expandCollapseLibrary(section: TemplateItemListSection) {
        if (collapsedPlans.contains(section.code)) {
            collapsedPlans.remove(section.code)
        } else {
            collapsedPlans.add(section.code)
        }
        // Re-submits domainData so the rows are rebuilt under the updated collapsedPlans.
        setDataToDisplay(domainData)
    }

    private fun getTrainingPlanName(trainingPlanCode: String): String {
        // An unknown group code gets an empty header name.
        return when (trainingPlanCode) {
            TrainingPlanWithExercises.TYPE_TRAINER -> context.getString(R.string.trainer_templates)
            TrainingPlanWithExercises.TYPE_TENANT -> context.getString(R.string.templates_S, context.getString(R.string.app_name))
            TrainingPlanWithExercises.TYPE_OWN -> context.getString(R.string.my_custom_templates)
            else -> ""
        }
    }

    private fun compareTrainingPlansForSorting(o1: TrainingPlanWithExercises, o2: TrainingPlanWithExercises): Int {
        return if (o1.trainingPlan.groupType == o2.trainingPlan.groupType) 0 else {
            if (o2.trainingPlan.groupType == TrainingPlanWithExercises.TYPE_TRAINER
                || o1.trainingPlan.groupType ==TrainingPlanWithExercises.TYPE_OWN) -1 else 1
        }
    }

}
