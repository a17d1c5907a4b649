/*
 * Shows an exercise's details as a header row of attribute titles built from the view model, above
 * a RecyclerView of set rows fed through ExerciseDetailsRowsAdapter. displayData rebuilds the
 * header on every call and hands the values list to the adapter. setActionsListener attaches a
 * swipe-to-delete helper, and enableSetsDeletion and disableSetsDeletion later change its swipe
 * directions, so setActionsListener has to run before either toggle. Field values are read and
 * written by finding views under the root that are tagged with a field code.
 */
package com.tortevo.mobile.advanced_workouts.details.view.templates

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsRowsAdapter
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.view.helpers.ExercisesSwipeToDeleteHelper
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.DynamicExerciseViewModel
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleAttributeTitle
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SwitchAttributeTitle
import com.tortevo.mobile.core.listeners.OnRemovedListener
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.SetsExerciseViewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class DynamicExerciseView @Inject constructor(val userCredentials: UserCredentials?,
                          val adapter: ExerciseDetailsRowsAdapter):
        DataBindingView<SetsExerciseViewBinding, DynamicExerciseViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener>(R.layout.sets_exercise_view), IExerciseTemplateView {

    /**
     * Horizontal margin of 4dp, converted to pixels once, applied on both sides of every header
     * cell.
     */
    private val smallMargin: Int
    /**
     * Created in initSimpleItemTouchListener and lateinit, so calling enableSetsDeletion or
     * disableSetsDeletion before setActionsListener throws UninitializedPropertyAccessException.
     */
    private lateinit var itemTouchHelperCallback: ItemTouchHelper.SimpleCallback

    init {
        smallMargin = UIUtils.dpToPx(4)
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(viewContext))
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(
                ContextCompat.getColor(viewContext, R.color.gray1),
                viewContext.getResources().getDimension(R.dimen.thin_divider_height).toInt()))
        // Nested scrolling is turned off so an enclosing scrolling parent handles scrolling; fixed
        // size is false so the list is measured again when rows are added or removed.
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setHasFixedSize(false)
    }

    override fun setActionsListener(actionsListener: IAdvancedWorkoutsExerciseDetailsActionsListener?) {
        super.setActionsListener(actionsListener)
        // Each call builds a new swipe helper for the current listener and attaches it to the
        // list.
        initSimpleItemTouchListener()
    }

    override fun displayData(viewModel: DynamicExerciseViewModel?) {
        super.displayData(viewModel)
        if (viewModel == null) {
            return
        }

        // Cleared first so repeated displayData calls replace the header rather than add to it.
        binding.attributeTitleContainer.removeAllViews()



        // A title that is neither SimpleAttributeTitle nor SwitchAttributeTitle adds no cell.
        for (i in viewModel.titlesList.indices) {
            val attributeTitle = viewModel.titlesList.get(i)
            if (attributeTitle is SimpleAttributeTitle) {
                val cellView = LayoutInflater.from(viewContext).inflate(R.layout.title_simple_attribute_view, null, false)
                val simpleAttribute = cellView.findViewById<TextView>(R.id.attribute_title)
                simpleAttribute.setText(attributeTitle.getTitle())
                binding.attributeTitleContainer.addView(cellView)
                // Params are read only after addView, because inflating with a null parent leaves
                // the cell without layout params and the container supplies them when the view is
                // added.
                val params = cellView.getLayoutParams() as LinearLayout.LayoutParams
                // Zero width with a weight shares the free width by weight: with one simple and
                // one switch title, the simple cell gets a third and the switch two thirds.
                params.width = 0
                params.weight = 1f
                params.rightMargin = smallMargin
                params.leftMargin = smallMargin
                cellView.setLayoutParams(params)
            }

            if (attributeTitle is SwitchAttributeTitle) {
                val cellView = LayoutInflater.from(viewContext).inflate(R.layout.title_switch_attribute_view, null, false)
                val firstSwitch = cellView.findViewById<TextView>(R.id.first_switch)
                val secondSwitch = cellView.findViewById<TextView>(R.id.second_switch)
                firstSwitch.setText(attributeTitle.getState1())
                secondSwitch.setText(attributeTitle.getState2())

                // Only the active half gets the selected background and gray5 text; the other half
                // keeps its default background and gets gray3 text.
                if (attributeTitle.isFirstStateActive()) {
                    firstSwitch.setBackgroundResource(R.drawable.bg_selected_union_left)
                    firstSwitch.setTextColor(ContextCompat.getColor(viewContext, R.color.gray5))
                    secondSwitch.setTextColor(ContextCompat.getColor(viewContext, R.color.gray3))
                } else {
                    secondSwitch.setBackgroundResource(R.drawable.bg_selected_union_right)
                    firstSwitch.setTextColor(ContextCompat.getColor(viewContext, R.color.gray3))
                    secondSwitch.setTextColor(ContextCompat.getColor(viewContext, R.color.gray5))
                }

                // Clicks report the bucket index, 0 for the first state and 1 for the second, and
                // leave the highlight unchanged; it changes only on a later displayData.
                firstSwitch.setOnClickListener {
                    actionsListener.onBucketChanged(0)
                }
                secondSwitch.setOnClickListener {
                    actionsListener.onBucketChanged(1)
                }
                binding.attributeTitleContainer.addView(cellView)
                val params = cellView.getLayoutParams() as LinearLayout.LayoutParams
                // Weight 2 makes a switch title twice as wide as a simple one, the same weight
                // ExerciseRowItemView gives cells with hasSwitch.
                params.weight = 2f
                params.width = 0
                params.rightMargin = smallMargin
                params.leftMargin = smallMargin
                cellView.setLayoutParams(params)
            }
        }

        // The set rows are replaced as a whole by the view model's values list, cast to the list
        // type the adapter takes.
        adapter.setData(viewModel.valuesList as MutableList<Any>?)
    }

    private fun initSimpleItemTouchListener() {
        // The actions listener is passed to the helper as an OnRemovedListener, so it must
        // implement that interface as well.
        itemTouchHelperCallback = ExercisesSwipeToDeleteHelper(viewContext, actionsListener as OnRemovedListener)
        val touchHelper = ItemTouchHelper(itemTouchHelperCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
    }


    /**
     * Returns the text of the TextView tagged fieldCode, the notVisible marker when no view under
     * the root has that tag, and an empty string when the tagged view is not a TextView.
     */
    override fun getValueForField(fieldCode: String): String {
        val v = rootView.findViewWithTag<View>(fieldCode)
        if (v is TextView) {
            return v.getText().toString()
        } else if (v == null){
            return IExerciseTemplateView.notVisible
        }else {
            return ""
        }
    }

    override fun setValueForField(value: String, fieldCode: String) {
        // Writes only when the tagged view is a TextView; a missing view or a view of another type
        // is ignored.
        val v: View? = rootView.findViewWithTag<View>(fieldCode)
        if (v is TextView) {
           v.setText(value)
        }
    }

    override fun enableSetsDeletion() {
        // Enables swiping in the left direction only.
        itemTouchHelperCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT)
    }

    override fun disableSetsDeletion() {
        // Zero swipe directions turns swiping off.
        itemTouchHelperCallback.setDefaultSwipeDirs(0)
    }
}
