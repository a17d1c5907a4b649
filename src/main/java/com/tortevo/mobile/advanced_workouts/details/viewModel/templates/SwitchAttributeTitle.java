/*
 * Column header holding two labels and which one is active: firstStateActive true means state1 is
 * current, false means state2. SwitchAttributeValue pairs this header with the cell of the active
 * state. The object is immutable once built.
 */
package com.tortevo.mobile.advanced_workouts.details.viewModel.templates;

/** A column that switches between two alternatives; one of them is active. */
public class SwitchAttributeTitle extends ExerciserAttributeTitle {

    private final String state1;
    private final String state2;
    private final boolean firstStateActive;

    public SwitchAttributeTitle(String state1, String state2, boolean firstStateActive) {
        this.state1 = state1;
        this.state2 = state2;
        this.firstStateActive = firstStateActive;
    }

    public String getState1() {
        return state1;
    }

    public String getState2() {
        return state2;
    }

    public boolean isFirstStateActive() {
        return firstStateActive;
    }
}
