/*
 * Callback that receives one value, such as a converted activity result.
 */
package com.tortevo.mobile.core.util;

public interface Consumer<T> {
    void accept(T value);
}
