package app.interfaces;

public interface CategoryClickListener {
}
