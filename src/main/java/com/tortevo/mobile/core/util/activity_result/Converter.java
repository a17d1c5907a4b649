/*
 * Declares a single conversion from an input of one type to an output of another.
 */
package com.tortevo.mobile.core.util.activity_result;

public interface Converter<I, O> {
    O convert(I input);
}
