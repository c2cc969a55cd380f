// Stand-in for Minecraft 1.12.2 (host), not its code: a registry by numeric id and by name, with a default entry.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V>
{
    private final Map<Integer, V> byId = new HashMap<>();
    private final Map<V, Integer> idOf = new IdentityHashMap<>();
    private final Map<K, V> byName = new HashMap<>();
    private final Map<V, K> nameOf = new IdentityHashMap<>();
    private final List<V> values = new ArrayList<>();
    private final K defaultKey;

    /** The entry named defaultKey answers for unknown ids and names. */
    public RegistryNamespaced(K defaultKey)
    {
        this.defaultKey = defaultKey;
    }

    /** register */
    public void func_177775_a(int id, K key, V value)
    {
        byId.put(id, value);
        idOf.put(value, id);
        byName.put(key, value);
        nameOf.put(value, key);
        values.add(value);
    }

    /** getObjectById; an unknown id gives the default entry */
    public V func_148754_a(int id)
    {
        V value = byId.get(id);
        return value != null ? value : byName.get(defaultKey);
    }

    /** getIDForObject; -1 when not registered */
    public int func_148757_b(V value)
    {
        Integer id = idOf.get(value);
        return id != null ? id : -1;
    }

    /** getObject; an unknown name gives the default entry */
    public V func_82594_a(K key)
    {
        V value = byName.get(key);
        return value != null ? value : byName.get(defaultKey);
    }

    /** getNameForObject */
    public K func_177774_c(V value)
    {
        return nameOf.get(value);
    }

    @Override
    public Iterator<V> iterator()
    {
        return values.iterator();
    }
}
