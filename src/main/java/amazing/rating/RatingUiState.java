package amazing.rating;

/** What the rating dialog shows: its state (0 the first question, 1 after yes, 2 after no), title and button texts. */
public final class RatingUiState {
    private final int state;
    private final String title;
    private final String negativeText;
    private final String positiveText;

    public RatingUiState(int state, String title, String negativeText, String positiveText) {
        this.state = state;
        this.title = title;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }
}
