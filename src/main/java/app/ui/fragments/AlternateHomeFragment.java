package app.ui.fragments;

/**
 * A variant of the home screen that the app builds beside the others; it shows the home of
 * HomeFragment4.
 */
public class AlternateHomeFragment extends HomeFragment4 {
}
