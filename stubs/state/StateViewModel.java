/*
 * Stand-in for the DataEncoder that firebase-encoders-json's JsonDataEncoderBuilder.build() makes, an
 * anonymous class there (so it is named here as the decompiled code names it): config is the builder
 * it encodes with. The upload copy (app.transport.cct.CctUploader) reads it; nothing here makes one,
 * so it is abstract.
 */
package state;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class StateViewModel
{
    public JsonDataEncoderBuilder config;
}
