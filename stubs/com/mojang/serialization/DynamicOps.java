// Stand-in for the host (DataFixerUpper): builds values of a serialized format.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T createString(String value);

    T createList(List<T> values);

    T createMap(Map<String, T> values);
}
