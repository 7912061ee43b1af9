// Stand-in for Mojang's Type (not the real class): a data-fixer type (none here).
package com.mojang.datafixers.types;

public interface Type<A> {
}
