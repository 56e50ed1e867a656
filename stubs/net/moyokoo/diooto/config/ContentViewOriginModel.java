package net.moyokoo.diooto.config;

import java.io.Serializable;

/**
 * Stand-in for Diooto's origin model (Diooto is not served by any registry): where a thumbnail
 * sits on screen, in pixels.
 */
public class ContentViewOriginModel implements Serializable {
    public int left;
    public int top;
    public int width;
    public int height;
}
