package amazing.mvp;

/** A presenter that a screen attaches itself to and detaches from. */
public interface Presenter {
    void attachView(Object view);

    void detachView();
}
