package com.tortevo.mobile.advanced_workouts.track;

import com.tortevo.mobile.inject.scopes.ScreenScope;

/**
 * Screen-scoped bindings are shared for the life of one component instance.
 */
@ScreenScope
public interface AdvancedWorkoutsTrackComponent {
    void inject(AdvancedWorkoutsTrackActivity advancedWorkoutsTrackActivity);
}
