package net.moyokoo.diooto.config;

import java.io.Serializable;

/**
 * Stand-in for Diooto's origin model (Diooto is not served by any registry): where a thumbnail
 * sits on screen, a = left, b = top, c = width, d = height, in pixels.
 */
public class ContentViewOriginModel implements Serializable {
    public int a;
    public int b;
    public int c;
    public int d;
}
