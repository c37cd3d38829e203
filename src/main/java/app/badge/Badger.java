/*
 * Interface for setting a badge count for a given component, and for returning a list of package
 * name strings.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public abstract interface Badger {
    public abstract void applyBadgeCount(Context paramContext, ComponentName componentName, int i)
            throws ShortcutBadgerException;

    public abstract List<String> getPackageNames();
}
