/*
 * Streams Java values as JSON through android.util.JsonWriter, choosing each value's encoding by
 * its runtime type. writeValue handles nulls, numbers, arrays, collections, maps and enums itself
 * and hands other objects to encoders looked up by exact class, with fallbackEncoder as the last
 * resort. writeField writes a named member and decides how nulls appear. The a to d methods write
 * single names and values, each returning this, so calls chain inside an object that an encoder
 * has opened.
 */
package app.core;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import y2.g;

public final class JsonValueWriter implements y2.e_2, g {
    public final boolean active;
    /**
     * When true, null fields are dropped entirely, name included; when false, they appear as the
     * name with a JSON null.
     */
    public final boolean ignoreNulls;
    public final JsonWriter jsonWriter;
    /**
     * Matches from this map are wrapped in a JSON object before the encoder writes into it.
     */
    public final Map objectEncoders;
    public final y2.d_2 fallbackEncoder;
    /**
     * Encoders from this map write a bare value, with no surrounding object.
     */
    public final Map valueEncoders;

    public JsonValueWriter(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, A2.a_2 fallbackEncoder, boolean ignoreNulls) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final y2.e_2 a(y2.c_2 fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.a;
        ensureActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final y2.e_2 b(y2.c_2 fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.a);
        return this;
    }

    @Override
    public final g c(String str) throws IOException {
        ensureActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final g d(boolean z) throws IOException {
        ensureActive();
        this.jsonWriter.value(z);
        return this;
    }

    /**
     * The checks run in a fixed order, so earlier kinds win. A Number, array, Collection or Map is
     * never looked up in the encoder maps, while an encoder registered for an enum class is used
     * in place of the enum's name. For example, Arrays.asList(1, 2) becomes [1,2], and a byte
     * array becomes one Base64 string.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        y2.d_2 objectEncoder;
        y2.f valueEncoder;
        JsonWriter jsonWriter = this.jsonWriter;
        int i = 0;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureActive();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks in it.
                jsonWriter.value(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int intValue : (int[]) obj) {
                        jsonWriter.value(intValue);
                    }
                } else if (obj instanceof long[]) {
                    for (long longValue : (long[]) obj) {
                        ensureActive();
                        jsonWriter.value(longValue);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean booleanValue : (boolean[]) obj) {
                        jsonWriter.value(booleanValue);
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed and object arrays recurse per element, so a null element comes out as
                    // JSON null.
                    Number[] numbers = (Number[]) obj;
                    int length = numbers.length;
                    while (i < length) {
                        writeValue(numbers[i]);
                        i++;
                    }
                } else {
                    Object[] objects = (Object[]) obj;
                    int objectsLength = objects.length;
                    while (i < objectsLength) {
                        writeValue(objects[i]);
                        i++;
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) obj) {
                writeValue(item);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                // Keys must be Strings: the cast runs before writeField is called, so a non-String
                // key fails before anything is written for that entry. Values go through
                // writeField, so with ignoreNulls a null map value drops its key too.
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new y2.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
        } else if ((objectEncoder = (y2.d_2) this.objectEncoders.get(obj.getClass())) != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
        } else if ((valueEncoder = (y2.f) this.valueEncoders.get(obj.getClass())) != null) {
            valueEncoder.a(obj, this);
        } else if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            ensureActive();
            jsonWriter.value(name);
        } else {
            jsonWriter.beginObject();
            // Any object with no matching encoder that is not an enum goes here, also wrapped in
            // an object.
            this.fallbackEncoder.a(obj, this);
            jsonWriter.endObject();
        }
        return this;
    }

    /**
     * With ignoreNulls true, writeField(null, "x") writes nothing at all; with it false, the same
     * call writes "x": null.
     */
    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        if (this.ignoreNulls) {
            if (obj != null) {
                ensureActive();
                this.jsonWriter.name(str);
                writeValue(obj);
            }
        } else {
            ensureActive();
            this.jsonWriter.name(str);
            if (obj == null) {
                this.jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    public final void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
