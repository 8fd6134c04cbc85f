package db;

/**
 * A value of the script that ScopeEnvironment holds by name. VOID is the value of an empty
 * argument list.
 */
public class Value {
    public static final Value VOID = new Value();
}
