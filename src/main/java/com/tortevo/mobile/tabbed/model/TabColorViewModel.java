/*
 * Holds four resolved colour values for a tab strip; TabbedView reads them when it styles its
 * TabLayout.
 */
package com.tortevo.mobile.tabbed.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

/** The colours of a tab strip. */
public class TabColorViewModel {

    /**
     * These are colour ints as returned by ContextCompat.getColor, not resource ids; an R.color id
     * passed here would paint the wrong colour.
     */
    private final int background;
    private final int text;
    private final int selectedText;
    private final int indicator;

    public TabColorViewModel(int background, int text, int selectedText, int indicator) {
        this.background = background;
        this.text = text;
        this.selectedText = selectedText;
        this.indicator = indicator;
    }

    /**
     * The indicator reuses the selected-text colour, so the underline matches the selected tab's
     * label.
     */
    public static TabColorViewModel defaultColorViewModel(Context context) {
        return new TabColorViewModel(ContextCompat.getColor(context, R.color.tab_background),
                ContextCompat.getColor(context, R.color.tab_text),
                ContextCompat.getColor(context, R.color.tab_text_selected),
                ContextCompat.getColor(context, R.color.tab_text_selected));
    }

    public int getBackground() {
        return background;
    }

    public int getText() {
        return text;
    }

    public int getSelectedText() {
        return selectedText;
    }

    public int getIndicator() {
        return indicator;
    }
}
