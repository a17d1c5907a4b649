/*
 * Immutable pair of brand and resource type, built either by Jackson from the "brand" and
 * "brandResourcesType" keys or through the Builder.
 */
package com.tortevo.mobile.container.load.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A brand whose resources are still to be loaded. */
public class BrandToMigrateData {

    private final String brand;
    private final String brandResourcesType;

    /**
     * The constructor is package-private, so code outside this package goes through builder().
     */
    @JsonCreator
    BrandToMigrateData(@JsonProperty("brand") String brand,
                       @JsonProperty("brandResourcesType") String brandResourcesType) {
        this.brand = brand;
        this.brandResourcesType = brandResourcesType;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * LoadBrandResourcesActivity sends this value as its intent extra.
     */
    public String getBrand() {
        return brand;
    }

    public String getBrandResourcesType() {
        return brandResourcesType;
    }

    public static final class Builder {
        private String brand;
        private String brandResourcesType;

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder brandResourcesType(String brandResourcesType) {
            this.brandResourcesType = brandResourcesType;
            return this;
        }

        /**
         * Fields that are never set are passed as null; the builder can be reused, and each
         * build() takes its current values.
         */
        public BrandToMigrateData build() {
            return new BrandToMigrateData(brand, brandResourcesType);
        }
    }
}
