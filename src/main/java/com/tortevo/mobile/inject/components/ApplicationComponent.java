package com.tortevo.mobile.inject.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ApplicationModule;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import dagger.Component;

@ApplicationScope
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    IStaticConfig staticConfig();

    ObjectMapper objectMapper();

    ActivityComponent activityComponent(ActivityModule module);
}
