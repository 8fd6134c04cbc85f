package db;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Argument expressions by position; indices runs over the positions in ascending order.
 */
public class Args {
    public final Map<Integer, Value> values = new TreeMap<>();

    public Args(List<Value> list) {
        for (int i = 0; i < list.size(); i++) {
            values.put(i, list.get(i));
        }
    }

    public Iterator<Integer> indices() {
        return values.keySet().iterator();
    }

    public Value get(int index) {
        return values.get(index);
    }
}
