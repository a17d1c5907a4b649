/*
 * Supplies new SHealthPromptView objects with no dependencies, so one shared factory instance
 * serves every create() call.
 */
package com.tortevo.mobile.connected_apps.shealth.view;

import dagger.internal.Factory;

public final class SHealthPromptView_Factory implements Factory<SHealthPromptView> {
  private static final SHealthPromptView_Factory INSTANCE = new SHealthPromptView_Factory();

  @Override
  public SHealthPromptView get() {
    return new SHealthPromptView();
  }

  public static Factory<SHealthPromptView> create() {
    return INSTANCE;
  }
}
