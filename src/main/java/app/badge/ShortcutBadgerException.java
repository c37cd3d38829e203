/*
 * Checked exception with a message and an optional cause, declared by Badger.applyBadgeCount.
 */
package app.badge;

public class ShortcutBadgerException extends Exception {
    public ShortcutBadgerException(String paramString) {
        super(paramString);
    }

    public ShortcutBadgerException(String paramString, Exception paramException) {
        super(paramString, paramException);
    }
}
