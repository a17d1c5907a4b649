/*
 * Describes a tabbed screen whose fields are fixed once built. The Builder puts it together, and
 * TabbedView reads each field in displayData.
 */
package com.tortevo.mobile.tabbed.model;

import android.support.v4.view.PagerAdapter;

/** What a tabbed screen shows: its pages and how its tabs look. */
public class TabbedViewModel {

    private final PagerAdapter pages;
    private final boolean scrollableTabs;
    private final TabColorViewModel tabColors;

    /**
     * Copies the builder's fields at build time, so later calls on the builder do not change a
     * model already built.
     */
    private TabbedViewModel(Builder builder) {
        pages = builder.pages;
        scrollableTabs = builder.scrollableTabs;
        tabColors = builder.tabColors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PagerAdapter getPages() {
        return pages;
    }

    public boolean isScrollableTabs() {
        return scrollableTabs;
    }

    public TabColorViewModel getTabColors() {
        return tabColors;
    }

    /**
     * Unset fields keep their defaults: a null adapter, fixed tabs and no colours. With no
     * colours, TabbedView leaves the strip as the layout styles it.
     */
    public static final class Builder {
        private PagerAdapter pages;
        private boolean scrollableTabs;
        private TabColorViewModel tabColors;

        public Builder pages(PagerAdapter pages) {
            this.pages = pages;
            return this;
        }

        public Builder scrollableTabs(boolean scrollableTabs) {
            this.scrollableTabs = scrollableTabs;
            return this;
        }

        public Builder tabColors(TabColorViewModel tabColors) {
            this.tabColors = tabColors;
            return this;
        }

        public TabbedViewModel build() {
            return new TabbedViewModel(this);
        }
    }
}
