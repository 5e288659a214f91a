/*
 * Stand-in for com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder
 * (datatransport; its encoders are private there): the protobuf encoders of the telemetry records
 * that app.runtime.HandlerRegistry registers. Each writes the fields that its record keeps here:
 * ClientMetrics, LogSourceMetrics and LogEventDropped theirs;
 * the records whose stand-ins keep nothing write none.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Holds one protobuf encoder per telemetry record that app.runtime.HandlerRegistry registers; the
 * ClientMetrics, LogSourceMetrics and LogEventDropped encoders write their fields, while the other
 * encoders here have empty bodies and write nothing, unlike datatransport's, where each record's
 * encoder writes that record's fields.
 */
public final class AutoProtoEncoderDoNotUseEncoder
{
    private AutoProtoEncoderDoNotUseEncoder()
    {
    }

    public static final class ProtoEncoderDoNotUseEncoder implements ObjectEncoder<Object>
    {
        public static final ProtoEncoderDoNotUseEncoder INSTANCE = new ProtoEncoderDoNotUseEncoder();

        @Override
        public void encode(Object value, ObjectEncoderContext context)
        {
        }
    }

    public static final class ClientMetricsEncoder implements ObjectEncoder<ClientMetrics>
    {
        public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

        @Override
        public void encode(ClientMetrics value, ObjectEncoderContext context) throws IOException
        {
            context.add(new FieldDescriptor("window", 1), value.window);
            context.add(new FieldDescriptor("logSourceMetrics", 2), value.logSourceMetrics);
            context.add(new FieldDescriptor("globalMetrics", 3), value.globalMetrics);
            context.add(new FieldDescriptor("appNamespace", 4), value.appNamespace);
        }
    }

    public static final class TimeWindowEncoder implements ObjectEncoder<Object>
    {
        public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

        /**
         * Writes nothing here, whereas datatransport's TimeWindow encoder writes the window's
         * start and end milliseconds.
         */
        @Override
        public void encode(Object value, ObjectEncoderContext context)
        {
        }
    }

    public static final class LogSourceMetricsEncoder implements ObjectEncoder<LogSourceMetrics>
    {
        public static final LogSourceMetricsEncoder INSTANCE = new LogSourceMetricsEncoder();

        @Override
        public void encode(LogSourceMetrics value, ObjectEncoderContext context) throws IOException
        {
            context.add(new FieldDescriptor("logSource", 1), value.logSource);
            context.add(new FieldDescriptor("logEventDropped", 2), value.logEventDropped);
        }
    }

    public static final class LogEventDroppedEncoder implements ObjectEncoder<LogEventDropped>
    {
        public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();

        @Override
        public void encode(LogEventDropped value, ObjectEncoderContext context) throws IOException
        {
            context.add(new FieldDescriptor("eventsDroppedCount", 1), value.eventsDroppedCount);
            context.add(new FieldDescriptor("reason", 3), value.reason.number);
        }
    }

    public static final class GlobalMetricsEncoder implements ObjectEncoder<Object>
    {
        public static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();

        @Override
        public void encode(Object value, ObjectEncoderContext context)
        {
        }
    }

    public static final class StorageMetricsEncoder implements ObjectEncoder<Object>
    {
        public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

        @Override
        public void encode(Object value, ObjectEncoderContext context)
        {
        }
    }
}
