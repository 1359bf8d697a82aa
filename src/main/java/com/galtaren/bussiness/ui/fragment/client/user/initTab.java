/*
 * Declares a package-private interface with no members.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

interface initTab {
}
