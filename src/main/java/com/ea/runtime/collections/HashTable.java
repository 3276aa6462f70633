/*
 * Maps string keys to Variant values and keeps one shared cursor over the keys. Every call that
 * changes the map, and set, swaps in a fresh cursor from the first key, because a HashMap key
 * iterator fails fast once the map changes under it. Callers walk the keys by alternating 是否有下一个
 * and 下一个, then read each value with 取项目; order follows HashMap hashing, not insertion.
 */
package com.ea.runtime.collections;

import com.ea.runtime.annotations.SimpleFunction;
import com.ea.runtime.annotations.SimpleObject;
import com.ea.runtime.variants.ObjectVariant;
import com.ea.runtime.variants.Variant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SimpleObject
public final class HashTable {

    private Map<String, Variant> map = new HashMap<>();
    /**
     * Built over the initial empty map, so 是否有下一个 is false until something is added.
     */
    private Iterator<String> iterator = map.keySet().iterator();

    @SimpleFunction
    public void 清空() {
        map.clear();
        iterator = map.keySet().iterator();
    }

    public void 加入项目(String key, Object value) {
        map.put(key, ObjectVariant.getObjectVariant(value));
        iterator = map.keySet().iterator();
    }

    @SimpleFunction
    public void 加入项目(String key, Variant value) {
        map.put(key, value);
        iterator = map.keySet().iterator();
    }

    @SimpleFunction
    public Variant 取项目(String key) {
        // An absent key gives null, as does a key stored with a null value.
        return map.get(key);
    }

    @SimpleFunction
    public boolean 是否有下一个() {
        return iterator.hasNext();
    }

    @SimpleFunction
    public String 下一个() {
        // Throws NoSuchElementException after the last key; check 是否有下一个 first.
        return iterator.next();
    }

    @SimpleFunction
    public int 取项目总数() {
        return map.size();
    }

    @SimpleFunction
    public boolean 是否包含(String key) {
        return map.containsKey(key);
    }

    @SimpleFunction
    public void 删除项目(String key) {
        map.remove(key);
        iterator = map.keySet().iterator();
    }

    @SimpleFunction
    public void 清除指针(String key) {
        iterator = map.keySet().iterator();
    }

    /**
     * Replaces the backing map and restarts enumeration on its keys.
     */
    public void set(Map<String, Variant> _map) {
        map = _map;
        iterator = map.keySet().iterator();
    }

    public Map<String, Variant> get() {
        return map;
    }
}
