/*
 * Stand-in for com.google.firebase.encoders.FieldDescriptor (firebase-encoders): a field's name and,
 * for protobuf, its tag (a property of the real one, set through its builder).
 */
package com.google.firebase.encoders;

public final class FieldDescriptor
{
    public final String name;
    public final int tag;

    public FieldDescriptor(String name, int tag)
    {
        this.name = name;
        this.tag = tag;
    }
}
