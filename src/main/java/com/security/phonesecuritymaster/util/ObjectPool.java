/*
 * A fixed-size pool of reusable objects: acquire gives a pooled one or null, release returns one.
 */
package com.security.phonesecuritymaster.util;

import androidx.core.util.Pools;

public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
