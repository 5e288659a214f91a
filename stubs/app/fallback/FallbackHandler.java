/*
 * Stand-in for the default fallback encoder of firebase-encoders-proto's ProtobufEncoder.Builder (a
 * lambda there, named here as the decompiled code names it): a type with no encoder fails.
 */
package app.fallback;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackHandler implements ObjectEncoder<Object>
{
    public static final FallbackHandler INSTANCE = new FallbackHandler();

    private FallbackHandler()
    {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context)
    {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
