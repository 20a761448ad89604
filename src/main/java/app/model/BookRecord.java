package app.model;

/**
 * Title, url and path start empty; id is 0 and selected is false.
 */
public final class BookRecord {
    public long id;
    public boolean selected;
    public String title;
    public String url;
    public String path;

    public BookRecord() {
        this.title = "";
        this.url = "";
        this.path = "";
    }
}
