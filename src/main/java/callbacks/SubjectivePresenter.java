package callbacks;

public interface SubjectivePresenter {
}
