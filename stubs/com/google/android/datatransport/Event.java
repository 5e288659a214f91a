/*
 * Stand-in for com.google.android.datatransport.Event (datatransport is not served): a payload
 * with its code and priority, as data (default priority) or as telemetry (very low).
 */
package com.google.android.datatransport;

public final class Event<T>
{
    private final Integer code;
    private final T payload;
    private final Priority priority;

    private Event(Integer code, T payload, Priority priority)
    {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofData(int code, T payload)
    {
        return new Event<>(code, payload, Priority.DEFAULT);
    }

    public static <T> Event<T> ofTelemetry(int code, T payload)
    {
        return new Event<>(code, payload, Priority.VERY_LOW);
    }

    public Integer getCode()
    {
        return code;
    }

    public T getPayload()
    {
        return payload;
    }

    public Priority getPriority()
    {
        return priority;
    }

    @Override
    public String toString()
    {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
