package com.tortevo.mobile.core;

/** The build's fixed settings. */
public interface IStaticConfig {
    boolean isContainerApp();

    /** The brand a container app loads when no brand was chosen; null or empty for none. */
    String getBrandIdentifierDefault();

    String getBrandResourcesType();

    boolean isBranchEnabled();

    /** Base of every server URL, without a trailing slash. */
    String getApiBaseUrl();
}
