package net.moyokoo.diooto.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Diooto's preview settings (Diooto is not served by any registry), under the names
 * ImagePreviewBuilder uses: the image addresses, the clicked thumbnail (setPosition) and the page
 * to open (setPageIndex, the clicked one when unset), the thumbnails' places on screen (with a
 * shift setOffsetY and a header height setHeaderHeight they cannot go above), whether the preview
 * is full screen (setFullScreen/isFullScreen) and whether the calling window already was
 * (setHostFullScreen/isHostFullScreen). hasOrigins(): the preview zooms out of the thumbnail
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

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOrigins(List<ContentViewOriginModel> origins) {
        this.origins = origins;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setHostFullScreen(boolean hostFullScreen) {
        this.hostFullScreen = hostFullScreen;
    }

    public boolean isHostFullScreen() {
        return hostFullScreen;
    }

    public boolean hasOrigins() {
        return origins != null && !origins.isEmpty();
    }

    /**
     * The page the preview opens at.
     */
    public int firstPage() {
        return pageIndex >= 0 ? pageIndex : position;
    }
}
