package app.navigation;

public interface BottomNavView {
}
