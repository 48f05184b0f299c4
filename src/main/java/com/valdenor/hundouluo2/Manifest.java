/*
 * Holds two custom permission names as string constants for code that refers to them by name.
 */
package com.valdenor.hundouluo2;

public final class Manifest
{
	public static final class permission
	{
		public static final String KW_SDK_BROADCAST = "com.hhw.contra.vivo.permission.KW_SDK_BROADCAST";
		public static final String TT_PANGOLIN = "com.hhw.contra.vivo.openadsdk.permission.TT_PANGOLIN";
	}
}
