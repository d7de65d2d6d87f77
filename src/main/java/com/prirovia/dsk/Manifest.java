package com.prirovia.dsk;

/**
 * 权限
 */
public final class Manifest {
	/**
	 * 常量
	 */
	public static final class permission {
        /**
         * KW-SDK发送广播所用的permission
         */
		public static final String KW_SDK_BROADCAST = "com.prirovia.dsk.permission.KW_SDK_BROADCAST";
	}
}
