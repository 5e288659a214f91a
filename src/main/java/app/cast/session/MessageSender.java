package app.cast.session;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.cast.x0_2;

import castdata.SessionInfo;
import castinternal.CastService;
import castinternal.ClientConnection;
import preconditions.Checks;
import remote.RemoteCall;
import tasks.ResultSink;

/**
 * One remote call class serving two requests; the constructor picks which one accept() runs.
 */
public final class MessageSender implements RemoteCall {

  // Chosen by the constructor used; selects the call variant run in accept().
  public final int callType;
  public final CastSession session;
  public final String message;
  public final MessageCallback callback;

  /**
   * The three-argument order, with the message before the callback, selects the default branch.
   */
  public MessageSender(CastSession session, String message, cast.queue.SessionCallback callback) {
    this.callType = 1;
    this.session = session;
    this.message = message;
    this.callback = callback;
  }

  public MessageSender(CastSession session, MessageCallback callback, String message) {
    this.callType = 0;
    this.session = session;
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void accept(Object connection, Object completer) {
    int i = this.callType;
    ResultSink sink = (ResultSink) completer;
    com.google.android.gms.common.internal.a_2 conn = (ClientConnection) connection;
    switch (i) {
      default:
        // The check passes only when connectionState is not 1.
        boolean condition = this.session.connectionState != 1;
        Checks.check("Not active connection", condition);
        Context context = conn.c;
        SessionInfo info = x0_2.i();
        com.google.android.gms.internal.cast.a_2 binder = (CastService) conn.j();
        Parcel parcel = binder.j0();
        parcel.writeString(this.message);
        com.google.android.gms.internal.cast.h0_2.b(parcel, info);
        // The default branch always sends transaction 12, then transaction 11 as well when a
        // callback is set, both with the same message and session info.
        binder.U1(parcel, 12);
        MessageCallback cb = this.callback;
        if (cb != null) {
          com.google.android.gms.internal.cast.a_2 b2 = (CastService) conn.j();
          Parcel p2 = b2.j0();
          p2.writeString(this.message);
          com.google.android.gms.internal.cast.h0_2.b(p2, info);
          b2.U1(p2, 11);
        }
        // The result is completed with null once the transactions are sent; no reply is read.
        sink.setResult(null);
        break;
      case 0:
        boolean isActive = this.session.connectionState != 1;
        Checks.check("Not active connection", isActive);
        // In this branch nothing is sent when the callback is null, yet the result is still
        // completed.
        if (this.callback != null) {
          com.google.android.gms.internal.cast.a_2 binder2 = (CastService) conn.j();
          SessionInfo info2 = x0_2.i();
          Parcel parcel2 = binder2.j0();
          parcel2.writeString(this.message);
          com.google.android.gms.internal.cast.h0_2.b(parcel2, info2);
          binder2.U1(parcel2, 12);
        }
        sink.setResult(null);
        break;
    }
  }
}
