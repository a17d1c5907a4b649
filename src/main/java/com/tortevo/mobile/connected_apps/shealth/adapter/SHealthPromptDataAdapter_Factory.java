/*
 * Creates SHealthPromptDataAdapter objects for Dagger from four providers: the prompt view, brand
 * configuration, an icon path string and an Android Context. Nothing is resolved until get(),
 * which builds a new adapter per call from freshly requested values.
 */
package com.tortevo.mobile.connected_apps.shealth.adapter;

import android.content.Context;

import com.tortevo.mobile.connected_apps.shealth.view.SHealthPromptView;
import com.tortevo.mobile.core.util.BrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SHealthPromptDataAdapter_Factory implements Factory<SHealthPromptDataAdapter> {
  private final Provider<SHealthPromptView> viewProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  /**
   * The icon path is bound as a bare String. Its value is passed straight to the adapter without
   * any check here, so an empty or null path reaches the adapter unchanged.
   */
  private final Provider<String> iconPathProvider;

  /**
   * The Context is resolved on every get(). Which Context (application or activity) it is depends
   * on the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  public SHealthPromptDataAdapter_Factory(Provider<SHealthPromptView> viewProvider,
      Provider<BrandConfig> brandConfigProvider, Provider<String> iconPathProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.iconPathProvider = iconPathProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SHealthPromptDataAdapter get() {
    // Resolves the providers in constructor order. The first one that throws stops construction
    // before the rest are asked.
    return new SHealthPromptDataAdapter(
        viewProvider.get(),
        brandConfigProvider.get(),
        iconPathProvider.get(),
        contextProvider.get());
  }

  /**
   * Static counterpart of the constructor that exposes the result only as a Factory.
   */
  public static Factory<SHealthPromptDataAdapter> create(
      Provider<SHealthPromptView> viewProvider, Provider<BrandConfig> brandConfigProvider,
      Provider<String> iconPathProvider, Provider<Context> contextProvider) {
    return new SHealthPromptDataAdapter_Factory(viewProvider, brandConfigProvider, iconPathProvider, contextProvider);
  }
}
