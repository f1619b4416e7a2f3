/*
 * Converts JSON arrays to and from Lists, Collections and Sets, delegating each element to an
 * adapter looked up for the element type. FACTORY is the entry point: it picks createList or
 * createSet, wraps the result with nullSafe, and returns null so other factories can handle any
 * other type. read and write then walk the array once, in order, with the shared element adapter.
 */
package app;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

abstract class CollectionJsonValueAdapter<C extends Collection<T>, T> extends JsonValueAdapter<C> {
    public static final JsonValueAdapter.Factory FACTORY = new JsonValueAdapter.Factory() {
        @Override
        @javax.annotation.Nullable
        public JsonValueAdapter<?> create(Type type, Set<? extends Annotation> set, JsonAdapterRegistry registry) {
            Class<?> rawType = JsonTypes.getRawType(type);
            // Any qualifier annotation makes this factory decline, so it only handles plain,
            // unqualified collection types.
            if (!set.isEmpty()) {
                return null;
            }
            // Both List and Collection get an ArrayList-backed adapter, so a value typed
            // Collection reads back as an ArrayList.
            if (rawType == List.class || rawType == Collection.class) {
                return CollectionJsonValueAdapter.createList(type, registry).nullSafe();
            }
            if (rawType == Set.class) {
                return CollectionJsonValueAdapter.createSet(type, registry).nullSafe();
            }
            return null;
        }
    };
    private final JsonValueAdapter<T> elementAdapter;

    abstract C newCollection();

    private CollectionJsonValueAdapter(JsonValueAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public C fromJson(JsonInput input) throws IOException {
        return read(input);
    }

    @Override
    public void toJson(JsonOutput output, C value) throws IOException {
        write(output, value);
    }

    static <T> JsonValueAdapter<Collection<T>> createList(Type type, JsonAdapterRegistry registry) {
        // The element type is resolved against Collection, so for List<String> this asks the
        // registry for a String adapter.
        JsonValueAdapter<T> elementAdapter = registry.adapter(JsonTypes.collectionElementType(type, Collection.class));
        return new CollectionJsonValueAdapter<Collection<T>, T>(elementAdapter) {
            @Override
            Collection<T> newCollection() {
                return new ArrayList<>();
            }
        };
    }

    static <T> JsonValueAdapter<Set<T>> createSet(Type type, JsonAdapterRegistry registry) {
        JsonValueAdapter<T> elementAdapter = registry.adapter(JsonTypes.collectionElementType(type, Collection.class));
        return new CollectionJsonValueAdapter<Set<T>, T>(elementAdapter) {
            @Override
            Set<T> newCollection() {
                // LinkedHashSet keeps the JSON order and drops duplicates: [1,2,1] reads back as
                // {1,2}.
                return new LinkedHashSet<>();
            }
        };
    }

    public C read(JsonInput input) throws IOException {
        // Each call creates a fresh collection, so results from separate reads never share state.
        C newCollection = newCollection();
        input.beginArray();
        while (input.hasNext()) {
            newCollection.add(this.elementAdapter.fromJson(input));
        }
        input.endArray();
        return newCollection;
    }

    public void write(JsonOutput output, C c) throws IOException {
        output.beginArray();
        for (T element : c) {
            this.elementAdapter.toJson(output, element);
        }
        output.endArray();
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".collection()";
    }
}
