package db;

import app.ui.binding.ScopeEnvironment;

/**
 * Makes the scope in which a function body runs, with its parameter bound to the given value.
 */
public interface ScopeFactory {
    ScopeEnvironment create(Value value);
}
