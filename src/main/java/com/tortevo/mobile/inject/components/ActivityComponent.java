package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.container.welcome.ContainerWelcomeComponent;
import com.tortevo.mobile.container.welcome.ContainerWelcomeModule;
import com.tortevo.mobile.container.zero.ContainerZeroComponent;
import com.tortevo.mobile.container.zero.ContainerZeroModule;
import com.tortevo.mobile.inject.modules.ActivityModule;

import dagger.Subcomponent;

/** The graph of one activity; each screen's component hangs below it. */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    ContainerWelcomeComponent addContainerWelcomeComponent(ContainerWelcomeModule module);

    ContainerZeroComponent addContainerZeroComponent(ContainerZeroModule module);
}
