/*
 * Runs a remote call on a cast connection that writes the namespace and a freshly created session
 * info into binder parcels, then completes the supplied task with a null result. The constructor
 * used fixes callType, and accept() switches on it. callType 0 sends transaction 12 only when a
 * callback is set, and every other value takes the default branch. Both branches first require
 * that session.state is not 1.
 */
package app.cast.session;

import android.os.Parcel;

import android.os.RemoteException;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.CastChannel;
import com.google.android.gms.cast.internal.CastService;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.BinderProxyBase;
import com.google.android.gms.internal.cast.ParcelCodec;
import com.google.android.gms.internal.cast.SessionInfo;
import com.google.android.gms.internal.cast.SessionInfoFactory;
import com.google.android.gms.tasks.TaskSource;

public final class MessageSender implements RemoteCall {

  // Chosen by the constructor used; selects the call variant run in accept().
  public final int callType;
  public final CastSession session;
  public final String namespace;
  public final Cast.MessageReceivedCallback callback;

  /**
   * The three-argument order, with the namespace before the callback, selects the default branch.
   */
  public MessageSender(CastSession session, String namespace, RemoteMediaClient callback) {
    this.callType = 1;
    this.session = session;
    this.namespace = namespace;
    this.callback = callback;
  }

  public MessageSender(CastSession session, Cast.MessageReceivedCallback callback, String namespace) {
    this.callType = 0;
    this.session = session;
    this.callback = callback;
    this.namespace = namespace;
  }

  @Override
  public final void accept(Object connection, Object completer) throws RemoteException {
    // The connection and completer arrive as plain Objects, so a different type fails here with
    // ClassCastException before any check runs.
    TaskSource sink = (TaskSource) completer;
    BaseGmsClient conn = (CastChannel) connection;
    switch (this.callType) {
      default:
        // State 1 is rejected: checkState throws IllegalStateException with the message below when
        // condition is false, before any parcel is built.
        boolean condition = this.session.state != 1;
        Preconditions.checkState(condition, "Not active connection");
        SessionInfo info = SessionInfoFactory.create();
        BinderProxyBase binder = (CastService) conn.getService();
        Parcel parcel = binder.obtainData();
        parcel.writeString(this.namespace);
        ParcelCodec.encode(parcel, info);
        // The default branch always sends transaction 12, then transaction 11 as well when a
        // callback is set, both with the same namespace and session info.
        binder.transactAndReadExceptionReturnVoid(parcel, 12);
        Cast.MessageReceivedCallback cb = this.callback;
        if (cb != null) {
          BinderProxyBase callbackBinder = (CastService) conn.getService();
          Parcel callbackParcel = callbackBinder.obtainData();
          callbackParcel.writeString(this.namespace);
          ParcelCodec.encode(callbackParcel, info);
          callbackBinder.transactAndReadExceptionReturnVoid(callbackParcel, 11);
        }
        // Reached only when every transaction returned normally; a RemoteException propagates out
        // of accept() and leaves the task without a result.
        sink.setResult(null);
        break;
      // With a null callback this branch sends nothing at all, yet the task is still completed
      // with null.
      case 0:
        boolean isActive = this.session.state != 1;
        Preconditions.checkState(isActive, "Not active connection");
        if (this.callback != null) {
          BinderProxyBase binder2 = (CastService) conn.getService();
          // Session info is created only when a transaction will be sent, unlike the default
          // branch, which creates it up front and reuses it for both parcels.
          SessionInfo info2 = SessionInfoFactory.create();
          Parcel parcel2 = binder2.obtainData();
          parcel2.writeString(this.namespace);
          ParcelCodec.encode(parcel2, info2);
          binder2.transactAndReadExceptionReturnVoid(parcel2, 12);
        }
        sink.setResult(null);
        break;
    }
  }
}
