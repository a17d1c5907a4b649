package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

/**
 * Makes a row's view (V), turns an item (I) at a position into the data the view shows (D), and
 * makes the listener (L) for the item's row.
 */
public abstract class Transformator<L, I, D, V> {

    public abstract V createView();

    public abstract D transform(I item, int position);

    public abstract L createListener(I item);

    /** A transformator made of three functions. */
    public static class Functional<L, I, D, V> extends Transformator<L, I, D, V> {
        private final Supplier<? extends V> viewSupplier;
        private final BiFunction<? super I, Integer, ? extends D> dataFunction;
        private final Function<? super I, ? extends L> listenerFunction;

        public Functional(Supplier<? extends V> viewSupplier,
                          BiFunction<? super I, Integer, ? extends D> dataFunction,
                          Function<? super I, ? extends L> listenerFunction) {
            this.viewSupplier = viewSupplier;
            this.dataFunction = dataFunction;
            this.listenerFunction = listenerFunction;
        }

        @Override
        public V createView() {
            return viewSupplier.get();
        }

        @Override
        public D transform(I item, int position) {
            return dataFunction.apply(item, position);
        }

        @Override
        public L createListener(I item) {
            return listenerFunction.apply(item);
        }
    }

    /** A row that shows no data and reports no action. */
    public static class FunctionalTrivial<V> extends Transformator<Object, Object, Object, V> {
        private final Supplier<? extends V> viewSupplier;

        public FunctionalTrivial(Supplier<? extends V> viewSupplier) {
            this.viewSupplier = viewSupplier;
        }

        @Override
        public V createView() {
            return viewSupplier.get();
        }

        @Override
        public Object transform(Object item, int position) {
            return null;
        }

        @Override
        public Object createListener(Object item) {
            return null;
        }
    }
}
