package app.common;

/** Maps one value to another (ApiUrlHelper maps a folder entry to its model). */
public interface Mapper {
    Object apply(Object value);
}
