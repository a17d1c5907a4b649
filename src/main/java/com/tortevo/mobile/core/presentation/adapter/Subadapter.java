/*
 * Pairs a selector that decides which items a row type takes with the transformator that builds
 * and fills those rows; MVPAdapter3 asks accepts for each item, then uses the transformator of the
 * first match.
 */
package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.Function;

/** One kind of row of an {@link MVPAdapter3}: the items it takes and how it shows them. */
public class Subadapter<L, D, V, T> {

    private final Function<? super T, Boolean> selector;
    private final Transformator<? extends L, ?, ? extends D, ? extends V> transformator;

    private Subadapter(Function<? super T, Boolean> selector,
                       Transformator<? extends L, ?, ? extends D, ? extends V> transformator) {
        this.selector = selector;
        this.transformator = transformator;
    }

    public static <L, D, V, T> Subadapter<L, D, V, T> create(Function<? super T, Boolean> selector,
                                                             Transformator<? extends L, ?, ? extends D, ? extends V> transformator) {
        return new Subadapter<>(selector, transformator);
    }

    boolean accepts(T item) {
        // Boolean.TRUE.equals makes a null answer from the selector count as no, instead of
        // failing on unboxing.
        return Boolean.TRUE.equals(selector.apply(item));
    }

    @SuppressWarnings("unchecked")
    Transformator<Object, Object, Object, Object> transformator() {
        return (Transformator<Object, Object, Object, Object>) transformator;
    }
}
