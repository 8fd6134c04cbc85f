package app.interfaces;

public interface NoteCategoryCallback {
}
