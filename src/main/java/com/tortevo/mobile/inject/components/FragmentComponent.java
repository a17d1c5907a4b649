package com.tortevo.mobile.inject.components;

import dagger.Subcomponent;

/** The graph of one fragment, below its activity's; each fragment screen's component hangs below it. */
@Subcomponent
public interface FragmentComponent {
}
