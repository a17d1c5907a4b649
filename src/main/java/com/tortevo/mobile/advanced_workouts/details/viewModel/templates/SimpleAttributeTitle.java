/*
 * Column header with a single text, the one-name counterpart of SwitchAttributeTitle; the title is
 * fixed at construction.
 */
package com.tortevo.mobile.advanced_workouts.details.viewModel.templates;

/** A column headed by one name. */
public class SimpleAttributeTitle extends ExerciserAttributeTitle {

    private final String title;

    public SimpleAttributeTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
