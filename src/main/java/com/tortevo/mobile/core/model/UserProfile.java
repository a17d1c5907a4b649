/*
 * Holds the user's unit system, which Jackson fills from the metricSet JSON field.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.metrics.MetricSet;

/** The signed-in user's profile, as sign-in saved it. */
public class UserProfile {

    private final MetricSet metricSet;

    @JsonCreator
    public UserProfile(@JsonProperty("metricSet") MetricSet metricSet) {
        this.metricSet = metricSet;
    }

    public MetricSet getMetricSet() {
        return metricSet;
    }

    /**
     * JsonIgnore keeps this derived flag out of the JSON; a null metricSet counts as not metric,
     * the same as IMPERIAL.
     */
    @JsonIgnore
    public boolean isMetricMeasurementUnit() {
        return metricSet == MetricSet.METRIC;
    }
}
