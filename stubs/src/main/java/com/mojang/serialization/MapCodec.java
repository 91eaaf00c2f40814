// Stand-in for DataFixerUpper's MapCodec: only what the mod uses.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<Object, ? extends A> factory;
    private MapCodec(Function<Object, ? extends A> factory) { this.factory = factory; }
    @SuppressWarnings("unchecked")
    public static <S, A> MapCodec<A> of(Function<S, ? extends A> factory) { return new MapCodec<>((Function<Object, ? extends A>) factory); }
    // Builds a value from its settings, the way decoding would.
    public A create(Object settings) { return factory.apply(settings); }
}
