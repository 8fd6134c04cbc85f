/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.tornevo.core.view;

public interface ChildLongClickListener {
}
