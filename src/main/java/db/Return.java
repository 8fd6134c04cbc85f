package db;

/**
 * The value of a return statement: evaluating arguments stops at the first one.
 */
public class Return extends Value {
    public final Value value;

    public Return(Value value) {
        this.value = value;
    }
}
