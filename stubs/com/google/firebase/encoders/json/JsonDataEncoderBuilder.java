/*
 * Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (firebase-encoders-json), as
 * the encoder it builds reads it: the encoders by type, the fallback and whether null values are
 * left out (private in firebase-encoders). Nothing here builds one, so it is abstract.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.Map;

public abstract class JsonDataEncoderBuilder
{
    public Map objectEncoders;
    public Map valueEncoders;
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;
}
