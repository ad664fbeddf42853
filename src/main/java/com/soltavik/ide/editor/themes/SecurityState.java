/*
 * Holds a permission and an access control context; nothing here sets them.
 */
package com.soltavik.ide.editor.themes;

import java.security.AccessControlContext;

final class SecurityState {
	protected RuntimePermission permission;

	protected AccessControlContext context;

}
