package g3;

public interface QuizTitlesCallbacks {
    void setLatestQuiz(Object object);

    void setQuizExams(Object object);

    void setQuizTitles(Object object);
}
