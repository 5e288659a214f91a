/*
 * Stand-in for androidx.media3.session.SessionToken: names a session service by its component. Like
 * Media3's, it reads the service's declared actions from the package manager: a service declaring
 * neither the Media3 session nor the library action is a legacy (MediaBrowserService) session.
 */
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class SessionToken
{
    private final ComponentName serviceComponent;
    private final boolean legacySession;

    public SessionToken(Context context, ComponentName serviceComponent)
    {
        this.serviceComponent = serviceComponent;
        legacySession = !declares(context, serviceComponent, MediaSessionService.SERVICE_INTERFACE) && !declares(context, serviceComponent, "androidx.media3.session.MediaLibraryService");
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
}
