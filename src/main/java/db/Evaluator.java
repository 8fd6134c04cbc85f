package db;

import app.ui.binding.ScopeEnvironment;

/**
 * Gives the value of an expression in a scope.
 */
public interface Evaluator {
    Value evaluate(ScopeEnvironment scope, Value expr);
}
