package com.tortevo.mobile.core.model.metrics;

/** The units the user measures in. */
public enum MetricSet {
    METRIC,
    IMPERIAL
}
