/*
 * Screen-scoped Dagger subcomponent, configured by AdvancedWorkoutsTrackModule, that fills
 * injectable fields of AdvancedWorkoutsTrackActivity.
 */
package com.tortevo.mobile.advanced_workouts.track;

import com.tortevo.mobile.inject.scopes.ScreenScope;
import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = AdvancedWorkoutsTrackModule.class)
public interface AdvancedWorkoutsTrackComponent {
    void inject(AdvancedWorkoutsTrackActivity advancedWorkoutsTrackActivity);
}
