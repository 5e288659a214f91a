package app.player;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import b2.b1_2;

import bc.s_2;

import d0.q0_2;

import d2.i0_2;

import app.parcel.ParcelException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kd.y_2;

import ui.compose.k3_2;
import ui.compose.p5_2;
import ui.compose.w4_2;
import ui.compose.x4_2;

import lc.u_2;
import lc.x_2;

import app.model.NowPlaying;

import oc.c0_2;

import p0.e2_2;
import p0.f2;
import p0.h2_2;
import p0.r1_2;
import p0.s2_2;
import p0.w0_2;
import p0.z1;

import pb.r_2;
import pb.t_2;

import q.h0_2;

import app.evbenex.ShaderMode;

import v.n0_2;

/**
 * General-purpose deferred action; variant selects the behaviour and fixes the expected runtime
 * types of first and second, so a mismatched pair fails with ClassCastException.
 */
public final class ActionLambda implements ac.a_2 {

    public final int variant;

    public final Object first;

    public final Object second;

    /**
     * Argument order is swapped: the context is always stored in second.
     */
    public ActionLambda(Context context, Object obj, int variant) {
        this.variant = variant;
        this.second = context;
        this.first = obj;
    }

    public ActionLambda(Object obj, Object obj2, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        int i2 = 4;
        int i3 = 0;
        y_2[] streams = null;
        c1.j location = null;
        switch (i) {
            case 0: {
                ShaderViewModel o = (ShaderViewModel) this.first;
                Context context = (Context) this.second;
                c0_2 mode = o.mutableMode;
                // Cycles the mode by ordinal: 0 to MANUAL, 1 to RAVE, 2 to NONE, which assumes
                // ordinals 0, 1, 2 are NONE, MANUAL, RAVE.
                switch (((ShaderMode) mode.getValue()).ordinal()) {
                    case 0:
                        o.setMode(ShaderMode.MANUAL);
                        break;
                    case 1:
                        o.setMode(ShaderMode.RAVE);
                        break;
                    case 2:
                        o.setMode(ShaderMode.NONE);
                        break;
                    default:
                        throw new ParcelException();
                }
                // Re-read after setMode so the toast describes the mode just stored.
                int ordinal = ((ShaderMode) mode.getValue()).ordinal();
                String s;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new ParcelException();
                        }
                        s = "RAVE MODE";
                    } else {
                        s = "Manual graphics";
                    }
                } else {
                    s = "No graphics";
                }
                Toast.makeText(context, s, 0).show();
                return ob.n_2.a;
            }
            case 1: {
                xc.c_2 descriptor = (xc.c_2) this.first;
                ad.c_2 json = (ad.c_2) this.second;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ad.e_2 configuration = json.a;
                bd.f_2.g(descriptor, json);
                int d = descriptor.d();
                for (int index = 0; index < d; index++) {
                    Iterable annotations = descriptor.i(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof ad.h_2) {
                            arrayList.add(obj);
                        }
                    }
                    // Only an element carrying exactly one names annotation contributes; zero or
                    // several are ignored.
                    ad.h_2 namesAnnotation = (ad.h_2) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                String kind;
                                if (bc.j.a(descriptor.c(), xc.d_2.d)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                // A name claimed by two elements aborts with both element names in
                                // the message.
                                if (linkedHashMap.containsKey(name)) {
                                    throw new bd.e_2("The suggested name '" + name + "' for " + kind + ' ' + descriptor.e(index) + " is already one of the names for " + kind + ' ' + descriptor.e(((Number) t_2.Z(name, linkedHashMap)).intValue()) + " in " + descriptor);
                                }
                                linkedHashMap.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map r_2.n instead of the new
                // instance.
                if (linkedHashMap.isEmpty()) {
                    return r_2.n;
                }
                return linkedHashMap;
            }
            case 2: {
                c1.e_2 owner = (c1.e_2) this.first;
                Object target = this.second;
                p0.q_2 composer = owner.n;
                f2 table = composer.c;
                e2_2 reader = table.c();
                try {
                    int next;
                    // Find the first group whose node or one of whose slots holds the target
                    search:
                    for (int group = 0; group < table.o; group = next) {
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            z1 nodeWrapper = node instanceof z1 ? (z1) node : null;
                            if (node == target || (nodeWrapper != null ? nodeWrapper.a : null) == target) {
                                location = new c1.j(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int start = h2_2.c(groups, group);
                        next = group + 1;
                        // Slot count is the next group's slot start minus this one's; for the last
                        // group the reader's end field stands in. Groups occupy five ints each,
                        // with the slot start at offset 4.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.h(group, slot);
                            z1 slotWrapper = value instanceof z1 ? (z1) value : null;
                            if (value == target || (slotWrapper != null ? slotWrapper.a : null) == target) {
                                location = new c1.j(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.c();
                }
                List list;
                if (location != null) {
                    int groupIndex = location.a;
                    Integer slotIndex = location.b;
                    e2_2 locationReader = table.c();
                    ArrayList found;
                    try {
                        // A second reader is opened because the first was closed after the search.
                        found = e9.a_2.j0(locationReader, groupIndex, slotIndex);
                    } finally {
                        locationReader.c();
                    }
                    list = pb.l_2.p0(found, composer.E());
                } else {
                    // No match yields the shared empty list.
                    list = pb.q_2.n;
                }
                return new c1.a_2(list);
            }
            case 3:
                return new q0_2((a1.k) this.first, r_2.n, (a1.i_2) this.second);
            case 4: {
                Context context2 = (Context) this.second;
                NowPlaying nowPlaying = (NowPlaying) this.first;
                // Fields joined with single spaces, e.g. "Song Artist Album".
                String str = (nowPlaying.track + " " + nowPlaying.artist) + " " + nowPlaying.album;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", str);
                intent.setType("text/plain");
                // Wrapping in a chooser always shows the picker instead of opening a default app.
                context2.startActivity(Intent.createChooser(intent, null));
                return ob.n_2.a;
            }
            case 5: {
                Context context3 = (Context) this.second;
                String str2 = (String) this.first;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", str2);
                intent2.setType("text/plain");
                context3.startActivity(Intent.createChooser(intent2, null));
                return ob.n_2.a;
            }
            case 6: {
                kd.q_2 connection = (kd.q_2) this.first;
                y_2 stream = (y_2) this.second;
                try {
                    // Constant-false branch only exists so the IOException catch below compiles.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.n.d(stream);
                } catch (IOException e2) {
                    nd.e_2 platform = nd.e_2.a;
                    // A listener failure is logged and the stream is then reset with
                    // PROTOCOL_ERROR; failures of that reset are ignored.
                    nd.e_2.a.j("Http2Connection.Listener failure for " + connection.p, 4, e2);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.d(kd.b_2.PROTOCOL_ERROR, e2);
                    } catch (IOException unused) {
                    }
                }
                return ob.n_2.a;
            }
            case 7: {
                kd.p_2 settingsReader = (kd.p_2) this.first;
                kd.c0_2 settings = (kd.c0_2) this.second;
                s_2 merged = new s_2();
                kd.q_2 connection2 = settingsReader.o;
                long delta;
                // Outer lock on the writer orders the settings acknowledgement after the settings
                // update; the inner lock guards the connection's fields.
                synchronized (connection2.J) {
                    synchronized (connection2) {
                        kd.c0_2 previous = connection2.E;
                        kd.c0_2 combined = new kd.c0_2();
                        // Previous settings are applied first, then the new ones, so new values
                        // override old ones.
                        combined.b(previous);
                        combined.b(settings);
                        merged.o = combined;
                        // Change in the value reported by a(); open streams are adjusted by it
                        // afterwards, e.g. 65535 to 131070 gives +65535.
                        delta = (long) combined.a() - previous.a();
                        if (delta != 0L && !connection2.o.isEmpty()) {
                            // Streams are snapshotted under the lock so they can be updated after
                            // it is released.
                            streams = (y_2[]) connection2.o.values().toArray(new y_2[0]);
                        }
                        connection2.E = (kd.c0_2) merged.o;
                        gd.c_2.b(connection2.w, connection2.p + " onSettings", new ActionLambda(connection2, merged, 8));
                    }
                    try {
                        connection2.J.b((kd.c0_2) merged.o);
                    } catch (IOException e3) {
                        kd.b_2 error = kd.b_2.PROTOCOL_ERROR;
                        // A failed write of the acknowledgement closes the connection with
                        // PROTOCOL_ERROR on both sides.
                        connection2.b(error, error, e3);
                    }
                }
                if (streams != null) {
                    int length = streams.length;
                    for (; i3 < length; i3++) {
                        y_2 openStream = streams[i3];
                        synchronized (openStream) {
                            openStream.r += delta;
                            // Only an increase can unblock waiting writers, so only then are they
                            // woken.
                            if (delta > 0L) {
                                openStream.notifyAll();
                            }
                        }
                    }
                }
                return ob.n_2.a;
            }
            case 8: {
                kd.q_2 connection3 = (kd.q_2) this.first;
                connection3.n.c(connection3, (kd.c0_2) ((s_2) this.second).o);
                return ob.n_2.a;
            }
            case 9: {
                w4_2 sheetState = (w4_2) this.first;
                u_2 scope = (u_2) this.second;
                // Sheet moves only when it accepts PartiallyExpanded; the action reports true
                // either way.
                if ((Boolean) sheetState.b.b(x4_2.PartiallyExpanded)) {
                    x_2.p(scope, null, new k3_2(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 10: {
                s2_2 layoutState = (w0_2) this.first;
                s2_2 offsetState = (w0_2) this.second;
                // Returns 0 when either value is missing; otherwise 1 to 4 from where the offset
                // lies against the origin, with 4 for right of and not above it.
                if (layoutState.getValue() != null && offsetState.getValue() != null) {
                    Object value = layoutState.getValue();
                    long origin = ((b2.u_2) value).d(0L);
                    Object value2 = offsetState.getValue();
                    long offset = ((j1.b_2) value2).a;
                    // Compare x (high 32 bits) and y (low 32 bits) of the offset against the origin
                    if (Float.intBitsToFloat((int) (offset >> 32)) <= Float.intBitsToFloat((int) (origin >> 32))) {
                        i2 = Float.intBitsToFloat((int) (offset & 4294967295L)) < Float.intBitsToFloat((int) (origin & 4294967295L)) ? 1 : 3;
                    } else if (Float.intBitsToFloat((int) (offset & 4294967295L)) < Float.intBitsToFloat((int) (origin & 4294967295L))) {
                        i2 = 2;
                    }
                } else {
                    i2 = 0;
                }
                return Integer.valueOf(i2);
            }
            case 11:
                ((nc.g_2) this.first).r((g0.e_2) this.second);
                return ob.n_2.a;
            case 12: {
                u_2 scope2 = (u_2) this.first;
                p5_2 sheetState2 = (p5_2) this.second;
                x_2.p(scope2, null, new m0.h_2(sheetState2, null, 0), 3);
                return Boolean.TRUE;
            }
            case 13: {
                o8.e_2 holder = (o8.e_2) this.first;
                r1_2 observer = (r1_2) this.second;
                // Observer fires only when the counter is 0.
                if (((x0.a_2) holder.o).get() == 0) {
                    observer.a();
                }
                return ob.n_2.a;
            }
            case 14: {
                h0_2 set = (h0_2) this.first;
                p0.x_2 receiver = (p0.x_2) this.second;
                long[] metadata = set.a;
                Object[] elements = set.b;
                int last = metadata.length - 2;
                // Visit every occupied slot, eight metadata bytes per word
                if (last >= 0) {
                    int wordIndex = 0;
                    while (true) {
                        long word = metadata[wordIndex];
                        // Word equal to 0x8080808080808080 means all eight slots are empty, so the
                        // whole word is skipped.
                        if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Last word yields 7 slots and the others 8, since the final metadata
                            // word is not fully used.
                            int count = 8 - ((~(wordIndex - last)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Metadata byte below 128 marks an occupied slot; its element sits
                                // at wordIndex*8 + slot.
                                if ((0xffL & word) < 128L) {
                                    receiver.A(elements[(wordIndex << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A short count only happens on the last word, so the loop ends there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (wordIndex == last) {
                            break;
                        }
                        wordIndex++;
                    }
                }
                return ob.n_2.a;
            }
            case 15:
                ((nc.g_2) this.first).r(this.second);
                return ob.n_2.a;
            case 16: {
                v.q_2 node = (v.q_2) this.first;
                i0_2 measureScope = (i0_2) this.second;
                // Result is recomputed from current size, layout direction and density each time
                // this runs.
                node.H = node.C.a(measureScope.n.c(), measureScope.getLayoutDirection(), measureScope);
                return ob.n_2.a;
            }
            default:
                ((s_2) this.first).o = d2.l_2.h((n0_2) this.second, b1_2.a);
                return ob.n_2.a;
        }
    }
}
