/*
 * Stand-in for com.google.firebase.encoders.json.JsonValueObjectEncoderContext (firebase-encoders-json,
 * package-private there): writes a value as JSON, an object through the encoder registered for its
 * type (or the fallback), which writes its fields by name. Its JSON writer, private there, the copies flush directly.
 */
package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonValueObjectEncoderContext implements ObjectEncoderContext
{
    public final JsonWriter jsonWriter;
    private final Map objectEncoders;
    private final ObjectEncoder fallbackEncoder;

    public JsonValueObjectEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues)
    {
        // valueEncoders and ignoreNullValues go unused, so a null field is written as null;
        // firebase-encoders leaves it out when ignoreNullValues is set.
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public JsonValueObjectEncoderContext add(Object o, boolean inline) throws IOException
    {
        if(o == null)
        {
            jsonWriter.nullValue();
        }
        else if(o instanceof Number)
        {
            jsonWriter.value((Number) o);
        }
        else if(o instanceof Boolean)
        {
            jsonWriter.value((Boolean) o);
        }
        else if(o instanceof CharSequence)
        {
            jsonWriter.value(o.toString());
        }
        else if(o instanceof Collection)
        {
            jsonWriter.beginArray();
            for(Object element : (Collection) o)
            {
                add(element, false);
            }
            jsonWriter.endArray();
        }
        else
        {
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(o.getClass());
            jsonWriter.beginObject();
            (encoder != null ? encoder : fallbackEncoder).encode(o, this);
            jsonWriter.endObject();
        }
        return this;
    }

    @Override
    public JsonValueObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException
    {
        jsonWriter.name(field.name);
        return add(obj, false);
    }

    /** Ends a nested object's context; this one writes its objects in place, so none is open. */
    public void maybeUnNest()
    {
    }
}
