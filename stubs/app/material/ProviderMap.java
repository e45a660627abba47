// Stand-in for an ad-SDK internal: a read-only map of providers keyed by signals stage.
package app.material;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A read-only view of the map it is given, iterating in that map's order. */
public final class ProviderMap<K, V> extends AbstractMap<K, V> {
    public final Map<K, V> map;

    public ProviderMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
