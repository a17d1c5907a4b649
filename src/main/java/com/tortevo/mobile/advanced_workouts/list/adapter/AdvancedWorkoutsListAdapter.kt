/*
 * Shows exercises grouped by library, with a collapsible header for each library and a selection
 * counter on each exercise row. transformData sorts the exercises by library code, drops those of
 * collapsed libraries and inserts a header before each group. The two subadapters then turn
 * exercises and headers into view models and listeners. Tapping a header toggles expandedLibraries
 * and hands the data back for display. Adding an exercise, or the IExerciseRemovedListener calls,
 * change selectedExercises and ask for rows to be redrawn.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsListSection
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Arrays
import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsListAdapter @Inject constructor(private val context: Context,

                                  private val actionsListenerProvider: Provider<IAdvancedWorkoutsListActionsListener>,
                                  private val selectedExercisesActionsListenerProvider: Provider<IExerciseSelectionListActionsListener>,
                                  private val exerciseListUIAttributesConverter: ExerciseListUIAttributesConverter
                                  ): MVPTransformAdapter<List<AdvancedWorkoutsExercise>>(), IExerciseRemovedListener {


    /**
     * Can hold the same exercise more than once, because each add appends a new entry; the row
     * badge counts entries with a matching uniqueCode.
     */
    private val selectedExercises : MutableList<AdvancedWorkoutsExercise> = mutableListOf()

    /**
     * Holds the labels of expanded libraries, not their codes; a label is toggled here by its
     * header and looked up while building the list.
     */
    private val expandedLibraries : MutableList<String?> = mutableListOf()

    /**
     * Holds the total shown after the slash in each header, keyed by library code. It is never
     * cleared, so the first count recorded for a code stays.
     */
    private val exercisesCountPerLibrary : MutableMap<String?, Int?> = mutableMapOf()

    private val normalDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconNormal(context)

    private val selectedDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconSelected(context)

    /**
     * The add icon is loaded once and shared by every exercise row.
     */
    private val addDrawable = ContextCompat.getDrawable(context, R.drawable.ic_circle_add)!!

    init {
        addDrawable.setTint(BrandingColorFactory.getMainDynamicColor(context))
    }

    /**
     * Has one subadapter per row type. Each one pairs a type check with a view supplier, a mapper
     * from item to view model and a factory for the row's listener.
     */
    override fun subadapters(): MutableList<Subadapter<*, *, *, Any>> = Arrays.asList<Subadapter<*, *, *, Any>>(

            Subadapter.create(
                    { item -> item is AdvancedWorkoutsExercise },
                    Transformator.Functional(

                            Supplier {
                                DataBindingView<ViewDataBinding, AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener>(
                                        R.layout.list_view_item_advanced_workouts
                                )
                            },

                            BiFunction { item : AdvancedWorkoutsExercise, _ : Int? ->
                                val exerciseListUIAttributes = exerciseListUIAttributesConverter.convert(item)
                                // A count of 0 shows no badge text and keeps the normal icon
                                // background; any higher count shows the number on the selected
                                // background.
                                val selectedExercisesCount = findSelectedExercisesCount(item)
                                AdvancedWorkoutsListItemViewModel(item.label,
                                        item.icon,
                                        "eGym",
                                        R.drawable.ic_challenges_icon,
                                        exerciseListUIAttributes.firstAttributeLabel,
                                        exerciseListUIAttributes.secondAttributeLabel,
                                        exerciseListUIAttributes.thirdAttributeLabel,
                                        if (findSelectedExercisesCount(item) > 0) selectedDrawable else normalDrawable,
                                        if (selectedExercisesCount == 0) null else selectedExercisesCount.toString(),
                                        addDrawable,
                                        item.categoryLabel,
                                        false)
                            },

                            Function { exercise : AdvancedWorkoutsExercise ->

                                object: IAdvancedWorkoutsListItemActionsListener {
                                    // Asks the provider for the listener at tap time rather than
                                    // keeping one captured when the row was built.
                                    override fun onExerciseSelected() {
                                        actionsListenerProvider.get().onExerciseSelected(exercise)
                                    }

                                    override fun onExerciseAdded() {
                                        selectedExercisesActionsListenerProvider.get().onExerciseAdded(exercise)
                                        // Records the selection locally as well, so the row's
                                        // badge rises without waiting for a full data refresh.
                                        selectedExercises.add(exercise)
                                        // Only this row is redrawn, which is enough because the
                                        // badge and background depend on this exercise alone.
                                        val position = data.indexOf(exercise)
                                        notifyItemChanged(position)
                                    }
                                }
                            }

                    )

            ),

            Subadapter.create(
                    { item -> item is AdvancedWorkoutsListSection },
                    Transformator.Functional(

                            AdvancedWorkoutsListSectionSupplier,

                            BiFunction { item: AdvancedWorkoutsListSection, _: Int? ->
                                AdvancedWorkoutsListSectionViewModel(
                                        item.name,
                                        item.exerciseCount,
                                        if (item.isExpanded)
                                            R.drawable.ic_list_expanded
                                        else
                                            R.drawable.ic_list_collapsed
                                )
                            },

                            Function { library ->
                                OnSelectedListener { expandCollapseLibrary(library) }
                            }
                    )
            )
    )


    override fun removeSelectedExercise(exercise: AdvancedWorkoutsExercise) {
        // Matches on uniqueCode, because the caller may pass a different instance of the same
        // exercise; only the first match is removed.
        val exerciseByCode = selectedExercises.find { it.uniqueCode == exercise.uniqueCode }
        exerciseByCode?.let { selectedExercises.remove(it) }
        // The row is looked up by the stored instance, and only that row's badge is refreshed.
        val position = data.indexOf(exerciseByCode)
        notifyItemChanged(position)
    }

    override fun replaceSelectedExercises(exercises: MutableList<AdvancedWorkoutsExercise>) {
        selectedExercises.clear()
        selectedExercises.addAll(exercises)
        // Any number of rows may change, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun transformData(items: List<AdvancedWorkoutsExercise>): MutableList<Any> {

        // Sorting by library code keeps each library's exercises contiguous, which the grouping
        // walk below relies on. Exercises with a null code come first.
        val sortedItems = items.sortedWith(Comparator<AdvancedWorkoutsExercise> { o1, o2 -> compareValues(o1?.libraryCode, o2?.libraryCode) })

        // Items are removed from and inserted into this copy by position during the backward walk.
        val transformedData = sortedItems.toMutableList<Any>()

        // Counts every exercise of the current group, including hidden ones, and is reset after
        // each header.
        var exercisesCount = 0

        // Walks backwards, hiding exercises of collapsed libraries and inserting a section header before each library group
        for (index in transformedData.size-1 downTo 0) {

            // Walking backwards means inserting or removing at index never moves the unvisited
            // entries before it, so they are all still exercises.
            val item = transformedData[index]

            if (item is AdvancedWorkoutsExercise) {

                if (!expandedLibraries.contains(item.libraryLabel)) {
                    transformedData.remove(item)
                }

                exercisesCount++

                if ((index == 0) || (item.libraryCode != (transformedData[index - 1] as AdvancedWorkoutsExercise).libraryCode)) {

                    // Records a total only the first time a code is seen, or when a total of 0 is
                    // stored.
                    if (exercisesCountPerLibrary.containsKey(item.libraryCode)) {
                        if (exercisesCountPerLibrary[item.libraryCode] == 0) {
                            exercisesCountPerLibrary[item.libraryCode] = exercisesCount
                        }
                    } else {
                        exercisesCountPerLibrary.put(item.libraryCode, exercisesCount)
                    }

                    // The header's expanded flag picks the expanded or collapsed arrow icon.
                    transformedData.add(index, AdvancedWorkoutsListSection(item.libraryLabel ?: "", String.format("%d/%d", exercisesCount, exercisesCountPerLibrary[item.libraryCode]), expandedLibraries.contains(item.libraryLabel)))
                    exercisesCount = 0
                }

            }

        }

        return transformedData
    }

    internal fun expandCollapseLibrary(section: AdvancedWorkoutsListSection) {
        if (expandedLibraries.contains(section.name)) {
            expandedLibraries.remove(section.name)
        } else {
            expandedLibraries.add(section.name)
        }

        // Passes the domain data back for display, so the list is rebuilt with the toggled library
        // shown or hidden.
        setDataToDisplay(domainData)
    }

    private fun findSelectedExercisesCount(exercise: AdvancedWorkoutsExercise) : Int = selectedExercises.count { it.uniqueCode == exercise.uniqueCode }
}
