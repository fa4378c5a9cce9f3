/*
 * Pairs a PersonalCardData with a page id string; both stay null until set and are stored as
 * passed.
 */
package app.ekyc.model;

public final class PageWrapper {

    private PersonalCardData data;
    private String pageID;

    public PersonalCardData getData() {
        return data;
    }

    public void setData(PersonalCardData data) {
        this.data = data;
    }

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }
}
