/*
 * Holds paging position and totals for a list, with public fields read through getters.
 */
package app.data.result;

public class PageState {
    public int total;
    public String message;
    public int page;
    public int size;
    /**
     * Starts true so a fresh state allows the first load; setHasMore returns this, allowing
     * PageState.create().setHasMore(false).
     */
    public boolean hasMore=true;
    public String nextToken;

    public static PageState create(){
        return new PageState();
    }

    public PageState setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getNextToken() {
        return nextToken;
    }
}
