/*
 * Immutable pair of brand identifier and resource type that Jackson builds from the
 * "brandIdentifier" and "resourceType" keys; a missing key leaves its field null.
 */
package com.tortevo.mobile.container.load.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The brand the user chose, saved once its resources were loaded. */
public class BrandInfo {

    /**
     * Both fields are plain strings, and nothing here checks their values.
     */
    private final String brandIdentifier;
    private final String resourceType;

    @JsonCreator
    public BrandInfo(@JsonProperty("brandIdentifier") String brandIdentifier,
                     @JsonProperty("resourceType") String resourceType) {
        this.brandIdentifier = brandIdentifier;
        this.resourceType = resourceType;
    }

    public String getBrandIdentifier() {
        return brandIdentifier;
    }

    public String getResourceType() {
        return resourceType;
    }
}
