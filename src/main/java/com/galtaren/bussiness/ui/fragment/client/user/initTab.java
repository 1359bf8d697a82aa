package com.galtaren.bussiness.ui.fragment.client.user;

/**
 * Declares no members and is package-private, so it is visible only within this package.
 */
interface initTab {
}
