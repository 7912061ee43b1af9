// Stand-in for Mojang's Type (not the real class): the data-fixer type a block entity type may name (none here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
