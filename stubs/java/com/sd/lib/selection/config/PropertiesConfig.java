// Stand-in for PropertiesConfig of the unserved com.sd.lib selection library: written from the app's calls.
package com.sd.lib.selection.config;

/**
 * Stand-in for the selection library's PropertiesConfig: fills in the properties a view takes when
 * normal and when selected.
 */
public interface PropertiesConfig<P>
{
    void config(P normal, P selected);
}
