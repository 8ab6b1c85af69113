package id.co.pelsavio.brimo.data;

/**
 * Pairs a title with a count; there are no setters, so only reflection fills them.
 */
public class Badge {
	private int count;
	private String title;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
