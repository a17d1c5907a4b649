/*
 * Binds a TabbedViewModel to a ViewPager and an optional TabLayout found in the inflated layout.
 * initViewComponents finds both views and shows the model given to the constructor.
 * setActionsListener then passes page changes to a tabbed presenter. Both setActionsListener and
 * selectPage use viewPager, so initViewComponents must run before them.
 */
package com.tortevo.mobile.tabbed.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;

/**
 * Pages with a tab strip, from a {@link TabbedViewModel}. The layout holds a {@code view_pager}
 * and may hold a {@code tab_layout}.
 */
public class TabbedView<L> extends BaseDataView<TabbedViewModel, L> {

    protected final TabbedViewModel dataViewModel;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;

    public TabbedView(int layoutId, TabbedViewModel dataViewModel) {
        super(layoutId);
        this.dataViewModel = dataViewModel;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        // Shown at once, so the pages exist before any listener is added or selectPage is called.
        displayData(dataViewModel);
    }

    @Override
    public void displayData(TabbedViewModel data) {
        // The adapter is set before setupWithViewPager so that the tabs are built from the
        // adapter's pages.
        viewPager.setAdapter(data.getPages());
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(data.isScrollableTabs() ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            // With no colours, the strip keeps whatever the layout gives it.
            if (data.getTabColors() != null) {
                tabLayout.setBackgroundColor(data.getTabColors().getBackground());
                tabLayout.setTabTextColors(data.getTabColors().getText(), data.getTabColors().getSelectedText());
                tabLayout.setSelectedTabIndicatorColor(data.getTabColors().getIndicator());
            }
        }
    }

    /** A tabbed presenter hears of each page the user opens. */
    @Override
    public void setActionsListener(L actionsListener) {
        super.setActionsListener(actionsListener);
        if (actionsListener instanceof BaseTabbedPresenter) {
            BaseTabbedPresenter<?> presenter = (BaseTabbedPresenter<?>) actionsListener;
            // Each call adds one more listener, so setting the listener twice reports each page
            // change twice.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    presenter.onTabSelected(position);
                }
            });
        }
    }

    /** Opens the page at the position. */
    public void selectPage(int position) {
        // ViewPager clamps the position to its range of pages, and a change of page also reaches
        // the presenter through onPageSelected.
        viewPager.setCurrentItem(position);
    }

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }
}
