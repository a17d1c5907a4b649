/*
 * Builds one set row as a horizontal run of data-bound cells, one per
 * SimpleExerciseTemplateItemViewModel, each with a value field tagged with the item's code.
 * Editable items get focus, text and editor-action listeners. The typed value is capped at the
 * item's maximum, and every focus change reports the field's text and code to the actions
 * listener, which must implement OnRowValueChangedListener. The list shown last is kept so
 * releaseViewComponents can find the tagged fields again and remove their focus listeners.
 */
package com.tortevo.mobile.advanced_workouts.details.view.templates

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.common.primitives.Doubles
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.listeners.OnRowValueChangedListener
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleExerciseTemplateItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.SetRowItemViewBinding

class ExerciseRowItemView : BaseDataView2<List<SimpleExerciseTemplateItemViewModel>>(R.layout.set_row_view) {
    private val smallMargin: Int
    /**
     * Null until initViewComponents finds it; while it is null, displayData clears and adds
     * nothing.
     */
    private var rowContainer: LinearLayout? = null
    /**
     * The list shown last, kept for releaseViewComponents.
     */
    private var data: List<SimpleExerciseTemplateItemViewModel> = emptyList()

    init {
        smallMargin = UIUtils.dpToPx(4)
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        rowContainer = rootView?.findViewById<LinearLayout>(R.id.set_row_container)
    }


    override fun displayData(data: List<SimpleExerciseTemplateItemViewModel>) {
        this.data = data
        rowContainer?.removeAllViews()

        for (simpleItem in data) {
            val cellView = LayoutInflater.from(viewContext).inflate(R.layout.set_row_item_view, null, false)
            // If binding fails the method returns, so this item and all later items get no cell.
            val binding = DataBindingUtil.bind<SetRowItemViewBinding>(cellView) ?: return

            binding.viewModel = simpleItem
            // The code tag is how findViewWithTag locates the field again, both in
            // releaseViewComponents and in lookups like DynamicExerciseView's field getter and
            // setter.
            binding.setRowItemValue.tag = simpleItem.code
            rowContainer?.addView(cellView)

            // Input filters are set on every item, editable or not.
            binding.setRowItemValue.filters = simpleItem.inputFilters
            if (simpleItem.isEditable) {
                // Reports the field's text and tag both when it gains focus and when it loses
                // focus.
                binding.setRowItemValue.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        val self = view as EditText
                        // selectAll is posted so it runs after this focus callback returns, and
                        // typing then replaces the whole old value.
                        if (hasFocus) {
                            self.post(object : Runnable {
                                override fun run() {
                                    binding.setRowItemValue.selectAll()
                                }
                            })

                        }
                        (actionsListener as OnRowValueChangedListener).onValueChanged(self.text.toString(), self.tag.toString())
                    }
                }


                binding.setRowItemValue.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Clamp the entered value to the item's maximum
                    override fun afterTextChanged(s: Editable?) {
                        // Empty or non-numeric text parses as 0.0 and is left unchanged.
                        val value: Double = Doubles.tryParse(s.toString())?: 0.0
                        // Example: with maxValue 300.0, typing 3500 replaces the text with 300 and
                        // moves the cursor to the end; setText fires this watcher again, but 300
                        // is no longer above the maximum.
                        if (value > simpleItem.maxValue) {
                            binding.setRowItemValue.setText(simpleItem.maxValue.toInt().toString())
                            binding.setRowItemValue.setSelection(binding.setRowItemValue.text.length)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                })

                binding.setRowItemValue.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                        // The Enter key or the Done action clears focus, which fires the focus
                        // listener and so reports the value, and then hides the keyboard.
                        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                            view.clearFocus()
                            val imm = viewContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        // Returns true for every action, so this listener consumes all editor
                        // actions.
                        return true
                    }
                })
            }

            // Applies the viewModel binding immediately rather than on the next frame.
            binding.executePendingBindings()
            // Every field gets the Done action, including non-editable ones, which have no
            // editor-action listener.
            binding.setRowItemValue.imeOptions = EditorInfo.IME_ACTION_DONE

            val params = cellView.layoutParams as LinearLayout.LayoutParams
            // Zero width with weight 2 for switch cells and 1 for the others, matching the header
            // weights in DynamicExerciseView.
            if (simpleItem.hasSwitch) {
                params.weight = 2f
            } else {
                params.weight = 1f
            }
            params.width = 0
            params.rightMargin = smallMargin
            params.leftMargin = smallMargin
            cellView.layoutParams = params
        }
    }

    override fun releaseViewComponents() {
        super.releaseViewComponents()
        // findViewWithTag returns only the first match, so with duplicate codes only the first
        // field with that code is cleared.
        for (simpleItem in data) {
            val v: View? = rootView.findViewWithTag<View>(simpleItem.code)
            if (v is EditText) {
                v.onFocusChangeListener = null
            }
        }
    }
}
