/*
 * Keeps a list of values for each key and orders the keys in a circular doubly linked list around
 * a sentinel head. get moves its key to the front, put adds new keys at the back, and removeLast
 * drains values starting from the back, so the keys least recently requested by get lose values
 * first. keyToEntry finds a key's entry without walking the list. onEvict is called on a passed
 * key when an entry for an equal key already exists, and on an entry's key when removeLast drops
 * that entry.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap<K extends Evictable, V> {
    /**
     * Sentinel with a null key; in an empty map head.next and head.prev both point back at head.
     */
    private final Entry<K, V> head = new Entry();
    private final Map<K, Entry<K, V>> keyToEntry = new HashMap();

    static class Entry<K, V> {
        final K key;
        /**
         * A new entry links to itself, so remove on an entry that is not yet linked only rewrites
         * its own pointers and changes nothing.
         */
        Entry<K, V> next = this;
        Entry<K, V> prev = this;
        private List<V> values;

        Entry(K key) {
            this.key = key;
        }

        Entry() {
            this(null);
        }

        public void add(V v) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add(v);
        }

        public V removeLast() {
            int size = size();
            // Takes values from the end of the list and returns null when there are none, which
            // the map's removeLast treats as an exhausted entry.
            return size > 0 ? this.values.remove(size - 1) : null;
        }

        public int size() {
            List list = this.values;
            return list != null ? list.size() : 0;
        }
    }

    public void put(K k, V v) {
        Entry entry = (Entry) this.keyToEntry.get(k);
        if (entry == null) {
            entry = new Entry(k);
            makeTail(entry);
            this.keyToEntry.put(k, entry);
        } else {
            // The map keeps the key object it first stored; the passed key is only used for lookup
            // and then receives onEvict.
            k.onEvict();
        }
        entry.add(v);
    }

    public V get(K k) {
        Entry entry = (Entry) this.keyToEntry.get(k);
        if (entry == null) {
            // A miss still creates and registers an empty entry, so a later put for this key finds
            // it; this call then returns null.
            entry = new Entry(k);
            this.keyToEntry.put(k, entry);
        } else {
            k.onEvict();
        }
        // Moving the entry to the head marks the key as most recently requested and puts it
        // farthest from removeLast.
        makeHead(entry);
        return (V) entry.removeLast();
    }

    public V removeLast() {
        // Walks from the tail toward the head. An entry with no values is unlinked, dropped from
        // the map and its key evicted, then the walk continues from entry.prev, which is still
        // valid because remove does not clear it.
        Entry entry = this.head.prev;
        while (!entry.equals(this.head)) {
            Object removeLast = entry.removeLast();
            if (removeLast != null) {
                return (V) removeLast;
            }
            remove(entry);
            this.keyToEntry.remove(entry.key);
            ((Evictable) entry.key).onEvict();
            entry = entry.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
        Entry<K, V> entry = this.head.next;
        boolean appended = false;
        while (!entry.equals(this.head)) {
            stringBuilder.append('{');
            stringBuilder.append(entry.key);
            stringBuilder.append(':');
            stringBuilder.append(entry.size());
            stringBuilder.append("}, ");
            entry = entry.next;
            appended = true;
        }
        if (appended) {
            // Deletes the trailing ", " after the last entry, giving for example
            // "GroupedLinkedMap( {a:2} )".
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }
        stringBuilder.append(" )");
        return stringBuilder.toString();
    }

    /**
     * Unlinks first, so an entry that is already in the list is never linked in twice.
     */
    private void makeHead(Entry<K, V> entry) {
        remove(entry);
        entry.prev = this.head;
        entry.next = this.head.next;
        insert(entry);
    }

    private void makeTail(Entry<K, V> entry) {
        remove(entry);
        entry.prev = this.head.prev;
        entry.next = this.head;
        insert(entry);
    }

    /**
     * Requires the entry's prev and next to be set already; it splices the entry between those two
     * neighbours.
     */
    private static <K, V> void insert(Entry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private static <K, V> void remove(Entry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }
}
