package app.interfaces;

public interface FeaturedCoursesListener {
}
