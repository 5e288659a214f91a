/*
 * Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (package-private there): the
 * context that writes an object as protobuf to a stream, with the encoders registered by type. A
 * field's value goes out under its tag: a number as a varint, a text or a nested object (through its
 * encoder, or the fallback) length-delimited, a list as its repeated elements; null is left out.
 */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext
{
    private final OutputStream output;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;

    public ProtobufDataEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder)
    {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException
    {
        if(obj instanceof Collection)
        {
            for(Object element : (Collection) obj)
            {
                add(field, element);
            }
        }
        else if(obj instanceof Number)
        {
            // Every Number, double included, goes out as a varint of its longValue(), and zero is
            // written too; firebase-encoders writes doubles as fixed 64-bit and skips zeros.
            writeVarint(field.tag << 3);
            writeVarint(((Number) obj).longValue());
        }
        else if(obj instanceof CharSequence)
        {
            writeBytes(field.tag, obj.toString().getBytes(StandardCharsets.UTF_8));
        }
        else if(obj != null)
        {
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
            (encoder != null ? encoder : fallbackEncoder).encode(obj, new ProtobufDataEncoderContext(nested, objectEncoders, valueEncoders, fallbackEncoder));
            writeBytes(field.tag, nested.toByteArray());
        }
        return this;
    }

    private void writeBytes(int tag, byte[] bytes) throws IOException
    {
        writeVarint((tag << 3) | 2);
        writeVarint(bytes.length);
        output.write(bytes);
    }

    private void writeVarint(long value) throws IOException
    {
        while((value & ~0x7FL) != 0)
        {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }
}
