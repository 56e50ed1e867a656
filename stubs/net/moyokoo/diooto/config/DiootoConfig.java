package net.moyokoo.diooto.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Diooto's preview settings (Diooto is not served by any registry), under the names
 * ImagePreviewBuilder uses: the image addresses, the clicked thumbnail (b(int)) and the page to
 * open (d(int), the clicked one when unset), the thumbnails' places on screen (with a shift c(int)
 * and a header height a(int) they cannot go above), whether the preview is full screen (b/g) and
 * whether the calling window already was (a/f). h(): the preview zooms out of the thumbnail
 * (when the thumbnails' places are known).
 */
public class DiootoConfig implements Serializable {

    public String[] imageUrls = new String[0];
    public int position;
    public int pageIndex = -1;
    public int headerHeight;
    public int offsetY;
    public boolean fullScreen;
    public boolean hostFullScreen;
    public List<ContentViewOriginModel> origins = new ArrayList<>();

    public void a(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void b(int position) {
        this.position = position;
    }

    public void d(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void a(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void c(int offsetY) {
        this.offsetY = offsetY;
    }

    public void a(List<ContentViewOriginModel> origins) {
        this.origins = origins;
    }

    public void b(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean g() {
        return fullScreen;
    }

    public void a(boolean hostFullScreen) {
        this.hostFullScreen = hostFullScreen;
    }

    public boolean f() {
        return hostFullScreen;
    }

    public boolean h() {
        return origins != null && !origins.isEmpty();
    }

    /**
     * The page the preview opens at.
     */
    public int firstPage() {
        return pageIndex >= 0 ? pageIndex : position;
    }
}
