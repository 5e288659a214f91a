/*
 * Stand-in for androidx.media3.session.SessionToken: names a session service by its component. Like
 * Media3's, it reads the service's declared actions from the package manager: a service declaring
 * neither the Media3 session nor the library action is a legacy (MediaBrowserService) session. Its
 * implementation (the uid, package and platform token) the copy of a controller's connection reads;
 * that copy also makes a token from a connected session's values.
 */
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Process;

public final class SessionToken
{
    private final ComponentName serviceComponent;
    private final boolean legacySession;
    public final Impl impl;

    public SessionToken(Context context, ComponentName serviceComponent)
    {
        this.serviceComponent = serviceComponent;
        // A service that also declares no legacy browser action still counts as legacy here;
        // Media3 throws IllegalArgumentException for it.
        legacySession = !declares(context, serviceComponent, MediaSessionService.SERVICE_INTERFACE) && !declares(context, serviceComponent, "androidx.media3.session.MediaLibraryService");
        // This process's uid; Media3 uses the uid of the service's package.
        impl = new Impl(Process.myUid(), serviceComponent.getPackageName(), null);
    }

    /** The token of a connected session in a package, which has no service name. */
    public SessionToken(int uid, int version, int interfaceVersion, String packageName, IMediaSession binder, Bundle extras, MediaSession.Token platformToken)
    {
        serviceComponent = new ComponentName(packageName, "");
        legacySession = false;
        impl = new Impl(uid, packageName, platformToken);
    }

    public String getPackageName()
    {
        return serviceComponent.getPackageName();
    }

    public String getServiceName()
    {
        return serviceComponent.getClassName();
    }

    public boolean isLegacySession()
    {
        return legacySession;
    }

    private static boolean declares(Context context, ComponentName serviceComponent, String action)
    {
        for(ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(action).setPackage(serviceComponent.getPackageName()), 0))
        {
            if(info.serviceInfo.name.equals(serviceComponent.getClassName()))
            {
                return true;
            }
        }
        return false;
    }

    /** The session's uid, package and platform token (none for a service that is not connected). */
    public static final class Impl
    {
        private final int uid;
        private final String packageName;
        private final MediaSession.Token platformToken;

        Impl(int uid, String packageName, MediaSession.Token platformToken)
        {
            this.uid = uid;
            this.packageName = packageName;
            this.platformToken = platformToken;
        }

        public int uid()
        {
            return uid;
        }

        public String packageName()
        {
            return packageName;
        }

        public MediaSession.Token platformToken()
        {
            return platformToken;
        }
    }
}
