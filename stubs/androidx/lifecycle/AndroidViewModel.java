/*
 * Stand-in for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel for Android, not in the JVM
 * jars that Maven Central serves): a ViewModel that holds the Application.
 */
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel
{
    private final Application application;

    public AndroidViewModel(Application application)
    {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication()
    {
        return (T) application;
    }
}
