package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.container.welcome.ContainerWelcomeComponent;
import com.tortevo.mobile.container.welcome.ContainerWelcomeModule;
import com.tortevo.mobile.container.zero.ContainerZeroComponent;
import com.tortevo.mobile.container.zero.ContainerZeroModule;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.inject.modules.ActivityModule;

import dagger.Subcomponent;

/** The graph of one activity; each screen's component hangs below it. */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /** The activity's results, which it hands in from {@code onActivityResult}. */
    ShadowActivityResult shadowActivityResult();

    FragmentComponent fragmentComponent();

    ContainerWelcomeComponent addContainerWelcomeComponent(ContainerWelcomeModule module);

    ContainerZeroComponent addContainerZeroComponent(ContainerZeroModule module);
}
