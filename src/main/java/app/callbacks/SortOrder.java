/*
 * Two sort directions: ascending as ASC and descending as DESC.
 */
package app.callbacks;

public enum SortOrder {
    ASC
   ,DESC
}
