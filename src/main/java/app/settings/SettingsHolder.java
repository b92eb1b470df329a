/*
 * Keeps one Settings object in a static field that any code may read or replace; it stays null
 * until assigned.
 */
package app.settings;

import com.calbevik.tdsmart.dto.Settings;

public final class SettingsHolder {
    public static Settings settings;
}
