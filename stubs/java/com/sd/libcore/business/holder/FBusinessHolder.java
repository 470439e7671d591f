// Stand-in for FBusinessHolder of the unserved com.sd.libcore library: base of the first commit's FActivityBusinessHolder, which calls no member of it.
package com.sd.libcore.business.holder;

/**
 * 业务持有者
 */
public class FBusinessHolder
{
}
