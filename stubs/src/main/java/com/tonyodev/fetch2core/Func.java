// Part of the download manager that stands in for the one behind com.tornevo.core.Appx: Fetch2
// (no registry serves it): the callback that hands a result back on the main thread.
package com.tonyodev.fetch2core;

public interface Func<T> {
    void call(T result);
}
