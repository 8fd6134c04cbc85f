package app.interfaces;

public interface HomeView {
}
