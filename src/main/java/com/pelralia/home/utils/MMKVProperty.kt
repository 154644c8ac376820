/*
 * Backs a property of an IMMKVOwner with the given decode and encode functions, using the
 * property's name as the key for both reads and writes.
 */
package com.pelralia.home.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVProperty<V>(
    private val decode: (String) -> V,
    private val encode: Pair<String, V?>.() -> Boolean
) : ReadWriteProperty<IMMKVOwner, V> {

    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V {
        return decode(property.name)
    }

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
        (property.name to value).encode()
    }
}
