// Stand-in for ASuperViewHolder of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the adapter library's ASuperViewHolder: names the layout (by resource name) that
 * FSuperRecyclerAdapter inflates for the annotated FSuperRecyclerViewHolder.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ASuperViewHolder
{
    String layoutName();
}
