package app.ui.fragments;

/**
 * App-wide choices that one screen leaves for the screen it switches to: which test lists to show
 * and whether to open the quiz list.
 */
public final class GlobalLogic {
    public static boolean showThreeTest;
    public static Boolean showOneLiveTest;
    public static boolean goToQuizList;

    private GlobalLogic() {
    }

    public static void setShowThreeTest(boolean show) {
        showThreeTest = show;
    }

    public static void setShowOneLiveTest(Boolean show) {
        showOneLiveTest = show;
    }

    public static void setGoToQuizList(boolean goTo) {
        goToQuizList = goTo;
    }
}
