/*
 * Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (package-private there): the
 * context that writes an object as protobuf to a stream, with the encoders registered by type. The
 * copy makes one and hands it to the encoder of its one type; no encoder here writes a field through
 * it, so it keeps nothing.
 */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.OutputStream;
import java.util.Map;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext
{
    public ProtobufDataEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder)
    {
    }
}
