/*
 * Polymorphic base for attribute payloads: Jackson reads the JSON "type" property to choose one of
 * four subclasses, and visible = true also passes that property on to the chosen subclass's
 * deserialization.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonSubTypes(
    JsonSubTypes.Type(value = SimpleAttributeDTO::class, name = "simple"),
    JsonSubTypes.Type(value = SetsAttributeDTO::class, name = "sets"),
    JsonSubTypes.Type(value = UnionAttributeDTO::class, name = "union"),
    JsonSubTypes.Type(value = BucketAttributeDTO::class, name = "bucket")
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true
)
abstract class AttributeDTO : Parcelable {

    /**
     * Each subclass supplies its own copy, and that implementation decides how deep the copy goes.
     */
    abstract fun copy() : AttributeDTO
}
